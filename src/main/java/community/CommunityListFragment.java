package community;

import again.craft.screen.scope.DiningUrge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.deposit.list.DepositListAdapter;
import app.device2.DeviceUtils;
import app.dialog8.ActionDialog;
import app.json.JsonUtils;
import image.ImageLoader;
import tracking.EventTracker;
import app.strings.StringDecoder;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import manner.mistake.under.PhotoIgnore;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;
import tissue.project.strategy.married.GlobalConstants;

public class CommunityListFragment extends BaseFragment implements PhotoIgnore.LoadingListener {

    public PhotoIgnore listView;
    public View emptyLayout;
    public WorkElementary netErrorLayout;
    public DiningUrge animView;
    public DepositListAdapter adapter;
    public ImageView questionView;
    public int defaultPage = 1;
    public int currentPage = defaultPage;
    public boolean loadMoreEnabled = true;
    public boolean pullRefreshEnabled = true;

    public int loadState = 1;

    public boolean userVisible = false;

    public static synchronized CommunityListFragment newInstance() {
        CommunityListFragment fragment = new CommunityListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        currentPage = defaultPage;
        loadState = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
            return;
        }
        listView.setLoadingMore(false);
        if (!requested) {
            requestPage(currentPage);
        }
        if (!loadMoreEnabled) {
            listView.setPullRefreshEnabled(false);
        }
    }

    @Override
    public void onLoadMore() {
        loadState = 2;
        if(!NetworkUtils.checkNetworkAndNotify()) {
            showError("");
            return;
        }
        try {
            Object obj = adapter.getItemAt(adapter.getItemCount() - 1);
            if (obj != null) {
                requestPage(currentPage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView titleView;
    public TextView subtitleView;

    @Override
    public void initViews() {
        listView = (PhotoIgnore) rootView.findViewById(R.id.list_view);
        emptyLayout = rootView.findViewById(R.id.empty_title_layout);
        netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
        animView = rootView.findViewById(R.id.anim_view);
        animView.setImageSrc(R.mipmap.icon_anim_depo_no_pay);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad(v);
            }
        });
        titleView = rootView.findViewById(R.id.empty_title);
        subtitleView = rootView.findViewById(R.id.empty_subtitle);
        titleView.setText("");
        subtitleView.setVisibility(View.GONE);

        questionView = rootView.findViewById(R.id.community_question_view);
        int size = (int)  (DeviceUtils.getInstance().getDensity(hostActivity) * 83);
        Bitmap bm = ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.a_icon_depo_del, size);
        questionView.setImageBitmap(bm);
        questionView.setVisibility(View.VISIBLE);
        questionView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ActionDialog.showDialogByResId(hostActivity, R.string.depo_depo_item_tips3, R.string.depo_depo_dialog_btn2, R.string.depo_depo_dialog_btn1, new DialogClickListener() {

                                                    @Override
                                                    public void onClick(int buttonId) {
                                                        if (buttonId == R.id.action_btn_pos) {
                                                            EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);
                                                            if (!NetworkUtils.checkNetworkAndNotify()) {
                                                                return;
                                                            }
                                                            callCancel(CommunityListFragment.this);
                                                        }
                                                    }
                                                }).show();
                                            }
                                        }
        );

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        setLoadFlags(pullRefreshEnabled, loadMoreEnabled);
    }
    public void setLoadFlags(boolean pullRefreshEnabled, boolean loadMoreEnabled) {
        this.pullRefreshEnabled = pullRefreshEnabled;
        this.loadMoreEnabled = loadMoreEnabled;
        if (listView != null && !pullRefreshEnabled) {
            listView.setLoadingMoreEnabled(false);
            listView.reset();
        }
    }
    public final void cancelItem() {
        ((BaseActivity)hostActivity).showLoading();
        presenter.queryRealNameStatus(hostActivity, new RequestCallback() {

            @Override
            public void onSuccess(Object object) {
                if (JsonUtils.isWrappedJson(object.toString())) {
                    showDialog(MainApplication.getAppString(R.string.depo_depo_cancel_suc));
                    applyResult(CommunityListFragment.this,new ChunkBatch());
                }
                ((BaseActivity)hostActivity).hideLoading();
            }

            @Override
            public void onFailure(String code, String msg) {
                showDialog(msg);
                ((BaseActivity)hostActivity).hideLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_item;
    }

    public AccountApi presenter;

    @Override
    public void initData() {
        presenter = new AccountApi(getActivity()) ;
        adapter = new DepositListAdapter(getActivity(), listView, emptyLayout, questionView) ;
        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        if (userVisible) {
            listView.setRefreshing(true);
        }
        listView.reset();
    }

    @Override
    public void onLoadData() {

        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean b) throws Exception {
                        if (b) {
                            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                retryLoad(netErrorLayout);
                            }
                        }
                    }
                })
        );
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) throws Exception {
                        if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                            retryLoad(netErrorLayout);
                        }
                    }
                })
        );


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.release();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            listView.onShown();
            if (adapter != null) {
                adapter.startRefreshTimer();
            }
        }else {
            if (adapter != null) {
                adapter.cancelRefreshTask();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        listView.onShown();
        if (adapter != null) {
            adapter.startRefreshTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.cancelRefreshTask();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkOnline()  && netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                retryLoad(netErrorLayout);
            }
            if (null != listView) {
                listView.setRefreshing(true);
            }
        }
    }

    public void retryLoad(View v) {
        if(!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }
        if (animView != null) {
            animView.setVisibility(View.VISIBLE);
        }
        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
            listView.reset();
            listView.setRefreshing(true);
        }
    }

    public boolean requested = false;

    public final void requestPage(int page) {
        presenter.fetchRecordList(hostActivity, page, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                if (JsonUtils.isWrappedJson(object.toString())) {
                    ChunkBatch result = new ChunkBatch();
                    JsonUtils.addJsonValues(result, object);
                    applyResult(CommunityListFragment.this, result);
                }else {
                    showErrorStatic(CommunityListFragment.this, "");
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showErrorStatic(CommunityListFragment.this, msg);
            }
        });

    }


    public final void showError(String msg) {
        if (currentPage == defaultPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            listView.setVisibility(View.GONE);
            if (netErrorLayout != null) {
                netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
                netErrorLayout.setVisibility(View.VISIBLE);
            }
            emptyLayout.setVisibility(View.GONE);
            animView.setVisibility(View.GONE);
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }
    }
    public final void handleResult(ChunkBatch result) {
        if (adapter.getItemCount() > 0 && loadState != 1) {
            adapter.appendData(result);
            listView.loadMoreComplete();
        } else {
            adapter.replaceData(result);
            listView.refreshComplete();
            //列表为空时
            if (adapter.getItemCount() < 1) {
                emptyLayout.setVisibility(View.VISIBLE);
                netErrorLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
            } else {
                emptyLayout.setVisibility(View.GONE);
                animView.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }
        if (result.getItemCount() < 10) {
            listView.setNoMore(true);
        } else {
            listView.setNoMore(false);
            currentPage ++;
        }
    }

    public static void callCancel(CommunityListFragment receiver) {
        receiver.cancelItem();
    }
    public static void applyResult(CommunityListFragment receiver,ChunkBatch result) {
        receiver.handleResult(result);
    }
    public static void showErrorStatic(CommunityListFragment receiver,String msg) {
        receiver.showError(msg);
    }
}
