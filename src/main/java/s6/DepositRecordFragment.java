package s6;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountApi;

import funds.RecordListAdapter;

import hyh.ph.bn.R;

import app.time2.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;

import manner.mistake.under.PhotoIgnore;

import org.json.JSONException;
import org.json.JSONObject;

import tissue.income.researcher.his.WorkElementary;

import app.json.JsonUtils;

import app.strings.StringDecoder;

import app.batch.ChunkBatch;

import app.base6.BaseFragment;

public class DepositRecordFragment extends BaseFragment implements PhotoIgnore.LoadingListener {
    public RecordListAdapter adapter;
    public Calendar calendar;
    public AccountApi apiService;
    public PhotoIgnore listView;
    public DiningUrge animView;
    public TextView emptyTitle;
    public View emptyTitleLayout;
    public WorkElementary netErrorLayout;
    public String today = "";
    public int firstPage = 1;
    public int currentPage = 1;
    public boolean pullRefreshEnabled = true;
    public boolean loadingMoreEnabled = true;
    public int loadMode = 1;
    public boolean loadingInProgress = false;
    public String startDate = "";
    public String endDate = "";
    public int recordType = 0;

    @Override // manner.mistake.under.PhotoIgnore.LoadingListener
    public void onLoadMore() {
        this.loadMode = 2;
        if (!NetworkUtils.checkNetworkAndNotify()) {
            onLoadFailed("");
            return;
        }
        try {
            if (this.adapter.getItem(this.adapter.getItemCount() - 1) != null) {
                loadPage(this.currentPage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.base6.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_depo_ut_record_item;
    }

    @Override // app.base6.BaseFragment
    public void initViews() {
        this.listView = (PhotoIgnore) this.rootView.findViewById(R.id.list_view);
        this.emptyTitleLayout = this.rootView.findViewById(R.id.empty_title_layout);
        this.netErrorLayout = (WorkElementary) this.rootView.findViewById(R.id.net_error_layout);
        DiningUrge diningUrge = (DiningUrge) this.rootView.findViewById(R.id.anim_view);
        this.animView = diningUrge;
        diningUrge.setImageSrc(R.mipmap.icon_anim_depo_pay);
        this.netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                DepositRecordFragment.this.onRetry(view);
            }
        });
        this.emptyTitle = (TextView) this.rootView.findViewById(R.id.empty_title);
        this.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setLoadingFlags(this.loadingMoreEnabled, this.pullRefreshEnabled);
    }

    @Override // app.base6.BaseFragment
    public void initData() {
        Calendar instance = Calendar.getInstance();
        this.calendar = instance;
        this.today = TimeUtils.logDate(instance.getTime());
        AccountApi accountApi = new AccountApi(getActivity());
        this.apiService = accountApi;
        RecordListAdapter recordListAdapter = new RecordListAdapter(getActivity(), this.listView, this.recordType);
        this.adapter = recordListAdapter;
        this.listView.setAdapter(this.adapter);
        this.listView.setLoadingListener(this);
        this.listView.reset();
        setDateRange(TimeUtils.formatDateRange(2), this.today);
    }

