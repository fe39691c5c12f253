package app.pending;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import app.log.Logger;
import java.util.concurrent.TimeUnit;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import app.dialog7.PromptHelper;
import sea.cash.often.distinct.MainApplication;
import ui.reminder.IdleReminderManager;
import widget.common.DialogClickListener;
import theme.ColorTheme;
import engine.bridge.EngineBridge;
import cache2.RecordCache;
import tracking.EventTracker;
import app.dialog13.BaseDialog;
import adapter.BaseRecyclerAdapter;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

public class PendingOrderAdapter extends BaseRecyclerAdapter {
    public Context context;
    public int selectedIndex = -1;
    public int cancelingId = 0;

    public ChunkBatch orderList = new ChunkBatch();
    public Disposable subscription;

    public PendingOrderAdapter(Context context, RecyclerView listView) {
        super(context, listView);
        this.context = context;
    }

    @Override
    public void refreshData() {
        orderList.reset();
        int pendingOrderSortType = GTConfig.instance().getIntByPhoneValue(StringDecoder.decode("", ""), 2);
        orderList.merge(RecordCache.getInstance().sortItems(RecordCache.getInstance().pendingItems, pendingOrderSortType));
        refresh();
    }

    @Override
    public void updateItem(int id) {
        super.updateItem(id);

        if (paused) {
            return;
        }
        int count = orderList.getItemCount();

        for (int i = 0; i < count; i++) {
            if (orderList.getItem(i).getInt(StringDecoder.decode("", "")) == id) {
                notifyItemChanged(i, orderList.getItem(i));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (orderList != null) {
            return orderList.getItemCount();
        } else {
            return 0;
        }
    }

    public void onOrderRemoved(int id) {

        if (paused) {
            return;
        }
        int count = orderList.getItemCount();

        for (int i = 0; i < count; i++) {
            if (orderList.getItem(i).getInt(StringDecoder.decode("", "")) == id) {
                notifyItemChanged(i, orderList.getItem(i));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_pending;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v, int resType) {
        return new PendingViewHolder(v);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {

        ParamBundle item = getItem(position);
        PendingViewHolder pendingViewHolder = (PendingViewHolder) holder;

        pendingViewHolder.itemView.setTag(position);
        if (item == null) {
            return;
        }
        pendingViewHolder.productName.setText(RecordCache.getInstance().getLocalizedName(item));
        pendingViewHolder.tradeTime.setText(TimeFormatter.getInstance().formatSecondsShort(item.getInt(StringDecoder.decode("", ""))));
        Logger.d();

        if (item.getInt(StringDecoder.decode("", "")) == 1) {
            pendingViewHolder.buyType.setText(MainApplication.getAppString(R.string.order_trade_type_buy));
        } else {
            pendingViewHolder.buyType.setText(MainApplication.getAppString(R.string.order_trade_type_sale));
        }

        pendingViewHolder.buyTypeNum.setText(item.getString(StringDecoder.decode("", "")));
        bindItem(pendingViewHolder, item);
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        ParamBundle item = (ParamBundle) payloads.get(0);
        PendingViewHolder pendingViewHolder = (PendingViewHolder) holder;
        if (item == null) {
            return;
        }
        bindItem(pendingViewHolder, item);
    }

    /**
     * 是否可以进行操作
     */
    public final boolean checkOperable(ParamBundle item, boolean showMsg) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return false;
        }

        if (item == null) {
            showToast(StringDecoder.decode("", ""));
            return false;
        }
        return PromptHelper.checkAndShowDialog(activity, item.getInt(StringDecoder.decode("", "")), item.getInt(StringDecoder.decode("", "")), showMsg);
    }

    public class PendingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView buyType, buyTypeNum, productName, openPrice, profit, tradeTime;
        public View cancelBtn, btnLayout, chartBtn, modifyBtn, contentLayout;

        public PendingViewHolder(View v) {
            super(v);
            productName = v.findViewById(R.id.trade_prd_name);
            openPrice = v.findViewById(R.id.trade_open_price);
            tradeTime = v.findViewById(R.id.trade_time);
            profit = v.findViewById(R.id.trade_profit);
            buyType = v.findViewById(R.id.trade_buy_type);
            buyTypeNum = v.findViewById(R.id.trade_buy_type_num);
            contentLayout = v.findViewById(R.id.rl_content);
            btnLayout = v.findViewById(R.id.btn_layout);
            modifyBtn = v.findViewById(R.id.modify_btn);
            chartBtn = v.findViewById(R.id.chart_btn);
            cancelBtn = v.findViewById(R.id.cancel_btn);

            contentLayout.setOnClickListener(this);
            cancelBtn.setOnClickListener(this);
            modifyBtn.setOnClickListener(this);
            chartBtn.setOnClickListener(this);
        }

        //cancel
        public void onCancelClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            try {
                int idx = (int) itemView.getTag();
                ParamBundle pendingOrder = getItem(idx);
                if (cancelingId == pendingOrder.getInt(StringDecoder.decode("", ""))) {
                    showToast(StringDecoder.decode("", ""));
                    return;
                }
                if (!checkOperable(pendingOrder, false)) {
                    return;
                }
                String title = StringDecoder.decode("", "") + pendingOrder.getInt(StringDecoder.decode("", "")) + MainApplication.getAppString(R.string.order_btn_title_cancel);
                String content = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
                BaseDialog actionDialog = ActionDialog.createWithTitle(activity, title, content, new DialogClickListener() {
                    @Override
                    public void onClick(int id) {
                        if (id == R.id.action_btn_pos) {
                            EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);
                            if (!NetworkUtils.checkNetworkAndNotify()) {
                                cancelingId = 0;
                                return;
                            }
                            final Disposable[] cancelSubscription = new Disposable[1]; // this cancel's own wait for its reply
                            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                                @Override
                                public void run() {
                                    if (cancelSubscription[0] != null && !cancelSubscription[0].isDisposed()) {
                                        cancelingId = 0;
                                        cancelSubscription[0].dispose();
                                        cancelSubscription[0] = null;
                                    }
                                }
                            }, 5 * 1000, TimeUnit.MILLISECONDS);

                            cancelingId = pendingOrder.getInt(StringDecoder.decode("", ""));
                            int seq = ObserveDesign.curSeq++;
                            ObserveDesign.instance().addSeqList(seq + "", StringDecoder.decode("", ""));

                            subscription = cancelSubscription[0] = RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                                @Override
                                public void accept(@NonNull Bundle bundle) {
                                    if (bundle == null || bundle.getInt(StringDecoder.decode("", "")) != seq) { // another request's reply
                                        return;
                                    }
                                    try {
                                        int errCode = bundle.getInt(StringDecoder.decode("", ""));
                                        if (errCode == 0) {
                                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                            cancelingId = 0;
                                            EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(0));
                                        } else {
                                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, true);
                                            cancelingId = 0;
                                            activity.showToastPopWindow(ConfigManager.getInstance().getAssets().optString(errCode + ""));
                                        }
                                        if (cancelSubscription[0] != null && !cancelSubscription[0].isDisposed()) {
                                            cancelSubscription[0].dispose();
                                            cancelSubscription[0] = null;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            EngineBridge.getInstance().setLevel(pendingOrder.getInt(StringDecoder.decode("", "")), seq);
                        }
                    }
                });
                EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
                actionDialog.show();
            } catch (Exception e) {
            }
        }

