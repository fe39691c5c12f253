package am.investigator.back.okay;

import app.account.AccountApi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import sea.cash.often.distinct.MainApplication;
import am.minority.ultimately.responsible.EnvConfig;
import app.menu.SideMenuView;
import manner.permanent.considerable.dialogue.Wallets;
import tissue.project.strategy.married.GlobalConstants;
import manner.permanent.producer.GenderFitnessService;
import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;
import client.module.stats.StatisticsManager;
import again.craft.port.running.DepositConfigResponse;
import app.widget.BottomTabView;
import account3.LoginDialog;
import app.base4.BaseActivity;
import app.batch.ChunkBatch;
import app.bulletin.ui.BulletinListFragment;
import data.cache.ListCache;
import app.calendar.CalendarFragment;
import app.callback.ResultCallback;
import app.click.TapGuard;
import app.strings.StringDecoder;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.gyf.barlibrary.ImmersionBar;
import com.libs.base.PermissionUtil;
import community.index.CommunityIndexFragment;
import app.config2.ConfigManager;
import app.config2.LoginManager;
import app.config2.RequestCallback;
import app.constants.AppConstants;
import app.nav.ActivityTaskHelper;
import app.device2.DeviceUtils;
import app.dialog8.ActionDialog;
import engine.bridge.EngineBridge;
import app.base6.BaseFragment;
import app.home3.HomeFragment;
import hyh.ph.bn.R;
import image.ImageLoader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import app.json.JsonUtils;
import widget.common.DialogClickListener;
import log.AppLog;
import app.stats.Callback2;
import app.account.AccountApi;
import app.me.MeFragment;
import app.task.model.ParamBundle;
import app.news2.NewsFragment;
import app.trade.news.TradeNewsFragment;
import app.throttle.OnceTaskManager;
import org.json.JSONException;
import org.json.JSONObject;
import app.dialog13.BaseDialog;
import app.login.LoginPresenter;
import app.quote5.QuoteFragment;
import cache2.RecordCache;
import ui.reminder.IdleReminderManager;
import app.settings2.SettingsMenuHandler;
import status.ConfigStatus;
import app.cache.prefs.LocalStorage;
import app.cache.ObjectStore;
import chart.listener.ItemSelectListener;
import util2.StringUtils;
import base.TipsBaseFragment;
import pelviza.PelviZaFragment;
import update.UpdateChecker;
import app.upgrade.UpgradeNotifier;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;

public class TownCutActivity extends BaseActivity implements Callback2
{

    public static class CountdownHandler extends Handler
    {
        public WeakReference<Activity> activityRef;
        public WeakReference<TextView> viewRef;
        public String countdownText;

        public CountdownHandler(Activity activity, TextView view, String text)
        {
            activityRef = new WeakReference<>(activity);
            viewRef = new WeakReference<>(view);
            countdownText = text;
        }

        @Override
        public void handleMessage(Message msg)
        {
            TextView textView = viewRef.get();
            if (textView != null)
            {
                if (msg.what == 11)
                {
                    if (!TextUtils.isEmpty(countdownText) && countdownText.contains(StringDecoder.decode("", "")))
                    {
                        textView.setText(StringDecoder.decode("", "") + ActivityTaskHelper.formatRemainingTime(countdownText)
                                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                .replace(StringDecoder.decode("", ""), ""));
                    }
                }
            }
            super.handleMessage(msg);
        }
    }

    // Constants
    public String logTag = StringDecoder.decode("", "");
    public int instanceId;

    // UI Components
    public View statusView;
    public BottomTabView bottomTab;
    public DrawerLayout drawerLayout;
    public RelativeLayout envelopeLayout;
    public ImageView envelopeCancel;
    public RelativeLayout floatLayout;
    public ImageView floatCancel;
    public SideMenuView leftMenu;
    public TextView taskTimeText;
    public ImageView floatView;

    // Data
    public ParamBundle pendingNotice;
    public boolean pendingChart = false;
    public int companyId = 0;
    public CountdownHandler countdownHandler;
    public TimerTask countdownTask;
    public int bottomTabPosition = 0;

    // Timers
    public Timer timer = new Timer();

    // Dialogs
    public ActionDialog popupDialog = null;
    public ActionDialog remoteDialog = null;
    public ActionDialog exitDialog = null;
    public boolean remoteNoticeShowing = false;

    // Fragments
      public BaseFragment homeFragment;
      public BaseFragment quoteFragment;
      public NewsFragment newsFragment;
      public BaseFragment calendarFragment;
      public PelviZaFragment tradeFragment;
      public BaseFragment communityFragment;
      public BaseFragment newsListFragment;
      public BaseFragment meTabFragment;
      public BulletinListFragment bulletinFragment;

    // Presenters
    public LoginPresenter loginPresenter;

    // APIs
    public AccountApi accountApi = new AccountApi(this);
    public UpdateChecker updateChecker = null;

    public TownCutActivity()
    {
        // Clean up previous instance
        TownCutActivity oldInstance = (TownCutActivity) ObjectStore.getValue(getClass().getSimpleName() + ObserveDesign.mainNum);
        if (oldInstance != null)
        {
            oldInstance.finish();
        }
        exitDialog = null;

        // Create new instance and track
        ObjectStore.removeValue(getClass().getSimpleName() + ObserveDesign.mainNum);
        ++ObserveDesign.mainNum;
        this.instanceId = ObserveDesign.mainNum;
        ObjectStore.putValue(getClass().getSimpleName() + this.instanceId, this);

        StatisticsManager.getInstance().mainActivityOnCreate(this);
    }

