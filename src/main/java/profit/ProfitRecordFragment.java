package profit;

import again.one.shelter.success.HistoryActivity;
import again.reaction.consistent.state.ProfitRecordResponse;

import am.minority.ultimately.prison.PainDiscourse;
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
import app.winloss.WinLossAdapter;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

import manner.mistake.under.PhotoIgnore;

import sea.cash.often.distinct.MainApplication;

public class ProfitRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {
    public static ProfitRecordFragment newInstance() {
        Bundle args = new Bundle();
        ProfitRecordFragment fragment = new ProfitRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String requestKey = StringDecoder.decode("", "");
    public Calendar calendar;

    public PhotoIgnore recordList;
    public PainDiscourse emptyView;

    public int firstPage = 1;
    public int pageNumber = 1;

    private static final int FRESH_TYPE = 1;
    private static final int LOADER_TYPE = 2;
    public int loadMode = FRESH_TYPE;

    //筛选按钮
    public String typeFilter = "";
    public String codeFilter = "";
    public String statusFilter = "";
    public String extraFilter = "";

    //时间默认为当前时间
    public String startDate = "";
    public String endDate = "";

    public String sortFilter = "";

    public LinearLayoutManager layoutManager;

    public List<ProfitRecordResponse.DataBeanX.DataBean> records = new ArrayList<>();
    public WinLossAdapter adapter;
    public String currentDate = "";

    public FilterDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;
    }

    @Override
    public void initViews() {
        calendar = Calendar.getInstance();
        currentDate = TimeUtils.logDate(calendar.getTime());
        startDate = currentDate;
        endDate = currentDate;
    }


    @Override
    public void initData() {
        recordList = (PhotoIgnore) rootView.findViewById(R.id.xrHistoryContent);
        emptyView = (PainDiscourse) rootView.findViewById(R.id.noMessageLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        recordList.setLayoutManager(layoutManager);
        DividerItemDecoration2 itemDecoration2 = new DividerItemDecoration2(hostActivity, 1);
        itemDecoration2.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.custom_divider_5));
        recordList.addItemDecoration(itemDecoration2);
        adapter = new WinLossAdapter(getActivity(), records);
        recordList.setAdapter(adapter);
        recordList.setLoadingListener(this);
        recordList.refresh();

