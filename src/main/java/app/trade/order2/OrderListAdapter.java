package app.trade.order2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;
import app.strings.StringDecoder;
import app.log.Logger;
import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import app.time.TimeFormatter;
import sea.cash.often.distinct.MainApplication;

/**
 * 委托单列表适配器
 */
public class OrderListAdapter  extends BaseRecyclerAdapter {
    public ChunkBatch orderList;
    public int startIndex;
    public int count;
    public boolean showStatus;
    public Context context;
    public String tag = StringDecoder.decode("","");

    public OrderListAdapter(Context context, RecyclerView recyclerView, int startIndex, int count, boolean showStatus) {
        super(context, recyclerView);
        this.startIndex = startIndex;
        this.count = count;
        this.showStatus = showStatus;
        orderList = new ChunkBatch();
        this.context = context;
        orderList.merge(RecordCache.getInstance().summarizeItems(startIndex, count));
        refresh();
    }

    @Override
    public void refreshData() {
        orderList.reset();
        orderList.merge(RecordCache.getInstance().summarizeItems(startIndex, count));
        refresh();
    }

    @Override
    public void updateItem(int id) {
        super.updateItem(id);
        if (paused)
            return;
        for (int i = 0, s = orderList.getItemCount(); i < s; i++) {
            if (orderList.getItem(i).getInt(StringDecoder.decode("","")) == id) {
                notifyItemChanged(i, orderList.getItem(i));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (orderList != null)
            return orderList.getItemCount();
        else
            return 0;
    }

    @Override
    public void updateItems(ArrayList<Integer> ids) {
        super.updateItems(ids);
        if (paused)
            return;
        if (ids == null || ids.size() <= 0)
            return;
        for (int i = 0, s = orderList.getItemCount(); i < s; i++) {
            for (int j = 0; j < ids.size(); j++) {
                if (orderList.getItem(i).getInt(StringDecoder.decode("","")) == ids.get(j)) {
                    notifyItemChanged(i, orderList.getItem(i));
                }
            }
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        final ParamBundle entity = getItem(position);
        final OrderViewHolder vh = (OrderViewHolder) holder;
        vh.itemView.setTag(position);
        if(entity != null) {
            vh.orderIdView.setText( StringDecoder.decode("","") + entity.getInt( StringDecoder.decode("","")));
            bindItemView(vh, entity);
        }
        if (!showStatus && position == getItemCount() - 1) {
            vh.dividerView.setVisibility(View.GONE);
        } else {
            vh.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        final ParamBundle entity = (ParamBundle) payloads.get(0);
        OrderViewHolder vh = (OrderViewHolder) holder;
        if(entity != null) {
            bindItemView(vh, entity);
        }
    }
    /**
     * 获取item对应的数据
     *
     * @param position
     * @return
     */
    public ParamBundle getItem(int position) {
        if (position >= 0 && position < orderList.getItemCount() && orderList != null && orderList.getItem(position) != null) {
            return orderList.getItem(position);
        } else {
            return null;
        }
    }

    public String getFirstItemKey() {
        String first = "";
        if (orderList != null && orderList.header != null) {
            first = orderList.header.getString(StringDecoder.decode("",""));
        }
        return first;
    }

    public ParamBundle findItemById(int id) {
        List<ParamBundle> entityList = orderList.getItems();
        for (ParamBundle groupEntity : entityList) {
            if (id == groupEntity.getInt(StringDecoder.decode("",""))) {
                return groupEntity;
            }
        }
        return null;
    }

    public void setAllStatus( int status){
        List<ParamBundle> entityList = orderList.getItems();
        for(ParamBundle groupEntity : entityList){
            groupEntity.putInt(StringDecoder.decode("",""),2);
            groupEntity.putString(StringDecoder.decode("",""),status+"");
        }
        refresh();
    }

    /**
     * 设置数据，刷新视图
     *
     * @param vh
     * @param entity
     */
    public final synchronized void bindItemView(OrderViewHolder vh, ParamBundle entity) {
        Logger.d();
        vh.quantityView.setText(entity.getString(StringDecoder.decode("","")));
        vh.openPriceView.setText(entity.getString(StringDecoder.decode("","")));
        vh.nameView.setText(entity.getString(StringDecoder.decode("","")));
        TimeFormatter timeFormatter =  TimeFormatter.getInstance();
        String shortDate = timeFormatter.formatSecondsShort(entity.getInt(StringDecoder.decode("","")));
        vh.timeView.setText(shortDate);
        if (showStatus) {
            if (entity.getInt(StringDecoder.decode("","")) == 0) {
                vh.statusView.setText(MainApplication.getAppString(R.string.order_title_modify_status3));
                vh.statusView.setTextColor(context.getResources().getColor(R.color.color_c));
            } else if (entity.getInt(StringDecoder.decode("","")) == 1) {
                vh.statusView.setText(MainApplication.getAppString(R.string.order_title_modify_status1));
                vh.statusView.setTextColor(context.getResources().getColor(R.color.color_chart_a));
            } else if (entity.getInt(StringDecoder.decode("","")) == 2) {
                vh.statusView.setText(MainApplication.getAppString(R.string.order_title_modify_status2, "" + entity.getString(StringDecoder.decode("",""))));
                vh.statusView.setTextColor(context.getResources().getColor(R.color.color_chart_b));
            }
        } else {
            vh.statusView.setText(StringDecoder.decode("",""));
            vh.statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_position_onkey_modify;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int type) {
        return new OrderViewHolder(view);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView openPriceView;
        public View dividerView;
        public TextView timeView;
        public TextView quantityView;
        public TextView nameView;
        public View contentView;
        public TextView orderIdView;
        public TextView statusView;

        public OrderViewHolder(View view) {
            super(view);
            openPriceView = view.findViewById(R.id.trade_open_price);
            orderIdView = view.findViewById(R.id.trade_order_id);
            contentView =view.findViewById(R.id.rl_content);
            statusView = view.findViewById(R.id.trade_status);
            quantityView = view.findViewById(R.id.tv_trade_num);
            dividerView = view.findViewById(R.id.divide);
            nameView = view.findViewById(R.id.trade_order_name);
            timeView = view.findViewById(R.id.trade_order_time);
            if(GTConfig.instance().typefaceBold != null){
                openPriceView.setTypeface(GTConfig.instance().typefaceBold);
                nameView.setTypeface(GTConfig.instance().typefaceBold);
                quantityView.setTypeface(GTConfig.instance().typefaceBold);
                orderIdView.setTypeface(GTConfig.instance().typefaceBold);
            }
        }
    }



}
