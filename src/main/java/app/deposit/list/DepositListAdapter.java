package app.deposit.list;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.config2.RequestCallback;
import app.dialog8.ActionDialog;
import image.ImageLoader;
import app.json.JsonUtils;
import adapter.BaseRecyclerAdapter;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import tracking.EventTracker;
import app.util2.DateFormatter;
import app.batch.ChunkBatch;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import sea.cash.often.distinct.MainApplication;
import tissue.income.presentation.screen.PaymentOrderResponse;
import tissue.project.strategy.married.GlobalConstants;

import widget.common.DialogClickListener;

public class DepositListAdapter extends BaseRecyclerAdapter {

    public TimerTask refreshTask;
    public View emptyView;
    public View contentView;
    public AccountApi orderService;
    public Timer refreshTimer = new Timer();
    public ChunkBatch items = new ChunkBatch();
    public Handler refreshHandler = new Handler(
            new WeakReference<>(new Handler.Callback() {

                @Override
                public boolean handleMessage(@NonNull Message msg) {

                    if (msg.what == 15) {
                        refreshCountdowns();
                    }

                    return true;
                }
            }).get());

    public DepositListAdapter(Activity activity, RecyclerView recyclerView, View emptyView, View contentView) {
        super(activity, recyclerView);

        this.emptyView = emptyView;
        this.contentView = contentView;

        orderService = new AccountApi(activity);
    }

