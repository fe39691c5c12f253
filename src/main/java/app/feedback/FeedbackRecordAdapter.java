package app.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackRecordAdapter extends RecyclerView.Adapter<FeedbackRecordAdapter.FeedbackViewHolder> {
    public JSONObject config;
    
    public ChunkBatch records = new ChunkBatch();
    
    public FragmentActivity activity;

    public FeedbackRecordAdapter(FragmentActivity activity) {
        this.activity = activity;
        
        String json = GTConfig.instance().getStringValue(StringDecoder.decode("", ""));
        try {
            config = new JSONObject(json);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(final FeedbackViewHolder holder, int position) {
        final ParamBundle record = records.getItem(position);

        String type = record.getString(StringDecoder.decode("", ""));
        holder.typeView.setText(config.optString(type));

        long time = record.getLong(StringDecoder.decode("", ""));
        String formattedTime = TimeFormatter.getInstance().formatSecondsDefault(time / 1000L);
        holder.timeView.setText(formattedTime);

        final int rID = record.getInt(StringDecoder.decode("", ""));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.badgeView.setVisibility(View.GONE);

                ActivityManager.showFeedbackRecordDetailActivity(activity, rID);
            }
        });

        boolean hasRead = record.getBoolean(StringDecoder.decode("", ""));
        if (hasRead) {
            holder.badgeView.setVisibility(View.GONE);
        } else {
            holder.badgeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_feedback_record, parent, false);
        return new FeedbackViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return records.total;
    }

    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public TextView typeView;
        public TextView timeView;
        public View badgeView;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            
            typeView = (TextView)itemView.findViewById(R.id.tv_feedback_type);
            timeView = (TextView)itemView.findViewById(R.id.tv_feedback_time);
            badgeView = itemView.findViewById(R.id.badge);
        }
    }
}
