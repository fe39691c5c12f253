package calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;
import cache2.RecordCache;

import hyh.ph.bn.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CalendarRemindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<String> items;
    public OnItemClickListener listener;
    public String tag = StringDecoder.decode("", "");

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public String getItem(int position){
        if(items == null || position < 0 || items.size() <= position)
            return null;

        return items.get(position);
    }

    public CalendarRemindAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public String findKeyByValue(ConcurrentHashMap<String, String> map, String targetValue) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue().equals(targetValue)) {
                return entry.getKey(); // 找到值，返回对应的键
            }
        }
        return null; // 没找到返回 null
    }

    public void setItems(List<String> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar_remind_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder _viewHolder = (ItemViewHolder) holder;
        _viewHolder.itemView.setTag(position);

        String label = getItem(position);
        if(label == null)
            return;

        _viewHolder.titleView.setText(label);
        final String key = findKeyByValue(RecordCache.getInstance().getAlertStatusLabels(), label);
        if(key == null)
            return;

        _viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(key);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View rootView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.calendar_remind_item);
            rootView = itemView.findViewById(R.id.calendar_remind_item_root);//点击对于的布局

        }
    }
}
