package again.craft.cash;

import again.one.shelter.ProteinLocate;

import am.bottle.exposure.TaskExecutor;
import am.minority.ultimately.responsible.EnvConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.analytics.RxBus;
import data.cache.ListCache;
import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import oe.HomeMenuHelper;
import app.task.model.ParamBundle;
import app.pager.TabPagerAdapter;
import app.quote2.QuoteListFragment;
import cache2.RecordCache;

import room.reaction.visitor.mix.LikeAppend;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import tissue.teaching.various.GreenSecond;

import app.base6.BaseFragment;

public class PrideVoAddActivity extends BaseActivity {

    public GreenSecond tabs;                    // 订阅栏
    public LikeAppend viewPager;                // 内容(产品)
    public View popBackgroundLayout;        // 该页面的PopupWindow背景
    public ChunkBatch quotes;             // 自选数据订阅
    public TabPagerAdapter pagerAdapter;       // 基本适配器
    public HashMap<String, QuoteListFragment> fragmentCache; //fragment 缓存
    public QuoteListFragment currentFragment = null;
    public HomeMenuHelper quoteHelper;
    public String currentCode = StringDecoder.decode("", "");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_quote_self_add;
    }

    @Override
    public void initLayoutView() {
        tabs = (GreenSecond) this.findViewById(R.id.tabs);
        viewPager = (LikeAppend) this.findViewById(R.id.viewpager);
        popBackgroundLayout = findViewById(R.id.popBackgroundLayout);

        mTitleBar = (ProteinLocate) findViewById(R.id.common_title_bar);
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.quote_title_add_product));
        mTitleBar.setLeftResource(R.mipmap.a_nav_back, 0);

    }

    @Override
    public void initViewData() {
        quoteHelper = new HomeMenuHelper();
        EnvConfig.getCompanyId();
        quotes = new ChunkBatch();
        ChunkBatch temp = HomeMenuHelper.loadModeItems();
        for (int i = 0; i < temp.getItemCount(); i++) {
            String itemCode = temp.getItem(i).getString(StringDecoder.decode("", ""));
            if (!itemCode.equals(StringDecoder.decode("", "")) && !itemCode.equals(StringDecoder.decode("", ""))) {
                quotes.add(temp.getItem(i));
            }
        }
        fragmentCache = new HashMap<>();
        if (quotes.getItem(0) != null) {
            currentCode = quotes.getItem(0).getString(StringDecoder.decode("", ""));
        }
        pagerAdapter = new TabPagerAdapter(this.mFragmentManager, quotes, new TabPagerAdapter.FragmentFactory() {
            @Override
            public BaseFragment createFragment(String code, int position) {
                return PrideVoAddActivity.this.getFragment(code);
            }
        });
        currentFragment = QuoteListFragment.newInstance(currentCode, true);
        fragmentCache.put(String.valueOf(currentCode), currentFragment);

        if (quotes.getItemCount() <= 1) {
            tabs.setVisibility(View.GONE);
            viewPager.setNoScroll(true);
        } else {
            viewPager.setNoScroll(false);
            tabs.setVisibility(View.VISIBLE);
        }

        viewPager.setAdapter(pagerAdapter);
        tabs.setOnIsAverageWeight(true);
        tabs.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(quotes.getItemCount());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position < 0 || position >= quotes.getItemCount()) {
                } else {
                    ParamBundle item = quotes.getItem(position);
                    currentCode = item.getString(StringDecoder.decode("", ""));
                    currentFragment = getFragment(currentCode);
                    TaskExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            onSendQuote();
                        }
                    });
                }
                tabs.selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabs.selectTab(0);

    }

    public final QuoteListFragment getFragment(String key) {
        if (fragmentCache.containsKey("" + key)) {
            return fragmentCache.get("" + key);
        } else {
            QuoteListFragment fragment = QuoteListFragment.newInstance(key, false);
            fragmentCache.put("" + key, fragment);
            return fragment;
        }
    }

    public void refreshCurrent() {
        if (currentFragment != null && isResumed) {
            currentFragment.loadData();
            onSendQuote();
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
        refreshCurrent();
    }

    public void forwardQuote(ParamBundle b) {
        if (currentFragment != null && currentFragment.isResumed()) {
            currentFragment.onQuoteUpdate(b);
        }
    }

    @Override
    public void onSendQuote() {
        java.util.ArrayList items = RecordCache.getInstance().refreshVisibleIdsByType(currentCode);
        EngineBridge.getInstance().submitItems(items);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        this.bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", "")
                , Bundle.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle b) throws Exception {
                        refreshCurrent();
                    }
                }));
        this.bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", "")
                , Bundle.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle b) throws Exception {
                        refreshCurrent();
                    }
                }));
        this.bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", "")
                , ParamBundle.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle b) throws Exception {
                        refreshCurrent();
                    }
                }));
        this.bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", "")
                , ParamBundle.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle b) throws Exception {
                        if (b != null) {
                            PrideVoAddActivity.this.forwardQuote(b);
                        }

                    }
                }));
        this.bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", "")
                , Bundle.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle b) throws Exception {
                        refreshCurrent();
                    }
                }));
    }
}