    public void startRefreshTimer() {
        refresh();

        // 若已存在定时任务，则先销毁
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

        /**
         * 定时任务
         */
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                refreshHandler.sendEmptyMessage(15);
            }
        };

        if (refreshTimer != null) {
            refreshTimer.schedule(refreshTask, 1000, 1000);
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.getItemCount();
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_depo_not_pay;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        return new DepositViewHolder(itemView);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        DepositViewHolder holder = (DepositViewHolder) viewHolder;
        ParamBundle Data = getItemAt(position);
        if (Data != null) {
            holder.itemView.setTag(position);

            bindItem(holder, Data);

            holder.moneyView.setText(Data.getString(StringDecoder.decode("", "")));
            String m1 = MainApplication.getAppString(R.string.depo_depo_item_name,
                    Data.getString(StringDecoder.decode("", "")));
            String m3 = Data.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(m3)) {
                holder.tipsView.setVisibility(View.VISIBLE);
                m1 += m3;
            } else {
                holder.tipsView.setVisibility(View.GONE);
            }
            holder.nameView.setText(m1);

            holder.idView.setText(MainApplication.getAppString(R.string.depo_depo_item_id,
                    Data.getString(StringDecoder.decode("", ""))));

            m1 = Data.getString(StringDecoder.decode("", ""));
            holder.button1.setText(m1);

            String moneyType;
            if (Data.getString(StringDecoder.decode("", ""))
                    .equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                moneyType = MainApplication.getAppString(R.string.app_tmp_title2);
            } else {
                moneyType = MainApplication.getAppString(R.string.app_tmp_title1_1);
            }
            holder.moneyTypeView.setText(moneyType);
            String timeStr = DateFormatter.parseDate(Data.getString(StringDecoder.decode("", "")));
            holder.timeView.setText(MainApplication.getAppString(R.string.depo_depo_item_time,
                    timeStr.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""))));
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder viewHolder, List list) {
        ParamBundle Data = (ParamBundle) list.get(0);
        DepositViewHolder holder = (DepositViewHolder) viewHolder;
        if (Data != null) {
            bindItem(holder, Data);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public void appendData(ChunkBatch Data) {
        items.merge(Data);
        notifyDataSetChanged();
    }

    public void cancelRefreshTask() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    public void release() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
        }
    }

    public ParamBundle getItemAt(int position) {
        if (items != null && position >= 0 && position < items.getItemCount()) {
            ParamBundle Data = items.getItem(position);
            return Data;
        }
        return null;
    }

    public void refreshCountdowns() {
        for (int i = 0; i < items.getItemCount(); i++) {
            ParamBundle Data = items.getItem(i);
            if (Data != null) {
                notifyItemChanged(i, Data);
            }
        }
    }

    public void removeItem(String id) {
        for (int i = 0; i < items.getItemCount(); i++) {
            ParamBundle Data = items.getItem(i);
            if (Data != null) {
                if (Data.getString(StringDecoder.decode("", "")).equals(id)) {
                    items.removeAt(i);

                    notifyItemRemoved(i);
                    break;
                }
            }
        }

        if (items.getItemCount() < 1) {
            recyclerView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void replaceData(ChunkBatch Data) {
        items.reset();
        items.merge(Data);
        startRefreshTimer();
    }

    public final void bindItem(DepositViewHolder holder, ParamBundle Data) {
        if (holder != null && Data.getInt(StringDecoder.decode("", "")) != 0) {
            // 已经失效
            holder.tagView.setVisibility(View.GONE);
            holder.typeTimeView.setVisibility(View.GONE);
            holder.typeView.setText(MainApplication.getAppString(R.string.depo_depo_item_type1));

            holder.button3.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
            holder.button3.setClickable(false);

            holder.button4.setVisibility(View.GONE);
            return;
        }

        String endTime = Data.getString(StringDecoder.decode("", ""));
        String str = "";
        // 计算倒计时
        endTime = DateFormatter.parseDate(endTime);

        SimpleDateFormat aData = new SimpleDateFormat(StringDecoder.decode("", ""));
        boolean isInvalid = false; // 判断订单是否已经失效了
        try {
            Date newDate = aData.parse(endTime);
            long el = newDate.getTime();
            long curEl = System.currentTimeMillis();
            if (el <= curEl) {
                isInvalid = true;
            } else {
                long diffEl = el - curEl;
                long day = diffEl / (24 * 60 * 60 * 1000);
                long hour = (diffEl / (60 * 60 * 1000) - day * 24);
                long min = ((diffEl / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long s = (diffEl / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                if (hour > 9) {
                    str = str + hour;
                } else {
                    str = str + StringDecoder.decode("", "") + hour;
                }
                if (min > 9) {
                    str = str + StringDecoder.decode("", "") + min;
                } else {
                    str = str + StringDecoder.decode("", "") + min;
                }

                if (s > 9) {
                    str = str + StringDecoder.decode("", "") + s + StringDecoder.decode("", "");
                } else {
                    str = str + StringDecoder.decode("", "") + s + StringDecoder.decode("", "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            if (holder != null) {
                holder.button3.setClickable(true);
                if (!isInvalid) {
                    holder.typeTimeView.setText(str);
                    holder.tagView.setVisibility(View.VISIBLE);
                    holder.typeTimeView.setVisibility(View.VISIBLE);
                    holder.typeView.setText(MainApplication.getAppString(R.string.depo_depo_item_type2));

                    holder.button3.setBackgroundResource(R.drawable.common_big_btn_bg);
                    holder.button3.setText(MainApplication.getAppString(R.string.depo_depo_item_btn3));
                    holder.button3.setVisibility(View.VISIBLE);
                    holder.button3.setTag(false);
                    if (Data.getBoolean(StringDecoder.decode("", ""))
                            && !Data.getBoolean(StringDecoder.decode("", ""))) {
                        holder.button4.setVisibility(View.VISIBLE);
                    } else {
                        holder.button4.setVisibility(View.GONE);
                    }
                } else {
                    holder.tagView.setVisibility(View.GONE);
                    holder.typeTimeView.setVisibility(View.GONE);
                    holder.typeView.setText(MainApplication.getAppString(R.string.depo_depo_item_type1));

                    holder.button3.setBackgroundResource(R.drawable.common_big_btn_bg);
                    holder.button3.setText(MainApplication.getAppString(R.string.depo_depo_item_btn3_1));
                    holder.button3.setVisibility(View.VISIBLE);
                    holder.button3.setTag(true);

                    holder.button4.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class DepositViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView idView;
        public TextView timeView;
        public TextView moneyView;
        public TextView moneyTypeView;
        public TextView button1;
        public TextView button2;
        public TextView button3;
        public TextView button4;
        public TextView tagView;
        public TextView typeView;
        public TextView tipsView;
        public TextView typeTimeView;
        public ImageView iconView;

        public DepositViewHolder(View itemView) {
            super(itemView);
            tagView = (TextView) itemView.findViewById(R.id.tv_type1);

            typeTimeView = itemView.findViewById(R.id.tv_type_time);
            typeView = itemView.findViewById(R.id.tv_type);
            moneyView = itemView.findViewById(R.id.vt_money);
            moneyTypeView = itemView.findViewById(R.id.tv_money_type);
            nameView = itemView.findViewById(R.id.tv_money_name);
            idView = itemView.findViewById(R.id.tv_money_id);
            timeView = itemView.findViewById(R.id.tv_money_time);
            tipsView = itemView.findViewById(R.id.tv_money_tips);
            iconView = itemView.findViewById(R.id.image_icon);

            button1 = itemView.findViewById(R.id.view_btn1);
            button2 = itemView.findViewById(R.id.view_btn2);
            button3 = itemView.findViewById(R.id.view_btn3);
            button4 = itemView.findViewById(R.id.view_btn4);

            Bitmap icon = ImageLoader.loadBitmap(activity, GlobalConstants.depo_image_money);
            iconView.setImageBitmap(icon);

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClick(v);
                }
            });

            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClick(v);
                }
            });

            button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionClick(v);
                }
            });
        }

        public void onActionClick(View v) {
            if (TimeUtils.isWithinWindow()) {
                return;
            }

            int pos = getAdapterPosition();
            ParamBundle Data = getItemAt(pos);
            if (Data != null) {
                if (v.getId() == R.id.view_btn2) {
                    // 拒单
                    ActionDialog dialog = ActionDialog.showDialogByResId(activity, R.string.depo_depo_item_tips2, R.string.depo_depo_dialog_btn2, R.string.depo_depo_dialog_btn1, new DialogClickListener() {
                        @Override
                        public void onClick(int id) {
                            if (id == R.id.action_btn_pos) {
                                EventTracker.getInstance().track(StringDecoder.decode("", "") + Data.getString(StringDecoder.decode("", "")), true, false);
                                if (!NetworkUtils.checkNetworkAndNotify()) {
                                    return;
                                }
                                cancelOrder(Data);
                            }
                        }
                    });

                    dialog.show();
                } else if (v.getId() == R.id.view_btn3) {
                    boolean isInvalid = ((Boolean) v.getTag()).booleanValue();
                    if (isInvalid) {
                        EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);
                        if (!NetworkUtils.checkNetworkAndNotify()) {
                            return;
                        }

                        openPaymentPage(Data);
                    } else {
                        ActionDialog dialog = ActionDialog.showDialogByResId(activity, R.string.depo_depo_item_tips4, R.string.depo_depo_dialog_btn4, R.string.depo_depo_dialog_btn3, new DialogClickListener() {
                            @Override
                            public void onClick(int id) {
                                if (id == R.id.action_btn_pos) {
                                    EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);
                                    if (!NetworkUtils.checkNetworkAndNotify()) {
                                        return;
                                    }

                                    openPaymentPage(Data);
                                }
                            }
                        });

                        dialog.show();
                        if (!GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false)) {
                            // Toggle view that flips the stored flag and its icon
                            TextView check = dialog.getCheckView();
                            check.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v1) {
                                    if (!GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false)) {
                                        check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a_toggle_on_new, 0, 0, 0);
                                        GTConfig.instance().setBooleanByPhoneValue(StringDecoder.decode("", ""), true);
                                    } else {
                                        check.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.a_toggle_off_new, 0, 0, 0);
                                        GTConfig.instance().setBooleanByPhoneValue(StringDecoder.decode("", ""), false);
                                    }
                                }
                            });
                        }
                    }
                } else if (v.getId() == R.id.view_btn4) {
                    EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);
                    if (!NetworkUtils.checkNetworkAndNotify()) {
                        return;
                    }

                    openPaymentPage(Data);
                }
            }
        }

        public final void cancelOrder(ParamBundle Data) {
            activity.showLoading();
            orderService.requestPhoneVerify(activity, Data.getString(StringDecoder.decode("", "")), new RequestCallback() {

                @Override
                public void onSuccess(Object result) {
                    if (JsonUtils.isWrappedJson(result.toString())) {
                        // 删除这个item
                        activity.showToastPopWindow(MainApplication.getAppString(R.string.depo_depo_cancel_suc));
                        removeItem(Data.getString(StringDecoder.decode("", "")));
                    }
                    activity.hideLoading();
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    activity.showToastPopWindow(errorMsg);
                    if (errorCode.equals(StringDecoder.decode("", ""))) {
                        removeItem(Data.getString(StringDecoder.decode("", "")));
                    }
                    activity.hideLoading();
                }
            });
        }

        public final void openPaymentPage(ParamBundle Data) {
            if (Data.getInt(StringDecoder.decode("", "")) == 1) {
                ActivityManager.showDepositCryptoActivity(activity, Data.getString(StringDecoder.decode("", "")));
            } else {
                PaymentOrderResponse.Data transferData = new PaymentOrderResponse.Data(
                        Data.getString(StringDecoder.decode("", "")),
                        Data.getString(StringDecoder.decode("", "")),
                        Data.getString(StringDecoder.decode("", "")),
                        Data.getString(StringDecoder.decode("", "")),
                        Data.getString(StringDecoder.decode("", "")),
                        Data.getString(StringDecoder.decode("", "")));
                try {
                    ActivityManager.showEgpayPage(activity, transferData, "", "");
                } catch (Exception e) {
                }
            }
        }
    }
}
