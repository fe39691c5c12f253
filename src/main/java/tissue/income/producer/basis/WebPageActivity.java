package tissue.income.producer.basis;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import app.config2.ConfigManager;

import app.base4.BaseActivity;

import app.strings.StringDecoder;

import app.task.model.ParamBundle;

import app.product.WebPageFragment;

/**
 * Hosts a single WebPageFragment. The hardware back key is handled in onKeyDown, and onBackPressed
 * handles any other back request.
 */
public class WebPageActivity extends BaseActivity {
    public WebPageFragment dealASsetFragment;
    public ParamBundle pageParam;
    public String argKey = StringDecoder.decode("", "");
    public String fragmentTag = StringDecoder.decode("", "");

    @Override
    public void setActivityParam() {
        if (getIntent() != null) {
            // pageParam stays null without an intent or this extra, and initViewData reads it
            // unchecked, so the launching intent must carry it.
            pageParam = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_webview_page2;
    }

    @Override
    public void initLayoutView() {
        showWebFragment();
    }

    @Override
    public void initViewData() {
        // When the parameter string contains the marker, the window resizes above the soft
        // keyboard; otherwise the content pans.
        if (pageParam.getString(StringDecoder.decode("", "")).contains(StringDecoder.decode("", ""))) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * Returns true once the page has been closed because the intent asked to leave. The second
     * flag only finishes. Otherwise the main tab opens, with all extras when the int extra is 15
     * and at index 0 in every other case.
     */
    public final boolean handleExitIntent() {
        if (getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
            if (getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
                finish();
                return true;
            }
            if (getIntent().getExtras() != null && getIntent().getIntExtra(StringDecoder.decode("", ""), 0) == 15) {
                ActivityManager.showMainTab(this, StringDecoder.decode("", ""), getIntent().getExtras());
            } else {
                ActivityManager.showMainTab(this, StringDecoder.decode("", ""), 0);
            }
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (handleExitIntent()) {
            return;
        }
        //h5返回处理
        if (dealASsetFragment != null && dealASsetFragment.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 311 or 120 from a launched screen closes this page as well.
        if (resultCode == 311) {
            finish();
        } else if (resultCode == 120) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so with no fragment pressing back does nothing.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            if (dealASsetFragment != null) {
                // openMainTab runs first, so the main tab may already be opening when handleBack
                // finishes this page.
                openMainTab();
                handleBack();
            }
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public final void openMainTab(){
        if (getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
            if (getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
                finish();
            }
            if (getIntent().getExtras() != null && getIntent().getIntExtra(StringDecoder.decode("", ""), 0) == 15) {
                if (ConfigManager.getInstance().isTrackingEnabled()){
                    ActivityManager.showMainTab(this, StringDecoder.decode("", ""), getIntent().getExtras());
                }else {
                    ActivityManager.showMainTab(this, StringDecoder.decode("", ""), getIntent().getExtras());
                }
            } else {
                if (ConfigManager.getInstance().isTrackingEnabled()){
                    ActivityManager.showMainTab(this, StringDecoder.decode("", ""), 0);
                }else {
                    ActivityManager.showMainTab(this, StringDecoder.decode("", ""), 0);
                }
            }
        }
    }

    public final void handleBack() {
        // A history depth of 1 means the web view is on its first page, so back closes the
        // activity.
        if (mCurrentFragment != null && ((WebPageFragment) mCurrentFragment).webView != null && dealASsetFragment.historyDepth == 1) {
            finish();
        } else if (!TextUtils.isEmpty(((WebPageFragment) mCurrentFragment).currentUrl) && ((WebPageFragment) mCurrentFragment).currentUrl.contains(StringDecoder.decode("", ""))) {
            ((WebPageFragment) mCurrentFragment).handleDepositPrompt(mContext, false);
        } else if (mCurrentFragment != null && ((WebPageFragment) mCurrentFragment).webView != null && ((WebPageFragment) mCurrentFragment).webView.canGoBack()) {
            ((WebPageFragment) mCurrentFragment).handleBackButton();
        } else {
            finish();
        }

    }

    public final Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode("", ""), pageParam);
        return bundle;
    }

    public void showWebFragment() {
        // Reuse a fragment the manager already holds under fragmentTag, so arguments are set only
        // on a new instance.
        dealASsetFragment = (WebPageFragment) mFragmentManager.findFragmentByTag(fragmentTag);
        if (dealASsetFragment == null) {
            dealASsetFragment = new WebPageFragment();
            dealASsetFragment.setArguments(buildArguments());
        }
        showFragment(dealASsetFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
