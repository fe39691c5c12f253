package app.trade.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.List;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog11.TwoButtonDialog;
import app.dialog6.ActionDialog;
import app.dialog7.PromptHelper;
import app.log.Logger;
import adapter.BaseRecyclerAdapter;
import ui.reminder.IdleReminderManager;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import app.util3.StringUtil;
import theme.ColorTheme;

import sea.cash.often.distinct.MainApplication;

public class OrderListAdapter extends BaseRecyclerAdapter {
    public int listType;
    public int groupId;
    public int subId;
    public int mode;
    public long lastUpdateTime;
    public Context context;
    public ChunkBatch orderList;
    public String cacheKey = StringDecoder.decode("", "");
    public int selectedPosition = 0;//选择的item
    public int pendingPosition = -1;
    public OrderListAdapter(Context context, RecyclerView recyclerView,  int groupId, int openPrice, int listType) {
        super(context, recyclerView);
        this.groupId = groupId;
        subId = openPrice;
        this.listType = listType;
        orderList = new ChunkBatch();
        this.context = context;
        RecordCache.getInstance().recentIds.clear();
        ChunkBatch parampackage = RecordCache.getInstance().getItemsByCodes(groupId, subId);
        if (listType==1) {
            orderList =RecordCache.getInstance().sortNonEmptyFirst(parampackage);
        } else {
            int curSortType = GTConfig.instance().getIntByPhoneValue(StringDecoder.decode("", ""), 2) ;
            orderList.merge(RecordCache.getInstance().sortItems(parampackage, curSortType));
        }
        this.refresh();
    }

    @Override
    public void refreshData() {
        orderList.reset();
        RecordCache.getInstance().recentIds.clear();
        ChunkBatch parampackage = RecordCache.getInstance().getItemsByCodes(groupId, subId);
        if (listType==1) {
            orderList =RecordCache.getInstance().sortNonEmptyFirst(parampackage);
        } else {
            int curSortType = GTConfig.instance().getIntByPhoneValue(StringDecoder.decode("", ""), 2) ;
            orderList.merge(RecordCache.getInstance().sortItems(parampackage, curSortType));
        }
        this.refresh();
    }

