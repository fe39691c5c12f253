package app.home3;

import tissue.teaching.various.GreenSecond;
import again.reaction.king.low.WingHusband;

import am.investigator.back.okay.TownCutActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import app.settings2.SettingsMenuHandler;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.ConcurrentHashMap;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import manner.corner.administration.IncreasePossible;

import nor.volunteer.terrible.curriculum.AdvancedYou;

import org.json.JSONObject;

import room.majority.habitat.box.ActiveEasy;

import sea.cash.limitation.cheek.MainlyBullet;
import sea.cash.often.distinct.MainApplication;
import tissue.politically.consciousness.BarrierControversial;
import tissue.project.your.mix.EarningsSpecies;

import app.base6.BaseFragment;
import app.notice.NoticeHandler;
import app.prompt.PromptHelper;
import app.analytics.RxBus;
import app.pager.TabPagerAdapter;
import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import app.tips.TipsDialog;
import app.json.JsonUtils;
import news.FlashFragment;
import app.news3.NewsListFragment;
import app.analysis.AnalysisListFragment;
import app.home.calendar.HomeCalendarFragment;
import app.home.RatioHomeFragment;
import app.quote.QuoteFragment;
import account2.AccountTips;
import widget.common.DialogClickListener;
import app.strings.StringDecoder;
import app.account.AccountApi;
import log.AppLog;
import oe.HomeMenuHelper;
import banner.ActivityBanner;

// 首页
public class HomeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, AppBarLayout.OnOffsetChangedListener {

    public static final String TAG = StringDecoder.decode("", "");
    public BaseFragment currentFragment = null; // 当前指向的Fragment

    public ChunkBatch channels;  // 频道列表
    public ConcurrentHashMap<String, BaseFragment> fragmentCache;
    public String currentChannelId;
    public int currentIndex = 0;
    public NoticeHandler bannerData = null;    // 广告数据
    public AccountApi dataLoader = null;
    public ActivityBanner messageManager = null;
    public boolean skipNextResume = true;

    // UI组件
    public GreenSecond tabLayout;
    public ActiveEasy scrollPoints;
    public RelativeLayout bannerTopLayout;
    public Banner bannerView;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public IncreasePossible refreshLayout;
    public AppBarLayout appBarLayout;
    public ImageView rightButton;
    public ImageView leftButton;
    public TextView redCount;
    public View statusView;
    public TipsDialog guideDialog;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public TextView rightRedBadge;
    public ImageView rightButton2;
    public WingHusband productLayout;
    public AdvancedYou eventLayout;
    public MainlyBullet chatLayout;
    //速览区域
    public EarningsSpecies quickEntry;

    public BarrierControversial realStatusLayout;  // 实名认证状态layout
    public TextView refreshHeadText;
    public CoordinatorLayout coordinatorLayout;

    public boolean darkStatusBar = true;
    public boolean tabsFullWidth = true;
    public boolean scrolledPastBanner = false;

    public CollapsingToolbarLayout collapsingToolbar;
    public LinearLayout refreshHeadLayout;
    public ProgressBar refreshProgress;
    public Toolbar toolbar;
    public HomeMenuHelper channelProvider;
    public String startIndexArg = "";


