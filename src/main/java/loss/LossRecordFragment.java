package loss;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import again.one.shelter.ProteinLocate;
import am.minority.ultimately.prison.PainDiscourse;
import app.analytics.NetworkUtils;
import app.base.BaseRequestFragment;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.network2.BaseRequestHelper;
import app.quasavel.HistoryLossAdapter;
import app.time2.TimeUtils;
import hyh.ph.bn.R;
import manner.mistake.under.PhotoIgnore;
import record.RecordFilterDialog;
import sea.cash.often.distinct.MainApplication;
import tissue.teaching.chart.back.LossRecordResponse;

/**
 * The stop-loss / take-profit change records HistoryActivity hosts (deal type 9): a paged list of the positions whose
 * limits were changed in the chosen date range; a row opens LossDetailActivity (HistoryLossAdapter).
 */
public class LossRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {

    public int firstPage = 1;
    public int currentPage = 1;
    public int flag = 1;
    public PhotoIgnore listView;
    public PainDiscourse noMessageLayout;
    public RecordFilterDialog filterDialog;
    public HistoryLossAdapter adapter;
    public List<LossRecordResponse.DataBeanX.DataBean> dataList = new ArrayList<>();
    public String productCode = "";
    public String direction = "";
    public String startDate = "";
    public String endDate = "";

    public static LossRecordFragment newInstance() {
        LossRecordFragment fragment = new LossRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;
    }

    @Override
    public void initViews() {
        listView = rootView.findViewById(R.id.xrHistoryContent);
        noMessageLayout = rootView.findViewById(R.id.noMessageLayout);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HistoryLossAdapter(getActivity(), dataList);
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
    }

    @Override
    public void initData() {
        startDate = TimeUtils.logDate(Calendar.getInstance().getTime());
        endDate = startDate;
    }

    @Override
    public void onDataLoaded() {
        showEmptyView();
    }

    @Override
    public void onLoadFailed() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        currentPage = firstPage;
        flag = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            showEmptyView();
            return;
        }
        requestRecords();
    }

    @Override
    public void onLoadMore() {
        flag = 2;
        requestRecords();
    }

    public void setDateRange(String start, String end) {
        startDate = start;
        endDate = end;
        listView.scrollToPosition(0);
        onRefresh();
    }

    public void showFilter(ProteinLocate titleBar) {
        if (filterDialog == null) {
            filterDialog = new RecordFilterDialog(getActivity());
            filterDialog.setListener(new RecordFilterDialog.OnFilterListener() {
                @Override
                public void onFilter(String key, String direction2, String product) {
                    productCode = product;
                    direction = direction2;
                    onRefresh();
                }
            });
        }
        if (!filterDialog.isShowing()) {
            filterDialog.show();
        }
    }

    public final void requestRecords() {
        apiClient.queryLossRecords(currentPage, productCode, direction, startDate, endDate, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    onRecordsLoaded(BaseRequestHelper.gson.fromJson(result.toString(), LossRecordResponse.class));
                } catch (Exception e) {
                    showEmptyView();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                if (flag == 2) {
                    listView.loadMoreComplete();
                } else if (isAdded()) {
                    showEmptyView();
                }
            }
        });
    }

    public final void onRecordsLoaded(LossRecordResponse response) {
        dataList = response.getData().getData();
        if (flag == 1) {
            adapter.setItems(dataList);
            listView.refreshComplete();
        } else {
            adapter.addItems(dataList);
            listView.loadMoreComplete();
        }
        if (adapter.getItemCount() < 1) {
            showEmptyView();
        } else {
            listView.setVisibility(View.VISIBLE);
            noMessageLayout.setVisibility(View.GONE);
        }
        if (dataList.size() < 10) {
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage++;
        }
    }

    public final void showEmptyView() {
        listView.refreshComplete();
        if (noMessageLayout != null) {
            noMessageLayout.setEmptyTitle(MainApplication.getAppString(R.string.home_trade_news_no_data));
            noMessageLayout.setBtn(RemoteConfigManager.getInstance().currentIUrl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            noMessageLayout.setVisibility(View.VISIBLE);
        }
        listView.setVisibility(View.GONE);
    }
}
