package app.quote.list2;

import am.bottle.exposure.TaskExecutor;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import app.recent.RecentList;
import app.task.model.ParamBundle;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import cache2.RecordCache;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

import theme.ColorTheme;

import therapy.historical.background.arise.ContentLayout;

import update.legislation.argument.ClickableLayout;

/**
 * 报价表格界面适配器
 */
public class QuoteListAdapter extends RecyclerView.Adapter {

    // 给适配器绑定的父控件
    public RecyclerView recyclerView;
    // 报价类别
    public String listType;

    // 显示的item集合
    public ChunkBatch items;
    // 布局填充器
    public LayoutInflater inflater;
// 宿主Activity（BaseActivity）
    public BaseActivity activity;
// 分组展开的状态
    public ConcurrentHashMap<String ,String> expandedStates;
    public final String cacheKey = StringDecoder.decode("","");
    // 局部绑定进行中时为true，此时加载完成后不通知刷新
    public boolean notifying = false;
    //得到的新的集合
    public ChunkBatch loadedItems;


    public QuoteListAdapter(RecyclerView recyclerView, String listType, Context context) {
        this.recyclerView = recyclerView;
        this.listType = listType;
        activity = (BaseActivity) context;
        inflater = LayoutInflater.from(context);
        items = new ChunkBatch();
        expandedStates = new ConcurrentHashMap<>();
    }


    public ParamBundle getItem(int position) {
        if (position >= 0 && position < items.getItemCount() && items != null && items.getItem(position) != null) {
            return items.getItem(position);
        }
        return null;
    }

    /**
     * 刷新adapter
     *
     * @return true刷新整个列表，false刷新部分可见item
     */
    public final boolean refreshVisibleItems() {
        // 如果少于2个item可见，刷新全部
        if (recyclerView.getChildCount() < 2) {
            notifyDataSetChanged();
            return true;
        }
        // 可见的Item直接刷新，其余的通知更新
        for (int i = 0; i < items.getItemCount(); i++) {
            ParamBundle item = items.getItem(i);
            boolean isShowing = isItemShown(item);
            if (!isShowing) {
                notifyItemChanged(i, item);
            }
        }

        return false;
    }

