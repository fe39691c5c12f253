package deal;

import again.one.shelter.success.HistoryActivity;

import am.minority.ultimately.prison.PainDiscourse;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base.BaseRequestFragment;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.divider.DividerItemDecoration2;
import app.filter.FilterDialog;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;
import app.time2.TimeUtils;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import manner.mistake.under.PhotoIgnore;

import sea.cash.often.distinct.MainApplication;
import tissue.income.engineering.touch.DealRecordResponse;

import app.history.HistoryAdapter;

public class HistoryRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {

    public String type = StringDecoder.decode("", "");
    public int firstPage = 1;
    public int currentPage = 1;
    public int flag = 1;
    public PhotoIgnore listView;
    public PainDiscourse noMessageLayout;
    public FilterDialog filterDialog;
    public HistoryAdapter adapter;
    public LinearLayoutManager layoutManager;

    public String marketType = "";
    public String exchangeCode = "";
    public String sectorCode = "";
    public String productCode = "";
    public String orderType = "";
    public String startDate = "";

    public String endDate = "";
    public String direction = "";
    public List<DealRecordResponse.DataBeanX.DataBean> dataList = new ArrayList<>();
    public Calendar calendar;
    public String today = "";

    public static HistoryRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        HistoryRecordFragment fragment = new HistoryRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public HistoryRecordFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;
    }

    @Override
    public void onDataLoaded() {
        showLoginPrompt();
    }

    @Override
    public void onLoadFailed() {
        onRefresh();
    }
    @Override
    public void initViews() {

        listView = rootView.findViewById(R.id.xrHistoryContent);
        noMessageLayout = rootView.findViewById(R.id.noMessageLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        DividerItemDecoration2 itemdecoration = new DividerItemDecoration2(hostActivity, 1);
        itemdecoration.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.custom_divider_5));
        listView.addItemDecoration(itemdecoration);
        adapter = new HistoryAdapter(getActivity(), dataList);
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        listView.refresh();
        listView.post(new Runnable() {
            @Override
            public void run() {
                initFilterDialog();
            }
        });
    }
    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        today = TimeUtils.logDate(calendar.getTime());
        startDate = today;
        endDate = today;
    }
    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Bundle>() {
                @Override
                public void accept(@NonNull Bundle bundle) throws Exception {
                    if (noMessageLayout != null && noMessageLayout.getVisibility() == View.VISIBLE) {
                        onRefresh();
                    }
                }
            }));
    }
    @Override
    public void onRefresh() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showLoginPrompt();
            return;
        }

        currentPage = firstPage;
        flag = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            onRequestFailed("");
            return;
        }
        listView.setRefreshing(false);
        requestHistory();
    }

    public final void showLoginPrompt() {
        if (noMessageLayout != null && isAdded()) {
            noMessageLayout.setVisibility(View.VISIBLE);
            noMessageLayout.setBtn(
                    (GTConfig.instance().getAccountType() == 1 ?
                            RemoteConfigManager.getInstance().currentIUrl :
                            RemoteConfigManager.getInstance().currentJUrl),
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

    public void onFilterClick(View v) {
        if (filterDialog == null) {
            initFilterDialog();
        }
        if (!filterDialog.isShowing()) {
            filterDialog.show();
        }
    }

    public void initFilterDialog() {
        filterDialog = new FilterDialog(getActivity(), 1);
        filterDialog.setListener(new FilterDialog.FilterListener() {
            @Override
            public void onFilter(String marketCode, String sectorCode2, String productCode2, String clearingText, String exchangeCode2) {
                marketType = marketCode;
                exchangeCode = exchangeCode2;
                sectorCode = sectorCode2;
                productCode = productCode2;
                direction = clearingText;
                onRefresh();
            }
        });
    }

    @Override
    public void onLoadMore() {
        if (!NetworkUtils.isNetworkOnline()) {
            onRequestFailed("");
            return;
        }
        flag = 2;
        requestHistory();
    }

    public final void requestHistory() {
        apiClient.queryHistoryRecords(currentPage, marketType, exchangeCode, sectorCode, productCode, startDate, endDate, direction, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    DealRecordResponse response = BaseRequestHelper.gson.fromJson(result.toString(), DealRecordResponse.class);
                    onHistoryLoaded(response);
                } catch (Exception e) {
                    showEmptyView();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (isAdded()) {
                    showLoginPrompt();
                }

            }
        });
    }

    public final void onHistoryLoaded(DealRecordResponse response) {
        dataList = response.getData().getData();
        if (adapter.getItemCount() <= 0 || flag == 1) {
            listView.setVisibility(View.VISIBLE);
            adapter.setData(dataList);
            listView.refreshComplete();
            if (adapter.getItemCount() < 1) {
                showEmptyView();
                ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.VISIBLE);
                noMessageLayout.setVisibility(View.GONE);
                ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.VISIBLE);
                ((HistoryActivity) getActivity()).nameText.setVisibility(View.VISIBLE);
                ((HistoryActivity) getActivity()).nameText2.setVisibility(View.VISIBLE);
                SpannableString ss = null;
                String result1 = MainApplication.getAppString(R.string.trade_all_lot) + response.getData().getTotalVolume() + MainApplication.getAppString(R.string.order_trade_lot_unit);
                ss = new SpannableString(result1);
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                ss.setSpan(span, 7, result1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((HistoryActivity) getActivity()).nameText.setText(ss);

                SpannableString ss2 = null;
                String result2 = MainApplication.getAppString(R.string.trade_all_margin) + response.getData().getTotalMargin() + MainApplication.getAppString(R.string.app_tmp_title3);

                ss2 = new SpannableString(result2);
                StyleSpan span2 = new StyleSpan(Typeface.BOLD);
                ss2.setSpan(span2, 7, result2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((HistoryActivity) getActivity()).nameText2.setText(ss2);
            }
        } else {
            adapter.addData(dataList);
            listView.loadMoreComplete();
            if (dataList.size() < 10) {
                listView.setNoMore(true);
            }
        }
        if (dataList.size() < 10) {
            listView.setNoMore(true);
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage++;
        }
    }

    public final void onRequestFailed(String message) {
        if (currentPage == firstPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            showEmptyView();
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }

        if (isAdded() && !"".equals(message)) {
            showToast(message);
        }
    }

    public final void showEmptyView() {
        if (noMessageLayout != null) {
            noMessageLayout.setImageResource(R.mipmap.theme_empty1_position);
            noMessageLayout.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
            noMessageLayout.setVisibility(View.VISIBLE);
            noMessageLayout.setBtnVisibility(View.GONE);
        }
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
    }

    public void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;
        listView.scrollToPosition(0);
        onRefresh();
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
        if (filterDialog != null) {
            filterDialog.dismiss();
            filterDialog = null;
        }
    }
}
