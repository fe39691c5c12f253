package app.analysis;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.prompt.PromptHelper;
import app.strings.StringDecoder;

import chart.adapter.ChartAnalysisAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.account.AccountApi;

import sea.cash.often.distinct.MainApplication;
import tissue.income.researcher.his.WorkElementary;

public class AnalysisListFragment extends BaseFragment implements OnLoadMoreListener {

    public int firstPage = 0;
    public int currentPage = 0;

    public RecyclerView recyclerView;
    public WorkElementary netErrorLayout;
    public TextView emptyTitle;
    public DiningUrge animLayout;
    public View emptyView;
    public SmartRefreshLayout refreshLayout;

    public ChartAnalysisAdapter adapter;

    public int loadMode = 1;
    public boolean loading = false;

    public AccountApi loader;

    public static synchronized AnalysisListFragment newInstance() {
        AnalysisListFragment fragment = new AnalysisListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.list_view);
        emptyTitle = rootView.findViewById(R.id.empty_title);
        netErrorLayout = rootView.findViewById(R.id.net_error_layout);
        animLayout = rootView.findViewById(R.id.animLayout);
        emptyView = rootView.findViewById(R.id.rl_empty);
        refreshLayout = rootView.findViewById(R.id.refresh_root);

        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyTitle.setText(MainApplication.getAppString(R.string.community_empty_title));
        animLayout.setImageSrc(R.mipmap.icon_anim_home_radio);
    }

    @Override
    public void initData() {
        loader = new AccountApi();
        adapter = new ChartAnalysisAdapter(getActivity(),false);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(MainApplication.getApp()));
        refreshLayout.setOnLoadMoreListener(this);

        fetchData();
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean hasOnline) {
                        try {
                            if (hasOnline) {
                                if (adapter != null && adapter.getItemCount() <= 0) {
                                    reloadData();
                                }
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }));

        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle k) {
                        try {
                            if (adapter != null && adapter.getItemCount() <= 0){
                                reloadData();
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_analy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    
    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout layout) {
        loadMode = 2;
        refreshLayout.finishLoadMore(500);
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showStateMessage("");
            return;
        }
        fetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && NetworkUtils.isNetworkOnline()) {
            if (adapter != null && adapter.getItemCount() <= 0){
                reloadData();
            }
        }
    }

    public void reloadData() {
        if (loading) {
            return;
        }
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }

        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }

        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }
        fetchData();
    }

    public final void fetchData() {
        
        if (!NetworkUtils.isNetworkOnline()) {
            showStateMessage("");
            return;
        }
        String labels = PromptHelper.joinLabels();
        if (!PromptHelper.loaded) {
            return;
        }
        loading = true;
        
        if (loader == null) {
            loader = new AccountApi();
        }
        loader.queryListPage(getActivity(), labels, currentPage, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    ChunkBatch chunkBatch = (ChunkBatch) data;
                    if (chunkBatch != null) {
                        bindRecords(chunkBatch);
                    }
                } catch (Exception e) {
                    // a malformed result is ignored
                }
                loading = false;
            }

            @Override
            public void onFailure(String code, String msg) {
                loading = false;
                showStateMessage(msg);
            }
        });
    }

    
    public final void bindRecords(ChunkBatch batch) {
        if (adapter.getItemCount() > 0 && loadMode != 1) {
            adapter.addData(batch);
            refreshLayout.setEnableLoadMore(true);
        } else {
            adapter.setData(batch);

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

        if (batch.getItemCount() < 10){
            refreshLayout.setEnableLoadMore(false);
        } else {
            currentPage++;
        }
    }

    
    public final void showStateMessage(String msg) {
        if (currentPage == firstPage) {
            if (netErrorLayout != null) {
                netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentHUrl);
                netErrorLayout.setVisibility(View.VISIBLE);
            }
            emptyView.setVisibility(View.VISIBLE);
            emptyTitle.setVisibility(View.GONE);
            animLayout.setVisibility(View.GONE);

            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (isResumed() && isVisible()){
                if (getActivity() != null && !"".equals(msg)){
                    showDialog(msg);
                }
            }
        }
    }

    public void resetAndLoad(){
        loadMode = 1;
        currentPage = firstPage;
        fetchData();
    }
}
