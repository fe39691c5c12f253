package european.problem.cake.form;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.BuildConfig_;
import com.base.common.GTConfig;
import com.google.gson.Gson;
import com.libs.base.AppActivities;

import app.account.AccountApi;
import app.api.AppApi;
import app.base4.BaseActivity;
import cache2.RecordCache;
import app.stats.Callback2;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.util.DeviceIdProvider;
import app.dialog8.ActionDialog;
import widget.edit.ClearTextWatcher;
import engine.bridge.EngineBridge;
import oe.HomeMenuHelper;
import image.ImageLoader;
import widget.common.DialogClickListener;
import log.AppLog;
import app.login.LoginPresenter;
import app.popup3.ListPopup;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;
import app.analytics.NetworkUtils;
import app.init.SdkBootstrap;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.device2.DeviceUtils;

import java.util.ArrayList;

import manner.definitely.platform.explode.MereHeadquarters;

import nor.surprise.hip.stir.ReflectionSix;

import org.json.JSONObject;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import update.disability.strike.WayLawn;

public class ConfirmTreeActivity extends BaseActivity implements Callback2{
    public String tag = StringDecoder.decode("", "");
    public TextView signInButton;
    public WayLawn accountEdit;
    public MayorVideo accountDropDown;
    public WayLawn passwordEdit;
    public CheckBox rememberPasswordCheck;
    public MereHeadquarters errorText;
    public View signInProgress;
    public View usernameLayout;
    public View passwordLayout;
    public View forgotPasswordView;
    public MayorVideo passwordEyeView;
    public View loginTips;

    public ReflectionSix deviceSafeView;


    public String loginName = "";
    public String loginPass = "";
    public ArrayList<String> loginList = null;
    public LoginPresenter loginPresenter;
    public int loginSeq = 0;
    public long startTime = 0;
    public int entryType = 0;
    public boolean passwordVisible = true;
    public int errorCount = 0;
    public ActionDialog contactDialog = null;
    public ListPopup loginPopup = null;


    @Override
    public int getLayoutView() {
        return hyh.ph.bn.R.layout.activity_login;
    }

    @Override
    public void initLayoutView() {
        signInButton = findViewById(hyh.ph.bn.R.id.sign_in_button);
        signInProgress = findViewById(hyh.ph.bn.R.id.sign_in_progress);
        accountEdit = findViewById(hyh.ph.bn.R.id.loginnameEditText);
        accountDropDown = findViewById(hyh.ph.bn.R.id.login_drop_down);
        passwordEdit = findViewById(hyh.ph.bn.R.id.password);
        rememberPasswordCheck = findViewById(hyh.ph.bn.R.id.login_remember_password);

        errorText = findViewById(hyh.ph.bn.R.id.tv_login_error);

        passwordEyeView = findViewById(hyh.ph.bn.R.id.lpassword_eye);
        usernameLayout = findViewById(hyh.ph.bn.R.id.username_layout);
        passwordLayout = findViewById(hyh.ph.bn.R.id.pass_layout);
        forgotPasswordView = findViewById(hyh.ph.bn.R.id.login_forgot_password);
        deviceSafeView = findViewById(hyh.ph.bn.R.id.device_safe_view);
        loginTips = findViewById(hyh.ph.bn.R.id.login_tips);

        signInButton.setOnClickListener(this);
        errorText.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);
        passwordEyeView.setOnClickListener(this);
        accountDropDown.setOnClickListener(this);

