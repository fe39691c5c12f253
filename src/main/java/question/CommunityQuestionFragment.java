package question;

import again.craft.screen.scope.DiningUrge;

import am.investigator.back.okay.TownCutActivity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.api.AppApi;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.cache.ObjectStore;
import app.callback.ResultCallback;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import community.ui.CommunityQuestionAdapter;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import manner.mistake.under.PhotoIgnore;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import widget.common.DialogClickListener;

import dialog.DialogHelper;

public class CommunityQuestionFragment extends BaseFragment implements PhotoIgnore.LoadingListener {

  public String channel = StringDecoder.decode("","");

  // Controls
  public PhotoIgnore listView;
  public CommunityQuestionAdapter adapter;
  public AccountApi presenter;
  public TextView titleView, subtitleView;
  public View emptyLayout;
  public WorkElementary errorLayout;
  public DiningUrge animView;

  public int firstPage = 1;
  public int currentPage = firstPage;
  public boolean pullRefreshEnabled = true;
  public boolean loadMoreEnabled = true;
  public int loadState = 1;
  public boolean visibleHint = false;
  public boolean loading = false;

  public static synchronized CommunityQuestionFragment newInstance(String title) {
    CommunityQuestionFragment fragment = new CommunityQuestionFragment();
    Bundle args = new Bundle();
    args.putString(StringDecoder.decode("",""), title);
    fragment.setArguments(args);
    return fragment;
  }