    @Override
    public void updateItem(int product_id) {
        super.updateItem(product_id);
        if(paused)
            return;
        for (int i=0;i<orderList.getItemCount();i++){
            if(orderList.getItem(i).getInt(StringDecoder.decode("", ""))==product_id){
                notifyItemChanged(i, orderList.getItem(i));
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return null!=orderList?orderList.getItemCount():0;
    }

    public void refreshIfGroup(int i) {
        if (paused)
            return;
        if (groupId == i)
            notifyDataSetChanged();
    }

    /**
     * 返回布局Id
     * */
    @Override
    public int getLayoutId() {
        return R.layout.list_item_position_sub1;
    }

    /**
     * 创建holder
     * */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view , int viewType) {
        return new OrderViewHolder(view);
    }


    @Override
    public void onBindItem(final RecyclerView.ViewHolder viewHolder, int pos) {
        final ParamBundle pkg = getOrder(pos);
        final OrderViewHolder holder = (OrderViewHolder) viewHolder;
        holder.itemView.setTag(pos);
        if (pkg!= null) {
            holder.productNameText.setText(RecordCache.getInstance().getLocalizedName(pkg));
            holder.orderIdText.setText(StringDecoder.decode("", "")+pkg.getInt(StringDecoder.decode("", "")));
            holder.orderNumText.setText(""+(pos+1));
            bindOrder(holder, pkg);
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder viewHolder, List list) {
        ParamBundle pkg = (ParamBundle) list.get(0);
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        if (pkg!= null) {
            bindOrder(holder, pkg);
        }
    }
    /* 产品持仓 */
    public class OrderViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        public TextView productNameText;
        public TextView orderIdText;
        public TextView orderNumText;
        public TextView openPriceText;
        public TextView closePriceText;
        public TextView saleNumText;
        public TextView profitText;
        public TextView profitRateText;
        public TextView tradeTimeText;
        public TextView openLossText;
        public TextView openWinText;
        public ImageView checkIcon;
        public TextView saleTypeText;
        public View contentLayout;
        public View closeButton;
        public View chartButton;
        public View modifyButton;
        public View btnLayout;
        public View titleLayout3;
        public View titleValueLayout3;
        public TwoButtonDialog tipDialog;

        public OrderViewHolder(View view) {
            super(view);
            checkIcon = (ImageView)view.findViewById(R.id.tv_check);
            orderIdText = (TextView) view.findViewById(R.id.trade_order_id);
            productNameText = (TextView) view.findViewById(R.id.trade_prd_name);
            openPriceText = (TextView) view.findViewById(R.id.trade_open_price);
            closePriceText = (TextView) view.findViewById(R.id.trade_close_price);
            tradeTimeText = (TextView) view.findViewById(R.id.trade_time);
            profitText = (TextView) view.findViewById(R.id.trade_profit);
            profitRateText = (TextView) view.findViewById(R.id.trade_profit_rate);
            contentLayout = view.findViewById(R.id.rl_content);
            saleTypeText = (TextView) view.findViewById(R.id.tv_trade_sale_type);
            saleNumText = (TextView) view.findViewById(R.id.tv_trade_sale_num);
            orderNumText = (TextView) view.findViewById(R.id.trade_prd_order_num);
            closeButton = view.findViewById(R.id.close_btn);
            modifyButton = view.findViewById(R.id.modify_btn);
            chartButton = view.findViewById(R.id.chart_btn);
            openLossText = (TextView) view.findViewById(R.id.trade_open_loss);
            openWinText = (TextView) view.findViewById(R.id.trade_open_win);
            btnLayout  = view.findViewById(R.id.btn_layout);
            titleLayout3  = view.findViewById(R.id.title_layout3);
            titleValueLayout3  = view.findViewById(R.id.title_value_layout3);
            contentLayout.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            modifyButton.setOnClickListener(this);
            chartButton.setOnClickListener(this);
            checkIcon.setOnClickListener(this);
            if(GTConfig.instance().typefaceBold!=null){
                openPriceText.setTypeface(GTConfig.instance().typefaceBold);
                closePriceText.setTypeface(GTConfig.instance().typefaceBold);
                saleNumText.setTypeface(GTConfig.instance().typefaceBold);
                profitRateText.setTypeface(GTConfig.instance().typefaceBold);
                profitText.setTypeface(GTConfig.instance().typefaceBold);
                orderIdText.setTypeface(GTConfig.instance().typefaceBold);
                openLossText.setTypeface(GTConfig.instance().typefaceBold);
                openWinText.setTypeface(GTConfig.instance().typefaceBold);
            }
        }

        @Override
        public void onClick(View view) {
            if(view.getId()== R.id.rl_content)
                onItemClick();
            else if(view.getId()== R.id.close_btn)
                onCloseClick(view);
            else if(view.getId()== R.id.modify_btn)
                onModifyClick(view);
            else if(view.getId()== R.id.chart_btn)
                onChartClick(view);
            else if(view.getId()== R.id.tv_check)
                onCheckClick();
        }

        public void onItemClick() {
            if (TapGuard.isRapidTap()) return;
            int tag = (int) itemView.getTag();
            ParamBundle pkg = getOrder(tag);

            if (pkg == null) return;
            ActivityManager.gotoPositionDetailActivity(activity, pkg.getInt(StringDecoder.decode("", "")));
        }

        /**
         * 选中
         */
        public void onCheckClick() {
            if (TapGuard.isRapidTap()) return;
            int tag = (int) itemView.getTag();
            ParamBundle pkg = getOrder(tag);
            if (pkg != null) {
                String idMap = pkg.getString(StringDecoder.decode("", ""));
                if (RecordCache.getInstance().recentIds.containsKey(idMap)) {
                    if (RecordCache.getInstance().recentIds.size() > 1) {
                        RecordCache.getInstance().recentIds.remove(idMap);
                    } else {
                        activity.showToastPopWindow(MainApplication.getAppString(R.string.tips_title_onekey1));
                        return;
                    }
                } else {
                    if (RecordCache.getInstance().recentIds.size() < 10)
                        RecordCache.getInstance().recentIds.put(idMap, pkg.getInt(StringDecoder.decode("", "")));
                    else {
                        showOnekeyTip();
                        return;
                    }
                }

                notifyItemChanged(tag);
                RxBus.getInstance().post(StringDecoder.decode("", ""), new Bundle());
            }

        }

        /**
         * 跳转到K线
         */
        public void onChartClick(View view) {
            if (TapGuard.isRapidTap()) return;
            int tag = (int) itemView.getTag();
            selectedPosition = tag;
            ParamBundle pkg = getOrder(selectedPosition);
            if (!NetworkUtils.checkNetworkAndNotify()) {
                return;
            }
            if(!IdleReminderManager.getInstance().flagTwo || !IdleReminderManager.getInstance().flagOne) {
                IdleReminderManager.getInstance().showDialog(activity);
                return;
            }
            if (null == pkg) {
                OrderListAdapter.this.showTip(StringDecoder.decode("", ""));
                return;
            }
            ActivityManager.showChartActivity(activity,getOrder(selectedPosition).getInt(StringDecoder.decode("", "")), getOrder(selectedPosition).getInt(StringDecoder.decode("", "")), 2, orderList);
        }

        /**
         * 显示一键选择的提示
         */
        public final void showOnekeyTip() {
            if (tipDialog == null) {
                TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
                builder.setContent(listType==0?MainApplication.getAppString(R.string.order_tips_onekey_warning1):MainApplication.getAppString(R.string.order_tips_onekey_warning2));
                builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
                tipDialog = builder.build(activity);
            }
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        }

        /**
         * 点击平仓按钮
         */
        public void onCloseClick(View view) {
            if (TapGuard.isRapidTap()) return;
            int tag = (int) itemView.getTag();
            ParamBundle pkg = getOrder(tag);
            selectedPosition = tag;
            if (!canOperate(pkg)) {
                return;
            }
            ActivityManager.showCloseOrderActivity(activity, pkg, 2);
        }

        /**
         * 点击修改按钮
         */
        public void onModifyClick(View view) {
            if (TapGuard.isRapidTap()) return;
            int tag = (int) itemView.getTag();
            selectedPosition = tag;
            ParamBundle pkg = getOrder(tag);
            if (!canOperate(pkg)) {
                return;
            }
            ActivityManager.showOrderModifyActivity(activity, pkg, 2);
        }
    }

    /**
     * 操作之前先判定网络和该订单是否还存在
     */
    public final boolean canOperate(ParamBundle pkg) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return false;
        }
        if (null == pkg) {
            showTip(StringDecoder.decode("", ""));
            return false;
        }

