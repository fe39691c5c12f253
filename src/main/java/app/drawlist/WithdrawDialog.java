package app.drawlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.account.AccountApi;
import app.config2.RequestCallback;
import captcha.CaptchaManager;
import app.strings.StringDecoder;
import com.base.common.TipsDialog;
import widget.edit.ClearTextWatcher;
import app.task.model.ParamBundle;
import popup2.BaseBottomSheetDialog;
import app.time2.TimeUtils;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import widget.common.DialogClickListener;
import widget.common.LoadingDialog;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;

import sea.cash.often.distinct.MainApplication;
import update.disability.strike.InputEditText;

/**
 * Withdrawal related dialog
 */
public class WithdrawDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    public AccountApi withdrawApi;

    public Activity activity2;
    public ResultListener listener;
    public CaptchaManager captchaDialog;

    public ParamBundle params;
    public String amount;
    public String withdrawType;
    public ResendTimer resendTimer = null;

    public WithdrawDialog(Context context, String amount, ParamBundle params, String withdrawType, ResultListener listener) {
        super(context);
        this.activity2 = (Activity) context;
        this.listener = listener;
        this.params = params;
        this.amount = amount;
        this.withdrawType = withdrawType;
    }

    public ImageView closeView;
    public InputEditText passInput, codeInput;
    public View inputPassLayout, inputCodeLayout;
    public ProgressBar progressBar;
    public TextView sendCodeView, titleView, signInButton;
    public View title2Layout;
    public TextView title1View, value1View, value2View, value3View,value4View, codeTitleView;

    @Override
    public void onContentInflated(View contentView) {

        closeView = contentView.findViewById(R.id.iv_close);
        titleView = contentView.findViewById(R.id.tv_title);
        title1View = contentView.findViewById(R.id.title_view1);

        value1View = contentView.findViewById(R.id.title_value1);
        value2View = contentView.findViewById(R.id.title_value2);
        value3View = contentView.findViewById(R.id.title_value3);
        value4View = contentView.findViewById(R.id.title_value4);

        title2Layout = contentView.findViewById(R.id.title_layout2);
        inputPassLayout = contentView.findViewById(R.id.input_pass_layout);
        inputCodeLayout = contentView.findViewById(R.id.input_code_layout);

        passInput = contentView.findViewById(R.id.input_pass);
        codeInput = contentView.findViewById(R.id.input_code);

        sendCodeView = contentView.findViewById(R.id.tv_code_text);
        codeTitleView = contentView.findViewById(R.id.code_view_title);
        signInButton = contentView.findViewById(R.id.sign_in_button);
        progressBar = contentView.findViewById(R.id.sign_in_progress);

        signInButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ClearTextWatcher.attach(passInput, R.id.input_pass_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        refresh();
                        break;
                    case 100303:
                        inputPassLayout.setSelected(true);
                        break;
                    case 100304:
                        inputPassLayout.setSelected(false);
                        break;
                }
            }
        });

        ClearTextWatcher.attach(codeInput, R.id.input_code_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        refresh();
                        break;
                    case 100303:
                        inputCodeLayout.setSelected(true);
                        break;
                    case 100304:
                        inputCodeLayout.setSelected(false);
                        break;
                }
            }
        });

        withdrawApi = new AccountApi(activity2);
    }

    public boolean submitting = false;

    public final void submitWithdraw(String fundPassword, String captcha) {
        if (submitting) return;
        showLoading();

        String primaryValue = params.getString(StringDecoder.decode("", ""));
        String secondaryValue = params.getString(StringDecoder.decode("", ""));
        String extraValue = params.getString(StringDecoder.decode("", ""));
        boolean flag = params.getBoolean(StringDecoder.decode("", ""));

        withdrawApi.submitOrder(activity2, primaryValue, secondaryValue, flag, fundPassword, captcha, extraValue, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                RxBus.getInstance().post(StringDecoder.decode("", ""), new Bundle());
                restoreButton();
                dismiss();
                if (listener != null) {
                    listener.onSuccess(MainApplication.getAppString(R.string.depo_ut_draw_tips3));
                }
            }

            @Override
            public void onFailure(String errorCode, String message) {
                restoreButton();
                if (listener != null) {
                    listener.onFailure(message);
                }
            }
        });
    }

    public void restoreButton() {
        progressBar.setVisibility(View.INVISIBLE);
        if (withdrawType.equals(StringDecoder.decode("", ""))) {
            signInButton.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn3));
        } else if (withdrawType.equals(StringDecoder.decode("", ""))) {
            signInButton.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn2));
        } else {
            signInButton.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn4));
        }
        submitting = false;
    }

    public final void submitTransfer(String fundPassword, String captcha) {
        if (submitting) return;
        showLoading();

        int mode = params.getInt(StringDecoder.decode("", ""));
        String primaryValue = params.getString(StringDecoder.decode("", ""));
        String extraValue = params.getString(StringDecoder.decode("", ""));
        boolean flag = params.getBoolean(StringDecoder.decode("", ""));

        withdrawApi.submitWithdraw(activity2, mode, primaryValue, flag, fundPassword, captcha, extraValue, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                RxBus.getInstance().post(StringDecoder.decode("", ""), new Bundle());
                restoreButton();
                dismiss();
                if (listener != null) {
                    listener.onSuccess(MainApplication.getAppString(R.string.depo_ut_draw_tips4));
                }
            }

            @Override
            public void onFailure(String errorCode, String message) {
                restoreButton();
                if (listener != null) {
                    listener.onFailure(message);
                }
            }
        });
    }

    public final void sendCode(String phoneNumber) {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            if (listener != null)
                listener.onFailure(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        captchaDialog = new CaptchaManager(activity2, MainApplication.getAppString(R.string.captcha_key), new CaptchaManager.ValidateCallback() {

            @Override
            public void onResult(String captchaToken) {
                LoadingDialog.createDefault(activity2);
                withdrawApi.bindPhone(activity2, captchaToken, phoneNumber, new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        LoadingDialog.dismissCurrent();
                        if (listener != null)
                            listener.onFailure(StringDecoder.decode("", ""));
                        if (activity2 != null)
                            activity2.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (resendTimer == null) {
                                        resendTimer = new ResendTimer(sendCodeView, 60 * 1000L, 1 * 1000L);
                                    }
                                    resendTimer.start();
                                }
                            });
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        LoadingDialog.dismissCurrent();
                        if (listener != null)
                            listener.onFailure(message);
                    }
                });
            }
        });
    }

    public interface ResultListener {
        void onSuccess(String message);

        void onFailure(String message);
    }

    public class ResendTimer extends CountDownTimer {
        public WeakReference<TextView> viewRef;

        public ResendTimer(TextView textView, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.viewRef = new WeakReference<>(textView);
        }

        @Override
        public void onFinish() {
            if (viewRef.get() == null) {
                cancelTimer();
                return;
            }
            viewRef.get().setText(MainApplication.getAppString(R.string.restart_get_code));
            viewRef.get().setClickable(true);
            viewRef.get().setTextColor(activity2.getResources().getColor(R.color.color_4D8CF5));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity2 == null) {
                cancelTimer();
                return;
            }
            if (viewRef.get() == null) {
                cancelTimer();
                return;
            }
            viewRef.get().setClickable(false);
            viewRef.get().setText(millisUntilFinished / 1000 + MainApplication.getAppString(R.string.get_code_s));
            viewRef.get().setTextColor(activity2.getResources().getColor(R.color.color_c));
        }

        public void cancelTimer() {
            cancel();
        }
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        signInButton.setText("");
        submitting = true;
    }

    public final void refresh() {

        String passText = passInput.getText().toString();
        String codeText = codeInput.getText().toString();
        if (TextUtils.isEmpty(passText) || TextUtils.isEmpty(codeText)) {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        } else {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        }
    }

    public final void submitVerified(String fundPassword, String captcha) {
        if (submitting) return;
        if (withdrawApi != null)
            withdrawApi.uploadClientInfo(20);
        showLoading();

        String primaryValue = params.getString(StringDecoder.decode("", ""));
        String secondaryValue = params.getString(StringDecoder.decode("", ""));
        String displayValue = params.getString(StringDecoder.decode("", ""));

        withdrawApi.submitPaymentDetails(activity2, primaryValue, secondaryValue, displayValue, fundPassword, captcha, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                restoreButton();
                dismiss();
                if (result != null) {
                    TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
                    builder.setCloseVisible(false);
                    builder.setContent(MainApplication.getAppString(R.string.depo_ut_draw_result3, displayValue));
                    builder.setButton1Text(MainApplication.getAppString(R.string.btn_back));
                    TipsDialog tipsDialog = builder.create(activity2);
                    tipsDialog.setClickListener(new DialogClickListener() {
                        @Override
                        public void onClick(int id) {
                            if (id == R.id.tv_dialog_btn1) {
                                tipsDialog.dismiss();
                                activity2.setResult(213);
                                activity2.finish();
                            }
                        }
                    });
                    tipsDialog.setCancelable(false);
                    tipsDialog.show();
                }
            }

            @Override
            public void onFailure(String errorCode, String message) {
                if (listener != null)
                    listener.onFailure(message);
                restoreButton();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (TimeUtils.isWithinWindow()) {
            return;
        }
        if (view.getId() == R.id.sign_in_button) {

            if (params == null) return;

            String fundPassword = passInput.getText().toString();
            String captcha = codeInput.getText().toString();

            if (withdrawType.equals(StringDecoder.decode("", ""))) {
                submitWithdraw(fundPassword, captcha);
            } else if (withdrawType.equals(StringDecoder.decode("", ""))) {
                submitTransfer(fundPassword, captcha);
            } else if (withdrawType.equals(StringDecoder.decode("", ""))) {
                submitVerified(fundPassword, captcha);
            }
        } else if (view.getId() == R.id.tv_code_text) {//send code
            if (withdrawType.equals(StringDecoder.decode("", ""))) {
                sendCode(StringDecoder.decode("", ""));
            } else {
                sendCode(StringDecoder.decode("", ""));
            }
        }
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.dialog_depo_ut_address_comfirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        if (withdrawType.equals(StringDecoder.decode("", ""))) {
            title2Layout.setVisibility(View.VISIBLE);

            value1View.setText(params.getString(StringDecoder.decode("", "")));
            value2View.setText(params.getString(StringDecoder.decode("", "")));
            value3View.setText(params.getString(StringDecoder.decode("", "")));
            value4View.setText(params.getString(StringDecoder.decode("", "")));

            titleView.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn3));
            signInButton.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn3));
            codeTitleView.setText(MainApplication.getAppString(R.string.depo_ut_draw_add_title8));


        } else {

            title2Layout.setVisibility(View.INVISIBLE);
            value4View.setVisibility(View.INVISIBLE);
            title1View.setText(MainApplication.getAppString(R.string.depo_ut_draw_add_title1));
            value1View.setText(params.getString(StringDecoder.decode("", "")));
            value3View.setText(params.getString(StringDecoder.decode("", "")));
            codeTitleView.setText(MainApplication.getAppString(R.string.depo_ut_draw_add_title8_1));

            if (withdrawType.equals(StringDecoder.decode("", ""))) {
                titleView.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn2));
                signInButton.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn2));
            } else {
                titleView.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn4));
                signInButton.setText(MainApplication.getAppString(R.string.depo_ut_draw_btn4));
            }
        }
        refresh();
    }

}
