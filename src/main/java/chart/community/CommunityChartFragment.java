package chart.community;

import again.craft.screen.scope.DiningUrge;

import app.base6.BaseFragment;
import app.cache.ObjectStore;
import app.api.AppApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.batch.ChunkBatch;
import app.chart11.ChartConfig;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import am.investigator.back.okay.TownCutActivity;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import community.ui.CommunityQuestionAdapter;
import widget.common.DialogClickListener;
import dialog.DialogHelper;
import cache2.RecordCache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import manner.mistake.under.PhotoIgnore;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

public class CommunityChartFragment extends BaseFragment implements PhotoIgnore.LoadingListener {

    public int chartId;
    public int pageSize;

    public PhotoIgnore listView;
    public View contentLayout;
    public TextView emptyTitle;
    public TextView emptySubtitle;
    public WorkElementary netErrorLayout;
    public DiningUrge animView;
    public View emptyTitleLayout;

    public String listType = StringDecoder.decode("", "");
    public CommunityQuestionAdapter adapter;

    public int firstPage = 1;
    public int currentPage = 1;
    public boolean isPullRefresh = true;//true:启用了下拉刷新，false:禁用了下拉刷新
    public boolean canLoadMore = true;//true:启用了分页，false:禁用了分页
    //==1为下拉， ==2为上拉
    public int loadState = 1;
    public boolean isVisibleToUser = false;
    // 是否正在请求数据
    public boolean isLoadingData = false;
    public boolean nightMode;

    // 可见时是否需要加载
    public boolean isLoad = true;

    //发帖按钮
    public ImageView communityQuestionView;
    public String boardId = "";

    /**
     * 获取CommunityChartFragment实例
     */
    public static synchronized CommunityChartFragment newInstance(int chartId, int pageSize, boolean isLoad) {
        CommunityChartFragment fragment = new CommunityChartFragment();
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode("", ""), chartId);
        args.putInt(StringDecoder.decode("", ""), pageSize);
        args.putBoolean(StringDecoder.decode("", ""), isLoad);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPagingFlags(boolean canLoadMore, boolean isPullRefresh) {
        this.canLoadMore = canLoadMore;
        this.isPullRefresh = isPullRefresh;
        if (listView != null) {
            if (!canLoadMore) {
                listView.setLoadingMoreEnabled(false);
                listView.reset();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart4_community_item;
    }

    @Override
    public void initViews() {

        contentLayout = rootView.findViewById(R.id.content_layout);

        listView = rootView.findViewById(R.id.list_view);
        //空布局
        emptyTitleLayout = rootView.findViewById(R.id.empty_title_layout);
        netErrorLayout = rootView.findViewById(R.id.net_error_layout);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry(v);
            }
        });

        emptyTitle = rootView.findViewById(R.id.empty_title);
        emptySubtitle = rootView.findViewById(R.id.empty_subtitle);
        animView = rootView.findViewById(R.id.anim_view);