        entryType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);

        AccountApi.clearSession();
        GTConfig.instance().isChangeAccountLogin = false;
        HomeMenuHelper.loginRequested = false;

        EngineBridge.getInstance().setIdentifier(1);
        GTConfig.instance().hasShowMain = false;

        mTitleBar.titleView.setTextColorValue(getResources().getColor(hyh.ph.bn.R.color.color_nav_font_p),
                getResources().getColor(hyh.ph.bn.R.color.color_nav_font_p));
        mTitleBar.setRightBitmap(ImageLoader.loadBitmap(MainApplication.getApp(), GlobalConstants.oiu_red1), hyh.ph.bn.R.string.btn_add_account);
        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onButtonClick(int which) {
                if (which == hyh.ph.bn.R.id.title_left_btn) {
                    loginPresenter.handleLoginStatus(ConfirmTreeActivity.this, entryType);
                } else if (which == hyh.ph.bn.R.id.title_right_btn) {
                    if (TapGuard.isRapidTap()) {
                        return;
                    }
                    if (entryType == 7) {
                        finish();
                    } else {
                        ActivityManager.showRegister(ConfirmTreeActivity.this, StringDecoder.decode("", ""));
                    }

                }
            }

        });
        mTitleBar.setDividerView(false);

        loginPresenter = new LoginPresenter(this);
        loginPresenter.setListener(this);

        GTConfig.instance().mLastAccountType = 0;
        GTConfig.instance().setAccountType(0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (!ConfigManager.getInstance().isReportEnabled()) {
            mTitleBar.rightView.setVisibility(View.GONE);
            loginTips.setVisibility(View.GONE);
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initViewData() {
        int accountType = GTConfig.instance().getAccountType();
        applyAccountType(accountType);

        // 创建用户名输入框的清除和状态监听器
        Handler usernameHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100301:
                    case 100304:
                    case 100305:
                        forwardClearUsernameState(ConfirmTreeActivity.this);
                        usernameLayout.setSelected(false);
                        break;
                    case 100302: {
                        String actingUsername = accountEdit.getText().toString();
                        forwardUsernameChanged(ConfirmTreeActivity.this, actingUsername);
                        passwordEdit.setText("");
                        forwardUpdateSignInButton(ConfirmTreeActivity.this);
                        break;
                    }
                    case 100303: {
                        String payCashData = accountEdit.getText().toString();
                        forwardUsernameChanged(ConfirmTreeActivity.this, payCashData);
                        usernameLayout.setSelected(true);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        ClearTextWatcher.attach(accountEdit, hyh.ph.bn.R.id.username_content_clean, usernameHandler);

        Handler passwordHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        forwardUpdateSignInButton(ConfirmTreeActivity.this);
                        break;
                    case 100303:
                        passwordLayout.setSelected(true);
                        break;
                    case 100304:
                        passwordLayout.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        };

        ClearTextWatcher.attach(passwordEdit, hyh.ph.bn.R.id.passwprd_content_clean, passwordHandler);

        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String action = StringDecoder.decode("", "");
                    AppLog.info(action);
                    forwardAttemptLogin(ConfirmTreeActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    public final void applyAccountType(int accountType) {
        clearUsernameState();
        GTConfig.instance().setAccountType(accountType);
        loadSavedLogin();
    }

    public final void onUsernameTextChanged(String actionName) {
    }

    public final void clearUsernameState() {
    }


    /**
     * 尝试登录验证
     */
    public final void attemptLogin() {
        loginName = accountEdit.getText().toString().trim();
        GTConfig.instance().mCurLoginPhone = loginName;
        // 防止重复调用登入接口
        if (TapGuard.isRapidTap())
            return;

        if (!NetworkUtils.checkNetworkAndNotify()) {
            showError(MainApplication.getAppString(hyh.ph.bn.R.string.no_network_error2));
            return;
        }
        if (loginPresenter.loginStarted)
            return;

        if (!DeviceUtils.getInstance().isPhoneNumber(loginName)) {
            showError(MainApplication.getAppString(hyh.ph.bn.R.string.please_phone_login));
            return;
        }

        if (!ConfigManager.getInstance().isFlagOneEnabled()) {
            verifyDeviceThenLogin();
            return;
        }

        showLoading();
        loginPresenter.loginStarted = true;
        AppApi appApi = new AppApi();
        String phone = loginName;
        appApi.reportIssue(mContext, phone, StringDecoder.decode("", ""), new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                loginPresenter.loginStarted = false;
                forwardVerifyDevice(ConfirmTreeActivity.this);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideLoading();
                loginPresenter.loginStarted = false;
                if (errorCode.equals(StringDecoder.decode("", ""))
                        || errorCode.equals(StringDecoder.decode("", ""))){
                    ActionDialog.showContactDialog(ConfirmTreeActivity.this, errorMsg);
                } else {
                    forwardVerifyDevice(ConfirmTreeActivity.this);
                }
            }
        });
    }

    @Override
    public void onResult(int requestCode, String data) {
        if (!loginPresenter.pendingLogin) {
            return;
        }
        loginPresenter.loginStarted = false;
        AppLog.logInfo(tag, StringDecoder.decode("","") + requestCode);
        hideLoading();

        if (null != deviceSafeView) {
            deviceSafeView.setVisibility(View.GONE);
        }

        if (requestCode == 34) {
            showError(ConfigManager.getInstance().getAssets().optString("" + requestCode));
            return;
        }

        String text;
        if (requestCode >= 1100 && requestCode < 1200) {
            text = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""))
                    + StringDecoder.decode("", "")
                    + requestCode
                    + StringDecoder.decode("", "");
        } else {
            text = ConfigManager.getInstance().getAssets().optString(""+requestCode);
        }
        AppLog.info(StringDecoder.decode("", "") + text);
        GTConfig.instance().mLastAccountType = 0;
        GTConfig.instance().setAccountType(0);

        // 失败2次后显示联系客服对话框
        if (errorCount >= 2) {
            showContactDialog();
        } else {
            this.showError(requestCode == 1
                    ? text.replace(StringDecoder.decode("", ""), "" + (2 - errorCount))
                    : text);
        }
        errorCount++;
        GTConfig.instance().isFromLogin = false;
    }

    @Override
    public void onItem(Object request) {
        if (!loginPresenter.pendingLogin) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(request);
        long loginEndTime = System.currentTimeMillis();
        AppLog.logInfo(tag, StringDecoder.decode("","") + (loginEndTime - startTime));
        AppLog.logInfo(tag, StringDecoder.decode("","") + json);
        loginPresenter.loginStarted = false;
        AppLog.logInfo(tag, StringDecoder.decode("","") + entryType);
        GTConfig.instance().mHasCloseDeposit = false;

        if (ConfigManager.getInstance().isTrackingEnabled()) {
            GTConfig.instance().hasShowMain = true;
            if (entryType == 0
                    || entryType == 7
                    || entryType == 9){
                AppActivities.getSingleton().popAllActivityExceptOne(this.getClass().getSimpleName());
                ActivityManager.showMainTab(this, StringDecoder.decode("",""), 17);
            } else if (entryType == 8) {
                AppActivities.getSingleton().popAllActivityExceptOne(this.getClass().getSimpleName());
                ActivityManager.showMainTab(this, StringDecoder.decode("", ""), 17);
            } else {
                setResult(200, new Intent());
            }
        }
        mContext.finish();
        hideLoading();
    }

    @Override
    public void finish() {
        super.finish();
        EngineBridge.getInstance().setIdentifier(0);
        if (loginPresenter != null) {
            loginPresenter.disposeLoginRequest();
            loginPresenter.setListener(null);
            loginPresenter.release();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == hyh.ph.bn.R.id.sign_in_button) {
            attemptLogin();
        } else if (view.getId() == hyh.ph.bn.R.id.tv_login_error) {
            SettingsMenuHandler helper = new SettingsMenuHandler();
            helper.checkPermissionOnStart(this);
        } else if (view.getId() == hyh.ph.bn.R.id.login_forgot_password) {
            ActivityManager.showForgetPwd(this, false);
        } else if (view.getId() == hyh.ph.bn.R.id.lpassword_eye) {
            if (!passwordVisible) {
                passwordVisible = true;
                passwordEyeView.setImageResource(hyh.ph.bn.R.mipmap.a_icon_login_uneyes);
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordEdit.setSelection(passwordEdit.getText().length());
            } else {
                passwordVisible = false;
                passwordEyeView.setImageResource(hyh.ph.bn.R.mipmap.a_icon_login_eyes);
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordEdit.setSelection(passwordEdit.getText().length());
            }
        } else if (view.getId() == hyh.ph.bn.R.id.login_drop_down) {
            dropDownFuc(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (loginPresenter != null) {
            loginPresenter.setListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        errorCount = 0;
        GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
    }

    public void dropDownFuc(View view) {
        loginPopup.showAt(usernameLayout);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != deviceSafeView && deviceSafeView.getVisibility() == View.VISIBLE) {
                deviceSafeView.setVisibility(View.GONE);
                return false;
            }
            boolean reportEnabled = ConfigManager.getInstance().isReportEnabled();
            if (!reportEnabled
                    && !GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false)) {
                finish();
                return false;
            } else {
                loginPresenter.handleLoginStatus(this, entryType);
                return true;
            }
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    public final void startPhoneLogin(String phone, String pass, int type) {
        showLoading();
        loginPresenter.loginName = "";
        loginPresenter.loginPhone = phone;
        loginPresenter.loginPass = pass;
        GTConfig.instance().setAccountType(type);
        loginPresenter.loginStarted = true;
        loginPresenter.pendingLogin = true;
        RecordCache.getInstance().clearAll();
        loginPresenter.loginWithPhone(true);
    }

    public final void startAccountLogin(String account, String pass) {
        loginPresenter.loginName = account;
        loginPresenter.loginPass = pass;
        loginPresenter.loginStarted = true;
        loginPresenter.pendingLogin = true;
        RecordCache.getInstance().clearAll();
        loginPresenter.loginWithPassword();
    }

    public void startLogin() {
        startTime = System.currentTimeMillis();
        GTConfig.instance().saveLoginName(loginName);
        AppLog.logError(tag, StringDecoder.decode("","") + loginName);
        loginPass = passwordEdit.getText().toString().trim();
        showLoading();
        GTConfig.instance().isFromLogin = true;
        GTConfig.instance().isSubscribed = false;
        if (DeviceUtils.getInstance().isPhoneNumber(loginName)) {
            GTConfig.instance().mCurLoginPhone = loginName;
            GTConfig.instance().isPhoneLogin = true;
            loginSeq = ObserveDesign.curSeq++;
            startPhoneLogin(loginName, loginPass, 1);
        } else {
            GTConfig.instance().mCurLoginPhone = "";
            GTConfig.instance().isPhoneLogin = false;
            if (loginName.startsWith(BuildConfig_.prefix_demo_account)) {
                GTConfig.instance().setAccountType(2);
                startAccountLogin(loginName, loginPass);
            } else {
                GTConfig.instance().setAccountType(1);
                startAccountLogin(loginName, loginPass);
            }
        }

        GTConfig.instance().isHasAuth = false;
        GTConfig.instance().mHasDeposit = false;
        GTConfig.instance().mHasTrade = false;
        GTConfig.instance().isLoadingAccountStatu = false;
    }



    public final void loadSavedLogin() {
        loginList = GTConfig.instance().getLoginList();
        loginName = GTConfig.instance().getLoginName();
        loginPass = GTConfig.instance().getLoginPass(loginName);
        AppLog.error(loginList.toString() + StringDecoder.decode("","") + loginName);
        if ("".equals(loginName)) {
            if (loginList != null && loginList.size() > 0) {
                loginName = loginList.get(loginList.size() - 1);
                loginPass = GTConfig.instance().getLoginPass(loginName);
            }
        }
        AppLog.logError(tag, StringDecoder.decode("","") + loginName);
        accountEdit.setText(loginName);

        passwordEdit.setText(loginPass);
        accountEdit.setSelection(loginName.length());
        if (loginList != null && loginList.size() > 0
                && !"".equals(loginList.get(0))) {
            showSavedLogins(loginList);
        } else {
            accountDropDown.setVisibility(View.GONE);
            showSavedLogins(new ArrayList<String>());
        }
        rememberPasswordCheck.setChecked(GTConfig.instance().isRememberPassword());
        rememberPasswordCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GTConfig.instance().savePasswordFlag(isChecked);
            }
        });
        updateSignInButton();
    }

    public final void showSavedLogins(ArrayList<String> loginList) {
        loginPopup = new ListPopup(this, usernameLayout, "", -1, loginList.toArray(new String[0]), new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, ParamBundle params) {
                String name = loginList.get(position);
                accountEdit.setText(name);
                // after the account-change message, which clears the password: the pick's saved one goes in
                accountEdit.post(() -> passwordEdit.setText(GTConfig.instance().getLoginPass(name)));
            }
        });
    }

    public final void showError(String error) {
        showToastPopWindow(error);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        View progressView = mProgress.getFrameLayout();
        if (progressView != null) {
            progressView.setVisibility(View.INVISIBLE);
        }
        signInProgress.setVisibility(View.VISIBLE);
        signInButton.setText("");
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        signInProgress.setVisibility(View.INVISIBLE);
        signInButton.setText(MainApplication.getAppString(hyh.ph.bn.R.string.login_sign_in_register));
    }

    public final void showContactDialog() {
        if (contactDialog == null) {
            contactDialog = ActionDialog.showDialogByResId(mContext, hyh.ph.bn.R.string.login_error_contact_1, hyh.ph.bn.R.string.password_title, hyh.ph.bn.R.string.dialog_to_btn_contact_2,
                    new DialogClickListener() {

                        @Override
                        public void onButtonClick(int which) {
                            contactDialog.dismiss();
                            if (which == hyh.ph.bn.R.id.action_btn_pos) {
                                ActivityManager.showForgetPwd(mContext, false);
                            } else if (which == hyh.ph.bn.R.id.action_btn_neg) {
                                SettingsMenuHandler helper = new SettingsMenuHandler();
                                helper.checkPermissionOnStart(mContext);
                            }

                        }

                    });
            contactDialog.setOnDismissListener(di ->dismissContactDialog(di));
            contactDialog.show();
        }
    }
    private void dismissContactDialog(DialogInterface dialog) {
        if ( contactDialog != null ) {
            contactDialog.cancel();
            contactDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GTConfig.instance().hasShowMain = true;

        EngineBridge.getInstance().setIdentifier(0);
        if (loginPresenter != null) {
            loginPresenter.disposeLoginRequest();
            loginPresenter.setListener(null);
            loginPresenter.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (loginPresenter != null) {
            loginPresenter.disposeLoginRequest();
            loginPresenter.setListener(null);
        }
    }

    public final void updateSignInButton() {
        String username = accountEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(hyh.ph.bn.R.drawable.common_big_btn_bg_untext);
        } else {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(hyh.ph.bn.R.drawable.common_big_btn_bg);
        }
    }

    /**
     * 验证设备安全性，并根据结果继续登录或提示用户。
     */
    public final void verifyDeviceThenLogin() {
        // 该手机号是否已在设备安全视图中确认过
        boolean deviceConfirmed = GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false);

        // 尚未确认且开关打开时，先查询设备状态
        if (!deviceConfirmed && ConfigManager.getInstance().isFlagFourEnabled()) {
            // 获取用户ID和设备ID，用于设备识别
            String userId = SdkBootstrap.getUserId();
            if (TextUtils.isEmpty(userId)) {
                userId = DeviceIdProvider.getDeviceId(MainApplication.getApp());
            }

            String deviceInfo = DeviceUtils.deviceInfo(this);
            AppLog.logError(tag, StringDecoder.decode("","") + userId + StringDecoder.decode("", "") + deviceInfo );

            // 如果无法获取ID，则直接尝试登录
            if (TextUtils.isEmpty(userId)) {
                startLogin();
            } else {
                loginPresenter.loginStarted = true;
                showLoading();
                String finalUserId = userId;
                new AppApi().queryStatus(this, loginName, userId, new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        hideLoading();
                        loginPresenter.loginStarted = false;
                        // 解析设备安全性检查结果
                        JSONObject result = (JSONObject) obj;
                        if (!result.isNull(StringDecoder.decode("", ""))) {
                            boolean needConfirm = result.optBoolean(StringDecoder.decode("", ""));
                            if (needConfirm) {
                                // 显示安全视图并提供继续登录的选项
                                if (null != deviceSafeView) {
                                    deviceSafeView.setPhoneName(loginName, finalUserId);
                                    deviceSafeView.setVisibility(View.VISIBLE);
                                    deviceSafeView.setOnClickNextListener(new app.config2.Callback2() {
                                        @Override
                                        public void onResult(Object object) {
                                            GTConfig.instance().setBooleanByPhoneValue(StringDecoder.decode("", ""), true);
                                            startLogin();
                                        }
                                    });
                                }
                            } else {
                                // 无需确认，直接尝试登录
                                startLogin();
                            }
                        } else {
                            // 如果检查结果为空，也尝试登录
                            startLogin();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            showToastPopWindow("" + errorMsg);
                        }
                        hideLoading();
                        loginPresenter.loginStarted = false;
                    }
                });
            }
        } else {
            // 否则直接尝试登录
            startLogin();
        }
    }

    public static void forwardUsernameChanged(ConfirmTreeActivity activity, String text) {
        activity.onUsernameTextChanged(text);
    }

    public static void forwardUpdateSignInButton(ConfirmTreeActivity activity) {
        activity.updateSignInButton();
    }

    public static void forwardClearUsernameState(ConfirmTreeActivity activity) {
        activity.clearUsernameState();
    }

    public static void forwardAttemptLogin(ConfirmTreeActivity activity) {
        activity.attemptLogin();
    }

    public static void forwardVerifyDevice(ConfirmTreeActivity activity) {
        activity.verifyDeviceThenLogin();
    }
}
