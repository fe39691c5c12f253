package app.positions;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.click.TapGuard;
import cache2.RecordCache;
import adapter.BaseRecyclerAdapter;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import chart.listener.ItemSelectListener;

import hyh.ph.bn.R;

import java.util.ArrayList;
import java.util.List;

public class PositionIdListAdapter extends BaseRecyclerAdapter {

    public ItemSelectListener itemClickListener;     //条目点击监听器
    public int typeId;
    public int levelId;
    public ChunkBatch positionList;
    public String label = StringDecoder.decode("", "");

    public PositionIdListAdapter(Context context, RecyclerView recyclerView, int typeId, int levelId, ItemSelectListener itemClickListener) {
        super(context, recyclerView);

        this.typeId = typeId;
        this.levelId = levelId;
        this.itemClickListener = itemClickListener;

        positionList = new ChunkBatch();
        positionList.addAll(RecordCache.getInstance().filterItems(typeId, levelId));
        refresh();
    }

    @Override
    public void refreshData() {
        positionList.clear();
        positionList.addAll(RecordCache.getInstance().filterItems(typeId, levelId));
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_position_id_list;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemNormalView, int itemType) {
        return new PositionItemHolder(itemNormalView);
    }

    @Override
    public int getItemCount() {
        if (positionList != null) {
            return positionList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder itemHolder, int position) {
        final ParamBundle uiItem = getItem(position);
        PositionItemHolder holder = (PositionItemHolder) itemHolder;

        holder.itemView.setTag(position);

        if (uiItem != null) {
            holder.tradeOrderIdView.setText(StringDecoder.decode("", "") + uiItem.getValue(StringDecoder.decode("", "")));
            holder.proNameView.setText(RecordCache.getInstance().getLocalizedName(uiItem));
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {//用于局部刷新
        ParamBundle uiItem = (ParamBundle) payloads.get(0);
        PositionItemHolder holder2 = (PositionItemHolder) holder;
    }

    // 获取item
    public ParamBundle getItem(int position) {
        if (position >= 0 && position < positionList.size()) {
            if (positionList != null && positionList.get(position) != null) {
                return positionList.get(position);
            }
        }
        return null;
    }


    /**
     * *************************列表holder********************************
     */
    public class PositionItemHolder extends RecyclerView.ViewHolder {

        public View contentView;                   //整个条目视图，设置点击事件，响应整个条目
        public TextView proNameView;              //名称视图
        public TextView tradeOrderIdView;        //交易单号

        public PositionItemHolder(View itemSingleView) {
            super(itemSingleView);
            proNameView = (TextView) itemSingleView.findViewById(R.id.pro_name_view);   //名称
            tradeOrderIdView = (TextView) itemSingleView.findViewById(R.id.trade_order_id); //交易单号

            contentView = itemSingleView.findViewById(R.id.rl_content);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContentClick();
                }
            });
        }

        // 条目点击监听
        public void onContentClick() {
            if (TapGuard.isRapidTap()) {
                return;
            }
            // 根据条目tag判断操作条目
            int pos = (int) itemView.getTag();
            // 获取条目对应的条目
            ParamBundle uiItem = getItem(pos);

            if (uiItem != null) {
                // 回调点击事件
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(pos, uiItem);
                }
            }

        }

    }


    @Override
    public void updateItem(int position) {
        super.updateItem(position);
    }

    @Override
    public void updateItems(ArrayList<Integer> list) {
        super.updateItems(list);
    }

}
