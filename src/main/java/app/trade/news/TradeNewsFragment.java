package app.trade.news;

import again.craft.screen.scope.DiningUrge;
import again.one.shelter.ProteinLocate;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.device2.DeviceUtils;
import app.news4.NewsAdapter;
import app.task.model.ParamBundle;
import app.account.AccountApi;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

import manner.mistake.under.PhotoIgnore;

import app.strings.StringDecoder;

import tissue.income.researcher.his.WorkElementary;

public class TradeNewsFragment extends BaseFragment implements PhotoIgnore.LoadingListener{

    public boolean showStatusHeight = false;

    public View statusView; // 状态栏高度

    /**
     * 加载图片
     */
    public DiningUrge animLayout;

    /**
     * 头部标题
     */
    public ProteinLocate titleBar;
    /**
     * 列表顶部显示的日期
     */
    public TextView dateView;

    /**
     * 数据
     */
    public PhotoIgnore listView;

    /**
     * 网络错误时显示的View
     */
    public WorkElementary netErrorView;

    /**
     * 空布局
     */
    public View emptyView;

    /**
     * emptyView中的title
     */
    public TextView emptyTitle;

    public LinearLayoutManager layoutManager;

    public NewsAdapter adapter;

    public int startPage = 0;

    public int currentPage = 0;

    public int loadType = 1;//1:刷新 2:加载更多

    public String title = "";

