package manner.carefully.poet.video;

import again.fashion.shirt.AbilitySubstance;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;

import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.config2.Callback2;
import app.config2.ConfigManager;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import nor.bench.american.king.PmBite;

import widget.common.DialogClickListener;

public class IslandAmericanActivity extends BaseActivity {
    public PmBite forgetFragment;
    public AbilitySubstance resetFragment;

    /**
     * 隐藏找回界面，显示重置界面
     */
    public final void switchFragments() {
        if (mFragmentManager == null)
            mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.hide(forgetFragment);
        mFragmentTransaction.show(resetFragment);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setDividerView(false);
        forgetFragment = (PmBite) mFragmentManager.findFragmentById(R.id.forgetFragment);
        resetFragment = (AbilitySubstance) mFragmentManager.findFragmentById(R.id.resetFragment);
        forgetFragment.setListener(new Callback2() {
            @Override
            public void onResult(Object obj) {
                String val = (String) obj;
                if (!TextUtils.isEmpty(val) && val.contains(StringDecoder.decode("", ""))) {
                    String[] datas = val.split(StringDecoder.decode("", ""));
                    resetFragment.accountName = datas[0];
                    resetFragment.code = datas[1];
                }
                showResetFragment(IslandAmericanActivity.this);
            }
        });
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_login_forget;
    }

    @Override
    public void initViewData() {
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    if (getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
                        if (ConfigManager.getInstance().isTrackingEnabled()) {
                            ActivityManager.showMainTaSign(IslandAmericanActivity.this, StringDecoder.decode("", ""), Gravity.CENTER);
                        } else {
                            RxBus.getInstance().post(StringDecoder.decode("", ""), "");
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if(getIntent().getBooleanExtra(StringDecoder.decode("", ""),false)){
                    ActivityManager.showMainTaSign(this, StringDecoder.decode("", ""), Gravity.CENTER);
                }else
                    finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换重置界面
     *
     * @param activity
     */
    public static void showResetFragment(IslandAmericanActivity activity) {
        activity.switchFragments();
    }

}
