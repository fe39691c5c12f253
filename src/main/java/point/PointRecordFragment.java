package point;

import again.one.shelter.success.HistoryActivity;

import am.minority.ultimately.prison.PainDiscourse;

import app.base.BaseRequestFragment;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.divider.DividerItemDecoration2;
import app.filter3.FilterPopup;
import app.network2.BaseRequestHelper;
import app.points.PointRecordAdapter;
import app.time2.TimeUtils;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import manner.college.grocery.food.PointRecordResponse;
import manner.mistake.under.PhotoIgnore;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

public class PointRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {

    public String title = StringDecoder.decode("", "");

    public PhotoIgnore listView;
    public PainDiscourse emptyView;
    public LinearLayoutManager layoutManager;
    public PointRecordAdapter adapter;
    public FilterPopup filterDialog;//筛选弹窗
    public Calendar calendar;
    public int firstPage = 1;
    public int currentPage = firstPage;
    /**
     * 1：刷新第一页数据（默认）
     * 2：加载下一页数据
     */
    public int loadMode = 1;
    public String filterType = "";
    public String filterValue = "";
    public String startDate = "", endDate = "";
    public List<PointRecordResponse.DataBeanX.DataBean> records = new ArrayList<>();
    public String today = "";

    public static PointRecordFragment newInstance() {
        Bundle args = new Bundle();

        PointRecordFragment fragment = new PointRecordFragment();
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
        startDate = today;
        endDate = today;
    }

    @Override
    public void initData() {
        listView = (PhotoIgnore) rootView.findViewById(R.id.xrHistoryContent);
        emptyView = (PainDiscourse) rootView.findViewById(R.id.noMessageLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        DividerItemDecoration2 dividerItemDecoration = new DividerItemDecoration2(hostActivity, 1);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.custom_divider_5));
        listView.addItemDecoration(dividerItemDecoration);
        adapter = new PointRecordAdapter(getActivity(), records);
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
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        //在没有数据的时候加载，否则不刷新
                        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                            PointRecordFragment.this.onRefresh();
                        }
                    }
                })
        );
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
        if (filterDialog != null) {
            filterDialog = null;
        }
    }

    @Override
    public void onRefresh() {
        //无网络不发请求，显示重试框
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showRetryState();
            return;
        }
        currentPage = firstPage;
        loadMode = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            handleFailure("");
            return;
        }
        listView.setLoadingMore(false);
        requestRecords();
    }

    @Override
    public void onDataLoaded() {
        if (isAdded()) {
            showRetryState();
        }
    }

    @Override
    public void onLoadFailed() {
        if (isAdded()) {
            onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        loadMode = 2;
        if (!NetworkUtils.isNetworkOnline()) {
            handleFailure("");
            return;
        }
        requestRecords();
    }

    public final void handleFailure(String message) {
        if (currentPage == firstPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            showEmpty();
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }
        if (isAdded() && !"".equals(message)) {
            showToast(message);
        }
    }

    public final void showRetryState() {
        if (emptyView != null && isAdded()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtn(RemoteConfigManager.getInstance().currentIUrl, new View.OnClickListener() {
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

    public final void showEmpty() {
        if (emptyView != null) {
            emptyView.setImageResource(R.mipmap.theme_empty1_position);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtnVisibility(View.GONE);
            emptyView.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
        }
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
    }

    /**
     * 创建筛选弹窗
     */
    public void showFilterDialog() {
        filterDialog = new FilterPopup(getActivity());
        filterDialog.setFilterListener(new FilterPopup.OnFilterListener() {
            @Override
            public void onFilter(String filterTypes, String filterTypeValues) {
                filterType = filterTypes;
                filterValue = filterTypeValues;
                PointRecordFragment.this.onRefresh();
            }
        });
    }

    public void onFilterClick(View view) {
        if (filterDialog == null) {
            showFilterDialog();
        }
        if (!filterDialog.isShowing()) {
            filterDialog.show();
        }

    }

    public final void requestRecords() {
        apiClient.requestDealRecords(currentPage, filterType, filterValue, startDate, endDate, new RequestCallback() {
            @Override
            public void onSuccess(Object res) {
                try {
                    String result = res.toString();
                    // 反序列化为DealRecordResponse类的对象
                    PointRecordResponse recordResponse = BaseRequestHelper.gson.fromJson(result, PointRecordResponse.class);
                    PointRecordFragment.this.handleResponse(recordResponse);
                }  catch (Exception e) {
                    PointRecordFragment.this.showEmpty();
                }

            }

            @Override
            public void onFailure(String code, String message) {
                if (isAdded()) {
                    PointRecordFragment.this.showRetryState();
                }
            }
        });

    }

    public void setFilter(String startDates, String endDates) {
        this.startDate = startDates;
        this.endDate = endDates;
        listView.scrollToPosition(0);
        onRefresh();
    }

    /* 处理请求返回结果 */
    public final void handleResponse(PointRecordResponse res) {
        records = res.getData().getData();

        if (adapter.getItemCount() > 0 && loadMode != 1) {
            adapter.addItems(records);
            listView.loadMoreComplete();
            if (records.size() < 10) {
                listView.setNoMore(true);
            }
        } else {
            listView.setVisibility(View.VISIBLE);
            adapter.setItems(records);
            listView.refreshComplete();
            if (adapter.getItemCount() < 1) {
                showEmpty();
                ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                updateHeader(res);
            }
        }

        if (records.size() < 10) {
            listView.setNoMore(true);
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage++;
        }
    }

    public final void updateHeader(PointRecordResponse res) {
        // 总收入和总支出
        ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.VISIBLE);
        ((HistoryActivity) getActivity()).priceText.setVisibility(View.VISIBLE);
        ((HistoryActivity) getActivity()).priceText2.setVisibility(View.VISIBLE);

        // 总收入：xxx
        ((HistoryActivity) getActivity()).priceText.setText(MainApplication.getAppString(R.string.all_price_in) + res.getData().getTotalIncome());
        String backup = res.getData().getTotalExpenditure() + "";

        String incomeText = MainApplication.getAppString(R.string.all_price_out) + " " + backup;
        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
            if (backup.contains(StringDecoder.decode("", ""))) {
            } else {
            }
        } else {
            if (backup.contains(StringDecoder.decode("", ""))) {
            } else {
            }
        }

        SpannableString spannable = new SpannableString(incomeText);
        ((HistoryActivity) getActivity()).priceText2.setText(spannable);
    }

}
