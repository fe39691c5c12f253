package app.quasavel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import app.click.TapGuard;
import app.task.model.ParamBundle;
import date.DateUtils;
import cache2.RecordCache;

import sea.cash.often.distinct.MainApplication;

import tissue.teaching.chart.back.LossRecordResponse;

public class HistoryLossAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String title = StringDecoder.decode("", "");
     public int selectedIndex = 0;
    public Context context;
    public List<LossRecordResponse.DataBeanX.DataBean> items;

    public HistoryLossAdapter(Context context, List<LossRecordResponse.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
     }

    public void addItems(List<LossRecordResponse.DataBeanX.DataBean> p) {
        if (items == null) {
            items = new ArrayList<LossRecordResponse.DataBeanX.DataBean>();
        }

        items.addAll(p);
        notifyDataSetChanged();

    }

    public LossRecordResponse.DataBeanX.DataBean getItem(int position) {
        if (items != null && position >= 0 && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    public void setItems(List<LossRecordResponse.DataBeanX.DataBean> p) {
        if (items == null) {
            items = new ArrayList<LossRecordResponse.DataBeanX.DataBean>();
        }

        items.clear();
        items.addAll(p);
        notifyDataSetChanged();

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            HistoryLossViewHolder holderView = (HistoryLossViewHolder) holder;
            holderView.itemView.setTag(position);
            LossRecordResponse.DataBeanX.DataBean item = getItem(position);

            if (item == null) return;

            if (item.getDirection().equals(StringDecoder.decode("", ""))) {

                if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                    holderView.tradeTypeText.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                    holderView.directionText.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                } else {
                    holderView.tradeTypeText.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                    holderView.directionText.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                }

                holderView.directionText.setText(MainApplication.getAppString(R.string.quote_title_buy_new));
            } else {

                if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                    holderView.tradeTypeText.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                    holderView.directionText.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                } else {
                    holderView.tradeTypeText.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                    holderView.directionText.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                }

                holderView.directionText.setText(MainApplication.getAppString(R.string.quote_title_sell_new));
            }

            ParamBundle bundle = RecordCache.getInstance().findItemBySymbol(item.getTickNo());
            if (bundle != null) {
                holderView.productText.setText(bundle.getString(StringDecoder.decode("", "")));
            } else {
                holderView.productText.setText(item.getDisplayName());
            }

            holderView.tradeTimeText.setText(DateUtils.formatTimestamp(item.getSetupTime() + "", null));

            holderView.tradePriceText.setText(item.getOpenPrice());
            holderView.tradeLotText.setText(item.getVolume());
            holderView.openPositionIdText.setText(StringDecoder.decode("", "") + item.getPositionId());

            if (TextUtils.isEmpty(item.getLossToValue()) || item.getLossToValue().equals(StringDecoder.decode("", ""))) {
                holderView.lossText.setText(MainApplication.getAppString(R.string.order_title_empty));

            } else {
                holderView.lossText.setText(item.getLossToValue());
            }

            if (TextUtils.isEmpty(item.getProfitToValue()) || item.getProfitToValue().equals(StringDecoder.decode("", ""))) {
                holderView.winText.setText(MainApplication.getAppString(R.string.order_title_empty));

            } else {
                holderView.winText.setText(item.getProfitToValue());

            }

        } catch (Exception e) {

        }

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryLossViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_history_record_loss, parent, false));

    }

    public class HistoryLossViewHolder extends RecyclerView.ViewHolder {

        public TextView directionText;
        public TextView productText;
        public TextView tradeTypeText;
        public TextView tradeTimeText;
        public TextView tradePriceText;
        public TextView tradeLotText;
        public TextView winText;
        public TextView openPositionIdText;
        public TextView lossText;
        public View rootLayout;

        public HistoryLossViewHolder(@NonNull View itemView) {
            super(itemView);

            this.directionText = itemView.findViewById(R.id.tvItemDirection);
            this.productText = itemView.findViewById(R.id.tvItemProduct);
            this.tradeTypeText = itemView.findViewById(R.id.tvItemTradeType);
            this.tradeTimeText = itemView.findViewById(R.id.tvItemTradeTime);
            this.tradePriceText = itemView.findViewById(R.id.tvItemTradePrice);
            this.tradeLotText = itemView.findViewById(R.id.tvItemTradeLot);
            this.winText = itemView.findViewById(R.id.tvWinView);
            this.openPositionIdText = itemView.findViewById(R.id.tvItemOpenPositionId);
            this.lossText = itemView.findViewById(R.id.tvLossView);
            this.rootLayout = itemView.findViewById(R.id.root_layout);

            this.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TapGuard.isRapidTap()) {
                        return;
                    }

                    // the bound position is stored as the item view's tag
                    int position = (int) itemView.getTag();
                    LossRecordResponse.DataBeanX.DataBean item = getItem(position);
                    if (item != null) {

                        ActivityManager.toLossDetailActivity((Activity) context,
                                item.getPositionId(),
                                item.getDirection(),
                                item.getDisplayName(),
                                item.getTickNo()
                        );

                    }
                }
            });

            if (GTConfig.instance().typefaceBold != null) {
                this.tradePriceText.setTypeface(GTConfig.instance().typefaceBold);
                this.tradeLotText.setTypeface(GTConfig.instance().typefaceBold);
                this.lossText.setTypeface(GTConfig.instance().typefaceBold);
                this.winText.setTypeface(GTConfig.instance().typefaceBold);
                this.openPositionIdText.setTypeface(GTConfig.instance().typefaceBold);
            }
        }
    }
}
