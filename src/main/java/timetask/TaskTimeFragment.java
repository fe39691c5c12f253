package timetask;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.ui.timer.TimeTaskAdapter;

import hyh.ph.bn.R;

import therapy.historical.background.arise.AppRecyclerView;

// The activity centre's timed-task tab: the time tasks handed over by ActivityIndexActivity, counting down each second.
public class TaskTimeFragment extends BaseFragment {

    public ChunkBatch timeTasks;
    public LinearLayout emptyLayout;
    public TimeTaskAdapter taskAdapter;
    public AppRecyclerView taskList;

    public static TaskTimeFragment newInstance(ChunkBatch group) {
        TaskTimeFragment fragment = new TaskTimeFragment();
        Bundle args = new Bundle();
        // onCreate reads the group back under the same key; both keys must match or the group is
        // lost.
        args.putParcelable(StringDecoder.decode("", ""), group);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, timeTasks stays null and the empty layout is shown.
        if (getArguments() != null) {
            this.timeTasks = getArguments().getParcelable(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void initViews() {
        this.taskList = (AppRecyclerView) this.rootView.findViewById(R.id.lv_task_list);
        this.emptyLayout = (LinearLayout) this.rootView.findViewById(R.id.empty_layout);
        this.taskList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        this.taskAdapter = new TimeTaskAdapter(getActivity(), this.taskList);
        this.taskList.setAdapter(this.taskAdapter);
        if (this.timeTasks != null) {
            this.taskAdapter.setDataSource(this.timeTasks);
        }
        // A null group and a group with zero items both count as empty.
        boolean empty = this.timeTasks == null || this.timeTasks.getItemCount() == 0;
        this.taskList.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The timer starts even when the list is empty.
        this.taskAdapter.startTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_task_day;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can arrive before initData has created the adapter; there is nothing to
        // pause or resume then.
        if (this.taskAdapter == null) {
            return;
        }
        if (hidden) {
            // A hidden tab stops its per-second refresh, and showing the tab again restarts it.
            this.taskAdapter.cancelRefreshTask();
        } else {
            this.taskAdapter.startTimer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.taskAdapter != null) {
            // Releases the adapter only if initData has created it.
            this.taskAdapter.release();
        }
    }
}