    /** Check and start the background service based on configuration. */
    public void checkBackgroundService()
    {
        final boolean isEnabled = LocalStorage.getInstance().getBoolean(StringDecoder.decode("", ""), false);
        if (isEnabled)
        {
            if (GenderFitnessService.alive) {
                RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.TRUE);
            }
            else
            {
                GenderFitnessService.start(MainApplication.getApp());
            }
        }
    }

    /**
     * Show page fragment.
     *
     * @param param optional argument for selecting subpage
     */
    public void showPageFragment(String param) {
        hasOrderDialog = false;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        ImmersionBar.with(mContext)
                .statusBarDarkFont(false)
                .transparentStatusBar()
                .init();
        mCurrentTag = StringDecoder.decode("", "");

        if (ConfigManager.getInstance().getThrottleLevel() == 1) {
            homeFragment = (HomeFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance(param);
            } else if (!TextUtils.isEmpty(param)) {
                ((HomeFragment) homeFragment).selectItem(param);
            }

            EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(0));
            showFragment(homeFragment);
        }
    }

    /**
     * Refresh order fragment.
     */
    public void refreshOrderFragment() {
        if (meTabFragment != null && meTabFragment instanceof MeFragment) {
            ((MeFragment) meTabFragment).onTitleLeftClick();
        }
    }

    /**
     * Show mine fragment.
     */
    public void showMineFragment() {
        hasOrderDialog = false;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ImmersionBar.with(mContext)
                .statusBarColor(R.color.color_a)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        mCurrentTag = StringDecoder.decode("", "");
        meTabFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (meTabFragment == null) {
            meTabFragment = TipsBaseFragment.newInstance(this);
        }
        showFragment(meTabFragment);
    }

    /**
     * Open drawer menu.
     */
    public void openDrawer() {
        if (leftMenu != null) {
            drawerLayout.openDrawer(leftMenu);
        }
    }

    /**
     * Show ad fragment.
     */
    public void showAdFragment() {
        hasOrderDialog = false;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        ImmersionBar.with(mContext)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        mCurrentTag = StringDecoder.decode("", "");

        bulletinFragment = (BulletinListFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (bulletinFragment == null) {
            bulletinFragment = new BulletinListFragment();
        }
        showFragment(bulletinFragment);
        bulletinFragment.reloadOnShow();
    }

    /**
     * Show trade fragment.
     */
    public void showTradeFragment(int paramType, int clickType, int newsId) {
        ImmersionBar.with(mContext)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();

        mCurrentTag = StringDecoder.decode("", "");
        newsFragment = (NewsFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (newsFragment == null) {
            newsFragment = NewsFragment.newInstance();
            Bundle args = newsFragment.getArguments();
            args.putInt(StringDecoder.decode("", ""), paramType);
            args.putInt(StringDecoder.decode("", ""), clickType);
            args.putInt(StringDecoder.decode("", ""), newsId);
        } else {
            if (clickType == 1) {
                if (paramType != 0) {
                    newsFragment.selectTabType(paramType);
                }
            } else if (clickType == 2) {
                if (paramType == 0) {
                    newsFragment.showSubPage(newsId, 2);
                }
            } else {
                newsFragment.selectTabType(paramType);
            }
        }
        showFragment(newsFragment);
    }

    /**
     * Show search fragment.
     *
     * @param param optional argument
     */
    public void showSearchFragment(String param) {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        hasOrderDialog = false;

        ImmersionBar.with(mContext)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        mCurrentTag = StringDecoder.decode("", "");
        quoteFragment = (QuoteFragment) mFragmentManager.findFragmentByTag(mCurrentTag);

        if (quoteFragment == null) {
            quoteFragment = QuoteFragment.newInstance();
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode("", ""), param);
            quoteFragment.setArguments(args);
        } else if (!param.equals("")) {
            ((QuoteFragment) quoteFragment).selectType(param);
        }
        showFragment(quoteFragment);
    }

    /**
     * Show popup notice.
     */
    public void showPopupNotice() {
        AppLog.info(logTag, StringDecoder.decode("", "") + mCurrentTag);
        final String noticeTitle = GTConfig.instance().popTitle;
        final String noticeText = GTConfig.instance().popContent;
        final String noticeUrl = StringDecoder.decode("", "") + GTConfig.instance().popUrl;
        final String noticeId = GTConfig.instance().popMsgId;
        final AccountApi messageApi = new AccountApi();
        if ((popupDialog == null) &&
                (mCurrentTag.equals(StringDecoder.decode("", "")) || mCurrentTag.equals(StringDecoder.decode("", "")))) {
            popupDialog = ActionDialog.create(this, noticeTitle,
                    noticeText,
                    MainApplication.getAppString(R.string.must_look), MainApplication.getAppString(R.string.btn_close),
                    new DialogClickListener() {
                        @Override
                        public void onClick(int id) {
                            popupDialog.dismiss();
                            if (popupDialog != null) {
                                popupDialog = null;
                            }
                            if (id == R.id.action_btn_pos) {
                                ParamBundle item = new ParamBundle();
                                item.put(StringDecoder.decode("", ""), noticeUrl);
                                item.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_message_details));
                                item.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                ActivityManager.showWebPageActivity(TownCutActivity.this, item);
                                messageApi.reportAction(TownCutActivity.this.mContext, noticeId, StringDecoder.decode("", ""), 1);
                            }
                        }
                    });
            GTConfig.instance().popMsgId = "";
            GTConfig.instance().popTitle = "";
            GTConfig.instance().popContent = "";
            GTConfig.instance().popUrl = "";
            popupDialog.show();
            messageApi.reportAction(mContext, noticeId, StringDecoder.decode("", ""), 1);
        }
    }

    /**
     * Show remote notice.
     */
    public void showRemoteNotice(ParamBundle remoteNotice) {
        AppLog.info(logTag, StringDecoder.decode("", "") + mCurrentTag);
        String title = remoteNotice.getString(StringDecoder.decode("", ""));
        String content = Html.fromHtml(Html.fromHtml(remoteNotice.getString(StringDecoder.decode("", ""))
                .replaceAll(StringDecoder.decode("", ""), "")
                .replaceAll(StringDecoder.decode("", ""), "")).toString()).toString();
        AppLog.debug(StringDecoder.decode("", "") + content);
        String id = StringDecoder.decode("", "");
        final String noticeUrl = GTConfig.instance().popUrl;
        if ((remoteDialog == null) &&
                (mCurrentTag.equals(StringDecoder.decode("", "")) || mCurrentTag.equals(StringDecoder.decode("", "")))) {
            remoteDialog = ActionDialog.create(this, title,
                    content,
                    MainApplication.getAppString(R.string.must_look), MainApplication.getAppString(R.string.btn_close),
                    new DialogClickListener() {
                        @Override
                        public void onClick(int id) {
                            remoteDialog.dismiss();
                            if (remoteDialog != null) {
                                remoteDialog = null;
                            }
                            if (id == R.id.action_btn_pos) {
                                ParamBundle item = new ParamBundle();
                                String detailUrl = StringDecoder.decode("", "") + AppConstants.NOTICE_CODE;
                                item.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                item.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_message_details));
                                item.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                item.put(StringDecoder.decode("", ""), "");
                                item.put(StringDecoder.decode("", ""), detailUrl);
                                item.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                ActivityManager.showWebPageActivity(TownCutActivity.this, item);
                            }
                        }
                    });
            remoteDialog.show();
            OnceTaskManager.record(GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""));
            remoteNoticeShowing = false;
        }
    }

    /**
     * Show home trade fragment.
     *
     * @param param optional argument
     */
    public void showHomeFragment(String param) {
        hasOrderDialog = true;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        ImmersionBar.with(mContext)
                .statusBarColor(R.color.color_a)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        mCurrentTag = StringDecoder.decode("", "");

        tradeFragment = (PelviZaFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (tradeFragment == null) {
            tradeFragment = PelviZaFragment.newInstance();
            if (param != null && !param.equals("")) {
                Bundle args = new Bundle();
                args.putString(StringDecoder.decode("", ""), param);
                tradeFragment.setArguments(args);
            }
        } else {
            if (param != null && !param.equals("")) {
                tradeFragment.selectTab(param);
            }
        }
        showFragment(tradeFragment);
    }

    /**
     * Show chart with default item.
     */
    public void showChart() {
        int defaultItemId = 0;
        if (EnvConfig.isUat()) {
            defaultItemId = 12850;
        } else {
            defaultItemId = 3617588;
        }
        ParamBundle detail = RecordCache.getInstance().getItemById(defaultItemId);
        if (detail != null && detail.getInt(StringDecoder.decode("", "")) != 0) {
            ActivityManager.showChartActivity(mContext, defaultItemId,
                    detail.getInt(StringDecoder.decode("", "")), 0, null);
            pendingChart = false;
        }
    }

    @Override
    public void onResult(int code, String msg) {
        GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
        if (loginPresenter != null) {
            loginPresenter.disposeLoginRequest();
            loginPresenter.setListener(null);
            loginPresenter.release();
        }
    }

    @Override
    public void onItem(Object obj) {
        AppLog.info(logTag,
                StringDecoder.decode("", "") + GTConfig.instance().getAccountType());
        if (loginPresenter != null) {
            loginPresenter.disposeLoginRequest();
            loginPresenter.setListener(null);
            loginPresenter.release();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (loginPresenter != null) {
            loginPresenter.setListener(null);
            loginPresenter.release();
        }
    }

    public final void checkAppUpdate() {
        if (!mCurrentTag.equals(StringDecoder.decode("", ""))) {
            return;
        }

        updateChecker = new UpdateChecker();
        final UpgradeNotifier upgradeNotifier = new UpgradeNotifier();
        updateChecker.check(new UpdateChecker.Listener() {
            @Override
            public void onCheckResult(UpdateChecker.Status type, String downloadUrl, String version) {
                if (type == UpdateChecker.Status.NORMAL) {
                    GTConfig.instance().hasNewVersion = true;
                    upgradeNotifier.showUpgradeDialog(downloadUrl, version);
                } else if (type == UpdateChecker.Status.FORCED) {
                    GTConfig.instance().hasNewVersion = true;
                    upgradeNotifier.showForcedUpgradeDialog(downloadUrl, version);
                } else {
                    GTConfig.instance().hasNewVersion = false;
                }
            }
        });
    }

    @Override
    public void initLayoutView() {
        if (savedInstanceState != null) {
            mCurrentTag = savedInstanceState.getString(StringDecoder.decode("", ""));
            AppLog.info(logTag, StringDecoder.decode("", "") + mCurrentTag);
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            mCurrentTag = getIntent().getStringExtra(StringDecoder.decode("", ""));
        } else {
            mCurrentTag = "";
        }

        // UI: Bottom tab
        bottomTab = (BottomTabView) findViewById(R.id.bottom_tab);

        // UI: Envelope
        envelopeLayout = (RelativeLayout) findViewById(R.id.rlEnvelope);
        envelopeLayout.setBackground(ImageLoader.loadDrawable(MainApplication.getApp(), GlobalConstants.ic_home_float));
        envelopeCancel = (ImageView) findViewById(R.id.ivCancel);

        // UI: Float entry
        floatLayout = (RelativeLayout) findViewById(R.id.activity_float_layout);
        floatCancel = (ImageView) findViewById(R.id.activity_float_cancel);
        taskTimeText = (TextView) findViewById(R.id.task_time);
        floatView = (ImageView) findViewById(R.id.activity_float_view);

        floatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                if (GTConfig.instance().getAccountType() == 2) {
                    new LoginDialog(TownCutActivity.this).show(1, StringDecoder.decode("", ""));
                } else {
                    ActivityManager.showActivityIndex(TownCutActivity.this);
                }
            }
        });

        floatCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                floatLayout.setVisibility(View.GONE);
                GTConfig.USER_CLICK_ACTIVITY_SUSPENSION = true;
                cancelTimerTask();
            }
        });

        statusView = findViewById(R.id.statu_view_height);

        GTConfig.instance().hasShowMain = true;

        initDrawer();

        // Listeners
        initTitleBarNotice();

        if ((!ConfigManager.getInstance().isReportEnabled() && !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)
                && ConfigManager.getInstance().isLogEnabled())) {
            LoginManager.getInstance().route(this, StringDecoder.decode("", ""));
        }

        int jumpType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        if (jumpType == 19 && mCurrentTag.equals(StringDecoder.decode("", ""))) {
            selectTab(mCurrentTag, "");
        } else {
            selectTab(mCurrentTag, "");
        }

        companyId = EnvConfig.getCompanyId();
        adjustStatusHeight();

        GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
    }

    /**
     * Cancel the countdown task.
     */

    public void cancelTimerTask() {
        if (countdownTask != null) {
            countdownTask.cancel();
        }
    }

    /**
     * Release timers.
     */

    public void releaseTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(1);
            countdownHandler = null;
        }
    }

    public final void initDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.main_tab_container);
        leftMenu = (SideMenuView) findViewById(R.id.left_menu2);
        leftMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        leftMenu.setBtnClick(new DialogClickListener() {
            @Override
            public void onClick(int btnId) {
                if (drawerLayout != null && leftMenu != null) {
                    drawerLayout.closeDrawer(leftMenu);
                }
            }
        });
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                if (leftMenu != null) {
                    leftMenu.setKYCStatus();
                    leftMenu.setDrawerClosed(false);
                    leftMenu.loadMenuData(true);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                if (leftMenu != null) {
                    leftMenu.setDrawerClosed(true);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        leftMenu.setReqCallBack(new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj instanceof ChunkBatch) {
                    ChunkBatch batch = (ChunkBatch) obj;
                    if (batch.size() > 0) {
                        pendingNotice = batch.get(0);
                    } else {
                        pendingNotice = new ParamBundle();
                    }
                    updateFloatBanner();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                pendingNotice = new ParamBundle();
                updateFloatBanner();
            }
        });
    }

    public final void noticeCheck() {
        if (!ConfigManager.getInstance().isTrackingEnabled()) {
            return;
        }
        if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
            floatLayout.setVisibility(View.GONE);
            return;
        }
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)
                || GTConfig.USER_CLICK_SUSPENSION) {
            envelopeLayout.setVisibility(View.GONE);
            if (!GTConfig.USER_CLICK_ACTIVITY_SUSPENSION) {
                updateFloatBanner();
            }
        } else {
            envelopeLayout.setVisibility(View.VISIBLE);
            cancelTimerTask();
            floatLayout.setVisibility(View.GONE);
            envelopeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityManager.showRegister(mContext, "");
                }
            });
            envelopeCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    envelopeLayout.setVisibility(View.GONE);
                    updateFloatBanner();
                    GTConfig.USER_CLICK_SUSPENSION = true;
                }
            });
        }
    }

    public final void payMapCheck() {
        if (GTConfig.instance().getAccountType() != 1) {
            return;
        }
        if (OnceTaskManager.passesWithin(TimeUnit.DAYS, 7L,
                GTConfig.instance().mCurLoginPhone + StringDecoder.decode("", ""))) {
            return;
        }
        float rate = StringUtils.toFloat(RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", "")));
        if (rate <= 10) {
            return;
        }
        if (remoteNoticeShowing) {
            return;
        }
        try {
            remoteNoticeShowing = true;
            new AccountApi().loadNotice(this, AppConstants.NOTICE_CODE, new RequestCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        ChunkBatch batch = (ChunkBatch) obj;
                        if (batch != null && batch.get(0) != null) {
                            ParamBundle noticeData = batch.get(0);
                            showRemoteNotice(noticeData);
                        }

                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    remoteNoticeShowing = false;
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            ListCache.getInstance().clearCabinets();
            ListCache.getInstance().resetAll();
            ListCache.getInstance().initStreams();
            EngineBridge.getInstance().flush();
        } else if (requestCode == 107 && resultCode == 106) {
            if (meTabFragment != null && meTabFragment instanceof MeFragment) {
                ((MeFragment) meTabFragment).switchAccount();
            }
        } else if (requestCode == 201 && resultCode == 200) {
            showHomeFragment("");
            if (NetworkUtils.checkNetworkAndNotify()) {
                IdleReminderManager.getInstance().tryShowPrompt();
            }
            bottomTab.setSelectPositon(2);
        } else if (requestCode == 100) {
            if (bulletinFragment != null) {
                bulletinFragment.reloadOnShow();
            }
        } else if (resultCode == 205) {
            if (homeFragment != null) {
                ((HomeFragment) homeFragment).refreshQuickEntry();
            }
        } else if (resultCode == 207) {
            bottomTab.setSelectPositon(1);
        } else if (requestCode == 317 || requestCode == 313
                || requestCode == 310 || requestCode == 312) {
            if (communityFragment != null) {
                communityFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.info(logTag, StringDecoder.decode("", ""));
    }

    @Override
    public void onDestroy() {
        MainApplication.getApp().shotDownBackground(this);
        super.onDestroy();
        if (BaseDialog.getCurrent() != null) {
            BaseDialog.getCurrent().dismiss();
        }
        if (loginPresenter != null) {
            loginPresenter.disposeLoginRequest();
            loginPresenter.setListener(null);
            loginPresenter.release();
        }
        if (updateChecker != null) {
            updateChecker = null;
        }
        releaseTimers();
        if (leftMenu != null) {
            leftMenu.release();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StringDecoder.decode("", "").equals(mCurrentTag)) {
                if (newsFragment != null && newsFragment.handleBackPressed()) {
                    return true;
                }
            }
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int mType;
        mType = intent.getIntExtra(StringDecoder.decode("", ""), 0);
        AppLog.info(logTag, StringDecoder.decode("", "") + mType);

        if (intent.hasExtra(StringDecoder.decode("", ""))) {
            mCurrentTag = intent.getStringExtra(StringDecoder.decode("", ""));
            selectTab(mCurrentTag, "");
            switch (mType) {
                case 208:
                    if (ConfigManager.getInstance().isReportEnabled()) {
                        if (meTabFragment != null && meTabFragment instanceof MeFragment) {
                            ((MeFragment) meTabFragment).updateKycStatus();
                        }
                    } else {
                        GTConfig.instance().isHasAuth = true;
                        showChart();
                    }
                    break;
                case 209:
                    ActivityManager.showActivityIndex(mContext);
                    break;
                case 215:
                    pendingChart = true;
                    showChart();
                    break;
                case 210:
                    ActivityManager.showDeposit(mContext, 0.0);
                    break;
                case 212:
                    ActivityManager.gotoUserInfoEditActivity(mContext, 1, 10);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        GTConfig.instance().hasShowMain = true;
        if (GTConfig.instance().mHasKickOut) {
            app.dialog6.ActionDialog.showKickOutDialog(this, ObserveDesign.instance().mContent);
        }

        if (mCurrentFragment != null && isResumed) {
            mCurrentFragment.onShow();
        }
        try {
            noticeCheck();
        } catch (Exception e) {
        }
        StatisticsManager.getInstance().mainActivityOnResume(this);

        if ((!ConfigManager.getInstance().isReportEnabled() && GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)
                && !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false))) {
            mAccessStoragePermission = new PermissionUtil();
            mAccessStoragePermission.requestPermission(this, StringDecoder.decode("", ""), 1, new PermissionUtil.PermissionResultCallback() {

                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied() {
                }
            });
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(StringDecoder.decode("", ""), mCurrentTag);
            AppLog.debug(StringDecoder.decode("", "") + mCurrentTag);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelTimerTask();
    }

    public void refreshOnResume() {
        AppLog.info(logTag, StringDecoder.decode("", ""));
        bottomTab.refreshTabs();
        if (meTabFragment != null && meTabFragment instanceof MeFragment) {
            ((MeFragment) meTabFragment).refreshMenus();
            ((MeFragment) meTabFragment).showMoreMenuRedCount();
        }
        if (homeFragment != null && homeFragment instanceof HomeFragment) {
            ((HomeFragment) homeFragment).refreshRedDots();
        }
        if (!GTConfig.instance().popTitle.equals("")) {
            showPopupNotice();
        }
    }

    public void refreshTradeState(Boolean isLogin) {
        if (quoteFragment != null) {
            quoteFragment.onLoginStateChanged(isLogin);
        }
        if (tradeFragment != null) {
            tradeFragment.onLoginStateChanged(isLogin);
        }
    }

    @Override
    public void quoteServerNotice(Boolean isMarketClose) {
        AppLog.debug(StringDecoder.decode("", "") + isMarketClose);
        if (quoteFragment != null) {
            quoteFragment.onQuoteServerNotice(isMarketClose);
        }
        if (tradeFragment != null) {
            tradeFragment.onQuoteServerNotice(isMarketClose);
        }
    }

    public final void fetchPayMaps() {
        if (!GTConfig.instance().depositServerData.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(AccountApi.getToken())) {
            if (GTConfig.instance().getAccountType() == 2) {
                return;
            }
            accountApi.loadWalletInfo(Wallets.WalletType.NORMAL, new RequestCallback() {
                @Override
                public void onFailure(String code, String msg) {
                }

                @Override
                public void onSuccess(Object obj) {
                    try {
                        DepositConfigResponse walletInfo = gson.fromJson(obj.toString(), DepositConfigResponse.class);
                        List<DepositConfigResponse.Data.PayMap> payMaps = new ArrayList<>();
                        DepositConfigResponse.Data data = walletInfo.getData();
                        if (data.getPayMap() == null || data.getPayMap().size() == 0) {
                            return;
                        }
                        int defaultAmount = data.isFirstDeposit() ? data.getMinFirstDepositAmount() : data.getCurrMinAmount();

                        for (DepositConfigResponse.Data.PayMap payMap : data.getPayMap()) {
                            DepositConfigResponse.Data.PayMap tmpPayMap = new DepositConfigResponse.Data.PayMap(payMap);
                            float min = tmpPayMap.getMinAmount();
                            float tmpDefaultAmount = defaultAmount;
                            if (min < tmpDefaultAmount) {
                                tmpPayMap.setMinAmount(tmpDefaultAmount);
                            }
                            payMaps.add(tmpPayMap);
                        }

                        DepositConfigResponse.Data.PayMap usePayMap = null;
                        if (payMaps.size() > 0) {
                            usePayMap = payMaps.get(0);
                        }
                        if (usePayMap != null) {
                            int payId = usePayMap.getId();
                            int source = usePayMap.getRecommendAmountSource();

                            accountApi.loadRecommendAmounts(TownCutActivity.this, payId, source, new RequestCallback() {
                                @Override
                                public void onSuccess(Object obj) {

                                }

                                @Override
                                public void onFailure(String code, String msg) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            accountApi.queryList(1, StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), 1000, new RequestCallback() {
                        @Override
                        public void onSuccess(Object obj) {
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                        }
                    });
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean isOK) {
                        try {
                            refreshTradeState(isOK);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean isOK) {
                        try {
                            refreshOnResume();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean isUpdate) {
                        try {
                            bottomTab.setCommunityFlag(isUpdate);
                            bottomTab.refreshTabs();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            if (mCurrentFragment != null && isResumed) {
                                mCurrentFragment.onShow();
                            }
                            checkBackgroundService();
                            if (pendingChart) {
                                showChart();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            if (mCurrentFragment != null && isResumed) {
                                mCurrentFragment.onShow();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            if (mCurrentFragment != null && isResumed) {
                                mCurrentFragment.onShow();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ParamBundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ParamBundle item) {
                        try {
                            if (leftMenu != null) {
                                if (!leftMenu.loading) {
                                    leftMenu.loadMenuData(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean bool) {
                        try {
                            AppLog.info(logTag,
                                    StringDecoder.decode("",
                                            "") + GTConfig.instance().getAccountType());
                            if (bool) {
                                if (leftMenu != null) {
                                    leftMenu.getLimitedTimeTask();
                                }
                                if (bottomTab != null) {
                                    bottomTab.refreshTabs();
                                }
                                if (bulletinFragment != null) {
                                    bulletinFragment.reloadOnShow();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        bindSubscription(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean value) {
                        try {
                            if (value) {
                                if (bottomTab != null) {
                                    bottomTab.refreshTabs();
                                }
                                if (leftMenu != null) {
                                    leftMenu.refreshMenu();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        bindSubscription((RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean value) {
                        try {
                            if (value) {
                                if (meTabFragment != null) {
                                    ((MeFragment) meTabFragment).refreshUtBalance();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })));

        bindSubscription((RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer value) {
                        try {
                            if (meTabFragment != null) {
                                ((MeFragment) meTabFragment).updateKycStatus();
                            }
                            if (leftMenu != null) {
                                leftMenu.setKYCStatus();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })));

        bindSubscription((RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean value) {
                        try {
                            if (meTabFragment != null) {
                                ((MeFragment) meTabFragment).updateDemoTitle(value);
                            }
                            if (homeFragment != null) {
                                ((HomeFragment) homeFragment).refreshQuickEntry();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })));
        bindSubscription((RxBus.getInstance().observe(StringDecoder.decode("", ""), Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Integer flag) {
                        try {
                            if (bottomTab != null) {
                                bottomTab.setPositionIcon(0, flag);
                                bottomTabPosition = flag;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })));

        bindSubscription((RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Bundle bundle) {
                        try {
                            if (homeFragment != null && homeFragment instanceof HomeFragment) {
                                ((HomeFragment) homeFragment).refreshAll();
                            }
                            if (mCurrentFragment != null && mCurrentFragment instanceof CommunityIndexFragment) {
                                mCurrentFragment.onHiddenChanged(true);
                            }
                            if (mCurrentFragment != null && mCurrentFragment instanceof MeFragment) {
                                mCurrentFragment.onHiddenChanged(true);
                            }

                            if (GTConfig.instance().getAccountType() != 0) {
                                AccountApi.clearSession();
                                AccountApi service = new AccountApi(mContext);
                                service.refreshWithListener(new ResultCallback() {
                                    @Override
                                    public void onResult(int result, String msg) {
                                        AppLog.info(logTag, StringDecoder.decode("", ""));
                                    }

                                    @Override
                                    public void onError(int code) {
                                        AppLog.info(logTag, StringDecoder.decode("", ""));
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }))
        );
        bindSubscription((RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Integer type) {
                        try {
                            if (!ConfigManager.getInstance().isReportEnabled() && type == 2) {
                                GTConfig.instance().hasShowTradeTips = true;
                            } else {
                                GTConfig.instance().hasShowTradeTips = false;
                            }
                            if (type == 2) {
                                payMapCheck();
                            }
                            if (bottomTab != null) {
                                bottomTab.refreshTabs();
                            }
                            if (leftMenu != null) {
                                leftMenu.onAccountStatusChanged(type);
                            }

                            if (homeFragment instanceof HomeFragment) {
                                ((HomeFragment) homeFragment).updateAccountStatus(type);
                            }
                            if (meTabFragment instanceof MeFragment) {
                                ((MeFragment) meTabFragment).onAccountStatusChanged(type);
                            }

                            fetchPayMaps();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })));

    }

    @Override
    public void requestPermission(PermissionUtil.PermissionResultCallback callback) {
        registerRxBus();
        initLayoutView();
        initViewData();
    }

    /**
     * Update the floating activity entry.
     */

    public void updateFloatBanner() {
        if (envelopeLayout.getVisibility() == View.VISIBLE) {
            cancelTimerTask();
            return;
        }
        if (pendingNotice != null) {
            if (GTConfig.instance().hasTimeTask) {
                if (countdownHandler == null) {
                    countdownHandler = new CountdownHandler(this, taskTimeText, pendingNotice.getString(StringDecoder.decode("", "")));
                }

                DeviceUtils.getInstance().init(MainApplication.getApp());
                floatView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.ic_home_activity_float2));
                taskTimeText.setText("");
                taskTimeText.setVisibility(View.VISIBLE);
                String cash = StringDecoder.decode("", "");
                String currentTime = ActivityTaskHelper.formatRemainingTime(pendingNotice.getString(StringDecoder.decode("", "")));
                if (taskTimeText != null) {
                    taskTimeText.setText(cash + currentTime.replace(StringDecoder.decode("", ""), StringDecoder.decode("", "")).replace(StringDecoder.decode("", ""), ""));
                }

                if (countdownTask != null) {
                    countdownTask.cancel();
                }
                countdownTask = new TimerTask() {
                    @Override
                    public void run() {
                        countdownHandler.sendEmptyMessage(11);
                    }
                };
                if (timer != null) {
                    timer.schedule(countdownTask, 1000, 1000);
                }
            } else {
                floatView.setImageBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.ic_home_activity_float));
                taskTimeText.setText("");
                taskTimeText.setVisibility(View.GONE);
                if (countdownTask != null) {
                    countdownTask.cancel();
                }
            }
            floatLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Remove every tab fragment except the one for the given tag.
     */

    public void switchFragment(String param) {
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (homeFragment != null && !param.equals(StringDecoder.decode("", ""))) {
            mFragmentTransaction.remove(homeFragment);
            homeFragment = null;
            bottomTabPosition = 0;
        }
        if (quoteFragment != null && !param.equals(StringDecoder.decode("", ""))) {
            quoteFragment.onRefresh2();
            mFragmentTransaction.remove(quoteFragment);
            quoteFragment = null;
        }
        if (newsFragment != null && !param.equals(StringDecoder.decode("", ""))) {
            mFragmentTransaction.remove(newsFragment);
            newsFragment = null;
        }
        if (tradeFragment != null && !param.equals(StringDecoder.decode("", ""))) {
            tradeFragment.onRefresh2();
            mFragmentTransaction.remove(tradeFragment);
            tradeFragment = null;
        }
        if (calendarFragment != null && !param.equals(StringDecoder.decode("", ""))) {
            mFragmentTransaction.remove(calendarFragment);
            calendarFragment = null;
        }
        if (newsListFragment != null && !param.equals(StringDecoder.decode("", ""))) {
            mFragmentTransaction.remove(newsListFragment);
            newsListFragment = null;
        }
        if (communityFragment != null && !param.equals(StringDecoder.decode("", ""))) {
            mFragmentTransaction.remove(communityFragment);
            communityFragment = null;
        }

        if (meTabFragment != null && !param.equals(StringDecoder.decode("", ""))) {
            mFragmentTransaction.remove(meTabFragment);
            meTabFragment = null;
        }

        mFragmentTransaction.commitAllowingStateLoss();
        if (leftMenu != null) {
            leftMenu.getLimitedTimeTask();
        }
    }

    @Override
    public void tradeServerNotice(Boolean isMarketClose) {
        super.tradeServerNotice(isMarketClose);
        AppLog.debug(StringDecoder.decode("", "") + isMarketClose);
        if (quoteFragment != null) {
            quoteFragment.onTradeServerNotice(isMarketClose);
        }
    }

    /**
     * Adjust status-view height.
     */

    public final void adjustStatusHeight() {
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = DeviceUtils.getInstance().getStatusBarHeight(statusView);
        statusView.setLayoutParams(layoutParams);
    }

    /**
     * Select the tab for the given tag, falling back to the default tag when empty.
     */

    public void selectTab(String mCurrentTag, String param) {
        if (mCurrentTag == null || mCurrentTag.equals("")) {
            mCurrentTag = StringDecoder.decode("", "");
        }
        this.mCurrentTag = mCurrentTag;
        if (mFragmentManager == null) {
            mFragmentManager = getSupportFragmentManager();
        }
        bottomTab.selectTag(this.mCurrentTag);
        if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            showSearchFragment(param);
        } else if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            showHomeFragment(param);
        } else if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            showPageFragment(param);
        } else if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            if (param.length() > 0) {
                showTradeFragment(Integer.valueOf(param), 0, 0);
            } else {
                showTradeFragment(0, 0, 0);
            }
        } else if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            showMineFragment();
        } else if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            showAdFragment();
        } else if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            showTradeNews();
        } else if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            showAccountFragment();
        } else if (this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            showNewsFragment(mCurrentTag, param);
        }
        if (!this.mCurrentTag.equals(StringDecoder.decode("", ""))) {
            if (bottomTab != null) {
                bottomTab.setPositionIcon(0, 0);
            }
        } else {
            if (bottomTab != null) {
                bottomTab.setPositionIcon(0, bottomTabPosition);
            }
        }
        noticeCheck();
    }

    @Override
    public void onSendQuote() {
    }

    @Override
    public void setActivityParam() {
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_main;
    }

    @Override
    public void initViewData() {
        bottomTab.post(new Runnable() {
            @Override
            public void run() {
                if (getIntent() != null && getIntent().getExtras() != null) {
                    GTConfig.instance().hasNotify = false;
                    int flag = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
                    if (flag == 16) {
                        ActivityManager.showSettingActivity(TownCutActivity.this, StringDecoder.decode("", ""), MainApplication.getAppString(R.string.main_menu_item_my), MainApplication.getAppString(R.string.system_set_up));
                    } else if (flag == 0 || flag == 19 || flag == 15 || flag == 20) {
                        loginPresenter = new LoginPresenter(TownCutActivity.this);
                        loginPresenter.setListener(TownCutActivity.this);
                        if (!NetworkUtils.isNetworkOnline()) {
                            EngineBridge.getInstance().scheduleUpdate(0, false);
                        }
                        loginPresenter.checkLogin(TownCutActivity.this);
                        GTConfig.instance().hasNotify = true;
                        if (flag == 15) {
                            String mType = getIntent().getStringExtra(StringDecoder.decode("", ""));
                            if (mType.equals(StringDecoder.decode("", ""))) {
                                GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), 0);
                                SettingsMenuHandler pushPresenter = new SettingsMenuHandler();
                                pushPresenter.checkPermissionOnStart(TownCutActivity.this);
                            } else {
                                ParamBundle item = new ParamBundle();
                                String pushMessage = getIntent().getStringExtra(StringDecoder.decode("", ""));
                                try {
                                    JsonUtils.addNestedJsonFields(item, new JSONObject(pushMessage));
                                    String url = item.getString(StringDecoder.decode("", ""));
                                    item.put(StringDecoder.decode("", ""), url);
                                    item.put(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.system_message_details));
                                    ActivityManager.showWebPageActivity(TownCutActivity.this, item);
                                } catch (JSONException e) {
                                }
                            }
                        } else if (flag == 20) {
                            selectTab(mCurrentTag, StringDecoder.decode("", ""));
                        }
                        refreshOnResume();
                    }
                }
                RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.TRUE);
                startupCheck(TownCutActivity.this);
                if (!ConfigStatus.isLoaded()) {
                    MainApplication.getApp().setConfigPresenter(TownCutActivity.this.mContext, true, null);
                }
            }
        });
    }

    public final void initTitleBarNotice() {
        bottomTab.setRecyclerClickListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle item) {
                if (mCurrentTag.equals(item.getString(StringDecoder.decode("", "")))) {
                    if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                        if (homeFragment != null && bottomTabPosition == 1 && homeFragment instanceof HomeFragment) {
                            ((HomeFragment) homeFragment).resetAndRefresh();
                        }
                    }
                    return;
                }
                if (mCurrentTag.equals(StringDecoder.decode("", ""))) {
                    if (bottomTab != null) {
                        bottomTab.setPositionIcon(0, 0);
                    }
                } else {
                    String num = item.getString(StringDecoder.decode("", ""));
                    if (num.equals(StringDecoder.decode("", ""))) {
                        if (bottomTab != null) {
                            bottomTab.setPositionIcon(0, bottomTabPosition);
                        }
                    }
                }
                NetworkUtils.checkNetworkAndNotify();

                if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    bottomTab.setSelectPositon(position);
                    showSearchFragment("");
                    if (NetworkUtils.checkNetworkAndNotify()) {
                        IdleReminderManager.getInstance().tryShowPrompt();
                    }
                } else if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    if (GTConfig.instance().getAccountType() == 0) {
                        ActivityManager.toLoginResult(mContext, 201, 1);
                    } else {
                        bottomTab.setSelectPositon(position);
                        showHomeFragment("");
                        if (NetworkUtils.checkNetworkAndNotify()) {
                            IdleReminderManager.getInstance().tryShowPrompt();
                        }
                    }
                } else if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    bottomTab.setSelectPositon(position);
                    if (NetworkUtils.checkNetworkAndNotify()) {
                        IdleReminderManager.getInstance().tryShowPrompt();
                    }
                    showPageFragment("");
                } else if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    bottomTab.setSelectPositon(position);
                    showTradeFragment(0, 1, 0);
                } else if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    bottomTab.setSelectPositon(position);
                    showAdFragment();
                } else if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    bottomTab.setSelectPositon(position);
                    showMineFragment();
                } else if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    bottomTab.setSelectPositon(position);
                    showTradeNews();
                } else if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    bottomTab.setSelectPositon(position);
                    showAccountFragment();
                } else if (item.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                    bottomTab.setSelectPositon(position);
                    showNewsFragment(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                    GTConfig.instance().hasChatRed = false;
                    bottomTab.refreshTabs();
                }
                floatBannerCheck(TownCutActivity.this);
            }
        });
    }

    public void showAccountFragment() {
        ImmersionBar.with(mContext)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        mCurrentTag = StringDecoder.decode("", "");

        calendarFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (calendarFragment == null) {
            calendarFragment = CalendarFragment.newInstance(true);
        }
        showFragment(calendarFragment);
    }

    public void showNewsFragment(String tabType, String param) {
        ImmersionBar.with(mContext)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        mCurrentTag = StringDecoder.decode("", "");

        communityFragment = (BaseFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (communityFragment == null) {
            communityFragment = CommunityIndexFragment.newInstance(tabType, param);
        } else {
            if (!tabType.equals(StringDecoder.decode("", ""))) {
                ((CommunityIndexFragment) communityFragment).selectTab(param);
            }
        }
        showFragment(communityFragment);
    }

    public void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = ActionDialog.showExitDialog(this);
        }

        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    public void showTradeNews() {
        hasOrderDialog = false;
        ImmersionBar.with(mContext)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        mCurrentTag = StringDecoder.decode("", "");
        Fragment found = mFragmentManager.findFragmentByTag(mCurrentTag);
        newsListFragment = (found instanceof TradeNewsFragment) ? (TradeNewsFragment) found : null;
        if (newsListFragment == null) {
            newsListFragment = TradeNewsFragment.newInstance(MainApplication.getAppString(R.string.home_trade_news_flash), true);
        }
        showFragment(newsListFragment);
    }

    public static void startupCheck(TownCutActivity activity) {
        activity.checkAppUpdate();
    }

    public static void remoteNoticeCheck(TownCutActivity activity) {
        activity.payMapCheck();
    }

    public static void requestPayMaps(TownCutActivity activity) {
        activity.fetchPayMaps();
    }

    public static void floatBannerCheck(TownCutActivity activity) {
        activity.noticeCheck();
    }
}
