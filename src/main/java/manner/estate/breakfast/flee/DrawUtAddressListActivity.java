package manner.estate.breakfast.flee;

import app.account.AccountApi;

import app.address.AddressListAdapter;

import again.craft.screen.scope.DiningUrge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base4.BaseActivity;

import app.batch.ChunkBatch;

import com.base.common.ActivityManager;

import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import app.json.JsonUtils;

import chart.listener.ItemSelectListener;

import manner.mistake.under.PhotoIgnore;

import app.task.model.ParamBundle;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

import tissue.income.researcher.his.WorkElementary;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import widget.common.DialogClickListener;

public class DrawUtAddressListActivity extends BaseActivity implements PhotoIgnore.LoadingListener {

    public AddressListAdapter adapter;
    public String activityParam;
    public DiningUrge animView;
    public View emptySubtitleView;
    public View emptyTitleLayout;
    public PhotoIgnore listView;
    public WorkElementary netErrorLayout;
    public AccountApi presenter;
    public String defaultTitle = StringDecoder.decode("", "");
    public int firstPage = 1;
    public int currentPage = 1;
    public boolean loadingMoreEnabled = true;
    public boolean pullRefreshEnabled = false;
    // 1 while refreshing from the first page, 2 while loading more
    public int loadingState = 1;
    public boolean loading = false;

