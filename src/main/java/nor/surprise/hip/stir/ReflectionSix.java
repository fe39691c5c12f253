/*
 * A LinearLayout screen for a second login verification step: it shows the masked phone number,
 * lets the user request an SMS code after passing a captcha, and submits the entered code.
 * sendCode runs the captcha, asks the server to send the code, and then starts a 60-second
 * countdown on the code button. submitLogin sends phone, code and area code through
 * AppApi.createOrder, and on success finishVerify stops the timer and captcha and calls the
 * listener set by setOnClickNextListener. The busy flag, set by showLoading and cleared by
 * resetLoading, makes onClick ignore taps while a submit is in flight. setPhoneName must be called
 * before the user acts, since both requests use the stored phone name.
 */
package nor.surprise.hip.stir;

import again.one.shelter.ProteinLocate;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.analytics.NetworkUtils;
import app.api.AppApi;
import app.base4.BaseActivity;
import app.config2.Callback2;
import app.config2.RequestCallback;
import app.strings.StringDecoder;
import app.util3.StringUtil;
import captcha.CaptchaManager;
import widget.common.DialogClickListener;
import widget.common.LoadingDialog;
import widget.edit.ClearTextWatcher;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;

import sea.cash.often.distinct.MainApplication;

import update.disability.strike.WayLawn;

public class ReflectionSix extends LinearLayout implements View.OnClickListener {

    public Activity activity;
    public View rootView;
    public LayoutInflater inflater;
    public ProteinLocate titleBar = null;
    /**
     * True between showLoading and resetLoading. onClick returns early while it is set, so neither
     * button can fire a second request.
     */
    public boolean busy = false;
    public AppApi loginService;
    public Callback2 nextListener;
    public TextView signInButton;
    public ProgressBar signInProgress;

    public TextView phoneTitle;
    public String phoneName = "";
    public String areaCode = "";
    public WayLawn loginCodeInput;
    public TextView codeText;
    public View codeLayout;
    public CaptchaManager captchaDialog;

    public ReflectionSix(Context context) {
        super(context);
        initView(context);
    }

