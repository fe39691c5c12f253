package app.order4;

import am.bottle.exposure.TaskExecutor;

import again.biological.QuoteItemView;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.config2.ConfigManager;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.dialog6.ActionDialog;
import app.prompt.PromptHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import chart.listener.ItemSelectListener;
import app.prompt.PromptHelper;
import theme.ColorTheme;
import ui.quote.QuoteMenuPopup;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;
import therapy.historical.background.arise.OtherIndian;

public class ProductAdapter extends RecyclerView.Adapter {

    public String pageType = "";
    public LayoutInflater inflater;
    public boolean showOrderButtons = true;


    public BaseActivity activity;

    public ConcurrentHashMap<String, String> expandedStates;

    public QuoteMenuPopup menuDialog;
    public View footerView;
    public ChunkBatch sourceList;
    public ConcurrentHashMap<Integer, Integer> positionCache;

    @Override
    public long getItemId(int position) {
        return position;
    }

    public AccountApi watchlistManager;


    public ProductAdapter(String pageType, Context activity) {
        positionCache = new ConcurrentHashMap<>();
        this.pageType = pageType;
        this.showOrderButtons = true;
        this.activity = (BaseActivity) activity;
        inflater = LayoutInflater.from(activity);
        expandedStates = new ConcurrentHashMap<>();
        sourceList = new ChunkBatch();
        watchlistManager = new AccountApi(this.activity);
    }


    public boolean payloadBinding = false;

    public void notifyPriceChanged(final int id, int start, int end) {
        if (payloadBinding) {
            return;
        }

        for (int i = 0; i < sourceList.getItemCount(); i++) {
            ParamBundle item = sourceList.getItem(i);
            if (item == null) {
                continue;
            }

            int itemId = item.getInt(StringDecoder.decode("", ""));
            if (itemId == id) {
                if (i >= start && i <= end) {
                    notifyItemChanged(i, item);
                }
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (footerView == null) {
            return 2;
        }
        int lastPosition = getItemCount() - 1;
        return position == lastPosition ? 1 : 2;
    }


    public final boolean checkTradeAllowed(ParamBundle itemData) {
        if (itemData == null) {
            showErrorDialog(StringDecoder.decode("", ""));
            return false;
        }
        if (GTConfig.instance().getAccountType() == 0) {
            GTConfig.instance().setAccountType(1);
            ActivityManager.backLogin(activity, false);
            return false;
        }
        return app.dialog7.PromptHelper.checkAndShowDialog(activity, itemData.getInt(StringDecoder.decode("", "")),
                itemData.getInt(StringDecoder.decode("", "")), true, false);
    }

    public final void showErrorDialog(String errorMessage) {
        ActionDialog.createWithMessage(activity, "", ConfigManager.getInstance().getAssets().optString(errorMessage)).show();
    }


    @Override
    public int getItemCount() {
        if (footerView == null) {
            return sourceList != null ? sourceList.getItemCount() : 0;
        }
        else {
            return sourceList != null ? sourceList.getItemCount() + 1 : 0;
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout itemLayout;
        public QuoteItemView productView;

        public TextView typeNameView;
        public RelativeLayout typeLayout;
        public MayorVideo menuView;

        public TextView typeView;
        public ImageView arrowView;
        public View dividerView;
        public View topDividerView;

        public ProductViewHolder(View view) {
            super(view);
            if (itemView == footerView)
                return;
            itemLayout = view.findViewById(R.id.ll_product_item);
            productView = view.findViewById(R.id.product_item);

            typeNameView = view.findViewById(R.id.tv_product_name_item_type);
            typeLayout = view.findViewById(R.id.ll_product_item_type);
            menuView = view.findViewById(R.id.product_menu);

            typeView = view.findViewById(R.id.product_type);
            arrowView = view.findViewById(R.id.item_type_arraw);
            dividerView = view.findViewById(R.id.divider_view);
            topDividerView = view.findViewById(R.id.top_divide);

            typeLayout.setOnClickListener(this);
            menuView.setOnClickListener(this);
            productView.setOnClickListener(this);

            itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu(v);
                    return true;
                }
            });

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_product_item_type) {
                toggleExpanded();
            } else if (v.getId() == R.id.product_item) {
                openChart(v);
            } else if (v.getId() == R.id.product_menu) {
                showMenu(v);
            }
        }

