package historyrecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base.BaseRequestFragment;
import nor.volunteer.venture.married.CouponListResponse;
import sea.cash.often.distinct.MainApplication;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import am.minority.ultimately.prison.PainDiscourse;
import manner.college.hire.prisoner.CouponManagementActivity;
import again.craft.screen.scope.DiningUrge;
import app.network2.BaseRequestHelper;
import manner.mistake.under.PhotoIgnore;

import coupon2.CouponAdapter;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

public class HistoryRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {
    public String recordType = StringDecoder.decode("", "");
    public String endpoint = StringDecoder.decode("", "");
    public int firstPage = 1;
    public PhotoIgnore recordList;
    public PainDiscourse emptyLayout;
    public int currentPage = 1;
    public CouponAdapter recordAdapter;
    public LinearLayoutManager layoutManager;
    public boolean autoLoadEnabled = true;
    public int loadMode = 1;//1刷新 2加载
    public List<CouponListResponse.DataBeanX.DataBean> records = new ArrayList<>();
    public DiningUrge loadingView;

    public static HistoryRecordFragment newInstance(String type) {
        HistoryRecordFragment fragment = new HistoryRecordFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDataLoaded() {
        showNetworkError();
    }

    public final void requestPage() {
        apiClient.requestHistoryRecords(currentPage, recordType, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                autoLoadEnabled = false;
                try {
                    CouponListResponse ticketResponse = BaseRequestHelper.gson.fromJson(response.toString(), CouponListResponse.class);
                    handleResponse(HistoryRecordFragment.this, ticketResponse);
                } catch (Exception e) {
                    showEmptyViewOf(HistoryRecordFragment.this);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                autoLoadEnabled = false;
                if (isAdded()) {
                    showErrorViewOf(HistoryRecordFragment.this);
                }
            }
        });
    }

    public final void renderRecords(CouponListResponse response) {
        CouponManagementActivity history = (CouponManagementActivity) getActivity();
        history.updateCounts(response.getData().getUnusedCount(), response.getData().getUsedCount(), response.getData().getOvertimeCount());
        records = response.getData().getData();
        if (recordAdapter.getItemCount() <= 0 || loadMode == 1) {    //firstPage
            recordList.setVisibility(View.VISIBLE);
            recordAdapter.setItems(records);
            recordList.refreshComplete();
            if (recordAdapter.getItemCount() < 1) {
                showEmptyView();
            } else {
                recordList.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }

        } else {
            recordAdapter.appendItems(records);
            recordList.loadMoreComplete();
            if (records.size() < 10) {
                recordList.setNoMore(true);
            }
        }

        if (records.size() < 10) {  //全部数据已加载
            recordList.setNoMore(true);
            recordList.setNoMore(true);
        } else {
            recordList.setNoMore(false);
            currentPage++;
        }
    }

    // Static entry points used by the request callback.
    public static void handleResponse(HistoryRecordFragment fragment, CouponListResponse response) {
        fragment.renderRecords(response);
    }

    public static void showEmptyViewOf(HistoryRecordFragment fragment) {
        fragment.showEmptyView();
    }

    public static void showErrorViewOf(HistoryRecordFragment fragment) {
        fragment.showNetworkError();
    }


    public final void showEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setImageResource(R.mipmap.theme_empty1_position);
            emptyLayout.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setBtnVisibility(View.GONE);
        }
        if (recordList != null) {
            recordList.setVisibility(View.GONE);
        }
    }

    public final void onLoadComplete(String errorMessage) {
        if (currentPage == firstPage) {
            recordList.refreshComplete();
            recordList.setNoMore(false);
            showEmptyView();
        } else {
            recordList.loadMoreComplete();
            recordList.setNoMore(true);
        }

        if (isAdded() && !"".equals(errorMessage)) {
            showDialog(errorMessage);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onLoadMore() {
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadComplete("");
        } else {
            loadMode = 2;
            requestPage();
        }
    }

    @Override
    public void onLoadFailed() {
        if (autoLoadEnabled) {
            loadingView.setVisibility(View.VISIBLE);
            onRefresh();
        }
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        recordType = bundle.getString(StringDecoder.decode("", ""));
    }

    @Override
    public void initData() {
        recordList = rootView.findViewById(R.id.xrHistoryContent);
        emptyLayout = rootView.findViewById(R.id.noMessageLayout);
        loadingView = rootView.findViewById(R.id.loading_progress_view);
        layoutManager = new LinearLayoutManager(getActivity());
        recordList.setLayoutManager(layoutManager);
        recordAdapter = new CouponAdapter(getActivity(), records, recordType);
        recordList.setAdapter(recordAdapter);
        recordList.setLoadingListener(this);
        recordList.reset();
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) throws Exception {
                        if (emptyLayout != null && emptyLayout.getVisibility() == View.VISIBLE) {
                            onRefresh();
                        }
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
        }
        initViews();
        initData();
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showNetworkError();
        } else {
            currentPage = firstPage;
            loadMode = 1;
            if (!NetworkUtils.isNetworkOnline()) {
                onLoadComplete("");
            } else {
                recordList.setLoadingMore(false);
                requestPage();
            }
        }

    }

    public final void showNetworkError() {
        if (emptyLayout != null && isAdded()) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setBtn(RemoteConfigManager.getInstance().currentIUrl, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefresh();
                }
            });
        }
        if (recordList != null) {
            recordList.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
