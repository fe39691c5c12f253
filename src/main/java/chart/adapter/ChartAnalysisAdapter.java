package chart.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.bumptech.glide.Glide;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import hyh.ph.bn.R;
import theme.ColorTheme;

/**
 * 分析列表：标题、时间、配图；点击打开分析详情
 */
public class ChartAnalysisAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public LayoutInflater inflater;
    public ChunkBatch items = new ChunkBatch();
    public boolean nightMode;

    public ChartAnalysisAdapter(Activity activity, boolean nightMode) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.nightMode = nightMode;
    }

    public void setData(ChunkBatch batch) {
        // setData replaces the list, while addData merges onto what is already there.
        items.reset();
        items.merge(batch);
        // Every change rebinds the whole list.
        notifyDataSetChanged();
    }

    public void addData(ChunkBatch batch) {
        items.merge(batch);
        notifyDataSetChanged();
    }

    /**
     * Same as addData.
     */
    public void appendData(ChunkBatch batch) {
        addData(batch);
    }

    public ParamBundle getItem(int position) {
        // Out of range gives null. Binding and clicks skip a null item.
        if (position >= 0 && position < items.getItemCount()) {
            return items.getItem(position);
        }
        return null;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_news, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        ParamBundle item = getItem(position);
        if (item == null) {
            return;
        }
        // The row's tag holds the position it was last bound to.
        itemHolder.itemView.setTag(position);
        itemHolder.title.setText(item.getString(StringDecoder.decode("", "")));
        // The stored value is divided by 1000 before a seconds formatter gets it, e.g. 90000
        // becomes 90.
        itemHolder.time.setText(TimeFormatter.getInstance().formatSecondsShort(item.getLong(StringDecoder.decode("", "")) / 1000));
        // Night mode uses fixed night colours. Day mode takes the title colour from the theme.
        if (nightMode) {
            itemHolder.title.setTextColor(activity.getResources().getColor(R.color.color_night_CCD4E1));
            itemHolder.time.setTextColor(activity.getResources().getColor(R.color.color_night_657186));
        } else {
            itemHolder.title.setTextColor(ColorTheme.getInstance().themeColorB);
            itemHolder.time.setTextColor(activity.getResources().getColor(R.color.color_h));
        }
        // The same picture shows while loading and when loading fails.
        Glide.with(activity).load(item.getString(StringDecoder.decode("", "")))
                .placeholder(R.mipmap.a_news_nopic)
                .error(R.mipmap.a_news_nopic)
                .into(itemHolder.icon);
    }

    @Override
    public int getItemCount() {
        return items.getItemCount();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView time;

        public ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_icon);
            title = itemView.findViewById(R.id.tv_news_title);
            time = itemView.findViewById(R.id.tv_news_time);
            itemView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is -1 while the list is changing. getItem then returns
                    // null, so the tap is ignored.
                    ParamBundle item = getItem(getAdapterPosition());
                    if (item != null) {
                        ActivityManager.showAnalysisDetailActivity(activity, item.getInt(StringDecoder.decode("", "")));
                    }
                }
            });
        }
    }
}