        public void showMenu(View v) {
            // With order buttons shown, the menu is only offered on page type 14
            if (!showOrderButtons || pageType.equals(String.valueOf(14))) {
                if(TapGuard.isRapidTap())return;
                final ParamBundle item = (ParamBundle) itemView.getTag();

                menuDialog = new QuoteMenuPopup(activity, item, new ItemSelectListener() {
                    @Override
                    public void onItemSelected(int parent, ParamBundle data) {
                        if (data.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_buy) {
                            placeBuyOrder(item);
                        } else if (data.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_sell) {
                            placeSellOrder(item);
                        } else if (data.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_property) {
                            ActivityManager.showPropertyActivity(activity, item.getInt(StringDecoder.decode("", "")),
                                    item.getInt(StringDecoder.decode("", "")),
                                    RecordCache.getInstance().getLocalizedName(item),
                                    item.getString(StringDecoder.decode("", "")));
                        } else if (data.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_self_add) {
                            if (!NetworkUtils.checkNetworkAndNotify()) {
                                return;
                            }

                            activity.showToastPopWindow(MainApplication.getAppString(R.string.quote_menu_self_add_suc));
                            RecordCache.getInstance().addOrderId(item);
                            watchlistManager.reportEvent(item.getInt(StringDecoder.decode("", "")));

                            if (showOrderButtons) {
                                sourceList.add(item);
                            } else {
                                item.putInt(StringDecoder.decode("", ""), 1);
                            }
                            notifyDataSetChanged();

                        } else if (data.getInt(StringDecoder.decode("", "")) == R.string.quote_menu_self_cancel) {
                            if (!NetworkUtils.checkNetworkAndNotify()) {
                                return;
                            }

                            activity.showToastPopWindow(MainApplication.getAppString(R.string.quote_menu_self_cancel_suc));
                            RecordCache.getInstance().removeOrderId(item);
                            List<Integer> list = new ArrayList<>();
                            list.add(item.getInt(StringDecoder.decode("", "")));
                            watchlistManager.uploadIdList(list);

                            if (showOrderButtons) {
                                sourceList.remove(item);
                                if (sourceList.getItemCount() < 1){
                                    RxBus.getInstance().post(StringDecoder.decode("", ""), item);
                                }
                            } else {
                                item.putInt(StringDecoder.decode("", ""), 0);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
                if (menuDialog != null && !menuDialog.isShowing()) {
                    menuDialog.show();
                }
            }
        }

        public void toggleExpanded() {
            if(TapGuard.isRapidTap())return;
            ParamBundle item = (ParamBundle) itemView.getTag();
            if (item == null) {
                showErrorDialog(StringDecoder.decode("", ""));
                return;
            }
            String key = "";
            if (pageType.equals(StringDecoder.decode("", ""))) {
                key = item.getInt(StringDecoder.decode("", "")) + StringDecoder.decode("", "");
            }
            if (expandedStates.containsKey(key)) {
                if (expandedStates.get(key).contains(StringDecoder.decode("", ""))) {
                    expandedStates.put(key, StringDecoder.decode("", ""));
                } else {
                    expandedStates.put(key, StringDecoder.decode("", ""));
                }
            } else {
                expandedStates.put(key, StringDecoder.decode("", ""));
            }
            notifyDataSetChanged();
        }

        public void openChart(View v) {
            if(TapGuard.isRapidTap())return;
            ParamBundle item = (ParamBundle) itemView.getTag();
            if (item == null) {
                showErrorDialog(StringDecoder.decode("", ""));
                return;
            }
            ActivityManager.showChartActivity(activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), 0, sourceList);
        }


        public void placeBuyOrder(ParamBundle itemData) {
            if (!checkTradeAllowed(itemData)) {
                return;
            }
            ActivityManager.showOrderActivity(activity, itemData, 1, 0);
        }

        public void placeSellOrder(ParamBundle itemData) {
            if (!checkTradeAllowed(itemData)) {
                return;
            }
            ActivityManager.showOrderActivity(activity, itemData, 2, 0);
        }
    }

    //给itemview设置数据
    public void bindQuoteItem(final ProductViewHolder holder, ParamBundle item, int position) {

        if (GTConfig.instance().getAccountType() == 0) {
            holder.productView.setProductName(item.getString(StringDecoder.decode("", "")));
        } else {
            holder.productView.setProductName(MainApplication.getAppString(R.string.quote_title_spread,
                    item.getString(StringDecoder.decode("", "")),
                    item.getString(StringDecoder.decode("", ""))));
        }
        holder.productView.setProductSubName(RecordCache.getInstance().getLocalizedName(item));
        holder.productView.setEnable(item.getInt(StringDecoder.decode("", "")));

        int status = 0;
        if (item.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            status = -1;
        } else if (item.getString(StringDecoder.decode("", "")).startsWith(StringDecoder.decode("", ""))) {
            status = 1;
        }
        holder.productView.setRaiseOrDown(ColorTheme.getInstance().getTrendState(status));
        holder.productView.setRatePrice(item.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
        holder.productView.setRatePriceColor(ColorTheme.getInstance().getTrendLabel(status));

        holder.productView.setHightPriceColor(MainApplication.getAppString(R.string.quote_title_high, item.getString(StringDecoder.decode("", ""))));
        holder.productView.setLowPriceColor(MainApplication.getAppString(R.string.quote_title_low, item.getString(StringDecoder.decode("", ""))));

        if (item.getInt(StringDecoder.decode("", "")) == 3 || item.getInt(StringDecoder.decode("", "")) == 3) {
            holder.typeView.setText(MainApplication.getAppString(R.string.quote_type_reference));
            holder.typeView.setVisibility(View.VISIBLE);
        } else {
            if (item.getInt(StringDecoder.decode("", "")) == 0) {
                holder.typeView.setText(MainApplication.getAppString(R.string.quote_title_enable));
                holder.typeView.setVisibility(View.VISIBLE);
            } else {
                holder.typeView.setVisibility(View.INVISIBLE);
            }
        }

        final int id = item.getInt(StringDecoder.decode("", ""));
        int count = RecordCache.getInstance().getIdCount(id);
        if (count > 99) {
            count = 99;
        }
        holder.productView.setPositionNumber(count + "");


        holder.productView.setAvgPrice(item.getString(StringDecoder.decode("", "")));
        holder.productView.setAvgColor(ColorTheme.getInstance().getTrendLabel(item.getInt(StringDecoder.decode("", ""))));

        if (showOrderButtons) {
            if (ConfigManager.getInstance().isTrackingEnabled()) {
                if (pageType.equals(String.valueOf(14))) {
                    holder.menuView.setVisibility(View.VISIBLE);
                }else {
                    holder.menuView.setVisibility(View.GONE);
                }

            } else {
                holder.menuView.setVisibility(View.GONE);
            }
        }

        holder.typeLayout.setVisibility(View.GONE);
        holder.topDividerView.setVisibility(View.GONE);
        holder.productView.refresh();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            ParamBundle item = getProduct(position);
            final ProductViewHolder itemHolder = (ProductViewHolder) holder;

            if (item == null) {
                resetItemView(itemHolder);
                return;
            }

            itemHolder.itemView.setTag(item);
            if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))||
                    item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    resetItemView(itemHolder);
                    itemHolder.productView.setEnable(item.getInt(StringDecoder.decode("", "")));
                    itemHolder.productView.setProductSubName(RecordCache.getInstance().getLocalizedName(item));
                    itemHolder.productView.setProductName(item.getString(StringDecoder.decode("", "")));
                return;
            }
            try {
                bindQuoteItem(itemHolder, item, position);
            } catch (Exception e) {
            }
        }
    }

