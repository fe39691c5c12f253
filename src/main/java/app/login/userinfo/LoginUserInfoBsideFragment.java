package app.login.userinfo;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.settings2.SettingsMenuHandler;

import hyh.ph.bn.R;

import app.config2.Callback2;
import app.config2.RequestCallback;

import update.legislation.argument.ClickableLayout;
import sea.cash.often.distinct.MainApplication;
import client.module.stats.StatisticsManager;

import update.disability.strike.StyledTextView;
import update.disability.strike.FilterEditText;

import widget.edit.ClearTextWatcher;
import transformation.HiddenPasswordTransformation;
import util.ClipboardUtil;
import app.analytics.NetworkUtils;
import app.api.AppApi;
import app.base6.BaseFragment;

public class LoginUserInfoBsideFragment extends BaseFragment implements View.OnClickListener {

    public TextView signInButton;
    public ProgressBar signInProgress;
    public FilterEditText loginNameEditText;
    public FilterEditText codeEditText;
    public View loginNameLayout;
    public View codeLayout;
    public View userInfoLayout;
    public StyledTextView bsideTips1;
    public StyledTextView bsideTips2;
    public boolean loading = false;
    public String inviteCode = "";
    public View userInfoResultLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_userinfo2;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initViews() {
        signInButton = rootView.findViewById(R.id.sign_in_button);
        signInProgress = rootView.findViewById(R.id.sign_in_progress);
        codeEditText = rootView.findViewById(R.id.codeEditText);
        codeEditText.setTransformationMethod(new HiddenPasswordTransformation());
        loginNameEditText = rootView.findViewById(R.id.login_name);
        codeLayout = rootView.findViewById(R.id.code_layout);
        loginNameLayout = rootView.findViewById(R.id.login_name_layout);
        userInfoLayout = rootView.findViewById(R.id.userinfo_layout);
        userInfoClickable = rootView.findViewById(R.id.userinfo_layout);
        bsideTips1 = rootView.findViewById(R.id.tv_bside_tips1);
        bsideTips2 = rootView.findViewById(R.id.tv_bside_tips2);

        signInButton.setOnClickListener(this);
        userInfoClickable.setOnClickListener(this);
        codeEditText.setTextFilter();

        ClearTextWatcher.attach(codeEditText, R.id.code_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100304:
                        codeLayout.setSelected(false);
                        break;

                    case 100303:
                        codeLayout.setSelected(true);
                        break;

                    case 100302:
                        refreshSubmitButton();
                        break;
                    default:
                        break;
                }
            }
        });

        ClearTextWatcher.attach(loginNameEditText, R.id.login_name_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100304:
                        loginNameLayout.setSelected(false);
                        break;

                    case 100303:
                        loginNameLayout.setSelected(true);
                        break;

                    case 100302:
                        refreshSubmitButton();
                        break;
                    default:
                        break;
                }
            }
        });
        updateSubmitButton();

        String tips = MainApplication.getAppString(R.string.login_title_register3_bside_tips);
        SpannableString ss = new SpannableString(tips);
        String key1 = MainApplication.getAppString(R.string.login_title_register3_bside_tips_key1);
        String key2 = MainApplication.getAppString(R.string.login_title_register3_bside_tips_key2);
        int index1 = tips.indexOf(key1);
        int index2 = tips.indexOf(key2);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), index1, index1 + key1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), index2, index2 + key2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bsideTips1.setText(ss);

        String header = MainApplication.getAppString(R.string.login_title_register3_header);
        SpannableString ss2 = new SpannableString(header);
        // the last three characters of the header are highlighted
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), header.length() - 3, header.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bsideTips2.setText(ss2);
    }

    @Override
    public void onClick(View v) {
        if (loading) {
            return;
        }

        final int id = v.getId();
        if (id == R.id.sign_in_button) {
            if (!validateIdNumber()) {
                return;
            }

            if (!ClipboardUtil.isAdult(codeEditText.getText().toString().trim())) {
                showDialog(MainApplication.getAppString(R.string.adult));
                return;
            }
            submitLogin();
        }
    }

    public final boolean validateIdNumber() {
        String idNumberStr = codeEditText.getText().toString().trim();
        if (!ClipboardUtil.isValidIdNumber(idNumberStr)) {
            showDialog(MainApplication.getAppString(R.string.id_veri));
            return false;
        }
        return true;
    }

    public final void showUserInfoResult() {
        ViewStub viewStub = rootView.findViewById(R.id.user_info_result_layout);
        userInfoResultLayout = viewStub.inflate();
        TextView termTextView = userInfoResultLayout.findViewById(R.id.back_button);
        TextView customTextView = userInfoResultLayout.findViewById(R.id.custom_click);
        customTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线
        termTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultListener != null) {
                    resultListener.onResult(2);
                }
            }
        });
        customTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsMenuHandler handler = new SettingsMenuHandler();
                handler.checkPermissionOnStart(getActivity());
            }
        });
        userInfoLayout.setVisibility(View.GONE);
    }

    public void hideLoading() {
        signInProgress.setVisibility(View.INVISIBLE);
        signInButton.setText(MainApplication.getAppString(R.string.login_title_register3_btn2));
        loading = false;
    }

    void refreshSubmitButton() {
        updateSubmitButton();
    }

    public final void updateSubmitButton() {
        final String loginName = loginNameEditText.getText().toString().trim();
        final String code = codeEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(code)) {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    public void showLoading() {
        signInProgress.setVisibility(View.VISIBLE);
        signInButton.setText("");
        loading = true;
    }

    public final void submitLogin() {
        final String loginName = loginNameEditText.getText().toString().trim();
        final String code = codeEditText.getText().toString().trim();
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showDialog(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        showLoading();
        loginRequester.bindThirdParty(
                getActivity(),
                loginName,
                "",
                code,
                inviteCode,
                new RequestCallback() {
                    @Override
                    public void onSuccess(Object resultData) {
                        hideLoading();
                        StatisticsManager.getInstance().kycNumber();
                        try {
                            final boolean permission = (boolean) resultData;
                            if (!permission) {
                                openUserInfoResult();
                            }
                            if (resultListener != null) {
                                resultListener.onResult(permission ? 1 : 0);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        showDialog(message);
                        hideLoading();
                    }
                });
    }


    private void openUserInfoResult() {
        showUserInfoResult();
    }

    public ClickableLayout userInfoClickable;
    public Callback2 resultListener;
    public AppApi loginRequester;

    @Override
    public void initData() {
        loginRequester = new AppApi();
    }

    public void setResultListener(Callback2 resultListener) {
        this.resultListener = resultListener;
    }
}
