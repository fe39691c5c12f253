package again.fashion.shirt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.AppApi;
import app.base6.BaseFragment;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import widget.edit.ClearTextWatcher;
import app.strings.StringDecoder;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.validation.PasswordValidator;
import widget.common.DialogClickListener;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;

import hyh.ph.bn.R;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;

import update.disability.strike.WayLawn;

public class AbilitySubstance extends BaseFragment implements View.OnClickListener {

    public WayLawn passwordInput;
    public WayLawn passwordConfirmInput;
    public ProgressBar progressBar;
    public MayorVideo passwordEyeButton;
    public MayorVideo password2EyeButton;
    public View passwordLayout;
    public View password2Layout;


    public String accountName = "";
    public String code = "";
    public AppApi resetRequester;

    public TipsDialog successDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_resetpwd;
    }

    @Override
    public void initData() {
        resetRequester = new AppApi();

    }
    public TextView signInButton;
    public boolean passwordVisible = true;
    public boolean password2Visible = true;
    public boolean loading = false;
    public String newPassword = "";

    @SuppressLint("HandlerLeak")
    @Override
    public void initViews() {

        signInButton = rootView.findViewById(R.id.sign_in_button);
        passwordInput = rootView.findViewById(R.id.login_pass);
        passwordConfirmInput = rootView.findViewById(R.id.login_pass2);
        progressBar = rootView.findViewById(R.id.sign_in_progress);
        passwordEyeButton = rootView.findViewById(R.id.login_pass_eye);
        password2EyeButton = rootView.findViewById(R.id.login_pass2_eye);
        passwordLayout = rootView.findViewById(R.id.login_pass_layout);
        password2Layout = rootView.findViewById(R.id.login_pass2_layout);
        signInButton.setOnClickListener(this);
        passwordEyeButton.setOnClickListener(this);
        password2EyeButton.setOnClickListener(this);


        //password
        ClearTextWatcher.attach(passwordInput, R.id.login_pass_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        updateButtonState();
                        break;
                    case 100303:
                        passwordLayout.setSelected(true);
                        checkPassword2Valid();
                        break;
                    case 100304:
                        passwordLayout.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        });

        //password2
        ClearTextWatcher.attach(passwordConfirmInput, R.id.login_pass2_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        updateButtonState();
                        break;
                    case 100303:
                        password2Layout.setSelected(true);
                        checkPasswordValid();
                        break;
                    case 100304:
                        password2Layout.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        });
        updateButtonState();

    }

    @Override
    public void onClick(View view) {
        if (loading) return;

        int viewId = view.getId();
        if (viewId == R.id.sign_in_button) {

            //检查密码的填写
            if (!checkPasswordValid()) return;
            if (!checkPassword2Valid()) return;

            submitReset();

        } else if (viewId == R.id.login_pass_eye) {
            if (!passwordVisible) {
                passwordVisible = true;
                passwordEyeButton.setImageResource(R.mipmap.a_icon_login_uneyes);
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordInput.setSelection(passwordInput.getText().length());
            } else {
                passwordVisible = false;
                passwordEyeButton.setImageResource(R.mipmap.a_icon_login_eyes);
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordInput.setSelection(passwordInput.getText().length());
            }
        } else if (viewId == R.id.login_pass2_eye) {
            if (!password2Visible) {
                password2Visible = true;
                password2EyeButton.setImageResource(R.mipmap.a_icon_login_uneyes);
                passwordConfirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordConfirmInput.setSelection(passwordConfirmInput.getText().length());
            } else {
                password2Visible = false;
                password2EyeButton.setImageResource(R.mipmap.a_icon_login_eyes);
                passwordConfirmInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordConfirmInput.setSelection(passwordConfirmInput.getText().length());
            }
        }
    }

    public final boolean checkPasswordValid() {
        String password = passwordInput.getText().toString().trim();
        if (password.length() > 0) {
            if (password.length() < 6 || password.length() > 16 || !PasswordValidator.isValidPassword(password)) {
                showDialog(MainApplication.getAppString(R.string.login_prompt_input_password3));
                return false;
            }
        }
        return true;
    }

    public final boolean checkPassword2Valid() {
        String password2 = passwordConfirmInput.getText().toString().trim();
        if (password2.length() > 0) {
            if (password2.length() < 6 || password2.length() > 16 || !PasswordValidator.isValidPassword(password2)) {
                showDialog(MainApplication.getAppString(R.string.login_prompt_input_password3));
                return false;
            }
        }
        return true;
    }


    public void showLoading() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        signInButton.setText("");
    }

    public void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        signInButton.setText(MainApplication.getAppString(R.string.btn_next));
        loading = false;
    }

    public final void updateButtonState() {
        String password = passwordInput.getText().toString();
        String password2 = passwordConfirmInput.getText().toString();

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password2)) {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        } else {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        }
    }

    public final void submitReset() {

        String password = passwordInput.getText().toString().trim();
        String password2 = passwordConfirmInput.getText().toString().trim();


        if (!NetworkUtils.checkNetworkAndNotify()) {
            showDialog(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }

        if (!password.equals(password2)) {
            showDialog(ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
            return;
        }

        newPassword = password;

        showLoading();

        resetRequester.resetPassword(getActivity(), accountName, code, password, new RequestCallback() {

            @Override
            public void onSuccess(Object response) {
                try {
                    showResetSuccessDialog(getActivity());
                } catch (Exception e) {
                }

                hideLoading();
            }

            @Override
            public void onFailure(String code, String msg) {
                showDialog(msg);
                hideLoading();
            }
        });

    }

    public final void showResetSuccessDialog(Context ctx) {
        TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
        builder.setIconResId(R.mipmap.theme_dialog_success);
        builder.setCloseVisible(false);
        builder.setTitle(MainApplication.getAppString(R.string.login_title_reset_success_title));
        builder.setContent(MainApplication.getAppString(R.string.dialog_modify_pass_title));
        builder.setButton1Text(MainApplication.getAppString(R.string.dialog_modify_pass_btn));
        successDialog = builder.create(ctx);
        successDialog.setClickListener(new DialogClickListener() {
            @Override
            public void onBtnClick(int id) {
                if (id == R.id.tv_dialog_btn1) {
                    successDialog.dismiss();
                    GTConfig.instance().mCurRealName = "";
                    GTConfig.instance().mUserPwd = "";
                    GTConfig.instance().hasShowMain = true;
                    GTConfig.instance().saveLoginName(accountName, "");
                    if (ConfigManager.getInstance().isTrackingEnabled()) {
                        ActivityManager.backLogin(getActivity(), true, 9);
                    } else {
                        RxBus.getInstance().post(StringDecoder.decode("", ""), "");
                        getActivity().finish();
                    }
                }
            }
        });
        successDialog.setCancelable(false);
        successDialog.show();
    }


}
