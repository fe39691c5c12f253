package app.trade.position;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetworkUtils;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import app.dialog7.PromptHelper;
import app.stats.StatsCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import app.util3.StringUtil;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import tracking.EventTracker;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;
import app.log.Logger;

import cache2.RecordCache;

import adapter.BaseRecyclerAdapter;

import sea.cash.often.distinct.MainApplication;

import theme.ColorTheme;

import ui.reminder.IdleReminderManager;

public class PositionListAdapter extends BaseRecyclerAdapter {
    public ChunkBatch items = new ChunkBatch();
    public Context context;

    public String emptyText = StringDecoder.decode("", "");

    public PositionListAdapter(Context context, RecyclerView mRecyclerView) {
        super(context, mRecyclerView);
        this.context = context;
        easyMode = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
    }

    @Override
    public void refreshData() {
        items.reset();
        int sort = GTConfig.instance().getIntByPhoneValue(StringDecoder.decode("", ""), 2);
        ChunkBatch banks = RecordCache.getInstance().sortItems(StatsCache.getInstance().items, sort);
        items.merge(banks);
        StatsCache.getInstance().buildIndex(items);
        refresh();

    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public void updateItems(ArrayList<Integer> pids) {
        if (paused) {
            return;
        }
        if (pids != null && pids.size() > 0) {
            int scount = pids.size();
            for (int i = 0; i < scount; i++) {
                int idx = StatsCache.getInstance().indexOf(pids.get(i));
                if (idx >= 0 && idx < items.getItemCount()) {
                    notifyItemChanged(idx, items.getItem(idx));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_position3;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int type) {
        return new PositionViewHolder(view);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int i) {
        final ParamBundle b = getOrder(i);
        final PositionViewHolder vh = (PositionViewHolder) viewHolder;
        vh.itemView.setTag(i);
        if (b != null) {
            vh.productName.setText(RecordCache.getInstance().getLocalizedName(b));
            bindOrder(vh, b);
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder viewHolder, List list) {
        ParamBundle b = (ParamBundle) list.get(0);
        PositionViewHolder vh = (PositionViewHolder) viewHolder;
        if (null != b) {
            bindOrder(vh, b);
        }
    }

    public ParamBundle getOrder(int tag) {
        ParamBundle b = null;
        if (tag >= 0 && tag < items.getItemCount() && items != null && items.getItem(tag) != null) {
            b = items.getItem(tag);
        }
        return b;
    }

    public class PositionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView saleTypeText;

        public TextView saleNumText;

        public TextView openPriceText;

        public TextView closePriceText;

        public TextView saleNumText2;

        public TextView openPriceText2;

        public TextView closePriceText2;

        public TextView productName;

        public TextView timeText;

        public TextView orderNumText;

        public TextView profitText;

        public TextView profitText2;

        public TextView profitRateText;

        public TextView profitRateText2;

        public View chartButton;

        public View closeButton;

        public View modifyButton;

        public View contentView;
        public View divider;

        public View easyTitleLayout1;

        public View easyTitleLayout2;

        public View easyValueLayout1;

        public View easyValueLayout2;

        public View majorValueLayout1;

        public View majorValueLayout2;

        public PositionViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.trade_prd_name);
            openPriceText = itemView.findViewById(R.id.trade_open_price);
            closePriceText = itemView.findViewById(R.id.trade_close_price);
            timeText = itemView.findViewById(R.id.trade_time);
            profitText = itemView.findViewById(R.id.trade_profit);
            profitRateText = itemView.findViewById(R.id.trade_profit_rate);
            contentView = itemView.findViewById(R.id.rl_content);
            saleTypeText = itemView.findViewById(R.id.tv_trade_sale_type);
            saleNumText = itemView.findViewById(R.id.tv_trade_sale_num);
            orderNumText = itemView.findViewById(R.id.trade_prd_order_num);
            divider = itemView.findViewById(R.id.divide);
            closeButton = itemView.findViewById(R.id.close_btn);
            modifyButton = itemView.findViewById(R.id.modify_btn);
            chartButton = itemView.findViewById(R.id.chart_btn);
            contentView.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            modifyButton.setOnClickListener(this);
            chartButton.setOnClickListener(this);
            easyTitleLayout1 = itemView.findViewById(R.id.easy_title_layout1);
            easyTitleLayout2 = itemView.findViewById(R.id.easy_title_layout2);
            easyValueLayout1 = itemView.findViewById(R.id.easy_value_layout1);
            easyValueLayout2 = itemView.findViewById(R.id.easy_value_layout2);

            majorValueLayout1 = itemView.findViewById(R.id.major_value_layout1);
            majorValueLayout2 = itemView.findViewById(R.id.major_value_layout2);
            saleNumText2 = itemView.findViewById(R.id.tv_trade_sale_num2);
            openPriceText2 = itemView.findViewById(R.id.trade_open_price2);
            closePriceText2 = itemView.findViewById(R.id.trade_close_price2);
            profitText2 = itemView.findViewById(R.id.trade_profit2);
            profitRateText2 = itemView.findViewById(R.id.trade_profit_rate2);
        }

        public void onChartClick(View v) {
            if (TapGuard.isRapidTap()) return;
            int i = (int) itemView.getTag();
            ParamBundle b = getOrder(i);
            if (!NetworkUtils.checkNetworkAndNotify()) {
                return;
            }
            if (IdleReminderManager.getInstance().flagTwo && IdleReminderManager.getInstance().flagOne) {
                if (b == null) {
                    showMessage(StringDecoder.decode("", ""));
                } else {
                    ActivityManager.showChartActivity(activity, b.getInt(StringDecoder.decode("", "")), b.getInt(StringDecoder.decode("", "")), 2, items);
                }
            } else {
                IdleReminderManager.getInstance().showDialog(activity);
            }
        }

        public void onCloseClick(View v) {
            if (TapGuard.isRapidTap()) return;
            int i = (int) itemView.getTag();
            ParamBundle b = getOrder(i);
            if (b == null) {
                return;
            }
            ActivityManager.gotoOnKeyPositionActivity(activity, b.getInt(StringDecoder.decode("", "")), b.getInt(StringDecoder.decode("", "")), 0);
        }


        public void onContentClick(View v) {
            if (TapGuard.isRapidTap()) return;
            int i = (int) itemView.getTag();
            ParamBundle b = getOrder(i);
            if (b == null) {
                return;
            }
            ActivityManager.gotoOnKeyPositionActivity(activity, b.getInt(StringDecoder.decode("", "")), b.getInt(StringDecoder.decode("", "")), 0);
        }


        public void onModifyClick(View v) {
            if (TapGuard.isRapidTap()) return;
            int i = (int) itemView.getTag();
            ParamBundle b = getOrder(i);
            if (!checkTradeAllowed(b)) {
                return;
            }

            ActivityManager.gotoOnKeyPositionActivity(activity, b.getInt(StringDecoder.decode("", "")), b.getInt(StringDecoder.decode("", "")), 1);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_content) {
                onContentClick(v);
            } else if (v.getId() == R.id.close_btn) {
                EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);
                onCloseClick(v);
            } else if (v.getId() == R.id.modify_btn) {
                onModifyClick(v);
            } else if (v.getId() == R.id.chart_btn) {
                onChartClick(v);
            }

        }
    }

