package money;

import again.one.shelter.success.HistoryActivity;

import am.minority.ultimately.prison.PainDiscourse;
import am.ten.yard.FundingDetailsResponse;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseRequestFragment;

import app.strings.StringDecoder;

import com.base.common.GTConfig;

import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;

import app.divider.DividerItemDecoration2;

import app.filter3.FilterPopup;

import app.funding.FundingDetailsAdapter;

import hyh.ph.bn.R;

import app.time2.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import manner.mistake.under.PhotoIgnore;

import app.network2.BaseRequestHelper;

import sea.cash.often.distinct.MainApplication;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

/**
 * 历史交易Fragment
 */

public class MoneyRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {

    public FundingDetailsAdapter adapter;
    public PainDiscourse noMessageView;
    public PhotoIgnore rvHistoryContent;
    public LinearLayoutManager layoutManager;
    public FilterPopup filterPopup;
    public Calendar calendar;

    public String defaultTitle = StringDecoder.decode("", "");
    public int FIRST_PAGE = 1;
    public int currentPage = 1;
    public int currentReq = GET_CURRENT_DATA;
    private static final int GET_CURRENT_DATA = 1;            //首次加载
    private static final int GET_MORE_DATA = 2;               //下拉加载更多
    public String filter_keyword = "";
    public String filter_value = "";
    public String start_date = "";
    public String end_date = "";

    public List<FundingDetailsResponse.DataBeanX.DataBean> dataList = new ArrayList<>();
    public String today = "";

    public static MoneyRecordFragment newInstance() {
        Bundle args = new Bundle();
        MoneyRecordFragment fragment = new MoneyRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;
    }

    @Override
    public void initViews() {
        calendar = Calendar.getInstance();
        today = TimeUtils.logDate(calendar.getTime());

        start_date = today;
        end_date = today;

    }

    @Override
    public void initData() {
        rvHistoryContent = rootView.findViewById(R.id.xrHistoryContent);
        noMessageView = rootView.findViewById(R.id.noMessageLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        rvHistoryContent.setLayoutManager(layoutManager);
        DividerItemDecoration2 divider = new DividerItemDecoration2(hostActivity, 1);
        divider.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.custom_divider_5));
        rvHistoryContent.addItemDecoration(divider);
        adapter = new FundingDetailsAdapter(getActivity(), dataList);
        rvHistoryContent.setAdapter(adapter);
        rvHistoryContent.setLoadingListener(this);
        rvHistoryContent.refresh();


        rvHistoryContent.post(new Runnable() {
            @Override
            public void run() {
                initFilterDialog();
            }
        });
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (noMessageView != null && noMessageView.getVisibility() == View.VISIBLE) {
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
    public void onDestroyView() {
        super.onDestroyView();
        if (filterPopup != null) {
            filterPopup = null;
        }
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showNoNetworkView();
            return;
        }
        currentPage = FIRST_PAGE;
        currentReq = GET_CURRENT_DATA;
        if (!NetworkUtils.isNetworkOnline()) {
            handleLoadError("");
            return;
        }
        rvHistoryContent.setLoadingMore(false);
        requestRecords();
    }

    @Override
    public void onLoadMore() {
        currentReq = GET_MORE_DATA;
        if (!NetworkUtils.isNetworkOnline()) {
            handleLoadError("");
            return;
        }
        requestRecords();
    }

    @Override
    public void onDataLoaded() {
        if (isAdded()) {
            showNoNetworkView();
        }
    }

    @Override
    public void onLoadFailed() {
        if (isAdded()) {
            onRefresh();
        }
    }

