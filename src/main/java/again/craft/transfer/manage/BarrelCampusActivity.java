package again.craft.transfer.manage;

import again.reaction.etc.brown.SimplePhone;

import am.investigator.back.okay.TownCutActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.home.calendar.HomeCalendarFragment;
import channel.PayChannel;
import app.chart.ui.ChartFragment;
import app.chart11.ChartConfig;
import app.chart.menu.ChartMenuPopup;
import app.chart.popup.ChartTypePopup;
import chart.community.CommunityChartFragment;
import app.config2.ConfigManager;
import app.device2.DeviceUtils;
import dialog.DialogHelper;
import engine.bridge.EngineBridge;
import app.base6.BaseFragment;
import oe.HomeMenuHelper;
import image.ImageLoader;
import info.InfoFragment;
import data.cache.ListCache;
import chart.listener.ItemSelectListener;
import log.AppLog;
import app.task.model.ParamBundle;
import pribevia.ProductInfoFragment;
import app.pager.TabPagerAdapter;
import app.quote.position.PositionChartDialog;
import cache2.RecordCache;
import ui.reminder.IdleReminderManager;
import app.ui.direction.DirectionSelectorView;
import app.settings.PaymentSettings;
import app.cache.ObjectStore;
import app.strings.StringDecoder;
import app.nav.ActivityTaskHelper;
import theme.ColorTheme;
import app.tips.TipsDialog;
import tracking.EventTracker;
import app.analysis2.AnalysisChartFragment;
import widget.common.DialogClickListener;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.gyf.barlibrary.ImmersionBar;

import european.emphasize.ongoing.row.EtcProvision;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import manner.decide.adjustment.include.AddAttack;
import manner.definitely.platform.explode.MereHeadquarters;
import manner.jewish.sexual.dress.BusyGuideline;

import sea.cash.often.distinct.MainApplication;

import tissue.project.contribution.handle.EnjoyLeading;
import tissue.project.strategy.married.GlobalConstants;
import tissue.teaching.chart.alliance.SecretaryArrive;
import tissue.teaching.slave.include.HabitatUpdate;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

/**
 * 行情详情
 */
public class BarrelCampusActivity extends BaseActivity {
    public String logTag = StringDecoder.decode("", "");

    public EnjoyLeading portraitTitleBar;

    public EnjoyLeading landscapeTitleBar;

    public MereHeadquarters chartButton;

    public ImageView chartButton2;

    public SecretaryArrive priceButtonLayout;

    public View viewPosition;

    public PositionChartDialog quickTradePanel;

    public String pendingValue = "";

    //快速交易界面
    public boolean pendingShow = false;

    public int mode = 1;

    public ChunkBatch chartParams;

    public int fromSource = 0;//来自哪个界面

    public int productId;   //产品ID

    public int chartPeriod = 14;

    public ParamBundle currentQuote = null; // 行情信息

    public int productType = 0;

    public SimplePhone tabLayout;

    public BusyGuideline viewPager;

    //行情列表
    public HomeMenuHelper symbolRepository;

    public ChunkBatch symbolList;

    public String currentCode;

    public boolean firstQuoteSend = true;

    public ConcurrentHashMap<String, BaseFragment> fragmentCache;

    public ChartFragment chartFragment;

    public InfoFragment infoFragment;

    public AnalysisChartFragment valueFragment;

    public ProductInfoFragment orderFragment;

    public CommunityChartFragment positionFragment;

    public TabPagerAdapter pagerAdapter;

    public AccountApi selfSelectManager;

    public int selfSelected = 0;   // 0表示没自选；1表示自选

    public boolean isPortrait = true;

    public BaseFragment currentFragment = null;

    public ChartTypePopup typePopup;

    public DirectionSelectorView lineStylePopup;

    public ChartMenuPopup menuPopup;

    public int currentPage = 0;

    public DrawerLayout drawerLayout;

    public EtcProvision leftMenu;

    public String eventKey = StringDecoder.decode("", "");

    public boolean nightMode = true;

    public boolean skipResumeRefresh = true;

    public TipsDialog tipPopup;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public int getLayoutView() {
        return R.layout.activity_chart4;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentSettings.getInstance().setChannel(PayChannel.DEFAULT);
        onSendQuote();
    }

