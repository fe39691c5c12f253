package tissue.teaching.various;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.google.gson.Gson;

import app.auth.RealNameAccount;

import app.email.EmailSubjectAdapter;

import banner.ActivityBanner;

import app.base.BaseRequestFragment;

import app.config2.Callback2;
import app.config2.ConfigManager;
import app.config2.RequestCallback;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import hyh.ph.bn.R;

import manner.estate.state.empty.ButterBrush;

import sea.background.tight.front.FormSubmitResponse;
import sea.cash.criminal.orange.OtherChampion;
import sea.cash.often.distinct.MainApplication;

import session.SignState;

import app.settings2.SettingsMenuHandler;

import app.strings.StringDecoder;

import text.HiddenPasswordTransformation;

import app.time2.TimeUtils;

import client.module.stats.StatisticsManager;

import app.base4.BaseActivity;

import update.disability.strike.GentlyMistake;
import update.disability.strike.WayLawn;

import util.ClipboardUtil;

import widget.edit.ClearTextWatcher;

public class YeahDevelop extends BaseRequestFragment {
    public GentlyMistake bsideTipsView1, bsideTipsView2;
    public ButterBrush suggestionList;
    public OtherChampion userInfoLayout;
    public View resultLayout;
    public WayLawn loginNameEditText;
    public WayLawn loginEmailEditText;
    public EmailSubjectAdapter<String> suggestionAdapter;
    public WayLawn codeEditText;
    public View loginNameLayout;
    public View loginEmailLayout;
    public View codeLayout;
    public TextView signInButton;
    public ProgressBar progressBar;
    public String inputText = "";
    public boolean fromBside = false;
    public Callback2 callback;

