package app.ui.timer;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.base4.BaseActivity;
import app.cache.ObjectStore;
import app.batch.ChunkBatch;
import app.click.TapGuard;
import app.nav.ActivityTaskHelper;
import app.task.model.ParamBundle;
import adapter.BaseRecyclerAdapter;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;
import widget.common.DialogClickListener;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

/**
 * 时间任务适配器
 * 用于展示和管理不同类型的任务
 */
public class TimeTaskAdapter extends BaseRecyclerAdapter {

    // 数据相关
    public ChunkBatch dataSource;

    // 上下文
    public Context context;

    // 定时器相关
    public Timer refreshTimer = new Timer();
    public TimerTask refreshTask;
    public Handler timerHandler = new Handler(new WeakReference<>(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 12) {
                notifyTaskChanges();
            }
            return true;
        }
    }).get());

    public DialogClickListener callback;

    // 取消刷新任务
    public void cancelRefreshTask() {
        if (refreshTask != null) {
            refreshTask.cancel();
        }
    }

    // 开始定时器，每秒刷新一次
    public void startTimer() {
        refresh();

        if (refreshTask != null) {
            refreshTask.cancel();
        }
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // 通过Handler发送消息触发刷新
                timerHandler.sendEmptyMessage(12);
            }
        };

        if (refreshTimer != null) {
            refreshTimer.schedule(refreshTask, 1000, 1000);
        }
    }

    // 释放资源
    public void release() {
        // 取消定时器
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        // 取消刷新任务
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

        // 清理Handler
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

    public TimeTaskAdapter(Activity context, RecyclerView recyclerView) {
        super(context, recyclerView);
        this.context = context;
        this.dataSource = new ChunkBatch();
    }

    @Override
    public int getItemCount() {
        return dataSource != null ? dataSource.getItemCount() : 0;
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        ParamBundle dataBean = getTaskItem(position);
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        if (dataBean != null) {
            holder.itemView.setTag(position);
            holder.itemView.setTag(R.id.task_time, taskViewHolder);
            bindTask(holder, position);
        }
    }

    @Override
    public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
        ParamBundle taskData = (ParamBundle) payloads.get(0);
        if (taskData != null) {
            bindTaskTime(holder, taskData);
        }
    }

    // 获取指定位置的任务数据
    public ParamBundle getTaskItem(int position) {
        return dataSource != null && position >= 0 && position < dataSource.getItemCount()
                ? dataSource.getItem(position)
                : null;
    }

    // 通知数据变化
    public void notifyTaskChanges() {
        for (int i = 0; i < dataSource.getItemCount(); i++) {
            ParamBundle mdata = dataSource.getItem(i);
            if(null == mdata){
                continue;
            }
            notifyItemChanged(i,mdata);
        }

    }

    // 设置数据源
    public void setDataSource(ChunkBatch data) {
        dataSource.reset();
        dataSource.merge(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_time_task;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int type) {
        return new TaskViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 绑定任务数据到ViewHolder
     */
    public final void bindTask(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        ParamBundle taskData = getTaskItem(position);

        if (taskData != null) {
            taskViewHolder.taskTitle.setText(taskData.getString(StringDecoder.decode("", "")));
            taskViewHolder.taskSubtitle.setText(taskData.getString(StringDecoder.decode("", "")));
            taskViewHolder.taskPoint.setText(
                    MainApplication.getAppString(R.string.activity_index_task_unit, taskData.getString(StringDecoder.decode("", "")))
            );

            // 设置分隔线可见性
            if (position == getItemCount() - 1) {
                taskViewHolder.divider.setVisibility(View.GONE);
            } else {
                taskViewHolder.divider.setVisibility(View.VISIBLE);
            }

            // 设置倒计时
            bindTaskTime(taskViewHolder, taskData);
        }
    }

    /**
     * 绑定任务时间到ViewHolder
     */
    public final void bindTaskTime(RecyclerView.ViewHolder holder, ParamBundle taskData) {
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        String leftTime = ActivityTaskHelper.formatRemainingTime(taskData.getString(StringDecoder.decode("", "")));
        taskViewHolder.taskTime.setText(leftTime
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        );
    }

    /**
     * 任务ViewHolder类
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public TextView taskTitle;
        public TextView taskSubtitle;
        public TextView taskPoint;
        public TextView taskTime;
        public View divider;
        public View contentLayout;

        public TaskViewHolder(View itemView) {
            super(itemView);
            taskTitle = itemView.findViewById(R.id.task_title);
            taskSubtitle = itemView.findViewById(R.id.task_title2);
            taskPoint = itemView.findViewById(R.id.task_point);
            divider = itemView.findViewById(R.id.divide);
            taskTime = itemView.findViewById(R.id.task_time);

            contentLayout = itemView.findViewById(R.id.content_layout);
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(v);
                }
            });
        }

        /**
         * 任务项点击事件
         */
        public void onItemClick(View view) {
            if (TapGuard.isRapidTap()) return;
            final int position = (int) itemView.getTag();
            ParamBundle taskData = getTaskItem(position);
            if (null == taskData) return;
            handleTaskClick(taskData);
        }

        /**
         * 处理任务点击逻辑
         */
        public final void handleTaskClick(ParamBundle taskData) {
            int type = taskData.getInt(StringDecoder.decode("", ""));

            if (GTConfig.instance().getAccountType() == 0) {
                ActivityManager.toLoginResult((BaseActivity) context, 202, 2);
                return;
            }

            if (taskData.getInt(StringDecoder.decode("", "")) != 1) return;

            switch (type) {
                case 9:
                    showDeposit();
                    break;

                case 10:
                    openTownCut(16);
                    break;
            }

            if (callback != null) {
                callback.onClick(0);
            }
        }

        /**
         * 打开TownCut页面
         */
        public final void openTownCut(int num) {
            TownCutActivity act = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
            if (act != null) {
                act.selectTab(StringDecoder.decode("", ""), "" + num);
            }
        }

        /**
         * 显示存款页面
         */
        public final void showDeposit() {
            ActivityManager.showDeposit2(context, 0.00, false);
        }
    }

    public void setCallback(DialogClickListener callback) {
        this.callback = callback;
    }
}
