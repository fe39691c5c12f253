package view.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import date.DateUtils;
import hyh.ph.bn.R;
import manner.corner.growth.PendingRecordResponse;
import sea.cash.often.distinct.MainApplication;
import theme.ColorTheme;

/**
 * Rows of the pending-order history (pending.PendingRecordFragment): product, direction, requested lots and price,
 * request time and the order's state.
 */
public class CommissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<PendingRecordResponse.DataBeanX.DataBean> items;

    public CommissionAdapter(Context context, List<PendingRecordResponse.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(List<PendingRecordResponse.DataBeanX.DataBean> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void appendItems(List<PendingRecordResponse.DataBeanX.DataBean> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommissionViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_pending, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PendingRecordResponse.DataBeanX.DataBean item = items.get(position);
        CommissionViewHolder viewHolder = (CommissionViewHolder) holder;
        boolean buy = StringDecoder.decode("", "").equals(item.getDirection());
        viewHolder.productName.setText(item.getName());
        viewHolder.buyType.setText(MainApplication.getAppString(buy ? R.string.order_trade_type_buy : R.string.order_trade_type_sale));
        ColorTheme.getInstance().applyTrendColor(viewHolder.buyType, buy ? 1 : -1);
        viewHolder.lot.setText(item.getRequestvolume());
        viewHolder.price.setText(item.getRequestprice());
        viewHolder.time.setText(DateUtils.formatTimestamp(item.getRequesttime() + "", null));
        viewHolder.status.setText(item.getStatus());
    }

    public class CommissionViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView price;
        public TextView time;
        public TextView status;
        public TextView buyType;
        public TextView lot;

        public CommissionViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.trade_prd_name);
            price = itemView.findViewById(R.id.trade_open_price);
            time = itemView.findViewById(R.id.trade_time);
            status = itemView.findViewById(R.id.trade_profit);
            buyType = itemView.findViewById(R.id.trade_buy_type);
            lot = itemView.findViewById(R.id.trade_buy_type_num);
        }
    }
}
