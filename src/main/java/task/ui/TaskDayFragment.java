package task.ui;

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

import therapy.historical.background.arise.OtherIndian;

/**
 * 每日任务列表
 */
public class TaskDayFragment extends BaseFragment {

    public final String taskKey = StringDecoder.decode("", "");

    public TextView emptyView;
    public TextView emptyIcon;

    public TextView emptyViewBtn;
    public OtherIndian taskList;
    public LinearLayout emptyLayout;
    public ChunkBatch taskData;

    public TaskAdapter taskAdapter;
    public LinearLayoutManager layoutManager;

    public TaskDayFragment() {
    }

    public static TaskDayFragment newInstance(ChunkBatch param1) {
        TaskDayFragment fragment = new TaskDayFragment();
        Bundle args = new Bundle();
        args.putParcelable(StringDecoder.decode("", ""), param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        emptyView = rootView.findViewById(R.id.empty_view);
        emptyIcon = rootView.findViewById(R.id.empty_icon);
        taskList = rootView.findViewById(R.id.lv_task_list);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        layoutManager = new LinearLayoutManager(getActivity());
        taskList.setLayoutManager(layoutManager);
        taskList.setNestedScrollingEnabled(false);

        emptyViewBtn = rootView.findViewById(R.id.empty_view_btn);
        emptyViewBtn.setOnClickListener(view -> {
            openDeposit(this);
        });

    }

    @Override
    public void initData() {
        taskAdapter = new TaskAdapter(getActivity(), taskList, 2);
        taskList.setAdapter(taskAdapter);

        if(GTConfig.instance().mHasDeposit) {
            emptyIcon.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.klo_activity_task_empty1, 0, 0);
            emptyIcon.setText("");
            emptyView.setText(MainApplication.getAppString(R.string.activity_index_task_day2_empty2));
            emptyViewBtn.setVisibility(View.GONE);
        }

        refreshList();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskData = getArguments().getParcelable(StringDecoder.decode("", ""));
        }
    }

    public void refreshList() {
        if (taskList == null || emptyLayout == null) {
            return;
        }
        if (taskAdapter != null) {
            taskAdapter.setData(taskData);
        }

        if (taskData.getItemCount() > 0) {
            taskList.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            taskList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    public static void openDeposit(TaskDayFragment fragment) {
        fragment.showDepositDialog();
    }

    public final void showDepositDialog() {
        ActivityManager.showDeposit2(hostActivity, 0.0 ,true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_task_day;
    }



}