  public final void showLoginPrompt() {
    if (errorLayout != null) {
      errorLayout.setVisibility(View.GONE);
    }

    String appString = MainApplication.getAppString(R.string.community_login_title);
    int endIndex = 2;

    if (GTConfig.instance().getAccountType() == 2) {
      appString = MainApplication.getAppString(R.string.community_login_real_title);
      endIndex = 4;
    }
    SpannableString message = new SpannableString(appString);
    ClickableSpan clickSpan = new ClickableSpan() {

      @Override
      public void onClick(View widget) {
        if (GTConfig.instance().getAccountType() == 2) {
          DialogHelper.showConfirmDialog(hostActivity,
                  MainApplication.getAppString(R.string.change_real_account_title),
                  MainApplication.getAppString(R.string.btn_change_trade_real),
                  new DialogClickListener() {
                    @Override
                    public void onConfirm(int btnStatue) {
                      TownCutActivity orderMainNew = (TownCutActivity)
                              ObjectStore
                                      .getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                      if (orderMainNew != null) {
                        orderMainNew.selectTab(StringDecoder.decode("",""), "");
                        orderMainNew.refreshOrderFragment();
                      }
                    }

                  });
        } else {
          ActivityManager.toLoginResult(hostActivity, 317, 2);
        }

      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setFakeBoldText(true);
        //设置部分文字颜色
        ds.setColor(getResources().getColor(R.color.color_k));
        ds.setUnderlineText(false);
      }
    };
    //设置部分文字的点击事件
    message.setSpan(clickSpan, 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    subtitleView.setText(message);
    subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
    subtitleView.setVisibility(View.VISIBLE);
    emptyLayout.setVisibility(View.VISIBLE);
    listView.setVisibility(View.GONE);
    animView.setVisibility(View.GONE);
  }

  @Override
  public void onLoadMore() {
    loadState = 2;

    if (!NetworkUtils.checkNetworkAndNotify()) {
      showError("");
      return;
    }

    try {
      if (adapter.getItem(adapter.getItemCount() - 1) == null) {
        return;
      }
      loadData(currentPage);
    } catch (Exception e) {
    }

  }

  @Override
  public void initViews() {
    listView = (PhotoIgnore)
            rootView.findViewById(R.id.list_view);
    emptyLayout = rootView.findViewById(R.id.empty_title_layout);
    errorLayout = (WorkElementary)
            rootView.findViewById(R.id.net_error_layout);
    animView = (DiningUrge)
            rootView.findViewById(R.id.anim_view);
    errorLayout.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        retryLoad(v);
      }
    });
    titleView = (TextView) rootView.findViewById(R.id.empty_title);
    subtitleView = (TextView)
            rootView.findViewById(R.id.empty_subtitle);

    listView.setLayoutManager(new LinearLayoutManager(getActivity()));
    setLoadingOptions(loadMoreEnabled, pullRefreshEnabled);

  }

  @Override
  public void initData() {
    presenter = new AccountApi(getActivity());
    adapter = new CommunityQuestionAdapter(getActivity(), channel);
    listView.setAdapter(adapter);
    listView.setLoadingListener(this);

    if (visibleHint) {
      listView.setRefreshing(true);
    }
    listView.reset();
  }

  @Override
  public void onLoadData() {
    addDisposable(RxBus.getInstance().observe(StringDecoder.decode("",""), Boolean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(@NonNull Boolean isLogin) throws Exception {
                if (isLogin && errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
                  retryLoad(errorLayout);
                }
              }
            }));

    addDisposable(RxBus.getInstance().observe(StringDecoder.decode("",""), Bundle.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Bundle>() {
              @Override
              public void accept(@NonNull Bundle val) throws Exception {
                if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
                  retryLoad(errorLayout);
                }
              }
            }));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_community_item;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      channel = getArguments().getString(StringDecoder.decode("",""));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (rootView == null) {
      super.onCreateView(inflater, container, savedInstanceState);
    }
    return rootView;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      listView.refreshDisplay();
    }
  }

  @Override
  public void onRefresh() {
    currentPage = firstPage;
    loadState = 1;

    if (!NetworkUtils.isNetworkOnline()) {
      showError("");
      return;
    }

    listView.setFooterVisible(false);

    if (!loading) {
      loadData(currentPage);
    }

    if (!pullRefreshEnabled) {
      listView.setPullRefreshEnabled(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    listView.refreshDisplay();
  }

  public void setLoadingOptions(boolean loadMore, boolean pullRefresh) {
    loadMoreEnabled = loadMore;
    pullRefreshEnabled = pullRefresh;

    // Set loading more enabled / disabled
    if (listView != null && !loadMore) {
      listView.setLoadingMoreEnabled(false);
      listView.reset();
    }
  }

  public void retryLoad(View v) {
    if (!NetworkUtils.checkNetworkAndNotify())  return;

    if (errorLayout != null) {
      errorLayout.setVisibility(View.GONE);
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

  /**
   * 实现Fragment数据的缓加载
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    visibleHint = isVisibleToUser;
    if (isVisibleToUser) {
      if (NetworkUtils.isNetworkOnline()
              && errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
        retryLoad(errorLayout);
      }

      if (listView != null) {
        listView.setRefreshing(true);
      }
    }
  }

  public final void loadData(int page) {

    if (channel.equals(StringDecoder.decode("",""))) {
      if (GTConfig.instance().getAccountType() == 1) {
        loading = true;
        titleView.setText(MainApplication.getAppString(R.string.community_empty_title));
        subtitleView.setText(MainApplication.getAppString(R.string.community_empty_subtitle));
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        requestPageWithLogin(page);
      } else {
        showLoginPrompt();
        loading = false;
      }
    } else {
      listView.setVisibility(View.VISIBLE);
      loading = true;
      requestPage(page);
    }
  }

  public final void requestPage(final int page) {
    new AppApi()
            .fetchLatest(getActivity(), page,
                    new RequestCallback() {

                      @Override
                      public void onSuccess(Object chunkBatch) {
                        loading = false;
                        try {
                          ChunkBatch data = (ChunkBatch) chunkBatch;
                          if (data != null) {
                            handleResult(data);
                          }
                        } catch (Exception e) {
                        }
                      }

                      @Override
                      public void onFailure(String errCode, String message) {
                        loading = false;
                        showError("");
                        if (isResumed() && isVisible() && getActivity() != null
                                && !"".equals(message)) {
                          showDialog(message);
                        }
                      }
                    });
  }

  public final void handleResult(ChunkBatch data) {
    if (adapter.getItemCount() > 0 && loadState != 1) {
      adapter.setData(data);
      listView.loadMoreComplete();
    } else {
      adapter.replaceData(data);
      listView.refreshComplete();
      if (adapter.getItemCount() < 1) {
        emptyLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        animView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
      } else {
        emptyLayout.setVisibility(View.GONE);
        animView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
      }
    }
    // Loading more
    if (data.getItemCount() < 10) {
      listView.setNoMore(true);
    } else {
      listView.setNoMore(false);
      currentPage++;
    }
  }

  public final void showError(String message) {
    if (currentPage == firstPage) {
      listView.refreshComplete();
      listView.setNoMore(false);
      listView.setVisibility(View.GONE);
      if (errorLayout != null) {
        errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentIUrl);
        errorLayout.setVisibility(View.VISIBLE);
      }
      emptyLayout.setVisibility(View.GONE);
      animView.setVisibility(View.GONE);
    } else {
      listView.loadMoreComplete();
      listView.setNoMore(true);
    }

    if (isResumed() && isVisible() && getActivity() != null
            && !"".equals(message)) {
      showDialog(message);
    }
  }

  public final void requestPageWithLogin(final int page) {

    presenter.refreshWithListener(new ResultCallback() {
      @Override
      public void onResult(int type, String errorMsg) {
        loading = false;
        showError("");
      }

      @Override
      public void onError(int type) {
        presenter.uploadInfo(getActivity(), page,
                new RequestCallback() {
                  @Override
                  public void onSuccess(Object chunkBatch) {
                    loading = false;
                    try {
                      ChunkBatch data = (ChunkBatch) chunkBatch;
                      if (data != null) {
                        handleResult(data);
                      }
                    } catch (Exception e) {
                    }
                  }

                  @Override
                  public void onFailure(String errCode, String message) {
                    loading = false;
                    showError("");
                    if (isResumed() && isVisible() && getActivity() != null
                            && !"".equals(message)) {
                      showDialog(message);
                    }
                  }
                });
      }
    });
  }

}
