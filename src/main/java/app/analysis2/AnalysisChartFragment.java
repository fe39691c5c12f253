package app.analysis2;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.batch.ChunkBatch;
import app.base6.BaseFragment;
import app.chart11.ChartConfig;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import chart.adapter.ChartAnalysisAdapter;
import app.account.AccountApi;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import manner.mistake.under.PhotoIgnore;

import tissue.income.researcher.his.WorkElementary;

public class AnalysisChartFragment extends BaseFragment implements PhotoIgnore.LoadingListener {
    public DiningUrge animView;  // 统计数据动画

    public WorkElementary netErrorLayout;  // 网络错误视图
    public View emptyTitleLayout;           // 空内容视图

    // 图表分析内容
    public int itemId;
    public ChartAnalysisAdapter adapter;
    public int pageSize; // 页大小

    public int firstPage = 1;   // 首页从1开始
    public int currentPage = firstPage;  // 动态变化的页码
    public boolean pullRefreshEnabled = true;
    public boolean loadMoreEnabled = true;
    public int loadType = 1;  // 动态数据的加载方式 1 刷新 2 加载更多
    public boolean visibleToUser = false; // 是否可见

    public String dataKey = "";

    public boolean firstLoad6 = true;  // 标记 如何避免重复刷新指定项目的列表

