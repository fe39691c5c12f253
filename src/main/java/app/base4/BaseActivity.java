package app.base4;

import again.one.shelter.ProteinLocate;

import app.numeric.NumberUtils;

import am.investigator.back.okay.TownCutActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import engine.bridge.EngineBridge;

import com.base.act.ComWelcomeActivity;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.libs.base.AppActivities;
import com.libs.base.PermissionUtil;
import com.umeng.analytics.MobclickAgent;

import d.BottomResultFailDialog;

import widget.common.DialogClickListener;
import widget.common.LoadingDialog;

import util2.StringUtils;

import app.account.AccountApi;

import app.callback.ResultCallback;


import hyh.ph.bn.R;

import app.popup.PopupHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.display.DensityScaler;

import cache2.RecordCache;

import app.analytics.RxBus;
import app.analytics.ToastHelper;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import app.nav.ActivityTaskHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import log.AppLog;

import app.util3.StringUtil;

import rb.PointPopWindow;

import app.click.TextChecker;

import app.dialog13.BaseDialog;

import s2.PopupWindow2;

import sea.background.teen.emphasize.SpeciesCreativeActivity;
import sea.cash.often.distinct.MainApplication;

import app.cache.ObjectStore;

import tissue.project.contribution.WarnListActivity;
import client.module.stats.StatisticsManager;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import app.json.JsonUtils;

import app.strings.StringDecoder;

import app.dialog11.TwoButtonDialog;

import app.batch.ChunkBatch;

import app.task.model.ParamBundle;

import app.base6.BaseFragment;

import update.legislation.argument.SwipeBackLayout;

import app.dialog5.AdsTradeCouponDialog;

