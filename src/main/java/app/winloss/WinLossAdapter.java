package app.winloss;

import again.reaction.consistent.state.ProfitRecordResponse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.base.common.GTConfig;

import date.DateUtils;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import cache2.RecordCache;

import app.task.model.ParamBundle;

import sea.cash.often.distinct.MainApplication;
public class WinLossAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public String tag = StringDecoder.decode("", "");

    public List<ProfitRecordResponse.DataBeanX.DataBean> list;
    public Context context;
    public int type = 0;

    public WinLossAdapter(Context context, List<ProfitRecordResponse.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void addItems(List<ProfitRecordResponse.DataBeanX.DataBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<ProfitRecordResponse.DataBeanX.DataBean>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public ProfitRecordResponse.DataBeanX.DataBean getItem(int pos) {
        if (list == null) {
            return null;
        }

        if (pos < 0) {
            return null;
        }

        if (list.size() <= pos) {
            return null;
        }

        return list.get(pos);
    }

    public void setItems(List<ProfitRecordResponse.DataBeanX.DataBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<ProfitRecordResponse.DataBeanX.DataBean>();
        }

        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_winloss, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        try {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final ProfitRecordResponse.DataBeanX.DataBean dataBean = getItem(i);
            if(dataBean == null){
                return;
            }
            switch (dataBean.getOrderType()) {
                case 1:
                    if (dataBean.getOpenDirection().equals(StringDecoder.decode("", ""))) {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_2) + " " + MainApplication.getAppString(R.string.buy));
                    } else {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_2) + " " + MainApplication.getAppString(R.string.ask));
                    }
                    break;
                case 2:
                    if (dataBean.getOpenDirection().equals(StringDecoder.decode("", ""))) {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_3) + " " + MainApplication.getAppString(R.string.buy));
                    } else {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_3) + " " + MainApplication.getAppString(R.string.ask));
                    }
                    break;
                case 4:
                    if (dataBean.getOpenDirection().equals(StringDecoder.decode("", ""))) {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_4) + " " + MainApplication.getAppString(R.string.buy));
                    } else {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_4) + " " + MainApplication.getAppString(R.string.ask));
                    }
                    break;
                case 16:
                    if (dataBean.getOpenDirection().equals(StringDecoder.decode("", ""))) {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_6) + " " + MainApplication.getAppString(R.string.buy));
                    } else {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_6) + " " + MainApplication.getAppString(R.string.ask));
                    }
                    break;
                case 32:
                    if (dataBean.getOpenDirection().equals(StringDecoder.decode("", ""))) {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_5) + " " + MainApplication.getAppString(R.string.buy));
                    } else {
                        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                        } else {
                            itemViewHolder.direction.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                        }
                        itemViewHolder.direction.setText(MainApplication.getAppString(R.string.time_select_type_5) + " " + MainApplication.getAppString(R.string.ask));
                    }
                    break;
            }

            ParamBundle f = RecordCache.getInstance().findItemBySymbol(dataBean.getTickNo());
            if (f != null) {
                itemViewHolder.product.setText(f.getValue(StringDecoder.decode("", "")));
            } else {
                itemViewHolder.product.setText(dataBean.getDisplayName());
            }
            itemViewHolder.tradeTime.setText(DateUtils.formatTimestamp(dataBean.getTradeTime() + "", null));

            itemViewHolder.openTime.setText(DateUtils.formatTimestamp(dataBean.getOpenTime() + "", null));

            itemViewHolder.openPrice.setText(dataBean.getOpenPrice() + "");

            itemViewHolder.positionId.setText(StringDecoder.decode("", "") + dataBean.getOpenNo());

            itemViewHolder.closePrice.setText(dataBean.getTradePrice() + "");

            itemViewHolder.tradeLot.setText(dataBean.getTradeVolume() + "");

            String total = dataBean.getProfit();
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                if (total.contains(StringDecoder.decode("", ""))) {
                    itemViewHolder.winLoss.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                } else {
                    itemViewHolder.winLoss.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                }
            } else {
                if (total.contains(StringDecoder.decode("", ""))) {
                    itemViewHolder.winLoss.setTextColor(context.getResources().getColor(R.color.color_3EB87D));
                } else {
                    itemViewHolder.winLoss.setTextColor(context.getResources().getColor(R.color.color_FB2E3B));
                }
            }
            itemViewHolder.winLoss.setText(dataBean.getProfit() + "");

            itemViewHolder.openPendingId.setText(StringDecoder.decode("", "") + dataBean.getDealId());

            itemViewHolder.lixi.setText(dataBean.getSwap() + "");


        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView direction;//新买单/挂单
        public TextView product;//产品名称
        public TextView tradeTime;//成交时间
        public TextView closePrice;//平仓价格
        public TextView openPrice;//开仓价格
        public TextView positionId;//仓位ID
        public TextView tradeLot;//交易手数
        public TextView winLoss;//总盈亏
        public TextView openTime;//开仓时间
        public TextView openPendingId;//开仓挂单
        public TextView lixi;//点差利息费

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            direction = itemView.findViewById(R.id.tvItemDirection);
            product = itemView.findViewById(R.id.tvItemProduct);
            tradeTime = itemView.findViewById(R.id.tvItemTradeTime);
            closePrice = itemView.findViewById(R.id.tvItemClosePrice);
            openPrice = itemView.findViewById(R.id.tvItemOpenPrice);
            positionId = itemView.findViewById(R.id.tvItempositionId);
            tradeLot = itemView.findViewById(R.id.tvItemTradeLot);
            winLoss = itemView.findViewById(R.id.tvItemWinLoss);
            openTime = itemView.findViewById(R.id.tvItemOpenTime);
            openPendingId = itemView.findViewById(R.id.tvItemOpenPendingId);
            lixi = itemView.findViewById(R.id.tvItemlixi);

            if (GTConfig.instance().typefaceBold != null) {

                closePrice.setTypeface(GTConfig.instance().typefaceBold);
                openPrice.setTypeface(GTConfig.instance().typefaceBold);
                positionId.setTypeface(GTConfig.instance().typefaceBold);

                tradeLot.setTypeface(GTConfig.instance().typefaceBold);

                winLoss.setTypeface(GTConfig.instance().typefaceBold);

                openTime.setTypeface(GTConfig.instance().typefaceBold);

                openPendingId.setTypeface(GTConfig.instance().typefaceBold);

                lixi.setTypeface(GTConfig.instance().typefaceBold);
            }
        }


    }
}
