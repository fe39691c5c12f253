package app.listing;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import chart.listener.ItemSelectListener;

import hyh.ph.bn.R;

/**
 * 功能说明:条目列表适配器
 */

public class InfoAdapter extends RecyclerView.Adapter {
    public ChunkBatch data;//数据
    public LayoutInflater inflater = null;
    public ItemSelectListener listener = null;

    public InfoAdapter(Activity activity, ChunkBatch data,
                       ItemSelectListener listener) {
        inflater = activity.getLayoutInflater();
        this.data = data;
        this.listener = listener;
    }

    public String getTitle(int position) {
        if (data != null && position >= 0 && position < data.getItemCount()) {
            return data.getItem(position).getString(StringDecoder.decode("", ""));
        }
        return "";
    }

    public String getSubtitle(int position) {
        if (data != null && position >= 0 && position < data.getItemCount()) {
            return data.getItem(position).getString(StringDecoder.decode("", ""));
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.getItemCount();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder arg0, int position) {
        ItemHolder holder = (ItemHolder) arg0;
        String title = getTitle(position);

        if (title != null) {
            holder.itemView.setTag(position);
            holder.titleView.setText(title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        View view = inflater
                .inflate(R.layout.list_item_system_arraw, arg0, false);
        ItemHolder holder = new ItemHolder(view);
        return holder;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;


        public ItemHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.item_title);
            view.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
        }

        public void onItemClick(View view) {
            if (listener != null) {
                int position = (Integer) itemView.getTag();
                listener.onItemSelected(position, data.getItem(position));
            }
        }
    }
}
