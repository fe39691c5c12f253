package app.grade;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import adapter.BaseRecyclerAdapter;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import java.util.List;

public class GradeRewardAdapter extends BaseRecyclerAdapter {

    public Context context;

    public ChunkBatch items;

    public GradeRewardAdapter(Context context, RecyclerView mRecyclerView) {
        super(context, mRecyclerView);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_account_grade_reward;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v, int viewType) {
        return new GradeViewHolder(v);
    }

    @Override
    public void refreshData() {
        refresh();
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder h, List list) {

    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder h, int position) {

        final ParamBundle item = getItem(position);

        final GradeViewHolder holder = (GradeViewHolder) h;

        if (item != null) {
            holder.itemView.setTag(position);
            bindGradeItem(holder, item);
        }
    }

    public final void bindGradeItem(GradeViewHolder holder, ParamBundle item) {

        holder.timeView.setText(item.getString(StringDecoder.decode("", "")));
        holder.moneyView.setText(item.getString(StringDecoder.decode("", "")));
        holder.marginView.setText(item.getString(StringDecoder.decode("", "")));
    }

    public void refreshData(ChunkBatch newData) {
        items.addAll(newData);
        notifyDataSetChanged();
    }

    public ParamBundle getItem(int position) {
        if (position < 0 || items == null || position >= items.size()) {
            return null;
        }
        if(items.get(position) == null){
            return null;
        }
        return items.get(position);
    }

    public void setItems(ChunkBatch items) {
        this.items = items;
        refresh();
    }


    public class GradeViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;

        public TextView moneyView;

        public TextView marginView;


        public GradeViewHolder(View itemView) {
            super(itemView);

            timeView = itemView.findViewById(R.id.item_time);

            moneyView = itemView.findViewById(R.id.item_money);

            marginView = itemView.findViewById(R.id.item_margin);
        }
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
