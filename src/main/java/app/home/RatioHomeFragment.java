package app.home;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.api.AppApi;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.ConfigManager;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.dialog6.ActionDialog;
import app.json.JsonUtils;
import app.prompt.PromptHelper;
import app.radio.RadioListAdapter;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import chart.listener.ItemSelectListener;

import com.base.common.ActivityManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

public class RatioHomeFragment extends BaseFragment implements OnLoadMoreListener {
    public RecyclerView recyclerView;
    public TextView emptyTitle;
    public WorkElementary netErrorLayout;
    public DiningUrge animLayout;
    public View emptyView;

    public SmartRefreshLayout refreshLayout;

    public int currentPage; //当期页数
    public int pageNumber; //1 刷新，2 加载更多
    public boolean loading;
    public RadioListAdapter adapter;

    public ChunkBatch dataList;
    public int firstPage;

    public AppApi dataLoader;
    public static synchronized RatioHomeFragment newInstance() {
        RatioHomeFragment fragment = new RatioHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public RatioHomeFragment() {
        firstPage = 0; //实际第一页的页码
        currentPage = firstPage; // 当前页的页码
        pageNumber = 1;
        loading = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_ratio;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.list_view);
        emptyTitle = rootView.findViewById(R.id.empty_title);
        netErrorLayout = rootView.findViewById(R.id.net_error_layout);
        animLayout = rootView.findViewById(R.id.animLayout);
        emptyView = rootView.findViewById(R.id.rl_empty);
        refreshLayout= rootView.findViewById(R.id.refresh_root);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmptyState();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {

        dataLoader = new AppApi();

        dataList = new ChunkBatch();
        adapter = new RadioListAdapter(getActivity(), new ItemSelectListener() {
            @Override
            public void onItemSelected(int index, ParamBundle item) {
                if (item != null) {
                    String code = item.getString(StringDecoder.decode("",""));
                    ParamBundle cache = RecordCache.getInstance().findItemBySymbol(code);
                    if (cache == null) {
                        ActionDialog.createWithMessage(getActivity(), "", ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("",""))).show();
                        return;
                    }
                    int symbol = cache.getInt(StringDecoder.decode("",""));
                    int market = cache.getInt(StringDecoder.decode("",""));

                    ActivityManager.showChartActivity(getActivity(),symbol,market,0,null);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(MainApplication.getApp()));
        refreshLayout.setOnLoadMoreListener(this);
        loadData();
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("",""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean needRefresh) {
                        try {
                            if (needRefresh) {
                                if (adapter != null && adapter.getItemCount() <= 0) {
                                    showEmptyState();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("",""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) {
                        try {
                            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                showEmptyState();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView = null;
        }

        if (refreshLayout != null) {
            refreshLayout = null;
        }
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
        this.pageNumber = 2;
        this.refreshLayout.finishLoadMore(500);
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showError("");
        } else {
            loadData();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && NetworkUtils.isNetworkOnline()) {
            if (this.adapter != null && adapter.getItemCount() <= 0) {
                this.showEmptyState();
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    public void showEmptyState() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (this.netErrorLayout != null) {
            this.netErrorLayout.setVisibility(View.GONE);
        }

        if (this.animLayout != null) {
            this.animLayout.setVisibility(View.VISIBLE);
        }

        loadData();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        pageNumber = 1;
        currentPage = firstPage;
        loadData();
    }

    public final void loadData() {
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
            return;
        }

        String symbols = PromptHelper.joinValues();

        if (!PromptHelper.loaded) {
            return;
        }

        loading = true;

        if(dataLoader==null) {
            dataLoader = new AppApi();
        }

        dataLoader.fetchMessages(getActivity(),symbols, currentPage, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {

                dataList.reset();
                JsonUtils.addJsonValues(dataList, data);

                if (dataList != null) {
                    handleData(dataList);
                }

                loading = false;
            }

            @Override
            public void onFailure(String message, String data) {
                loading = false;
                showError(data);
            }
        });
    }

    public final void handleData(ChunkBatch batch) {
        if (refreshLayout == null) {
            return;
        }
        if (adapter.getItemCount() > 0 && !(pageNumber == 1)) {
            adapter.addItems(batch);
            refreshLayout.setEnableLoadMore(false);
        } else {
            adapter.replaceItems(batch);
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                netErrorLayout.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);
                emptyTitle.setVisibility(View.VISIBLE);
                refreshLayout.setEnableLoadMore(false);
            } else {
                emptyView.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);
            }
        }
        if (batch.getItemCount() < 10) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            currentPage++;
        }
    }


    public final void showError(String message) {
        if (currentPage == firstPage) {
            if (netErrorLayout != null) {
                netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
                netErrorLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                emptyTitle.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }

            }
        } else {
            if (isResumed() && isVisible() && getActivity() != null && !"".equals(message)) {

                showDialog(message);
            }
        }
    }

}
