package tissue.project.contribution.any;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import app.setting.AppSettingFragment;

import app.account.AccountApi;

import app.strings.StringDecoder;

import app.base4.BaseActivity;

/**
 * 设置类Activity，承载 AppSettingFragment
 */
public class SettingActivity extends BaseActivity {

    /**
     * Set in setActivityParam and cleared in both finish() and onDestroy(), so it is null as soon
     * as the activity starts finishing.
     */
    public static SettingActivity instance;

    public String tag;
    public String title;
    public String leftText;

    public AppSettingFragment fragment;

    @Override
    public int getLayoutView() {
        return R.layout.activity_app_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setActivityParam() {
        // With no intent, tag, leftText and title stay null and are passed on as null to the title
        // bar and the fragment.
        if (getIntent () != null) {
            tag = getIntent().getStringExtra(StringDecoder.decode("", ""));
            leftText = getIntent().getStringExtra(StringDecoder.decode("", ""));
            title = getIntent().getStringExtra(StringDecoder.decode("", ""));
        }
        instance = this;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(title);
        mTitleBar.setLeftResource(leftText);
        mTitleBar.setDividerView(false);
    }

    @Override
    public void initViewData() {
        fragment = AppSettingFragment.newInstance(tag, title);
        mCurrentTag = tag;
        showFragment(fragment);

        // 账户类型为1且已有token时上报设备
        if (GTConfig.instance().getAccountType() == 1) {
            AccountApi accountApi = new AccountApi(mContext);
            if (!TextUtils.isEmpty(AccountApi.getToken())) {
                accountApi.reportDevice();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 返回后刷新Fragment
        if (requestCode == 100 || requestCode == 204) {
            fragment.reload();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Clears the static reference at once, because onDestroy may run much later than finish().
     */
    @Override
    public void finish() {
        super.finish();
        instance = null;
    }

}