    public Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            if (userInfoLayout != null) {
                userInfoLayout.scrollTo(0, 500);
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc_userinfo_edit;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initViews() {
        signInButton = rootView.findViewById(R.id.sign_in_button);
        progressBar = rootView.findViewById(R.id.sign_in_progress);
        codeEditText = rootView.findViewById(R.id.codeEditText);
        codeEditText.setTransformationMethod(new HiddenPasswordTransformation());
        loginNameEditText = rootView.findViewById(R.id.login_name);
        loginEmailEditText = rootView.findViewById(R.id.login_email);
        codeLayout = rootView.findViewById(R.id.code_layout);
        loginNameLayout = rootView.findViewById(R.id.login_name_layout);
        loginEmailLayout = rootView.findViewById(R.id.login_email_layout);
        suggestionList = rootView.findViewById(R.id.list_view);
        userInfoLayout = rootView.findViewById(R.id.userinfo_layout);
        bsideTipsView1 = rootView.findViewById(R.id.tv_bside_tips1);
        bsideTipsView2 = rootView.findViewById(R.id.tv_bside_tips2);
        suggestionList.setVisibility(View.GONE);
        loginEmailEditText.setTextFilter();
        codeEditText.setTextFilter();
        signInButton.setOnClickListener(v -> {
            onSubmitClick(v);
        });
        rootView.findViewById(R.id.click_layout).setOnClickListener(v -> {
            hideSuggestions();
        });
        rootView.findViewById(R.id.click_layout2).setOnClickListener(v -> {
            hideSuggestions();
        });
        setupSuggestions();
        if (ConfigManager.getInstance().isReportEnabled()) {
            rootView.findViewById(R.id.view_main).setVisibility(View.VISIBLE);
            signInButton.setText(MainApplication.getAppString(R.string.btn_submit));
        } else {
            rootView.findViewById(R.id.ll_user_info_tips_bside).setVisibility(View.VISIBLE);
            String bsideTipsOne = MainApplication.getAppString(R.string.login_title_register3_bside_tips);
            SpannableString ssOne = new SpannableString(bsideTipsOne);
            String key1 = MainApplication.getAppString(R.string.login_title_register3_bside_tips_key1);
            String key2 = MainApplication.getAppString(R.string.login_title_register3_bside_tips_key2);
            int start1 = bsideTipsOne.indexOf(key1);
            int end1 = start1 + key1.length();
            int start2 = bsideTipsOne.indexOf(key2);
            int end2 = start2 + key2.length();
            ssOne.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssOne.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            bsideTipsView1.setText(ssOne);
            String bsideTipsTwo = MainApplication.getAppString(R.string.login_title_register3_bside);
            SpannableString ssTwo = new SpannableString(bsideTipsTwo);
            ssTwo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), bsideTipsTwo.length() - 3, bsideTipsTwo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            bsideTipsView2.setText(ssTwo);
        }
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void initData() {
        ClearTextWatcher.attach(codeEditText, R.id.code_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        updateButtonState();
                        break;
                    case 100303:
                        codeLayout.setSelected(true);
                        break;
                    case 100304:
                        codeLayout.setSelected(false);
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
                    case 100302:
                        updateButtonState();
                        break;
                    case 100303:
                        loginNameLayout.setSelected(true);
                        verifyEmail();
                        break;
                    case 100304:
                        loginNameLayout.setSelected(false);
                        break;
                    default:
                        break;
                }
            }
        });
        ClearTextWatcher.attach(loginEmailEditText, R.id.login_email_clean, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        updateButtonState();
                        updateSuggestions();
                        break;
                    case 100303:
                        loginEmailLayout.setSelected(true);
                        updateSuggestions();
                        verifyId();
                        break;
                    case 100304:
                        loginEmailLayout.setSelected(false);
                        hideSuggestions();
                        break;
                    default:
                        break;
                }
            }
        });
        updateButtonState();
    }

    public final void hideSuggestions() {
        if (null != suggestionList && suggestionAdapter != null) {
            suggestionList.setVisibility(View.GONE);
            suggestionAdapter.filtering = false;
        }
    }

    public final void updateButtonState() {
        String nameText = loginNameEditText.getText().toString();
        String codeText = codeEditText.getText().toString();
        if (TextUtils.isEmpty(nameText) || TextUtils.isEmpty(codeText)) {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        } else {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        }
    }

    public void onPageSelected(int position) {
        if (position == 0) {
            showResultLayout();
        }
    }

    public final void setupSuggestions() {
        ((BaseActivity) hostActivity).setDealTouchEvent(false);
        suggestionAdapter = new EmailSubjectAdapter<String>(getActivity(), R.layout.list_item_email_item);
        suggestionList.setAdapter(suggestionAdapter);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (suggestionAdapter != null) {
                    suggestionAdapter.filtering = true;
                    loginEmailEditText.setText(suggestionAdapter.prefix + suggestionAdapter.getItem(position));
                    loginEmailEditText.setSelection(loginEmailEditText.getText().toString().trim().length());
                }
            }
        });
        suggestionList.setListViewHeightBasedOnChildren();
    }

    public final void updateSuggestions() {
        String email = loginEmailEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(email) && !suggestionAdapter.filtering) {
            String emailName = email;
            String extension = "";
            // Split the input at the separator into the name part and the typed extension
            if (emailName.contains(StringDecoder.decode("", ""))) {
                int beginIndex = emailName.indexOf(StringDecoder.decode("", "")) + 1;
                extension = emailName.substring(beginIndex);
                emailName = emailName.substring(0, emailName.indexOf(StringDecoder.decode("", "")));
            }
            if (suggestionList != null && suggestionAdapter != null) {
                int count = suggestionAdapter.setFilter(emailName, extension);
                if (count > 0) {
                    suggestionList.setVisibility(View.VISIBLE);
                    loginEmailEditText.postDelayed(scrollRunnable, 200);
                } else {
                    suggestionList.setVisibility(View.GONE);
                }
            }
        } else {
            hideSuggestions();
        }
    }

    private void onSubmitClick(View v) {
        if (!verifyId()) {
            return;
        }
        if (!verifyEmail()) {
            return;
        }
        String number = codeEditText.getText().toString().trim();
        if (!ClipboardUtil.checkAdult(number)) {
            showDialog(MainApplication.getAppString(R.string.adult));
            return;
        }
        submitUserInfo();
    }

    public final boolean verifyId() {
        String number = codeEditText.getText().toString().trim();
        if (!ClipboardUtil.checkId(number)) {
            showDialog(MainApplication.getAppString(R.string.id_veri));
            return false;
        }
        return true;
    }

    public final boolean verifyEmail() {
        String email = loginEmailEditText.getText().toString().trim();
        if (email.length() > 0 && !ClipboardUtil.checkEmail(email)) {
            showDialog(MainApplication.getAppString(R.string.email_veri));
            return false;
        }
        return true;
    }

    public final void showResultLayout() {
        resultLayout = ((ViewStub) rootView.findViewById(R.id.user_info_result_layout)).inflate();
        TextView backView = resultLayout.findViewById(R.id.back_button);
        TextView textView = resultLayout.findViewById(R.id.custom_click);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hostActivity != null)
                    hostActivity.finish();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsMenuHandler handler = new SettingsMenuHandler();
                handler.checkPermissionOnStart(getActivity());
            }
        });
        userInfoLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.click_layout2).setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        signInButton.setText("");
    }

    public void refreshSubmitButton() {
        progressBar.setVisibility(View.INVISIBLE);
        if (ConfigManager.getInstance().isReportEnabled()) {
            signInButton.setText(MainApplication.getAppString(R.string.btn_submit));
        } else {
            signInButton.setText(MainApplication.getAppString(R.string.login_title_register3_btn2));
        }

    }

    public final void submitUserInfo() {
        final String name = loginNameEditText.getText().toString().trim();
        String number = codeEditText.getText().toString().trim();
        String email = loginEmailEditText.getText().toString().trim();
        if (!NetworkUtils.checkNetworkAndNotify()) {
            showDialog(MainApplication.getAppString(R.string.no_network_error2));
            return;
        }
        if (TimeUtils.isWithinWindow()) {
            return;
        }
        showProgress();
        apiClient.submitForm(name, number, email, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                refreshSubmitButton();
                try {
                    FormSubmitResponse response = new Gson().fromJson(result.toString(), FormSubmitResponse.class);
                    if (!response.getData().isValid()) {
                        showResultLayout();
                    } else {
                        if (!ConfigManager.getInstance().isTrackingEnabled()) {
                            RxBus.getInstance().post(StringDecoder.decode("", ""), "");
                            getActivity().finish();
                        } else {
                            SignState.loggedIn = true;
                            if (!ConfigManager.getInstance().isReportEnabled()) {
                                if (fromBside) {
                                    ActivityManager.showMainTabTop(getActivity(),
                                            StringDecoder.decode("", ""),
                                            215);
                                } else {
                                    ActivityManager.showMainTabTop(getActivity(),
                                            StringDecoder.decode("", ""),
                                            208);
                                }
                            } else {
                                ActivityManager.showMainTabTop(getActivity(),
                                        StringDecoder.decode("", ""),
                                        208);
                            }


                        }
                        StatisticsManager.getInstance().kycNumber();
                    }
                    GTConfig.instance().isLoadingAccountStatu = false;
                    new ActivityBanner(getActivity()).setVisible(true);
                    RealNameAccount.needRefresh = false;
                    new RealNameAccount(getActivity(), GTConfig.instance().mCurRealName);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                refreshSubmitButton();
                showDialog(errorMessage);
            }
        });
    }

    public void setFromBside(boolean fromBside) {
        this.fromBside = fromBside;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }
}
