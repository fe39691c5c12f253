package again.craft.silent.exposure;

import app.base4.BaseActivity;

import am.bottle.exposure.TaskExecutor;
import am.minority.ultimately.responsible.EnvConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.batch.ChunkBatch;

import app.analytics.RxBus;

import data.cache.ListCache;

import engine.bridge.EngineBridge;

import app.base6.BaseFragment;

import oe.HomeMenuHelper;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import app.task.model.ParamBundle;

import app.pager.TabPagerAdapter;

import quote2.ProductListFragment;

import app.recent.RecentList;

import cache2.RecordCache;

import room.reaction.visitor.mix.LikeAppend;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import tissue.teaching.various.GreenSecond;

/**
 * Screen for adding products to the quote list, one tab per quote group.
 */

public class FloatAddActivity extends BaseActivity {

    public HashMap<String, ProductListFragment> fragmentCache;

    public ProductListFragment currentQuoteFragment = null;

    public TabPagerAdapter pagerAdapter;
    public GreenSecond tabLayout;
    public LikeAppend viewPager;
    public View popBackgroundLayout;

    public ChunkBatch quoteList;

    public HomeMenuHelper quoteManager;
    public String currentCode = StringDecoder.decode("", "");// 初始code

    @Override
    public int getLayoutView() {
        return R.layout.activity_quote_self_add;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViewData() {
        quoteManager = new HomeMenuHelper();
        EnvConfig.getCompanyId();
        quoteList = HomeMenuHelper.loadModeItems();
        //这里是过滤数组
        ChunkBatch quote_filter = new ChunkBatch();
        for (int i = 0; i < quoteList.getItemCount(); i++) {
            String codeStr = quoteList.getItem(i).getString(StringDecoder.decode("", ""));
            if (!codeStr.equals(StringDecoder.decode("", "")) && !codeStr.equals(StringDecoder.decode("", ""))) {
                quote_filter.add(quoteList.getItem(i));
            }
        }
        quoteList = quote_filter;
        RecentList.getInstance().refreshFlags();
        fragmentCache = new HashMap<>();
        if (quoteList.getItem(0) != null)
            currentCode = quoteList.getItem(0).getString(StringDecoder.decode("", ""));
        currentQuoteFragment = ProductListFragment.newInstance(currentCode, true);
        fragmentCache.put("" + currentCode, currentQuoteFragment);
        if (quoteList.getItemCount() <= 1) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setNoScroll(true);//这儿是设置不许滑动
        } else {
            viewPager.setNoScroll(false);
            tabLayout.setVisibility(View.VISIBLE);
        }
        pagerAdapter = new TabPagerAdapter(mFragmentManager, quoteList, new TabPagerAdapter.FragmentFactory() {
            @Override
            public BaseFragment createFragment(String origin_code, int position) {
                return getQuoteFragment(origin_code);
            }
        });
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setOnIsAverageWeight(true);
        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(quoteList.getItemCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position >= 0 && position < quoteList.getItemCount()) {
                    ParamBundle sub = quoteList.getItem(position);
                    currentCode = sub.getString(StringDecoder.decode("", ""));
                    currentQuoteFragment = getQuoteFragment(currentCode);
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            onSendQuote();
                        }
                    });
                }


                tabLayout.selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.selectTab(0);
    }

    @Override
    public void initLayoutView() {
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        popBackgroundLayout = findViewById(R.id.popBackgroundLayout);
        //设置标题
        mTitleBar = findViewById(R.id.common_title_bar);
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.float_title_add_product));
        mTitleBar.setLeftResource(R.mipmap.a_nav_back, 0);
    }


    public final ProductListFragment getQuoteFragment(String originCode) {
        ProductListFragment quoteFragment;
        if (fragmentCache.containsKey("" + originCode)) {
            quoteFragment = fragmentCache.get("" + originCode);
        } else {
            quoteFragment = ProductListFragment.newInstance(originCode, false);
            fragmentCache.put("" + originCode, quoteFragment);
        }
        return quoteFragment;
    }

    public static ProductListFragment fragmentFor(FloatAddActivity activity, String originCode) {
        return activity.getQuoteFragment(originCode);
    }

    @Override
    public void onSendQuote() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(currentCode));
    }

    public void refreshCurrentQuote() {
        if (currentQuoteFragment != null && isResumed) {
            currentQuoteFragment.loadProducts();
            onSendQuote();
        }
    }

    public void dispatchQuote(ParamBundle quote) {
        if (currentQuoteFragment != null && currentQuoteFragment.isResumed()) {
            currentQuoteFragment.onQuoteUpdate(quote);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ListCache.getInstance().clearCabinets();
        ListCache.getInstance().resetAll();
        ListCache.getInstance().initStreams();
        EngineBridge.getInstance().flush();
        if (resultCode == 120) {
            setResult(120);
            finish();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentQuote();
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle o) throws Exception {
                        refreshCurrentQuote();
                    }
                }));
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle o) throws Exception {
                        refreshCurrentQuote();
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle responseData) throws Exception {
                        refreshCurrentQuote();
                    }
                }));

        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle quoteModel) throws Exception {
                        if (quoteModel != null) {
                            dispatchQuote(quoteModel);
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle o) throws Exception {
                        refreshCurrentQuote();
                    }
                }));
    }


}
