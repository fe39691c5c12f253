package sea.tonight.smooth.include;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.click.TapGuard;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import widget.edit.ClearTextWatcher;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import update.disability.strike.WayLawn;

import app.validation.PasswordValidator;

/**
 * 修改密码
 */
public class BasketballPourActivity extends BaseActivity {

    public static final String LOOKUP_KEY = StringDecoder.decode("", "");

    public WayLawn passwordInput;
    public WayLawn confirmPasswordInput;
    public ProgressBar progressBar;
    public TextView signInButton;

    public MayorVideo passwordEyeIcon;
    public MayorVideo confirmPasswordEyeIcon;
    public View passwordLayout;
    public View confirmPasswordLayout;
    public TipsDialog resultDialog;

    public boolean loading = false;
    public boolean passwordHidden = true;
    public boolean confirmPasswordHidden = true;
    public String savedText = "";

    public AccountApi presenter;

    public final boolean validateOldPassword() {
        String pwd = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showToastPopWindow(MainApplication.getAppString(R.string.login_prompt_input_password_tips));
            return false;
        }
        return true;
    }

    public final boolean validateNewPassword() {
        String pwd = confirmPasswordInput.getText().toString().trim();
        if (pwd.length() > 0) {
            if (pwd.length() < 6 || pwd.length() > 16
                    || !PasswordValidator.isValidPassword(pwd)) {
                showToastPopWindow(MainApplication.getAppString(R.string.login_prompt_input_password3));
                return false;
            }
        }
        return true;
    }

    public final void updateSubmitButton() {
        String pwd = passwordInput.getText().toString();
        String pwd2 = confirmPasswordInput.getText().toString();
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        } else {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        }
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        signInButton.setText(MainApplication.getAppString(R.string.btn_next));
        loading = false;
    }

    public void submitPasswordChange() {
        String oldPwd = passwordInput.getText().toString();
        String newPwd = confirmPasswordInput.getText().toString();

        if (!NetworkUtils.checkNetworkAndNotify()) {
            showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }

        if (!oldPwd.equals(GTConfig.instance().mUserPwd)) {
            String tip = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
            showToastPopWindow(tip);
            return;
        }

        showLoading();

        presenter.verifyCode(this, oldPwd, newPwd, new RequestCallback() {

            @Override
            public void onFailure(String errCode, String errMsg) {
                hideLoading();
                TipsDialog.TipsDialogBuilder tipsDialogBuilder = new TipsDialog.TipsDialogBuilder();
                tipsDialogBuilder.setIconResId(R.mipmap.theme_dialog_fail);
                tipsDialogBuilder.setTitle(MainApplication.getAppString(R.string.dialog_modify_pass_fail));
                tipsDialogBuilder.setButton1Text(MainApplication.getAppString(R.string.dialog_modify_pass_btn2));
                resultDialog = tipsDialogBuilder.create(BasketballPourActivity.this);
                resultDialog.setClickListener(new DialogClickListener() {
                    @Override
                    public void onDialogClick(int resId) {
                        if (resId == R.id.tv_dialog_btn1) {
                            resultDialog.dismiss();
                        }
                    }
                });
                resultDialog.setCancelable(false);
                resultDialog.show();
            }

            @Override
            public void onSuccess(Object object) {
                hideLoading();
                TipsDialog.TipsDialogBuilder tipsDialogBuilder = new TipsDialog.TipsDialogBuilder();
                tipsDialogBuilder.setIconResId(R.mipmap.theme_dialog_success);
                tipsDialogBuilder.setCloseVisible(false);
                tipsDialogBuilder.setTitle(MainApplication.getAppString(R.string.dialog_modify_pass_suc));
                tipsDialogBuilder.setContent(MainApplication.getAppString(R.string.dialog_modify_pass_title));
                tipsDialogBuilder.setButton1Text(MainApplication.getAppString(R.string.dialog_modify_pass_btn));
                resultDialog = tipsDialogBuilder.create(BasketballPourActivity.this);
                resultDialog.setClickListener(new DialogClickListener() {
                    @Override
                    public void onDialogClick(int resId) {
                        if (resId == R.id.tv_dialog_btn1) {
                            resultDialog.dismiss();

                            GTConfig.instance().mCurRealName = "";
                            GTConfig.instance().mUserPwd = "";
                            GTConfig.instance().hasShowMain = true;
                            GTConfig.instance().saveLoginInfo(GTConfig.instance().getLoginName(), "");

                            if (ConfigManager.getInstance().isTrackingEnabled()) {
                                ActivityManager.backLogin(BasketballPourActivity.this, true, 9);
                                return;
                            }
                            RxBus.getInstance().post(StringDecoder.decode("", ""), "");
                            finish();
                        }
                    }
                });
                resultDialog.setCancelable(false);
                resultDialog.show();
            }
        });
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_login_change_pwd;
    }

    @Override
    public void initViewData() {
        presenter = new AccountApi(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initLayoutView() {
        signInButton = (TextView) findViewById(R.id.sign_in_button);

        passwordInput = (WayLawn) findViewById(R.id.login_pass);
        confirmPasswordInput = (WayLawn) findViewById(R.id.login_pass2);
        progressBar = (ProgressBar) findViewById(R.id.sign_in_progress);

        passwordEyeIcon = (MayorVideo) findViewById(R.id.login_pass_eye);
        confirmPasswordEyeIcon = (MayorVideo) findViewById(R.id.login_pass2_eye);
        passwordLayout = findViewById(R.id.login_pass_layout);
        confirmPasswordLayout = findViewById(R.id.login_pass2_layout);
        signInButton.setOnClickListener(this);
        passwordEyeIcon.setOnClickListener(this);
        confirmPasswordEyeIcon.setOnClickListener(this);
        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onDialogClick(int resId) {
                if (resId == R.id.title_left_btn) {
                    if (mTitleBar != null) {
                        hideKeyboard(mTitleBar.getWindowToken());
                    }
                    finish();
                }
            }
        });
        ClearTextWatcher.attach(passwordInput, R.id.login_pass_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 100302:
                        refreshSubmitState(BasketballPourActivity.this);
                        break;
                    case 100303:
                        passwordLayout.setSelected(true);
                        break;
                    case 100304:
                        passwordLayout.setSelected(false);
                        break;
                }
            }
        });
        ClearTextWatcher.attach(confirmPasswordInput, R.id.login_pass2_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 100302:
                        refreshSubmitState(BasketballPourActivity.this);
                        break;
                    case 100303:
                        confirmPasswordLayout.setSelected(true);
                        break;
                    case 100304:
                        confirmPasswordLayout.setSelected(false);
                        break;
                }
            }
        });
        updateSubmitButton();
    }

    @Override
    public void onClick(View v) {
        if (loading) {
            return;
        }
        int btnId = v.getId();
        if (btnId == R.id.sign_in_button) {
            if (TapGuard.isRapidTap()) {
                return;
            }
            // validate
            if (!validateOldPassword()) {
                return;
            }
            if (!validateNewPassword()) {
                return;
            }

            // submit
            submitPasswordChange();

        } else if (btnId == R.id.login_pass_eye) {
            // eye button
            if (!passwordHidden) {
                passwordHidden = true;
                passwordEyeIcon.setImageResource(R.mipmap.a_icon_login_uneyes);
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordInput.setSelection(passwordInput.getText().length());
            } else {
                passwordHidden = false;
                passwordEyeIcon.setImageResource(R.mipmap.a_icon_login_eyes);
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordInput.setSelection(passwordInput.getText().length());
            }

        } else if (btnId == R.id.login_pass2_eye) {
            // eye button
            if (!confirmPasswordHidden) {
                confirmPasswordHidden = true;
                confirmPasswordEyeIcon.setImageResource(R.mipmap.a_icon_login_uneyes);
                confirmPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
            } else {
                confirmPasswordHidden = false;
                confirmPasswordEyeIcon.setImageResource(R.mipmap.a_icon_login_eyes);
                confirmPasswordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                confirmPasswordInput.setSelection(confirmPasswordInput.getText().length());
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        signInButton.setText("");
        loading = true;
    }

    public static void refreshSubmitState(BasketballPourActivity loginActivity) {
        loginActivity.updateSubmitButton();
    }

}
