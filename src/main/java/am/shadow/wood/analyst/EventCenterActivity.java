package am.shadow.wood.analyst;

import again.craft.screen.scope.DiningUrge;
import again.one.shelter.ProteinLocate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.imageround.RoundedCornersTransformation;
import app.json2.JsonPayloadParser;
import app.notice.NoticeHandler;
import app.task.model.ParamBundle;

import account2.AccountTips;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.account.AccountApi;

import manner.mistake.under.PhotoIgnore;

import adapter.BaseRecyclerAdapter;

import app.strings.StringDecoder;

import tissue.income.researcher.his.WorkElementary;

public class EventCenterActivity extends BaseActivity implements PhotoIgnore.LoadingListener {
    public ProteinLocate titleBar;
    public PhotoIgnore listView;
    public WorkElementary netErrorLayout;
    public DiningUrge animLayout;
    public View emptyView;
    public EventAdapter adapter;
    public AccountApi dataLoader;
    public LinearLayoutManager layoutManager;
    public TextView emptyTitle;
    public ChunkBatch response;

    // 1秒刷新计时器
    public Timer refreshTimer = new Timer();
    public TimerTask refreshTask;

    // 1秒刷新消息Handler
    public Handler handler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 13:
                    if (adapter != null) {
                        adapter.refreshAllItems();
                    }
                    break;
            }
            return true;
        }
    }).get());

    @Override
    public int getLayoutView() {
        return R.layout.activity_event_center;
    }

    @Override
    public void initLayoutView() {
        titleBar = findViewById(R.id.common_title_bar);
        titleBar.setAppTitle(R.string.system_hot_activity);
        listView = findViewById(R.id.list_view);
        netErrorLayout = findViewById(R.id.net_error_layout);
        emptyView = findViewById(R.id.rl_empty);
        animLayout = findViewById(R.id.animLayout);
        emptyTitle = findViewById(R.id.emptyTitle);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorClick(v);
            }
        });
    }

    @Override
    public void initViewData() {
        dataLoader = new AccountApi();
        layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        adapter = new EventAdapter(this, listView);
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        listView.setRefreshing(true);
        listView.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimers();
    }

    public final void stopTimers() {
        // 停止定时刷新
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.isNetworkOnline()) {
            showLoadError("");
            return;
        }
        listView.setLoadingMore(false);
        loadData();
    }

    @Override
    public void onLoadMore() {
        if (!NetworkUtils.isNetworkOnline()) {
            showLoadError("");
            return;
        }
        listView.setLoadingMore(false);
        loadData();
    }

    public void errorClick(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }
        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }
        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
            listView.refresh();
            listView.setRefreshing(true);
        }
    }

    /**
     * 数据加载完成后调用，更新空列表UI
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount() < 1) {
            adapter.refresh();
            emptyView.setVisibility(View.VISIBLE);
            emptyTitle.setVisibility(View.VISIBLE);
            netErrorLayout.setVisibility(View.GONE);
        } else {
            adapter.startRefreshing();
            emptyView.setVisibility(View.GONE);
        }
        animLayout.setVisibility(View.GONE);
        listView.refreshComplete();
        listView.setNoMore(true);
    }

    public final void showLoadError(String error) {
        // 加载出错时调用，显示错误UI
        listView.refreshComplete();
        listView.setNoMore(false);
        if (netErrorLayout != null) {
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentGUrl);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
        emptyView.setVisibility(View.VISIBLE);
        emptyTitle.setVisibility(View.GONE);
        animLayout.setVisibility(View.GONE);
        if (!"".equals(error)) {
            showToastPopWindow(error);
        }
    }

    public final void loadData() {
        dataLoader.queryBattery(this, AccountTips.codeL + "", new RequestCallback() {
            @Override
            public void onSuccess(Object resultData) {
                try {
                    String currentJson = ((String) resultData).trim();
                    ChunkBatch parsed = JsonPayloadParser.collectArraysByType(currentJson, AccountTips.codeL);
                    if (parsed == null) {
                        showLoadError("");
                        return;
                    }
                    response = parsed;
                    updateEmptyState();
                } catch (Exception e) {
                    // 解析失败时显示错误UI
                    showLoadError("");
                }
            }

            @Override
            public void onFailure(String errorCode, String error) {
                showLoadError("");
                if (!"".equals(error)) {
                    if (NetworkUtils.checkNetworkAndNotify()) {
                        showToastPopWindow(error);
                    }
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean isLogin) {
                        try {
                            if (isLogin && netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                errorClick(netErrorLayout);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                errorClick(netErrorLayout);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.resumeView();
    }

    public class EventAdapter extends BaseRecyclerAdapter {
        public NoticeHandler clickHandler;

        public EventAdapter(Context context, RecyclerView recyclerView) {
            super(context, recyclerView);
            this.clickHandler = new NoticeHandler(EventCenterActivity.this.mContext);
        }

        public void startRefreshing() {
            refresh();

            // 启动每1秒刷新的定时任务 刷新产品倒计时
            if (refreshTask != null) {
                refreshTask.cancel();
            }
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(13);
                }
            };
            if (refreshTimer != null) {
                refreshTimer.schedule(refreshTask, 1000, 1000);
            }
        }

        @Override
        public int getItemCount() {
            return response != null ? response.getItemCount() : 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_event_center_view;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
            return new EventViewHolder(itemView);
        }

        @Override
        public void onBindItem(RecyclerView.ViewHolder holder, int position) {
            ParamBundle item = getItem(position);
            EventViewHolder eventHolder = (EventViewHolder) holder;
            if (item != null) {
                holder.itemView.setTag(position);
                holder.itemView.setTag(R.id.content_layout, eventHolder);
                bindItem(eventHolder, item);
            }
        }

        @Override
        public void onBindPayloads(RecyclerView.ViewHolder holder, List payloads) {
            ParamBundle item = (ParamBundle) payloads.get(0);
            EventViewHolder eventHolder = (EventViewHolder) holder;
            if (item != null) {
                bindCountdown(eventHolder, item);
            }
        }

        public ParamBundle getItem(int position) {
            if (response != null && position >= 0 && position < response.getItemCount() && response.getItem(position) != null) {
                return response.getItem(position);
            }
            return null;
        }

        // 刷新item
        public void refreshAllItems() {
            for (int i = 0; i < response.getItemCount(); i++) {
                ParamBundle item = response.getItem(i);
                if (item != null) {
                    notifyItemChanged(i, item);
                }
            }
        }

        public final void bindCountdown(EventViewHolder holder, ParamBundle item) {
            String endDate = item.getString(StringDecoder.decode("", ""));

            // 解析结束日期时间
            SimpleDateFormat endFormatter = new SimpleDateFormat(StringDecoder.decode("", ""));

            String text1, text2, text3;
            try {
                Date endDateObj = endFormatter.parse(endDate);
                long endTime = endDateObj.getTime() + 28800000L;
                long currentTime = System.currentTimeMillis();
                if (endTime <= currentTime) {
                    // 已结束
                    text1 = StringDecoder.decode("", "");
                    text3 = StringDecoder.decode("", "");
                } else {
                    // 计算剩余时间
                    long diff = endTime - currentTime;
                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = diff / (1000 * 60 * 60) - days * 24;
                    long minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60;
                    long seconds = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
                    text1 = "" + days;
                    if (hours > 9) {
                        text2 = "" + hours;
                    } else {
                        text2 = StringDecoder.decode("", "") + hours;
                    }
                    if (minutes > 9) {
                        text3 = text2 + StringDecoder.decode("", "") + minutes;
                    } else {
                        text3 = text2 + StringDecoder.decode("", "") + minutes;
                    }

                    if (seconds > 9) {
                        text3 += StringDecoder.decode("", "") + seconds;
                    } else {
                        text3 += StringDecoder.decode("", "") + seconds;
                    }
                }

            } catch (Exception e) {
                return;
            }
            try {
                if (holder != null) {
                    holder.title.setText(text1);
                    holder.title3.setText(text3);
                }
            } catch (Exception e) {
                // 忽略显示异常
            }
        }

        public final void bindItem(EventViewHolder itemHolder, ParamBundle item) {
            bindCountdown(itemHolder, item);

            itemHolder.subtitle.setText(item.getString(StringDecoder.decode("", "")));
            // 标签部分
            String markTexts = item.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(markTexts)) {
                itemHolder.markLayout.setVisibility(View.VISIBLE);
                if (markTexts.contains(StringDecoder.decode("", ""))) {
                    String[] marks = markTexts.split(StringDecoder.decode("", ""));
                    if (marks.length > 2) {
                        itemHolder.mark1.setText(marks[0]);
                        itemHolder.mark2.setText(marks[1]);
                        itemHolder.mark3.setText(marks[2]);
                        itemHolder.mark1.setVisibility(View.VISIBLE);
                        itemHolder.mark2.setVisibility(View.VISIBLE);
                        itemHolder.mark3.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.mark1.setText(marks[0]);
                        itemHolder.mark2.setText(marks.length > 1 ? marks[1] : "");
                        itemHolder.mark1.setVisibility(View.VISIBLE);
                        itemHolder.mark2.setVisibility(marks.length > 1 ? View.VISIBLE : View.GONE);
                        itemHolder.mark3.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.mark1.setText(markTexts);
                    itemHolder.mark1.setVisibility(View.VISIBLE);
                    itemHolder.mark2.setVisibility(View.GONE);
                    itemHolder.mark3.setVisibility(View.GONE);
                }
            } else {
                itemHolder.markLayout.setVisibility(View.GONE);
            }

            // 加载图片
            String picPath = item.getString(StringDecoder.decode("", ""));
            Glide.with(EventCenterActivity.this.mContext)
                    .load(picPath)
                    .transform(
                            new CenterCrop(),
                            new RoundedCornersTransformation(EventCenterActivity.this.mContext, 8))
                    .into(itemHolder.icon);
        }

        // ViewHolder实现
        public class EventViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;
            public TextView title, title3, subtitle, mark1, mark2, mark3;
            public View markLayout, contentLayout;

            public EventViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.item_icon);
                title = itemView.findViewById(R.id.item_title);
                title3 = itemView.findViewById(R.id.item_title3);
                subtitle = itemView.findViewById(R.id.item_subtitle);
                mark1 = itemView.findViewById(R.id.item_mark1);
                mark2 = itemView.findViewById(R.id.item_mark2);
                mark3 = itemView.findViewById(R.id.item_mark3);
                markLayout = itemView.findViewById(R.id.mark_layout);
                contentLayout = itemView.findViewById(R.id.content_layout);
                // 设置事件监听器
                contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) itemView.getTag();
                        ParamBundle item = getItem(position);
                        if (item != null) {
                            clickHandler.handleAction(EventAdapter.this.activity, item);
                        }
                    }
                });
            }
        }
    }
}
