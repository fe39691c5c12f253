package nor.stomach.pool.mall;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.auth.RealNameAccount;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import captcha.CaptchaManager;
import app.click.TapGuard;
import com.base.common.TipsDialog;
import widget.common.DialogClickListener;
import app.config2.RequestCallback;
import app.device.DeviceUtils;
import widget.edit.ClearTextWatcher;
import app.email.EmailSubjectAdapter;
import app.flow.BaseFlowActivity;
import hyh.ph.bn.R;
import manner.estate.state.empty.ButterBrush;
import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;
import app.ui2.ToastHelper;
import update.disability.strike.WayLawn;
import util.ClipboardUtil;

import java.lang.ref.WeakReference;

public class UserEmailActivity extends BaseFlowActivity{

    public WayLawn emailInput;
    public View emailLayout;
    public WayLawn codeInput;
    public View codeLayout;
    public TextView signInButton;
    public ProgressBar signInProgress;
    public View emailEditLayout;
    public TextView emailHint;
    public TextView codeTextView;

    public ButterBrush listView;
    public EmailSubjectAdapter<String> suggestionAdapter;
    public View animLayout;
    public ResendCodeTimer countDownTimer = null;
    public String presetEmail = "";
    public TipsDialog confirmDialog;



    @Override
    public void onPageReady() {
        if (!TextUtils.isEmpty(presetEmail)) {
            emailInput.setText(presetEmail);
        }
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initLayoutView() {
        presetEmail = getIntent().getStringExtra(StringDecoder.decode("", ""));

        emailInput = (WayLawn) findViewById(R.id.login_email);
        emailLayout = findViewById(R.id.login_email_layout);
        signInButton = (TextView) findViewById(R.id.sign_in_button);
        signInProgress = (ProgressBar) findViewById(R.id.sign_in_progress);
        emailEditLayout = findViewById(R.id.email_edit_layout);
        codeLayout = findViewById(R.id.login_code_layout);
        emailHint = (TextView) findViewById(R.id.login_email_hint);
        listView = (ButterBrush) findViewById(R.id.list_view);
        codeInput = (WayLawn) findViewById(R.id.login_code);
        codeTextView = (TextView) findViewById(R.id.tv_code_text);
        animLayout = findViewById(R.id.animLayout);

        listView.setVisibility(View.GONE);
        signInButton.setOnClickListener(this);
        emailEditLayout.setOnClickListener(this);
        codeTextView.setOnClickListener(this);

        emailInput.setTextFilter();
        codeInput.setTextFilter();
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_kyc_userinfo_email;
    }

    @Override
    public void initViewData() {
        mTitleBar.setDividerView(false);
        mTitleBar.setAppTitle(R.string.kyc_userinfo_title_email);
        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onButtonClick(int id) {
                if(id == R.id.title_left_btn){
                    UserEmailActivity.this.finish();
                    DeviceUtils.hideKeyboard(UserEmailActivity.this, emailInput);
                }
            }
        });

