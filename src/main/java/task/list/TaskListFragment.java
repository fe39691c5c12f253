package task.list;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.task2.TaskAdapter;
import app.batch.ChunkBatch;
import app.base6.BaseFragment;
import app.nav.ActivityTaskHelper;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import nor.volunteer.chase.permanent.VentureSlowlyActivity;

import sea.cash.often.distinct.MainApplication;

import therapy.historical.background.arise.OtherIndian;

public class TaskListFragment extends BaseFragment {

    public TaskAdapter adapter;
    public OtherIndian recyclerView;
    public LinearLayout emptyLayout;
    public LinearLayoutManager layoutManager;
    public VentureSlowlyActivity host;
    public final String argKey = StringDecoder.decode("", "");


    public String tabPosition = StringDecoder.decode("", "");
    public String selectedTab = StringDecoder.decode("", "");

    public TextView emptyView;
    public ChunkBatch result;

    public static TaskListFragment newInstance(String tabPosition, String selectedTab, ChunkBatch result, VentureSlowlyActivity host) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), tabPosition);
        args.putString(StringDecoder.decode("", ""), selectedTab);
        args.putParcelable(StringDecoder.decode("", ""), result);

        fragment.host = host;
        fragment.setArguments(args); //设置参数
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_task_list; //Fragment对应的xml布局文件
    }

    @Override
    public void initViews() {
        if (host != null)
            host.setObjectForPosition(rootView, Integer.valueOf(tabPosition) - 1);
        emptyView = rootView.findViewById(R.id.empty_view);
        recyclerView = rootView.findViewById(R.id.lv_task_list);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        int tabPosition = Integer.valueOf(this.tabPosition) > 1 ? Integer.valueOf(this.tabPosition) - 1 : 1;
        emptyView.setText(MainApplication.getAppString(R.string.activity_index_task_empty2, ActivityTaskHelper.getIndexLevelText(tabPosition)));
    }

    @Override
    public void initData() {
        adapter = new TaskAdapter(getActivity(), recyclerView, 3);
        recyclerView.setAdapter(adapter);
        refreshVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabPosition = getArguments().getString(StringDecoder.decode("", ""));
            selectedTab = getArguments().getString(StringDecoder.decode("", ""));
            result = getArguments().getParcelable(StringDecoder.decode("", ""));
        }

    }

    public void updateData(String selectedTab, ChunkBatch result) {
        this.selectedTab = selectedTab;
        this.result = result;

        refreshVisibility();
    }

    public void refreshVisibility() {
        if (recyclerView != null && emptyLayout != null) {
            int tabPosition2 = Integer.valueOf(tabPosition) - 1;
            if (!selectedTab.equals(tabPosition) && !selectedTab.equals(tabPosition2 + "")) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                if (adapter != null)
                    adapter.setData(result);
                if (result.getItemCount() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

        }
    }

}
