package pelviza;

import am.investigator.back.okay.TownCutActivity;
import app.minority.fashion.ReasonArrival;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import manner.estate.state.deer.LeastThousand;

import org.json.JSONObject;

import room.reaction.visitor.mix.LikeAppend;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;
import tissue.teaching.various.GreenSecond;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.callback.ResultCallback;
import app.dialog6.ActionDialog;
import app.json.JsonUtils;
import app.notice.NoticeHandler;
import app.pager.TabPagerAdapter;
import app.task.model.ParamBundle;
import app.tips.TipsDialog;
import app.trade.TradeMoreFragment;
import app.trade2.BaseTradeListFragment;
import app.order.ui.OrderDealListFragment;
import news.FlashFragment;
import tracking.EventTracker;
import engine.bridge.EngineBridge;
import image.ImageLoader;
import cache2.RecordCache;
import oe.HomeMenuHelper;
import orderpending.OrderPendingFragment;
import app.strings.StringDecoder;
import trade.position.TradePositionFragment;
import ui.reminder.IdleReminderManager;
import util2.StringUtils;
import account3.LoginDialog;
import widget.common.DialogClickListener;

public class PelviZaFragment extends BaseFragment implements View.OnClickListener {
    public String typeKey = StringDecoder.decode("", "");
    public LeastThousand userInfoView;
    public GreenSecond tabs;
    public LikeAppend viewPager;
    public View statusBarView;
    public TextView titleText;
    public ReasonArrival positionNotice;
    public View noticeLayout;
    public TextView rightButton;

    public String currentTab = StringDecoder.decode("", "");
    public BaseFragment currentPage = null;
    public TradePositionFragment realTradePage = null;
    public OrderPendingFragment demoTradePage = null;
    public OrderDealListFragment chartPage = null;
    public FlashFragment newsPage = null;
    public TradeMoreFragment optionPage = null;

    public boolean stopped = false;
    public boolean selecting = false;
    public boolean pageChangePending = false;
    public TipsDialog tipsPopup;
    public ViewTreeObserver.OnGlobalLayoutListener tipsLayoutListener;
    public ViewTreeObserver.OnGlobalLayoutListener couponLayoutListener;
    public NoticeHandler loadingDialog2 = null;
    public ChunkBatch tradeTabConfig;
    public TabPagerAdapter pagerAdapter;
    public boolean couponLoaded = false;
    public AccountApi couponRequest;