/**
  * 基类
  */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener{

    public String TAG = StringDecoder.decode("", "");

    public FragmentActivity mContext;

    public String mCurrentTag = "";

    public ProteinLocate mTitleBar = null;

    public boolean isResumed = false;

    public FragmentManager mFragmentManager = null;
    public FragmentTransaction mFragmentTransaction = null;
    public BaseFragment mCurrentFragment = null;

    public ToastHelper toast = null;
    public PopupWindow2 popWindow;

    public TipsDialog dialogNew;
    public PointPopWindow pointPopWindow;

    public LoadingDialog mProgress;

    public BottomResultFailDialog mBottomCommonResultFailDialog;

    public TwoButtonDialog mCommonFixDialog;

    public Bundle savedInstanceState;

    public boolean isDealTouchEvent = true;

    public Gson gson = new Gson();

    public CompositeDisposable mCompositeDisposable;

    // Rx绑定订阅
    public void bindSubscription(Disposable disposable) {
        if (mCompositeDisposable == null)
            mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.logInfo(TAG, StringDecoder.decode("", ""));

        // 欢迎页被带到前台时（FLAG_ACTIVITY_BROUGHT_TO_FRONT），处理链接参数后直接关闭
        if(this instanceof ComWelcomeActivity && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            AppLog.error(StringDecoder.decode("", ""));

            Intent intent = getIntent();
            String action = intent.getAction();
            Uri uriData = intent.getData();
            if(uriData != null){
                AppLog.logInfo(TAG,StringDecoder.decode("", "") + action + StringDecoder.decode("", "") + uriData.getScheme());
            }
            if (uriData != null) {
                String host = uriData.getQueryParameter(StringDecoder.decode("", ""));
                String type = uriData.getQueryParameter(StringDecoder.decode("", ""));
                AppLog.logInfo(TAG,StringDecoder.decode("", "") + host + StringDecoder.decode("", "") + type);
                if(host != null && host.equals(StringDecoder.decode("", ""))){
                    Activity activity = AppActivities.getSingleton().currentActivity();
                    if (ConfigManager.getInstance().isFlagThreeEnabled()) {
                        if (!(activity instanceof SpeciesCreativeActivity)) {
                            TownCutActivity tabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                            if (tabActivity != null) {
                                tabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            AppActivities.getSingleton().popAllActivityExceptOne(TownCutActivity.class.getSimpleName());
                        }
                    }
                }
            }
            finish();
            return;
        }

        // 应用尚未经欢迎页启动时，重启任务并结束当前进程
        if(MainApplication.getApp().startFlag && !(this instanceof ComWelcomeActivity)){
            AppLog.logInfo(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
            Intent intent = Intent.makeRestartActivityTask(getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent());
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            return;
        }

        mContext = this;
        MainApplication.getApp().startFlag = false;

        this.savedInstanceState = savedInstanceState;
        MainApplication.getApp().setThemeMode(this);
        setScreenOrien();
        GTConfig.instance().configureLanguage(this);
        setActivityParam();
        DensityScaler.applyScale(getApplication(), this);
        setContentView(getLayoutView());
        mTitleBar = findViewById(R.id.common_title_bar);
        initImmersionBar();
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());

        mFragmentManager = this.getSupportFragmentManager();
        AppActivities.getSingleton().pushActivity(this);

        requestPermission(null);
    }

    /**注册RxBus订阅*/
    public void registerRxBus(){
        Disposable subscribe3 = RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean success) {
                        try{
                            quoteServerNotice(success);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        bindSubscription(subscribe3);
        Disposable subscribe1 = RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean success) {
                        try{
                            tradeServerNotice(success);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        bindSubscription(subscribe1);
    }

    public void requestPermission(PermissionUtil.PermissionResultCallback callback) {
        registerRxBus();
        initLayoutView();
        initViewData();
    }

    /**
     * 显示消息通知
     */
    public void showNotification(String nampeStr,String priceStr,String type){
        if(pointPopWindow == null){
            pointPopWindow = new PointPopWindow();
            pointPopWindow.init(this,null);
        }
        pointPopWindow.showMessage(this,nampeStr,priceStr,type);
    }
    /**隐藏消息中心的消息提示框*/
    public void hiddenNotificationWindow(){
        if(pointPopWindow != null){
            pointPopWindow.hide();
            pointPopWindow = null;
        }
    }
    public void showToastPopWindow(String msg) {
        if (TextChecker.isNotEmpty(msg)) {
            if (toast != null && !toast.cancelled) {
                toast.setMessage(msg);
            } else {
                toast = new ToastHelper(MainApplication.getApp(), msg);
            }
            toast.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil permissionChecker = mAccessStoragePermission;
        if (permissionChecker != null) {
            permissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void finish() {
        super.finish();
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
        AppActivities.getSingleton().popActivity(BaseActivity.this);
        if (this.mCompositeDisposable != null) {
            this.mCompositeDisposable.clear();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());

        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        isResumed = true;
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
        StatisticsManager.getInstance().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
        StatisticsManager.getInstance().onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
        isResumed = false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        try{
            ImmersionBar.with(this).destroy();
            super.onDestroy();
            AppLog.logError(TAG,StringDecoder.decode("", "") + this.getClass().getSimpleName());
            if (mCompositeDisposable != null) {
                mCompositeDisposable.clear();
            }
            if (mFragmentManager != null) {
                mFragmentManager = null;
            }
            if (mFragmentTransaction != null) {
                mFragmentTransaction = null;
            }
            if (dialogNew != null) {
                dialogNew.dismiss();
                dialogNew = null;
            }
            if (dialogWarn != null) {
                dialogWarn.dismiss();
                dialogWarn = null;
            }
            if (mBottomCommonResultFailDialog != null) {
                mBottomCommonResultFailDialog.dismiss();
                mBottomCommonResultFailDialog = null;
            }
            if (mSoundPool != null) {
                mSoundPool.release();
            }
            if (LoadingDialog.getCurrent() != null) {
                if(LoadingDialog.getCurrent().getOwnerActivity() != null)
                {
                    if(!LoadingDialog.getCurrent().getOwnerActivity().isFinishing())
                    {
                        LoadingDialog.getCurrent().dismiss();
                    }
                }
            }
            if (BaseDialog.getCurrent() != null) {
                if(BaseDialog.getCurrent().getOwnerActivity() != null)
                {
                    if(!BaseDialog.getCurrent().getOwnerActivity().isFinishing())
                    {
                        BaseDialog.getCurrent().dismiss();
                    }
                }
            }
            if (PopupHelper.getInstance() != null) {
                if(PopupHelper.getInstance().activity != null)
                {
                    if(!PopupHelper.getInstance().activity.isFinishing())
                    {
                        PopupHelper.getInstance().dismiss();
                    }
                }
            }
            AppActivities.getSingleton().popActivity(BaseActivity.this);
            hiddenNotificationWindow();
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            hideLoading();
        }catch(Exception ignored){}
    }

    @Override
    public void onClick(View v) {

    }

    public PermissionUtil mAccessStoragePermission;

    public abstract void initLayoutView();

    public abstract int getLayoutView();

    public abstract void initViewData();

    public void setScreenOrien() {
    }

    public void setActivityParam(){

    }

    public void FinishActivity(View view) {
        finish();
    }

    /**
     * The swipe-back frame of the side-sheet screens, made and put around the content when first asked for.
     */
    public SwipeBackLayout swipeBackLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        if (swipeBackLayout == null) {
            swipeBackLayout = new SwipeBackLayout(this);
            swipeBackLayout.attachToActivity(this);
        }
        return swipeBackLayout;
    }

    /** Slides the page away and finishes it. */
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    public void closePage() { scrollToFinishActivity(); }

    public SoundPool mSoundPool;

    private void playSound(Context context) {

        boolean mPopTradeResultSound = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
        if (mPopTradeResultSound) {
            if (mSoundPool == null) {
                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setMaxStreams(2);

                AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
                builder.setAudioAttributes(attrBuilder.build());

                mSoundPool = builder.build();
            }
            AudioManager am = (AudioManager) context.getSystemService(StringDecoder.decode("", ""));
            float audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volumeCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            float volume = volumeCurrent / audioMaxVolume;
            int soundId = mSoundPool.load(context, R.raw.dingdong1, 1);
            mSoundPool.setOnLoadCompleteListener(new SoundLoadListener(this, soundId, volume));
        }

        boolean mPopTradeResultVibrator = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
        if (mPopTradeResultVibrator) {
            Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode("", ""));
            if (vibrator.hasVibrator()) {
                long[] pattern = {100, 400, 100, 400};
                vibrator.vibrate(pattern, -1);
            }
        }
    }

    public TipsDialog dialogWarn = null; // 在onDestroy中释放

    public void showOrderTips(BaseActivity activity, ParamBundle param) {
        if (dialogNew != null) {
            if (dialogNew.isShowing()) {
                return;
            }
        }
        if (!hasOrderDialog) {
            return;
        }
        TipsDialog.TipsDialogBuilder t = new TipsDialog.TipsDialogBuilder();
        t.setIconResId(R.mipmap.theme_dialog_success);
        t.setContentGravity(Gravity.CENTER);
        final boolean success = getOrderTips(param, t);
        dialogNew = t.create(this);
        dialogNew.setDismissCallback(new app.callback2.ResultCallback() {
            @Override
            public void onResult(BaseDialog dialog) {
                if (dialogNew != null) {
                    dialogNew = null;
                }
            }
        });
        dialogNew.setClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.tv_dialog_btn1) {
                    dialogNew.dismiss();
                    TownCutActivity tabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                    if (success) {
                        if (tabActivity != null) {
                            tabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        if (tabActivity != null) {
                            tabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    }
                    AppActivities.getSingleton().popAllActivityExceptOne(TownCutActivity.class.getSimpleName());
                } else if (id == R.id.tv_dialog_btn2) {
                    dialogNew.dismiss();
                    TownCutActivity tabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                    if (!success) {
                        if (tabActivity != null) {
                            tabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    }
                    AppActivities.getSingleton().popAllActivityExceptOne(TownCutActivity.class.getSimpleName());
                }
            }
        });

        dialogNew.show();
        playSound(activity);
    }

    public boolean hasOrderDialog = false;

    private boolean getOrderTips(ParamBundle param, TipsDialog.TipsDialogBuilder textView2) {
        StringBuilder tips = new StringBuilder();
        String name = RecordCache.getInstance().getLocalizedName(param);
        boolean success = true;
        if (param.getInt(StringDecoder.decode("", "")) == 2 || param.getInt(StringDecoder.decode("", "")) == 4) {
            textView2.setTitle(MainApplication.getAppString(R.string.order_type_create_suc));
            tips.append(name);
            if (param.getInt(StringDecoder.decode("", "")) == 2) {
                tips.append(MainApplication.getAppString(R.string.order_hint_limit_trade));
            } else if (param.getInt(StringDecoder.decode("", "")) == 4) {
                tips.append(MainApplication.getAppString(R.string.order_hint_stop_trade));
            }
            textView2.setButton1Text(MainApplication.getAppString(R.string.order_result_to_order));
        } else {
            if (param.getInt(StringDecoder.decode("", "")) == 16) {
                textView2.setTitle(MainApplication.getAppString(R.string.order_type_close_suc));
                success = false;
                tips.append(name);
                tips.append(MainApplication.getAppString(R.string.order_hint_losses_closing));
                textView2.setButton1Text(MainApplication.getAppString(R.string.order_result_profit));
                textView2.setButton2Text(MainApplication.getAppString(R.string.order_result_to_close));
            } else if (param.getInt(StringDecoder.decode("", "")) == 32) {
                textView2.setTitle(MainApplication.getAppString(R.string.order_type_close_suc));
                success = false;
                tips.append(name);
                tips.append(MainApplication.getAppString(R.string.order_hint_stop_earnings_closing));
                textView2.setButton1Text(MainApplication.getAppString(R.string.order_result_profit));
                textView2.setButton2Text(MainApplication.getAppString(R.string.order_result_to_close));
            } else if (param.getInt(StringDecoder.decode("", "")) == 64 || param.getInt(StringDecoder.decode("", "")) == 160) {
                textView2.setTitle(MainApplication.getAppString(R.string.order_type_close_suc2));
                success = false;
                tips.append(name);
                tips.append(MainApplication.getAppString(R.string.order_hint_position_closing));
                textView2.setButton1Text(MainApplication.getAppString(R.string.order_result_profit));
                textView2.setButton2Text(MainApplication.getAppString(R.string.order_result_to_close));
            }
        }
        tips.append(MainApplication.getAppString(R.string.order_hint_lot, param.getString(StringDecoder.decode("", ""))))
                .append(StringDecoder.decode("", "") + param.getString(StringDecoder.decode("", "")));
        param.logAll();
        textView2.setContent(tips);
        if (!success) {
            String commission = param.getString(StringDecoder.decode("", ""));
            String swap = param.getString(StringDecoder.decode("", ""));
            // 两个值都有时才能相加
            if (!TextUtils.isEmpty(commission) && !TextUtils.isEmpty(swap)) {
                double temp = NumberUtils.addDouble(Double.valueOf(commission), Double.valueOf(swap));
                int signum = NumberUtils.signum(temp);
                textView2.setProfitText(StringUtil.prefixWhenFlag(NumberUtils.formatDigits(temp, 2), signum));
            }
        }


        return success;
    }

    public void showOrderFailDialog() {
        if (mBottomCommonResultFailDialog != null) {
            if (mBottomCommonResultFailDialog.isShowing()) {
                return;
            }
        }
        if (!hasOrderDialog) {
            return;
        }
        ParamBundle param = new ParamBundle();
        int nextType = 0;
        if (GTConfig.instance().getAccountType() != 0) {
            if (!GTConfig.instance().isHasAuth) {
                nextType = 1;
            } else if (!GTConfig.instance().mHasDeposit) {
                nextType = 2;
            } else {
                nextType = 3;
            }
        }
        param.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        param.putInt(StringDecoder.decode("", ""), nextType);
        param.putInt(StringDecoder.decode("", ""), 39);
        if (mBottomCommonResultFailDialog == null) {
            int finalNextType = nextType;
            mBottomCommonResultFailDialog = new BottomResultFailDialog(this, param, new DialogClickListener() {
                @Override
                public void onClick(int id) {
                    if (id == R.id.icon_view_close || id == R.id.tv_dialog_btn1) {
                    } else if (id == R.id.tv_dialog_btn2) {
                        if (param.getInt(StringDecoder.decode("", "")) == 39) {
                            if (finalNextType == 1 || finalNextType == 2) {
                                ActivityManager.showActivityIndex(mContext);
                                if (!(BaseActivity.this instanceof TownCutActivity)) {
                                    finish();
                                }
                            } else {
                                TownCutActivity tabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                                if (tabActivity != null) {
                                    tabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                }
                                if (!(BaseActivity.this instanceof TownCutActivity)) {
                                    setResult(120);
                                    finish();
                                }
                            }
                        }
                    }
                }
            });
        }

        mBottomCommonResultFailDialog.show();
        mBottomCommonResultFailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mBottomCommonResultFailDialog != null) {
                    mBottomCommonResultFailDialog = null;
                }
            }
        });
    }

    public void hideLoading() {
        if (mProgress != null) {
            mProgress.dismiss();
            mProgress = null;
        }
    }

    public void showLoading(String msg) {
        if (mProgress == null || !mProgress.isShowing()) {
            mProgress = LoadingDialog.createWithTitle(this, "", msg);
            mProgress.setCancelable(false);
        }
    }

    public void showLoading() {
        if (mProgress == null || !mProgress.isShowing()) {
            mProgress = LoadingDialog.createWithTitle(this, "", "");
            mProgress.setCancelable(false);
        }
    }

    /**
     * 清空消息缓存，并将消息数量重置为0
     */
    public void resetMessageCount() {
        GTConfig.instance().popMsgId = "";
        GTConfig.instance().popTitle = "";
        GTConfig.instance().popContent = "";
        GTConfig.instance().popUrl = "";
        GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), 0);
        GTConfig.instance().saveMyMessage(StringDecoder.decode("", ""), 0);
        RxBus.getInstance().post(StringDecoder.decode("", ""), true);
        RxBus.getInstance().post(StringDecoder.decode("", ""), false);
    }

    /**
     * 判断是否是主线程
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    // 按下时若点击位置不在当前输入框内，则收起软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isDealTouchEvent){//触摸屏幕事件
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                //获得焦点视图
                View v = getCurrentFocus();
                if (isShouldHideKeyboard(v, ev)) {
                    hideKeyboard(v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 焦点在输入框上且点击位置在输入框之外时返回true
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public void setDealTouchEvent(boolean dealTouchEvent) {
        isDealTouchEvent = dealTouchEvent;
    }

    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(StringDecoder.decode("", ""));
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Fragment的切换
     *
     * @param fg
     */
    public void showFragment(BaseFragment fg) {
        if (mFragmentManager == null) {
            mFragmentManager = this.getSupportFragmentManager();
        }
        mFragmentTransaction = mFragmentManager.beginTransaction();
        Fragment hasFg = mFragmentManager.findFragmentByTag(mCurrentTag);
        if (hasFg == null && !fg.isAdded()) {
            try {
                mFragmentTransaction.add(R.id.contentFragment, fg, mCurrentTag);
            } catch (IllegalStateException e) {
            }
        }
        if (mCurrentFragment != null) {
            mFragmentTransaction.hide(mCurrentFragment);
        }
        mFragmentTransaction.show(fg);
        mFragmentTransaction.commitAllowingStateLoss();
        mCurrentFragment = fg;
    }

    public void getNoticWran(BaseActivity activity, Bundle map, int statusCode) {
        AppLog.logInfo(TAG,statusCode + StringDecoder.decode("", "") + map.getString(StringDecoder.decode("", "")));
        // 延时1秒刷新页面
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof WarnListActivity) {
                    ((WarnListActivity) activity).refreshFragment();
                }
            }
        }, 1000);


    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null && res.getConfiguration().fontScale != 1) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public void initImmersionBar() {
    	if (!(this instanceof ComWelcomeActivity)) { // ComWelcomeActivity中另行单独处理
    		ImmersionBar.with(this)
                .statusBarColor(R.color.color_e)
                .statusBarDarkFont(true)//状态栏字体深色和图标
                .keyboardEnable(true)// 解决软键盘与底部输入框冲突问题
                .init();
    	}
    }

    public void quoteServerNotice(Boolean success) {
        if (GTConfig.instance().getAccountType() == 0)
            return;
        AppLog.error(this.getClass().getSimpleName() + StringDecoder.decode("", "") + success);
        if (success && isResumed && RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
            AppLog.error(this.getClass().getSimpleName() + StringDecoder.decode("", "") + success);
            onSendQuote();
        }
    }

    public void tradeServerNotice(Boolean success)  {
        GTConfig.instance().getAccountType();
    }

    public void onSendQuote() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(0));
    }

    public AdsTradeCouponDialog popTradeWindow = null;

    private void showAd2CouponPop(ChunkBatch mCacheItemDecor) {
        GTConfig.instance().mHasTryOrder = false;
        BaseActivity baseActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        if (popTradeWindow == null) {
            popTradeWindow = new AdsTradeCouponDialog(baseActivity);
            popTradeWindow.setCancelable(false);
            popTradeWindow.setCanceledOnTouchOutside(true);
        }
        popTradeWindow.bindData(mCacheItemDecor, null);
        if (!popTradeWindow.isShowing()) {
            popTradeWindow.show();
        }
    }

    public void backToTrade(){
        if(GTConfig.instance().mHasTryOrder) {
            if (StringUtils.toFloat(RecordCache.getInstance().currentItem.getString(StringDecoder.decode("", ""))) < 10.0F ) {
                if (GTConfig.instance().mHasDeposit) {
                    AccountApi sdkAccount = new AccountApi(BaseActivity.this);
                    sdkAccount.refreshWithListener(new ResultCallback() {
                        @Override
                        public void onResult(int msgType, String msg) {

                        }

                        @Override
                        public void onError(int errorCode) {
                            sdkAccount.fetchSettings4(new RequestCallback() {
                                @Override
                                public void onSuccess(Object result) {
                                    String jsonStr = (String) result;
                                    if (JsonUtils.isWrappedJson(jsonStr)) {
                                        try {
                                            ChunkBatch mCacheItemDecor = new ChunkBatch();

                                            JSONObject r = new JSONObject(jsonStr);
                                            if (r.optString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                                                if (r.optJSONArray(StringDecoder.decode("", "")) != null) {
                                                    JSONArray systemInfoData = r.optJSONArray(StringDecoder.decode("", ""));
                                                    JsonUtils.addJsonValues(mCacheItemDecor, systemInfoData);

                                                    if (mCacheItemDecor.getItemCount() > 0) {
                                                        showAd2CouponPop(mCacheItemDecor);
                                                    }
                                                }
                                            }
                                        } catch (Exception ignored) { }
                                    }
                                }

                                @Override
                                public void onFailure(String code, String err) {}
                            });
                        }
                    });
                }
            } else {
                if (!ActivityTaskHelper.isTaskDone(StringDecoder.decode("", ""))) {
                    showNoteDialog1();
                }
            }
        }
    }

    private void showNoteDialog1() {
        GTConfig.instance().mHasTryOrder = false;
        // 只创建一次弹窗
        if (mCommonFixDialog == null) {
            String content = MainApplication.getAppString(R.string.dialog_coupon2_title1);
            TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
            builder.setTitle(MainApplication.getAppString(R.string.event_view_title3));
            builder.setContent(content);
            builder.setRightButtonText(MainApplication.getAppString(R.string.dialog_coupon2_btn4));

            BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
            if (activity != null) {
                mCommonFixDialog = builder.build(activity);
            }
        }
        if (mCommonFixDialog != null) {
            mCommonFixDialog.show();
            ActivityTaskHelper.markTaskDone(StringDecoder.decode("", ""));
        }
    }

}