    public final void resetItemView(ProductViewHolder itemHolder) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;

        if (footerView != null && viewType == 1) {
            return new ProductViewHolder(footerView);
        }
        itemView = inflater.inflate(R.layout.list_item_quote_self2, parent, false);
        return new ProductViewHolder(itemView);
    }

    /**
     * 局部刷新
     * @param holder
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        payloadBinding = true;
        if (payloads.isEmpty()) {
            // 如果payloads为空，则进行全量刷新
            onBindViewHolder(holder, position);
        } else {
            // 如果payloads不为空，则进行增量刷新
            if (getItemViewType(position) == 2) {
                ParamBundle item = (ParamBundle) payloads.get(0); // 接受ParamBundle的部分更新数据
                final ProductViewHolder itemHolder = (ProductViewHolder) holder;
                if (item != null) {
                    itemHolder.itemView.setTag(item);
                    try {
                        bindQuoteItem(itemHolder, item, position);
                    } catch (Exception e) {
                    }
                }
            }
        }
        payloadBinding = false;
    }

    public void setFooterView(View footerView) {
        if (pageType.equals(String.valueOf(14))) {
            this.footerView = footerView;
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public int getProductCount() {
        return sourceList == null ? 0 : sourceList.getItemCount();
    }

    public ParamBundle getProduct(int position) {
        if (position < 0 || position >= sourceList.getItemCount() || sourceList == null || sourceList.getItem(position) == null) {
            return null;
        }
        return sourceList.getItem(position);
    }

    public View getFooterView() {
        return footerView;
    }


    public ChunkBatch productList;

    public void loadListAsync(int priceIndex, Handler handler, LinearLayout emptyLinearlayout, OtherIndian footerLinearlayout) {
        TaskExecutor.getInstance().execute(new Runnable() {
            public void run() {
                if (pageType.equals(String.valueOf(14))) {
                    productList = RecordCache.getInstance().getOrderedItems();
                } else if (pageType.equals(String.valueOf(16))) {
                    productList = PromptHelper.getIdRecords();
                } else {
                    productList = RecordCache.getInstance().getItemsByType(pageType);
                }

                if(pageType.equals(StringDecoder.decode("", "")))
                    productList = RecordCache.getInstance().sortItems(productList, priceIndex);
                else
                    RecordCache.getInstance().sortByMode(productList, priceIndex);

                final ChunkBatch batch = new ChunkBatch();
                batch.merge(productList);
                handler.post(new Runnable() {
                    public void run() {
                        if (payloadBinding) {
                            return;
                        }

                        sourceList = batch;
                        notifyDataSetChanged();
                        if (pageType.equals(String.valueOf(16))) {
                            if (PromptHelper.loaded && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
                                footerLinearlayout.setVisibility(View.VISIBLE);
                                emptyLinearlayout.setVisibility(View.GONE);
                                RxBus.getInstance().post(StringDecoder.decode("", ""), pageType);
                            } else {
                                footerLinearlayout.setVisibility(View.GONE);
                                emptyLinearlayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (RecordCache.getInstance().getFlag(pageType)) {
                                if (getItemCount() < 2 && pageType.equals(String.valueOf(14))) {
                                    footerLinearlayout.setVisibility(View.GONE);
                                    emptyLinearlayout.setVisibility(View.VISIBLE);
                                } else {
                                    footerLinearlayout.setVisibility(View.VISIBLE);
                                    RxBus.getInstance().post(StringDecoder.decode("", ""), pageType);
                                    emptyLinearlayout.setVisibility(View.GONE);
                                }
                            } else {
                                footerLinearlayout.setVisibility(View.GONE);
                                emptyLinearlayout.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }

}
