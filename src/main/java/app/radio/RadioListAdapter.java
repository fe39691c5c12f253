package app.radio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import cache2.RecordCache;
import theme.ColorTheme;
import util2.StringUtils;

public class RadioListAdapter extends RecyclerView.Adapter {
    public ChunkBatch items;
    public LayoutInflater inflater = null;
    public ItemSelectListener listener = null;

    public Context context;

    public class RadioViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subTitleView;
        public TextView leftView;
        public TextView rightView;

        public SeekBar seekBar;

        public RadioViewHolder(View view) {
            super(view);
            subTitleView = (TextView) view.findViewById(R.id.tv_sub_title);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            leftView = (TextView) view.findViewById(R.id.tv_left);
            rightView = (TextView) view.findViewById(R.id.tv_right);
            seekBar = (SeekBar) view.findViewById(R.id.radio_seek);
            seekBar.setEnabled(false);
            if (GTConfig.instance().typefaceBold != null) {
                leftView.setTypeface(GTConfig.instance().typefaceBold);
                rightView.setTypeface(GTConfig.instance().typefaceBold);
            }
            view.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(view);
                }
            });
        }

        public void onItemClick(View view) {
            if (listener != null) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                int pos = (int) itemView.getTag();
                listener.onItemSelected(pos, getItem(pos));
            }
        }
    }

    public RadioListAdapter(Activity activity, ItemSelectListener listener) {
        inflater = activity.getLayoutInflater();
        this.listener = listener;
        items = new ChunkBatch();
        context = activity;
    }

    public void addItems(ChunkBatch items) {
        this.items.merge(items);
        notifyDataSetChanged();
    }

    public ParamBundle getItem(int position) {
        if (items != null) {
            if (position >= 0 && position < items.getItemCount()) {
                return items.getItem(position);
            }
        }
        return null;
    }

    public void replaceItems(ChunkBatch items) {
        this.items.reset();
        this.items.merge(items);
        notifyDataSetChanged();
    }

    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        RadioViewHolder itemHolder = (RadioViewHolder) holder;
        ParamBundle item = getItem(position);
        if (item != null) {

            itemHolder.itemView.setTag(position);

            itemHolder.titleView.setTextColor(ColorTheme.getInstance().themeColorB);
            final String code = item.getString(StringDecoder.decode(
                    "",
                    ""
            ));
            ParamBundle target = RecordCache.getInstance().findItemBySymbol(code);
            if (target != null) {
                // Title
                itemHolder.titleView.setText(target.getString(StringDecoder.decode(
                        "",
                        ""
                )));
            } else {
                itemHolder.titleView.setText("");
            }

            itemHolder.subTitleView.setText(item.getString(StringDecoder.decode(
                    "",
                    ""
            )));

            String string = item.getString(StringDecoder.decode(
                    "",
                    ""
            ));
            itemHolder.leftView.setText(string + StringDecoder.decode(
                    "",
                    ""
            ));

            String string2 = item.getString(StringDecoder.decode(
                    "",
                    ""
            ));
            itemHolder.rightView.setText(string2 + StringDecoder.decode(
                    "",
                    ""
            ));

            int val = (int) StringUtils.toFloat(string);
            itemHolder.seekBar.setProgress(val);
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.getItemCount();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_home_radio, parent, false);
        return new RadioViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