    public final void showNoNetworkView() {
        if (noMessageView != null && isAdded()) {
            noMessageView.setVisibility(View.VISIBLE);
            noMessageView.setBtn(GTConfig.instance().getAccountType() == 1 ? RemoteConfigManager.getInstance().currentIUrl : RemoteConfigManager.getInstance().currentJUrl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //再次刷新
                    onRefresh();
                }
            });
        }
        if (rvHistoryContent != null) {
            rvHistoryContent.setVisibility(View.GONE);
        }
    }

    /**
     * 选择过滤条件
     */
    public void onFilterClick(View v) {
        if (filterPopup == null) {
            initFilterDialog();
        }
        if (!filterPopup.isShowing()) {
            filterPopup.show();
        }
    }

    public void initFilterDialog() {
        filterPopup = new FilterPopup(getActivity());
        filterPopup.setFilterListener(new FilterPopup.OnFilterListener() {
            @Override
            public void onFilter(String type, String value) {
                filter_keyword = type;
                filter_value = value;
                onRefresh();
            }

        });
    }

    public final void requestRecords() {
        apiClient.getHistoryRecords(currentPage, filter_keyword, filter_value, start_date, end_date,
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        try {
                            FundingDetailsResponse response = BaseRequestHelper.gson.fromJson(data.toString(), FundingDetailsResponse.class);
                            onDataResult(response);
                        } catch (Exception e) {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        if (isAdded()) {
                            showNoNetworkView();
                        }
                    }
                });

    }

    public final void onDataResult(final FundingDetailsResponse responseBean) {
        dataList = responseBean.getData().getItems();
        if (adapter.getItemCount() > 0 && currentReq != GET_CURRENT_DATA) {  // 只有大于 0条才追加
            adapter.appendData(dataList);
            rvHistoryContent.loadMoreComplete();
            if (dataList.size() < 10) {
                rvHistoryContent.setNoMore(true);
            }

        } else {
            rvHistoryContent.setVisibility(View.VISIBLE);
            adapter.setData(dataList);
            rvHistoryContent.refreshComplete();
            if (adapter.getItemCount() < 1) {
                showEmptyView();
                ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.GONE);

            } else {
                rvHistoryContent.setVisibility(View.VISIBLE);
                noMessageView.setVisibility(View.GONE);
                updateHeader(responseBean);
            }
        }

        if (dataList.size() < 10) {
            rvHistoryContent.setNoMore(true);
            rvHistoryContent.setNoMore(true);
        } else {
            rvHistoryContent.setNoMore(false);
            currentPage += 1;
        }

    }

    public final void updateHeader(FundingDetailsResponse responseBean) {

        ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.VISIBLE);
        ((HistoryActivity) getActivity()).priceText.setVisibility(View.VISIBLE);
        ((HistoryActivity) getActivity()).priceText2.setVisibility(View.VISIBLE);

        ((HistoryActivity) getActivity()).priceText.setText(MainApplication.getAppString(R.string.all_price_in) + StringDecoder.decode("", "") + responseBean.getData().getTotalIncome());
        String moneyStr = responseBean.getData().getTotalExpenditure();
        String allMoneyStr = MainApplication.getAppString(R.string.all_price_out) + StringDecoder.decode("", "") + responseBean.getData().getTotalExpenditure();
        int colorId;
        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
            colorId = moneyStr.contains(StringDecoder.decode("", "")) ? R.color.color_FB2E3B : R.color.color_3EB87D;
        } else {
            colorId = moneyStr.contains(StringDecoder.decode("", "")) ? R.color.color_3EB87D : R.color.color_FB2E3B;
        }
        SpannableString sp = new SpannableString(allMoneyStr);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(colorId)), 5, allMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((HistoryActivity) getActivity()).priceText2.setText(sp);

    }

    public final void handleLoadError(String msg) {
        if (currentPage == FIRST_PAGE) {
            rvHistoryContent.refreshComplete();  // 重置下拉刷新控件的状态
            rvHistoryContent.setNoMore(false);

            showEmptyView();
        } else {
            rvHistoryContent.loadMoreComplete();  // 重置下拉刷新控件的状态
            rvHistoryContent.setNoMore(true);  // 显示没有更多了
        }
        if (isAdded() && !"".equals(msg)) {
            showDialog(msg);
        }

    }

    public final void showEmptyView() {
        //设置无数据视图
        if (noMessageView != null) {
            noMessageView.setImageResource(R.mipmap.theme_empty1_position);
            noMessageView.setVisibility(View.VISIBLE);
            noMessageView.setBtnVisibility(View.GONE);
            noMessageView.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
        }
        if (rvHistoryContent != null) {
            rvHistoryContent.setVisibility(View.GONE);
        }
    }

    public void setFilter(String start_date, String end_date) {
        this.start_date = start_date;
        this.end_date = end_date;
        rvHistoryContent.scrollToPosition(0);
        onRefresh();
    }
}