        recordList.post(new Runnable() {
            @Override
            public void run() {
                showFilterDialog();
            }
        });
    }


    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle data) throws Exception {
                        if (emptyView != null) {
                            if (emptyView.getVisibility() == View.VISIBLE) {
                                // Refresh data if the empty state is currently shown
                                onRefresh();
                            }
                        }
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(getLayoutId(), null);
        initViews();
        initData();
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
    public void onDataLoaded() {
        showNoAccount();
    }

    @Override
    public void onLoadFailed() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.checkNetworkAndNotify()){
            showNoAccount();

            return;
        }
        loadMode = FRESH_TYPE;
        pageNumber = firstPage;
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadError("");
            return;
        }
        recordList.setFooterVisible(false);
        requestRecords();
    }

    @Override
    public void onLoadMore() {
        loadMode = LOADER_TYPE;
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadError("");
            return;
        }
        requestRecords();
    }

    public final void requestRecords() {
        apiClient.getHistoryRecords(
                pageNumber,
                typeFilter,
                codeFilter,
                statusFilter,
                startDate,
                endDate,
                sortFilter,
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            ProfitRecordResponse data = BaseRequestHelper.gson.fromJson(result.toString(), ProfitRecordResponse.class);
                            onDataLoaded(data);
                        } catch (Exception e) {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        if (isAdded())
                            showNoAccount();
                    }
                }
        );
    }

    public final void onDataLoaded(ProfitRecordResponse data) {
        records = data.getData().getData();

        if (adapter.getItemCount() > 0 && loadMode != FRESH_TYPE) {
            adapter.addItems(records);
            recordList.loadMoreComplete();
            if (records.size() < 10) {
                recordList.setNoMore(true);
            }
        } else {
            recordList.setVisibility(View.VISIBLE);
            adapter.setItems(records);
            recordList.refreshComplete();
            if (adapter.getItemCount() < 1) {
                //在没有数据时需要隐藏统计区域
                ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.GONE);
                showEmpty();
            } else {
                recordList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                showSummary(data);
            }

        }
        // only show footerview if the data length is >= 10
        if (records.size() < 10) {
            recordList.setNoMore(true);

            recordList.setNoMore(true);
        } else {
            recordList.setNoMore(false);
            pageNumber++;
        }
    }

    public final void onLoadError(String error) {
        if (pageNumber == firstPage) {
            recordList.refreshComplete();
            recordList.setNoMore(false);
            showEmpty();
        } else {
            recordList.loadMoreComplete();
            recordList.setNoMore(true);
        }
        if (isAdded()) {
            if (!"".equals(error))
                showDialog(error);
        }
    }

    public final void showNoAccount() {
        if (emptyView != null && isAdded()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtn(GTConfig.instance().getAccountType() == 1 ? RemoteConfigManager.getInstance().currentIUrl : RemoteConfigManager.getInstance().currentJUrl,new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefresh();
                }
            });
        }
        if (recordList != null) {
            recordList.setVisibility(View.GONE);
        }
    }

    public final void showEmpty() {

        if (emptyView != null) {
            emptyView.setImageResource(R.mipmap.theme_empty1_position);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtnVisibility(View.GONE);
            emptyView.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
        }
        if (recordList != null) {
            recordList.setVisibility(View.GONE);
        }
    }

    public void showFilterDialog() {
        dialog = new FilterDialog(getActivity(), 2);
        dialog.setListener(new FilterDialog.FilterListener() {
            @Override
            public void onFilter(String type, String status, String code, String sort, String filter) {
                typeFilter = type;
                codeFilter = filter;
                statusFilter = status;
                sortFilter = sort;
                onRefresh();
            }
        });
    }

    public void onShowFilter(View v) {
        if (dialog == null) {
            showFilterDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    //设置时间筛选
    public void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;
        recordList.scrollToPosition(0);
        onRefresh();
    }

    public final void showSummary(ProfitRecordResponse data) {
        ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.VISIBLE);
        String p1 = data.getData().getTotalProfit();
        //累计盈亏
        String profitText = MainApplication.getAppString(R.string.all_winloss) + StringDecoder.decode("", "") + data.getData().getTotalProfit();
        int color = 0;
        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
            if (p1.contains(StringDecoder.decode("", ""))) {
                color = R.color.color_FB2E3B;
            } else {
                color = R.color.color_3EB87D;
            }
        } else {
            if (p1.contains(StringDecoder.decode("", ""))) {
                color = R.color.color_3EB87D;
            } else {
                color = R.color.color_FB2E3B;
            }
        }

        SpannableString styledText = new SpannableString(profitText);
        styledText.setSpan(new ForegroundColorSpan(getResources().getColor(color)), 5, profitText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((HistoryActivity) getActivity()).nameText.setVisibility(View.VISIBLE);
        ((HistoryActivity) getActivity()).nameText.setText(styledText);
        ((HistoryActivity) getActivity()).priceText.setVisibility(View.VISIBLE);
        ((HistoryActivity) getActivity()).priceText.setText(MainApplication.getAppString(R.string.closs_all_lot) + data.getData().getTotalTradeVolume() + MainApplication.getAppString(R.string.order_trade_lot_unit));
        //利息盈亏
        String p2 = data.getData().getTotalSwap();
        String swapText = MainApplication.getAppString(R.string.all_lixi) + StringDecoder.decode("", "") + data.getData().getTotalSwap();


        int color2 = 0;
        if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
            if (p2.contains(StringDecoder.decode("", ""))) {
                color2 = R.color.color_FB2E3B;
            } else {
                color2 = R.color.color_3EB87D;
            }
        } else {
            if (p2.contains(StringDecoder.decode("", ""))) {
                color2 = R.color.color_3EB87D;
            } else {
                color2 = R.color.color_FB2E3B;
            }
        }

        SpannableString styledText2 = new SpannableString(swapText);
        styledText2.setSpan(new ForegroundColorSpan(getResources().getColor(color2)), 5, swapText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((HistoryActivity) getActivity()).priceText2.setVisibility(View.VISIBLE);
        ((HistoryActivity) getActivity()).priceText2.setText(styledText2);
    }



}
