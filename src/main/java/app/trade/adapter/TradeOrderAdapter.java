package app.trade.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog8.ActionDialog;
import app.task.model.ParamBundle;
import app.analytics.NetworkUtils;
import app.dialog7.PromptHelper;
import ui.reminder.IdleReminderManager;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;
import theme.ColorTheme;
import app.time.TimeFormatter;
import tracking.EventTracker;
import app.util3.StringUtil;
import manner.definitely.platform.explode.MereHeadquarters;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;
import app.log.Logger;

public class TradeOrderAdapter extends BaseRecyclerAdapter {
    public String sortLabel = StringDecoder.decode("","");

    public int selectedPosition = 0;
    public int pendingPosition = -1;

    public ChunkBatch orderList = new ChunkBatch();

    public Context context;

    public TradeOrderAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);

        this.context = context;

        // Chooses between the easy and the detailed item layout
        easyMode = GTConfig.instance().getBooleanValue(StringDecoder.decode("",""), true);
    }

    @Override
    public void refreshData() {
        orderList.reset();
        int priceSortRule = GTConfig.instance().getIntByPhoneValue(StringDecoder.decode("",""), 2);
        //sort by local
        orderList.merge(RecordCache.getInstance().sortItems(RecordCache.getInstance().allItems, priceSortRule));
        // Rebuild position index
        RecordCache.getInstance().rebuildPositionIndex(orderList);
        refresh();
    }

    @Override
    public void updateItem(int orderId) {
        super.updateItem(orderId);
        if (paused) {
            return;
        }
        int position = RecordCache.getInstance().getPosition(orderId);
        if (position >= 0 && position < orderList.getItemCount()) {
            // Partial update with Payload
            ParamBundle data = orderList.getItem(position);
            notifyItemChanged(position, data);
        }

    }

    @Override
    public int getItemCount() {
        ChunkBatch orderList = this.orderList;
        if (orderList != null) {
            return orderList.getItemCount();
        }
        return 0;
    }

    @Override
    public void updateItems(ArrayList<Integer> changedOrders) {
        if (paused) {
            return;
        }
        if (changedOrders == null || changedOrders.size() <= 0) {
            return;
        }
        int checkSize = changedOrders.size();
        int position = 0;
        int orderId = 0;
        for (int i = 0; i < checkSize; i++) {
            orderId = changedOrders.get(i);
            position = RecordCache.getInstance().getPosition(orderId);
            if (position >= 0 && position < orderList.getItemCount()){
                // Partial update with Payload
                ParamBundle data = orderList.getItem(position);
                notifyItemChanged(position, data);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_position2;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new OrderItemHolder(view);
    }

    @Override
    public void onBindItem(final RecyclerView.ViewHolder holder, int position) {
        ParamBundle order = getOrderAt(position);
        OrderItemHolder orderItemHolder = (OrderItemHolder) holder;
        orderItemHolder.itemView.setTag(position);

        if(order != null){
            orderItemHolder.prdName.setText(RecordCache.getInstance().getLocalizedName(order));
            orderItemHolder.orderId.setText(StringDecoder.decode("","") + order.getInt(StringDecoder.decode("","")));
            orderItemHolder.orderId2.setText(StringDecoder.decode("","") + order.getInt(StringDecoder.decode("","")));
            bindOrderItem(orderItemHolder, order);
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        ParamBundle order = (ParamBundle)payloads.get(0);
        OrderItemHolder orderItemHolder = (OrderItemHolder)holder;
        if(order != null){
            bindOrderItem(orderItemHolder, order);
        }

    }

    public class OrderItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView orderId;
        public TextView prdName;
        public TextView saleType;
        public TextView saleNum;
        public TextView openPrice;
        public TextView closePrice;
        public TextView time;
        public TextView profit;
        public TextView profitRate;

        public View modifyBtn;
        public View closeBtn;
        public MereHeadquarters chartBtn;

        public View contentLayout;

        public View easyTitle1;
        public View easyTitle2;
        public View easyValue1;
        public View easyValue2;

        public View majorValue1;
        public View majorValue2;
        public TextView saleNum2;
        public TextView openPrice2;
        public TextView closePrice2;
        public TextView profit2;
        public TextView profitRate2;
        public TextView orderId2;
        public TextView winText;
        public TextView lossText;

        public OrderItemHolder(View view) {
            super(view);

            orderId = view.findViewById(R.id.trade_order_id);
            prdName = view.findViewById(R.id.trade_prd_name);
            openPrice = view.findViewById(R.id.trade_open_price);
            closePrice = view.findViewById(R.id.trade_close_price);
            time = view.findViewById(R.id.trade_time);
            profit = view.findViewById(R.id.trade_profit);
            profitRate = view.findViewById(R.id.trade_profit_rate);

            contentLayout = view.findViewById(R.id.rl_content);

            saleType = view.findViewById(R.id.tv_trade_sale_type);
            saleNum = view.findViewById(R.id.tv_trade_sale_num);

            closeBtn = view.findViewById(R.id.close_btn);
            modifyBtn = view.findViewById(R.id.modify_btn);
            chartBtn = view.findViewById(R.id.chart_btn);

            contentLayout.setOnClickListener(this);
            closeBtn.setOnClickListener(this);
            modifyBtn.setOnClickListener(this);
            chartBtn.setOnClickListener(this);

            easyTitle1 = view.findViewById(R.id.easy_title_layout1);
            easyTitle2 = view.findViewById(R.id.easy_title_layout2);
            easyValue1 = view.findViewById(R.id.easy_value_layout1);
            easyValue2 = view.findViewById(R.id.easy_value_layout2);

            majorValue1 = view.findViewById(R.id.major_value_layout1);
            majorValue2 = view.findViewById(R.id.major_value_layout2);
            saleNum2 = view.findViewById(R.id.tv_trade_sale_num2);
            openPrice2 = view.findViewById(R.id.trade_open_price2);
            closePrice2 = view.findViewById(R.id.trade_close_price2);
            profit2 = view.findViewById(R.id.trade_profit2);
            profitRate2 = view.findViewById(R.id.trade_profit_rate2);
            orderId2 = view.findViewById(R.id.trade_order_id2);
            winText = view.findViewById(R.id.trade_win2);
            lossText = view.findViewById(R.id.trade_loss2);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_content) {
                onDetailClick();
            } else if (v.getId() == R.id.close_btn) {
                EventTracker.getInstance().logEvent(StringDecoder.decode("",""), true, false);
                onCloseClick();
            } else if (v.getId() == R.id.modify_btn) {
                onModifyClick();
            } else if (v.getId() == R.id.chart_btn) {
                onChartClick();
            }
        }

        public void onDetailClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            int position = (Integer) itemView.getTag();
            ParamBundle order = getOrderAt(position);
            if (order == null) {
                return;
            }
            ActivityManager.gotoPositionDetailActivity(activity, order.getInt(StringDecoder.decode("","")));
        }

        public void onCloseClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            int position  = (Integer) itemView.getTag();
            ParamBundle order = getOrderAt(position);
            selectedPosition = position;
            if (!canModifyOrder(order)) {
                return;
            }
            ActivityManager.showCloseOrderActivity(activity, order, 2);
        }

        public void onModifyClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            int position  = (Integer) itemView.getTag();
            selectedPosition = position;
            ParamBundle order = getOrderAt(position);
            if (!canModifyOrder(order)) {
                return;
            }
            ActivityManager.showOrderModifyActivity(activity, order, 2);
        }

        public void onChartClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            int position  = (Integer) itemView.getTag();
            selectedPosition = position;
            ParamBundle order = getOrderAt(position);

            if (!NetworkUtils.checkNetworkAndNotify()) {
                return;
            }

            if (IdleReminderManager.getInstance().flagTwo && IdleReminderManager.getInstance().flagOne) {
                if (order == null) {
                    showToast(StringDecoder.decode("",""));
                    return;
                }

                ActivityManager.showChartActivity(activity, getOrderAt(selectedPosition).getInt(StringDecoder.decode("","")),
                        getOrderAt(selectedPosition).getInt(StringDecoder.decode("","")), 2, orderList);
            } else {
                IdleReminderManager.getInstance().showDialog(activity);
            }
        }
    }

    public final boolean canModifyOrder(ParamBundle order) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return false;
        }
        if (order == null) {
            showToast(StringDecoder.decode("",""));
            return false;
        }
        return PromptHelper.checkAndShowDialog(activity, order.getInt(StringDecoder.decode("","")),
                order.getInt(StringDecoder.decode("","")), false);
    }

    public ParamBundle getOrderAt(int position){
        if (position < 0 || position >= orderList.getItemCount() || orderList == null || orderList.getItem(position) == null) {
            return null;
        }
        return orderList.getItem(position);
    }

    public void bindPriceText(TextView closePrice,ParamBundle order) {
        if(order.getInt(StringDecoder.decode("","")) == 1 ) {
            closePrice.setText(order.getString(StringDecoder.decode("","")));
            ColorTheme.getInstance().applyTrendText(closePrice,order.getInt(StringDecoder.decode("","")),1,true);
        }else{
            closePrice.setText(order.getString(StringDecoder.decode("","")));
            ColorTheme.getInstance().applyTrendText(closePrice,order.getInt(StringDecoder.decode("","")),1,true);
        }
    }

    public final void showToast(String key) {
        ActionDialog.createWithMessage(activity, "", ConfigManager.getInstance().getAssets().optString(key)).show();
    }

    public final synchronized void bindOrderItem(OrderItemHolder orderItemHolder, ParamBundle order) {
        Logger.d();
        if (order.getInt(StringDecoder.decode("","")) == 1) {
            orderItemHolder.saleType.setText(MainApplication.getAppString(R.string.order_trade_type_buy_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("",""))) {
                orderItemHolder.saleType.setBackgroundResource(R.drawable.position_direction_green_bg);
            } else {
                orderItemHolder.saleType.setBackgroundResource(R.drawable.position_direction_red_bg);
            }

        } else {
            orderItemHolder.saleType.setText(MainApplication.getAppString(R.string.order_trade_type_sale_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("",""))) {
                orderItemHolder.saleType.setBackgroundResource(R.drawable.position_direction_red_bg);
            } else {
                orderItemHolder.saleType.setBackgroundResource(R.drawable.position_direction_green_bg);
            }
        }
        orderItemHolder.time.setText(TimeFormatter.getInstance().formatSecondsShort(order.getInt(StringDecoder.decode("",""))));


        if (easyMode) {
            orderItemHolder.easyTitle1.setVisibility(View.VISIBLE);
            orderItemHolder.easyTitle2.setVisibility(View.VISIBLE);
            orderItemHolder.easyValue1.setVisibility(View.VISIBLE);
            orderItemHolder.easyValue2.setVisibility(View.VISIBLE);

            orderItemHolder.majorValue1.setVisibility(View.GONE);
            orderItemHolder.majorValue2.setVisibility(View.GONE);
            orderItemHolder.saleNum2.setVisibility(View.GONE);

            orderItemHolder.saleNum.setText(order.getString(StringDecoder.decode("","")));
            orderItemHolder.openPrice.setText(order.getString(StringDecoder.decode("","")));

            orderItemHolder.profit.setText(StringUtil.prefixWhenFlag(order.getString(StringDecoder.decode("","")), order.getInt(StringDecoder.decode("",""))));
            orderItemHolder.profitRate.setText(order.getString(StringDecoder.decode("","")) + StringDecoder.decode("",""));

            ColorTheme.getInstance().applyTrendColor(orderItemHolder.profit, order.getInt(StringDecoder.decode("","")));

            bindPriceText(orderItemHolder.closePrice, order);
        } else {
            orderItemHolder.easyTitle1.setVisibility(View.GONE);
            orderItemHolder.easyTitle2.setVisibility(View.GONE);
            orderItemHolder.easyValue1.setVisibility(View.GONE);
            orderItemHolder.easyValue2.setVisibility(View.GONE);

            orderItemHolder.majorValue1.setVisibility(View.VISIBLE);
            orderItemHolder.majorValue2.setVisibility(View.VISIBLE);
            orderItemHolder.saleNum2.setVisibility(View.VISIBLE);
            orderItemHolder.saleNum2.setText(MainApplication.getAppString(R.string.order_trade_lot,
                    order.getString(StringDecoder.decode("",""))));

            orderItemHolder.profit2.setText(StringUtil.prefixWhenFlag(order.getString(StringDecoder.decode("","")), order.getInt(StringDecoder.decode("",""))));
            orderItemHolder.profitRate2.setText(order.getString(StringDecoder.decode("","")) + StringDecoder.decode("",""));
            orderItemHolder.openPrice2.setText(order.getString(StringDecoder.decode("","")));

            bindPriceText(orderItemHolder.closePrice2, order);
            ColorTheme.getInstance().applyTrendColor(orderItemHolder.profit2, order.getInt(StringDecoder.decode("","")));
            if (order.getString(StringDecoder.decode("","")) != null && order.getString(StringDecoder.decode("","")).length() > 0 && !order.getString(StringDecoder.decode("","")).equals(StringDecoder.decode("",""))) {
                orderItemHolder.lossText.setText(MainApplication.getAppString(R.string.order_item_title_loss) +
                                order.getString(StringDecoder.decode("","")));
            } else {
                orderItemHolder.lossText.setText(MainApplication.getAppString(R.string.order_item_title_loss) +
                                MainApplication.getAppString(R.string.order_result_title_not_set));
            }

            if (order.getString(StringDecoder.decode("","")) != null && order.getString(StringDecoder.decode("","")).length() > 0 && !order.getString(StringDecoder.decode("","")).equals(StringDecoder.decode("",""))) {
                orderItemHolder.winText.setText(MainApplication.getAppString(R.string.order_item_title_profit) +
                                order.getString(StringDecoder.decode("","")));
            } else {
                orderItemHolder.winText.setText(MainApplication.getAppString(R.string.order_item_title_profit) +
                        MainApplication.getAppString(R.string.order_result_title_not_set));
            }

            // Long prices get a smaller text size
            if (order.getString(StringDecoder.decode("","")).length() > 7) {
                orderItemHolder.openPrice2.setTextSize(14);
                orderItemHolder.closePrice2.setTextSize(14);
                orderItemHolder.profit2.setTextSize(14);
                orderItemHolder.profitRate2.setTextSize(14);
            } else {
                orderItemHolder.openPrice2.setTextSize(15);
                orderItemHolder.closePrice2.setTextSize(15);
                orderItemHolder.profit2.setTextSize(15);
                orderItemHolder.profitRate2.setTextSize(15);
            }
        }
    }
}
