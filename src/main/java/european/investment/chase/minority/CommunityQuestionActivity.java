package european.investment.chase.minority;

import am.investigator.back.okay.TownCutActivity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.account.AccountApi;

import hyh.ph.bn.R;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import app.cache.ObjectStore;

import app.click.TapGuard;

import app.strings.StringDecoder;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import update.disability.strike.WayLawn;

import widget.edit.ClearTextWatcher;

public class CommunityQuestionActivity extends BaseActivity {
    public AccountApi questionApi;
    public WayLawn inputText;
    public TextView countText, commitButton;
    public View commitProgress;
    public int sourceType = 0;
    public String sourceId = "";
    public boolean submitting = false;

    @Override
    public int getLayoutView() {
        return R.layout.activity_community_question;
    }

    @Override
    public void initLayoutView() {
        sourceType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        sourceId = getIntent().getStringExtra(StringDecoder.decode("", ""));
        inputText = findViewById(R.id.input_text);
        countText = findViewById(R.id.num_text);
        commitButton = findViewById(R.id.commit_in_button);
        commitProgress = findViewById(R.id.commit_in_progress);
        commitButton.setOnClickListener(this);
        mTitleBar.setAppTitle(R.string.community_question_title);
        inputText.setHint(ConfigManager.getInstance().config.optString(StringDecoder.decode("",
                "")));
        inputText.setText("");
    }

    @Override
    public void initViewData() {
        // Messages from the input watcher: text changed, then selection on and off
        ClearTextWatcher.attach(inputText, R.id.input_text_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        refreshInputState(CommunityQuestionActivity.this);
                        break;
                    case 100303:
                        inputText.setSelected(true);
                        break;
                    case 100304:
                        inputText.setSelected(false);
                        break;
                }
            }
        });
        updateSubmitState();
        questionApi = new AccountApi(this);
    }

    @Override
    public void onClick(View v) {
        trySubmit();
    }

    public static void refreshInputState(CommunityQuestionActivity act) {
        act.updateSubmitState();
    }

    public final void updateSubmitState() {
        String desertDateStr = inputText.getText().toString();
        if (!TextUtils.isEmpty(desertDateStr)) {
            commitButton.setClickable(true);
            commitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
            int strLength = desertDateStr.length();
            countText.setText(strLength + StringDecoder.decode("",
                    ""));
        } else {
            commitButton.setClickable(false);
            commitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
            countText.setText(StringDecoder.decode("",
                    ""));
        }
    }

    public final void trySubmit() {
        // Ignore rapid repeated taps and taps while a request is running
        if (TapGuard.isRapidTap() || submitting) {
            return;
        }
        submit();
    }

    public final void submit() {
        showLoading();
        String decriby = inputText.getText().toString();
        questionApi.requestWithdrawal(mContext, sourceType, sourceId, decriby, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                showToastPopWindow(MainApplication.getAppString(R.string.community_question_suc));
                TownCutActivity tiktokMain = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                if (tiktokMain != null) {
                    tiktokMain.selectTab(StringDecoder.decode("",
                            ""), StringDecoder.decode("",
                            ""));
                }
                setResult(316);
                finish();
            }

            @Override
            public void onFailure(String message, String message1) {
                if (!"".equals(message1)) {
                    showToastPopWindow(message1);
                }
                hideLoading();
            }
        });
    }

    @Override
    public void hideLoading() {
        commitProgress.setVisibility(View.INVISIBLE);
        commitButton.setText(MainApplication.getAppString(R.string.btn_submit));
        submitting = false;
    }

    @Override
    public void showLoading() {
        commitProgress.setVisibility(View.VISIBLE);
        commitButton.setText("");
        submitting = true;
    }
}
