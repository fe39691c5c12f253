package app.depo.list;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.account.AccountApi;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time2.TimeUtils;
import app.withdraw.ui2.WithdrawConfirmAdapter;
import chart.listener.ItemSelectListener;

import manner.mistake.under.PhotoIgnore;

import tissue.income.researcher.his.WorkElementary;

/**
 * 记录列表页
 * <p>
 * 分页加载数据，支持下拉刷新和上拉加载更多；无数据时显示空提示，网络错误时显示重试布局
 */
public class DepoListFragment extends BaseFragment implements PhotoIgnore.LoadingListener {

    public TextView emptyTitle;
    public int firstPage = 1;
    public int currentPage = firstPage;
    public WithdrawConfirmAdapter adapter;
    public PhotoIgnore listView;
    public AccountApi requester;
    public boolean pullRefreshEnabled = true;
    public boolean loadingMoreEnabled = true;
    public int loadType = 1;

    public View emptyTitleLayout;
    public Calendar calendar;
    public boolean userVisible = false;
    public boolean requesting = false;
    public String dateText = "";
    public TextView drawViewTips;
    //提现记录开始时间
    public String startTime = "";
    //提现记录结束时间
    public String endTime = "";
    public WorkElementary netErrorLayout;
    public DiningUrge animView;
    public String depoType = StringDecoder.decode("", "");
    public int depoTypeCode = 2;//请求时使用的类型码

    public static synchronized DepoListFragment getInstance(String depoType) {
        DepoListFragment fragment = new DepoListFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), depoType);
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshTipsVisibility() {
        if (!depoType.equals(StringDecoder.decode("", ""))) {
            return;
        }
        if (null != drawViewTips) {
            if (GTConfig.instance().getNotifiCount(StringDecoder.decode("", "")) > 0) {
                drawViewTips.setVisibility(View.VISIBLE);
            } else {
                drawViewTips.setVisibility(View.GONE);
            }
        }
    }


    public void setLoadingType(boolean isLoadMoreEnabled, boolean isRefreshEnabled) {
        this.loadingMoreEnabled = isLoadMoreEnabled;
        this.pullRefreshEnabled = isRefreshEnabled;
        if (listView != null && !isLoadMoreEnabled) {
            listView.setLoadingMoreEnabled(false);
            listView.reset();
        }
    }


    @Override
    public void onLoadMore() {
        loadType = 2;
        if (!NetworkUtils.checkNetworkAndNotify()) {
            onLoadError("");
            return;
        }
        try {
            //只有最后一项存在时才请求下一页
            Object item = adapter.getRecord(adapter.getItemCount() - 1);
            if (null != item) {
                requestPage(currentPage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        listView = (PhotoIgnore) rootView.findViewById(R.id.list_view);
        emptyTitleLayout = rootView.findViewById(R.id.empty_title_layout);
        netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
        animView = (DiningUrge) rootView.findViewById(R.id.anim_view);
        animView.setImageSrc(R.mipmap.icon_anim_depo_pay);
        drawViewTips = (TextView) rootView.findViewById(R.id.draw_view_tips);//已到帐状态提示点
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //上次请求发生了网络错误
                retryLoad(v);
            }
        });
        emptyTitle = (TextView) rootView.findViewById(R.id.empty_title);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setLoadingType(loadingMoreEnabled, pullRefreshEnabled);
    }

    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        dateText = TimeUtils.logDate(calendar.getTime());
        requester = new AccountApi(getActivity());
        //提现记录类型
        adapter = new WithdrawConfirmAdapter(getActivity(), depoType, listView, emptyTitleLayout, new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle param) {
                scrollToTop();
            }
        });
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        //初始加载动画
        listView.reset();
        if (userVisible) {
            setDateRange(TimeUtils.formatDateRange(1), dateText);
            scrollToTop();
        }
    }


    /**
     * 收到事件时，若当前显示网络错误布局，则重新加载
     */
    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                retryLoad(netErrorLayout);
                            }
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle aBoolean) throws Exception {
                        if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                            retryLoad(netErrorLayout);
                        }
                    }
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        depoType = bundle.getString(StringDecoder.decode("", ""));
        if (depoType.equals(StringDecoder.decode("", ""))) {
            depoTypeCode = 1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_depo_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView) {
            super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//重新显示
            listView.onVisible();
        }
    }

    @Override
    public void onRefresh() {
        currentPage = firstPage;
        loadType = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadError("");
            return;
        }
        listView.setNoMore(false);
        if (!requesting) {
            requestPage(currentPage);
        }
        if (!pullRefreshEnabled) {
            listView.setPullRefreshEnabled(false);
        }

    }

    //分发加载结果
    public static void dispatchData(final DepoListFragment fragment, final ChunkBatch data) {
        fragment.onDataLoaded(data);
    }

    //分发加载错误
    public static void dispatchError(final DepoListFragment fragment, final String errorMsg) {
        fragment.onLoadError(errorMsg);
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //当该fragment可见时，加载数据
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkOnline()) {
                if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                    retryLoad(netErrorLayout);
                }
            }
            if (listView != null) {
                refreshTipsVisibility();
                scrollToTop();
            }
        }
    }


    /**
     * 点击重试
     * 1.隐藏网络错误布局
     * 2.显示加载动画
     *
     * @param v View
     */
    public void retryLoad(View v) {
        //检查是否有网络
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }
        if (animView != null) {
            animView.setVisibility(View.VISIBLE);
        }
        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
            listView.reset();
            listView.setRefreshing(true);
        }
    }

    public void setDateRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final void onDataLoaded(ChunkBatch itemList) {
        if (adapter.getItemCount() <= 0 || loadType == 1) {
            adapter.setRecords(itemList);
            listView.refreshComplete();
            if (adapter.getItemCount() < 1) {
                emptyTitleLayout.setVisibility(View.VISIBLE);
                netErrorLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
            } else {
                emptyTitleLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        } else {//界面已有第1页数据
            adapter.addRecords(itemList);
            listView.loadMoreComplete();
        }
        if (itemList.getItemCount() < 10) {//判断是否获取完了
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage++;
        }
    }

    public final void onLoadError(String errorMsg) {
        if (currentPage == firstPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            listView.setVisibility(View.GONE);
            if (netErrorLayout != null) {
                netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
                netErrorLayout.setVisibility(View.VISIBLE);
            }
            emptyTitleLayout.setVisibility(View.GONE);
            animView.setVisibility(View.GONE);
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }
    }

    public void scrollToTop() {
        if (listView != null) {
            listView.scrollToPosition(0);
            listView.setRefreshing(true);
        }
    }

    public final void requestPage(int page) {
        requesting = true;
        requester.fetchRecordPage(hostActivity, depoTypeCode, page, startTime, endTime, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                requesting = false;
                if (JsonUtils.isWrappedJson(object.toString())) {
                    ChunkBatch itemList = new ChunkBatch();
                    JsonUtils.addJsonValues(itemList, object);
                    dispatchData(DepoListFragment.this, itemList);
                } else {
                    dispatchError(DepoListFragment.this, "");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                requesting = false;
                dispatchError(DepoListFragment.this, errorMsg);
            }
        });
    }

}
