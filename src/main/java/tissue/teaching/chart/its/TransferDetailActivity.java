package tissue.teaching.chart.its;

import again.craft.screen.scope.DiningUrge;
import again.one.shelter.ProteinLocate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.transfer2.TransferDetailAdapter;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

import manner.mistake.under.PhotoIgnore;

import tissue.income.researcher.his.WorkElementary;
import tissue.project.strategy.wisdom.TransferDetailResponse;

/**
 * Paged list of transfer records fetched through AccountApi.sendNotice. PhotoIgnore calls
 * onRefresh for a pull-down and onLoadMore at the end of the list.
 */
public class TransferDetailActivity extends BaseActivity implements PhotoIgnore.LoadingListener{
    public AccountApi presenter;
    public ProteinLocate titleBar;
    public LinearLayoutManager layoutManager;
    public WorkElementary netErrorLayout;
    public PhotoIgnore listView;
    public View emptyView;
    public DiningUrge animLayout;
    public TextView emptyTitle;
    public TransferDetailAdapter adapter;
    public List<TransferDetailResponse.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * loadMode 1 means refresh, so the list is replaced; 2 means load more, so rows are appended.
     * pageNo is the next page to request.
     */
    public int firstPage = 1;
    public int pageNo = 1;
    public int loadMode = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_transfer_detail;
    }

    @Override
    public void initLayoutView() {
        titleBar = (ProteinLocate) findViewById(R.id.common_title_bar);
        titleBar.setAppTitle(R.string.transfer_setting_detail_title);
        listView = (PhotoIgnore) findViewById(R.id.list_view);
        netErrorLayout = (WorkElementary) findViewById(R.id.net_error_layout);
        emptyView = findViewById(R.id.rl_empty);
        animLayout = (DiningUrge) findViewById(R.id.animLayout);
        emptyTitle = (TextView) findViewById(R.id.emptyTitle);

        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorClick(v);
            }
        });

        presenter = new AccountApi(this);
    }


    @Override
    public void initViewData() {
        layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        adapter = new TransferDetailAdapter(this, listView, dataList);
        listView.setAdapter(adapter);
        // The listener is set before refresh() so the first load started here reaches onRefresh.
        listView.setLoadingListener(this);
        listView.setRefreshing(true);
        listView.refresh();
    }

    @Override
    public void onLoadMore() {
        // While offline no request is made and the error state is shown. pageNo and loadMode stay
        // as they were.
        if (!NetworkUtils.isNetworkOnline()) {
            showEmptyState("");
            return;
        }
        loadMode = 2;
        requestOrders();
    }

    /**
     * Retry from the error layout. It does nothing while offline; otherwise it hides the error,
     * shows the list again and reloads from the first page.
     */
    public void errorClick(View v) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }
        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }
        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
            listView.refresh();
            listView.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.isNetworkOnline()) {
            showEmptyState("");
            return;
        }

        // A refresh always restarts at firstPage. The footer stays hidden until a result decides
        // whether more pages exist.
        pageNo = firstPage;
        loadMode = 1;
        listView.setFooterVisible(false);
        requestOrders();
    }

    @Override
    public void onResume(){
        super.onResume();
        listView.resumeState();
    }

    @Override
    public void registerRxBus() {

        // Both bus events only retry when the error layout is showing; otherwise they are ignored.
        // The Boolean event also has to carry true.
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                errorClick(netErrorLayout);
                            }
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                            errorClick(netErrorLayout);
                        }
                    }
                }));
    }

    /**
     * Static entry points that take the activity explicitly; they forward to the instance methods.
     */
    public static void onOrdersLoaded(TransferDetailActivity activity, TransferDetailResponse operatingOperate) {
        activity.handleOrderResult(operatingOperate);
    }

    public static void onOrdersFailed(TransferDetailActivity activity, String message) {
        activity.showEmptyState(message);
    }

    public final void requestOrders() {
        presenter.sendNotice(pageNo, new RequestCallback() {

            @Override
            public void onSuccess(Object o) {
                try {
                    // A response that cannot be parsed is handled like a failed request. The empty
                    // message means no toast is shown.
                    TransferDetailResponse c = gson.fromJson(o.toString(), TransferDetailResponse.class);
                    onOrdersLoaded(TransferDetailActivity.this, c);
                } catch (Exception e) {
                    onOrdersFailed(TransferDetailActivity.this, "");
                }
            }

            @Override
            public void onFailure(String no, String msg) {
                onOrdersFailed(TransferDetailActivity.this, "");
            }

        });
    }

    public final void handleOrderResult(TransferDetailResponse data) {
        // After this line dataList holds only the page just received, and its size drives the
        // last-page check below.
        dataList = data.getData().getDataList();
        // Rows are appended only for a load more on a non-empty list. A load more on an empty list
        // takes the replace path.
        if (adapter.getItemCount() > 0 && loadMode != 1) {
            adapter.appendData(dataList);   //上拉加载更多
            listView.loadMoreComplete();
        } else {
            listView.setVisibility(View.VISIBLE);
            adapter.setData(dataList);      //刷新加载
            listView.refreshComplete();

            // A refresh that returns nothing shows the empty view with its title and hides both
            // the error and loading layouts.
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                emptyTitle.setVisibility(View.VISIBLE);
                netErrorLayout.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }

        // A page shorter than 10 rows is treated as the last one. pageNo advances only after a
        // full page: 10 rows on page 1 make the next request page 2, while 7 rows stop paging and
        // leave pageNo at 1.
        if (dataList.size() < 10) {
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            pageNo = pageNo + 1;
        }

    }

    /**
     * Error state. It differs from the "no data" state in that emptyTitle is hidden and the error
     * layout shows currentIUrl. A toast appears only for a non-empty message.
     */
    public final void showEmptyState(String errorMessage) {
        listView.refreshComplete();
        // Clearing the no-more flag lets load more be tried again once the network is back.
        listView.setNoMore(false);
        if (netErrorLayout != null) {
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
        emptyView.setVisibility(View.VISIBLE);
        emptyTitle.setVisibility(View.GONE);
        animLayout.setVisibility(View.GONE);
        if (!"".equals(errorMessage)) {
            showToastPopWindow(errorMessage);
        }
    }
}