    @Override // app.base6.BaseFragment
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override // io.reactivex.functions.Consumer
            public void accept(@NonNull Boolean bool) throws Exception {
                if (bool.booleanValue()) {
                    LinearLayout linearLayout = DepositRecordFragment.this.netErrorLayout;
                    if (linearLayout == null || linearLayout.getVisibility() != 0) {
                        return;
                    }
                    DepositRecordFragment depositRecordFragment = DepositRecordFragment.this;
                    depositRecordFragment.onRetry(depositRecordFragment.netErrorLayout);
                }
            }
        }));
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override // io.reactivex.functions.Consumer
            public void accept(@NonNull Bundle bundle) throws Exception {
                LinearLayout linearLayout = DepositRecordFragment.this.netErrorLayout;
                if (linearLayout == null || linearLayout.getVisibility() != 0) {
                    return;
                }
                DepositRecordFragment depositRecordFragment = DepositRecordFragment.this;
                depositRecordFragment.onRetry(depositRecordFragment.netErrorLayout);
            }
        }));
    }

    @Override // androidx.fragment.app.Fragment
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        if (z) {
            return;
        }
        this.listView.onVisible();
    }

    @Override // manner.mistake.under.PhotoIgnore.LoadingListener
    public void onRefresh() {
        this.currentPage = this.firstPage;
        this.loadMode = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            onLoadFailed("");
            return;
        }
        this.listView.setLoadingMore(false);
        if (!this.loadingInProgress) {
            loadPage(this.currentPage);
        }
        if (!this.pullRefreshEnabled) {
            this.listView.setPullRefreshEnabled(false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        this.listView.onVisible();
    }

    public static synchronized DepositRecordFragment newInstance(int i) {
        DepositRecordFragment depositRecordFragment;
        synchronized (DepositRecordFragment.class) {
            depositRecordFragment = new DepositRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), i);
            depositRecordFragment.setArguments(bundle);
        }
        return depositRecordFragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void setArguments(@Nullable Bundle bundle) {
        super.setArguments(bundle);
        this.recordType = bundle.getInt(StringDecoder.decode("", ""));
    }

    public void onRetry(View view) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        LinearLayout linearLayout = this.netErrorLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        DiningUrge diningUrge = this.animView;
        if (diningUrge != null) {
            diningUrge.setVisibility(0);
        }
        PhotoIgnore photoIgnore = this.listView;
        if (photoIgnore != null) {
            photoIgnore.setVisibility(0);
            this.listView.reset();
            this.listView.setRefreshing(true);
        }
    }

    public void setDateRange(String str, String str2) {
        this.startDate = str;
        this.endDate = str2;
        if (this.listView != null) {
            this.listView.scrollToPosition(0);
            this.listView.setRefreshing(true);
        }
    }

    public final void onDataLoaded(ChunkBatch chunkBatch) {
        if (this.adapter.getItemCount() > 0 && this.loadMode != 1) {
            this.adapter.addItems(chunkBatch);
            this.listView.loadMoreComplete();
        } else {
            this.adapter.setItems(chunkBatch);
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
        if (chunkBatch.getItemCount() < 10) {
            this.listView.setNoMore(true);
        } else {
            this.listView.setNoMore(false);
            this.currentPage++;
        }
    }

    public final void loadPage(int i) {
        int i2 = this.recordType;
        if (i2 == 1) {
            this.apiService.submitRecord(this.hostActivity, i, "", this.startDate, this.endDate, new RequestCallback() {
                @Override // app.config2.RequestCallback
                public void onSuccess(Object obj) {
                    ChunkBatch chunkBatch = new ChunkBatch();
                    if (JsonUtils.isWrappedJson(obj.toString())) {
                        try {
                            JsonUtils.addJsonValues(chunkBatch, new JSONObject(obj.toString()).optJSONArray(StringDecoder.decode("", "")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    DepositRecordFragment.this.onDataLoaded(chunkBatch);
                }

                @Override // app.config2.RequestCallback
                public void onFailure(String str, String str2) {
                    DepositRecordFragment.this.onLoadFailed(str2);
                }
            });
        } else if (i2 != 2) {
        } else {
            this.apiService.submitForm(this.hostActivity, i, this.startDate, this.endDate, new RequestCallback() {
                @Override // app.config2.RequestCallback
                public void onSuccess(Object obj) {
                    ChunkBatch chunkBatch = new ChunkBatch();
                    if (JsonUtils.isWrappedJson(obj.toString())) {
                        try {
                            JsonUtils.addJsonValues(chunkBatch, new JSONObject(obj.toString()).optJSONArray(StringDecoder.decode("", "")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    DepositRecordFragment.this.onDataLoaded(chunkBatch);
                }

                @Override // app.config2.RequestCallback
                public void onFailure(String str, String str2) {
                    DepositRecordFragment.this.onLoadFailed(str2);
                }
            });
        }
    }

    public final void onLoadFailed(String str) {
        if (this.currentPage == this.firstPage) {
            this.listView.refreshComplete();
            this.listView.setNoMore(false);
            this.listView.setVisibility(8);
            WorkElementary workElementary = this.netErrorLayout;
            if (workElementary != null) {
                workElementary.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
                this.netErrorLayout.setVisibility(0);
            }
            this.emptyTitleLayout.setVisibility(8);
            this.animView.setVisibility(8);
        } else {
            this.listView.loadMoreComplete();
            this.listView.setNoMore(true);
        }
    }

    public void setLoadingFlags(boolean z, boolean z2) {
        this.loadingMoreEnabled = z;
        this.pullRefreshEnabled = z2;
        PhotoIgnore photoIgnore = this.listView;
        if (photoIgnore != null && !z) {
            photoIgnore.setLoadingMoreEnabled(false);
            this.listView.reset();
        }
    }
}
