package funds;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.util2.DateFormatter;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.List;

import adapter.BaseRecyclerAdapter;

import sea.cash.often.distinct.MainApplication;

/**
 * Lists deposit or withdrawal records; {@code mode} selects which columns are filled.
 */
public class RecordListAdapter extends BaseRecyclerAdapter {
    public int mode = 0;
    public ChunkBatch items = new ChunkBatch();


    public RecordListAdapter(Activity activity, RecyclerView mRecyclerView, int mode) {
        super(activity, mRecyclerView);
        this.mode = mode;
    }

    @Override
    public void refreshData() {

    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.getItemCount();
        }
        return 0;
    }

    public void addItems(ChunkBatch batch) {
        items.merge(batch);

        notifyDataSetChanged();
    }

    public ParamBundle getItem(int tag) {
        if (items != null && tag >= 0 && tag < items.getItemCount()) {

            return items.getItem(tag);
        }
        return null;
    }

    public void setItems(ChunkBatch batch) {
        items.reset();
        items.merge(batch);
        notifyDataSetChanged();
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int i) {
        bindRecord(viewHolder, i);
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder viewHolder, List list) {

    }

    public final void bindRecord(final RecyclerView.ViewHolder holder, final int pos) {
        final RecordViewHolder vh = (RecordViewHolder) holder;
        ParamBundle b = getItem(pos);
        if (b != null) {
            vh.itemView.setTag(pos);
            vh.typeText.setText(b.getString(StringDecoder.decode("", "")));
            String date = DateFormatter.parseDate(b.getString(StringDecoder.decode("", "")));
            vh.timeText.setText(date.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
            vh.chargeText.setText(NumberUtils.formatParsed(b.getString(StringDecoder.decode("", "")), 2));
            if (mode == 1) {
                vh.numText.setText(NumberUtils.formatParsed(b.getString(StringDecoder.decode("", "")), 2));
                vh.addressText.setText(b.getString(StringDecoder.decode("", "")));

            } else if (mode == 2) {
                vh.numText.setText(NumberUtils.formatParsed(b.getString(StringDecoder.decode("", "")), 2));
                vh.addressText.setText(b.getString(StringDecoder.decode("", "")));

            }
            String status = b.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(status)) {
                if (status.equals(StringDecoder.decode("", ""))) {
                    vh.statusText.setText(MainApplication.getAppString(R.string.depo_ut_draw_record_status0));
                } else if (status.equals(StringDecoder.decode("", ""))) {
                    vh.statusText.setText(MainApplication.getAppString(R.string.depo_ut_draw_record_status1));
                } else if (status.equals(StringDecoder.decode("", ""))) {
                    vh.statusText.setText(MainApplication.getAppString(R.string.depo_ut_draw_record_status2));
                } else if (status.equals(StringDecoder.decode("", ""))) {
                    vh.statusText.setText(MainApplication.getAppString(R.string.depo_ut_draw_record_status3));
                } else if (status.equals(StringDecoder.decode("", ""))) {
                    vh.statusText.setText(MainApplication.getAppString(R.string.depo_ut_draw_record_status4));
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_depo_ut_record1;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int type) {
        return new RecordViewHolder(view);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public TextView typeText;

        public TextView timeText;

        public TextView numText;

        public TextView addressText;

        public TextView chargeText;

        public TextView statusText;

        public TextView titleText;


        public RecordViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tvItemType);
            addressText = itemView.findViewById(R.id.tvItemAddress);
            timeText = itemView.findViewById(R.id.tvItemTime);
            numText = itemView.findViewById(R.id.tvItemNum);
            chargeText = itemView.findViewById(R.id.tvItemCharge);
            statusText = itemView.findViewById(R.id.tvItemStatus);
            titleText = itemView.findViewById(R.id.tvItem_title1);
            if (mode == 1) {
                titleText.setText(MainApplication.getAppString(R.string.depo_ut_draw_record_title4));
            } else if (mode == 2) {
                titleText.setText(MainApplication.getAppString(R.string.depo_ut_draw_record_title7));
            }
            if (GTConfig.instance().typefaceBold != null) {
                numText.setTypeface(GTConfig.instance().typefaceBold);
                chargeText.setTypeface(GTConfig.instance().typefaceBold);
                addressText.setTypeface(GTConfig.instance().typefaceBold);
            }

        }
    }
}
