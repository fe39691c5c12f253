package login.ui;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.analytics.NetworkUtils;
import app.api.AppApi;
import app.base6.BaseFragment;
import captcha.CaptchaManager;
import app.config2.Callback2;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.validation.PasswordValidator;
import widget.edit.ClearTextWatcher;
import widget.common.LoadingDialog;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;

import room.reaction.brown.seize.MayorVideo;

import sea.cash.often.distinct.MainApplication;

import client.module.stats.StatisticsManager;

import update.disability.strike.WayLawn;

/**
 * 登录注册页面
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    public WayLawn usernameInput;
    public WayLawn loginCodeInput;
    public WayLawn passwordInput;
    public WayLawn inviteCodeInput;
    public MayorVideo passwordEyeButton;
    public TextView getCodeButton;
    public boolean passwordVisible = true;

    public CheckBox agreeCheckBox;
    public TextView signInButton;
    public boolean loading = false;

    public View userInfoLayout;
    public TextView registerHintView;
    public View inviteCodeLayout;
    public View loginCodeLayout;
    public View passwordLayout;
    public View usernameLayout;
    public View userInfoResultView;

    public Callback2 loginListener;
    public ProgressBar signInProgress;
    public CodeTimer countDownTimer = null;

    public CaptchaManager captchaRequest;

    public AppApi loginService;

    @Override
    @SuppressLint("HandlerLeak")
    public void initViews() {
        signInButton = rootView.findViewById(R.id.sign_in_button);
        signInProgress = rootView.findViewById(R.id.sign_in_progress);
        usernameInput = rootView.findViewById(R.id.loginnameEditText);
        loginCodeInput = rootView.findViewById(R.id.login_code);
        passwordInput = rootView.findViewById(R.id.login_pass);
        passwordEyeButton = rootView.findViewById(R.id.login_pass_eye);
        usernameLayout = rootView.findViewById(R.id.username_layout);
        loginCodeLayout = rootView.findViewById(R.id.login_code_layout);
        passwordLayout = rootView.findViewById(R.id.login_pass_layout);
        getCodeButton = rootView.findViewById(R.id.tv_code_text);
        agreeCheckBox = rootView.findViewById(R.id.checkbox);
        userInfoLayout = rootView.findViewById(R.id.userinfo_layout);
        registerHintView = rootView.findViewById(R.id.tv_register_title_hint);
        inviteCodeInput = rootView.findViewById(R.id.invite_code);
        inviteCodeLayout = rootView.findViewById(R.id.invite_code_layout);

        getCodeButton.setOnClickListener(this);

        passwordEyeButton.setOnClickListener(this);

        ClearTextWatcher.attach(usernameInput, R.id.username_content_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        refreshSignInButton(LoginFragment.this);
                        refreshGetCodeState(LoginFragment.this);
                        break;
                    case 100303:
                        usernameLayout.setSelected(true);
                        isPasswordValid(LoginFragment.this);
                        return;
                    case 100304:
                        usernameLayout.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        });

        ClearTextWatcher.attach(loginCodeInput, R.id.login_code_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        refreshSignInButton(LoginFragment.this);
                        break;
                    case 100303:
                        loginCodeLayout.setSelected(true);
                        if (!isPhoneValid(LoginFragment.this)) {
                            return;
                        }
                        isPasswordValid(LoginFragment.this);
                        return;
                    case 100304:
                        loginCodeLayout.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        });

        ClearTextWatcher.attach(passwordInput, R.id.login_pass_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        refreshSignInButton(LoginFragment.this);
                        break;
                    case 100303:
                        passwordLayout.setSelected(true);
                        isPhoneValid(LoginFragment.this);
                        return;
                    case 100304:
                        passwordLayout.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        });

        ClearTextWatcher.attach(inviteCodeInput, R.id.invite_code_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        refreshSignInButton(LoginFragment.this);
                        break;
                    case 100303:
                        inviteCodeLayout.setSelected(true);
                        if (!isPhoneValid(LoginFragment.this)) {
                            return;
                        }
                        isPasswordValid(LoginFragment.this);
                        return;
                    case 100304:
                        inviteCodeLayout.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        });

        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreeCheckBox.setChecked(isChecked);
                refreshSignInButton(LoginFragment.this);
            }
        });
        String agreement = MainApplication.getAppString(R.string.login_title_register_check1);

        SpannableString ss = new SpannableString(agreement);
        ClickableSpan serversClick = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(hostActivity.getResources().getColor(R.color.color_k));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                //跳转隐私协议
                ActivityManager.showPrivacyActivity(hostActivity, "", MainApplication.getAppString(R.string.servise_policy), 2);
            }
        };
        ss.setSpan(serversClick, agreement.length() - 6, agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeCheckBox.setText(ss);
        agreeCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        registerHintView.setText(Html.fromHtml(MainApplication.getAppString(R.string.login_title_register_sub) +
                StringDecoder.decode("", "") + MainApplication.getAppString(R.string.login_title_register_sub_2)));
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loading) {
                    return;
                }
                if (!isPhoneValid(LoginFragment.this)) {
                    return;
                }
                if (!isPasswordValid(LoginFragment.this)) {
                    return;
                }
                if (agreeCheckBox.getVisibility() == View.VISIBLE && !agreeCheckBox.isChecked()) {
                    showToast(MainApplication.getAppString(R.string.login_title_private_tips));
                    return;
                }
                doSubmitLogin(LoginFragment.this);
            }
        });

        updateSignInButtonState();

        if (!ConfigManager.getInstance().isReportEnabled()) {
            registerHintView.setVisibility(View.GONE);
            agreeCheckBox.setVisibility(View.GONE);
            signInButton.setText(MainApplication.getAppString(R.string.login_title_register_btn3));
        }

    }

    public final void updateSignInButtonState() {
        String username = usernameInput.getText().toString().trim();
        String loginCode = loginCodeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(loginCode)
                || TextUtils.isEmpty(password)) {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        } else {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        }
    }

    public void hideLoading() {

        signInProgress.setVisibility(View.INVISIBLE);
        if (ConfigManager.getInstance().isReportEnabled()) {
            signInButton.setText(MainApplication.getAppString(R.string.login_title_register_btn2));
        } else {
            signInButton.setText(MainApplication.getAppString(R.string.login_title_register_btn3));
        }
        loading = false;
    }

    public void showLoading() {

        signInProgress.setVisibility(View.VISIBLE);
        signInButton.setText("");
        loading = true;
    }

    @Override
    public void onClick(View v) {
        if (loading) {
            return;
        }
        int i = v.getId();
        //1、发送验证码按钮
        if (i == R.id.tv_code_text) {
            if (!checkPhoneValid()) {
                return;
            }

            sendMessage();

        } else if (i == R.id.login_pass_eye) {
            if (!passwordVisible) {
                passwordVisible = true;
                passwordEyeButton.setSelected(false);
                passwordEyeButton.setImageResource(R.mipmap.a_icon_login_uneyes);

                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordInput.setSelection(passwordInput.getText().length()); //切换后将EditText光标置于末尾
            } else {
                passwordVisible = false;
                passwordEyeButton.setSelected(true);
                passwordEyeButton.setImageResource(R.mipmap.a_icon_login_eyes);

                passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordInput.setSelection(passwordInput.getText().length()); //切换后将EditText光标置于末尾
            }
        }
    }

    @Override
    public void initData() {
        loginService = new AppApi();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_register;
    }


    //验证码倒计时
    public class CodeTimer extends CountDownTimer {
        public WeakReference<TextView> viewRef;

        public CodeTimer(TextView view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (getActivity() == null) {
                cancelTimer();
                return;
            }

            if (viewRef.get() == null) {
                cancelTimer();
                return;
            }

            viewRef.get().setClickable(false); //设置不能点击
            viewRef.get().setText(millisUntilFinished / 1000 + MainApplication.getAppString(R.string.get_code_s));//设置倒计时时间
            viewRef.get().setTextColor(LoginFragment.this.getResources().getColor(R.color.color_c));
        }

        @Override
        public void onFinish() {
            if (viewRef.get() == null) {
                cancelTimer();
                return;
            }

            viewRef.get().setText(MainApplication.getAppString(R.string.restart_get_code));
            viewRef.get().setClickable(true);//重新获得点击
            viewRef.get().setTextColor(LoginFragment.this.getResources().getColor(R.color.color_4D8CF5));
        }

        public void cancelTimer() {
            this.cancel();
        }
    }

    //请求短信验证码
    public final void sendMessage() {

        final String username = usernameInput.getText().toString();

        if (!NetworkUtils.isNetworkOnline()) {
            showToast(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        captchaRequest = new CaptchaManager(getActivity(), MainApplication.getAppString(R.string.captcha_key), new CaptchaManager.ValidateCallback() {
            @Override
            public void onResult(final String code) {
                LoadingDialog.createDefault(getActivity());
                loginService.requestSmsCode(getActivity(), username, code, new RequestCallback() {

                    @Override
                    public void onSuccess(Object object) {
                        LoadingDialog.dismissCurrent();
                        showToast(StringDecoder.decode("", ""));
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (countDownTimer == null) {
                                        countDownTimer = new CodeTimer(getCodeButton, 60000, 1000);
                                    }

                                    countDownTimer.start();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String status, String msg) {
                        LoadingDialog.dismissCurrent();
                        LoginFragment.this.showToast(msg);
                    }

                });
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }


        if (captchaRequest != null) {
            captchaRequest.release();
        }
    }

    public final boolean checkPasswordValid() {
        final String password = passwordInput.getText().toString().trim();
        if (password.length() > 0) {
            if (password.length() < 6 || password.length() > 16) {
                showToast(MainApplication.getAppString(R.string.login_prompt_input_password3));
                return false;
            } else {
                if (!PasswordValidator.isValidPassword(password)) {
                    showToast(MainApplication.getAppString(R.string.login_prompt_input_password3));
                    return false;
                }
            }
        }
        return true;
    }

    public final void updateGetCodeState() {
        String username = usernameInput.getText().toString().trim();
        if (username.length() == 11) {
            getCodeButton.setClickable(true);
            getCodeButton.setTextColor(getResources().getColor(R.color.color_k));
        } else {
            getCodeButton.setTextColor(getResources().getColor(R.color.color_h));
            getCodeButton.setClickable(false);
        }
    }

    public final boolean checkPhoneValid() {
        String phoneNumber = usernameInput.getText().toString().trim();
        if (phoneNumber.length() == 0) {
            return false;
        }
        if (phoneNumber.length() > 0) {
            if (phoneNumber.length() != 11 || !phoneNumber.startsWith(StringDecoder.decode("", ""))) {
                //提示
                showToast(MainApplication.getAppString(R.string.login_title_forget_error_phone));
                return false;
            }
        }
        return true;
    }

    public static void refreshSignInButton(LoginFragment context) {
        context.updateSignInButtonState();
    }

    public static void refreshGetCodeState(LoginFragment context) {
        context.updateGetCodeState();
    }

    public static boolean isPasswordValid(LoginFragment context) {
        return context.checkPasswordValid();
    }

    public static boolean isPhoneValid(LoginFragment context) {
        return context.checkPhoneValid();
    }

    public static void doSubmitLogin(LoginFragment context) {
        context.submitLogin();
    }

    public final void submitLogin() {

        if (!NetworkUtils.isNetworkOnline()) {
            showToast(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        showLoading();

        final String username = usernameInput.getText().toString();
        final String smsCode = loginCodeInput.getText().toString();
        final String password = passwordInput.getText().toString();
        String inviteCode = inviteCodeInput.getText().toString();

        loginService.register(getActivity(), username, password, smsCode, inviteCode, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                try {
                    if (countDownTimer != null) {
                        countDownTimer.cancelTimer();
                    }

                    String ret = (String) object;
                    if (ret.equals(StringDecoder.decode("", "")) || ret.equals(StringDecoder.decode("", ""))) {
                        showUserInfo(LoginFragment.this);
                    } else {
                        ParamBundle bundle = new ParamBundle();
                        bundle.put(StringDecoder.decode("", ""), ret);
                        bundle.put(StringDecoder.decode("", ""), username);
                        bundle.put(StringDecoder.decode("", ""), password);

                        if (loginListener != null) {
                            loginListener.onResult(bundle);
                        }

                        StatisticsManager.getInstance().accountNumber();
                    }
                } catch (Exception ex) {

                }
                hideLoading();
            }

            @Override
            public void onFailure(String status, String msg) {
                showToast(msg);
                hideLoading();
            }

        });

    }

    public static void showUserInfo(LoginFragment context) {

        context.showUserInfoResult();

    }

    public final void showUserInfoResult() {
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.user_info_result_layout);
        userInfoResultView = viewStub.inflate();

        TextView backBut = userInfoResultView.findViewById(R.id.back_button);
        TextView customClick = userInfoResultView.findViewById(R.id.custom_click);

        customClick.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        backBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParamBundle bundle = new ParamBundle();
                bundle.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                if (loginListener != null) {
                    loginListener.onResult(bundle);
                }
            }
        });

        customClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsMenuHandler handler = new SettingsMenuHandler();
                handler.openCustomerService(getActivity());
            }
        });

        userInfoLayout.setVisibility(View.GONE);
    }

    public void setLoginListener(Callback2 listener) {
        loginListener = listener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {

        return super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    }
}
