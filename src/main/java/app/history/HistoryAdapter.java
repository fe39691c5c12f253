package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;
import date.DateUtils;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import theme.ColorTheme;
import tissue.income.engineering.touch.DealRecordResponse;

/**
 * Rows of the deal history (deal.HistoryRecordFragment): product, direction, deal id, lots, time and price of each
 * executed deal; a row opens the deal's details.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<DealRecordResponse.DataBeanX.DataBean> items;

    public HistoryAdapter(Context context, List<DealRecordResponse.DataBeanX.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(List<DealRecordResponse.DataBeanX.DataBean> list) {
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addData(List<DealRecordResponse.DataBeanX.DataBean> list) {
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
        return new DealViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_deal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DealRecordResponse.DataBeanX.DataBean item = items.get(position);
        DealViewHolder viewHolder = (DealViewHolder) holder;
        boolean buy = StringDecoder.decode("", "").equals(item.getDirection());
        viewHolder.productName.setText(item.getDisplayName());
        viewHolder.direction.setText(MainApplication.getAppString(buy ? R.string.order_trade_type_buy : R.string.order_trade_type_sale));
        ColorTheme.getInstance().applyTrendColor(viewHolder.direction, buy ? 1 : -1);
        viewHolder.orderId.setText(item.getDealId());
        viewHolder.lot.setText(item.getExecvolume());
        viewHolder.time.setText(DateUtils.formatTimestamp(item.getExectime() + "", null));
        viewHolder.price.setText(item.getExecprice());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.showOrderDetails(context, item);
            }
        });
    }

    public class DealViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView direction;
        public TextView orderId;
        public TextView lot;
        public TextView time;
        public TextView price;

        public DealViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.trade_prd_name);
            direction = itemView.findViewById(R.id.trade_dir);
            orderId = itemView.findViewById(R.id.trade_order_id);
            lot = itemView.findViewById(R.id.trade_lot);
            time = itemView.findViewById(R.id.trade_time);
            price = itemView.findViewById(R.id.DealPrice);
        }
    }
}
