package pending;

import am.minority.ultimately.prison.PainDiscourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import view.history.CommissionAdapter;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import app.base.BaseRequestFragment;

import com.base.common.GTConfig;

import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;

import app.divider.DividerItemDecoration2;

import filter2.FilterDialog;

import hyh.ph.bn.R;

import app.time2.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import manner.corner.growth.PendingRecordResponse;
import manner.mistake.under.PhotoIgnore;

import app.network2.BaseRequestHelper;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

public class PendingRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {
    public LinearLayoutManager layoutManager;
    public PhotoIgnore listView;
    public PainDiscourse emptyView;
    public CommissionAdapter adapter;
    public String defaultValue = StringDecoder.decode("", "");
    public int firstPage = 1;

    public int pageIndex = 1;
    public int loadMode = 1;
    public Calendar calendar;

    public String category = "";
    public String subCategory = "";
    public String type = "";
    public String status = "";
    public FilterDialog dialog;
    public String startDate = "";
    public String endDate = "";
    public String keyword = "";
    public List<PendingRecordResponse.DataBeanX.DataBean> items = new ArrayList<>();
    public String currentDate = "";

    public static PendingRecordFragment newInstance() {
        Bundle args = new Bundle();
        PendingRecordFragment fragment = new PendingRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void onDataLoaded(PendingRecordResponse root) {
        items = root.getData().getData();
        if (adapter.getItemCount() > 0 && loadMode != 1) {
            adapter.appendItems(items);
            listView.loadMoreComplete();
            if (items.size() < 10) {
                listView.setNoMore(true);
            }
        } else {
            listView.setVisibility(View.VISIBLE);
            adapter.setItems(items);
            listView.refreshComplete();
            if (adapter.getItemCount() < 1) {
                showEmpty();
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
        if (items.size() < 10) {
            listView.setNoMore(true);
            listView.setNoMore(true);
        } else {
            listView.setLoadingMoreEnabled(true);
            listView.setNoMore(false);
            pageIndex++;
        }
    }

    public final void loadPage(String successText) {
        if (pageIndex == firstPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            showEmpty();
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }

        if (!isAdded()) {
            return;
        }
        if (!"".equals(successText)) {
            showToast(successText);
        }
    }

    /**
     * 显示无数据空页面
     */
    public final void showEmpty() {
        if (emptyView != null) {
            emptyView.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
            emptyView.setImageResource(R.mipmap.theme_empty1_position);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtnVisibility(View.GONE);
        }
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;
    }

    public void onFilterClick(View v) {
        if (dialog == null) {
            showFilterDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        if (!NetworkUtils.isNetworkOnline()) {
            loadPage("");
            return;
        }
        requestPage();
    }

    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        currentDate = TimeUtils.logDate(calendar.getTime());
        startDate = currentDate;
        endDate = currentDate;
    }

    @Override
    public void initViews() {
        listView = rootView.findViewById(R.id.xrHistoryContent);
        emptyView = (PainDiscourse) rootView.findViewById(R.id.noMessageLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        DividerItemDecoration2 divider = new DividerItemDecoration2(hostActivity, 1);
        divider.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.custom_divider_5));
        listView.addItemDecoration(divider);
        adapter = new CommissionAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        listView.refresh();
        listView.post(new Runnable() {
            @Override
            public void run() {
                showFilterDialog();
            }
        });
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus
                .getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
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
        initData();
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showNetworkError();
            return;
        }
        pageIndex = firstPage;
        loadMode = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            loadPage("");
            return;
        }
        listView.setLoadingMoreEnabled(false);
        requestPage();
    }

    /**
     * 显示空页面
     */
    public final void showNetworkError() {
        if (emptyView != null && isAdded()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtn(GTConfig.instance().getAccountType() == 1 ? RemoteConfigManager
                    .getInstance().currentIUrl : RemoteConfigManager.getInstance().currentJUrl,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRefresh();
                        }
                    });
        }
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
    }

    public void showFilterDialog() {
        dialog = new FilterDialog(getActivity(), 1);
        dialog.setOnFilterListener(new FilterDialog.OnFilterListener() {
            @Override
            public void onFilter(String category,
                                 String subCategory,
                                 String type,
                                 String series) {
                PendingRecordFragment.this.category = category;
                PendingRecordFragment.this.subCategory = series;
                PendingRecordFragment.this.type = subCategory;
                PendingRecordFragment.this.keyword = type;
                PendingRecordFragment.this.onRefresh();
            }
        });
    }

    public void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;
        listView.scrollToPosition(0);
        onRefresh();
    }

    @Override
    public void onDataLoaded() {
        showNetworkError();
    }

    @Override
    public void onLoadFailed() {
        onRefresh();
    }

    /**
     * 请求分页数据
     */
    public final void requestPage() {
        apiClient.requestHistoryRecords(pageIndex, category, subCategory, type,
                startDate, endDate, keyword, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        try {
                            PendingRecordResponse root = BaseRequestHelper.gson.fromJson(data.toString(), PendingRecordResponse.class);
                            onDataLoaded(root);
                        } catch (Exception e) {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFailure(String msg, String code) {
                        if (loadMode == 2) {
                            listView.loadMoreComplete();
                        } else if (isAdded()) {
                            showNetworkError();
                        }
                    }
                });
    }
}