    public static PelviZaFragment newInstance() {
        PelviZaFragment fragment = new PelviZaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化ViewPage
     */
    public void setupPager() {
        userInfoView.refreshData();
        tradeTabConfig = HomeMenuHelper.loadFallbackItems();
        pagerAdapter = new TabPagerAdapter(childManager, tradeTabConfig, new TabPagerAdapter.FragmentFactory() {
            @Override
            public BaseFragment createFragment(String key, int position) {
                return getTabPage(position);
            }
        });
        viewPager.setAdapter(pagerAdapter);
        // 设置ViewPager到TabLayout
        tabs.setViewPager(viewPager);

        viewPager.setOffscreenPageLimit(tradeTabConfig.getItemCount());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = getTabPage(position);
                pageChangePending = false;
                try {
                    onPageShown();

                    IdleReminderManager.getInstance().tryShowPrompt();

                    if (currentPage == realTradePage) {
                        realTradePage.showTipWhenLaidOut();
                    } else if (realTradePage != null) {
                        realTradePage.dismissTip();
                    }
                } catch (Exception e) {
                }
                tabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        selectTab(currentTab);
        tabs.setCurrentTab(viewPager.getCurrentItem());
        selecting = false;

        onShow();
    }

    public final void onPageShown() {
        try {
            updateNotice();

            if (currentPage != null) {
                if (currentPage instanceof BaseTradeListFragment) {
                    ((BaseTradeListFragment) currentPage).refreshList();
                } else if (currentPage instanceof TradePositionFragment) {
                    ((TradePositionFragment) currentPage).refreshCurrentFragment();
                }
            }

        } catch (Exception e) {
        }
    }

    public void updateNotice() {
        if (noticeLayout == null || positionNotice == null) {
            return;
        }

        if (GTConfig.instance().getAccountType() == 1 && !GTConfig.instance().hasPositionNoticeClose) {
            String notice = RecordCache.getInstance().buildProductTips();
            if (notice != null && notice.length() > 0) {
                noticeLayout.setVisibility(View.VISIBLE);
                positionNotice.showNotice(notice);
            } else {
                noticeLayout.setVisibility(View.GONE);
            }
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }

    public final void adjustStatusBar() {
        ViewGroup.LayoutParams statusBarViewLp = statusBarView.getLayoutParams();
        int statusHeight = DeviceUtils.getInstance().getStatusBarHeight(statusBarView);
        statusBarViewLp.height = statusHeight;
        statusBarView.setLayoutParams(statusBarViewLp);
    }

    public TextView couponTitle,  couponStep, couponAssetStatus, couponAssetView, couponTimeView;
    public View couponInfoView, couponView;
    public ImageView couponIcon;
    public SeekBar couponSeekBar;

    @Override
    public void initViews() {
        userInfoView = (LeastThousand) rootView.findViewById(R.id.main_user_info_view);
        tabs = (GreenSecond) rootView.findViewById(R.id.tabs);
        viewPager = (LikeAppend) rootView.findViewById(R.id.viewpager);

        statusBarView = (View) rootView.findViewById(R.id.statu_view_height);
        titleText = (TextView) rootView.findViewById(R.id.app_title);
        positionNotice = rootView.findViewById(R.id.position_notice);
        noticeLayout = rootView.findViewById(R.id.notice_layout);

        rightButton = (TextView) rootView.findViewById(R.id.title_right_btn);

        rootView.findViewById(R.id.title_left_btn).setOnClickListener(this);
        rightButton.setOnClickListener(this);
        rootView.findViewById(R.id.title_right_btn2).setOnClickListener(this);

        loadingDialog2 = new NoticeHandler(getActivity());

        updateTitle();
        adjustStatusBar();

        positionNotice.setOnClickCloseCallBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeLayout.setVisibility(View.GONE);
                GTConfig.instance().hasPositionNoticeClose = true;
            }
        });

