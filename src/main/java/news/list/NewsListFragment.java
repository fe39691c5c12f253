package news.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;

import chart.listener.ItemSelectListener;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.account.AccountApi;

import news2.NewsAdapter;

import app.strings.StringDecoder;

import sea.cash.often.distinct.MainApplication;
import again.craft.screen.scope.DiningUrge;
import tissue.income.researcher.his.WorkElementary;
import manner.mistake.under.PhotoIgnore;

public class NewsListFragment extends BaseFragment implements PhotoIgnore.LoadingListener {
    public NewsAdapter adapter;
    public PhotoIgnore listView;
    public WorkElementary netErrorLayout;
    public View emptyView;
    public DiningUrge animLayout;
    public TextView emptyTitle;
    public String channelId;
    public String source;
    public String extra;
    public int pageStart = 0;
    public int page = 0;
    public boolean pullRefreshEnabled = true;
    public boolean loadMoreEnabled = true;
    public int loadType = 1;
    public String keyword = "";

    public NewsListFragment() {
    }

    public static synchronized NewsListFragment newInstance(String newsChannelId, String source, String extra, String keyword) {
        NewsListFragment newsListFragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), newsChannelId);
        args.putString(StringDecoder.decode("", ""), source);
        args.putString(StringDecoder.decode("", ""), extra);
        args.putString(StringDecoder.decode("", ""), keyword);
        newsListFragment.setArguments(args);
        return newsListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_item;
    }

    @Override
    public void onLoadMore() {
        this.loadType = 2;
        if (!NetworkUtils.checkNetworkAndNotify()) {
            this.handleError("");
        } else {
            try {
                NewsAdapter newsAdapter = this.adapter;
                ParamBundle paramBundle = newsAdapter.getItem(newsAdapter.getItemCount() - 1);
                if (paramBundle != null) {
                    long postId = paramBundle.getLong(StringDecoder.decode("", ""));
                    this.requestNews(Integer.valueOf(this.channelId), postId);
                }

            } catch (Exception e) {
            }
        }
    }

    @Override
    public void initViews() {
        this.listView = (PhotoIgnore) this.rootView.findViewById(R.id.list_view);
        this.netErrorLayout = (WorkElementary) this.rootView.findViewById(R.id.net_error_layout);
        this.emptyView = this.rootView.findViewById(R.id.rl_empty);
        this.animLayout = (DiningUrge) this.rootView.findViewById(R.id.animLayout);
        this.emptyTitle = (TextView) this.rootView.findViewById(R.id.emptyTitle);
        this.netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsListFragment.this.retry(v);
            }
        });
        this.listView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.setLoadFlags(this.loadMoreEnabled, this.pullRefreshEnabled);
        this.emptyTitle.setText(MainApplication.getAppString(R.string.system_news_no_date));
    }

    @Override
    public void initData() {
        this.adapter = new NewsAdapter(this.getActivity(), this.channelId, this.keyword, new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle paramBundle) {
                ParamBundle item = NewsListFragment.this.adapter.getItem(position);
                EngineBridge.getInstance().setSlot(1, NewsListFragment.this.channelId, item.getInt(StringDecoder.decode("", "")));
                NewsListFragment.this.adapter.addReadId(item.getInt(StringDecoder.decode("", "")));
                ActivityManager.showNewsDetailActivity(NewsListFragment.this.getActivity(), NewsListFragment.this.source, item, NewsListFragment.this.channelId);
            }
        });
        this.listView.setAdapter(this.adapter);
        this.listView.setLoadingListener(this);
        this.listView.setRefreshing(true);
        this.listView.reset();
    }

    @Override
    public void onLoadData() {
        this.addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                if (aBoolean && NewsListFragment.this.netErrorLayout != null && NewsListFragment.this.netErrorLayout.getVisibility() == 0) {
                    NewsListFragment.this.retry(NewsListFragment.this.netErrorLayout);
                }

            }
        }));
        this.addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) throws Exception {
                if (NewsListFragment.this.netErrorLayout != null && NewsListFragment.this.netErrorLayout.getVisibility() == 0) {
                    NewsListFragment.this.retry(NewsListFragment.this.netErrorLayout);
                }

            }
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.channelId = this.getArguments().getString(StringDecoder.decode("", ""));
            this.keyword = this.getArguments().getString(StringDecoder.decode("", ""));
            this.source = this.getArguments().getString(StringDecoder.decode("", ""));
            this.extra = this.getArguments().getString(StringDecoder.decode("", ""));
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.listView.refreshViews();
        }

    }

    @Override
    public void onRefresh() {
        this.page = this.pageStart;
        this.loadType = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            this.handleError("");
        } else {
            this.listView.setLoadingMore(false);
            this.requestNews(Integer.valueOf(this.channelId), 0L);
            if (!this.pullRefreshEnabled) {
                this.listView.setPullRefreshEnabled(false);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

        this.listView.refreshViews();
    }

    public void retry(View v) {
        if (NetworkUtils.checkNetworkAndNotify()) {
            if (this.netErrorLayout != null) {
                this.netErrorLayout.setVisibility(8);
            }

            if (this.animLayout != null) {
                this.animLayout.setVisibility(0);
            }

            if (this.listView != null) {
                this.listView.setVisibility(0);
                this.listView.reset();
                this.listView.setRefreshing(true);
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkOnline() && this.netErrorLayout != null && this.netErrorLayout.getVisibility() == 0) {
                this.retry(this.netErrorLayout);
            } else if (this.listView != null) {
                this.refreshFromStart();
            }
        }

    }

    public final void showResult(ChunkBatch feed) {
        this.animLayout.setVisibility(8);
        if (this.adapter.getItemCount() > 0 && this.loadType != 1) {
            this.adapter.appendItems(feed);
            this.listView.loadMoreComplete();
            // a page shorter than the page size means there is nothing more to load
            this.listView.setNoMore(feed.getItemCount() < 10);
        } else {
            this.adapter.replaceItems(feed);
            this.listView.refreshComplete();
            if (this.adapter.getItemCount() < 1) {
                this.emptyView.setVisibility(0);
                this.emptyTitle.setVisibility(0);
                this.netErrorLayout.setVisibility(8);
            } else {
                this.emptyView.setVisibility(8);
            }
            this.listView.setNoMore(false);
        }

        ++this.page;
    }

    public final void handleError(String errorMsg) {
        if (this.page == this.pageStart) {
            this.listView.refreshComplete();
            this.listView.setNoMore(false);
            this.listView.setVisibility(8);
            if (this.netErrorLayout != null) {
                this.netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentHUrl);
                this.netErrorLayout.setVisibility(0);
            }

            this.emptyView.setVisibility(0);
            this.emptyTitle.setVisibility(8);
            this.animLayout.setVisibility(8);
        } else {
            this.listView.loadMoreComplete();
            this.listView.setNoMore(true);
        }

        if (this.isResumed() && this.isVisible() && this.getActivity() != null && !"".equals(errorMsg)) {
            this.showDialog(errorMsg);
        }

    }

    public void refreshFromStart() {
        this.listView.setRefreshing(true);
        this.page = this.pageStart;
        this.loadType = 1;
    }

    public void setLoadFlags(boolean loadMore, boolean pullRefresh) {
        this.loadMoreEnabled = loadMore;
        this.pullRefreshEnabled = pullRefresh;
        if (this.listView != null && !loadMore) {
            this.listView.setLoadingMoreEnabled(false);
            this.listView.reset();
        }

    }

    public final void requestNews(int id, long postId) {
        (new AccountApi()).queryRecentCarrier(this.getActivity(), id, 10, postId, "", new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                try {
                    ChunkBatch feed = (ChunkBatch) o;
                    if (feed != null) {
                        showResult(feed);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                NewsListFragment.this.handleError("");
                if (NewsListFragment.this.isResumed() && !"".equals(errorMessage) && NetworkUtils.checkNetworkAndNotify()) {
                    NewsListFragment.this.showDialog(errorMessage);
                }

            }
        });
    }
}
