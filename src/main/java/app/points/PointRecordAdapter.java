package app.points;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import app.util2.DateFormatter;

import manner.college.grocery.food.PointRecordResponse;

import sea.cash.often.distinct.MainApplication;

public class PointRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String title = StringDecoder.decode("", "");
    public int selectedIndex = 0;
    public Context context;
    public List<PointRecordResponse.DataBeanX.DataBean> items;

    public PointRecordAdapter(Context context, List<PointRecordResponse.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void addItems(List<PointRecordResponse.DataBeanX.DataBean> p) {
        if (items == null) {
            items = new ArrayList<PointRecordResponse.DataBeanX.DataBean>();
        }

        items.addAll(p);
        notifyDataSetChanged();

    }

    public PointRecordResponse.DataBeanX.DataBean getItem(int position) {
        if (items != null && position >= 0 && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    public void setItems(List<PointRecordResponse.DataBeanX.DataBean> p) {
        if (items == null) {
            items = new ArrayList<PointRecordResponse.DataBeanX.DataBean>();
        }

        items.clear();
        items.addAll(p);
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            PointRecordViewHolder holderView = (PointRecordViewHolder) holder;
            PointRecordResponse.DataBeanX.DataBean item = getItem(position);

            if (item == null) return;


            if (item.getScoreType() == 1 || item.getScoreType() == 10) {
                holderView.typeLabel.setText(item.getTaskName() + "");
            } else if (item.getScoreType() == 2) {
                holderView.typeLabel.setText(MainApplication.getAppString(R.string.score_func) + "");
            } else if (item.getScoreType() == 3) {
                holderView.typeLabel.setText(MainApplication.getAppString(R.string.score_cancel) + "");
            }else if (item.getScoreType() == 4) {
                holderView.typeLabel.setText(MainApplication.getAppString(R.string.score_make)
                        + "");
            } else if (item.getScoreType() == 5) {
                holderView.typeLabel.setText(MainApplication.getAppString(R.string.score_make_cancel)
                        + "");
            }else if (item.getScoreType() == 6) {
                holderView.typeLabel.setText(MainApplication.getAppString(R.string.score_make_betting)
                        + "");
            } else if (item.getScoreType() == 7) {
                holderView.typeLabel.setText(MainApplication.getAppString(R.string.score_make_win)
                        + "");
            }else if (item.getScoreType() == 8) {
                holderView.typeLabel.setText(MainApplication.getAppString(R.string.score_make_luke)
                        + "");
            }else if (item.getScoreType() == 9) {
                holderView.typeLabel.setText(MainApplication.getAppString(R.string.score_make_luke2)
                        + "");
            }

            holderView.pricePreText.setText(item.getScoreSrc() + "");
            holderView.profitText.setText(item.getProfit() + "");
            holderView.tradePriceText.setText(item.getScoreDst() + "");

            if (!TextUtils.isEmpty(item.getCreateDate())) {
                holderView.tradeTimeText.setText(DateFormatter
                        .parseDate(item.getCreateDate())
                        .replace(StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")));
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
        return new PointRecordViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_point_record, parent, false));

    }

    public class PointRecordViewHolder extends RecyclerView.ViewHolder {

        public TextView typeLabel;
        public TextView productIdText;
        public TextView tradeTimeText;
        public TextView pricePreText;
        public TextView profitText;
        public TextView tradePriceText;


        public PointRecordViewHolder(@NonNull View itemView) {
            super(itemView);

            this.typeLabel = itemView.findViewById(R.id.tvItemType);
            this.productIdText = itemView.findViewById(R.id.tvItemProductId);
            this.tradeTimeText = itemView.findViewById(R.id.tvItemTradeTime);
            this.pricePreText = itemView.findViewById(R.id.tvItemTradePricePre);
            this.profitText = itemView.findViewById(R.id.tvItemShouzhi);
            this.tradePriceText = itemView.findViewById(R.id.tvItemTradePriceed);

            if (GTConfig.instance().typefaceBold != null) {
                this.pricePreText.setTypeface(GTConfig.instance().typefaceBold);
                this.profitText.setTypeface(GTConfig.instance().typefaceBold);
                this.tradePriceText.setTypeface(GTConfig.instance().typefaceBold);
                this.productIdText.setTypeface(GTConfig.instance().typefaceBold);
            }
        }
    }
}