    /**
     * 刷新一个item
     */
    public void rebindItem(ParamBundle item) {
        // 查找recyclerView中的可见控件，刷新对应的Item
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (bindIfSameCode(recyclerView.getChildAt(i), item)) {
                break;
            }
        }
    }

    /**
     * 判断列表中是否有这个item显示，有则刷新
     */
    public final boolean isItemShown(ParamBundle item) {
        boolean result = false;

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            result = bindIfSameCode(recyclerView.getChildAt(i), item);
            if (result) {
                break;
            }
        }

        return result;
    }

    /**
     * 刷新一个普通文本Item，返回是否有刷新
     */
    public boolean bindIfSameCode(View itemView, ParamBundle item) {
        boolean result = false;

        if (itemView != null && itemView.getTag() != null && itemView.getTag() instanceof ParamBundle) {
            ParamBundle viewItem = (ParamBundle) itemView.getTag();
            // 相同的代码就刷新
            if (viewItem.getString(StringDecoder.decode("","")).equals(item.getString(StringDecoder.decode("","")))) {
                bindItemToView(itemView, item);
                result = true;
            }
        }

        return result;
    }

    public final void resetHolder(ItemHolder holder) {
        holder.nameText.setText(StringDecoder.decode("",""));
        holder.subNameText.setText(StringDecoder.decode("",""));
        holder.stateText.setVisibility(View.INVISIBLE);
        holder.typeText.setVisibility(View.INVISIBLE);
        holder.addButton.setVisibility(View.GONE);

        holder.percentText.setText(StringDecoder.decode("",""));
        holder.percentText.setTextColor(ColorTheme.getInstance().themeColorC);

        holder.priceText.setText(StringDecoder.decode("",""));
        holder.priceText.setTextColor(ColorTheme.getInstance().themeColorC);
    }

    /**
     * 显示信息对话框
     */
    public final void showDialog(String inst) {
        ActionDialog dialog = ActionDialog.createWithMessage(activity, "", ConfigManager.getInstance().getAssets().optString(inst));
        dialog.show();
    }

    /**
     * 把Item中的数据绑定到控件中
     */
    public final void bindItemToView(View itemView, ParamBundle item) {
        ItemHolder holder = (ItemHolder) itemView.getTag(R.id.ll_product_item);
        try {
            bindHolder(holder, item);
        } catch (Exception e)  {
        }
    }

    public void bindHolder(ItemHolder holder, ParamBundle item) {
        holder.nameText.setText(RecordCache.getInstance().getLocalizedName(item));
        holder.subNameText.setText(MainApplication.getAppString(R.string.quote_title_spread, item
                .getString(StringDecoder.decode("","")), item.getString(StringDecoder.decode("",""))));
        if (GTConfig.instance().getAccountType() == 0) {
            holder.subNameText.setText(item.getString(StringDecoder.decode("","")));
        } else {
            holder.subNameText.setText(MainApplication.getAppString(R.string.quote_title_spread, item
                    .getString(StringDecoder.decode("","")), item.getString(StringDecoder.decode("",""))));
        }

        if (listType.equals(StringDecoder.decode("",""))) {
            // 任一标识为3时显示参考标签
            if ((item.getInt(StringDecoder.decode("","")) == 3)
                    || (item.getInt(StringDecoder.decode("","")) == 3)) {
                holder.typeText.setSelected(true);
                holder.typeText.setVisibility(View.VISIBLE);
                holder.typeText.setText(MainApplication.getAppString(R.string.quote_type_reference));
            } else {
                holder.typeText.setVisibility(View.INVISIBLE);
            }
        }

        holder.typeText.setVisibility(View.INVISIBLE);

        int colorIndex = 0;

        if (item.getString(StringDecoder.decode("","")).startsWith(StringDecoder.decode("",""))) {
            colorIndex = -1;
        } else if (item.getString(StringDecoder.decode("","")).startsWith(StringDecoder.decode("",""))) {
            colorIndex = 1;
        }

        holder.percentText.setText(item.getString(StringDecoder.decode("","")) + StringDecoder.decode("",""));
        holder.percentText.setTextColor(ColorTheme.getInstance().getTrendColor(colorIndex));
        holder.priceText.setText(item.getString(StringDecoder.decode("","")));
        holder.priceText.setTextColor(ColorTheme.getInstance().getTrendColor(item
                .getInt(StringDecoder.decode("",""))));

        // 设置自选添加按钮
        if (item.getInt(StringDecoder.decode("","")) == 1) {
            holder.addButton.setImageResource(R.mipmap.theme_choose);
        } else {
            holder.addButton.setImageResource(R.mipmap.dk_editadd);
        }


        // 根据展开/收缩状态设置数据显示
        if (listType.equals(StringDecoder.decode("",""))) {
            int subtype = item.getInt(StringDecoder.decode("",""));
            String expandState = StringDecoder.decode("","");
            if (expandedStates.containsKey(subtype + StringDecoder.decode("",""))) {
                expandState = expandedStates.get(subtype + StringDecoder.decode("",""));
            }
            if (holder.getAdapterPosition() == 0) {
                holder.typeLayout.setVisibility(View.VISIBLE);
                holder.dividerView.setVisibility(View.GONE);
                if (subtype == 1) {
                    holder.typeNameText.setText(MainApplication.getAppString(R.string.quote_title_stock_usd));
                } else {
                    holder.typeNameText.setText(MainApplication.getAppString(R.string.quote_title_stock_hkd));
                }
            } else {
                if (getItem(holder.getAdapterPosition() - 1).getInt(StringDecoder.decode("","")) == subtype) {
                    holder.typeLayout.setVisibility(View.GONE);
                    holder.dividerView.setVisibility(View.GONE);
                } else {
                    holder.typeLayout.setVisibility(View.VISIBLE);
                    holder.dividerView.setVisibility(View.VISIBLE);
                    if (subtype == 1) {
                        holder.typeNameText.setText(MainApplication.getAppString(R.string.quote_title_stock_usd));
                    } else {
                        holder.typeNameText.setText(MainApplication.getAppString(R.string.quote_title_stock_hkd));
                    }
                }
            }
            if (expandState.contains(StringDecoder.decode("",""))) {
                holder.itemLayout.setVisibility(View.VISIBLE);
                holder.arrowIcon.setImageResource(R.mipmap.jku_small_developup);
            } else {
                holder.itemLayout.setVisibility(View.GONE);
                holder.arrowIcon.setImageResource(R.mipmap.jku_small_developdown);
            }

        } else {
            holder.typeLayout.setVisibility(View.GONE);
            holder.dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        ParamBundle item = getItem(i);
        ItemHolder holder = (ItemHolder) viewHolder;
        // 绑定交易品种数据到对应的item上
        if (item != null) {
            holder.itemView.setTag(item);
            holder.itemView.setTag(R.id.ll_product_item, holder);

            // 设置属性
            if (item.getString(StringDecoder.decode("","")).equals(StringDecoder.decode("","")) ||
                    item.getString(StringDecoder.decode("","")).equals(StringDecoder.decode("",""))) {
                // 类别或代码为特定值时，显示空白数据
                resetHolder(holder);
                // 部分控件显示一些默认数据
                holder.nameText.setText(item.getString(StringDecoder.decode("","")));
                holder.subNameText.setText(RecordCache.getInstance().getLocalizedName(item));
            } else {
                // 绑定有效的控件
                try {
                    bindHolder(holder, item);
                } catch (Exception e) {
                }
            }
        } else {
            resetHolder(holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.list_item_quote_self_add_new, viewGroup, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloadObject) {
        notifying= true;
        List payloads = payloadObject;
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else{
            ParamBundle item =  (ParamBundle)payloads.get(0);
            ItemHolder viewHolder = (ItemHolder) holder;

            // 绑定交易品种数据到对应的item上
            if (item != null) {
                viewHolder.itemView.setTag(item);
                    // 绑定有效的控件
                    try {
                        bindHolder(viewHolder, item);
                    } catch (Exception e) {
                    }
                }
        }
        notifying= false;
    }

    public class ItemHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {
        public TextView nameText, subNameText, stateText, priceText, typeText, percentText, typeNameText;
        public MayorVideo addButton;
        public ClickableLayout itemLayout;
        public RelativeLayout typeLayout;
        public ImageView arrowIcon;
        public View dividerView;

        public ItemHolder(final View itemView) {
            super(itemView);
            itemLayout = (ClickableLayout) itemView.findViewById(R.id.ll_product_item);
            percentText = (TextView) itemView.findViewById(R.id.percent_view);
            addButton = (MayorVideo) itemView.findViewById(R.id.add_view);
            nameText = (TextView) itemView.findViewById(R.id.product_name);
            subNameText = (TextView) itemView.findViewById(R.id.product_sub_name);
            stateText = (TextView) itemView.findViewById(R.id.product_states);
            typeText = (TextView) itemView.findViewById(R.id.product_type);
            priceText = (TextView) itemView.findViewById(R.id.new_price);
            typeNameText = (TextView) itemView.findViewById(R.id.tv_product_name_item_type);
            typeLayout = (RelativeLayout) itemView.findViewById(R.id.ll_product_item_type);
            arrowIcon = (ImageView) itemView.findViewById(R.id.item_type_arraw);
            dividerView = itemView.findViewById(R.id.top_divide);

            typeLayout.setOnClickListener(this);
            itemLayout.setOnClickListener(this);
            addButton.setOnClickListener(this);
            if (GTConfig.instance().typefaceMedium != null) {
                priceText.setTypeface(GTConfig.instance().typefaceMedium);
                percentText.setTypeface(GTConfig.instance().typefaceMedium);
            }

        }

        public void toggleExpanded() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            ParamBundle item = (ParamBundle) itemView.getTag();
            if (item == null) {
                showText(QuoteListAdapter.this, StringDecoder.decode("",""));
            } else {
                String subtype = "";
                if (listType.equals(StringDecoder.decode("",""))) {
                    subtype = item.getInt(StringDecoder.decode("","")) + StringDecoder.decode("","");
                }
                if (expandedStates.containsKey(subtype)) {
                    if (expandedStates.get(subtype).contains(StringDecoder.decode("",""))) {
                        expandedStates.put(subtype, StringDecoder.decode("",""));
                    } else {
                        expandedStates.put(subtype, StringDecoder.decode("",""));
                    }
                } else {
                    expandedStates.put(subtype, StringDecoder.decode("",""));
                }
                notifyDataSetChanged();
            }
        }



        public void toggleSelfAdd() {
            if (NetworkUtils.checkNetworkAndNotify()) {
                ParamBundle item = (ParamBundle) itemView.getTag();
                if (item != null) {
                    if (item.getInt(StringDecoder.decode("","")) == 0) {
                        activity.showToastPopWindow(MainApplication.getAppString(R.string.float_menu_self_add_suc));
                        RecentList.getInstance().addRecent(item);
                        item.putInt(StringDecoder.decode("",""), 1);
                        RxBus.getInstance().post(StringDecoder.decode("",""), "");
                        notifyDataSetChanged();
                    } else {
                        if (RecentList.getInstance().size() > 1) {// 判断自选列表中需要至少保留一条
                            activity.showToastPopWindow(MainApplication.getAppString(R.string.float_menu_self_cancel_suc));
                            RecentList.getInstance().removeRecent(item);
                            item.putInt(StringDecoder.decode("",""), 0);
                            RxBus.getInstance().post(StringDecoder.decode("",""), "");
                            notifyDataSetChanged();
                        } else {// 只剩最后一条，不允许删除
                            activity.showToastPopWindow(MainApplication.getAppString(R.string.float_menu_self_delete));
                        }
                    }
                }
            } else {
                activity.showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
            }
        }

        public void openChart() {
            // 点击过快时直接返回
            if (TapGuard.isRapidTap()) {
                return;
            }
            ParamBundle item = (ParamBundle) itemView.getTag();
            if (item == null) {
                showText(QuoteListAdapter.this, StringDecoder.decode("",""));
            } else {
                ActivityManager.showChartActivity(activity, item.getInt(StringDecoder.decode("","")), item
                        .getInt(StringDecoder.decode("","")), 0, items);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_product_item_type) {
                toggleExpanded();
            } else if (v.getId() == R.id.ll_product_item) {
                openChart();
            } else if (v.getId() == R.id.add_view) {
                toggleSelfAdd();
            }
        }
    }


    /**
     * 获得品种数量
     *
     * @return 总品种数
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.getItemCount();
    }

    /**
     * 以位置作为Item的id
     *
     * @param position 位置
     * @return Item的id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class LoadTask implements Runnable  {
        private final QuoteListAdapter adapter;
        private final int position;
        private final Handler handler;
        private final boolean notifyDirect;
        private final ContentLayout contentView;
        private final View emptyView;

        @Override
        public void run() {
            adapter.loadedItems = RecordCache.getInstance().getItemsByType(adapter.listType);
            ChunkBatch items = new ChunkBatch();
            items.merge(adapter.loadedItems);
            if (adapter.listType.equals(StringDecoder.decode("",""))) {
                items = RecordCache.getInstance().partitionByFlag(items);
            } else {
                RecordCache.getInstance().sortByMode(items, position);
            }
            handler.post(new PostResult(this,items));
        }

        public LoadTask(QuoteListAdapter adapter, int position, Handler handler, boolean notifyDirect, ContentLayout contentView, View emptyView) {
            this.adapter = adapter;
            this.position = position;
            this.handler = handler;
            this.notifyDirect = notifyDirect;
            this.contentView = contentView;
            this.emptyView = emptyView;
        }
    }

    private static class PostResult implements Runnable {

        private final LoadTask loadTask;
        private final ChunkBatch batch;
        @Override
        public void run() {
            loadTask.adapter.items = batch;
            // 刷新界面
              if (!loadTask.adapter.notifying) {
                if (loadTask.notifyDirect) {
                    loadTask.adapter.notifyDataSetChanged();
                } else {
                    QuoteListAdapter.refreshAdapter(loadTask.adapter);
                }
            }

            // 无数据时显示空白界面，有数据时显示内容
            if (loadTask.contentView != null) {
                if (loadTask.adapter.getItemCount() < 1) {
                    if (loadTask.contentView.getVisibility() == View.VISIBLE) {
                        loadTask.contentView.setVisibility(View.GONE);
                        loadTask.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (loadTask.contentView.getVisibility() == View.GONE) {
                        loadTask.contentView.setVisibility(View.VISIBLE);
                        loadTask.emptyView.setVisibility(View.GONE);
                    }
                }
            }
        }

        public PostResult(LoadTask loadTask, ChunkBatch batch) {
            this.loadTask = loadTask;
            this.batch = batch;
        }
    }
    /**
     * 加载数据的线程
     *
     * @param position 排序参数
     * @param notifyDirect 是否直接通知完全刷新
     * @param handler 用来发送消息的handler
     * @param contentView 有数据时显示的控件
     * @param emptyView 无数据时显示的控件
     */
    public void loadItems(final int position, final boolean notifyDirect, final Handler handler, ContentLayout contentView, View emptyView) {
        TaskExecutor.getInstance().execute(new LoadTask(this, position, handler, notifyDirect, contentView, emptyView));
    }
    /*
 * 静态方法.刷新adapter
 * @param adapter adapter
 * @return boolean true刷新整个列表,false刷新部分可见item
 */
    public static boolean refreshAdapter(QuoteListAdapter adapter) {
        return adapter.refreshVisibleItems();
    }

    public static void showText(QuoteListAdapter adapter, String inst) {
        adapter.showDialog(inst);
    }

}