        return PromptHelper.checkAndShowDialog(activity,
                pkg.getInt(StringDecoder.decode("", "")),
                pkg.getInt(StringDecoder.decode("", "")), false);
    }

    /**
     * 显示提示消息
     */
    public final void showTip(String key) {
        ActionDialog actionDialog = ActionDialog.createWithMessage(activity, "",
                ConfigManager.getInstance().getAssets().optString(key));
        actionDialog.show();
    }

    public final synchronized void bindOrder(OrderViewHolder holder, ParamBundle item) {
        Logger.d();
        String id = item.getString(StringDecoder.decode("", ""));
        if (RecordCache.getInstance().recentIds.containsKey(id)) {
            holder.checkIcon.setImageResource(R.mipmap.theme_choose);
        } else {
            holder.checkIcon.setImageResource(R.mipmap.kg_unchoose);
        }
        if (item.getInt(StringDecoder.decode("", "")) == 1) {
            holder.saleTypeText.setText(MainApplication.getAppString(R.string.order_trade_type_buy_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                holder.saleTypeText.setBackgroundResource(R.drawable.position_direction_green_bg);
            } else {
                holder.saleTypeText.setBackgroundResource(R.drawable.position_direction_red_bg);
            }
        } else {
            holder.saleTypeText.setText(MainApplication.getAppString(R.string.order_trade_type_sale_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                holder.saleTypeText.setBackgroundResource(R.drawable.position_direction_red_bg);
            } else {
                holder.saleTypeText.setBackgroundResource(R.drawable.position_direction_green_bg);
            }
        }
        holder.saleNumText.setText(item.getString(StringDecoder.decode("", "")));
        holder.openPriceText.setText(item.getString(StringDecoder.decode("", "")));
        holder.profitText.setText(StringUtil.prefixWhenFlag(item.getString(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", ""))));
        holder.profitRateText.setText(item.getString(StringDecoder.decode("", ""))+StringDecoder.decode("", ""));
        holder.tradeTimeText.setText(TimeFormatter.getInstance().formatSecondsShort(item.getInt(StringDecoder.decode("", ""))));
        ColorTheme.getInstance().applyTrendColor(holder.profitText,  item.getInt(StringDecoder.decode("", "")));
        setProfitText(holder.closePriceText,  item);

        if (listType == 1) {
            holder.btnLayout.setVisibility(View.GONE);
            holder.titleLayout3.setVisibility(View.VISIBLE);
            holder.titleValueLayout3.setVisibility(View.VISIBLE);

            if(item.getString(StringDecoder.decode("", ""))!=null
                    &&item.getString(StringDecoder.decode("", "")).length()>0
                    &&!item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                holder.openLossText.setText(item.getString(StringDecoder.decode("", "")));
            } else {
                holder.openLossText.setText(MainApplication.getAppString(R.string.order_result_title_not_set));
            }
            if(item.getString(StringDecoder.decode("", ""))!=null
                    &&item.getString(StringDecoder.decode("", "")).length()>0
                    &&!item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                holder.openWinText.setText(item.getString(StringDecoder.decode("", "")));
            } else {
                holder.openWinText.setText(MainApplication.getAppString(R.string.order_result_title_not_set));
            }
        } else {
            holder.btnLayout.setVisibility(View.VISIBLE);
            holder.titleLayout3.setVisibility(View.GONE);
            holder.titleValueLayout3.setVisibility(View.GONE);
        }
    }
    public ParamBundle getOrder(int position) {
        if(position< 0 || position>=orderList.getItemCount() || null==orderList || null==orderList.getItem(position))
            return null;
        return orderList.getItem(position);
    }
    public void setProfitText(TextView textView, ParamBundle item) {
        if (item.getInt(StringDecoder.decode("", "")) == 1) {
            textView.setText(item.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(textView,  item.getInt(StringDecoder.decode("", "")), 1,true);
        } else {
            textView.setText(item.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(textView,  item.getInt(StringDecoder.decode("", "")), 1,true);
        }
    }

}
