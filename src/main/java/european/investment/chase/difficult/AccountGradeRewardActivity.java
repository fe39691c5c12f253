package european.investment.chase.difficult;

import again.one.shelter.ProteinLocate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.batch.ChunkBatch;
import app.callback.ResultCallback;
import app.config2.ConfigManager;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.flow.BaseFlowActivity;
import app.grade.GradeRewardAdapter;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import manner.mistake.under.PhotoIgnore;

import org.json.JSONArray;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

/**
 * 账户等级说明——等级福利页面
 *
 */
public class AccountGradeRewardActivity extends BaseFlowActivity implements PhotoIgnore.LoadingListener {

    public ProteinLocate titleBar;
    public PhotoIgnore listView;

    public View emptyView, loadingLayout;
    public WorkElementary errorLayout;
    public int requestType = 0;
    public GradeRewardAdapter adapter;
    public int initialPage = 1; // 表示从第几页开始请求
    public int currentPage = initialPage; //当前第几页
    public boolean pullRefreshEnabled = true,
            loadMoreEnabled = true;
    public int loadMode = 1;

    @Override
    public int getLayoutView() {
        return R.layout.activity_account_grade_reward;
    }

    @Override
    public void initLayoutView() {
        requestType = getIntent().getIntExtra(StringDecoder.decode("", ""), 1);
        titleBar = (ProteinLocate) findViewById(R.id.title_bar);
        listView = (PhotoIgnore) findViewById(R.id.list_view);
        // 事件绑定
        titleBar.setAppTitle(MainApplication.getAppString(R.string.grade_reward_title));
        titleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    finish();
                }
            }
        });

        loadingLayout = findViewById(R.id.animLayout);
        errorLayout = (WorkElementary) findViewById(R.id.error_layout);
        emptyView = findViewById(R.id.empty_title);
        errorLayout.setClickListener(this);
        loadingLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void initViewData() {
        adapter = new GradeRewardAdapter(this, listView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        setLoadingFlags(loadMoreEnabled, pullRefreshEnabled);
        listView.setLoadingListener(this);
        listView.notifyLoadingState();
    }

    /**
     * 启动刷新
     */
    public void startRefresh() {
        listView.setRefreshing(true);
        currentPage = initialPage;
        loadMode = 1;
    }

    /**
     * 设置是否可刷新，是否可加载更多
     */
    public void setLoadingFlags(boolean loadMore, boolean pullRefresh) {
        loadMoreEnabled = loadMore;
        pullRefreshEnabled = pullRefresh;
        if (listView != null && !loadMoreEnabled) {
            listView.setLoadingMoreEnabled(false);
            listView.notifyLoadingState();
        }
    }

    @Override
    public void onRefresh() {
        currentPage = initialPage;
        loadMode = 1;
        if (NetworkUtils.isNetworkOnline()) {
            listView.setLoadError(false);
        } else {
            showError("");
            return;
        }
        if (!requesting) {
            requestPage(currentPage);
            requesting = true;
        }
        //关闭下拉刷新
        if (!pullRefreshEnabled) {
            listView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        if (NetworkUtils.checkNetworkAndNotify()) {
            requestPage(currentPage);
        } else {
            showError("");
        }
    }

    public final void requestPage(int page) {
        pageHelper.requestGradeRewards(page, 15, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                requesting = false;
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    ChunkBatch batch = new ChunkBatch();
                    if (jsonObject.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                        if (jsonObject.has(StringDecoder.decode("", ""))) {
                            JSONObject arribate = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                            if (arribate.has(StringDecoder.decode("", ""))) {
                                JSONArray rewardList = arribate.optJSONArray(StringDecoder.decode("", ""));
                                if (rewardList != null) {
                                    JsonUtils.addJsonValues(batch, rewardList);
                                }
                            } else {
                                if (arribate.has(StringDecoder.decode("", ""))) {
                                    batch.message = arribate.getString(StringDecoder.decode("", ""));
                                } else {
                                    batch.message = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
                                }
                            }
                        }
                    }
                    refreshListData(batch);
                } catch (Exception e) {
                    showError("");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                requesting = false;
                showError(errorMsg);
            }
        });
    }

    public boolean requesting = false;

    /**
     * 数据刷新
     */
    public final void refreshListData(ChunkBatch batch) {
        if (adapter.getItemCount() > 0 && loadMode != 1) {
            adapter.refreshData(batch);
            listView.loadMoreComplete();
        } else {
            adapter.setItems(batch);
            listView.refreshComplete();//重置刷新和加载
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
            errorLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
        }
        int loadSize = batch.getItemCount();
        if (loadSize < 10) {
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage++;
        }
    }

    /**
     * 显示错误后的操作
     */
    public final void showError(String errorMsg) {
        if (currentPage == initialPage) {// 首次加载失败
            listView.refreshComplete();//重置刷新和加载
            listView.setNoMore(false);
            listView.setVisibility(View.GONE);
            if (errorLayout != null) {
                errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
                errorLayout.setVisibility(View.VISIBLE);
            }
            emptyView.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }

        if (!"".equals(errorMsg)) {
            showToastPopWindow(errorMsg);
        }
    }

    public void onViewClicked(View v) {
        if (TimeUtils.isWithinWindow()) {
            return;
        }

        int vId = v.getId();
        if (vId != R.id.tv_account_grade_btn && vId == R.id.net_error_btn) {
            loadingLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            pageHelper.checkConnection(new ResultCallback() {
                @Override
                public void onResult(int state, String msg) {
                    loadingLayout.setVisibility(View.GONE);
                    errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
                    errorLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(int status) {
                    requestPage(currentPage);
                }
            });
        }
    }

    @Override
    public void onPageReady() {
        startRefresh();
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode(
                "", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
                            onClick(errorLayout.retryButton);
                        }

                    }
                }));
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