    /**
     * showStatusHeight 为 true 时把状态栏占位 View 调整为状态栏高度
     */
    public static TradeNewsFragment newInstance(String title, boolean showStatusHeight) {
        TradeNewsFragment f = new TradeNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), title);
        bundle.putBoolean(StringDecoder.decode("", ""), showStatusHeight);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_news;
    }

    @SuppressLint("NewApi")
    @Override
    public void initViews() {
        listView = (PhotoIgnore) rootView.findViewById(R.id.flash_content);
        netErrorView = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
        emptyView = rootView.findViewById(R.id.rl_empty);
        animLayout = (DiningUrge) rootView.findViewById(R.id.animLayout);
        emptyTitle = (TextView) rootView.findViewById(R.id.emptyTitle);
        dateView = (TextView) rootView.findViewById(R.id.tv_date_view);
        titleBar = (ProteinLocate)rootView.findViewById(R.id.title_bar);
        statusView = rootView.findViewById(R.id.statu_view_height);

        netErrorView.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showList(v);
            }
        });

        if(getArguments()!=null){
            title = getArguments().getString(StringDecoder.decode("", ""));
            showStatusHeight = getArguments().getBoolean(StringDecoder.decode("", ""));
        }

        if(title!=null && !TextUtils.isEmpty(title)){
            titleBar.setAppTitle(title);
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setLeftButtonVisible(false);
        }

        if(showStatusHeight){
            adjustStatusHeight();
        }

        layoutManager = new LinearLayoutManager(getActivity());
        listView.setLayoutManager(layoutManager);
        adapter = new NewsAdapter((BaseActivity) getActivity());

            layoutManager.findFirstVisibleItemPosition();

            if (Build.VERSION.SDK_INT >= 23) {
                listView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                        bindFirstVisibleDate();
                    }
                });
            }else{
                listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        bindFirstVisibleDate();
                    }
                });
            }


    }

    public final void bindFirstVisibleDate() {

        int index = layoutManager.findFirstVisibleItemPosition();
        ParamBundle item = adapter.getNews(index);
        bindDate(item);
    }

    @Override
    public void onLoadData() {

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean network) throws Exception {
                        if(network){
                            if (netErrorView != null && netErrorView.getVisibility() == View.VISIBLE) {
                                showList(netErrorView);
                            }
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (netErrorView != null && netErrorView.getVisibility() == View.VISIBLE) {
                            showList(netErrorView);
                        }
                    }
                }));


    }

    /**
     * 重新显示时
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            listView.onPageShown();
            if (NetworkUtils.isNetworkOnline() && netErrorView != null && netErrorView.getVisibility() == View.VISIBLE) {
                showList(netErrorView);
            }
        }
    }

    @Override
    public void initData() {

        listView.setAdapter(adapter);
        listView.setLoadingListener(this);
        listView.setRefreshing(true);

        listView.refresh();
    }


    @Override
    public void onRefresh() {
        currentPage = startPage;
        loadType = 1;
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
            return;
        }
        listView.setNoMore(false);
        long time = 0;
        requestData(time);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        listView.onPageShown();
    }

    @Override
    public void onLoadMore() {
        loadType = 2;
        if (!NetworkUtils.isNetworkOnline()) {
            showError("");
            return;
        }
        listView.setNoMore(false);
        long time = adapter.getLatestTime();

        requestData(time);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkOnline() && netErrorView != null && netErrorView.getVisibility() == View.VISIBLE) {
                showList(netErrorView);
            } else {
                if (listView != null) {
                    resetPaging();
                }
            }
        }
    }


    public void resetPaging() {
        listView.setRefreshing(true);

        currentPage = startPage;

        loadType = 1;

    }

    /**
     * 隐藏错误页面并重新加载列表
     */
    public void showList(View v) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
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

    /**
     * 处理数据
     */
    public final void handleData(ChunkBatch netModel) {
        animLayout.setVisibility(View.GONE);
        if (adapter.getItemCount() > 0 && loadType != 1) {//刷新不做数据添加
            adapter.setData(netModel);
            listView.loadMoreComplete();
            // 如果加载回来的数据个数小于10,那么就不再去加载了;这里默认是一页加载回来10条数据
            if (netModel.getItemCount() < 10) {
                listView.setNoMore(true);
            }

        } else {
            // 刷新时用第一条数据的时间更新顶部日期
            bindDate(netModel.getItem(0));
            adapter.refreshData(netModel);
            listView.refreshComplete();

            // 没有一条数据时显示空页面
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                emptyTitle.setVisibility(View.VISIBLE);
                netErrorView.setVisibility(View.GONE);
                dateView.setVisibility(View.GONE);
            }else{
                dateView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            listView.setNoMore(false);
        }
        currentPage += 1;
    }

    public final void requestData(long time) {
        AccountApi api = new AccountApi();
        api.queryVisionClub(getActivity(), 10, time, new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    ChunkBatch model = (ChunkBatch) obj;
                    if (model!=null) {
                        handleData(model);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String code, String message) {
                showError("");
                if (isResumed() && !"".equals(message)) {
                    if (NetworkUtils.checkNetworkAndNotify()) {
                        showDialog(message);
                    }
                }
            }
        });
    }

    public final void showError(String message) {
        // 首页加载失败时显示网络错误页面
        if (currentPage == startPage) {
            listView.refreshComplete();
            listView.setNoMore(false);
            dateView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            if (netErrorView != null) {
                netErrorView.setTextValue2(RemoteConfigManager.getInstance().currentHUrl);
                netErrorView.setVisibility(View.VISIBLE);
            }
            emptyView.setVisibility(View.VISIBLE);
            emptyTitle.setVisibility(View.GONE);
            animLayout.setVisibility(View.GONE);
        } else {
            listView.loadMoreComplete();
            listView.setNoMore(true);
        }
        if (isResumed() && isVisible() && getActivity() != null&& !"".equals(message)) {
            showDialog(message);
        }

    }

    public final void adjustStatusHeight()
    {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();

        int statusHeight = DeviceUtils.getInstance().getStatusBarHeight(statusView);
        params.height = statusHeight;
        statusView.setLayoutParams(params);

    }

    public final void bindDate(ParamBundle item) {
        if(item==null){
            return;
        }
        String createTime = item.getString(StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(createTime)) {
            return;
        }
        Date createDate = new Date(Long.valueOf(createTime));
        String date = new SimpleDateFormat(StringDecoder.decode("", "")).format(createDate);
        dateView.setText(date);
    }
}
