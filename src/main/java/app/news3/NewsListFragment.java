package app.news3;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import engine.bridge.EngineBridge;
import app.account.AccountApi;
import news2.NewsAdapter;
import app.strings.StringDecoder;
import tissue.income.researcher.his.WorkElementary;
import sea.cash.often.distinct.MainApplication;
public class NewsListFragment extends BaseFragment implements OnLoadMoreListener {
  public RecyclerView listView;
  public TextView emptyTitle;
  public WorkElementary netErrorLayout;
  public DiningUrge animLayout;
  public View emptyView;
  public SmartRefreshLayout refreshLayout;

  public String currencyId;
  public String exchangeName;
  public String value;
  public NewsAdapter adapter;
  public int initialPage = 0;
  public int currentPage = 0;
  public int loadType = 1;
  public String type = "";

  public NewsListFragment() {
  }

  public static synchronized NewsListFragment newInstance(String currencyId, String type, String exchangeName, String value) {
    NewsListFragment fragment = new NewsListFragment();
    Bundle args = new Bundle();
    args.putString(StringDecoder.decode("", ""), currencyId);
    args.putString(StringDecoder.decode("", ""), type);
    args.putString(StringDecoder.decode("", ""), exchangeName);
    args.putString(StringDecoder.decode("", ""), value);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void initViews() {
    listView = (RecyclerView) rootView.findViewById(R.id.list_view);
    emptyTitle = (TextView) rootView.findViewById(R.id.empty_title);
    netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
    animLayout = (DiningUrge) rootView.findViewById(R.id.animLayout);
    emptyView = rootView.findViewById(R.id.rl_empty);
    refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_root);

    netErrorLayout.setClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        reload();
      }
    });

    listView.setLayoutManager(new LinearLayoutManager(getActivity()));
    emptyTitle.setText(MainApplication.getAppString(R.string.system_news_no_date));

    if (type.equals(StringDecoder.decode("", ""))) {
      animLayout.setImageSrc(R.mipmap.icon_anim_news_fragment1);
    }
  }

  @Override public void initData() {
    loadNews(0);

    adapter = new NewsAdapter(getActivity(), currencyId, type, new ItemSelectListener() {
      @Override public void onItemSelected(int index, ParamBundle model) {
        ParamBundle newsItem = adapter.getItem(index);

        EngineBridge.getInstance().setSlot(1, currencyId, newsItem.getInt(StringDecoder.decode("", "")));

        //加入已读id
        adapter.addReadId(newsItem.getInt(StringDecoder.decode("", "")));
        //跳转到详情
        ActivityManager.showNewsDetailActivity(getActivity(), exchangeName, newsItem, currencyId);
      }
    });
    listView.setAdapter(adapter);

    refreshLayout.setEnableRefresh(false);
    refreshLayout.setRefreshFooter(new ClassicsFooter(MainApplication.getApp()));
    refreshLayout.setOnLoadMoreListener(this);
  }

  @Override public void onLoadData() {
    addDisposable(
        RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
          @Override public void accept(@NonNull Boolean aBoolean) {
            try {
              if (aBoolean) {
                if (adapter != null && adapter.getItemCount() <= 0) {
                  reload();
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }));
    addDisposable(
        RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
          @Override public void accept(@NonNull Bundle bundle) {
            try {
              if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                reload();
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      currencyId = getArguments().getString(StringDecoder.decode("", ""));
      type = getArguments().getString(StringDecoder.decode("", ""));
      exchangeName = getArguments().getString(StringDecoder.decode("", ""));
      value = getArguments().getString(StringDecoder.decode("", ""));
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (listView != null) {
      listView.clearOnScrollListeners();
      listView = null;
    }
    if (refreshLayout != null) {
      refreshLayout = null;
    }
  }

  @Override public void onLoadMore(@androidx.annotation.NonNull RefreshLayout layout) {
    loadType = 2;
    refreshLayout.finishLoadMore(500);
    if (!NetworkUtils.checkNetworkAndNotify()) {
      showError("");
      return;
    }
    try {
      ParamBundle newsItem = adapter.getItem(adapter.getItemCount() - 1);
      if (newsItem != null) {
        loadNews(newsItem.getLong(StringDecoder.decode("", "")));
      }
    } catch (Exception e) {
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser && NetworkUtils.isNetworkOnline()) {
      if (adapter != null && adapter.getItemCount() <= 0) {
        reload();
      }
    }
  }

  public void reload() {
    if (!NetworkUtils.checkNetworkAndNotify()) {
      return;
    }
    if (netErrorLayout != null) {
      netErrorLayout.setVisibility(View.GONE);
    }
    if (animLayout != null) {
      animLayout.setVisibility(View.VISIBLE);
    }
    loadNews(0);
  }

  public final void loadNews(final long nextId) {
    if (currencyId == null || TextUtils.isEmpty(currencyId)) {
      return;
    }
    int id = Integer.valueOf(currencyId);

    new AccountApi().queryRecentCarrier(getActivity(), id, 15, nextId, "", new RequestCallback() {
      @Override public void onSuccess(Object data) {
        try {
          ChunkBatch response = (ChunkBatch) data;
          if (response != null) {
            onNewsLoaded(response);
          }
        } catch (Exception e) {
        }
      }

      @Override public void onFailure(String code, String msg) {
        showError(msg);
      }
    });
  }

  public final void onNewsLoaded(ChunkBatch data) {
    if (adapter.getItemCount() > 0 && loadType != 1) {
      adapter.appendItems(data);
      refreshLayout.setEnableLoadMore(true);
    } else {
      adapter.replaceItems(data);
      if (adapter.getItemCount() < 1) {
        emptyView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
        animLayout.setVisibility(View.GONE);
        emptyTitle.setVisibility(View.VISIBLE);
        refreshLayout.setEnableLoadMore(false);
      } else {
        emptyView.setVisibility(View.GONE);
        animLayout.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(true);
      }
    }
    if (data.getCount() < 15) {
      refreshLayout.setEnableLoadMore(false);
    } else {
      currentPage++;
    }
  }

  public final void showError(String message) {
    if (currentPage == initialPage) {
      if (netErrorLayout != null) {
        netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentHUrl);
        netErrorLayout.setVisibility(View.VISIBLE);
      }
      emptyView.setVisibility(View.VISIBLE);
      emptyTitle.setVisibility(View.GONE);
      animLayout.setVisibility(View.GONE);
      if (refreshLayout != null) {
        refreshLayout.setEnableLoadMore(false);
      }
    } else if (isResumed() && isVisible() && getActivity() != null) {
      if (!"".equals(message)) {
        showDialog(message);
      }
    }
  }

  public void refreshData() {
    loadType = 1;
    loadNews(0);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_news_item3;
  }

  /**
   * 列表回到顶部
   */
  public void scrollToTop() {
    if (listView != null) {
      listView.scrollToPosition(0);
    }
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }
}
