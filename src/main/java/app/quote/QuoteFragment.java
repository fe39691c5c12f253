package app.quote;

import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.prompt.PromptHelper;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import again.craft.screen.scope.DiningUrge;

import am.bottle.exposure.TaskExecutor;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.common.GTConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import cache2.RecordCache;

import quote.search.QuoteSearchAdapter;

import sea.cash.often.distinct.MainApplication;
import recycler.ProductListView;

public class QuoteFragment extends BaseFragment {

    public boolean initialized = false;
    public Handler handler;
    public LinearLayoutManager layoutManager;
    public boolean paused = false;
    public String flag = String.valueOf(17);
    public boolean visibleHintReceived = false;
    public ChunkBatch quoteList = null;
    public ProductListView productList;
    public SmartRefreshLayout refreshLayout;

    public DiningUrge animLayout;

    public QuoteSearchAdapter adapter;
    public static synchronized QuoteFragment newInstance(String flag, boolean initialized) {
        QuoteFragment fragment = new QuoteFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("",""), flag);
        args.putBoolean(StringDecoder.decode("",""), initialized);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_quote;
    }

    @Override
    public void initViews() {
        productList = (ProductListView) rootView.findViewById(R.id.lv_product_list);
        animLayout = (DiningUrge) rootView.findViewById(R.id.animLayout);
        refreshLayout = (SmartRefreshLayout)rootView.findViewById(R.id.refresh_root);
        layoutManager = new LinearLayoutManager(getActivity());
        productList.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        quoteList = new ChunkBatch();
        adapter = new QuoteSearchAdapter(getActivity());
        handler = new Handler();
        productList.setAdapter(adapter);
        productList.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(false); //是否启用下拉刷新功能
        refreshLayout.setRefreshFooter(new ClassicsFooter(MainApplication.getApp()));
        refreshLayout.setEnableLoadMore(false); //是否启用上拉加载功能
    }

    @Override
    public void onShow() {

        List<Integer> ids = new ArrayList<>();

        if (quoteList == null) {
            return;
        }
        for (int i = 0; i < quoteList.getItemCount(); i++) {
            ParamBundle quote = quoteList.getItem(i);
            if (quote != null) {
                ids.add(quote.getInt(StringDecoder.decode("","")));
            }
        }
        ids.addAll(PromptHelper.ids);

        if (GTConfig.instance().getAccountType() != 0) {
            ids.addAll(RecordCache.getInstance().orderIds);
        }

        ids = RecordCache.getInstance().mergeVisibleIds(ids);
        EngineBridge.getInstance().submitItems(ids);
    }

    @Override
    public void onHide() {
        super.onHide();
        loadQuotesAsync();
    }

    @Override
    public void onProgress(int jump) {
        super.onProgress(jump);
        if ( productList != null && !productList.scrolling && !productList.flinging && !paused && adapter != null&& layoutManager!= null) {
            int visibleFirstPosition = layoutManager.findFirstVisibleItemPosition();
            int visibleLastPosition = layoutManager.findLastVisibleItemPosition();
            adapter.notifyQuoteChanged(jump, visibleFirstPosition, visibleLastPosition);
        }
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("",""), Object.class).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Object>() {
                @Override
                public void accept(@NonNull Object o) {
                    paused = true;
                }
            }));
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("",""), Object.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) {
                        paused = false;
                    }
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.flag = getArguments().getString(StringDecoder.decode("",""));
            this.initialized = getArguments().getBoolean(StringDecoder.decode("",""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (productList != null) {
            productList.clearOnScrollListeners();
            productList = null;
        }

        if (refreshLayout != null) {
            refreshLayout = null;
        }
    }

    /*
     * 更新视图
     * */
    public void updateView() {
        if (adapter == null || productList == null || quoteList == null) {
            return;
        }

        if (RecordCache.getInstance().getFlag(StringDecoder.decode("",""))) {
            animLayout.setVisibility(View.GONE);
        } else {
            animLayout.setVisibility(View.VISIBLE);
        }

        if (productList.scrolling || productList.flinging) {
            return;
        }
        if (quoteList.getItemCount() < 1) {
            productList.setVisibility(View.GONE);
        } else {
            adapter.setQuotes(quoteList);
            productList.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 设置当前fragment显示隐藏
     * */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleHintReceived = true;
        if (isVisibleToUser) {
            loadQuotesAsync();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /*
     * 在这里更新数据
     * */
    public void loadQuotesAsync() {
        //确保在一个子线程中操作该异步任务, 保证主线程不阻塞
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ChunkBatch enabledItems = RecordCache.getInstance().getEnabledItems(flag);
                if (quoteList != null) {
                    final ChunkBatch freshList = new ChunkBatch();
                    for (int i = 0; i < 10; i++) {
                        freshList.add(enabledItems.getItem(i));
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            quoteList = freshList;
                            onShow();
                            updateView();
                        }
                    });
                }
            }
        });
    }

}