    @Override
    public void onLoadMore() {
        this.loadingState = 2;
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showError("");
            return;
        }
        try {
            if (this.adapter.getItem(this.adapter.getItemCount() - 1) != null) {
                loadData(this.currentPage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void errorClick(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        WorkElementary netErrorView = this.netErrorLayout;
        if (netErrorView != null) {
            netErrorView.setVisibility(8);
        }
        DiningUrge loadingAnimView = this.animView;
        if (loadingAnimView != null) {
            loadingAnimView.setVisibility(0);
        }
        PhotoIgnore refreshListView = this.listView;
        if (refreshListView != null) {
            refreshListView.setVisibility(0);
            this.listView.reset();
            this.listView.setRefreshing(true);
        }
    }

    public final void showResult(ChunkBatch chunkBatch) {
        if (this.adapter.getItemCount() > 0 && this.loadingState != 1) {
            this.adapter.setData(chunkBatch);
            this.listView.loadMoreComplete();
        } else {
            this.adapter.replaceData(chunkBatch);
            this.listView.refreshComplete();
            if (this.adapter.getItemCount() < 1) {
                this.emptyTitleLayout.setVisibility(0);
                this.netErrorLayout.setVisibility(8);
                this.animView.setVisibility(8);
                this.listView.setVisibility(8);
            } else {
                this.emptyTitleLayout.setVisibility(8);
                this.animView.setVisibility(8);
                this.netErrorLayout.setVisibility(8);
                this.listView.setVisibility(0);
            }
        }
        // a page with fewer than 10 items is the last one
        if (chunkBatch.getItemCount() < 10) {
            this.listView.setNoMore(true);
            return;
        }
        this.listView.setNoMore(false);
        this.currentPage++;
    }

    public final void showError(String str) {
        if (this.currentPage == this.firstPage) {
            this.listView.refreshComplete();
            this.listView.setNoMore(false);
            this.listView.setVisibility(8);
            WorkElementary netErrorView = this.netErrorLayout;
            if (netErrorView != null) {
                netErrorView.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
                this.netErrorLayout.setVisibility(0);
            }
            this.emptyTitleLayout.setVisibility(8);
            this.animView.setVisibility(8);
            return;
        }
        this.listView.loadMoreComplete();
        this.listView.setNoMore(true);
    }

    @Override
    public void initLayoutView() {
        this.mTitleBar.setAppTitle(R.string.depo_ut_draw_add_title5);
        this.mTitleBar.setRightResource(R.mipmap.a_icon_depo_add, 0);
        this.listView = (PhotoIgnore) findViewById(R.id.list_view);
        this.animView = (DiningUrge) findViewById(R.id.anim_view);
        this.emptyTitleLayout = findViewById(R.id.empty_title_layout);
        View findViewById = findViewById(R.id.empty_subtitle);
        this.emptySubtitleView = findViewById;
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityManager.showDrawUtAddressAddActivity(DrawUtAddressListActivity.this, DrawUtAddressListActivity.this.activityParam, null, StringDecoder.decode("", ""));
            }
        });
        WorkElementary netErrorView = (WorkElementary) findViewById(R.id.net_error_layout);
        this.netErrorLayout = netErrorView;
        netErrorView.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DrawUtAddressListActivity.this.errorClick(view);
            }
        });
        this.listView.setLayoutManager(new LinearLayoutManager(this));
        setRefreshState(this.pullRefreshEnabled, this.loadingMoreEnabled);
        this.mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int i) {
                if (i == R.id.title_left_btn) {
                    DrawUtAddressListActivity.this.finish();
                } else if (i == R.id.title_right_btn) {
                    ActivityManager.showDrawUtAddressAddActivity(DrawUtAddressListActivity.this, DrawUtAddressListActivity.this.activityParam, null, StringDecoder.decode("", ""));
                }
            }
        });
    }

    @Override
    public void initViewData() {
        this.presenter = new AccountApi(this);
        AddressListAdapter addressListAdapter = new AddressListAdapter(this, this.listView, this.emptyTitleLayout, new ItemSelectListener() {
            @Override
            public void onItemSelected(int i, ParamBundle paramBundle) {
                // only addresses passing this flag can be picked
                if (!paramBundle.getBoolean(StringDecoder.decode("", ""))) {
                    DrawUtAddressListActivity.this.showToastPopWindow(MainApplication.getAppString(R.string.depo_ut_draw_tips8));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode("", ""), paramBundle);
                DrawUtAddressListActivity.this.setResult(213, intent);
                DrawUtAddressListActivity.this.finish();
            }
        });
        this.adapter = addressListAdapter;
        this.listView.setAdapter(addressListAdapter);
        this.listView.setLoadingListener(this);
        this.listView.setRefreshing(true);
        this.listView.reset();
    }

    @Override
    public void onRefresh() {
        this.currentPage = this.firstPage;
        this.loadingState = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
            return;
        }
        this.listView.setLoadingMore(false);
        if (!this.loading) {
            loadData(this.currentPage);
        }
        if (!this.loadingMoreEnabled) {
            this.listView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public void registerRxBus() {
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean bool) throws Exception {
                if (bool.booleanValue() && DrawUtAddressListActivity.this.netErrorLayout != null && DrawUtAddressListActivity.this.netErrorLayout.getVisibility() == 0) {
                    DrawUtAddressListActivity.this.errorClick(DrawUtAddressListActivity.this.netErrorLayout);
                }
            }
        }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Bundle bundle) throws Exception {
                if (DrawUtAddressListActivity.this.netErrorLayout != null && DrawUtAddressListActivity.this.netErrorLayout.getVisibility() == 0) {
                    DrawUtAddressListActivity.this.errorClick(DrawUtAddressListActivity.this.netErrorLayout);
                }
            }
        }));
    }

    public void setRefreshState(boolean z, boolean z2) {
        this.pullRefreshEnabled = z;
        this.loadingMoreEnabled = z2;
        PhotoIgnore refreshListView = this.listView;
        if (refreshListView == null || z) {
            return;
        }
        refreshListView.setLoadingMoreEnabled(false);
        this.listView.reset();
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == 213) {
            onRefresh();
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_depo_draw_ut_address_list;
    }

    public final void loadData(int i) {
        this.presenter.queryByKey(this.mContext, this.activityParam, new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                ChunkBatch chunkBatch = new ChunkBatch();
                JsonUtils.addJsonValues(chunkBatch, obj);
                DrawUtAddressListActivity.this.showResult(chunkBatch);
            }

            @Override
            public void onFailure(String str, String str2) {
                DrawUtAddressListActivity.this.showError(str2);
            }
        });
    }

    @Override
    public void setActivityParam() {
        this.activityParam = getIntent().getStringExtra(StringDecoder.decode("", ""));
    }
}