        updateNotice();
    }

    @Override
    public void onToggle(Boolean v) {
    }

    @Override
    public void onEnable(Boolean v) {
        super.onEnable(v);
        if (v) {
            IdleReminderManager.getInstance().stopShowing(true);

            if (isVisible()) {
                onPageShown();
            }
        }
    }

    @Override
    public void initData() {
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupPager();
            }
        }, 1);
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), ParamBundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParamBundle>() {
            @Override
            public void accept(@NonNull ParamBundle event) {
                try {
                    if (userInfoView == null || isHidden()) {
                        return;
                    }
                    // 更新顶部栏资产
                    userInfoView.refreshData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean result) {
                try {
                    if (result) {
                        updateTitle();
                        if (userInfoView != null) {
                            userInfoView.hideSimulation();
                        }
                    }

                    if (isUserVisible()) {
                        refreshBalance();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ParamBundle>() {
            @Override
            public void accept(@NonNull ParamBundle order) {
                try {
                    updateNotice();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean event) {
                try {
                    loadCoupon();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
    }

    @Override
    public void onRefresh2() {
        if (realTradePage != null) {
            realTradePage.onRefresh2();
        }
    }

    @Override
    public void onShow() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsByType(StringDecoder.decode("", "")));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_trade_before;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            currentTab = getArguments().getString(StringDecoder.decode("", ""));
            if (currentTab == null || currentTab.length() < 1) {
                currentTab = StringDecoder.decode("", "");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            if (currentPage != null) {
                currentPage.onHiddenChanged(hidden);
            }
            if (realTradePage != null) {
                realTradePage.onHiddenChanged(hidden);
            }

            if (realTradePage != null) {
                realTradePage.applyAccountType();
            }

            if (!hidden) {
                if (currentPage != null) {
                    if (selecting) {
                        if (pageChangePending) {
                            onPageShown();
                        }
                        pageChangePending = false;
                    } else {
                        onPageShown();
                    }
                    selecting = false;
                }

                if (userInfoView != null) {
                    stopped = false;
                    userInfoView.refreshData();
                    userInfoView.hideSimulation();
                }

                updateTitle();

                onShow();

                refreshBalance();

                showTipsOnce();

                if (!couponLoaded) {
                    loadCoupon();
                }
            }
        } catch (Exception e) {
        }
    }

    public void showTipsOnce() {
        if (!AccountApi.loggedIn) {
            return;
        }

        if (GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false)) {
            return;
        }

        float k = StringUtils.toFloat(RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", "")));
        if (k < 7) {
            return;
        }

        tipsLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false)) {
                    return;
                }

                if (tipsPopup == null) {
                    tipsPopup = new TipsDialog(getActivity());
                    tipsPopup.showWithDirection(rightButton, MainApplication.getAppString(R.string.tips_title_to_trade), TipsDialog.TOP_RIGHT);
                    tipsPopup.setListener(new DialogClickListener() {
                        @Override
                        public void onClick(int code) {
                            if (currentPage == null || realTradePage == null) {
                                tipsPopup.dismiss();
                                tipsPopup = null;
                            } else if (RecordCache.getInstance().allItems.size() > 0) {
                                if (currentPage == realTradePage) {
                                    realTradePage.bindTip(tipsPopup);
                                } else {
                                    tipsPopup.dismiss();
                                    tipsPopup = null;
                                }
                            } else {
                                tipsPopup.dismiss();
                                tipsPopup = null;
                            }
                        }
                    });
                    tipsPopup.show();

                    // 只提示第一次
                    GTConfig.instance().setBooleanByPhoneValue(StringDecoder.decode("", ""), true);
                }

                rightButton.getViewTreeObserver().removeOnGlobalLayoutListener(tipsLayoutListener);
            }
        };

        rightButton.getViewTreeObserver().addOnGlobalLayoutListener(tipsLayoutListener);
    }

    // 使用优惠券的提示框
    public final void loadCoupon() {
        if (GTConfig.instance().getAccountType() != 1) {
            // 当切换到模拟账号时，隐藏优惠券
            if (couponView != null) {
                couponView.setVisibility(View.GONE);
            }
            return;
        }

        couponRequest = new AccountApi(hostActivity);
        couponRequest.refreshWithListener(new ResultCallback() {
            @Override
            public void onResult(int code, String response) {
            }

            @Override
            public void onError(int code) {
                couponRequest.fetchConfig2(new RequestCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        String json = response.toString();
                        if (JsonUtils.isWrappedJson(json)) {
                            try {
                                ParamBundle jsonParam = new ParamBundle();

                                JSONObject object = new JSONObject(json);
                                if (object.optString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", "")) && object.optJSONObject(StringDecoder.decode("", "")) != null) {
                                    JsonUtils.addNestedJsonFields(jsonParam, object.optJSONObject(StringDecoder.decode("", "")));
                                    showCoupon(jsonParam);
                                } else {
                                    if (couponView != null) {
                                        couponView.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }

                        couponLoaded = true;
                    }

                    @Override
                    public void onFailure(String code, String message) {

                    }
                });
            }
        });
    }

    public final void showCoupon(final ParamBundle params) {
        if (couponView == null) {
            couponView = ((ViewStub) rootView.findViewById(R.id.coupon_using_layout)).inflate();
            couponTitle = couponView.findViewById(R.id.coupon_title);
            couponStep = couponView.findViewById(R.id.coupon_step);
            couponSeekBar = couponView.findViewById(R.id.coupon_step_seek);
            couponAssetStatus = couponView.findViewById(R.id.coupon_asset_status);
            couponAssetView = couponView.findViewById(R.id.coupon_asset_view);
            couponTimeView = couponView.findViewById(R.id.coupon_time_view);
            couponInfoView = couponView.findViewById(R.id.coupon_info_view);

            couponSeekBar.setEnabled(false);

            couponIcon = couponView.findViewById(R.id.coupon_icon);
            couponIcon.setImageBitmap(ImageLoader.loadBitmap(requireContext(), GlobalConstants.position_coupon_view_icon));
        }

        if (params != null) {
            couponView.setVisibility(View.VISIBLE);

            couponInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 优惠券详情界面
                    if (params != null) {
                        ActivityManager.showCouponDetails(hostActivity, params.getInt(StringDecoder.decode("", "")), 2);
                    }
                }
            });

            boolean DAOpened = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""));
            String assets = params.getString(StringDecoder.decode("", ""));
            //当优惠券金额超过4个字符时，字体大小减小
            if (assets.length() > 4) {
                couponAssetView.setTextSize(20);
            } else {
                couponAssetView.setTextSize(22);
            }

            if (DAOpened) {
                SpannableStringBuilder style = new SpannableStringBuilder(StringDecoder.decode("", "") + assets);
                style.setSpan(new AbsoluteSizeSpan(17, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                couponAssetView.setText(style);
            } else {
                startCountdown(assets);
                GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
            }

            couponTitle.setText(MainApplication.getAppString(R.string.position_coupon_title, params.getString(StringDecoder.decode("", ""))));
            couponStep.setText(MainApplication.getAppString(R.string.position_coupon_step, params.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", "") + params.getString(StringDecoder.decode("", ""))));
            couponTimeView.setText(MainApplication.getAppString(R.string.position_coupon_time, params.getString(StringDecoder.decode("", ""))));

            String status = params.getString(StringDecoder.decode("", ""));
            if (status.equals(StringDecoder.decode("", ""))) {
                couponAssetStatus.setText(MainApplication.getAppString(R.string.position_coupon_status1));
            } else if (status.equals(StringDecoder.decode("", ""))) {
                couponAssetStatus.setText(MainApplication.getAppString(R.string.position_coupon_status2));
            } else {
                couponAssetStatus.setText(MainApplication.getAppString(R.string.position_coupon_status3));
            }

            couponLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (realTradePage != null) {
                        realTradePage.showTip();
                    }

                    couponView.getViewTreeObserver().removeOnGlobalLayoutListener(couponLayoutListener);
                }
            };


            couponView.getViewTreeObserver().addOnGlobalLayoutListener(couponLayoutListener);
        } else {
            couponView.setVisibility(View.GONE);
        }
    }

    public class CouponCountdown extends CountDownTimer {
        public int totalSeconds = 0;
        public long intervalMillis = 0;
        public WeakReference<TextView> textRef;

        public CouponCountdown(TextView textView, int seconds, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            textRef = new WeakReference<>(textView);
            totalSeconds = seconds;
            intervalMillis = countDownInterval;
        }

        @Override
        public void onFinish() {
            if (textRef.get() == null) {
                cancelTimer();
            } else {
                if (couponAssetView != null) {
                    SpannableStringBuilder style = new SpannableStringBuilder(StringDecoder.decode("","")+totalSeconds);
                    style.setSpan(new AbsoluteSizeSpan(17, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    couponAssetView.setText(style);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (hostActivity == null || textRef.get() == null) {
                cancelTimer();
                return;
            }
            textRef.get().setClickable(false);

            int num = (int) (millisUntilFinished / intervalMillis);

            int balanceNum = totalSeconds - num;
            SpannableStringBuilder style = new SpannableStringBuilder(StringDecoder.decode("","")+balanceNum);
            style.setSpan(new AbsoluteSizeSpan(17, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textRef.get().setText(style);
        }

        public void cancelTimer() {
            cancel();
        }
    }

    public CouponCountdown couponCountDown;

    public final void startCountdown(String amount) {
        int seconds = 1;
        int interval = 30;
        if (!TextUtils.isEmpty(amount) && JsonUtils.matchesPattern(amount)) {
            seconds = Integer.parseInt(amount);
        }

        if (seconds <= 100) {
            interval = 3000 / seconds;
        }

        if (couponCountDown == null) {
            couponCountDown = new CouponCountdown(
                    couponAssetView, seconds, 3000, interval);
        }
        couponCountDown.start();
    }

    public final void updateTitle() {
        if (GTConfig.instance().getAccountType() == 1) {
            titleText.setText(MainApplication.getAppString(R.string.main_trade_real_title));
        } else {
            titleText.setText(MainApplication.getAppString(R.string.main_trade_demo_title));
        }
    }

    @Override
    public void onClick(View view) {
        onTitleClick(view);
    }

    public void onTitleClick(View sender) {
        int id = sender.getId();
        if (id == R.id.title_left_btn) {
            TownCutActivity activity = (TownCutActivity) getActivity();
            if (activity != null) {
                activity.openDrawer();
            }
        } else if (id == R.id.title_right_btn) {
            if (GTConfig.instance().getAccountType() == 0) {
                ActivityManager.toLoginResult(hostActivity, 201, 1);
                return;
            }

            int defaultId = GTConfig.instance().getDefualtTradeId();
            if (defaultId != 0) {
                ParamBundle defaultItem = RecordCache.getInstance().getItemById(defaultId);
                if (defaultItem != null && defaultItem.getInt(StringDecoder.decode("", "")) != 0) {
                    EventTracker.getInstance().logEvent(StringDecoder.decode("", ""), true, false);
                    ActivityManager.showOrderActivity(getActivity(), defaultItem, 1, 2);
                    return;
                }
            }
            ParamBundle tradeItem = RecordCache.getInstance().findFirstAvailableItem();

            if (tradeItem != null) {
                EventTracker.getInstance().logEvent(StringDecoder.decode("", ""), true, false);
                ActivityManager.showOrderActivity(getActivity(), tradeItem, 1, 2);
            } else {
                ActionDialog dialog = ActionDialog.createWithMessage(getActivity(), "", ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
                dialog.show();
            }
        } else if (id == R.id.title_right_btn2) {
            if (GTConfig.instance().getAccountType() == 2) {
                // 模拟账号
                new LoginDialog(hostActivity).open(1, StringDecoder.decode("", ""));
            } else {
                ActivityManager.showDeposit(hostActivity, 0.0);
            }
        }
    }

    public void selectTab(String type) {
        selecting = true;
        pageChangePending = true;
        currentTab = type;

        if (type.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(0);
            currentPage = realTradePage;
        } else if (type.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(1);
            currentPage = demoTradePage;
        } else if (type.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(2);
            currentPage = chartPage;
        } else if (type.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(3);
            currentPage = newsPage;
        } else if (type.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(4);
            currentPage = optionPage;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (userInfoView != null && stopped) {
            userInfoView.refreshData();
            onPageShown();
        }

        if (!isHidden()) {
            refreshBalance();

            showTipsOnce();

            if (!couponLoaded) {
                loadCoupon();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    public final BaseFragment getTabPage(final int position) {
        if (position == 0) {
            if (realTradePage == null) {
                realTradePage = TradePositionFragment.newInstance();
            }
            if (currentTab.equals(StringDecoder.decode("", ""))) {
                currentPage = realTradePage;
            }

            return realTradePage;
        } else if (position == 1) {
            if (demoTradePage == null) {
                demoTradePage = OrderPendingFragment.newInstance();
            }
            if (currentTab.equals(StringDecoder.decode("", ""))) {
                currentPage = demoTradePage;
            }

            return demoTradePage;
        } else if (position == 2) {
            if (chartPage == null) {
                chartPage = OrderDealListFragment.newInstance();
            }
            if (currentTab.equals(StringDecoder.decode("", ""))) {
                currentPage = chartPage;
            }

            return chartPage;
        } else if (position == 3) {
            if (newsPage == null) {
                newsPage = FlashFragment.newInstance();
            }
            if (currentTab.equals(StringDecoder.decode("", ""))) {
                currentPage = newsPage;
            }

            return newsPage;
        } else if (position == 4) {
            if (optionPage == null) {
                optionPage = TradeMoreFragment.newInstance();
            }
            if (currentTab.equals(StringDecoder.decode("", ""))) {
                currentPage = optionPage;
            }

            return optionPage;
        }

        return currentPage;
    }

    public final void refreshBalance() {
    }
}
