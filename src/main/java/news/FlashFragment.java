package news;

import again.craft.screen.scope.DiningUrge;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.task.model.ParamBundle;
import app.news4.NewsAdapter;
import app.strings.StringDecoder;
import app.account.AccountApi;

import sea.cash.often.distinct.MainApplication;
import tissue.income.researcher.his.WorkElementary;

/**
 * 首页资讯
 */
public class FlashFragment extends BaseFragment implements OnLoadMoreListener {

    public LinearLayoutManager mLayoutManager;
    public RecyclerView recyclerView;
    public WorkElementary errorLayout;
    public View emptyLayout;
    public DiningUrge animLayout;
    public TextView emptyTitle;
    public NewsAdapter adapter;
    public TextView dateView;
    public SmartRefreshLayout refreshLayout;
    public int firstPageLoadSuccess = 0;
    public int pageLoadSuccessNumber = 0;
    public int requestPage = 1;

    public static FlashFragment newInstance() {
        return new FlashFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_flash;
    }

    @Override
    @SuppressLint("NewApi")
    public void initViews() {
        bindViews();
        dateView.setVisibility(View.VISIBLE);
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new NewsAdapter((BaseActivity) getActivity());
        mLayoutManager.findFirstVisibleItemPosition();
        if (Build.VERSION.SDK_INT >= 23) {
        	// 滑动的时候更新时间
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    updateFirstItemDate();
                }
            });
        } else {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    updateFirstItemDate();
                }
            });
        }
    }

    @Override
    public void initData() {
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(MainApplication.getApp()));
        refreshLayout.setOnLoadMoreListener(this);
        loadFirstPage();
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) {
                try {
                    if (aBoolean && emptyLayout != null && emptyLayout.getVisibility() == View.VISIBLE) {
                        reload();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) {
                try {
                    if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
                        reload();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView = null;
        }

        if (refreshLayout != null){
            refreshLayout = null;
        }
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        requestPage = 2;
        this.refreshLayout.finishLoadMore(500);
        if (!NetworkUtils.checkNetworkAndNotify())
            return;
        loadNextPage();
    }

    public final void updateFirstItemDate() {
        int pos = mLayoutManager.findFirstVisibleItemPosition();
        ParamBundle newsBoundary = adapter.getNews(pos);
        showDate(newsBoundary);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && NetworkUtils.isNetworkOnline() && emptyLayout != null && emptyLayout.getVisibility() == View.VISIBLE) {
            reload();
        }
    }

    /**
     * 重新加载数据
     */
    public void reload() {
        if (!NetworkUtils.checkNetworkAndNotify())
            return;
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }

        if (animLayout != null) animLayout.setVisibility(View.VISIBLE);
        loadFirstPage();
    }

    public final void bindViews() {
        recyclerView = rootView.findViewById(R.id.flash_content);
        errorLayout = rootView.findViewById(R.id.net_error_layout);
        emptyLayout = rootView.findViewById(R.id.rl_empty);
        animLayout = rootView.findViewById(R.id.animLayout);
        emptyTitle = rootView.findViewById(R.id.emptyTitle);
        dateView = rootView.findViewById(R.id.tv_date_view);
        refreshLayout = rootView.findViewById(R.id.refresh_root);

        errorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

    }

    public final void applyResult(ChunkBatch chunkBatch) {
        if (adapter.getItemCount() > 0 && requestPage != 1) {
            adapter.setData(chunkBatch);
            refreshLayout.setEnableLoadMore(true);
        } else {
            adapter.refreshData(chunkBatch);
            if (adapter.getItemCount() < 1) {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyTitle.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);
                dateView.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            } else {
                dateView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(true);
            }
        }
        pageLoadSuccessNumber++;
    }

    public final void showErrorOrEmpty(String msg) {
        if (pageLoadSuccessNumber == firstPageLoadSuccess) {
            dateView.setVisibility(View.GONE);
            if (errorLayout != null) {
                errorLayout.setTextValue2(RemoteConfigManager.getInstance().currentHUrl);
                errorLayout.setVisibility(View.VISIBLE);
            }
            emptyLayout.setVisibility(View.VISIBLE);
            emptyTitle.setVisibility(View.GONE);
            animLayout.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
        } else {
            if (isResumed() && isVisible() && getActivity() != null) {
                if (!"".equals(msg)) {
                    showDialog(msg);
                }
            }
        }
    }

    public final void requestList(long minTime) {
        new AccountApi().queryVisionClub(getActivity(), 15, minTime,
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        try {
                            ChunkBatch chunkBatch = (ChunkBatch) obj;
                            if (chunkBatch != null) {
                                applyResult(chunkBatch);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showErrorOrEmpty(msg);
                    }
                });
    }

    public void loadFirstPage() {
        requestPage = 1;
        requestList(0);
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void loadNextPage() {
        requestPage = 2;
        requestList(adapter.getLatestTime());
    }

    public final void showDate(ParamBundle newsBoundary) {
        if (newsBoundary != null) {
            String time = newsBoundary.getString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(time)) {
                Date date = new Date(Long.valueOf(time));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
                String dateStr = simpleDateFormat.format(date);
                dateView.setText(dateStr);
            }
        }
    }

}
