package feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.feedback.FeedbackRecordAdapter;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import am.minority.ultimately.prison.PainDiscourse;

public class FeedbackRecordFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public PainDiscourse emptyView;
    public FeedbackRecordAdapter adapter;
    public int recordType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_record_list;
    }

    @Override
    public void initViews() {
        recordType = getArguments().getInt(StringDecoder.decode("", ""), 1);
        adapter = new FeedbackRecordAdapter(hostActivity);
        recyclerView = rootView.findViewById(R.id.recycler_view_list);
        emptyView = rootView.findViewById(R.id.tv_empty);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    public void showRecords(ChunkBatch recordOrder) {
        adapter.records.reset();
        for (ParamBundle order : recordOrder.getItems()) {
            if (order.getInt(StringDecoder.decode("", "")) == recordType) {
                adapter.records.add(order);
            }
        }
        adapter.notifyDataSetChanged();
        if (adapter.records.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
