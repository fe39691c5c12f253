package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import sea.cash.often.distinct.MainApplication;

public class WeekAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater = null;
    // 数据
    public ChunkBatch data;
    public Context context;

    public WeekAdapter(Activity activity) {
        inflater = activity.getLayoutInflater();
        data = new ChunkBatch();
        this.context=activity;
    }

    public ParamBundle getItem(int position) {
        if (data != null && (position >= 0 && position < data.getItemCount())) {
            return data.getItem(position);
        }
        return null;
    }

    public void setData(ChunkBatch activityReward) {
        data.reset();
        data.merge(activityReward);
        notifyDataSetChanged();
    }

    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        WeekViewHolder itemHolder = (WeekViewHolder) holder;

        ParamBundle activity = getItem(position);
        if (activity == null){
            return;
        }
        itemHolder.itemView.setTag(position);
        itemHolder.pointView.setText(String.valueOf(activity.getInt(StringDecoder.decode("", ""))));

        int resId = R.string.activity_index_week1;
        switch (activity.getInt(StringDecoder.decode("", ""))) {
            case 0:
                resId = R.string.activity_index_week7;
                break;
            case 1:
                resId = R.string.activity_index_week1;;
                break;
            case 2:
                resId = R.string.activity_index_week2;
                break;
            case 3:
                resId = R.string.activity_index_week3;
                break;
            case 4:
                resId = R.string.activity_index_week4;
                break;
            case 5:
                resId = R.string.activity_index_week5;
                break;
            case 6:
                resId = R.string.activity_index_week6;
                break;
        }
        if (activity.getInt(StringDecoder.decode("", "")) == 0) {
            itemHolder.container.setBackgroundResource(R.drawable.activity_card_week_normal);
            itemHolder.pointView.setBackgroundResource(R.mipmap.iu_activity_checkin_normal);
            itemHolder.pointView.setTextColor(context.getResources().getColor(R.color.color_BCB9B2));
            itemHolder.weekView.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else {
            itemHolder.container.setBackgroundResource(R.drawable.activity_card_week_check);
            itemHolder.pointView.setBackgroundResource(R.mipmap.iu_activity_checkin_select);
            itemHolder.pointView.setTextColor(context.getResources().getColor(R.color.color_F69001));
            itemHolder.weekView.setTextColor(context.getResources().getColor(R.color.color_b));
        }
        if(activity.getInt(StringDecoder.decode("", ""))==1){
            itemHolder.weekView.setText(MainApplication.getAppString(R.string.activity_index_week));
            itemHolder.weekView.setTextColor(context.getResources().getColor(R.color.color_F69001));
        }else{
            itemHolder.weekView.setText(MainApplication.getAppString(resId));
        }

    }

    public int getItemCount() {
        return data != null ? data.getItemCount() : 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = inflater.inflate(R.layout.list_item_activity_week, parent, false);
        return new WeekViewHolder(contentView);
    }

    public long getItemId(int position) {
        return position;
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * 容器
     */
    public class WeekViewHolder extends RecyclerView.ViewHolder {
        public View container;
        // 积分
        public TextView pointView;
        // 周
        public TextView weekView;


        public WeekViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_layout);
            pointView = (TextView) itemView.findViewById(R.id.point_value);
            weekView = (TextView) itemView.findViewById(R.id.week_value);
            if (GTConfig.instance().typefaceMedium != null) {
                pointView.setTypeface(GTConfig.instance().typefaceMedium);
            }
        }
    }
}