        //发布按钮
        communityQuestionView = rootView.findViewById(R.id.community_question_view);
        communityQuestionView.setVisibility(View.VISIBLE);
        communityQuestionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GTConfig.instance().getAccountType() == 1)
                    ActivityManager.showCommunityQuestionActivity(getActivity(), 0, boardId);
               else if (GTConfig.instance().getAccountType() == 2) {
                    //转为实盘
                    DialogHelper.showConfirmDialog(getActivity(),
                            MainApplication.getAppString(R.string.change_real_account_title),
                            MainApplication.getAppString(R.string.btn_change_trade_real),
                            new DialogClickListener() {
                        @Override
                        public void onClick(int index) {
                            TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (activity != null) {
                                activity.selectTab(StringDecoder.decode("", ""),"");
                                activity.refreshOrderFragment();
                            }
                            getActivity().finish();
                        }
                    });
                    //游客去登录
                } else ActivityManager.toLoginResult(getActivity(),203,3);
            }
        });

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setPagingFlags(canLoadMore, isPullRefresh);
    }

    @Override
    public void initData() {
        nightMode = ChartConfig.loaded;
        setNightMode(nightMode);

        ParamBundle info = RecordCache.getInstance().getItemById(chartId);
        if (info != null){
            boardId = info.getString(StringDecoder.decode("", ""));
        }

        adapter = new CommunityQuestionAdapter(getActivity(), listType, nightMode);
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        listView.reset();

        if (isVisibleToUser) {
            listView.setRefreshing(true);
            this.isLoad = false;
        }
    }

    @Override
    public void onLoadData() {

        this.addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean value) throws Exception {
                        if (value) {
                            if( netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE){
                                retry(netErrorLayout);
                            }
                        }
                    }
                })
        );

        this.addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if( netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE){
                            retry(netErrorLayout);
                        }
                    }
                })
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.chartId = getArguments().getInt(StringDecoder.decode("", ""), 0);
            this.pageSize = getArguments().getInt(StringDecoder.decode("", ""), 14);
            this.isLoad = getArguments().getBoolean(StringDecoder.decode("", ""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            super.onCreateView(inflater, container, savedInstanceState);
        }

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            listView.onVisible();
        }
    }

    @Override
    public void onRefresh() {
        currentPage = firstPage;
        loadState = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            showEmpty("");
            return;
        }
        listView.setLoadMoreFailed(false);
        if (!isLoadingData)
            requestPage(currentPage);

        if (!isPullRefresh) {
            listView.setPullRefreshEnabled(false);//禁止下拉刷新
        }
    }

    @Override
    public void onLoadMore() {
        loadState = 2;
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showEmpty("");
            return;
        }
        try {
            if (adapter.getItem(adapter.getItemCount() - 1) != null) {
                requestPage(currentPage);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.onVisible();
    }

    /**
     * 切换分类
     */
    public void setCategory(int id, int size) {
        this.chartId = id;
        this.pageSize = size;

        ParamBundle info = RecordCache.getInstance().getItemById(chartId);
        if (info != null){
            boardId = info.getString(StringDecoder.decode("", ""));
        }

        if (!isLoad) {//已触发过加载时，显示加载中并重新刷新
            netErrorLayout.setVisibility(View.GONE);
            animView.setVisibility(View.VISIBLE);
            emptyTitleLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);

            listView.setRefreshing(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if( NetworkUtils.isNetworkOnline()  && netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                retry(netErrorLayout);
            }
            if (listView != null && isLoad) {
                listView.setRefreshing(true);
                this.isLoad = false;
            }
        }

    }

    public void retry(View view) {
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

    public final void requestPage(int page) {
        isLoadingData = true;
        fetchPage(page);
    }

    public static void deliverResult(final CommunityChartFragment fragment, final ChunkBatch collection) {
        fragment.showResult(collection);
    }

    public final void showResult(ChunkBatch collection) {
        if (adapter.getItemCount() > 0 && loadState != 1) {
            listView.setVisibility(View.VISIBLE);
            //拼接分页数据
            adapter.setData(collection);
            listView.loadMoreComplete();
            if (collection.getItemCount() < 10) {
                listView.setNoMore(true);
            }
        } else {
            //替换为第一页数据
            adapter.replaceData(collection);
            listView.refreshComplete();
            if (adapter.getItemCount() < 1) {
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

        //数据不够一页时不再上拉加载
        if (collection.getItemCount() < 10) {
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage++;
        }
    }

    public final void showEmpty(String errorMessage) {
        if (currentPage == firstPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentUrl);

            netErrorLayout.setVisibility(View.VISIBLE);
            animView.setVisibility(View.GONE);
            emptyTitleLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);

        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        if (adapter != null)
            adapter.setNightMode(nightMode);
        if (nightMode) {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
            emptyTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.theme_chart_empty2_night, 0, 0);
            emptyTitle.setTextColor(getResources().getColor(R.color.color_e));
            emptySubtitle.setTextColor(getResources().getColor(R.color.color_657081));
            animView.setImageSrc(R.mipmap.icon_anim_community_chart_night);
            netErrorLayout.titleView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ef_default_wifiweek2_drak, 0, 0);
        } else {
            contentLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
            emptyTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.theme_chart_empty2, 0, 0);
            emptyTitle.setTextColor(getResources().getColor(R.color.color_b));
            emptySubtitle.setTextColor(getResources().getColor(R.color.color_c));
            animView.setImageSrc(R.mipmap.icon_anim_community_chart);
            netErrorLayout.titleView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ef_default_wifiweek2, 0, 0);
        }
    }

    public final void fetchPage(final int type) {
        new AppApi().submitBatch(getActivity(), boardId, type, 10, new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage) {
                isLoadingData = false;
                showEmpty(errorMessage);
                if(isResumed() && isVisible() && getActivity() != null){
                    if(!"".equals(errorMessage)){
                        showDialog(errorMessage);
                    }
                }
            }

            @Override
            public void onSuccess(Object data) {
                isLoadingData = false;
                try {
                    ChunkBatch result = (ChunkBatch) data;
                    if (result != null)
                        deliverResult(CommunityChartFragment.this, result);
                } catch (Exception e) {
                }
            }

        });
    }
}
