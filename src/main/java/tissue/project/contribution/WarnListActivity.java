package tissue.project.contribution;

import android.app.Activity;
import android.content.Intent;

import com.base.common.ActivityManager;

import app.warning.WarningFragment;

import app.click.TapGuard;

import app.strings.StringDecoder;

import again.one.shelter.TabTitleBar;
import app.base4.BaseActivity;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import widget.common.DialogClickListener;

/**
 * 预警列表Activity，承载 WarningFragment
 */
public class WarnListActivity extends BaseActivity {

    /* 功能Fragment */
    public WarningFragment warningFragment;

    @Override
    public void initLayoutView() {
        initTitleBar();
    }

    @Override
    public void initViewData() {
        // Fragment 在 initTitleBar() -> showWarningFragment() 中显示
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_warning_list;
    }

    public final void initTitleBar() {
        // 设置标题栏
        mTitleBar.setDividerView(false);
        mTitleBar.setAppTitleBold(MainApplication.getAppString(R.string.warning_list_apptitle));
        mTitleBar.setRightResource(R.mipmap.a_icon_waring1, 0);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int resId) {
                if (TapGuard.isRapidTap()) {
                    return;
                }
                if (resId == R.id.title_left_btn) {
                    // 关闭当前页面
                    WarnListActivity.this.finish();
                }  else if (resId == R.id.title_right_btn) {
                    // 跳转到预警页面
                    ActivityManager.gotoWarnActivity(WarnListActivity.this, true, 0, 0, null);
                }
            }
        });

        // 显示功能Fragment
        showWarningFragment();
    }

    /**
     * 显示功能Fragment
     */
    public final void showWarningFragment() {
        mCurrentTag = StringDecoder.decode("", "");

        if (warningFragment == null) {
            warningFragment = WarningFragment.newInstance();
        }

        showFragment(warningFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 请求码11成功返回且选项为1时，切换tab并刷新
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                int option = data.getIntExtra(StringDecoder.decode("", ""), 1);
                if (option == 1) {
                    // 切换tab为预警
                    ((TabTitleBar) mTitleBar).tabBar.applySelection(R.id.rl_main_top_left_tab);
                    // Fragment 刷新
                    showWarningFragment();
                }
            }
        }
    }

    /**
     * 刷新 Fragment
     */
    public void refreshFragment() {
        if (warningFragment != null) {
            warningFragment.refreshList();
        }
    }

    @Override
    public void finish() {
        // 返回结果 RESULT_OK
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);

        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
