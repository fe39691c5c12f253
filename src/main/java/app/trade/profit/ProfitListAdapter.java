package app.trade.profit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import app.batch.ChunkBatch;
import app.log.Logger;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import app.util3.StringUtil;
import cache2.RecordCache;
import hyh.ph.bn.R;
import theme.ColorTheme;

import java.util.List;

import sea.cash.often.distinct.MainApplication;

/**
 * 交易历史列表适配器
 */
public class ProfitListAdapter extends BaseRecyclerAdapter {

    public Context context;

    public ChunkBatch orderItems = new ChunkBatch();
    public ParamBundle currentItem;

    public ProfitListAdapter(Context context, RecyclerView rv) {
        super(context, rv);
        this.context = context;
    }

    @Override
    public void refreshData() {
        orderItems.reset();
        orderItems.merge(RecordCache.getInstance().sortItems(
                RecordCache.getInstance().recentItems,
                2));
        this.refresh();
    }

    @Override
    public int getItemCount() {
        return (orderItems != null) ? orderItems.getItemCount() : 0;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        currentItem = getItem(position);
        ProfitViewHolder typedHolder = (ProfitViewHolder) holder;
        if (currentItem != null) {
            bindItemView(typedHolder);
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder vh, List payloads) {
    }



    public ParamBundle getItem(int position) {
        ParamBundle item = null;
        if (position >= 0 && position < orderItems.getItemCount()) {
            if (orderItems != null && orderItems.getItem(position) != null) {
                item = orderItems.getItem(position);
            }
        }
        return item;
    }

    public final void bindItemView(ProfitViewHolder holder) {
        holder.productName.setText(RecordCache.getInstance().getLocalizedName(currentItem));
        holder.openPrice.setText(currentItem.getString(StringDecoder.decode("", "")) + "");
        holder.closePrice.setText(currentItem.getString(StringDecoder.decode("", "")) + "");
        holder.time.setText(TimeFormatter.getInstance().formatSecondsShort(currentItem.getInt(StringDecoder.decode("", ""))));
        holder.swap.setText(currentItem.getString(StringDecoder.decode("", "")));
        holder.commission.setText(currentItem.getString(StringDecoder.decode("", "")));
        Logger.d();

        if (currentItem.getInt(StringDecoder.decode("", "")) == 1) {
            holder.lotType.setText(MainApplication.getAppString(R.string.order_trade_type_buy));
        } else {
            holder.lotType.setText(MainApplication.getAppString(R.string.order_trade_type_sale));
        }
        holder.lotVolume.setText(currentItem.getString(StringDecoder.decode("", "")));
        holder.profit.setText(StringUtil.prefixWhenFlag(currentItem.getString(StringDecoder.decode("", "")), currentItem.getInt(StringDecoder.decode("", ""))));

        ColorTheme.getInstance().applyTrendColor(holder.profit, currentItem.getInt(StringDecoder.decode("", "")));

    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_profit;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ProfitViewHolder(view);
    }

    public class ProfitViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView openPrice;
        public TextView closePrice;
        public TextView time;
        public TextView profit;
        public TextView lotVolume;
        public TextView lotType;
        public TextView commission;
        public TextView swap;

        public ProfitViewHolder(View contentView) {
            super(contentView);
            productName = contentView.findViewById(R.id.trade_prd_name);
            time = contentView.findViewById(R.id.trade_time);
            lotVolume = contentView.findViewById(R.id.lotV);
            lotType = contentView.findViewById(R.id.lotV_type);

            openPrice = contentView.findViewById(R.id.trade_open_price);
            closePrice = contentView.findViewById(R.id.trade_close_price);

            profit = contentView.findViewById(R.id.trade_profit);
            commission = contentView.findViewById(R.id.trade_Commission);
            swap = contentView.findViewById(R.id.trade_swap);

        }
    }

}
