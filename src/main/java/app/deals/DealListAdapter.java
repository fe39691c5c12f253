package app.deals;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import java.util.List;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import cache2.RecordCache;
import adapter.BaseRecyclerAdapter;
import theme.ColorTheme;

import sea.cash.often.distinct.MainApplication;

import tissue.income.engineering.touch.DealRecordResponse;

public class DealListAdapter extends BaseRecyclerAdapter {
    public Context context;

    public ChunkBatch dealData;
    public ParamBundle currentItem;

    public DealListAdapter(Context context, RecyclerView recyclerView) {
        super(context, recyclerView);
        this.context = context;
        dealData = new ChunkBatch();
    }

    @Override
    public void refreshData() {
        dealData.reset();

        dealData.merge(RecordCache.getInstance().sortItems(RecordCache.getInstance().historyItems, 2));
        refresh();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new DealViewHolder(view);
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
    }

    @Override
    public int getItemCount() {
        if (dealData != null) {
            return dealData.getItemCount();
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_deal;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, final int position) {
        ParamBundle item = getItem(position);
        currentItem = item;
        DealViewHolder viewHolder = (DealViewHolder) holder;
        if (item != null) {
            bindItemView(viewHolder);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ParamBundle data = getItem(position);
                        if (data.getInt(StringDecoder.decode("", "")) == 64
                                && (TextUtils.isEmpty(data.getString(StringDecoder.decode("", ""))) || TextUtils.isEmpty(data.getString(StringDecoder.decode("", "")))
                                || data.getString(StringDecoder.decode("", "")).equals(" ") || data.getString(StringDecoder.decode("", "")).equals(" "))) {
                            return;
                        }
                        if (data.getInt(StringDecoder.decode("", "")) != 64 && data.getInt(StringDecoder.decode("", "")) != 0xa0) {
                            return;
                        }
                        DealRecordResponse.DataBeanX.DataBean bean = new DealRecordResponse.DataBeanX.DataBean();
                        bean.setExectime(data.getInt(StringDecoder.decode("", "")) * 1000L);
                        bean.setDealId(data.getString(StringDecoder.decode("", "")));
                        bean.setDisplayName(RecordCache.getInstance().getLocalizedName(data));
                        if (data.getInt(StringDecoder.decode("", "")) == 1) {
                            bean.setDirection(StringDecoder.decode("", ""));
                        } else {
                            bean.setDirection(StringDecoder.decode("", ""));
                        }
                        bean.setExecvolume(data.getString(StringDecoder.decode("", "")));
                        bean.setExecprice(data.getString(StringDecoder.decode("", "")));
                        bean.setCommission(data.getString(StringDecoder.decode("", "")));
                        bean.setPositionId(data.getString(StringDecoder.decode("", "")));
                        if (data.getInt(StringDecoder.decode("", "")) == 1 || data.getInt(StringDecoder.decode("", "")) == 2 || data.getInt(StringDecoder.decode("", "")) == 4) {
                            bean.setReportType(StringDecoder.decode("", ""));
                        } else {
                            bean.setReportType(StringDecoder.decode("", ""));
                        }
                        bean.setDealType(data.getInt(StringDecoder.decode("", "")));
                        bean.setNetworthForStrongFlat(data.getString(StringDecoder.decode("", "")));
                        bean.setOccupyMarginForStrongFlat(data.getString(StringDecoder.decode("", "")));

                        ActivityManager.showOrderDetails(context, bean);
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    public class DealViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView direction;
        public TextView orderId;
        public TextView lot;
        public TextView time;
        public TextView price;

        public TextView forcedLabel;
        public ImageView arrow;

        public DealViewHolder(View itemView) {
            super(itemView);
            productName = (TextView) itemView.findViewById(R.id.trade_prd_name);
            direction = (TextView) itemView.findViewById(R.id.trade_dir);
            orderId = (TextView) itemView.findViewById(R.id.trade_order_id);
            lot = (TextView) itemView.findViewById(R.id.trade_lot);
            time = (TextView) itemView.findViewById(R.id.trade_time);
            price = (TextView) itemView.findViewById(R.id.DealPrice);
            forcedLabel = (TextView) itemView.findViewById(R.id.trade_forced);
            arrow = (ImageView) itemView.findViewById(R.id.item_value_arrow);

        }
    }

    public ParamBundle getItem(int position) {

        if (position >= 0 && position < this.dealData.getItemCount() && dealData != null && this.dealData.getItem(position) != null) {
            return this.dealData.getItem(position);
        } else {
            return null;
        }
    }

    public final void bindItemView(DealViewHolder holder) {
        holder.productName.setText(RecordCache.getInstance().getLocalizedName(currentItem));
        holder.time.setText(TimeFormatter.getInstance().formatSecondsShort(currentItem.getInt(StringDecoder.decode("", ""))));
        holder.orderId.setText(StringDecoder.decode("", "") + currentItem.getString(StringDecoder.decode("", "")));
        textBuilder.reset();

        if (currentItem.getInt(StringDecoder.decode("", "")) == 1 || currentItem.getInt(StringDecoder.decode("", "")) == 2 || currentItem.getInt(StringDecoder.decode("", "")) == 4) {
            if (currentItem.getInt(StringDecoder.decode("", "")) == 1) {
                holder.direction.setText(MainApplication.getAppString(R.string.order_type_create) + MainApplication.getAppString(R.string.order_trade_type_buy));
                holder.direction.setTextColor(context.getResources().getColor(R.color.color_chart_a));
                ColorTheme.getInstance().applyTrendColor(holder.direction, 1);
            } else {
                holder.direction.setText(MainApplication.getAppString(R.string.order_type_create) + MainApplication.getAppString(R.string.order_trade_type_sale));
                ColorTheme.getInstance().applyTrendColor(holder.direction, -1);
            }
        } else {
            if (currentItem.getInt(StringDecoder.decode("", "")) == 1) {
                holder.direction.setText(MainApplication.getAppString(R.string.order_type_close_market) + MainApplication.getAppString(R.string.order_trade_type_buy));
                ColorTheme.getInstance().applyTrendColor(holder.direction, 1);
            } else {
                holder.direction.setText(MainApplication.getAppString(R.string.order_type_close_market) + MainApplication.getAppString(R.string.order_trade_type_sale));
                ColorTheme.getInstance().applyTrendColor(holder.direction, -1);
            }
        }
        textBuilder.reset();
        textBuilder.append(currentItem.getString(StringDecoder.decode("", "")));
        holder.lot.setText(textBuilder.getBuilder());
        holder.price.setText("" + currentItem.getString(StringDecoder.decode("", "")));

        if (currentItem.getInt(StringDecoder.decode("", "")) == 64) {
            if (!TextUtils.isEmpty(currentItem.getString(StringDecoder.decode("", ""))) && !TextUtils.isEmpty(currentItem.getString(StringDecoder.decode("", "")))
                    && !currentItem.getString(StringDecoder.decode("", "")).equals(" ") && !currentItem.getString(StringDecoder.decode("", "")).equals(" ")) {
                holder.forcedLabel.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.VISIBLE);
            } else {
                holder.forcedLabel.setVisibility(View.GONE);
                holder.arrow.setVisibility(View.INVISIBLE);
            }
        } else {
            if (currentItem.getInt(StringDecoder.decode("", "")) == 0xa0) {
                holder.forcedLabel.setVisibility(View.VISIBLE);
                holder.arrow.setVisibility(View.VISIBLE);
            } else {
                holder.forcedLabel.setVisibility(View.GONE);
                holder.arrow.setVisibility(View.INVISIBLE);
            }
        }
    }

}
