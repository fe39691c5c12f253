package again.craft.silent.ill;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.config2.RequestCallback;
import widget.edit.ClearTextWatcher;
import app.email.EmailSubjectAdapter;
import app.flow.BaseFlowActivity;
import app.strings.StringDecoder;
import app.util3.StringUtil;
import app.time2.TimeUtils;
import app.analytics.NetworkUtils;
import widget.common.DialogClickListener;

import hyh.ph.bn.R;

import manner.carefully.manage.UserInfoResponse;
import manner.estate.state.empty.ButterBrush;

import sea.cash.often.distinct.MainApplication;

import update.disability.strike.WayLawn;

public class UserInfoActivity extends BaseFlowActivity {

    public TextView nameView;
    public TextView cardView;
    public TextView emailView;
    public View userInfoLayout;
    public WayLawn loginEmail;
    public View loginEmailLayout;
    public TextView signInButton;
    public ProgressBar signInProgress;
    public View emailEditLayout;
    public TextView loginEmailHint;
    public ButterBrush listView;

    public EmailSubjectAdapter<String> emailAdapter;
    public boolean editingEmail = false;


    @Override
    public int getLayoutView() {
        return R.layout.activity_kyc_userinfo;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void initLayoutView() {
        nameView = (TextView) findViewById(R.id.name_view);
        cardView = (TextView) findViewById(R.id.card_view);
        emailView = (TextView) findViewById(R.id.email_view);
        userInfoLayout = findViewById(R.id.user_info_layout);
        loginEmail = (WayLawn) findViewById(R.id.login_email);
        loginEmailLayout = findViewById(R.id.login_email_layout);
        signInButton = (TextView) findViewById(R.id.sign_in_button);
        signInProgress = (ProgressBar) findViewById(R.id.sign_in_progress);
        emailEditLayout = findViewById(R.id.email_edit_layout);
        loginEmailHint = (TextView) findViewById(R.id.login_email_hint);
        listView = (ButterBrush) findViewById(R.id.list_view);
        listView.setVisibility(View.GONE);

        emailView.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        emailEditLayout.setOnClickListener(this);

        loginEmail.setTextFilter();

    }

    @Override
    public void initViewData() {
        mTitleBar.setDividerView(false);
        mTitleBar.setAppTitle(R.string.kyc_userinfo_title);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onBtnClick(int id) {
                if (id == R.id.title_left_btn) {
                    if (editingEmail) {
                        hideEmailEdit();
                    } else {
                        finish();
                    }
                }
            }
        });


        //email
        ClearTextWatcher.attach(loginEmail, R.id.login_email_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        updateSubmitButton();
                        updateEmailSuggestions();
                        break;
                    case 100303:
                        loginEmailLayout.setSelected(true);
                        updateEmailSuggestions();
                        break;
                    case 100304:
                        loginEmailLayout.setSelected(false);
                        hideListView();
                        break;
                    default:
                        break;
                }
            }
        });
        updateSubmitButton();

    }

    public final void hideListView() {
        if (listView != null && emailAdapter != null) {
            listView.setVisibility(View.GONE);
            emailAdapter.filtering = false;
        }
    }

    @Override
    public void onClick(View view) {
        if (TimeUtils.isWithinWindow()) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.email_view) {
            showEmailEdit();
        } else if (viewId == R.id.email_edit_layout) {
            hideListView();
        } else if (viewId == R.id.sign_in_button) {

            if (!NetworkUtils.checkNetworkAndNotify()) {
                showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
                return;
            }

            //提交邮件地址
            loginEmailHint.setText("");
            showSubmitLoading();

            dataApi.submitEmail(loginEmail.getText().toString().trim(), new RequestCallback() {
                @Override
                public void onSuccess(Object s) {
                    showToastPopWindow(StringDecoder.decode("", ""));
                    finish();
                }

                @Override
                public void onFailure(String code, String msg) {
                    restoreSubmitButton();
                    loginEmailHint.setText("" + msg);
                }
            });


        }
    }

    public void restoreSubmitButton() {
        if (signInButton != null) {
            signInButton.setClickable(true);
            signInProgress.setVisibility(View.INVISIBLE);
            signInButton.setText(MainApplication.getAppString(R.string.btn_submit));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (editingEmail) {
                hideEmailEdit();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public final void updateSubmitButton() {
        String email = loginEmail.getText().toString();

        if (!TextUtils.isEmpty(email)) {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    public final void hideEmailEdit() {
        userInfoLayout.setVisibility(View.VISIBLE);
        emailEditLayout.setVisibility(View.GONE);
        mTitleBar.setAppTitle(R.string.kyc_userinfo2_title);

        editingEmail = false;
    }

    public final void showEmailEdit() {
        userInfoLayout.setVisibility(View.GONE);
        emailEditLayout.setVisibility(View.VISIBLE);
        mTitleBar.setAppTitle(R.string.kyc_userinfo_title4);

        editingEmail = true;
        loginEmail.setText("");

        showListView();
    }

    public void showSubmitLoading() {
        signInButton.setClickable(false);
        signInProgress.setVisibility(View.VISIBLE);
        signInButton.setText("");
    }

    public final void showListView() {
        setDealTouchEvent(false);
        emailAdapter = new EmailSubjectAdapter<>(UserInfoActivity.this, R.layout.list_item_email_item);

        listView.setAdapter(emailAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {

                if (emailAdapter != null) {
                    emailAdapter.filtering = true;
                    loginEmail.setText((emailAdapter.prefix) + emailAdapter.getItem(arg2));
                    loginEmail.setSelection(loginEmail.getText().toString().trim().length());
                }

            }
        });

        listView.setListViewHeightBasedOnChildren();
    }

    public final void updateEmailSuggestions() {
        //email
        String email = loginEmail.getText().toString().trim();
        if (!TextUtils.isEmpty(email) && !emailAdapter.filtering) {

            String suffix = "";
            if (email.contains(StringDecoder.decode("", ""))) {
                suffix = email.substring(email.indexOf(StringDecoder.decode("", "")) + 1);
                email = email.substring(0, email.indexOf(StringDecoder.decode("", "")));
            }

            if (listView != null && emailAdapter != null) {
                if (emailAdapter.setFilter(email, suffix) > 0) {
                    listView.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.GONE);
                }
            }
        } else {
            hideListView();
        }
    }


    @Override
    public void onPageReady() {


        dataApi.loadUserInfo(new RequestCallback() {
            @Override
            public void onSuccess(Object r) {
                try {
                    UserInfoResponse info = gson.fromJson(r.toString(), UserInfoResponse.class);
                    nameView.setText(info.getData().getCustInfo().getChineseName() + "");
                    cardView.setText(StringUtil.maskMiddle(info.getData().getCustInfo().getIdDocumentNumber().getValue()) + "");
                    emailView.setText(StringUtil.maskAccount(info.getData().getCustInfo().getEmail() + ""));
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

}
