package transfer;

import again.one.shelter.success.HistoryActivity;

import am.minority.ultimately.prison.PainDiscourse;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base.BaseRequestFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.popup.funding.FundingPopup;
import app.divider.DividerItemDecoration2;
import funding.FundingDetailsAdapter;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.time2.TimeUtils;

import android.os.Bundle;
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

import java.util.Calendar;

import manner.mistake.under.PhotoIgnore;

import sea.cash.often.distinct.MainApplication;
/**
 * 交易记录
 */
public class TransferRecordFragment extends BaseRequestFragment implements PhotoIgnore.LoadingListener {

    public String mode = StringDecoder.decode("", "");

    /**
     * Recycler列表控件，用于显示交易记录
     */
    public PhotoIgnore recordList;
    /**
     * 空视图控件，当没有交易记录时显示
     */
    public PainDiscourse emptyView;

    public Calendar calendar;
    public LinearLayoutManager layoutManager;
    public FundingDetailsAdapter adapter;
    /**
     * 第一页的页码
     */
    public int firstPage = 1;
    /**
     * 当前页码，默认从第一页开始
     */
    public int page = 1;
    /**
     * 刷新类型：1-下拉刷新，2-上拉加载更多
     */
    public int refreshType = 1;
    /**
     * 筛选对话框选择的类别
     */
    public String category = "";
    /**
     * 查询日期范围
     */
    public String beginDate = "", endDate = "", currentDate = "";
    /**
     * 筛选对话框
     */
    public FundingPopup filterDialog;

    public TransferRecordFragment() {
    }

    public static TransferRecordFragment newInstance() {
        Bundle args = new Bundle();

        TransferRecordFragment fragment = new TransferRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_record;
    }

    /**
     * 初始化日期
     */
    @Override
    public void initViews() {
        //获取日历实例，设置默认查询日期为当天
        calendar = Calendar.getInstance();
        currentDate = beginDate = endDate = TimeUtils.logDate(calendar.getTime());
    }

    /**
     * 初始化数据列表，增加下拉刷新和点击筛选条件的回调
     */
    @Override
    public void initData() {
        recordList = rootView.findViewById(R.id.xrHistoryContent);
        emptyView = rootView.findViewById(R.id.noMessageLayout);
        layoutManager = new LinearLayoutManager(getActivity());
        recordList.setLayoutManager(layoutManager);
        DividerItemDecoration2 decoration2 = new DividerItemDecoration2(hostActivity, 1);
        decoration2.setDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.custom_divider_5));
        recordList.addItemDecoration(decoration2);
        adapter = new FundingDetailsAdapter(getActivity(), null);
        recordList.setAdapter(adapter);
        recordList.setLoadingListener(this);
        recordList.refresh();
        recordList.post(new Runnable() {
            @Override
            public void run() {
                //创建筛选对话框
                showFilterDialog();
            }
        });
    }

    /**
     * 收到事件时，如果空视图正在显示则重新刷新
     */
    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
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

    /**
     * 处理交易记录加载完成后的UI更新，包括更新列表数据、刷新列表状态和空状态处理
     *
     * @param lChunkBatch 交易记录数据对象
     */
    public final void onHistoryLoaded(ChunkBatch lChunkBatch) {
        if (adapter.getItemCount() > 0 && refreshType != 1) {
            adapter.appendItems(lChunkBatch);
            recordList.loadMoreComplete();
        } else {
            recordList.setVisibility(View.VISIBLE);
            adapter.replaceItems(lChunkBatch);
            recordList.refreshComplete();
            if (adapter.getItemCount() < 1) {
                showEmpty();
                ((HistoryActivity) getActivity()).totalLayout.setVisibility(View.GONE);
            } else {
                recordList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }

        if (lChunkBatch.getItemCount() < 10) {
            recordList.setNoMore(true);
        } else {
            recordList.setNoMore(false);
            page++;
        }
    }

    /**
     * 处理交易记录加载失败的情况，根据当前页码决定是显示空视图还是结束加载更多
     */
    public final void onLoadError(String responseMsg) {
        if (page == firstPage) {
            recordList.refreshComplete();
            recordList.setNoMore(false);
            showEmpty();
        } else {
            recordList.loadMoreComplete();
            recordList.setNoMore(true);
        }

        if (isAdded() && !"".equals(responseMsg)) {
            showToast(responseMsg);
        }
    }

    /**
     * 显示空状态视图
     */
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

    /**
     * 筛选按钮点击事件，如果筛选对话框未初始化则初始化，如果对话框未显示则显示
     */
    public void onFilterClick(View v) {
        if (filterDialog == null) {
            showFilterDialog();
        }
        if (!filterDialog.isShowing()) {
            filterDialog.show();
        }
    }

    /**
     * 创建筛选对话框并设置回调
     */
    public void showFilterDialog() {
        filterDialog = new FundingPopup(getActivity());
        filterDialog.setListener(new FundingPopup.OnConfirmListener() {
            @Override
            public void onConfirm(String selectedData, String storeId) {
                category = storeId;
                onRefresh();
            }
        });
    }

    /**
     * 处理日期筛选回调
     */
    public void filterByDate(String fromDate, String toDate) {
        beginDate = fromDate;
        endDate = toDate;
        recordList.scrollToPosition(0);
        onRefresh();
    }

    /**
     * 加载更多数据，设置刷新类型为上拉加载，如果网络不可用则调用错误处理方法
     */
    @Override
    public void onLoadMore() {
        refreshType = 2;
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadError("");
            return;
        }
        loadRecords();
    }

    /**
     * 刷新数据，重置页码、刷新类型和加载状态，如果网络不可用则调用错误处理方法
     */
    @Override
    public void onRefresh() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showNoNetwork();
            return;
        }
        page = firstPage;
        refreshType = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadError("");
            return;
        }
        recordList.setRefreshing(false);
        loadRecords();
    }

    @Override
    public void onDataLoaded() {
        if (isAdded()) {
            showNoNetwork();
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onLoadFailed() {
        if (isAdded()) {
            onRefresh();
        }
    }

    /**
     * 显示无网络状态的视图，并设置按钮点击事件
     */
    public final void showNoNetwork() {
        if (emptyView != null && isAdded()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setBtn(GTConfig.instance().getAccountType() == 1 ?
                    RemoteConfigManager.getInstance().currentIUrl : RemoteConfigManager.getInstance().currentJUrl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
        if (recordList != null) {
            recordList.setVisibility(View.GONE);
        }
    }

    public final void loadRecords() {
        apiClient.requestHistoryRecords(hostActivity, category, page, beginDate, endDate, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    ChunkBatch lChunkBatch = new ChunkBatch();
                    JsonUtils.addJsonValues(lChunkBatch, data);
                    onHistoryLoaded(lChunkBatch);
                } catch (Exception ignored) {
                    showEmpty();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                if (page != firstPage) {
                    onLoadError(msg);
                } else if (isAdded()) {
                    showNoNetwork();
                }
            }
        });
    }

}