    @Override
    public void initImmersionBar() {
        if (nightMode) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.color_night_bg)
                    .statusBarDarkFont(false)
                    .keyboardEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.color_light_bg)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
        }
    }

    @Override
    public void initLayoutView() {
        portraitTitleBar = (EnjoyLeading) findViewById(R.id.price_title_bar);
        landscapeTitleBar = (EnjoyLeading) findViewById(R.id.price_title_bar_land);
        chartButton = (MereHeadquarters) findViewById(R.id.chart_btn);
        chartButton2 = (ImageView) findViewById(R.id.chart_btn2);
        priceButtonLayout = (SecretaryArrive) findViewById(R.id.price_btn_layout);
        viewPosition = findViewById(R.id.view_position);
        chartButton.setOnClickListener(this);
        chartButton2.setOnClickListener(this);

        portraitTitleBar.priceType = productType;//设置数据类型
        ((AddAttack) mTitleBar).priceType = productType;

        tabLayout = (SimplePhone) findViewById(R.id.tabs);
        viewPager = (BusyGuideline) findViewById(R.id.viewpager);

        setupDrawer();

        landscapeTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int btnId) {
                if (btnId == R.id.product_name) {
                    openDrawer();
                }
            }
        });

        if (isPortrait && viewPosition != null) {
            priceButtonLayout.setVisibility(View.VISIBLE);
            if (pendingShow) {
                if (priceButtonLayout != null) {
                    priceButtonLayout.tradeLocked = true;
                }
            }

            if (GTConfig.instance().getAccountType() != 0) {
                viewPosition.setVisibility(View.GONE);
                viewPosition.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (quickTradePanel == null) {
                            quickTradePanel = new PositionChartDialog(BarrelCampusActivity.this, viewPosition, productId);
                            quickTradePanel.setListener(new DialogClickListener() {
                                @Override
                                public void onClick(int btnId) {
                                    if (priceButtonLayout != null) {
                                        if (btnId == R.id.sell_price_layout1) {
                                            priceButtonLayout.openSellOrder();
                                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
                                        } else if (btnId == R.id.buy_price_layout1) {
                                            priceButtonLayout.openBuyOrder();
                                            EventTracker.getInstance().track(StringDecoder.decode("", ""), false, false);
                                        } else if (btnId == R.id.warn_set1) {
                                            priceButtonLayout.openWarnSettings();
                                        }
                                    }
                                }
                            });
                        } else {
                            quickTradePanel.setAccountType(productId);
                        }
                        if (quickTradePanel != null) {
                            quickTradePanel.applyTheme(nightMode);
                        }
                        updateTradePanel();
                    }
                }, 500);
            } else {
                viewPosition.setVisibility(View.GONE);
            }

            mTitleBar.setLeftResource("");
            mTitleBar.setRightResource2(nightMode ? R.mipmap.theme_chart_night : R.mipmap.a_icon_chart_day, 0);
            mTitleBar.setRightResource(nightMode ? R.mipmap.a_icon_chart_menu_night : R.mipmap.a_icon_chart_menu, 0);

            if (GTConfig.instance().getAccountType() == 0) {

                mTitleBar.setLeftSendaryIcon(0);
                ((AddAttack) mTitleBar).setRightBtn3(0);
            } else {
                ((AddAttack) mTitleBar).setRightBtn3(ImageLoader.load(MainApplication.getApp(), nightMode ? GlobalConstants.a_icon_chart_cal_night : GlobalConstants.a_icon_chart_cal));

                if (selfSelected == 0) {
                    mTitleBar.setLeftSendaryIcon(nightMode ? R.mipmap.a_icon_chart_noself_night : R.mipmap.a_icon_chart_noself);
                } else {
                    mTitleBar.setLeftSendaryIcon(R.mipmap.theme_chart_self);
                }
            }

            mTitleBar.setBtnClickListener(new DialogClickListener() {
                @Override
                public void onClick(int btnId) {
                    if (btnId == R.id.title_left_btn) {//返回
                        if (fromSource == 18) {
                            ActivityManager.showMainTabTop(mContext, StringDecoder.decode("", ""), 0);
                        } else {
                            finish();
                        }

                    } else if (btnId == R.id.title_right_btn2) {//K线
                        openChartActivity();

                    } else if (btnId == R.id.title_right_btn3) {//计算器
                        ActivityManager.gotoCalculatorActivity(BarrelCampusActivity.this,currentQuote);
                    } else if (btnId == R.id.warp_title_bar_menu || btnId == R.id.warp_title_bar_txt) {//开启抽屉
                        openDrawer();
                    } else if (btnId == R.id.title_left_secondary_icon) {//开启自选
                        if (!NetworkUtils.checkNetworkAndNotify()) {
                            return;
                        }
                        if (selfSelected == 0) {
                            selfSelected = 1;
                            RecordCache.getInstance().addOrderId(currentQuote);
                            currentQuote.putInt(StringDecoder.decode("", ""), 1);

                            mTitleBar.setLeftSendaryIcon(R.mipmap.theme_chart_self);
                            showToastPopWindow(MainApplication.getAppString(R.string.quote_menu_self_add_suc));

                            ActivityTaskHelper.claimFlaggedTask(BarrelCampusActivity.this, StringDecoder.decode("", ""), 17);
                            selfSelectManager.reportEvent(productId);
                        } else {
                            selfSelected = 0;
                            RecordCache.getInstance().removeOrderId(currentQuote);
                            currentQuote.putInt(StringDecoder.decode("", ""), 0);
                            mTitleBar.setLeftSendaryIcon(nightMode ? R.mipmap.a_icon_chart_noself_night : R.mipmap.a_icon_chart_noself);

                            showToastPopWindow(MainApplication.getAppString(R.string.quote_menu_self_cancel_suc));
                            List<Integer> productIds = new ArrayList<>();
                            productIds.add(productId);
                            selfSelectManager.uploadIdList(productIds);
                        }
                        RxBus.getInstance().post(StringDecoder.decode("", ""), currentQuote);

                    } else if (btnId == R.id.title_right_btn) {//右边
                        if (chartFragment != null && chartFragment.detailFragment != null && chartFragment.detailFragment.requesting) {
                            return;
                        }

                        toggleChartMenu();//右边菜单
                    }
                }
            });
        }
        if (portraitTitleBar != null) {
            portraitTitleBar.setVisibility(View.VISIBLE);
        }

        chartButton.setAlpha(0.8f);  // 设置K线的透明度
        showKycGuide();
        if (isPortrait) {
            portraitTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pendingShow) {
                        if (priceButtonLayout != null) {
                            priceButtonLayout.openOrderDialog(pendingValue, mode);
                            priceButtonLayout.tradeLocked = false;
                        }
                    }
                }
            }, 100);
        }

        checkDepositPrompt();
        setupViewPager();
        refreshTitleBar();
        selfSelectManager = new AccountApi(mContext);  // 自选的接口
        GTConfig.instance().mHasTryOrder = false;

    }

    /**
     * 显示KYC后的提示引导
     */
    public void showKycGuide() {
        if ((!ConfigManager.getInstance().isReportEnabled()) && !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false) &&
                GTConfig.instance().isHasAuth) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (tipPopup == null) {
                        tipPopup = new TipsDialog(BarrelCampusActivity.this);
                        tipPopup.showWithMargin(priceButtonLayout.priceTipsLayout, MainApplication.getAppString(R.string.tips_title_after_kyc), TipsDialog.BOTTOM_CENTER, DeviceUtils.getInstance().dp2px(20.0f, BarrelCampusActivity.this));
                        tipPopup.setListener(new DialogClickListener() {
                            @Override
                            public void onClick(int btnId) {
                                tipPopup.dismiss();
                                tipPopup = null;
                            }
                        });
                        tipPopup.show();
                        GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                    }
                    priceButtonLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            };
            priceButtonLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            showChartMenuGuide();
        }
    }

    public void showChartMenuGuide() {
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            showTradeGuide();
        } else {
            if (GTConfig.instance().getAccountType() == 0) {
                showTradeGuide();
            } else {
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (tipPopup == null) {
                            tipPopup = new TipsDialog(BarrelCampusActivity.this);
                            tipPopup.showWithMargin(((AddAttack) mTitleBar).anchorView, MainApplication.getAppString(R.string.tips_title_chart_menu), TipsDialog.TOP_RIGHT, DeviceUtils.getInstance().dp2px(6.0f, BarrelCampusActivity.this));
                            tipPopup.setListener(new DialogClickListener() {
                                @Override
                                public void onClick(int btnId) {
                                    showTradeGuide();
                                }
                            });
                            tipPopup.show();

                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                        }
                        mTitleBar.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    }
                };
                mTitleBar.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }



    @Override
    public void initViewData() {
        refreshTickData();
        applyTheme(nightMode);
    }

    public final void setupViewPager() {

        symbolRepository = new HomeMenuHelper();
        symbolList = symbolRepository.buildChartTabs();

        for (int i = 0; i < symbolList.getItemCount(); i++) {
            AppLog.error(StringDecoder.decode("", "") + symbolList.getItem(i).getString(StringDecoder.decode("", "")));
        }

        currentCode = symbolList.getItem(currentPage).getString(StringDecoder.decode("", ""));

        fragmentCache = new ConcurrentHashMap<>();
        pagerAdapter = new TabPagerAdapter(mFragmentManager, symbolList, new TabPagerAdapter.FragmentFactory() {
            @Override
            public BaseFragment createFragment(String code, int index) {
                if (index >= 0 && index < symbolList.getItemCount()) {
                    ParamBundle item = symbolList.getItem(index);
                    currentCode = item.getString(StringDecoder.decode("", ""));
                }
                return getFragment(currentCode, true);
            }
        });
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setOnIsAverageWeight(false);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setSelectedTab(viewPager.getCurrentItem(), nightMode);

                if (position >= 0 && position < symbolList.getItemCount()) {
                    currentPage = position;
                    ParamBundle item = symbolList.getItem(position);
                    currentCode = item.getString(StringDecoder.decode("", ""));
                    currentFragment = getFragment(currentCode, true);
                }

                if (position == 0) {
                    chartButton.setVisibility(View.VISIBLE);
                } else {
                    chartButton.setVisibility(View.GONE);
                }
                updateTradePanel();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setOffscreenPageLimit(symbolList.getItemCount());

        tabLayout.setSelectedTab(viewPager.getCurrentItem(), nightMode);

        if (viewPager != null) {
            viewPager.setCurrentItem(currentPage);
            currentCode = symbolList.getItem(currentPage).getString(StringDecoder.decode("", ""));
            currentFragment = getFragment(currentCode, true);
            if (currentPage == 0) {
                chartButton.setVisibility(View.VISIBLE);
            } else {
                chartButton.setVisibility(View.GONE);
            }
        }
        updateTradePanel();
    }

    public final BaseFragment getFragment(String code, boolean isSelected) {
        if (fragmentCache.containsKey(code)) {
            return fragmentCache.get(code);
        } else {
            if (!TextUtils.isEmpty(code) && code.equals(StringDecoder.decode("", ""))) {
                chartFragment = ChartFragment.newInstance(productId, chartPeriod, isSelected);
                if (isPortrait) {
                    chartFragment.setTickChart(portraitTitleBar);
                    chartFragment.typeBar = chartButton;
                } else {
                    chartFragment.setTickChart(landscapeTitleBar);
                    chartFragment.typeBar = chartButton2;
                }
                fragmentCache.put(code, chartFragment);
                return chartFragment;
            } else if (!TextUtils.isEmpty(code) && code.equals(StringDecoder.decode("", ""))) {
                valueFragment = AnalysisChartFragment.newInstance(productId, chartPeriod, isSelected);
                fragmentCache.put(code, valueFragment);
                return valueFragment;
            } else if (!TextUtils.isEmpty(code) && code.equals(StringDecoder.decode("", ""))) {
                infoFragment = InfoFragment.newInstance(productId, chartPeriod, isSelected);
                fragmentCache.put(code, infoFragment);
                return infoFragment;
            } else if (!TextUtils.isEmpty(code) && code.equals(StringDecoder.decode("", ""))) {
                orderFragment = ProductInfoFragment.newInstance(productId, chartPeriod, isSelected);
                fragmentCache.put(code, orderFragment);
                return orderFragment;
            } else if (!TextUtils.isEmpty(code) && code.equals(StringDecoder.decode("", ""))) {
                positionFragment = CommunityChartFragment.newInstance(productId, chartPeriod, isSelected);
                fragmentCache.put(code, positionFragment);
                return positionFragment;
            } else {
                HomeCalendarFragment mHomeCalendarFragment = HomeCalendarFragment.newInstance();
                fragmentCache.put(code, mHomeCalendarFragment);
                return mHomeCalendarFragment;
            }
        }
    }

    @Override
    public void setActivityParam() {
        super.setActivityParam();
        if (getIntent() != null) {  //行情参数
            chartParams = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
            productId = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
            chartPeriod = getIntent().getIntExtra(StringDecoder.decode("", ""), 14);
            fromSource = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
            currentPage = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
            currentQuote = RecordCache.getInstance().getItemById(productId);


            mode = getIntent().getIntExtra(StringDecoder.decode("", ""), 1);
            pendingValue = getIntent().getStringExtra(StringDecoder.decode("", ""));
            pendingShow = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);// 默认false

            if (currentQuote == null) {
                finish();
                return;
            }

            productType = currentQuote.getInt(StringDecoder.decode("", ""));

            if (productType == 0) {
                productType = chartPeriod;
            }

            AppLog.logInfo(logTag, StringDecoder.decode("", "") + productId + StringDecoder.decode("", "") + chartPeriod);
            selfSelected = currentQuote.getInt(StringDecoder.decode("", ""));
        }
        PaymentSettings.getInstance().init(MainApplication.getApp(), GTConfig.instance().mCurName);
        isPortrait = PaymentSettings.getInstance().isPrimaryMode();
        if (isPortrait) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        nightMode = PaymentSettings.getInstance().isNotifyEnabled();
        ChartConfig.loaded = nightMode;// 是否夜间模式
        AppLog.logInfo(logTag, StringDecoder.decode("", "") + isPortrait);
    }

    @Override
    public void setScreenOrien() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            if (PaymentSettings.getInstance().mode == 1) {
                isPortrait = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                isPortrait = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    public void setResultIntent() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (IdleReminderManager.getInstance().tryShowFirstPrompt()) {
            return;
        }
        if (isPortrait) {
            PaymentSettings.getInstance().mode = 2;// 切成横屏
        } else {
            PaymentSettings.getInstance().mode = 1;// 切成竖屏
        }

        Intent mIntent = new Intent();
        mIntent.putExtra(StringDecoder.decode("", ""), chartParams);
        mIntent.putExtra(StringDecoder.decode("", ""), productId);
        mIntent.putExtra(StringDecoder.decode("", ""), chartPeriod);
        mIntent.putExtra(StringDecoder.decode("", ""), fromSource);
        mIntent.putExtra(StringDecoder.decode("", ""), true);
        BarrelCampusActivity.this.setIntent(mIntent);
        setScreenOrien();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation(PaymentSettings.getInstance().mode);
    }

    public void applyOrientation(int screen) {
        try {
            if (isPortrait) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            if (nightMode) {
                getWindow().getDecorView().setBackgroundColor(BarrelCampusActivity.this.getResources().getColor(R.color.color_night_bg));
            } else {
                getWindow().getDecorView().setBackgroundColor(BarrelCampusActivity.this.getResources().getColor(R.color.color_light_bg));
            }

            if (isPortrait) {
                portraitTitleBar.setVisibility(View.VISIBLE);
                landscapeTitleBar.setVisibility(View.GONE);

                chartButton.setVisibility(View.VISIBLE);
                chartButton2.setVisibility(View.GONE);

                mTitleBar.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);

                refreshTitleBar();
                priceButtonLayout.setVisibility(View.VISIBLE);

                if (chartFragment != null) {
                    chartFragment.setTickChart(portraitTitleBar);
                    chartFragment.typeBar = chartButton;
                }

                if (GTConfig.instance().getAccountType() != 0) {
                    if (quickTradePanel != null) {
                        quickTradePanel.setAccountType(productId);
                    }
                    updateTradePanel();
                } else {
                    viewPosition.setVisibility(View.GONE);
                }


            } else {

                tabLayout.setVisibility(View.GONE);
                portraitTitleBar.setVisibility(View.GONE);
                landscapeTitleBar.setVisibility(View.VISIBLE);

                chartButton.setVisibility(View.GONE);
                chartButton2.setVisibility(View.VISIBLE);

                mTitleBar.setVisibility(View.GONE);
                priceButtonLayout.setVisibility(View.GONE);
                viewPosition.setVisibility(View.GONE);

                if (chartFragment != null) {
                    chartFragment.setTickChart(landscapeTitleBar);
                    chartFragment.typeBar = chartButton2;
                }
            }
            refreshTickData();
            if (chartFragment != null) {
                chartFragment.setPortrait(isPortrait);
            }

            if (leftMenu != null) {
                leftMenu.setOScreen();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSelfIcon();
        initImmersionBar();
        if (!skipResumeRefresh) {
            currentQuote = RecordCache.getInstance().getItemById(productId);
            refreshTickData();
            if (currentQuote != null && chartFragment != null) {
                chartFragment.updateTickQuote(currentQuote);
            }
        } else {
            skipResumeRefresh = false;
        }

        if (!isPortrait) {
            GTConfig.instance().configureLanguage(BarrelCampusActivity.this);
        }
        updateTradePanel();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (quickTradePanel != null) {
            quickTradePanel.dismissSafely(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chart_btn || v.getId() == R.id.chart_btn2) {// K线
            setResultIntent();
        } else if (v.getId() == R.id.community_question_view) { //点击问答圈子
            if (GTConfig.instance().getAccountType() == 1) {
                ActivityManager.showCommunityQuestionActivity(BarrelCampusActivity.this, 0, currentQuote != null ? currentQuote.getString(StringDecoder.decode("", "")) : "");
            } else if (GTConfig.instance().getAccountType() == 2) {  //模拟账户
                DialogHelper.showConfirmDialog(BarrelCampusActivity.this, MainApplication.getAppString(R.string.change_real_account_title), MainApplication.getAppString(R.string.btn_change_trade_real), new DialogClickListener() {
                    @Override
                    public void onClick(int btnId) {
                        TownCutActivity mTownCutActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                        if (mTownCutActivity != null) {
                            mTownCutActivity.selectTab(StringDecoder.decode("", ""), "");
                            mTownCutActivity.refreshOrderFragment();
                        }
                        finish();
                    }
                });
            } else {
                ActivityManager.toLoginResult(BarrelCampusActivity.this, 203, 3);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {

            if (resultCode == 200) {//登录完成跳转界面

                if (GTConfig.instance().getAccountType() != 0) {
                    quickTradePanel = new PositionChartDialog(BarrelCampusActivity.this, viewPosition, productId);
                    quickTradePanel.setListener(new DialogClickListener() {
                        @Override
                        public void onClick(int btnId) {
                            if (priceButtonLayout != null) {
                                if (btnId == R.id.sell_price_layout) {
                                    priceButtonLayout.openSellOrder();
                                } else if (btnId == R.id.buy_price_layout) {
                                    priceButtonLayout.openBuyOrder();
                                } else if (btnId == R.id.warn_set) {
                                    priceButtonLayout.openWarnSettings();
                                }
                            }
                        }
                    });
                } else {
                    viewPosition.setVisibility(View.GONE);
                }
                if (quickTradePanel != null) {
                    quickTradePanel.applyTheme(nightMode);
                }
                if (GTConfig.instance().getAccountType() != 0) {
                    ((AddAttack) mTitleBar).setRightBtn3(ImageLoader.load(MainApplication.getApp(), nightMode ? GlobalConstants.a_icon_chart_cal_night : GlobalConstants.a_icon_chart_cal));

                    if (selfSelected == 0) {
                        mTitleBar.setLeftSendaryIcon(nightMode ? R.mipmap.a_icon_chart_noself_night : R.mipmap.a_icon_chart_noself);
                    } else {
                        mTitleBar.setLeftSendaryIcon(R.mipmap.theme_chart_self);
                    }

                    showKycGuide();

                    if (firstQuoteSend) {
                        onSendQuote();
                        firstQuoteSend = false;
                    }
                }
                //订阅之前请求重置下
                Runnable mRunnable = new Runnable() {
                    public void run() {
                        currentQuote = RecordCache.getInstance().getItemById(productId);
                        AppLog.error(StringDecoder.decode("", "") + productId + StringDecoder.decode("", "") + chartPeriod + StringDecoder.decode("", "") + currentQuote);

                        if (currentQuote != null) {
                            selfSelected = currentQuote.getInt(StringDecoder.decode("", ""));
                            updateSelfIcon();
                        }
                    }
                };
                MainApplication.getApp().getHandler().postDelayed(mRunnable, 1000);
            }
        }

        if (resultCode == 120) {
            setResult(120);
            finish();
        } else if (resultCode == 316) {
            setResult(316);
            finish();
        } else {
            if (requestCode != 103 && requestCode != 102) {
                if (chartFragment != null) {
                    chartFragment.refreshCurrent();
                }

                if (orderFragment != null) {
                    orderFragment.loadProductInfo();
                }

            }

            if (chartFragment != null) {
                chartFragment.setEnableFlag(false);
            }

            if (requestCode == 102) {

                backToTrade();
            }
        }
    }

    public final void setupDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.main_tab_container);
        leftMenu = (EtcProvision) findViewById(R.id.left_menu2);
        leftMenu.setOScreen();
        leftMenu.setProductInfo(productType, productId, StringDecoder.decode("", ""));
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (leftMenu != null) {
                    leftMenu.setVisibleState(false);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (leftMenu != null) {
                    leftMenu.setVisibleState(true);
                }
                onSendQuote();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        leftMenu.setClickListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle item) {
                if (drawerLayout != null && leftMenu != null) {
                    drawerLayout.closeDrawer(leftMenu);
                }
                bindQuote(item);
            }
        });
    }

    public void openDrawer() {
        if (leftMenu != null && drawerLayout != null) {
            drawerLayout.openDrawer(leftMenu);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        if (bundle != null) {
                            try {
                                currentQuote = RecordCache.getInstance().getItemById(productId);
                                updateQuote(currentQuote);
                            } catch (Exception ex) {

                                ex.printStackTrace();
                            }
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ParamBundle data) {
                        try {
                            int id = data.getInt(StringDecoder.decode("", ""));

                            if (productId == id) {
                                updateQuote(data);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ParamBundle bundle) {
                        try {
                            int id = bundle.getInt(StringDecoder.decode("", ""));
                            if (productId == id) {
                                onQuoteChanged(bundle);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {

                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            updateTradePanel();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }));

        //刷新
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle data) {
                        if (data != null) {
                            try {
                                int id = data.getInt(StringDecoder.decode("", ""));
                                if (productId == id) {
                                    if (quickTradePanel != null && quickTradePanel.selectedTab == 1) {
                                        quickTradePanel.updateData(true);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {

                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            updateTradePanel();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }));

        //切换行情
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", "") + eventKey, ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ParamBundle bundle) {
                        try {
                            bindQuote(bundle);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }));

        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle data) {
                        if (data != null) {
                            try {
                                if (infoFragment != null) {
                                    if (infoFragment.riseView != null) {
                                        HabitatUpdate mHabitatUpdate = infoFragment.riseView;
                                        mHabitatUpdate.updateQuote(data.getString(StringDecoder.decode("", "")));
                                    }

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            productId = intent.getIntExtra(StringDecoder.decode("", ""), 0);

            currentQuote = RecordCache.getInstance().getItemById(productId);

            reloadQuote(currentQuote);
            applyOrientation(PaymentSettings.getInstance().mode);
        }
    }

    @Override
    public void quoteServerNotice(Boolean visible) {
        if (visible) {
            if (isResumed) {
                onSendQuote();
                IdleReminderManager.getInstance().stopShowing(true);

                if (chartFragment != null) {
                    chartFragment.refreshCurrent();
                }

                if (infoFragment != null) {
                    infoFragment.loadChartData();
                }
            }
        }
    }

    public void updateTitleVisibility(Boolean visible) {
        if (chartFragment != null) {
            chartFragment.onToggle(visible);
        }

        if (!visible && currentPage == 0) {
            if (isPortrait) {
                if (chartButton != null) {
                    chartButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (chartButton2 != null) {
                    chartButton2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setChartEnabled(boolean enable) {
        if (chartFragment != null) {
            chartFragment.setEnableFlag(enable);
        }
    }

    public final void refreshTitleBar() {
        try {
            String productName = RecordCache.getInstance().getLocalizedName(currentQuote);
            if (mTitleBar instanceof AddAttack) {
                ((AddAttack) mTitleBar).setTitle(productName);
                ((AddAttack) mTitleBar).productId = productId;
                ((AddAttack) mTitleBar).chartPeriod = chartPeriod;
            }
        } catch (Exception ex) {
        }
    }

    public void onQuoteChanged(ParamBundle item) {
        if (item != null) {
            currentQuote = item;
            refreshTickData();
            if (currentFragment != null) {
                if (chartFragment != null) {
                    chartFragment.applyQuote(item);
                }

                if (infoFragment != null) {
                    infoFragment.showData(item);
                }
            }
        }
    }

    public void updateQuote(ParamBundle item) {
        currentQuote = item;
        if (currentQuote != null && currentFragment != null) {
            refreshTickData();
            if (chartFragment != null) {
                chartFragment.updateQuote(item);
            }
        }
    }

    public void bindQuote(ParamBundle item) {
        if (item == null) {
            return;
        }
        productId = item.getInt(StringDecoder.decode("", ""));
        chartPeriod = item.getInt(StringDecoder.decode("", ""));
        currentQuote = RecordCache.getInstance().getItemById(productId);

        productType = item.getInt(StringDecoder.decode("", ""));
        if (productType == 0) {
            productType = chartPeriod;
        }

        AppLog.error(StringDecoder.decode("", "") + productId + StringDecoder.decode("", "") + chartPeriod);

        if (currentQuote == null) {
            finish();
            return;
        }
        selfSelected = currentQuote.getInt(StringDecoder.decode("", ""));
        portraitTitleBar.priceType = productType;//设置数据点

        ((AddAttack) mTitleBar).priceType = productType;

        refreshTitleBar();
        pendingShow = false;

        onSendQuote();

        refreshTickData();
        if (quickTradePanel != null) {
            quickTradePanel.dismissSafely(nightMode);
            quickTradePanel.setAccountType(productId);
        }
        updateTradePanel();

        if (chartFragment != null) {
            chartFragment.setChartData(productId, chartPeriod);
        }
        if (valueFragment != null) {
            valueFragment.refreshItem(productId, chartPeriod);
        }

        if (infoFragment != null) {
            infoFragment.setProduct(productId, chartPeriod);
        }

        if (orderFragment != null) {
            orderFragment.setProductArgs(productId, chartPeriod);
        }

        if (positionFragment != null) {
            positionFragment.setCategory(productId, chartPeriod);

        }
    }

    public void reloadQuote(ParamBundle item) {
        if (null == item) {
            return;
        }
        productId = item.getInt(StringDecoder.decode("", ""));
        chartPeriod = item.getInt(StringDecoder.decode("", ""));
        currentQuote = RecordCache.getInstance().getItemById(productId);

        productType = item.getInt(StringDecoder.decode("", ""));
        if (productType == 0) {
            productType = chartPeriod;
        }

        AppLog.error(StringDecoder.decode("", "") + productId + StringDecoder.decode("", "") + chartPeriod);

        if (currentQuote == null) {
            finish();
            return;
        }
        selfSelected = currentQuote.getInt(StringDecoder.decode("", ""));

        pendingShow = false;

        onSendQuote();
        initLayoutView();
        if (quickTradePanel != null) {
            quickTradePanel.dismissSafely(nightMode);
        }
        onResume();
    }

    public final void updateTradePanel() {
        if (isPortrait) {
            if (quickTradePanel != null) {
                boolean needShow = quickTradePanel.updateData(false);
                if (needShow && currentFragment == chartFragment) {
                    viewPosition.setVisibility(View.VISIBLE);

                    if (chartFragment != null && chartFragment.bottomDivider != null) {
                        chartFragment.bottomDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewPosition.setVisibility(View.GONE);
                    if (chartFragment != null && chartFragment.bottomDivider != null) {
                        chartFragment.bottomDivider.setVisibility(View.GONE);
                    }

                    quickTradePanel.dismissSafely(nightMode);
                }
            }
        }
    }

    public final void checkDepositPrompt() {
        if (GTConfig.instance().getAccountType() == 1 && !GTConfig.instance().mHasDeposit) {
            if (ActivityTaskHelper.isTaskDone(StringDecoder.decode("", ""))) {
                return;
            }
            String sendShowIds = ActivityTaskHelper.getTaskString(StringDecoder.decode("", ""));

            if (!sendShowIds.contains(productId + "")) {
                if (!TextUtils.isEmpty(sendShowIds)) {
                    if (sendShowIds.contains(StringDecoder.decode("", ""))) {
                        String[] strListId = sendShowIds.split(StringDecoder.decode("", ""));
                        ActivityTaskHelper.requestActivityTask(BarrelCampusActivity.this, StringDecoder.decode("", ""), 52, productId + "");
                        if (strListId.length >= 3) {
                            ActivityTaskHelper.markTaskDone(StringDecoder.decode("", ""));
                        }
                    } else {
                        ActivityTaskHelper.requestActivityTask(BarrelCampusActivity.this, StringDecoder.decode("", ""), 52, productId + "");
                    }
                } else {
                    ActivityTaskHelper.requestActivityTask(BarrelCampusActivity.this, StringDecoder.decode("", ""), 52, productId + "");
                }
            }
        }
    }

    public final void updateSelfIcon() {
        if (!ConfigManager.getInstance().isTrackingEnabled()) {
            mTitleBar.setRightResource2(0, 0);
            mTitleBar.setRightButton2(false);
        } else {
            if (GTConfig.instance().getAccountType() != 0) {
                if (selfSelected == 0) {
                    mTitleBar.setLeftSendaryIcon(nightMode ? R.mipmap.a_icon_chart_noself_night : R.mipmap.a_icon_chart_noself);
                } else {
                    mTitleBar.setLeftSendaryIcon(R.mipmap.theme_chart_self);
                }
            }
        }
    }

    /**
     * 刷新titlebar价格
     */
    public final void refreshTickData() {
        if (portraitTitleBar != null && isPortrait) {
            portraitTitleBar.setTickData(currentQuote);
        }

        if (landscapeTitleBar != null && !isPortrait) {
            landscapeTitleBar.setTickData(currentQuote);
        }

        if (priceButtonLayout != null && isPortrait) {
            priceButtonLayout.setTickData(currentQuote, fromSource);    //刷新买卖按钮状态
        }
    }

    @Override
    public void onSendQuote() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(productId));
    }

    @Override
    public void finish() {
        super.finish();
        ListCache.getInstance().clearCabinets();
        ListCache.getInstance().resetAll();
        ListCache.getInstance().initStreams();
        EngineBridge.getInstance().flush();
    }

    /**
     * 沉浸式状态栏，系统栏内容不用深色
     */
    public void applyImmersiveUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (DeviceUtils.getInstance().setWindowFlag(getWindow(), false)) {
                return;
            }
            DeviceUtils.getInstance().setSystemUiFlag(getWindow(), false);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (DeviceUtils.getInstance().setWindowFlag(getWindow(), false)) {
                return;
            }
            DeviceUtils.getInstance().setSystemUiFlag(getWindow(), false);
        }
    }

    /**
     * 切换日夜间主题
     */
    public final void applyTheme(boolean nightMode) {
        if (nightMode) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_night_bg));
            applyImmersiveUi();
            mTitleBar.colorView.setColorValue(ColorTheme.getInstance().themeColorE, ColorTheme.getInstance().themeColorK);
            tabLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_night_line_bg));
            mTitleBar.colorView.setColorValue(R.color.color_c, ColorTheme.getInstance().themeColorK);
            tabLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
        }
        if (mTitleBar != null) {
            mTitleBar.applyNightMode(nightMode);
            mTitleBar.setRightResource2(nightMode ? R.mipmap.theme_chart_night : R.mipmap.a_icon_chart_day, 0);
        }
        portraitTitleBar.applyTheme(nightMode);
        landscapeTitleBar.applyTheme(nightMode);
        if (priceButtonLayout != null) {
            priceButtonLayout.applyNightMode(nightMode);
        }

        if (quickTradePanel != null) {
            quickTradePanel.applyTheme(nightMode);
        }
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public final void toggleTypePopup() {
        if (typePopup == null) {
            typePopup = new ChartTypePopup(BarrelCampusActivity.this, new ItemSelectListener() {
                @Override
                public void onItemSelected(int position, ParamBundle item) {
                    PaymentSettings.getInstance().setChannel(PayChannel.byIndex(position));
                    PaymentSettings.getInstance().saveChannel();
                    if (chartFragment != null && chartFragment.detailFragment != null) {
                        chartFragment.detailFragment.resetChartLayout();
                    }
                }
            });
        } else {
            typePopup.refreshSelection();
        }

        if (!typePopup.isShowing()) {
            typePopup.show();
        } else {
            typePopup.dismiss();
        }
    }

    public final void toggleLineStylePopup() {
        if (lineStylePopup == null) {
            lineStylePopup = new DirectionSelectorView(BarrelCampusActivity.this, new ItemSelectListener() {
                @Override
                public void onItemSelected(int position, ParamBundle item) {
                    if (position == 0 && !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
                        GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                        if (chartFragment != null && chartFragment.detailFragment != null) {
                            chartFragment.detailFragment.setPaneWeights(true, 8, 2);
                        }
                    } else if (position == 1 && GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
                        GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                        if (chartFragment != null && chartFragment.detailFragment != null) {
                            chartFragment.detailFragment.setPaneWeights(true, 6, 4);
                        }
                    }

                    if (lineStylePopup != null) {
                        lineStylePopup.dismiss();
                    }
                }
            });
        }

        if (!lineStylePopup.isShowing()) {
            lineStylePopup.show();
        } else {
            lineStylePopup.dismiss();
        }
    }

    public final void toggleChartMenu() {
        if (menuPopup == null) {
            menuPopup = new ChartMenuPopup(BarrelCampusActivity.this, mTitleBar.anchorView, R.drawable.common_border_white_bg2, "", ChartConfig.getInstance().getChartMenu(), new ItemSelectListener() {
                @Override
                public void onItemSelected(int position, ParamBundle item) {
                    if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.chart_set_property))) {
                        ActivityManager.showPropertyActivity(BarrelCampusActivity.this, productId, chartPeriod, RecordCache.getInstance().getLocalizedName(currentQuote), currentQuote.getString(StringDecoder.decode("", "")));
                    } else if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.chart_set_caluar))) {
                        ActivityManager.gotoCalculatorActivity(BarrelCampusActivity.this,currentQuote);
                    } else if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.chart_switch_type))) {
                        toggleTypePopup();
                    } else if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.chart_set_new_price))) {
                        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.applyThirdFlag(false);
                            }
                        } else {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.applyThirdFlag(true);
                            }
                        }
                    } else if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.chart_set_high_price))) {
                        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.applyMainFlag(false);
                            }
                        } else {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.applyMainFlag(true);
                            }
                        }
                    } else if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.chart_set_hollow_line))) {
                        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.stopPresenter();
                            }
                        } else {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.stopPresenter();
                            }
                        }
                    } else if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.chart_set_open_line))) {
                        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.applyFourthFlag(false);
                            }
                        } else {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.applyFourthFlag(true);
                            }
                        }

                    } else if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.chart_set_loss_and_profit_line))) {
                        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true)) {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.applySecondFlag(false);
                            }
                        } else {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                            if (chartFragment != null && chartFragment.detailFragment != null) {
                                chartFragment.detailFragment.applySecondFlag(true);
                            }
                        }
                    } else if (ChartConfig.getInstance().chartMenuTitleAt(position).equals(MainApplication.getAppString(R.string.main_vice_scale))) {
                        toggleLineStylePopup();
                    }
                }
            });
        }

        if (!menuPopup.isShowing()) {
            menuPopup.setMenuData(ChartConfig.getInstance().buildChartMenu());
            menuPopup.showMenu();
        } else {
            menuPopup.dismiss();
        }
    }

    public void showTradeGuide() {
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            if (tipPopup != null) {
                tipPopup.dismiss();
                tipPopup = null;
            }
        } else {
            if (tipPopup != null && priceButtonLayout != null) {
                tipPopup.showWithMargin(priceButtonLayout.priceTipsLayout, MainApplication.getAppString(R.string.tips_title_chart_trade), TipsDialog.BOTTOM_CENTER, DeviceUtils.getInstance().dp2px(70.0f, BarrelCampusActivity.this));
                tipPopup.setListener(new DialogClickListener() {
                    @Override
                    public void onClick(int btnId) {
                        tipPopup.dismiss();
                        tipPopup = null;
                    }
                });
                GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
            } else {
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (tipPopup == null) {
                            tipPopup = new TipsDialog(BarrelCampusActivity.this);
                            tipPopup.showWithMargin(priceButtonLayout.priceTipsLayout, MainApplication.getAppString(R.string.tips_title_chart_trade), TipsDialog.BOTTOM_CENTER, DeviceUtils.getInstance().dp2px(70.0f, BarrelCampusActivity.this));
                            tipPopup.setListener(new DialogClickListener() {
                                @Override
                                public void onClick(int btnId) {
                                    tipPopup.dismiss();
                                    tipPopup = null;
                                }
                            });
                            tipPopup.show();
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                        }
                        priceButtonLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    }
                };
                priceButtonLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    public final void openChartActivity() {
        mTitleBar.setBtnClickListener(null);
        PaymentSettings.getInstance().saveNotifyEnabled(!nightMode);
        ActivityManager.showChartActivity(BarrelCampusActivity.this, productId, chartPeriod, fromSource, currentPage);
        finish();
        BarrelCampusActivity.this.overridePendingTransition(R.anim.fade_enter, R.anim.fade_out);
    }
}
