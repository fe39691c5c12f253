package european.investigate;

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
import app.base4.HistoryLossAdapter;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import manner.mistake.under.PhotoIgnore;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;
import tissue.teaching.chart.back.LossRecordResponse;

public class LossDetailActivity extends BaseActivity implements PhotoIgnore.LoadingListener {

    public ProteinLocate titleBar;
    public DiningUrge animLayout;
    public PhotoIgnore listView;
    public WorkElementary netErrorLayout;
    public View emptyView;
    public TextView emptyTitle;

    public HistoryLossAdapter adapter;
    public LinearLayoutManager layoutManager;
    public AccountApi presenter;
    public List<LossRecordResponse.DataBeanX.DataBean> dataList = new ArrayList<>();

    public int firstPage = 1;
    public int page = 1;

    public String type = StringDecoder.decode("", "");
    public String side = "";
    public String price = "";
    public String symbol = "";
    public TextView directionView, productView, openPositionIdView;

    @Override
    public int getLayoutView() {
        return R.layout.activity_history_loss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayoutView() {
        type = getIntent().getStringExtra(StringDecoder.decode("", ""));
        side = getIntent().getStringExtra(StringDecoder.decode("", ""));
        price = getIntent().getStringExtra(StringDecoder.decode("", ""));
        symbol = getIntent().getStringExtra(StringDecoder.decode("", ""));

        titleBar = findViewById(R.id.common_title_bar);
        titleBar.setAppTitle(R.string.historyLossDeal_detail);
        listView = findViewById(R.id.list_view);
        netErrorLayout = findViewById(R.id.net_error_layout);
        emptyView = findViewById(R.id.rl_empty);
        animLayout = findViewById(R.id.animLayout);
        emptyTitle = findViewById(R.id.emptyTitle);
        directionView = findViewById(R.id.tvItemDirection);
        productView = findViewById(R.id.tvItemProduct);
        openPositionIdView = findViewById(R.id.tvItemOpenPositionId);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorClick(v);
            }
        });

        presenter = new AccountApi(this);
    }

    public void errorClick(View view) {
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
            listView.reset();
            listView.setRefreshing(true);
        }
    }

    @Override
    public void initViewData() {
        layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        adapter = new HistoryLossAdapter(this, listView, dataList);
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        listView.setRefreshing(true);
        listView.reset();

        ParamBundle paramBundle = RecordCache.getInstance().findItemBySymbol(symbol);
        if (paramBundle != null) {
            productView.setText(paramBundle.getString(StringDecoder.decode("", "")));
        } else {
            productView.setText(price);
        }
        openPositionIdView.setText(StringDecoder.decode("", "") + type);
        if (side.equals(StringDecoder.decode("", ""))) {
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                directionView.setTextColor(mContext.getResources().getColor(R.color.color_3EB87D));
            } else {
                directionView.setTextColor(mContext.getResources().getColor(R.color.color_FB2E3B));
            }
            directionView.setText(MainApplication.getAppString(R.string.quote_title_buy_new));
        } else {
            if (GTConfig.instance().getPrefColorConfig().equals(StringDecoder.decode("", ""))) {
                directionView.setTextColor(mContext.getResources().getColor(R.color.color_FB2E3B));
            } else {
                directionView.setTextColor(mContext.getResources().getColor(R.color.color_3EB87D));
            }
            directionView.setText(MainApplication.getAppString(R.string.quote_title_sell_new));
        }
    }

    @Override
    public void onRefresh() {
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
            return;
        }
        page = firstPage;
        pageSize = 1;
        listView.setLoadingMoreEnabled(false);
        requestList();
    }

    @Override
    public void onLoadMore() {
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
            return;
        }
        pageSize = 2;
        requestList();
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.resume();
    }

    public static void handleResult(final LossDetailActivity activity, final LossRecordResponse response) {
        activity.showResult(response);
    }

    public static void handleError(final LossDetailActivity activity, final String error) {
        activity.showError(error);
    }
    public int pageSize = 1;
    public final void showResult(LossRecordResponse response) {
        dataList = response.getData().getData();
        if (adapter.getItemCount() > 0 && pageSize != 1) {
            adapter.addItems(dataList);
            listView.loadMoreComplete();
        } else {
            listView.setVisibility(View.VISIBLE);
            adapter.replaceItems(dataList);
            listView.refreshComplete();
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

        if (dataList.size() < 10) {
            listView.setNoMore(true);
        } else {
            listView.setLoadingMoreEnabled(true);
            listView.setNoMore(false);
            page += 1;
        }
    }

    public final void showError(final String error) {
        listView.refreshComplete();
        listView.setNoMore(false);
        if (netErrorLayout != null) {
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
            netErrorLayout.setVisibility(View.VISIBLE);
        }
        emptyView.setVisibility(View.VISIBLE);
        emptyTitle.setVisibility(View.GONE);
        animLayout.setVisibility(View.GONE);
        if (!"".equals(error)) {
            showToastPopWindow(error);
        }
    }

    /**
     * 获取列表
     */
    public final void requestList() {
        presenter.submitReport(page, type, symbol, side, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                try {
                    LossRecordResponse entity = gson.fromJson(object.toString(), LossRecordResponse.class);
                    handleResult(LossDetailActivity.this, entity);
                } catch (Exception e) {
                    handleError(LossDetailActivity.this, "");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                handleError(LossDetailActivity.this, "");
            }
        });
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean message) throws Exception {
                        if (message == true) {
                            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                errorClick(netErrorLayout);
                            }
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance()
                .observe(StringDecoder.decode("",
                        ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle message) throws Exception {
                        if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                            errorClick(netErrorLayout);
                        }
                    }
                }));
    }
}