    public static synchronized AnalysisChartFragment newInstance(int itemId,
                                                                 int pageSize,
                                                                 boolean firstLoad) {
        AnalysisChartFragment fragment = new AnalysisChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), itemId);
        bundle.putInt(StringDecoder.decode("", ""), pageSize);
        bundle.putBoolean(StringDecoder.decode("", ""), firstLoad);

        fragment.setArguments(bundle);

        return fragment;
    }

    public void refreshItem(int itemId, int pageSize) {
        this.itemId = itemId;
        this.pageSize = pageSize;

        ParamBundle module = RecordCache.getInstance().getItemById(itemId);
        if (module != null) { // 无效就刷新不了对应的数据
            this.dataKey = module.getString(StringDecoder.decode("", ""));
        }
        if(!firstLoad6) {
            netErrorLayout.setVisibility(View.GONE);
            animView.setVisibility(View.VISIBLE);
            emptyTitleLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            listView.setRefreshing(true);
        }
    }

    public PhotoIgnore listView;
    public TextView emptyTitle;

    public boolean loading = false;  // 是否在加载分页的数据
    public View contentLayout;

    public boolean nightMode; // 是否夜间模式


    @Override
    public void initViews() {
        contentLayout = rootView.findViewById(R.id.content_layout);
        listView = (PhotoIgnore) rootView.findViewById(R.id.list_view);

        emptyTitleLayout = rootView.findViewById(R.id.empty_title_layout);
        netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad(v);
            }
        });

        emptyTitle = (TextView) rootView.findViewById(R.id.empty_title);
        animView = (DiningUrge) rootView.findViewById(R.id.anim_view);

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        nightMode = ChartConfig.loaded;
        applyTheme(nightMode);
        setLoadingFlags(loadMoreEnabled, pullRefreshEnabled);
        adapter = new ChartAnalysisAdapter(getActivity(), nightMode);
        listView.setAdapter(adapter); // 设置适配器
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart4_analysis;
    }

    @Override
    public void initData() {
        ParamBundle module = RecordCache.getInstance().getItemById(itemId);
        if (module != null) { // 无效就刷新不了对应的数据
            this.dataKey = module.getString(StringDecoder.decode("", ""));
        }

        listView.setLoadingListener(this);
        listView.reset();

        if(visibleToUser) {
            listView.setRefreshing(true);
            firstLoad6 = false;
        }
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean online) throws Exception {
                        if (online &&
                                netErrorLayout != null &&
                                netErrorLayout.getVisibility() == View.VISIBLE) {
                            retryLoad(netErrorLayout);
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (netErrorLayout != null &&
                                netErrorLayout.getVisibility() == View.VISIBLE) {
                            retryLoad(netErrorLayout);
                        }
                    }
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itemId = getArguments().getInt(StringDecoder.decode("", ""), 0);
            pageSize = getArguments().getInt(StringDecoder.decode("", ""), 14);
            firstLoad6 = getArguments().getBoolean(StringDecoder.decode("", ""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            super.onCreateView(inflater, container, savedInstanceState);
        }

        return rootView;
    }

    public void retryLoad(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }

        if (listView != null) {
            netErrorLayout.setVisibility(View.GONE);
            animView.setVisibility(View.VISIBLE);
            emptyTitleLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);

            listView.reset();
            listView.setRefreshing(true);
        }
    }

    /**
     * 设置加载类型
     * @param forcePull 是否允许下拉刷新
     * @param forceLoad 是否允许加载更多
     */
    public void setLoadingFlags(boolean forceLoad, boolean forcePull) {
        this.loadMoreEnabled = forceLoad;
        this.pullRefreshEnabled = forcePull;

        if (listView != null && !forceLoad) {
            listView.setLoadingMoreEnabled(false); // 不允许加载更多
            listView.reset();
        }
    }

    /**
     * 是否执行自动加载
     *
     * @param visible
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        visibleToUser = visible;
        if (visible) {
            if (NetworkUtils.isNetworkOnline()
                    && netErrorLayout != null
                    && netErrorLayout.getVisibility() == View.VISIBLE) {
                retryLoad(netErrorLayout);
            }

            if (listView != null) { // 是否自动刷新 首次加载
                if(firstLoad6) {
                    listView.setRefreshing(true);
                    firstLoad6 = false;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        currentPage = firstPage;
        loadType = 1;  // 设为刷新类型
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
            return;
        }
        listView.setPullRefreshEnabled(pullRefreshEnabled);
        if (!loading) {
            requestPage(currentPage);
        }
        if (!pullRefreshEnabled) {
            listView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public void onLoadMore() {
        loadType = 2;  // 设置加载更多的类型
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showError("");
            return;
        }
        try {
            int pageCount = adapter.getItemCount() - 1;

            Object homeChunkBatch = adapter.getItem(pageCount);
            if (homeChunkBatch != null) {
                requestPage(currentPage);
            }
        } catch (Exception ignored) { }

    }

    @Override
    public void onResume() {
        super.onResume();

        listView.resumeLoading();
    }

    public final void requestPage(final int currentPage) {
        loading = true;
        fetchPage(currentPage);
    }

    public final void fetchPage(int currentPage) {
        // 请求指定页的数据
        new AccountApi().queryListPage(getActivity(), dataKey, currentPage, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                loading = false;

                try {
                    ChunkBatch listStats = (ChunkBatch) data;
                    if (listStats != null) {
                        dispatchData(AnalysisChartFragment.this, listStats);
                    } else {
                        dispatchError(AnalysisChartFragment.this, "");
                    }
                } catch (Exception e) {
                    dispatchError(AnalysisChartFragment.this, "");
                }
            }

            @Override
            public void onFailure(String message, final String detailMessage) {
                loading = false;
                dispatchError(AnalysisChartFragment.this, detailMessage);
            }
        });
    }

    public final void refreshData(ChunkBatch items) {
        int pageCount = adapter.getItemCount();
        if (pageCount > 0 && loadType != 1) {
            adapter.appendData(items);
            listView.loadMoreComplete();

            if (items.getItemCount() < 10) {  // 没有更多的数据
                listView.setNoMore(true);
            }
        } else {
            adapter.setData(items);
            listView.refreshComplete();

            pageCount = adapter.getItemCount();
            if (pageCount < 1) {
                netErrorLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                emptyTitleLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                netErrorLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                emptyTitleLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }

        if (items.getItemCount() < 10) {  // 没有更多的数据
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage++;  // 如果递增必定是下页数据
        }
    }

    public final void showError(String message) {
        if (currentPage == firstPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentHUrl);
            netErrorLayout.setVisibility(View.VISIBLE);

            animView.setVisibility(View.GONE);
            emptyTitleLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }
    }


    public static void dispatchData(AnalysisChartFragment fragment, ChunkBatch data) {
        fragment.refreshData(data);
    }

    public static void dispatchError(AnalysisChartFragment fragment, String message) {
        fragment.showError(message);
    }


    public void applyTheme(boolean nightMode) {
        this.nightMode = nightMode;
        if(adapter != null) {
            adapter.setNightMode(nightMode);
        }

        if (nightMode) {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
            emptyTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.mipmap.theme_chart_empty2_night,
                    0, 0);
            emptyTitle.setTextColor(getResources().getColor(R.color.color_e));
            animView.setImageSrc(R.mipmap.icon_anim_chart_analytics_night);
            netErrorLayout.tipsView.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.mipmap.ef_default_wifiweek2_drak,
                    0, 0);
        } else {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
            emptyTitle.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.mipmap.theme_chart_empty2,
                    0, 0);
            emptyTitle.setTextColor(getResources().getColor(R.color.color_b));
            animView.setImageSrc(R.mipmap.icon_anim_chart_analytics);
            netErrorLayout.tipsView.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.mipmap.ef_default_wifiweek2,
                    0, 0);
        }
    }

}
