package trade.orderlist;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.task.model.ParamBundle;
import adapter.BaseRecyclerAdapter;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;
import theme.ColorTheme;

public class PositionOrderAdapter extends BaseRecyclerAdapter {
    public String logTag = StringDecoder.decode("", "");
    public ChunkBatch orderList;
    public Context context;
    public int orderType;
    public int orderStatus;
    public boolean pending;

    public PositionOrderAdapter(Context context, RecyclerView view, int orderType, int orderStatus, boolean pending) {
        super(context, view);
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.pending = pending;
        this.orderList = new ChunkBatch();
        this.context = context;

        this.orderList.merge(RecordCache.getInstance().summarizeItems(orderType, orderStatus));
        this.refresh();

    }

    public void reloadData() {
        orderList.reset();
        orderList.merge(RecordCache.getInstance().summarizeItems(orderType, orderStatus));
        this.refresh();
    }

    @Override
    public void updateItem(int id) {
        super.updateItem(id);

        if (!paused) {
            final int size = this.orderList.getItemCount();
            for (int i = 0; i < size; i++) {
                if (this.orderList.getItem(i).getInt(StringDecoder.decode("", "")) == id) {
                    notifyItemChanged(i, this.orderList.getItem(i));
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (orderList != null) {
            return orderList.getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public void updateItems(ArrayList<Integer> ids) {
        super.updateItems(ids);

        if (!paused) {
            if (ids != null && ids.size() > 0) {
                final int size = orderList.getItemCount();
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < ids.size(); j++) {
                        if (orderList.getItem(i).getInt(StringDecoder.decode("", "")) == ids.get(j)) {
                            notifyItemChanged(i, this.orderList.getItem(i));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        ParamBundle curOrder = getOrder(position);
        OrderViewHolder viewHolder = (OrderViewHolder) holder;

        viewHolder.itemView.setTag(position);

        if (curOrder != null) {
            viewHolder.orderIdView.setText(StringDecoder.decode("", "") + curOrder.getInt(StringDecoder.decode("", "")));

            bindOrder(viewHolder, curOrder);
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        final ParamBundle item = (ParamBundle) payloads.get(0);
        final OrderViewHolder viewHolder = (OrderViewHolder) holder;
        if (item != null) {
            bindOrder(viewHolder, item);
        }
    }

    public ParamBundle getOrder(int position) {
        if (position >= 0 && position < orderList.getItemCount() && orderList != null) {
            if (orderList.getItem(position) != null) {
                return orderList.getItem(position);
            } else {
                return null;
            }

        } else {
            return null;
        }


    }

    public final synchronized void bindOrder(OrderViewHolder holder, ParamBundle order) {
        if (order.getInt(StringDecoder.decode("", "")) == 1) {
            holder.typeView.setText(MainApplication.getAppString(R.string.order_trade_type_buy_sim));
            holder.typeView.setTextColor(ColorTheme.getInstance().chartColorA);
        } else {
            holder.typeView.setText(MainApplication.getAppString(R.string.order_trade_type_sale_sim));
            holder.typeView.setTextColor(ColorTheme.getInstance().chartColorB);
        }

       holder.numView.setText(order.getString(StringDecoder.decode("", "")));
        holder.openPriceView.setText(order.getString(StringDecoder.decode("", "")));


    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_position_onkey_close;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View viewItem, int viewType) {
        return new OrderViewHolder(viewItem);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView openPriceView;
        public TextView orderIdView;
        public View contentLayout;
        public TextView typeView, numView;
        public View dividerView;

        public OrderViewHolder(View itemView) {
            super(itemView);

            openPriceView = itemView.findViewById(R.id.trade_open_price);
            orderIdView = itemView.findViewById(R.id.trade_order_id);
            contentLayout = itemView.findViewById(R.id.rl_content);
            typeView = itemView.findViewById(R.id.tv_trade_type);
            numView = itemView.findViewById(R.id.tv_trade_num);
            dividerView = itemView.findViewById(R.id.divide);

            if (GTConfig.instance().typefaceBold != null) {
                openPriceView.setTypeface(GTConfig.instance().typefaceBold);
                numView.setTypeface(GTConfig.instance().typefaceBold);
                orderIdView.setTypeface(GTConfig.instance().typefaceBold);
            }
        }
    }
}
