package refund;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.api.AppApi;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import community.news.CommunityNewsAdapter;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import manner.mistake.under.PhotoIgnore;

import tissue.income.researcher.his.WorkElementary;

/**
 * 社区资讯 Fragment。
 *
 * <p>展示指定社区的资讯列表，支持下拉刷新和加载更多，包含网络异常处理和空状态展示。</p>
 */
public class UserRefundFragment extends BaseFragment implements PhotoIgnore.LoadingListener {

    /** 可加载更多的列表控件 */
    public PhotoIgnore listView;
    /** 空状态展示视图 */
    public View emptyView;
    /** 网络错误展示布局 */
    public WorkElementary netErrorLayout;
    /** 加载动画视图 */
    public DiningUrge animView;
    /** 列表适配器 */
    public CommunityNewsAdapter adapter;

    /** 起始页码 */
    public int firstPage = 1;
    /** 当前页码 */
    public int pageIndex = firstPage;

    /** 是否启用下拉刷新 */
    public boolean refreshEnabled = true;
    /** 是否启用加载更多 */
    public boolean loadMoreEnabled = true;

    /** 加载模式：1-刷新 2-加载更多 */
    public int loadMode = 1;
    /** 当前是否对用户可见 */
    public boolean visibleToUser = false;
    /** 社区资讯 ID */
    public String communityId;
    /** 是否有请求进行中 */
    public boolean requesting = false;

    /**
     * 创建实例。
     *
     * @param communityId 社区 ID
     * @return UserRefundFragment 实例
     */
    public static synchronized UserRefundFragment newInstance(String communityId) {
        UserRefundFragment fragment = new UserRefundFragment();
        Bundle args = new Bundle();
        args.putString(
                StringDecoder.decode("", ""),
                communityId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 设置是否允许加载更多与下拉刷新。
     *
     * @param canLoadMore 是否允许加载更多
     * @param canRefresh  是否允许下拉刷新
     */
    public void configureLoading(boolean canLoadMore, boolean canRefresh) {
        this.loadMoreEnabled = canLoadMore;
        this.refreshEnabled = canRefresh;
        // 禁用加载更多时重置列表状态
        if (listView != null && !canLoadMore) {
            listView.setLoadingMoreEnabled(false);
            listView.reset();
        }
    }

    // ---- BaseFragment 生命周期 ----

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            communityId = getArguments().getString(
                    StringDecoder.decode("", ""));
        }
    }

    @Override
    public void initViews() {
        listView = (PhotoIgnore) rootView.findViewById(R.id.list_view);
        emptyView = rootView.findViewById(R.id.empty_title_layout);
        netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);

        animView = (DiningUrge) rootView.findViewById(R.id.anim_view);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad(v);
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        configureLoading(loadMoreEnabled, refreshEnabled);
    }

    @Override
    public void initData() {
        adapter = new CommunityNewsAdapter(getActivity(), communityId, new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle data) {
            }
        });
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        if (visibleToUser) {
            listView.setRefreshing(true);
        }
        listView.reset();
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance()
                .observe(
                        StringDecoder.decode("", ""),
                        Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean b) throws Exception {
                        if (b && netErrorLayout != null
                                && netErrorLayout.getVisibility() == View.VISIBLE) {
                            retryLoad(netErrorLayout);
                        }
                    }
                }));
        addDisposable(RxBus.getInstance()
                .observe(
                        StringDecoder.decode(
                                "", ""),
                        Bundle.class)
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 重复创建时返回已有的视图
        if (rootView == null) {
            super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            listView.onShow();
        }
    }

    // ==================== 加载流程 ====================

    /**
     * 加载更多回调。
     */
    @Override
    public void onLoadMore() {
        loadMode = 2;
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showError("");
        } else {
            requestPage(pageIndex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        listView.onShow();
    }

    /**
     * 下拉刷新回调。
     */
    @Override
    public void onRefresh() {
        pageIndex = firstPage;
        loadMode = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
        } else {
            listView.setVisibility(View.VISIBLE);
            listView.setLoadingMore(false);
            if (!requesting) {
                requestPage(pageIndex);
                requesting = true;
            }
            if (!refreshEnabled) {
                listView.setPullRefreshEnabled(false);
            }
        }
    }

    /**
     * 重新加载数据。
     *
     * @param view 触发视图
     */
    public void retryLoad(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (netErrorLayout != null) {
            // 隐藏网络错误布局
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

    // ==================== 数据展示 ====================

    /**
     * 设置页面用户可见性。
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // 网络恢复且异常可见时重新加载
            if (NetworkUtils.isNetworkOnline()
                    && netErrorLayout != null
                    && netErrorLayout.getVisibility() == View.VISIBLE) {
                retryLoad(netErrorLayout);
            }
            if (listView != null) {
                listView.setRefreshing(true);
            }
        }
    }

    /**
     * 展示数据到列表。
     *
     * @param data 资讯数据
     */
    public final void showData(ChunkBatch data) {
        boolean hasData = adapter.getItemCount() > 0;
        if (hasData && loadMode != 1) {
            // 加载更多：追加数据
            adapter.addData(data);
            listView.loadMoreComplete();
        } else {
            // 刷新或列表为空：重置数据
            adapter.setData(data);
            listView.refreshComplete();
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                netErrorLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }
        if (data.getItemCount() < 10) {
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            pageIndex++;
        }
    }

    /**
     * 展示错误信息。
     *
     * @param message 错误提示文本
     */
    public final void showError(String message) {
        if (pageIndex == firstPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            listView.setVisibility(View.GONE);
            if (netErrorLayout != null) {
                netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
                netErrorLayout.setVisibility(View.VISIBLE);
            }
            emptyView.setVisibility(View.GONE);
            animView.setVisibility(View.GONE);
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }

        if (this.isResumed()
                && this.isVisible()
                && getActivity() != null
                && !"".equals(message)) {
            showDialog(message);
        }
    }

    // ==================== 请求处理 ====================

    /**
     * 请求指定页码数据。
     *
     * @param pageNum 目标页号
     */
    public final void requestPage(int pageNum) {
        new AppApi().checkRealName(getActivity(), pageNum, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                requesting = false;
                try {
                    ChunkBatch newsData = (ChunkBatch) data;
                    if (newsData != null) {
                        showData(newsData);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String code, String message) {
                requesting = false;
                showError("");
                // 仅在视图仍可见时展示错误
                if (isResumed()
                        && isVisible()
                        && getActivity() != null
                        && !"".equals(message)) {
                    showDialog(message);
                }
            }
        });
    }
}