    /**
     * Checks the network and the order before it may be modified; shows a message when the order is missing.
     */
    public final boolean checkTradeAllowed(ParamBundle b) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return false;
        }
        if (b == null) {
            showMessage(StringDecoder.decode("", ""));
            return false;
        }
        boolean ret = PromptHelper.checkAndShowDialog(activity, b.getInt(StringDecoder.decode("", "")), b.getInt(StringDecoder.decode("", "")), false);
        return ret;
    }

    public void bindProfitRate(TextView txt, ParamBundle b) {
        if(b==null){
            return;
        }
        if (b.getInt(StringDecoder.decode("", "")) == 1) {
            txt.setText(b.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(txt, b.getInt(StringDecoder.decode("", "")), 1, true);
        } else {
            txt.setText(b.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendText(txt, b.getInt(StringDecoder.decode("", "")), 1, true);

        }
    }

    public final void showMessage(String key) {
        ActionDialog.createWithMessage(activity, "", ConfigManager.getInstance().getAssets().optString(key)).show();
    }

    public final synchronized void bindOrder(PositionViewHolder vh, ParamBundle b) {
        Logger.d();
        if (b.getInt(StringDecoder.decode("", "")) == 1) {
            vh.saleTypeText.setText(MainApplication.getAppString(R.string.order_trade_type_buy_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                vh.saleTypeText.setBackgroundResource(R.drawable.position_direction_green_bg);
            } else {
                vh.saleTypeText.setBackgroundResource(R.drawable.position_direction_red_bg);
            }
        } else {
            vh.saleTypeText.setText(MainApplication.getAppString(R.string.order_trade_type_sale_sim));
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                vh.saleTypeText.setBackgroundResource(R.drawable.position_direction_red_bg);
            } else {
                vh.saleTypeText.setBackgroundResource(R.drawable.position_direction_green_bg);
            }
        }

        vh.timeText.setText(TimeFormatter.getInstance().formatSecondsShort(b.getInt(StringDecoder.decode("", ""))));
        vh.orderNumText.setText(b.getInt(StringDecoder.decode("", "")) + "");
        if (easyMode) {
            vh.easyTitleLayout1.setVisibility(View.VISIBLE);
            vh.easyTitleLayout2.setVisibility(View.VISIBLE);
            vh.easyValueLayout1.setVisibility(View.VISIBLE);
            vh.easyValueLayout2.setVisibility(View.VISIBLE);
            vh.majorValueLayout1.setVisibility(View.GONE);
            vh.majorValueLayout2.setVisibility(View.GONE);

            vh.saleNumText2.setVisibility(View.GONE);
            vh.saleNumText.setText(b.getString(StringDecoder.decode("", "")));
            vh.openPriceText.setText(b.getString(StringDecoder.decode("", "")));
            vh.profitText.setText(StringUtil.prefixWhenFlag(b.getString(StringDecoder.decode("", "")), b.getInt(StringDecoder.decode("", ""))));
            vh.profitRateText.setText(b.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
            ColorTheme.getInstance().applyTrendColor(vh.profitText, b.getInt(StringDecoder.decode("", "")));
            bindProfitRate(vh.closePriceText, b);

        } else {
            vh.easyTitleLayout1.setVisibility(View.GONE);
            vh.easyTitleLayout2.setVisibility(View.GONE);
            vh.easyValueLayout1.setVisibility(View.GONE);
            vh.easyValueLayout2.setVisibility(View.GONE);
            vh.majorValueLayout1.setVisibility(View.VISIBLE);
            vh.majorValueLayout2.setVisibility(View.VISIBLE);

            vh.saleNumText2.setVisibility(View.VISIBLE);
            vh.saleNumText2.setText(MainApplication.getAppString(R.string.order_trade_lot, b.getString(StringDecoder.decode("", ""))));
            vh.profitText2.setText(StringUtil.prefixWhenFlag(b.getString(StringDecoder.decode("", "")), b.getInt(StringDecoder.decode("", ""))));
            vh.profitRateText2.setText(b.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
            vh.openPriceText2.setText(b.getString(StringDecoder.decode("", "")));
            bindProfitRate(vh.closePriceText2, b);
            ColorTheme.getInstance().applyTrendColor(vh.profitText2, b.getInt(StringDecoder.decode("", "")));
        }




    }


}
