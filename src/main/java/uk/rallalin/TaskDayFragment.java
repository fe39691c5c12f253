package uk.rallalin;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task2.TaskAdapter;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import therapy.historical.background.arise.AppRecyclerView;

public class TaskDayFragment extends BaseFragment {

    public final String argKey = StringDecoder.decode("", "");

    public ChunkBatch dayTasks;
    public LinearLayout emptyLayout;
    public LinearLayoutManager layoutManager;
    public TaskAdapter taskAdapter;
    public TextView emptyView;
    public TextView emptyViewButton;
    public TextView emptyIcon;
    public AppRecyclerView taskList;

    public static TaskDayFragment newInstance(ChunkBatch group) {
       TaskDayFragment fragment = new TaskDayFragment();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode("", ""), group);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        this.emptyView = (TextView) this.rootView.findViewById(R.id.empty_view);
        this.emptyIcon = (TextView) this.rootView.findViewById(R.id.empty_icon);
        this.taskList = (AppRecyclerView) this.rootView.findViewById(R.id.lv_task_list);
        this.emptyLayout = (LinearLayout) this.rootView.findViewById(R.id.empty_layout);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.taskList.setLayoutManager(this.layoutManager);
        this.taskList.setNestedScrollingEnabled(false);
        this.emptyViewButton = (TextView) this.rootView.findViewById(R.id.empty_view_btn);
        this.emptyViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskDayFragment.this.showDeposit();
            }
        });
    }

    @Override
    public void initData() {
        this.taskAdapter = new TaskAdapter(getActivity(), this.taskList, 1);
        this.taskList.setAdapter(this.taskAdapter);
        if (GTConfig.instance().mHasDeposit) {
            this.emptyIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.klo_activity_task_empty1, 0, 0);
            this.emptyIcon.setText("");
            this.emptyView.setText(MainApplication.getAppString(R.string.activity_index_task_day2_empty3));
            this.emptyViewButton.setVisibility(8);
        }
        refreshView();
    }

    public final void showDeposit() {
        ActivityManager.showDeposit2(this.hostActivity, 0.0d, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.dayTasks = getArguments().getParcelable(StringDecoder.decode("", ""));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_task_day;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.taskAdapter != null) {
            this.taskAdapter.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (this.taskAdapter != null) {
                this.taskAdapter.stopTimer();
            }
        } else if (this.taskAdapter != null) {
            this.taskAdapter.startTimer();
        }
    }

    public void refreshView() {
        if (this.taskList != null && this.emptyLayout != null) {
            if (this.taskAdapter != null) {
                this.taskAdapter.setData(this.dayTasks);
                this.taskAdapter.startTimer();
            }
            if (this.dayTasks.getItemCount() > 0) {
                this.taskList.setVisibility(0);
                this.emptyLayout.setVisibility(8);
                return;
            }
            this.taskList.setVisibility(8);
            this.emptyLayout.setVisibility(0);
        }
    }
}
