package app.me;

import again.reaction.consistent.kitchen.OfficeGod;

import am.proposed.tire.HopeAuthority;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import app.settings2.SettingsMenuHandler;

import app.click.TapGuard;
import image.ImageLoader;
import app.time2.TimeUtils;
import app.util3.StringUtil;
import util2.StringUtils;
import app.device2.DeviceUtils;
import app.strings.StringDecoder;
import app.json.JsonUtils;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.account.AccountApi;
import app.api.AppApi;
import app.notice.NoticeHandler;
import app.pages.NoticePages;
import app.analytics.RxBus;
import log.AppLog;
import app.task.model.ParamBundle;
import app.batch.ChunkBatch;
import app.tips.TipsDialog;
import account3.LoginDialog;
import banner.ActivityBanner;
import account.AccountChangeDialog;
import cache2.RecordCache;
import app.base4.BaseActivity;
import widget.common.DialogClickListener;
import chart.listener.ItemSelectListener;
import engine.bridge.EngineBridge;
import base.TipsBaseFragment;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import manner.permanent.considerable.dialogue.Wallets;

import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.politically.consciousness.BarrierControversial;
import tissue.project.strategy.married.GlobalConstants;

public class MeFragment extends TipsBaseFragment implements View.OnClickListener {

    public String logTag;

    public BaseActivity activity;
    public LoginDialog loginDialog;

    public View statusBarView;
    public LinearLayout menuContainer;
    public OfficeGod realUserLayout;
    public BarrierControversial realStatuLayout;

    public ImageView titleRightButton;
    public ImageView titleRightButton2;
    public TextView redCountView;
    public TextView titleLeftButton;
    public TextView titleLeftTips;
    public View realLayout;
    public HopeAuthority assetHeader;

    public View loadingProgressLayout;
    public View loadingFinishLayout;
    public ImageView topBackground;

    public View guestLayout;
    public TextView tipsTitleView;
    public TextView titleView;
    public TextView subTitleView;
    public TextView loginButton;
    public TextView registerButton;

    public boolean isGuest = false;
    public boolean demoAccount;

    public ActivityBanner activityBanner = null;
    public NoticeHandler noticeHandler = null;
    public SettingsMenuHandler menuManager;
    public int accountType = 0;
    public LinearLayout gridContainer;
    public TipsDialog tipsPopup;
    public ViewTreeObserver.OnGlobalLayoutListener walletLayoutListener;
    public boolean isCreated = false;
    public ChunkBatch currentMenuItem;
    public ArrayList<ChunkBatch> menuItems;
    public boolean hasDepositTips = false;


    public MeFragment(BaseActivity activity) {
        logTag = StringDecoder.decode("", "");
        if (!isCreated) {
            this.activity = activity;
            rootView = LayoutInflater.from(activity).inflate(getLayoutId(), null);
            initViews();
        }

    }
    public MeFragment() {
        logTag = StringDecoder.decode("", "");
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_me_wrap;
    }


    @Override
    public void initViews() {
        menuContainer = rootView.findViewById(R.id.linearLayout);
        gridContainer = rootView.findViewById(R.id.h_linearLayout);
        accountType = GTConfig.instance().getAccountType();
        titleRightButton = rootView.findViewById(R.id.title_right_btn);
        titleRightButton2 = rootView.findViewById(R.id.title_right_btn2);
        redCountView = rootView.findViewById(R.id.item_redcount);

        titleLeftButton = rootView.findViewById(R.id.title_left_btn);
        titleLeftTips = rootView.findViewById(R.id.title_left_tips);
        statusBarView = rootView.findViewById(R.id.statu_view_height);

        loadingProgressLayout = rootView.findViewById(R.id.loading_progress_layout);
        loadingFinishLayout = rootView.findViewById(R.id.loading_finish_layout);
        topBackground = rootView.findViewById(R.id.top_background);

        titleRightButton.setOnClickListener(this);
        titleRightButton2.setOnClickListener(this);

        titleLeftButton.setOnClickListener(this);

        initGuestViews(rootView);
        initRealViews(rootView);

        noticeHandler = new NoticeHandler(getMainActivity());
        menuManager = new SettingsMenuHandler();
        currentMenuItem = new ChunkBatch();
        menuItems = SettingsMenuHandler.loadItemsForKey(currentMenuItem, StringDecoder.decode("", ""));
        if (menuItems.size() > 0) {
            addMenuItems(getMainActivity(), menuManager, menuItems.get(0).getItems());
        }
        menuItems = SettingsMenuHandler.loadItemsForKey(currentMenuItem, StringDecoder.decode("", ""));
        if (menuItems.size() > 0) {
            addGridItems(getMainActivity(), menuManager, menuItems.get(0).getItems());
        }
        adjustStatusBarHeight();
    }

