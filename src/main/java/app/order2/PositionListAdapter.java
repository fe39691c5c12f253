package app.order2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.dialog13.BaseDialog;
import app.dialog6.ActionDialog;
import app.dialog7.PromptHelper;
import image.ImageLoader;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import tracking.EventTracker;
import engine.bridge.EngineBridge;
import text.span.SpanTextBuilder;
import theme.ColorTheme;
import widget.common.DialogClickListener;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

/**
 * 报价的持仓tab的适配器
 */
public class PositionListAdapter extends BaseAdapter {
    public ChunkBatch orderList = new ChunkBatch(); //持仓列表数据
    public int tradeMode = 1;
    public Activity activity;

    public Bitmap buy1Bitmap;
    public Bitmap sell1Bitmap;
    public Bitmap buy2Bitmap;
    public Bitmap sell2Bitmap;
    public Bitmap lossBitmap;

    public SpanTextBuilder cancelTracker = null;
    public int cancelingSeq = 0; //正在撤单的平仓seq
    public Disposable subscription = null;
    public boolean nightMode = false;
    public int expandedIndex = -1;
    public ListView listView;

    public void setNightMode(boolean flag) {
        nightMode = flag;
    }

    public void setTradeMode(int tradeMode) {
        this.tradeMode = tradeMode;
    }

    /**
     * 预加载图片资源
     *
     * @param context
     */
    public PositionListAdapter(Activity context, ListView list) {
        activity = context;
        listView = list;
        cancelTracker = new SpanTextBuilder();

        buy1Bitmap = ImageLoader.decodeBitmap(context, GlobalConstants.a_chart_position_buy1);
        buy2Bitmap = ImageLoader.decodeBitmap(context, GlobalConstants.a_chart_position_buy2);
        sell1Bitmap = ImageLoader.decodeBitmap(context, GlobalConstants.a_chart_position_sell1);
        sell2Bitmap = ImageLoader.decodeBitmap(context, GlobalConstants.a_chart_position_sell2);
        lossBitmap = ImageLoader.decodeBitmap(context, GlobalConstants.a_chart_position_loss);
    }

