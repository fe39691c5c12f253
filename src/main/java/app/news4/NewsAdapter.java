package app.news4;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import date.DateUtils;

import manner.carefully.independence.wage.StrongGene;

import sea.cash.often.distinct.MainApplication;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String dateFormat = StringDecoder.decode("", "");
    public BaseActivity activity;
    public ChunkBatch batch;
    public int mode = 0;
    public String[] weekNames;
    public ConcurrentHashMap<Integer, String> dateCache = new ConcurrentHashMap<>();

    public NewsAdapter(BaseActivity activity) {
        this.activity = activity;
        batch = new ChunkBatch();
        weekNames = this.activity.getResources().getStringArray(R.array.home_calendar_week);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewsViewHolder holder;
        View mView = activity.getLayoutInflater().inflate(R.layout.item_flash_news, parent, false);
        holder = new NewsViewHolder(mView);
        return holder;
    }

    public void setData(ChunkBatch batch) {
        this.batch.merge(batch);
        notifyDataSetChanged();
    }

    public ParamBundle getNews(int position) {
        if (batch != null && position >= 0 && batch.getItemCount() > position) {
            return batch.getItem(position);
        }
        return null;
    }

    public long getLatestTime() {
        ParamBundle pickModel = getNews(getItemCount() - 1);
        final String time = pickModel.getString(StringDecoder.decode("", ""));
        return !TextUtils.isEmpty(time) ? Long.valueOf(time) : 0;
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView dateText;
        public StrongGene contentView;
        public TextView expandableStateText;
        public View lineTop;
        public TextView typeText;

        public NewsViewHolder(View itemView) {
            super(itemView);
            this.timeText = itemView.findViewById(R.id.tv_time);
            this.dateText = itemView.findViewById(R.id.tv_date);
            this.lineTop = itemView.findViewById(R.id.tv_line_top);
            this.typeText = itemView.findViewById(R.id.tv_type);
            this.expandableStateText = itemView.findViewById(R.id.expandable_state_text);
            this.contentView = itemView.findViewById(R.id.etv_content);
            contentView.setExpandCollapseHintText(MainApplication.getAppString(R.string.expandable_open),
                    MainApplication.getAppString(R.string.expandable_collapse));
            contentView.setShowImage(true);
        }
    }

    // first 10 characters of the previous item's formatted date
    public final String getDateHeader(int pos) {
        String dateHeader = null;
        if (pos > 0) {
            ParamBundle upPickModel = getNews(pos - 1);
            final String upDate = upPickModel.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(upDate)) {
                Date date = new Date(Long.valueOf(upDate));
                String format = DateUtils.format(dateFormat, date);
                if (format != null && format.length() > 10) {
                    dateHeader = format.substring(0, 10);
                }
            }
        }
        return dateHeader;
    }

    public void refreshData(ChunkBatch batch) {
        this.batch.reset();
        this.batch.merge(batch);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
        final ParamBundle pickModel = getNews(position);
        if (pickModel == null)
            return;
        final String time = pickModel.getString(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(time)) {
            return;
        }
        Date date = new Date(Long.valueOf(time));
        String currentDate = DateUtils.format(dateFormat, date);

        final String title = pickModel.getString(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(title)) {
            newsViewHolder.contentView.setConvertText(true, title);
        }
        Calendar calender = Calendar.getInstance();
        calender.setTime(date);
        newsViewHolder.timeText.setText(TimeFormatter.getInstance().formatFull(date));
        final String dateHeader = getDateHeader(position);
        // show the date row when the day differs from the previous item
        if (position == 0 || (dateHeader != null && !currentDate.startsWith(dateHeader))) {
            newsViewHolder.dateText.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""));
            String date1 = format.format(date);
            newsViewHolder.dateText.setText(date1);
        } else {
            newsViewHolder.dateText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (batch != null) {
            return batch.getItemCount();
        }
        return count;
    }
}