    public ReflectionSix(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReflectionSix(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public class CodeCountDownTimer extends CountDownTimer {
        /**
         * Held weakly so a pending countdown does not keep the code button alive. Every callback
         * checks the reference and cancels itself once the view is gone.
         */
        public WeakReference<TextView> viewRef;

        public CodeCountDownTimer(TextView view, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity == null) {
                cancelCountdown();
                return;
            }
            if (viewRef.get() == null) {
                cancelCountdown();
                return;
            }
            viewRef.get().setClickable(false);
            // Whole seconds left are shown; for example, 59500 ms left gives 59500/1000 = 59 in
            // front of the suffix string, and the button stays unclickable during the countdown.
            viewRef.get().setText(millisUntilFinished / 1000 + MainApplication.getAppString(R.string.get_code_s));
            viewRef.get().setTextColor(getResources().getColor(R.color.color_c));
        }

        public void cancelCountdown() {
            cancel();
        }

        @Override
        public void onFinish() {
            if (viewRef.get() == null) {
                cancelCountdown();
                return;
            }
            // The button is only restored to its clickable "get code again" state when this view
            // is still visible. Otherwise it keeps the countdown look until setPhoneName resets
            // it.
            if(ReflectionSix.this.getVisibility()==View.VISIBLE){
                viewRef.get().setText(MainApplication.getAppString(R.string.restart_get_code));
                viewRef.get().setClickable(true);
                viewRef.get().setTextColor(ReflectionSix.this.getResources().getColor(R.color.color_4D8CF5));
            }
        }
    }

    public CodeCountDownTimer codeTimer = null;

    /**
     * The timer is nulled as well as cancelled, so the next successful send builds a new one
     * instead of restarting this one.
     */
    public void cancelTasks() {
        if (this.codeTimer != null) {
            this.codeTimer.cancel();
            this.codeTimer = null;
        }
        if (this.captchaDialog != null) {
            this.captchaDialog.release();
        }
    }

    public void resetLoading() {
        signInProgress.setVisibility(View.INVISIBLE);
        signInButton.setText(MainApplication.getAppString(R.string.btn_next));
        busy = false;
    }

    public final void initView(Context context) {
        // The context must be an Activity, or this cast throws. The activity is also used for
        // requests, dialogs and toasts.
        activity = (Activity) context;
        inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.fragment_login_device_safety, this, true);
        titleBar = (ProteinLocate) rootView.findViewById(R.id.common_title_bar);
        phoneTitle = (TextView) rootView.findViewById(R.id.phone_title);
        signInButton = (TextView) rootView.findViewById(R.id.sign_in_button);
        signInProgress = (ProgressBar) rootView.findViewById(R.id.sign_in_progress);
        loginCodeInput = (WayLawn) rootView.findViewById(R.id.login_code);
        codeText = (TextView) rootView.findViewById(R.id.tv_code_text);
        codeLayout = rootView.findViewById(R.id.login_code_layout);
        signInButton.setOnClickListener(this);
        codeText.setOnClickListener(this);


        titleBar.setAppTitle(R.string.login_safety_title1);
        titleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int id) {
                if (id == R.id.title_left_btn) {
                    ReflectionSix.this.setVisibility(View.GONE);
                }
            }
        });
        // The watcher reports through message codes: 100302 re-evaluates the submit button after
        // text changes, and 100303 and 100304 turn the selected state of the code layout on and
        // off.
        ClearTextWatcher.attach(loginCodeInput, R.id.login_code_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 100302:
                        refreshButtonState();
                        break;
                    case 100303:
                        codeLayout.setSelected(true);
                        break;
                    case 100304:
                        codeLayout.setSelected(false);
                        break;
                }
            }
        });
        refreshButtonState();
        loginService = new AppApi();
    }

    public final void refreshButtonState() {
        // The submit button is only clickable and styled as active when the code input is
        // non-empty.
        if (!TextUtils.isEmpty(loginCodeInput.getText().toString())) {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }


    /**
     * Stops any countdown and releases the captcha before handing control to the next listener, so
     * no timer callback touches this view afterwards.
     */
    public final void finishVerify(String json) {
        cancelTasks();
        if (nextListener != null) {
            nextListener.onResult("");
        }
    }

    public final void sendCode() {
        // Without a network connection the captcha is never created, and only a toast is shown.
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showToast(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        captchaDialog = new CaptchaManager(activity, MainApplication.getAppString(R.string.captcha_key), new CaptchaManager.ValidateCallback() {
            @Override
            public void onResult(String validate) {
                // The loading dialog opened here is dismissed in both the success and the failure
                // branch of the send request.
                LoadingDialog.createDefault(activity);
                //先验证captcha，再发送验证码
                loginService.changePassword(activity, phoneName, validate, new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (activity != null) {
                            LoadingDialog.dismissCurrent();
                            showToast(StringDecoder.decode("", ""));
                            // The countdown is created and started on the UI thread, so its ticks
                            // run there and can update the TextView.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An existing timer is reused. Calling start on it again
                                    // restarts the 60-second count from the full time.
                                    if (codeTimer == null) {
                                        codeTimer = new CodeCountDownTimer(codeText, 60 * 1000, 1000);
                                    }
                                    codeTimer.start();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String code, String error) {
                        showToast(error);
                        LoadingDialog.dismissCurrent();
                    }
                });
            }
        });
    }

    public final void showToast(String msg) {
        if (activity != null) {
            // Messages are only shown when the host is a BaseActivity; for any other Activity they
            // are dropped.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showToastPopWindow(msg);
            }
        }
    }

    public void showLoading() {
        signInProgress.setVisibility(View.VISIBLE);
        // The label is cleared so only the progress bar shows on the button while the request
        // runs.
        signInButton.setText("");
        busy = true;
    }

    public final void submitLogin() {
        showLoading();
        String smsCode = loginCodeInput.getText().toString();
        // The code is sent exactly as typed, with the phone name and area code stored by
        // setPhoneName.
        loginService.createOrder(activity, phoneName, smsCode, areaCode, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    // On success resetLoading is not called, so busy stays true and further clicks
                    // are ignored once verification has finished.
                    finishVerify((String) data);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String code, String error) {
                if (!TextUtils.isEmpty(error)) {
                    showToast("" + error);
                }
                resetLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One busy check covers both buttons, so a code cannot be requested while a submit is
        // pending.
        if (busy) {
            return;
        }
        int i = v.getId();
        if (i == R.id.tv_code_text) {
            sendCode();
        } else if (i == R.id.sign_in_button) {
            submitLogin();
        }
    }

    public void setPhoneName(String phoneName, String areaCode) {
        // The countdown is only reset when a different number replaces an earlier non-empty one.
        // Setting the same number again, or the first number, leaves a running countdown
        // untouched.
        if (!TextUtils.isEmpty(this.phoneName) && !this.phoneName.equals(phoneName)) {
            if (this.codeTimer != null) {
                this.codeTimer.cancelCountdown();
                this.codeTimer = null;
            }
            codeText.setText(MainApplication.getAppString(R.string.login_title_register_btn1));
            codeText.setClickable(true);
            codeText.setTextColor(getResources().getColor(R.color.color_k));
        }
        this.phoneName = phoneName;
        this.areaCode = areaCode;
        // Only the masked form of the number is displayed, while the unmasked value is kept for
        // requests.
        phoneTitle.setText(StringUtil.maskByLength(phoneName));
    }

    public void setOnClickNextListener(Callback2 dialogListener) {
        nextListener = dialogListener;
    }

}