    /**
     * 检查撤单条件
     *
     * @param item 订单
     * @return false-不能撤单
     */
    public final boolean confirmCancel(final ParamBundle item) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            ((BaseActivity) activity).showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
            return false;
        } else {
            int tradingStatus = item.getInt(StringDecoder.decode("", ""));
            int orderDrillingAt = item.getInt(StringDecoder.decode("", ""));
            return PromptHelper.checkAndShowDialog(activity, tradingStatus, orderDrillingAt, false);
        }
    }

    /**
     * 回收持仓列表图片资源
     */
    public void recycleBitmaps() {
        if (buy1Bitmap != null) {
            buy1Bitmap.recycle();
            buy1Bitmap = null;
        }
        if (buy2Bitmap != null) {
            buy2Bitmap.recycle();
            buy2Bitmap = null;
        }
        if (sell1Bitmap != null) {
            sell1Bitmap.recycle();
            sell1Bitmap = null;
        }
        if (sell2Bitmap != null) {
            sell2Bitmap.recycle();
            sell2Bitmap = null;
        }
        if (lossBitmap != null) {
            lossBitmap.recycle();
            lossBitmap = null;
        }
    }

    /**
     * 订单撤单
     *
     * @param item 订单
     */
    public void cancelOrder(final ParamBundle item) {
        try {
            if (cancelingSeq == item.getInt(StringDecoder.decode("", ""))) {
                ActionDialog.createWithMessage(activity, "", ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""))).show();
                return;
            }
            if (!confirmCancel(item)) {
                return;
            }

            String title = StringDecoder.decode("", "") + item.getInt(StringDecoder.decode("", "")) + MainApplication.getAppString(R.string.order_btn_title_cancel);
            BaseDialog dialog = ActionDialog.createWithTitle(activity, title, ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")), new DialogClickListener() {
                @Override
                public void onClick(int id) {
                    if (id == R.id.action_btn_pos) {
                        EventTracker.getInstance().record(StringDecoder.decode("", ""), true, false);

                        if (!NetworkUtils.checkNetworkAndNotify()) {
                            cancelingSeq = 0;
                            return;
                        }
                        final Disposable[] cancelSubscription = new Disposable[1]; //本次撤单的订阅
                        AndroidSchedulers.mainThread().scheduleDirect(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if( cancelSubscription[0] != null && !cancelSubscription[0].isDisposed() ){
                                            cancelingSeq = 0;
                                            cancelSubscription[0].dispose();
                                            cancelSubscription[0] = null;
                                        }
                                    }
                                },
                                5000, TimeUnit.MILLISECONDS
                        );
                        cancelingSeq = item.getInt(StringDecoder.decode("", ""));
                        int seq = ObserveDesign.curSeq++;
                        ObserveDesign.instance().addSeqList("" + seq, StringDecoder.decode("", ""));
                        subscription = cancelSubscription[0] = RxBus.getInstance()
                                .observe(StringDecoder.decode("", ""), Bundle.class)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Bundle>() {
                                    @Override
                                    public void accept(@NonNull Bundle data) throws Exception {
                                        if (data != null && data.getInt(StringDecoder.decode("", "")) == seq) { //本次撤单的回复
                                            int retCode = data.getInt(StringDecoder.decode("", ""));
                                            if (retCode == 0) {
                                                EventTracker.getInstance().record(StringDecoder.decode("", ""),false, true);
                                                cancelingSeq = 0;
                                                EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(0));

                                            } else {
                                                EventTracker.getInstance().record(StringDecoder.decode("", ""), false, true);
                                                cancelingSeq = 0;
                                                String v = "" + retCode;
                                                String msg = ConfigManager.getInstance().getAssets().optString(v);
                                                ((BaseActivity) activity).showToastPopWindow(msg);
                                            }
                                            if( cancelSubscription[0] != null && !cancelSubscription[0].isDisposed() ){
                                                cancelSubscription[0].dispose();
                                                cancelSubscription[0] = null;
                                            }
                                        }
                                    }
                                });
                        EngineBridge.getInstance().setLevel(item.getInt(StringDecoder.decode("", "")), seq);
                    }
                }
            });
            EventTracker.getInstance().record(StringDecoder.decode("", ""), false, false);
            dialog.show();
        } catch (Exception ex) {
            // ignored
        }
    }

    /**
     * 设置持仓列表数据
     *
     * @param list 持仓列表数据
     */
    public void setOrderList(ChunkBatch list) {
        if (orderList != null) {
            orderList.reset();
        }
        orderList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderList.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return orderList.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.list_item_position_in_quote, null);
            holder = new ViewHolder();
            holder.orderDirIcon = (ImageView) convertView.findViewById(R.id.tv_order_dir);
            holder.lotsView = (TextView) convertView.findViewById(R.id.tv_lots);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);

            holder.lossView = (TextView) convertView.findViewById(R.id.tv_limit_loss);
            holder.winView = (TextView) convertView.findViewById(R.id.tv_limit_win);
            holder.profitView = (TextView) convertView.findViewById(R.id.tv_profit);
            holder.wlView = (TextView) convertView.findViewById(R.id.tv_limit_wl);
            holder.closeView = (TextView) convertView.findViewById(R.id.tv_close_position);
            holder.collapsedLayout = (RelativeLayout) convertView.findViewById(R.id.ll_collapsed);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
            holder.dividerView = convertView.findViewById(R.id.divide_bottom);
            holder.expandedLayout = (RelativeLayout) convertView.findViewById(R.id.rl_expanded);
            holder.shadowView = (View) convertView.findViewById(R.id.iv_shadow);
            holder.lossImage = (ImageView) convertView.findViewById(R.id.tv_loss_image);
            
            holder.lossImage.setImageBitmap(lossBitmap);
            if (GTConfig.instance().typefaceMedium != null) {
                holder.lotsView.setTypeface(GTConfig.instance().typefaceMedium);
                holder.priceView.setTypeface(GTConfig.instance().typefaceMedium);
                holder.lossView.setTypeface(GTConfig.instance().typefaceMedium);
                holder.winView.setTypeface(GTConfig.instance().typefaceMedium);
                holder.profitView.setTypeface(GTConfig.instance().typefaceMedium);
            }

            
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (nightMode) {
            holder.lotsView.setTextColor(activity.getResources().getColor(R.color.color_e));
            holder.priceView.setTextColor(activity.getResources().getColor(R.color.color_e));
            holder.lossView.setTextColor(activity.getResources().getColor(R.color.color_h));
            holder.winView.setTextColor(activity.getResources().getColor(R.color.color_h));
            holder.wlView.setTextColor(activity.getResources().getColor(R.color.color_k));
            holder.closeView.setTextColor(activity.getResources().getColor(R.color.color_k));
            holder.dividerView.setBackgroundColor(activity.getResources().getColor(R.color.color_night_line_bg));
            holder.shadowView.setBackgroundResource(R.mipmap.hy_chart_night_shadow);
        } else {
            holder.lotsView.setTextColor(activity.getResources().getColor(R.color.color_b));
            holder.priceView.setTextColor(activity.getResources().getColor(R.color.color_b));
            holder.lossView.setTextColor(activity.getResources().getColor(R.color.color_h));
            holder.winView.setTextColor(activity.getResources().getColor(R.color.color_h));
            holder.wlView.setTextColor(activity.getResources().getColor(R.color.color_k));
            holder.closeView.setTextColor(activity.getResources().getColor(R.color.color_k));
            holder.dividerView.setBackgroundColor(activity.getResources().getColor(R.color.color_chart_line_bg));
            holder.shadowView.setBackgroundResource(R.mipmap.hy_chart_shadow);
        }
        holder.shadowView.setVisibility(View.GONE);
        //if position is expanded==>expand it else collapsed it
        final ParamBundle item = orderList.getItem(position);
        if (expandedIndex == item.getInt(StringDecoder.decode("", ""))) {
            holder.collapsedLayout.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(R.mipmap.edf_chart_up);
        } else {
            holder.collapsedLayout.setVisibility(View.GONE);
            holder.expandIcon.setImageResource(R.mipmap.edf_icon_chart_down);
        }
        holder.expandedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( TapGuard.isRapidTap() ) return;
                if (expandedIndex == item.getInt(StringDecoder.decode("", ""))) {
                    expandedIndex = -1;
                } else {
                    expandedIndex = item.getInt(StringDecoder.decode("", ""));
                }
                notifyDataSetChanged();
                if(position < getCount() - 1){
                    listView.smoothScrollToPosition(position + 1);
                }
            }
        });
        holder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( TapGuard.isRapidTap() ) return;
                if (tradeMode == 1) {
                    if (!canCancel(PositionListAdapter.this, item)) {
                        return;
                    }
                    ActivityManager.showCloseOrderActivity(activity, item, 1);
                } else {
                    cancelOrder(item);
                }
            }
        });

        holder.wlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( TapGuard.isRapidTap() ) return;
                if (!canCancel(PositionListAdapter.this, item)) {
                    return;
                }
                if (tradeMode == 1) {
                    ActivityManager.showOrderModifyActivity(activity, item, 1);
                } else {
                    ActivityManager.showPendingOrderModifyActivity(activity, item);
                }
            }
        });

        if (item.getInt(StringDecoder.decode("", "")) == 1) {
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                holder.orderDirIcon.setImageBitmap(buy1Bitmap);
            } else {
                holder.orderDirIcon.setImageBitmap(buy2Bitmap);
            }
        } else {
            if( GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", "")) ){
                holder.orderDirIcon.setImageBitmap(sell2Bitmap);
            }else {
                holder.orderDirIcon.setImageBitmap(sell1Bitmap);
            }
        }
        holder.lotsView.setText(MainApplication.getAppString(R.string.order_trade_lot, item.getString(StringDecoder.decode("", ""))));
        holder.lossImage.setVisibility(View.GONE);
        if (item.getString(StringDecoder.decode("", "")) != null
                && item.getString(StringDecoder.decode("", "")).length() > 0
                && !item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
            holder.lossView.setText(MainApplication.getAppString(R.string.order_item_title_loss) + item.getString(StringDecoder.decode("", "")));
            holder.lossView.setVisibility(View.VISIBLE);
            holder.lossImage.setVisibility(View.VISIBLE);
        } else {
            holder.lossView.setText(MainApplication.getAppString(R.string.order_item_title_loss) + "0");
            holder.lossView.setVisibility(View.VISIBLE);
        }
        if (item.getString(StringDecoder.decode("", "")) != null
                && item.getString(StringDecoder.decode("", "")).length() > 0
                && !item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
            holder.winView.setText(MainApplication.getAppString(R.string.order_item_title_profit) + item.getString(StringDecoder.decode("", "")));
            holder.winView.setVisibility(View.VISIBLE);
            holder.lossImage.setVisibility(View.VISIBLE);
        } else {
            holder.winView.setText(MainApplication.getAppString(R.string.order_item_title_profit) + "0");
            holder.winView.setVisibility(View.VISIBLE);
        }

        if (tradeMode == 1) {
            holder.priceView.setText(item.getString(StringDecoder.decode("", "")));
            holder.profitView.setText(item.getString(StringDecoder.decode("", "")));
            ColorTheme.getInstance().applyTrendColor(holder.profitView, item.getInt(StringDecoder.decode("", "")));
            holder.profitView.setVisibility(View.VISIBLE);
            holder.closeView.setText(MainApplication.getAppString(R.string.quote_position_close_position));
            holder.wlView.setText(MainApplication.getAppString(R.string.quote_position_limit_wl));
        } else {
            holder.priceView.setText(item.getString(StringDecoder.decode("", "")));
            holder.profitView.setText("");
            holder.profitView.setVisibility(View.GONE);
            holder.closeView.setText(MainApplication.getAppString(R.string.quote_position_cancel));
            holder.wlView.setText(MainApplication.getAppString(R.string.quote_position_modify));
        }

        return convertView;
    }

    public static boolean canCancel(PositionListAdapter adapter, ParamBundle item) {
        return adapter.confirmCancel(item);
    }

    public class ViewHolder {
        public ImageView orderDirIcon;
        public TextView lotsView;
        public TextView profitView;
        public TextView priceView;
        public TextView lossView;
        public TextView winView;
        public TextView wlView; //止损止赢
        public TextView closeView; //平仓
        public RelativeLayout collapsedLayout;
        public RelativeLayout expandedLayout;
        public View dividerView;
        public View shadowView;
        public ImageView expandIcon;
        public ImageView lossImage;
    }


}