        ClearTextWatcher.attach(emailInput, R.id.login_email_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:// edit;
                        refreshSignInButton();
                        refreshCodeButton();
                        refreshSuggestions();
                        break;
                    case 100303:// got focus
                        emailLayout.setSelected(true);
                        refreshSuggestions();
                        break;
                    case 100304:// lost focus
                        emailLayout.setSelected(false);
                        hideSuggestions();
                        break;
                }
            }
        });

        ClearTextWatcher.attach(codeInput, R.id.login_code_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:// edit;
                        refreshSignInButton();
                        break;
                    case 100303:// got focus
                        codeLayout.setSelected(true);
                        checkEmailFormat();
                        break;
                    case 100304:// lost focus
                        codeLayout.setSelected(false);
                        break;
                }
            }
        });

        refreshSignInButton();
        showListView();
    }

    public final void submitLogin() {
        showSigningIn();
        String email = emailInput.getText().toString().trim();
        String vcode = codeInput.getText().toString().trim();

        pageHelper.bindEmail(email, vcode, new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                ToastHelper.showToast(mContext,StringDecoder.decode("", ""));
                DeviceUtils.hideKeyboard(UserEmailActivity.this, emailInput);
                RealNameAccount.emailStatus = 2;
                RxBus.getInstance().postSticky(StringDecoder.decode("", ""), 2);
                setResult(10);
                finish();
            }

            @Override
            public void onFailure(String errorCode, String errMsg) {
                resetSignInButton();
                ToastHelper.showToast(mContext, errMsg);
            }
        });
    }

    public final void refreshCodeButton() {
        String email = emailInput.getText().toString().trim();
        if (email.length() > 0 && ClipboardUtil.isEmail(email)) {
            codeTextView.setClickable(true);
            codeTextView.setTextColor(getResources().getColor(R.color.color_k));
        } else {
            codeTextView.setTextColor(getResources().getColor(R.color.color_h));
            codeTextView.setClickable(false);
        }
    }

    public final boolean checkEmailFormat() {
        String email = emailInput.getText().toString().trim();
        if (email.length() > 0 && !ClipboardUtil.isEmail(email)) {
            showToastPopWindow(MainApplication.getAppString(R.string.email_veri));
            return false;
        } else {
            return true;
        }
    }

    public final boolean isKnownEmailDomain() {
        String email = emailInput.getText().toString().trim();
        if (email.length() > 0) {
            if (ClipboardUtil.isEmail(email)) {
                String[] emails = getResources().getStringArray(R.array.email_sub_list2);
                String sub = "";
                if (email.contains(StringDecoder.decode("", ""))) {
                    sub = email.substring(email.indexOf(StringDecoder.decode("", "")) + 1);
                }
                for (int i = 0; i < emails.length; i++) {
                    String item = emails[i];
                    if (item.contains(sub)) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isDebounced()) return;
        int id = v.getId();
        if (id == R.id.email_edit_layout) {
            hideSuggestions();
        } else if (id == R.id.tv_code_text) {
            if (!checkEmailFormat())
                return;
            if (!NetworkUtils.checkNetworkAndNotify()) {
                showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
                return;
            }
            if (isKnownEmailDomain()) {
                requestEmailCode();
            } else {
                showConfirmDialog();
            }
        } else if (id == R.id.sign_in_button) {
            if (!NetworkUtils.checkNetworkAndNotify()) {
                showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
                return;
            }
            emailHint.setText("");
            submitLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancelTimer();
            countDownTimer = null;
        }
    }

    public final void hideSuggestions() {
        if (listView != null && suggestionAdapter != null) {
            listView.setVisibility(View.GONE);
            suggestionAdapter.filtering = false;
        }
    }

    public void showSigningIn() {
        signInButton.setClickable(false);
        signInProgress.setVisibility(View.VISIBLE);
        signInButton.setText("");
    }

    public void resetSignInButton() {
        if (signInButton != null) {
            signInButton.setClickable(true);
            signInProgress.setVisibility(View.INVISIBLE);
            signInButton.setText(MainApplication.getAppString(R.string.btn_submit));
        }
    }

    public final void refreshSignInButton() {
        String email = emailInput.getText().toString();
        String vCode = codeInput.getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(vCode)) {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        } else {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        }
    }

    public final void requestEmailCode() {
        String email = emailInput.getText().toString();

        if (!NetworkUtils.checkNetworkAndNotify()) {
            showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        new CaptchaManager(this, MainApplication.getAppString(R.string.captcha_key), new CaptchaManager.ValidateCallback() {
            @Override
            public void onResult(String captcha) {
                pageHelper.sendEmailCode(email, captcha, new RequestCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        showToastPopWindow(StringDecoder.decode("", ""));
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (countDownTimer == null) {
                                    countDownTimer = new ResendCodeTimer(codeTextView, 60000, 1000);
                                }
                                countDownTimer.start();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String e, String errMsg) {
                        showToastPopWindow(errMsg);
                    }
                });
            }
        });
    }

    public final void showListView() {
        setDealTouchEvent(false);
        suggestionAdapter = new EmailSubjectAdapter<String>(this, R.layout.list_item_email_item);
        listView.setAdapter(suggestionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (suggestionAdapter != null) {
                    suggestionAdapter.filtering = true;
                    emailInput.setText(suggestionAdapter.prefix
                            + suggestionAdapter.getItem(position));
                    emailInput.setSelection(emailInput.getText().toString().trim()
                            .length());
                }
            }
        });
        listView.setListViewHeightBasedOnChildren();
    }

    public final void showConfirmDialog() {
        TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
        builder.setIconResId(R.mipmap.theme_dialog_comfirm);
        builder.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
        builder.setContent(MainApplication.getAppString(R.string.kyc_userinfo_email_tips));
        builder.setButton1Text(MainApplication.getAppString(R.string.kyc_userinfo_btn1));
        builder.setButton2Text(MainApplication.getAppString(R.string.kyc_userinfo_btn2));
        confirmDialog = builder.create(this);
        confirmDialog.setDialogClickListener(new DialogClickListener() {

            @Override
            public void onButtonClick(int id) {
                if (id == R.id.tv_dialog_btn1) {
                    confirmDialog.dismiss();
                    requestEmailCode();
                } else if (id == R.id.tv_dialog_btn2) {
                    confirmDialog.dismiss();
                }
            }
        });
        confirmDialog.show();
    }

    public final void refreshSuggestions() {
        String email = emailInput.getText().toString().trim();

        if (TextUtils.isEmpty(email) || suggestionAdapter.filtering
                || !TextUtils.isEmpty(presetEmail)) {
            presetEmail = "";
            hideSuggestions();
            return;
        }

        String sub = "";
        if (email.contains(StringDecoder.decode("", ""))) {
            sub = email.substring(email.indexOf(StringDecoder.decode("", "")) + 1);
            email = email.substring(0, email.indexOf(StringDecoder.decode("", "")));
        }

        if (listView != null && suggestionAdapter != null) {
            int count = suggestionAdapter.setFilter(email, sub);
            if (count > 0) {
                listView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.GONE);
            }
        }
    }

    public class ResendCodeTimer extends CountDownTimer {

        public WeakReference<TextView> viewRef;

        public ResendCodeTimer(TextView view, long millisInFuture,
                               long countDownInterval) {
            super(millisInFuture, countDownInterval);
            viewRef = new WeakReference<TextView>(view);
        }

        @Override
        public void onFinish() {
            if (viewRef.get() == null) {
                cancelTimer();
                return;
            }
            viewRef.get().setText(MainApplication.getAppString(R.string.restart_get_code));
            viewRef.get().setClickable(true);
            viewRef.get().setTextColor(getResources().getColor(R.color.color_k));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (viewRef.get() == null) {
                cancelTimer();
                return;
            }
            viewRef.get().setClickable(false);
            viewRef.get().setText(
                    millisUntilFinished / 1000 + MainApplication.getAppString(R.string.get_code_s));
            viewRef.get().setTextColor(getResources().getColor(R.color.color_c));
        }

        public void cancelTimer() {
            cancel();
        }
    }

}