    public static HomeFragment newInstance(String index) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), index);
        fragment.setArguments(args);
        return fragment;
    }

    public void applyTabLayout(boolean fullWidth) {
        this.tabsFullWidth = fullWidth;
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getInstance().dp2px(44.0f, getActivity()));
        int margin = fullWidth ? 0 : DeviceUtils.getInstance().dp2px(12.0f, getActivity());
        layoutParams.rightMargin = margin;
        layoutParams.leftMargin = margin;
        tabLayout.setLayoutParams(layoutParams);
        tabLayout.setBackgroundResource(fullWidth ? R.color.color_e : R.drawable.border_left_right_common_1);
    }

    public final void applyLightStatusBar() {
        this.darkStatusBar = false;
        this.leftButton.setImageResource(R.mipmap.a_icon_menu);
        this.rightButton.setImageResource(R.mipmap.egjh_custom);
        this.rightButton2.setImageResource(R.mipmap.egjh_home_message);
        try {
            ImmersionBar.with(this.hostActivity).statusBarDarkFont(true).transparentStatusBar().init();
        } catch (Exception unused) {
        }
    }

    public final void applyDarkStatusBar() {
        this.darkStatusBar = true;
        try {
            ImmersionBar.with(this.hostActivity).statusBarDarkFont(false).transparentStatusBar().init();
        } catch (Exception unused) {
        }
        this.leftButton.setImageResource(R.mipmap.a_icon_menu_white);
        this.rightButton.setImageResource(R.mipmap.egjh_custom_white);
        this.rightButton2.setImageResource(R.mipmap.egjh_home_message_white);
    }

    public void refreshChatEntry() {
        if (!ConfigManager.getInstance().isFlagThreeEnabled()) {
            return;
        }
        new AccountApi(this.hostActivity).queryStatus(1, new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    JSONObject jSONObject = (JSONObject) obj;
                    ChunkBatch chunkBatch = new ChunkBatch();
                    JsonUtils.addJsonObjects(chunkBatch, jSONObject.optJSONArray(StringDecoder.decode("", "")));
                    if (chunkBatch.getItemCount() > 0) {
                        ParamBundle item = chunkBatch.getItem(0);
                        int i = item.getInt(StringDecoder.decode("", ""));
                        if (i == 1 || (i == 2 && item.getInt(StringDecoder.decode("", "")) < item.getInt(StringDecoder.decode("", "")))) {
                            HomeFragment.this.chatLayout.bind(item);
                            HomeFragment.this.onShow();
                            HomeFragment.this.chatLayout.setVisibility(View.VISIBLE);
                            GTConfig.instance().hasChatNew = true;
                            GTConfig.instance().hasChatRed = true;
                        } else {
                            HomeFragment.this.chatLayout.setVisibility(View.GONE);
                            GTConfig.instance().hasChatNew = false;
                            GTConfig.instance().hasChatRed = false;
                        }
                    } else {
                        HomeFragment.this.chatLayout.setVisibility(View.GONE);
                        GTConfig.instance().hasChatNew = false;
                        GTConfig.instance().hasChatRed = false;
                    }
                    RxBus.getInstance().post(StringDecoder.decode("", ""), false);
                } catch (Exception unused) {
                    HomeFragment.this.chatLayout.setVisibility(View.GONE);
                    GTConfig.instance().hasChatNew = false;
                    GTConfig.instance().hasChatRed = false;
                }
            }

            @Override
            public void onFailure(String str, String str2) {
                HomeFragment.this.chatLayout.setVisibility(View.GONE);
            }
        });
    }


    // 重新加载首页数据
    public void refreshAll() {
        Log.i(TAG, StringDecoder.decode("", ""));
        PromptHelper.loadIds(this.getActivity(), true);
        if (this.productLayout != null) {
            this.productLayout.updateIndicators();
        }
        loadBanner();
        loadEvents();
        refreshChatEntry();
        if (this.messageManager != null) {
            this.messageManager.refresh(true);
        }
        if (this.currentFragment != null) {
            if (this.currentFragment instanceof NewsListFragment) {
                ((NewsListFragment) this.currentFragment).refreshData();
            } else if (this.currentFragment instanceof FlashFragment) {
                ((FlashFragment) this.currentFragment).loadFirstPage();
            } else if (this.currentFragment instanceof HomeCalendarFragment) {
                ((HomeCalendarFragment) this.currentFragment).reload();
            } else if (this.currentFragment instanceof RatioHomeFragment) {
                ((RatioHomeFragment) this.currentFragment).refreshData();
            } else if (this.currentFragment instanceof AnalysisListFragment) {
                ((AnalysisListFragment) this.currentFragment).resetAndLoad();
            }
        }
    }

    public void refreshQuickEntry() {
        if (this.quickEntry != null) {
            this.quickEntry.loadData();
        }
    }

    public void updateAccountStatus(int status) {
        AppLog.info(TAG, StringDecoder.decode("", "") + status);
        if (this.realStatusLayout != null && this.realStatusLayout.getVisibility() == View.VISIBLE) {
            this.realStatusLayout.setAccountStatus(status, StringDecoder.decode("", ""));
            this.realStatusLayout.setVisibility(View.VISIBLE);
        }
        refreshQuickEntry();
        if (!isHidden()) {
            reportBannerState();
        }
    }

    public final void pauseTasks() {
        if (this.productLayout != null) {
            this.productLayout.updateIndicators();
        }
        if (this.messageManager != null) {
            this.messageManager.refresh(false);
        }
    }


    // 发送请求轮播图反馈
    public final void reportBannerState() {
        if (this.bannerData != null) {
            AppLog.info(TAG, StringDecoder.decode("", ""));
            this.bannerData.requestNotice(AccountTips.noticeCode);
        }
    }

    // 红点更新
    public void refreshRedDots() {
        int otherCount = GTConfig.instance().getNotifiCount(StringDecoder.decode("", ""));
        int itemRedCount = GTConfig.instance().getNotifiCount(StringDecoder.decode("", ""));
        Log.i(TAG, StringDecoder.decode("", "") + otherCount + StringDecoder.decode("", "") + itemRedCount);

        if (otherCount + itemRedCount > 0 && (GTConfig.instance().getAccountType() != 0)) {
            this.rightRedBadge.setVisibility(View.VISIBLE);
        } else {
            this.rightRedBadge.setVisibility(View.GONE);
        }

        if (itemRedCount > 0 && (GTConfig.instance().getAccountType() != 0)) {
            this.redCount.setVisibility(View.VISIBLE);
        } else {
            this.redCount.setVisibility(View.GONE);
        }
    }

    // 添加状态栏高度到头部区
    public final void adjustStatusHeight() {
        ViewGroup.LayoutParams layoutParams = this.statusView.getLayoutParams();
        layoutParams.height = DeviceUtils.getInstance().getStatusBarHeight(this.statusView);
        this.statusView.setLayoutParams(layoutParams);
    }

    public void selectItem(String str) {
        if (!TextUtils.isEmpty(str) && JsonUtils.matchesPattern(str)) {
            int intValue = Integer.valueOf(str).intValue();
            this.currentIndex = intValue;
            if (this.viewPager != null) {
                this.viewPager.setCurrentItem(intValue);
                this.appBarLayout.setExpanded(false);
            }
        }
    }

    // 主页第一次显示菜单引导提示
    public void showHomeMenuTip() {
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            return;
        }

        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (guideDialog == null) {
                    guideDialog = new TipsDialog(hostActivity);
                    String title = MainApplication.getAppString(R.string.tips_title_home_menu);
                    guideDialog.showAtAnchor(leftButton, title);
                    guideDialog.setListener(new DialogClickListener() {
                        @Override
                        public void onClick(int position) {
                            // 弹出积分引导提示
                            showPointTip();
                        }
                    });
                    guideDialog.show();
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                }
                // 只需触发一次，移除监听
                leftButton.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        };
        leftButton.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    // 积分引导提示
    public void showPointTip() {
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            if (guideDialog != null) {
                guideDialog.dismiss();
                guideDialog = null;
            }
            return;
        }
        if (guideDialog == null) {
            guideDialog = new TipsDialog(hostActivity);
        }
        if (this.quickEntry != null) {
            View childViewAt = this.quickEntry.getChildViewAt(2);
            if (childViewAt != null) {
                guideDialog.showWithDirection(childViewAt, MainApplication.getAppString(R.string.tips_title_point), TipsDialog.TOP_LEFT);
                guideDialog.setListener(new DialogClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (guideDialog != null) {
                            guideDialog.dismiss();
                            guideDialog = null;
                        }
                    }
                });
                if (!guideDialog.isShowing()) {
                    guideDialog.show();
                }
                GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
            }
        }
    }

    @Override
    public void initViews() {
        this.bannerView = (Banner) this.rootView.findViewById(R.id.home_banner);
        this.scrollPoints = (ActiveEasy) this.rootView.findViewById(R.id.scrollPoints);
        this.tabLayout = (GreenSecond) this.rootView.findViewById(R.id.tabs);


        this.bannerTopLayout = (RelativeLayout) this.rootView.findViewById(R.id.home_banner_top);
        this.viewPager = (ViewPager) this.rootView.findViewById(R.id.viewpager);
        this.refreshLayout = (IncreasePossible) this.rootView.findViewById(R.id.refresh_root);
        this.appBarLayout = (AppBarLayout) this.rootView.findViewById(R.id.AppFragment_AppBarLayout);
        this.rightButton = (ImageView) this.rootView.findViewById(R.id.title_right_btn);
        this.leftButton = (ImageView) this.rootView.findViewById(R.id.title_left_btn);
        this.redCount = (TextView) this.rootView.findViewById(R.id.item_redcount);
        this.statusView = this.rootView.findViewById(R.id.statu_view_height);
        this.rightButton2 = (ImageView) this.rootView.findViewById(R.id.title_right_btn2);
        this.rightRedBadge = (TextView) this.rootView.findViewById(R.id.title_right_red2);
        this.productLayout = (WingHusband) this.rootView.findViewById(R.id.ll_product_layout);
        this.eventLayout = (AdvancedYou) this.rootView.findViewById(R.id.event_layout);
        this.chatLayout = (MainlyBullet) this.rootView.findViewById(R.id.chat_layout);
        this.quickEntry = (EarningsSpecies) this.rootView.findViewById(R.id.account_quick_entry);
        this.realStatusLayout = (BarrierControversial) this.rootView.findViewById(R.id.real_statu_layout);
        this.refreshHeadText = (TextView) this.rootView.findViewById(R.id.tv_refresh_head);
        this.coordinatorLayout = (CoordinatorLayout) this.rootView.findViewById(R.id.CoordinatorLayout);
        this.collapsingToolbar = (CollapsingToolbarLayout) this.rootView.findViewById(R.id.AppFragment_CollapsingToolbarLayout);
        this.refreshHeadLayout = (LinearLayout) this.rootView.findViewById(R.id.rl_refresh_head);
        this.refreshProgress = (ProgressBar) this.rootView.findViewById(R.id.pb_refresh_head);
        this.toolbar = (Toolbar) this.rootView.findViewById(R.id.app_bar_layout);
        // 广告栏
        this.bannerData = new NoticeHandler(getActivity());
        this.dataLoader = new AccountApi();
        setupBanner();

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setView(refreshHeadLayout, refreshHeadText, refreshProgress);
        this.refreshLayout.setOnScrollChangeListener(new IncreasePossible.LoadTriggerListener() {
            @Override
            public void onTrigger() {
                refreshAll();
            }
        });

        this.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsMenuHandler settingsMenuHandler = new SettingsMenuHandler();
                settingsMenuHandler.checkPermissionOnStart(HomeFragment.this.getActivity());
                GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), 0);
                AppLog.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                HomeFragment.this.redCount.setVisibility(View.GONE);
            }
        });

        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TownCutActivity baseActivity = (TownCutActivity) HomeFragment.this.getActivity();
                if (baseActivity != null) {
                    baseActivity.openDrawer();
                }
            }
        });

        this.rightButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 公告信息列表
                ActivityManager.gotoBulletinListActivity(HomeFragment.this.getActivity());
            }
        });
        this.productLayout.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int i) {
                // 传递回调给viewPager当前子页面
                if (HomeFragment.this.currentFragment == null || !(HomeFragment.this.currentFragment instanceof QuoteFragment)) {
                    HomeFragment.this.onShow();
                } else {
                    ((QuoteFragment) HomeFragment.this.currentFragment).onShow();
                }
            }
        });
        adjustStatusHeight();
        //显示菜单引导
        showHomeMenuTip();
        // 实名认证的状态
        this.realStatusLayout.setFromPage(StringDecoder.decode("", ""));
        if (ConfigManager.getInstance().isReportEnabled()) {
            this.realStatusLayout.setVisibility(View.GONE);
        } else {
            this.realStatusLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void initData() {
        this.channelProvider = new HomeMenuHelper();
        this.channels = channelProvider.loadRecentItems();
        // 按currentIndex设置当前channelId
        this.currentChannelId = this.channels.getItem(this.currentIndex).getString(StringDecoder.decode("", ""));
        fragmentCache = new ConcurrentHashMap<>();
        this.pagerAdapter = new TabPagerAdapter(this.childManager, this.channels, new TabPagerAdapter.FragmentFactory() {
            // 创建Fragment的抽象方法的实现
            @Override
            public BaseFragment createFragment(String channelId, int position) {
                String channelType = "";
                String menuName = "";
                if (position >= 0 && position < channels.getItemCount()) {
                    ParamBundle paramBundle = channels.getItem(position);
                    channelType = paramBundle.getString(StringDecoder.decode("", ""));
                    menuName = paramBundle.getString(StringDecoder.decode("", ""));
                }
                return HomeFragment.this.createFragment(menuName, channelType, channelId, position);
            }
        });

        this.viewPager.setAdapter(this.pagerAdapter);
        if (this.channels.getItemCount() > 6) {
            this.tabLayout.setOnIsAverageWeight(true);
        } else {
            this.tabLayout.setOnIsAverageWeight(false);
        }
        this.tabLayout.setViewPager(this.viewPager);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                HomeFragment.this.tabLayout.selectTab(HomeFragment.this.viewPager.getCurrentItem());
                if (i >= 0 && i < HomeFragment.this.channels.getItemCount()) {
                    ParamBundle item = HomeFragment.this.channels.getItem(i);
                    HomeFragment.this.currentChannelId = item.getString(StringDecoder.decode("", ""));
                    String string = item.getString(StringDecoder.decode("", ""));
                    HomeFragment.this.currentFragment = HomeFragment.this.createFragment(string, item.getString(StringDecoder.decode("", "")), HomeFragment.this.currentChannelId, i);
                    if (!string.equals(StringDecoder.decode("", ""))) {
                        HomeFragment.this.onShow();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        this.appBarLayout.addOnOffsetChangedListener(this);
        this.tabLayout.selectTab(this.viewPager.getCurrentItem());
        // 加载第一个Fragment
        if (this.viewPager != null) {
            this.viewPager.setCurrentItem(this.currentIndex);
            ParamBundle paramBundle = this.channels.getItem(this.currentIndex);
            this.currentChannelId = paramBundle.getString(StringDecoder.decode("", ""));
            this.currentFragment = createFragment(paramBundle.getString(StringDecoder.decode("", "")), paramBundle.getString(StringDecoder.decode("", "")), this.currentChannelId, this.currentIndex);
        }
        this.messageManager = new ActivityBanner(getActivity());
        if (!TextUtils.isEmpty(this.startIndexArg) && JsonUtils.matchesPattern(this.startIndexArg)) {
            this.appBarLayout.setExpanded(false);
        }
        refreshRedDots();
    }

    @Override
    public void onShow() {
        if (this.productLayout != null && this.chatLayout != null) {
            this.productLayout.reportProductExposure(this.chatLayout.getQuoteCodes());
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        AppLog.debug(StringDecoder.decode("", ""));
        if (this.productLayout != null) {
            this.productLayout.updateIndicators();
        }
        if (this.chatLayout != null) {
            this.chatLayout.refreshProViews(0);
        }
        if (this.currentFragment instanceof QuoteFragment) {
            QuoteFragment lhProductHomeFragment = (QuoteFragment) this.currentFragment;
            lhProductHomeFragment.onHide();
        }
        onShow();
    }

    @Override
    public void onProgress(int i) {
        super.onProgress(i);
        if (this.productLayout != null && this.isResumed() && !this.isHidden()) {
            this.productLayout.refreshItem(i);
        }
        if (this.chatLayout != null) {
            this.chatLayout.refreshProViews(i);
        }
        if (this.currentFragment instanceof QuoteFragment) {
            QuoteFragment lhProductHomeFragment = (QuoteFragment) this.currentFragment;
            lhProductHomeFragment.onProgress(i);
        }
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean bool) {
                try {
                    if (bool) {
                        PromptHelper.loadIds(HomeFragment.this.getActivity(), false);
                        pauseTasks();
                        loadBanner();
                        HomeFragment.this.loadEvents();
                        HomeFragment.this.refreshChatEntry();
                        if (HomeFragment.this.currentFragment != null) {
                            if (HomeFragment.this.currentFragment instanceof NewsListFragment) {
                                NewsListFragment newsListFragment = (NewsListFragment) HomeFragment.this.currentFragment;
                                newsListFragment.refreshData();
                            } else if (HomeFragment.this.currentFragment instanceof FlashFragment) {
                                FlashFragment flashFragment = (FlashFragment) HomeFragment.this.currentFragment;
                                flashFragment.loadFirstPage();
                            } else if (HomeFragment.this.currentFragment instanceof HomeCalendarFragment) {
                                HomeCalendarFragment eventCalendarFragment = (HomeCalendarFragment) HomeFragment.this.currentFragment;
                                eventCalendarFragment.reload();
                            } else if (HomeFragment.this.currentFragment instanceof RatioHomeFragment) {
                                RatioHomeFragment agencyHomeFragment = (RatioHomeFragment) HomeFragment.this.currentFragment;
                                agencyHomeFragment.refreshData();
                            } else if (HomeFragment.this.currentFragment instanceof AnalysisListFragment) {
                                AnalysisListFragment resetAndLoad = (AnalysisListFragment) HomeFragment.this.currentFragment;
                                resetAndLoad.resetAndLoad();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) {
                try {
                    if (HomeFragment.this.isUserVisible()) {
                        HomeFragment.this.onHide();
                    }
                    if (PromptHelper.loaded && HomeFragment.this.currentFragment != null) {
                        if (HomeFragment.this.currentFragment instanceof AnalysisListFragment) {
                            ((AnalysisListFragment) HomeFragment.this.currentFragment).resetAndLoad();
                        }
                        if (HomeFragment.this.currentFragment instanceof RatioHomeFragment) {
                            ((RatioHomeFragment) HomeFragment.this.currentFragment).refreshData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) {
                try {
                    if (HomeFragment.this.isUserVisible()) {
                        AppLog.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        HomeFragment.this.onHide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParamBundle>() {
            @Override
            public void accept(@NonNull ParamBundle item) {
                try {
                    if (HomeFragment.this.isUserVisible()) {
                        HomeFragment.this.onHide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParamBundle>() {
            @Override
            public void accept(@NonNull ParamBundle item) {
                try {
                    if (HomeFragment.this.isUserVisible() && item != null) {
                        HomeFragment.this.onProgress(item.getInt(StringDecoder.decode("", "")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean bool) {
                try {
                    AppLog.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    if (HomeFragment.this.isUserVisible()) {
                        HomeFragment.this.onHide();
                    }
                    if (HomeFragment.this.currentFragment != null) {
                        if (HomeFragment.this.currentFragment instanceof AnalysisListFragment) {
                            ((AnalysisListFragment) HomeFragment.this.currentFragment).resetAndLoad();
                        }
                        if (HomeFragment.this.currentFragment instanceof RatioHomeFragment) {
                            ((RatioHomeFragment) HomeFragment.this.currentFragment).refreshData();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean bool) {
                try {
                    AppLog.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    if (HomeFragment.this.isUserVisible()) {
                        HomeFragment.this.pauseTasks();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean bool) {
                try {
                    AppLog.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    AppLog.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + GTConfig.instance().getAccountType());
                    if (HomeFragment.this.productLayout != null) {
                        HomeFragment.this.productLayout.initDefaultTab();
                    }
                    if (HomeMenuHelper.showSwitchSuccess) {
                        HomeMenuHelper.showSwitchSuccess = false;
                        HomeFragment.this.showDialog(MainApplication.getAppString(R.string.switch_success));
                    }
                    HomeFragment.this.refreshQuickEntry();
                    HomeFragment.this.loadBanner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean bool) {
                if (bool) {
                    AppLog.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            @Override
            public void accept(@NonNull Bundle bundle) {
                try {
                    HomeFragment.this.refreshChatEntry();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 初始选中的tab位置
        if (this.getArguments() == null || TextUtils.isEmpty(this.startIndexArg = this.getArguments().getString(StringDecoder.decode("", ""))) || !JsonUtils.matchesPattern(this.startIndexArg)) {
            return;
        }
        this.currentIndex = Integer.valueOf(this.startIndexArg).intValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.refreshLayout != null) {
            this.refreshLayout.detachFromWindow();
            this.refreshLayout = null;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShow();
            if (this.bannerView != null) {
                this.bannerView.start();
            }
            pauseTasks();
            if (this.productLayout != null) {
                this.productLayout.setNoticeExpanded(true);
            }
            if (this.eventLayout != null) {
                this.eventLayout.setAnimating(true);
            }
            return;
        }
        if (this.bannerView != null) {
            this.bannerView.stop();
        }
        if (this.productLayout != null) {
            this.productLayout.setNoticeExpanded(false);
        }
        if (this.eventLayout != null) {
            this.eventLayout.setAnimating(false);
        }
        if (this.guideDialog != null) {
            this.guideDialog.dismiss();
            this.guideDialog = null;
        }
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {

    }

    // AppBarLayout偏移监听
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            if (!this.tabsFullWidth) {
                applyTabLayout(true);
            }
            this.refreshLayout.setScrollStatus(false);
        } else if (verticalOffset == 0) {
            this.refreshLayout.setScrollStatus(true);
            if (this.tabsFullWidth) {
                applyTabLayout(false);
            }
        } else {
            this.refreshLayout.setScrollStatus(false);
            if (this.tabsFullWidth) {
                applyTabLayout(false);
            }
        }
        if (this.statusView.getLayoutParams().height * 4 < Math.abs(verticalOffset)) {
            if (this.darkStatusBar) {
                applyLightStatusBar();
            }
            this.toolbar.setBackgroundColor(getResources().getColor(R.color.color_e));
        } else {
            if (!this.darkStatusBar) {
                applyDarkStatusBar();
            }
            this.toolbar.setBackgroundColor(blendColor(getResources().getColor(R.color.color_e), (Math.abs(verticalOffset * 1.0f) * 4.0f) / appBarLayout.getTotalScrollRange()));
        }

        int dp2px = (int) (DeviceUtils.getInstance().getDensity(getContext()) * 300.0f);
        if (Math.abs(verticalOffset) >= dp2px) {
            if (!this.scrolledPastBanner) {
                this.scrolledPastBanner = true;
                RxBus.getInstance().post(StringDecoder.decode("", ""), 1);
            }
        } else if (this.scrolledPastBanner) {
            this.scrolledPastBanner = false;
            RxBus.getInstance().post(StringDecoder.decode("", ""), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.skipNextResume) {
            if (!isHidden()) {
                pauseTasks();
            }
            if (this.bannerView != null) {
                this.bannerView.start();
            }
            if (this.productLayout != null) {
                this.productLayout.setNoticeExpanded(true);
            }
            if (this.eventLayout != null) {
                this.eventLayout.setAnimating(true);
            }
        } else {
            this.skipNextResume = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.bannerView != null) {
            this.bannerView.stop();
        }
        if (this.productLayout != null) {
            this.productLayout.setNoticeExpanded(false);
        }
        if (this.eventLayout != null) {
            this.eventLayout.setAnimating(false);
        }
    }

    public int blendColor(int color, float alpha) {
        return Color.argb((int) (Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public boolean[] trackedFlags = null;

    // 广告曝光记录
    public final void recordExposure(int position) {
        ChunkBatch chunkBatch = this.bannerData.noticeList;
        if (position < 0 || position >= chunkBatch.getItemCount()) {
            position = 0;
        }

        if (this.trackedFlags == null) {
            this.trackedFlags = new boolean[chunkBatch.getItemCount()];
            for (int index = 0; index < chunkBatch.getItemCount(); index++) {
                this.trackedFlags[index] = false;
            }
        }
        int id = chunkBatch.getItem(position).getInt(StringDecoder.decode("", ""));
        if (!this.trackedFlags[position]) {
            this.trackedFlags[position] = true;
            new AccountApi().submitNameRecord(this.hostActivity, id, StringDecoder.decode("", ""));
        }
    }

    public class BannerClickListener implements OnBannerListener {
        public BannerClickListener() {
        }

        @Override
        public void OnBannerClick(Object obj, int i) {
            try {
                if (bannerData != null) {
                    ChunkBatch chunkBatch = HomeFragment.this.bannerData.noticeList;
                    if (chunkBatch != null) {
                        ParamBundle item = chunkBatch.getItem(i);
                        if (item == null) {
                            return;
                        }
                        HomeFragment.this.bannerData.handleAction(HomeFragment.this.getActivity(), item);
                    }
                }
            } catch (Exception unused) {
            }
        }
    }


    public final BaseFragment createFragment(String types, String pageNo, String tabId, int cpos) {
        if (this.fragmentCache.containsKey(tabId)) {
            AppLog.debug(StringDecoder.decode("", "") + tabId);
            return this.fragmentCache.get(tabId);
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            AppLog.debug(StringDecoder.decode("", "") + tabId);
            FlashFragment officeHomeFragment = FlashFragment.newInstance();
            this.fragmentCache.put(tabId, officeHomeFragment);
            return officeHomeFragment;
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            AppLog.debug(StringDecoder.decode("", "") + tabId);
            HomeCalendarFragment eventCalendarFragment = HomeCalendarFragment.newInstance();
            this.fragmentCache.put(tabId, eventCalendarFragment);
            return eventCalendarFragment;
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            AppLog.debug(StringDecoder.decode("", "") + tabId);
            RatioHomeFragment agencyHomeFragment = RatioHomeFragment.newInstance();
            this.fragmentCache.put(tabId, agencyHomeFragment);
            return agencyHomeFragment;
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            AppLog.debug(StringDecoder.decode("", "") + tabId);
            AnalysisListFragment analystListFragment = AnalysisListFragment.newInstance();
            this.fragmentCache.put(tabId, analystListFragment);
            return analystListFragment;
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            AppLog.debug(StringDecoder.decode("", "") + tabId);
            QuoteFragment lhProductHomeFragment = QuoteFragment.newInstance(tabId, true);
            this.fragmentCache.put(tabId, lhProductHomeFragment);
            return lhProductHomeFragment;
        } else {
            AppLog.debug(StringDecoder.decode("", "") + tabId);
            NewsListFragment newsListFragment = NewsListFragment.newInstance(tabId, types, pageNo, this.channels.getItem(cpos).getString(StringDecoder.decode("", "")));
            this.fragmentCache.put(tabId, newsListFragment);
            AppLog.debug(StringDecoder.decode("", ""));
            return newsListFragment;
        }
    }

    public void resetAndRefresh() {
        AppLog.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + (Looper.getMainLooper() == Looper.myLooper()));
        if (this.currentFragment != null) {
            if (this.currentFragment instanceof NewsListFragment) {
                ((NewsListFragment) this.currentFragment).scrollToTop();
            } else if (this.currentFragment instanceof FlashFragment) {
                ((FlashFragment) this.currentFragment).scrollToTop();
            } else if (this.currentFragment instanceof HomeCalendarFragment) {
                ((HomeCalendarFragment) this.currentFragment).scrollToTop();
            } else if (this.currentFragment instanceof RatioHomeFragment) {
                ((RatioHomeFragment) this.currentFragment).refreshData();
            } else if (this.currentFragment instanceof AnalysisListFragment) {
                ((AnalysisListFragment) this.currentFragment).resetAndLoad();
            }
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) this.appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
        this.scrolledPastBanner = false;
        RxBus.getInstance().post(StringDecoder.decode("", ""), 0);
    }

    public final void setupBanner() {
        ViewGroup.LayoutParams layoutParams = this.bannerView.getLayoutParams();
        float screenWidth = (float) DeviceUtils.getInstance().getScreenWidth(getActivity());
        layoutParams.width = (int) screenWidth;
        layoutParams.height = (int) ((screenWidth / 1080.0f) * 630.0f);
        AppLog.debug(StringDecoder.decode("", "") + layoutParams.width + StringDecoder.decode("", "") + layoutParams.height);
        this.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                if (scrollPoints != null) {
                    int realPos = i - 1;
                    scrollPoints.select(realPos);
                }
                try {
                    recordExposure(i - 1);
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
        });
        this.bannerView.setLoopTime(5000);
    }

    // 加载活动列表
    public void loadEvents() {
        this.dataLoader.queryEvents(this.hostActivity, new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    ChunkBatch chunkBatch = (ChunkBatch) obj;
                    if (chunkBatch != null && chunkBatch.getItemCount() > 0) {
                        HomeFragment.this.eventLayout.bindData(chunkBatch);
                        HomeFragment.this.eventLayout.setVisibility(View.VISIBLE);
                    } else {
                        HomeFragment.this.eventLayout.setVisibility(View.GONE);
                    }
                } catch (Exception unused) {
                    HomeFragment.this.eventLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String str, String str2) {
                HomeFragment.this.eventLayout.setVisibility(View.GONE);
            }
        });
    }

    // 加载轮播图
    public final void loadBanner() {
        this.dataLoader.queryAllItems(getActivity(), "" + AccountTips.bannerCode, new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    String str = ((String) obj).trim();
                    if (bannerData != null) {
                        HomeFragment.this.bannerData.collectMessages(str);
                        if (HomeFragment.this.bannerData.messages.size() == 0) {
                            HomeFragment.this.bannerData.messages.add(" ");
                        }
                        HomeFragment.this.bannerView.setVisibility(View.VISIBLE);
                        HomeFragment.this.bannerView.setBackgroundResource(R.color.color_e);
                        HomeFragment.this.bannerView.setAdapter(new BannerImageAdapter<String>(bannerData.messages) {
                            @Override
                            public void onBindView(BannerImageHolder bannerImageHolder, String str, int position, int size) {
                                Glide.with(HomeFragment.this.getActivity()).load(str).into(bannerImageHolder.imageView);
                            }
                        });
                        HomeFragment.this.bannerView.setOnBannerListener(new BannerClickListener());
                        HomeFragment.this.scrollPoints.setupWrapped(HomeFragment.this.getContext(), bannerData.messages.size(), 0, R.drawable.unselected_radius_new, R.drawable.selected_radius_new, false);
                    }
                } catch (Exception unused) {
                }
            }

            @Override
            public void onFailure(String str, String str2) {

            }
        });
    }
}