    @Override
    public void initData() {
        onShow();
        showMoreMenuRedCount();
        activityBanner = new ActivityBanner(getActivity());
        refreshMenus();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        if (assetHeader != null) {
            assetHeader.updateEquityDisplay(GTConfig.instance()
                    .getBooleanValue(StringDecoder
                            .decode("", ""), true));
        }
    }

    public ViewTreeObserver.OnGlobalLayoutListener headLayoutListener;

    public void scheduleHeadTips() {
        assetHeader.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (assetHeader != null) {
                    if (assetHeader.orderLayout.getVisibility() == View.VISIBLE) {
                        if (getMainActivity() != null) {
                            createRealAssetTip(getMainActivity(), assetHeader.assetTipsLayout2);
                        }
                    } else {
                        if (getMainActivity() != null) {
                            createRealAssetTip(getMainActivity(), assetHeader.assetTipsLayout);
                        }
                    }
                    assetHeader.getViewTreeObserver().removeOnGlobalLayoutListener(headLayoutListener);
                }
            }
        }, 200);
    }

    public final void scheduleTipsWhenLaidOut() {
        if (GTConfig.instance().getAccountType() == 0) {
            return;
        }
        if (!GTConfig.instance().getBooleanValue(StringDecoder
                .decode("", ""), false) && !isHidden()) {
            walletLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    showMoreMenuTips(AccountApi.loggedIn);
                    // Remove the listener to prevent future calls
                    titleLeftButton.getViewTreeObserver().removeOnGlobalLayoutListener(walletLayoutListener);
                }
            };

            // Add the listener to the ViewTreeObserver
            titleLeftButton.getViewTreeObserver().addOnGlobalLayoutListener(walletLayoutListener);
        }
    }

    public final void initGuestViews(View view) {
        guestLayout = view.findViewById(R.id.guest_layout);
        tipsTitleView = view.findViewById(R.id.tips_title_view);
        titleView = view.findViewById(R.id.title_view);
        subTitleView = view.findViewById(R.id.sub_title_view);
        loginButton = view.findViewById(R.id.button1);
        registerButton = view.findViewById(R.id.button2);

        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        updateGuestTexts();
        guestLayout.setVisibility(View.VISIBLE);
    }

    public final void initRealViews(View view) {
        realLayout = view.findViewById(R.id.real_layout);
        realUserLayout = view.findViewById(R.id.real_user_layout);
        realStatuLayout = view.findViewById(R.id.real_statu_layout);

        realLayout.setVisibility(View.VISIBLE);
        assetHeader = rootView.findViewById(R.id.real_head_layout);
        updateKycStatus();
    }

    @Override
    public void onShow() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(0));
    }

    public void refreshUtBalance() {
        AppLog.error(StringDecoder.decode("",
                "") + GTConfig.instance().getAccountType());
        if (GTConfig.instance().getAccountType() == 1 && activity != null) {
            String accessToken = AccountApi.getToken();
            if (!TextUtils.isEmpty(accessToken) && !isFetchingUt) {
                isFetchingUt = true;
                AccountApi accountApi = new AccountApi(activity);
                String num = MainApplication.getAppString(R.string.deposit_crypto_ut);
                accountApi.queryOrder(hostActivity, num, new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        isFetchingUt = false;
                        JSONObject res = (JSONObject) result;
                        if (assetHeader != null) {
                            assetHeader.setBalanceUt(res);
                            assetHeader.updateEquityDisplay(GTConfig.instance()
                                    .getBooleanValue(StringDecoder
                                            .decode("", ""), true));
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, String errorTrace) {
                        isFetchingUt = false;
                    }
                });
            }
        }
    }

    public boolean isFetchingBalance;

    public void refreshRealNameStatus() {
        AppLog.error(StringDecoder.decode("",
                "") + GTConfig.instance().getAccountType());
        if (GTConfig.instance().getAccountType() == 1 && activity != null) {
            String accessToken = AccountApi.getToken();
            if (!TextUtils.isEmpty(accessToken) && !isFetchingBalance) {
                isFetchingBalance = true;
                AccountApi balanceApi = new AccountApi(activity);
                balanceApi.fetchProfile2(new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JSONObject obj;
                        String res = (String) result;
                        AppLog.error(StringDecoder.decode("",
                                "") + res);
                        isFetchingBalance = false;
                        if (!JsonUtils.isWrappedJson(res)) {
                            return;
                        }
                        try {
                            obj = new JSONObject(res);
                            if (obj.isNull(StringDecoder.decode("",
                                    ""))) {
                                return;
                            }
                            boolean depositTips = obj.optBoolean(StringDecoder.decode("",
                                    ""));
                            boolean isTheSame = hasDepositTips == depositTips;
                            AppLog.error(StringDecoder.decode("",
                                    "")
                                    + hasDepositTips + StringDecoder.decode("",
                                    "") + depositTips
                                    + StringDecoder.decode("",
                                    "") + isTheSame);
                            if (!isTheSame) {
                                hasDepositTips = depositTips;
                                refreshMenus();
                            }
                        } catch (JSONException ignored) {

                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, String errorTrace) {
                        isFetchingBalance = false;
                    }

                });
            }
        }
    }

    public boolean depositFlag = false;

    public void refreshDepositStatus() {
        if (!ConfigManager.getInstance().isFlagFiveEnabled()) {
            return;
        }
        AppLog.error(StringDecoder.decode("",
                "") + GTConfig.instance().getAccountType());
        if (GTConfig.instance().getAccountType() == 1 && activity != null) {
            String accessToken = AccountApi.getToken();
            if (!TextUtils.isEmpty(accessToken) && !isFetchingDeposit) {
                isFetchingDeposit = true;
                AccountApi balanceApi = new AccountApi(activity);
                balanceApi.verifyRealName(getMainActivity(), new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        JSONObject obj;
                        obj = (JSONObject) result;
                        AppLog.error(StringDecoder.decode("",
                                "") + obj.toString());
                        isFetchingDeposit = false;
                        try {
                            if (obj.isNull(StringDecoder.decode("",
                                    ""))) {
                                return;
                            }
                            obj = obj.optJSONObject(StringDecoder.decode("",
                                    ""));
                            int provincialDepositStatus = obj.optInt(StringDecoder.decode("", ""));
                            int cityDepositStatus = obj.optInt(StringDecoder.decode("", ""));
                            boolean flagDeposit = ((provincialDepositStatus + cityDepositStatus) > 0);
                            boolean backDeposit = obj.optBoolean(StringDecoder.decode("", ""));

                            flagDeposit = (GTConfig.instance().mHasCloseDeposit ? backDeposit : flagDeposit);
                            AppLog.error(StringDecoder.decode("",
                                    "") + depositFlag + StringDecoder.decode("",
                                    "") + flagDeposit);
                            depositFlag = flagDeposit;
                            if (assetHeader != null) {
                                if (flagDeposit) {
                                    assetHeader.orderTipsView.setEncodeText(R.string.user_info_order_title);
                                    assetHeader.setDepositTipsView(true, 0);
                                } else if (GTConfig.instance().mHasCloseDeposit) {
                                    assetHeader.setDepositTipsView(false, 0);
                                } else if (GTConfig.instance().isHasAuth) {
                                    if (GTConfig.instance().mHasDeposit) {
                                        assetHeader.setDepositTipsView(false, 0);
                                    } else {
                                        ParamBundle item = RecordCache.getInstance().currentItem;
                                        if (item != null && !TextUtils.isEmpty(item.getString(StringDecoder
                                                .decode("", "")))) {
                                            String balance = item.getString(StringDecoder
                                                    .decode("", ""));
                                            float bal = StringUtils.toFloat(balance);
                                            if (bal < 5) {
                                                assetHeader.orderTipsView.setEncodeText(R.string.user_info_order_title3);
                                                assetHeader.setDepositTipsView(true, 2);
                                            } else {
                                                assetHeader.orderTipsView.setEncodeText(R.string.user_info_order_title2);
                                                assetHeader.setDepositTipsView(true, 1);
                                            }
                                        }

                                    }
                                } else {
                                    assetHeader.setDepositTipsView(false, 0);
                                }
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, String errorTrace) {
                        isFetchingDeposit = false;
                    }
                });
            }
        }
    }

    public final void dismissLoading() {
        if (noticeHandler != null) {
            noticeHandler.requestNotice(NoticePages.ME);
        }
    }

    public void loadPendingCount() {
        AppApi appApi = new AppApi();
        appApi.requestBanner(activity, new RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                int count = result.optInt(StringDecoder.decode("", ""));
                if (pendingCount != count) {
                    pendingCount = count;
                    refreshMenus();
                }

            }

            @Override
            public void onFailure(String message, String errorTrace) {

            }
        });
    }

    public boolean isFetchingDeposit, isFetchingUt;
    public int pendingCount = 0;

    public void refreshOnShow() {

        if (realUserLayout != null && GTConfig.instance().getAccountType() == 1) {
            refreshRealNameStatus();
            refreshDepositStatus();
            refreshUtBalance();
        }
        loadPendingCount();
    }

    public void refreshMenus() {
        ArrayList<ChunkBatch> menuList = SettingsMenuHandler.loadItemsForKey(currentMenuItem,
                StringDecoder.decode("", ""));
        if (menuList.size() > 0) {
            addMenuItems(getMainActivity(), menuManager, menuList.get(0).getItems());
        }
        ArrayList<ChunkBatch> gridList = SettingsMenuHandler.loadItemsForKey(currentMenuItem, StringDecoder.decode("", ""));
        if (gridList.size() > 0) {
            addGridItems(getMainActivity(), menuManager, gridList.get(0).getItems());
        }
    }

    public final BaseActivity getMainActivity() {
        if (activity == null) {
            activity = (BaseActivity) getActivity();
        }
        return activity;
    }


    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance()
                .observeSticky(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@NonNull ParamBundle balance) throws Exception {
                        lazyLoad();
                    }
                }));
        addDisposable(RxBus.getInstance().observeSticky
                (StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        ParamBundle currentItem = RecordCache.getInstance().currentItem;
                        AppLog.logInfo(StringDecoder.decode("",
                                ""), StringDecoder.decode("",
                                "") + isAdded()
                                + StringDecoder.decode("",
                                "") + (currentItem == null ? null : currentItem
                                .getString(StringDecoder.decode("",
                                        ""))));
                        if (realUserLayout != null && isAdded()) {
                            realUserLayout.setAccountStaus();
                        }
                        if (activityBanner != null && isAdded()) {
                            activityBanner.refresh(true);
                        }
                    }
                }));
        addDisposable(RxBus.getInstance().observe(StringDecoder
                        .decode("", ""),
                Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        AppLog.logInfo(logTag, StringDecoder.decode("" +
                                "" +
                                "", "") + GTConfig.instance().getAccountType());

                        if (aBoolean) {
                            // hide any deposit tips
                            hasDepositTips = false;
                            depositFlag = false;
                            if (assetHeader != null) {
                                assetHeader.setDepositTipsView(false, 0);
                            }
                            refreshMenus();
                            refreshAccountView();
                        }
                        if (GTConfig.instance().isChangeAccountLogin) {
                            if (isVisible() && GTConfig.instance().getAccountType() == 2) {
                                scheduleHeadTips();
                            }
                            if (assetHeader != null) {
                                assetHeader.setWalletType(Wallets.WalletType.NORMAL);
                            }
                            GTConfig.instance().isChangeAccountLogin = false;
                        } else {
                            realStatuLayout.setVisibility(View.GONE);
                        }

                        if (loginDialog != null) {
                            if (loginDialog.switched) {
                                showSwitchSuccess();
                                loginDialog.switched = false;
                                loginDialog = null;
                            }
                        }
                        if (isUserVisible()) {
                            dismissLoading();
                        }
                    }
                })));
        addDisposable(RxBus.getInstance().observeSticky(
                StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            AppLog.logInfo(logTag, StringDecoder.decode("" +
                                    "", ""));
                            if (assetHeader != null) {
                                assetHeader.updateEquityDisplay(GTConfig.instance().
                                        getBooleanValue(StringDecoder.
                                                decode("", ""), true));
                                assetHeader.setDepositTipsView(false, 0);
                            }
                            hasDepositTips = false;
                            depositFlag = false;
                            refreshMenus();
                        }

                    }
                }));
        addDisposable(RxBus.getInstance().observe(StringDecoder.
                        decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        refreshUtBalance();
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (TimeUtils.isWithinWindow()) {
            return;
        }
        if (id == R.id.button1) {
            if (isGuest) {
                ActivityManager.toLoginResult(hostActivity, 202, 2);
            } else {
                ActivityManager.showRegister(getActivity(), StringDecoder.decode("", ""));
            }
        } else if (id == R.id.button2) {
            if (isGuest) {
                ActivityManager.showRegister(getActivity(), StringDecoder.decode("", ""));
            } else {
                ActivityManager.toLoginResult(hostActivity, 202, 2);
            }
        } else if (id == R.id.title_left_btn) {
            onTitleLeftClick();
        } else if (id == R.id.title_right_btn2) {
            new SettingsMenuHandler().checkPermissionOnStart(getActivity());
            GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), 0);
            redCountView.setVisibility(View.GONE);
        } else if (id == R.id.title_right_btn) {
            //settings
            ActivityManager.showSettingActivity(getActivity(),
                    StringDecoder.decode("", ""),
                    MainApplication.getAppString(R.string.main_menu_item_my),
                    MainApplication.getAppString(R.string.system_set_up));
        }
    }

    public final void addGridItems(BaseActivity activity,
                              final SettingsMenuHandler handler,
                              List<ParamBundle> menuItems) {
        gridContainer.removeAllViews();
        for (int i = 0; i < menuItems.size(); i++) {
            final ParamBundle item = menuItems.get(i);
            View itemView = LayoutInflater.from(gridContainer.getContext())
                    .inflate(R.layout.item_me_gride_view,
                            gridContainer, false);
            ((TextView) itemView.findViewById(R.id.item_title))
                    .setText(item.getString(StringDecoder.decode("", "")));
            TextView tvRedTips = (TextView) itemView.findViewById(R.id.item_red_tips);
            TextView tvNewTips = (TextView) itemView.findViewById(R.id.item_new_tips);

            String menuTag = item.getString(StringDecoder.decode("", ""));
            itemView.setTag(menuTag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TimeUtils.isWithinWindow()) {
                        return;
                    }
                    handler.handleItemClick(activity, item,
                            MainApplication.getAppString(R.string.btn_back));
                    if (item.getString(StringDecoder.decode("",
                            "")).equals(StringDecoder.decode("",
                            ""))) {
                        if (!GTConfig.instance().getBooleanValue(StringDecoder
                                .decode("", ""), false)) {
                            GTConfig.instance().setBooleanValue(StringDecoder
                                    .decode("", ""), true);
                            refreshMenus();
                        }
                    }
                }
            });
            //icon
            ImageView icon = (ImageView) itemView.findViewById(R.id.item_icon);

            String iconName = menuIconFor(menuTag);
            icon.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                    iconName));

            gridContainer.addView(itemView);
            tvNewTips.setVisibility(View.GONE);

            if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("",
                    ""))) {
                if (!GTConfig.instance().getBooleanValue(StringDecoder.decode("",
                        ""), false)) {
                    if (ConfigManager.getInstance().isReportEnabled()) {

                        tvNewTips.setText(MainApplication.getAppString(R.string.system_activity_new_title));
                        tvNewTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (hasDepositTips) {
                        tvRedTips.setVisibility(View.VISIBLE);
                    } else {
                        tvRedTips.setVisibility(View.GONE);
                    }
                }

            } else {
                tvRedTips.setVisibility(View.GONE);
            }
            if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("",
                    ""))) {
                if (ConfigManager.getInstance().isReportEnabled()) {
                    tvNewTips.setText(StringDecoder.decode("", ""));
                    tvNewTips.setVisibility(View.VISIBLE);
                }

            } else if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("",
                    ""))) {
                if (GTConfig.instance().hasNewVersion) {
                    tvRedTips.setVisibility(View.VISIBLE);
                } else {
                    tvRedTips.setVisibility(View.GONE);
                }
            } else if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("", ""))) {
                int hasCount = (GTConfig.instance().getNotifiCount(StringDecoder.decode("",
                        "")) + GTConfig.instance().getNotifiCount(StringDecoder.decode("",
                        "")));
                if (hasCount > 0 && GTConfig.instance().getAccountType() != 0) {
                    tvNewTips.setVisibility(View.VISIBLE);
                    TapGuard.setBadgeCount(hasCount, tvNewTips);
                }
            }
        }
    }

    public final void addMenuItems(BaseActivity activity,
                              final SettingsMenuHandler handler,
                              List<ParamBundle> menuItems) {
        menuContainer.removeAllViews();
        for (int i = 0; i < menuItems.size(); i++) {
            final ParamBundle item = menuItems.get(i);
            View itemView = LayoutInflater.from(menuContainer.getContext())
                    .inflate(R.layout.item_me_fragemt, menuContainer, false);
            ((TextView) itemView.findViewById(R.id.item_title))
                    .setText(item.getString(StringDecoder.decode("", "")));
            TextView tvRedTips = (TextView) itemView.findViewById(R.id.item_red_tips);
            TextView tvNewTips = (TextView) itemView.findViewById(R.id.item_new_tips);

            String menuTag = item.getString(StringDecoder.decode("", ""));
            itemView.setTag(menuTag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TimeUtils.isWithinWindow()) {
                        return;
                    }

                    handler.handleItemClick(activity, item,
                            MainApplication.getAppString(R.string.btn_back));
                    if (item.getString(StringDecoder.decode("",
                            "")).equals(StringDecoder.decode("",
                            ""))) {
                        if (!GTConfig.instance().getBooleanValue(StringDecoder.decode("",
                                ""), false)) {
                            GTConfig.instance().setBooleanValue(StringDecoder.decode("",
                                    ""), true);
                            refreshMenus();
                        }
                    }
                }
            });
            //icon
            ImageView icon = (ImageView) itemView.findViewById(R.id.item_icon);

            String iconName = menuIconFor(menuTag);
            icon.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                    iconName));

            if (i == 0) {
                menuContainer.addView(itemView);
            } else {
                // items after the first overlap the previous one slightly
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                params.topMargin = (int) (DeviceUtils.getInstance().getDensity(activity) * -6);
                menuContainer.addView(itemView, params);
            }
            tvNewTips.setVisibility(View.GONE);

            if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("",
                    ""))) {
                if (!GTConfig.instance().getBooleanValue(StringDecoder.decode("",
                        ""), false)) {
                    if (ConfigManager.getInstance().isReportEnabled()) {

                        tvNewTips.setText(MainApplication.getAppString(R.string.system_activity_new_title));
                        tvNewTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (hasDepositTips) {
                        tvRedTips.setVisibility(View.VISIBLE);
                    } else {
                        tvRedTips.setVisibility(View.GONE);
                    }
                }

            } else {
                tvRedTips.setVisibility(View.GONE);
            }
            if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("",
                    ""))) {
                if (ConfigManager.getInstance().isReportEnabled()) {

                    tvNewTips.setText(StringDecoder.decode("", ""));
                    tvNewTips.setVisibility(View.VISIBLE);
                }

            } else if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("",
                    ""))) {
                if (GTConfig.instance().hasNewVersion) {
                    tvRedTips.setVisibility(View.VISIBLE);
                } else {
                    tvRedTips.setVisibility(View.GONE);
                }
            } else if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("", ""))) {
                if (pendingCount > 0) {
                    tvRedTips.setVisibility(View.VISIBLE);
                } else {
                    tvRedTips.setVisibility(View.GONE);
                }
            } else if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("", ""))) {
                int hasCount = (GTConfig.instance().getNotifiCount(StringDecoder.decode("",
                        "")) + GTConfig.instance().getNotifiCount(StringDecoder.decode("",
                        "")));
                if (hasCount > 0 && GTConfig.instance().getAccountType() != 0) {
                    tvNewTips.setVisibility(View.VISIBLE);
                    TapGuard.setBadgeCount(hasCount, tvNewTips);
                }
            } else if (item.getString(StringDecoder.decode("",
                    "")).equals(StringDecoder.decode("",
                    ""))) {
                if (GTConfig.instance().getNotifiCount(StringDecoder.decode("",
                        "")) > 0
                        && GTConfig.instance().getAccountType() != 0) {
                    tvRedTips.setVisibility(View.VISIBLE);
                } else {
                    tvRedTips.setVisibility(View.GONE);
                }
            }

        }
    }

    public void showMoreMenuRedCount() {
        if (GTConfig.instance().getNotifiCount(StringDecoder.decode("", "")) > 0
                && GTConfig.instance().getAccountType() != 0) {
            redCountView.setVisibility(View.VISIBLE);
        } else {
            redCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            initViews();
        }
        onLoadData();
        initData();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            if (!isHidden()) {
                onShow();
                scheduleTipsWhenLaidOut();
                if (assetHeader != null) {
                    assetHeader.updateEquityDisplay(GTConfig.instance()
                            .getBooleanValue(StringDecoder
                                    .decode("", ""), true));
                }
                if (activityBanner != null) {
                    activityBanner.refresh(false);
                }
                dismissLoading();
                refreshOnShow();
                showMoreMenuRedCount();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refreshAccountView();
            scheduleTipsWhenLaidOut();
            if (activityBanner != null) {
                activityBanner.refresh(false);
            }
            dismissLoading();
            if (assetHeader != null) {
                assetHeader.updateEquityDisplay(GTConfig.instance()
                        .getBooleanValue(StringDecoder
                                .decode("", ""), true));
            }
            refreshOnShow();
        }
    }

    public final void refreshAccountView() {
        accountType = GTConfig.instance().getAccountType();
        Log.i(logTag, StringDecoder.decode("",
                "") + accountType);

        if (accountType == 0) {
            guestLayout.setVisibility(View.VISIBLE);
            realLayout.setVisibility(View.GONE);
            titleLeftButton.setVisibility(View.GONE);

            GTConfig.instance().isHasAuth = false;
            GTConfig.instance().mHasDeposit = false;
            GTConfig.instance().isLoadingAccountStatu = false;
            updateGuestTexts();
            topBackground.setVisibility(View.GONE);
        } else {
            guestLayout.setVisibility(View.GONE);
            realLayout.setVisibility(View.VISIBLE);
            realUserLayout.nameView.setText(StringUtil.maskByLength(GTConfig.instance().mCurLoginPhone));
            titleLeftButton.setVisibility(View.VISIBLE);
            if (accountType == 1) {
                demoAccount = GTConfig.instance().getBooleanByPhoneValue
                        ((StringDecoder.decode("",
                                "")), true);
                if (demoAccount) {
                    titleLeftButton.setText(MainApplication.getAppString(R.string.me_top_demo_account));
                } else {
                    titleLeftButton.setText(MainApplication.getAppString(R.string.me_top_demo_title));

                }
                topBackground.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                        GlobalConstants.oiu_more_bg_real));
                topBackground.setVisibility(View.VISIBLE);
            } else if (accountType == 2) {
                titleLeftButton.setText(MainApplication.getAppString(R.string.me_top_real_account));
                realUserLayout.nameTypeView.setImageBitmap(ImageLoader.loadBitmap(MainApplication
                                .getApp(),
                        GlobalConstants.theme_level_demo));
                realUserLayout.nameTypeView.setVisibility(View.VISIBLE);

                topBackground.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                        GlobalConstants.oiu_more_bg_demo));
                topBackground.setVisibility(View.VISIBLE);
            }
        }
        if (assetHeader != null) {
            assetHeader.refreshAccountVisibility();
        }
    }

    public void onTitleLeftClick() {
        new AccountChangeDialog(getMainActivity(), new ItemSelectListener() {
            @Override
            public void onItemSelected(int index, ParamBundle params) {
                if (params == null) {
                    return;
                }
                boolean addFaceKey = params.getBoolean(StringDecoder.decode("",
                        ""));
                if (addFaceKey) {
                    return;
                }
                switchAccount();
            }
        }).show();
    }

    public void switchAccount() {
        if (loadingProgressLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        AppLog.logInfo(logTag, StringDecoder.decode("",
                ""));

        GTConfig.instance().savePasswordFlag(GTConfig.instance().isRememberPassword());

        loginDialog = new LoginDialog(getMainActivity());
        GTConfig.instance().isChangeAccountLogin = true;

        if (GTConfig.instance().getAccountType() == 1) {
            loginDialog.switchLogin(2, StringDecoder.decode("",
                    ""), loadingProgressLayout);
        } else {
            loginDialog.switchLogin(1, StringDecoder.decode("",
                    ""), loadingProgressLayout);
        }
    }

    /*
       * 切换登陆成功
       * */
    public final void showSwitchSuccess() {
        showDialog(MainApplication.getAppString(R.string.switch_success));
    }

    public void updateDemoTitle(boolean b) {
        demoAccount = b;
        if (accountType == 1) {
            if (demoAccount) {
                titleLeftButton.setText(MainApplication.getAppString(R.string.me_top_demo_account));
            } else {
                titleLeftButton.setText(MainApplication.getAppString(R.string.me_top_demo_title));

            }
            topBackground.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(),
                    GlobalConstants.oiu_more_bg_real));
            topBackground.setVisibility(View.VISIBLE);
        }

    }


    public void updateKycStatus() {
        if (realUserLayout != null && accountType == 1) {
            realUserLayout.setKYCStatus();
        }
    }


    public void onAccountStatusChanged(int statu) {
        AppLog.logInfo(logTag, StringDecoder.decode("",
                "") + statu);
        if (GTConfig.instance().getAccountType() != 0) {
            realStatuLayout.setAccountStatus(statu, StringDecoder
                    .decode("", ""));
            if (realUserLayout != null && isAdded()) {
                realUserLayout.setAccountStaus();
            }

            if (assetHeader.orderLayout.getVisibility() == View.GONE) {
                if (!GTConfig.instance().mHasCloseDeposit) {
                    if (GTConfig.instance().isHasAuth) {
                        //not deposit yet
                        if (!GTConfig.instance().mHasDeposit) {
                            ParamBundle item = RecordCache.getInstance().currentItem;
                            if (item == null || TextUtils.isEmpty(item.getString(StringDecoder
                                    .decode("", "")))) {
                                return;
                            }
                            String balance = item.getString(StringDecoder
                                    .decode("", ""));
                            float bal = StringUtils.toFloat(balance);
                            if (bal < 5) {
                                assetHeader.orderTipsView
                                        .setEncodeText(R.string.user_info_order_title3);
                                assetHeader.setDepositTipsView
                                        (true, 2);
                            } else {
                                assetHeader.orderTipsView
                                        .setEncodeText(R.string.user_info_order_title2);
                                assetHeader.setDepositTipsView
                                        (true, 1);
                            }
                        }
                    }
                }
            }
            if (assetHeader.orderLayout.getVisibility() == View.VISIBLE) {
                showRealAssetTip(assetHeader.assetTipsLayout2);
            }
        } else {
            realStatuLayout.setVisibility(View.GONE);
        }

    }

    public final void updateGuestTexts() {
        isGuest = GTConfig.instance().getBooleanValue(StringDecoder.
                decode("", ""), false);
        if (isGuest) {
            tipsTitleView.setText(MainApplication.getAppString(R.string.menu_title_tips1));
            loginButton.setText(MainApplication.getAppString(R.string.btn_login));
            registerButton.setText(MainApplication.getAppString(R.string.guide_open_account));

            titleView.setText(MainApplication.getAppString(R.string.menu_guest_title1));
            subTitleView.setText(MainApplication.getAppString(R.string.menu_title_sub1));
        } else {
            tipsTitleView.setText(MainApplication.getAppString(R.string.menu_title_tips2));
            loginButton.setText(MainApplication.getAppString(R.string.btn_add_account));
            registerButton.setText(MainApplication.getAppString(R.string.btn_login));

            titleView.setText(MainApplication.getAppString(R.string.menu_guest_title2));
            subTitleView.setText(MainApplication.getAppString(R.string.menu_title_sub1));
        }

    }

    public final void adjustStatusBarHeight() {
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = DeviceUtils.getInstance().getStatusBarHeight(statusBarView);
        statusBarView.setLayoutParams(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final String menuIconFor(String menuTag) {
        String m = GlobalConstants.theme_system_menu9;
        if (menuTag.equals(StringDecoder.decode("", ""))) {
            m = GlobalConstants.theme_system_menu9;
        } else if (menuTag.equals(StringDecoder.decode("",
                ""))) {
            m = GlobalConstants.theme_system_customer_service;
        } else if (menuTag.equals(StringDecoder.decode("", ""))) {
            m = GlobalConstants.theme_system_menu3;
        } else if (menuTag.equals(StringDecoder.decode("",
                ""))) {
            m = GlobalConstants.theme_system_menu2;
        } else if (menuTag.equals(StringDecoder.decode("", ""))) {
            m = GlobalConstants.theme_system_menu8;
        } else if (menuTag.equals(StringDecoder.decode("", ""))) {
            m = GlobalConstants.theme_system_menu6;
        } else if (menuTag.equals(StringDecoder.decode("",
                ""))) {
            m = GlobalConstants.theme_system_menu5;
        } else if (menuTag.equals(StringDecoder.decode("",
                ""))) {
            m = GlobalConstants.theme_system_event_centor;
        }
        return m;
    }

    public void showWalletTips() {
        if (GTConfig.instance().getBooleanValue(StringDecoder
                .decode("", ""), false)) {
            if (tipsPopup != null) {
                tipsPopup.dismiss();
                tipsPopup = null;
            }
            return;
        } else {
            if (tipsPopup == null) {
                tipsPopup = new TipsDialog(hostActivity);
            }

            if (assetHeader != null && assetHeader.tab2View != null) {
                tipsPopup.showWithDirection(assetHeader.tab2View, MainApplication
                                .getAppString(R.string.tips_wallet_ut),
                        TipsDialog.RIGHT_EDGE);
                tipsPopup.setListener(new DialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (tipsPopup != null) {
                            tipsPopup.dismiss();
                            tipsPopup = null;
                        }
                    }
                });
                if (!tipsPopup.isShowing()) {
                    tipsPopup.show();
                }
                GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
            }
        }
    }

    public void showMoreMenuTips(boolean isVisible) {
        if (isVisible) {
            if (tipsPopup != null) {
                tipsPopup.dismiss();
                tipsPopup = null;
            }
            return;
        } else {
            if (GTConfig.instance().getBooleanValue(StringDecoder
                    .decode("", ""), false)) {
                if (tipsPopup != null) {
                    tipsPopup.dismiss();
                    tipsPopup = null;
                }
                return;
            }
            if (tipsPopup == null) {
                tipsPopup = new TipsDialog(getMainActivity());
                if (GTConfig.instance().getAccountType() == 1) {

                    tipsPopup.showWithDirection(titleLeftTips, MainApplication.
                                    getAppString(R.string.tips_title_more_menu),
                            TipsDialog.TOP_RIGHT);
                } else if (GTConfig.instance().getAccountType() == 2) {
                    tipsPopup.showWithDirection(titleLeftTips, MainApplication.
                                    getAppString(R.string.tips_title_more_menu3),
                            TipsDialog.TOP_RIGHT);
                }
                // after this tip is closed, the wallet tip follows
                tipsPopup.setListener(new DialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        showWalletTips();
                    }
                });

                tipsPopup.show();
                GTConfig.instance().setBooleanValue(StringDecoder
                        .decode("", ""), true);

            }
        }
    }
}
