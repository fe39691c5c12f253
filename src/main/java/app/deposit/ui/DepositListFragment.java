package app.deposit.ui;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.drawlist.DrawPayingAdapter;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.time2.TimeUtils;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

import manner.mistake.under.PhotoIgnore;

import tissue.income.researcher.his.WorkElementary;

public class DepositListFragment extends BaseFragment implements
        PhotoIgnore.LoadingListener {

    public            Calendar      calendar;
    public            boolean       loadMoreEnabled = true;
    public            PhotoIgnore listView;
    public            View          emptyLayout;
    public            WorkElementary netErrorLayout;
    public            DiningUrge animView;
    public            TextView      emptyTitle;
    public            int           loadMode        = 1;
    public            String        startDate       = "";
    public            boolean       visibleToUser   = false;
    public            int           firstPage       = 1;
    public            int           currentPage     = 1;
    public            AccountApi    requester;
    public            boolean       pullRefreshEnabled = true;
    public            boolean       noMoreData      = false;
    public            String        currentDate     = "";
    public            String        dataType        = StringDecoder.decode("", "");
    public            String        orderNo         = "";
    public            DrawPayingAdapter adapter;
    public            int           typeFlag        = -1;

    public static synchronized DepositListFragment newInstance(String id) {
        DepositListFragment fragment = new DepositListFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_depo_list;
    }

    public void setLoadState(boolean enableLoadMore, boolean enableRefresh) {
        loadMoreEnabled = enableLoadMore;
        pullRefreshEnabled = enableRefresh;
        if (listView != null && !enableLoadMore) {
            listView.setLoadingMoreEnabled(false);
            listView.reset();
        }
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        if (NetworkUtils.checkNetworkAndNotify()) {
            try {
                if (adapter.getItem(adapter.getItemCount() - 1) != null)
                    requestPage(currentPage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            showEmptyOrError("");
    }

    @Override
    public void initViews() {
        listView = rootView.findViewById(R.id.list_view);
        emptyLayout = rootView.findViewById(R.id.empty_title_layout);
        netErrorLayout = rootView.findViewById(R.id.net_error_layout);
        animView = rootView.findViewById(R.id.anim_view);
        animView.setImageSrc(R.mipmap.icon_anim_depo_pay);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad(v);
            }
        });
        emptyTitle = rootView.findViewById(R.id.empty_title);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setLoadState(loadMoreEnabled, pullRefreshEnabled);
    }

    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        currentDate = TimeUtils.logDate(calendar.getTime());
        requester = new AccountApi(getActivity());
        adapter = new DrawPayingAdapter(getActivity(), dataType, listView, emptyLayout);
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        listView.reset();
        if (visibleToUser) {
            setQueryParams(TimeUtils.formatDateRange(1), currentDate);
            scrollToTop();
        }
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean result) throws Exception {
                if (result && netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                    retryLoad(netErrorLayout);
                }
            }
        }));
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle result) throws Exception {
                if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                    retryLoad(netErrorLayout);
                }
            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataType = getArguments().getString(StringDecoder.decode("", ""));
        if (dataType.equals(StringDecoder.decode("", ""))) {
            typeFlag = 0;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            super.onCreateView(inflater, container, savedInstanceState);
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
        loadMode = 1;
        if (NetworkUtils.isNetworkOnline()) {
            listView.setNoMore(false);
            if (!noMoreData) {
                requestPage(currentPage);
            }
            if (!pullRefreshEnabled) {
                listView.setPullRefreshEnabled(false);
            }
        } else
            showEmptyOrError("");
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.onVisible();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        visibleToUser = visible;
        if (visible) {
            boolean isOnline = NetworkUtils.isNetworkOnline();
            if (isOnline && netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                retryLoad(netErrorLayout);
            }
            if (listView != null) {
                scrollToTop();
            }
        }
    }

    public void retryLoad(View view) {
        if (NetworkUtils.checkNetworkAndNotify()) {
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
    }

    public void setQueryParams(String id, String date) {
        orderNo = id;
        startDate = date;
    }

    public final void requestPage(int page) {
        requester.fetchRecordPage(hostActivity, typeFlag, page, orderNo, startDate, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                if (JsonUtils.isWrappedJson(data.toString())) {
                    ChunkBatch chunkBatch = new ChunkBatch();
                    JsonUtils.addJsonValues(chunkBatch, data);
                    onDataLoaded(chunkBatch);
                } else {
                    showEmptyOrError("");
                }
            }

            @Override
            public void onFailure(String code, String message) {
                showEmptyOrError(message);
            }
        });
    }

    public final void onDataLoaded(ChunkBatch chunkBatch) {
        boolean isRefresh = adapter.getItemCount() <= 0 || loadMode == 1;
        if (isRefresh) {
            adapter.replaceData(chunkBatch);
            listView.refreshComplete();
            if (adapter.getItemCount() < 1) {
                emptyLayout.setVisibility(View.VISIBLE);
                netErrorLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(chunkBatch);
            listView.loadMoreComplete();
        }
        if (chunkBatch.getItemCount() < 10) {
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage++;
        }
    }

    public final void showEmptyOrError(String message) {
        if (currentPage == firstPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            listView.setVisibility(View.GONE);
            if (netErrorLayout != null) {
                netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
                netErrorLayout.setVisibility(View.VISIBLE);
            }
            emptyLayout.setVisibility(View.GONE);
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

}