        //chart
        public void onChartClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            int idx = (int) itemView.getTag();
            ParamBundle pendingOrder = getItem(idx);

            if (!NetworkUtils.checkNetworkAndNotify()) {
                return;
            }

            if (!IdleReminderManager.getInstance().flagTwo || !IdleReminderManager.getInstance().flagOne) {
                IdleReminderManager.getInstance().showDialog(activity);
                return;
            }
            if (pendingOrder == null) {
                showToast(StringDecoder.decode("", ""));
                return;
            }
            ActivityManager.showChartActivity(activity, pendingOrder.getInt(StringDecoder.decode("", "")), pendingOrder.getInt(StringDecoder.decode("", "")), 2, orderList);
        }

        public void onItemClick() {
            try {
                if (activity == null || itemView == null) {
                    return;
                }
                if (TapGuard.isRapidTap()) {
                    return;
                }
                int idx = (int) itemView.getTag();
                ParamBundle pending = getItem(idx);
                if (pending == null) {
                    return;
                }
                ActivityManager.gotoPendingDetailActivity(activity, pending.getInt(StringDecoder.decode("", "")));
            } catch (Exception e) {
            }

        }

        public void onModifyClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            int idx = (int) itemView.getTag();
            ParamBundle pending = getItem(idx);
            if (!checkOperable(pending, true)) {
                return;
            }
            ActivityManager.showPendingOrderModifyActivity(activity, pending);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_content) {
                onItemClick();
            } else if (v.getId() == R.id.cancel_btn) {
                EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);
                onCancelClick();
            } else if (v.getId() == R.id.modify_btn) {
                EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);
                onModifyClick();
            } else if (v.getId() == R.id.chart_btn) {
                onChartClick();
            }
        }
    }

    public ParamBundle getItem(int idx) {
        if (idx >= 0 && idx < orderList.getItemCount() && orderList != null && orderList.getItem(idx) != null) {
            return orderList.getItem(idx);
        }

        return null;
    }

    /**
     * 根据方向设置颜色
     */
    public void bindProfit(TextView titleView, ParamBundle order, int direction) {
        if (direction == 1) {
            titleView.setText(order.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(titleView, order.getInt(StringDecoder.decode("", "")), 1, true);
        } else {
            titleView.setText(order.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(titleView, order.getInt(StringDecoder.decode("", "")), 1, true);
        }
    }

    public final void showToast(String configKey) {
        String hint = ConfigManager.getInstance().getAssets().optString(configKey);
        ActionDialog.createWithMessage(activity, "", hint).show();
    }

    /**
     * 绑定开仓价与盈亏
     */
    public final synchronized void bindItem(PendingViewHolder holder, ParamBundle pendingOrder) {
        holder.openPrice.setText(pendingOrder.getString(StringDecoder.decode("", "")));

        //盈亏
        bindProfit(holder.profit, pendingOrder, pendingOrder.getInt(StringDecoder.decode("", "")));
    }
}
