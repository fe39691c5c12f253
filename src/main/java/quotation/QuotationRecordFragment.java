package quotation;

import again.craft.silent.really.QuotationRecordResponse;
import again.one.shelter.success.HistoryActivity;

import am.minority.ultimately.prison.PainDiscourse;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.HistoryQuotationAdapter;
import app.account.AccountApi;
import app.base.BaseRequestFragment;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.divider.DividerItemDecoration2;
import ui.filter.QuotationFilterDialog;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import manner.mistake.under.PhotoIgnore;

import app.network2.BaseRequestHelper;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

public class QuotationRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {

    public RelativeLayout productLayout;

    public TextView historyHint;

    public PhotoIgnore recyclerView;

    public AccountApi historyModel;

    public PainDiscourse emptyView;

    public HistoryQuotationAdapter adapter;

    public List<QuotationRecordResponse.DataBeanX.DataBean> items;

    public LinearLayoutManager layoutManager;

    public String eventKey = StringDecoder.decode("", "");

    public int filterTimestamp = 0;

    public int firstPage = 0, currentPage = 0;

    public int loadMode = 1;

    public TextView productText;

    public int filterType = 0;

    public QuotationFilterDialog filterDialog;

    public String filterName = "";

    public int pageSize = 2;

    public static QuotationRecordFragment newInstance() {
        Bundle args = new Bundle();
        QuotationRecordFragment fragment = new QuotationRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public QuotationRecordFragment() {
        items = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_quotation;
    }

    @Override
    public void initData() {
        filterTimestamp = new Long(System.currentTimeMillis() / 1000).intValue();
        historyModel = new AccountApi();
    }

    @Override
    public void initViews() {
        historyHint = rootView.findViewById(R.id.history_record_hint);
        recyclerView = rootView.findViewById(R.id.xrHistoryContent);
        productText = rootView.findViewById(R.id.tvHistoryProduct);

        productLayout = rootView.findViewById(R.id.rlHistoryProduct);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullRefreshEnabled(false);
        emptyView = rootView.findViewById(R.id.noMessageLayout);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration2 divider = new DividerItemDecoration2(
                hostActivity, 1);
        divider.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.custom_divider_5));
        recyclerView.addItemDecoration(divider);

        adapter = new HistoryQuotationAdapter(getActivity(), items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(this);
        recyclerView.reset();
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                initFilterDialog();
            }
        });
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadComplete("");
        } else {
            showEmptyState(false);
        }
    }

    @Override
    public void onDataLoaded() {
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                QuotationRecordFragment.this.onRefresh();
            }
        }));
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (filterDialog != null) {
            filterDialog = null;
        }
    }

    public void onFilterClick(View view) {
        if (filterDialog == null) {
            initFilterDialog();
        }
        if (!filterDialog.isShowing()) {
            filterDialog.show();
        }
    }

    public void initFilterDialog() {
        filterDialog = new QuotationFilterDialog(getActivity());
        filterDialog.setListener(new QuotationFilterDialog.FilterListener() {
            @Override
            public void onFilterSelected(int _i, String _name, int _size) {
                filterType = _i;
                filterName = _name;
                pageSize = _size;
                QuotationRecordFragment.this.onRefresh();
            }
        });
    }

    public void onDateChanged(Date date) {
        filterTimestamp = Long.valueOf(date.getTime() / 1000).intValue();
        recyclerView.scrollToPosition(0);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showNetworkError();
            return;
        }
        currentPage = firstPage;
        loadMode = 1;
        recyclerView.setLoadingMore(false);
        requestData();
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadComplete("");
            return;
        }
        requestData();
    }

    public final void showData(QuotationRecordResponse pair) {
        productText.setText("" + filterName);
        items = pair.getData().getData();
        if (adapter.getItemCount() <= 0 || loadMode == 1) {
            productLayout.setVisibility(View.VISIBLE);
            adapter.setData(items);
            recyclerView.refreshComplete();
            if (adapter.getItemCount() < 1) {  // 如果数据为空
                showEmptyState(true);
                ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.GONE);
            } else {
                productLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        } else {
            adapter.addData(items);
            recyclerView.loadMoreComplete();
        }
        if (currentPage + 1 >= pair.getData().getCount()) { // 如果到最后一页了
            recyclerView.setNoMore(true);
        } else {
            recyclerView.setNoMore(false);
            currentPage++;
        }
    }


    public final void showNetworkError() {
        if (emptyView != null && isAdded()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtn(RemoteConfigManager.getInstance().currentIUrl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
        if (productLayout != null) {
            productLayout.setVisibility(View.GONE);
        }
    }

    public final void onLoadComplete(String istr) {
        if (currentPage == firstPage) {
            recyclerView.refreshComplete();
            recyclerView.setNoMore(false);
            showEmptyState(false);
        } else {
            recyclerView.loadMoreComplete();
            recyclerView.setNoMore(true);
        }
        if (isAdded() && !"".equals(istr)) {
            showToast(istr);
        }
    }

    public final void showEmptyState(boolean isEmpty) {
        if (emptyView != null) {
            emptyView.setImageResource(R.mipmap.theme_empty1_position);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtnVisibility(View.GONE);
            if (isEmpty) {
                emptyView.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
            } else {
                emptyView.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data_quotation));
            }
        }
        if (productLayout != null) {
            productLayout.setVisibility(View.GONE);
        }
    }

    public final void requestData() {
        if (filterType == 0 || filterTimestamp == 0) {
            onLoadComplete("");
            return;
        }
        historyModel.submitSignedRequest(hostActivity, filterType, filterTimestamp,
                currentPage, pageSize, new RequestCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            QuotationRecordResponse dArray = BaseRequestHelper.gson.
                                    fromJson(response.toString(), QuotationRecordResponse.class);
                            showData(dArray);
                        } catch (Exception e) {
                            if (currentPage == firstPage) {
                                showEmptyState(true);
                            } else {
                                onLoadComplete("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        onLoadComplete(message);
                    }
                });
    }
}
