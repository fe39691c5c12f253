package manner.jewish.impact.conviction;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import app.product.WebPageFragment;

import app.base4.BaseActivity;

import tissue.income.presentation.screen.PaymentOrderResponse;

import app.strings.StringDecoder;

import app.task.model.ParamBundle;

import app.base6.BaseFragment;

public class EgpayWebPageActivity extends BaseActivity {
	public String stringKey = StringDecoder.decode("", "");
	public String fragmentTag = StringDecoder.decode("", "");
	public PaymentOrderResponse.Data pageData;
	public ParamBundle pageParams;
	public WebPageFragment webFragment;

	public final Bundle buildArguments() {
		Bundle bundle = new Bundle();
		bundle.putParcelable(StringDecoder.decode("", ""), pageParams);
		bundle.putParcelable(StringDecoder.decode("", ""), pageData);
		return bundle;
	}
	
	@Override
    public void setActivityParam() {
        if (getIntent() != null) {
			pageParams = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
			pageData = getIntent().getParcelableExtra(StringDecoder.decode("", ""));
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

	public void showWebFragment() {
		webFragment = (WebPageFragment) mFragmentManager.findFragmentByTag(fragmentTag);
        if (webFragment == null) {
			webFragment = new WebPageFragment();
			Bundle args = buildArguments();
			webFragment.setArguments(args);
        }
        showFragment(webFragment);
    }

	@Override
    public void initViewData() {
		if (pageParams.getString(StringDecoder.decode("", "")).contains(StringDecoder.decode("", ""))) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
	}

	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 311 || resultCode == 120) {
        	finish();
        }
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
	}

	@Override
    public void onBackPressed() {
        if (redirectToMainTab()) {
            return;
        }

        // 先让当前的WebPageFragment处理后退
        if (webFragment != null && webFragment.handleBackPress()) {
            return;
        }

        if (webFragment != null) {
            goBackInFragment();
        } else {
            super.onBackPressed();
        }
    }

	public final boolean redirectToMainTab() {
		if (getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
			if (getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
				this.finish();
			} else {
				if (getIntent().getExtras() != null && getIntent().getIntExtra(StringDecoder.decode("", ""), 0)==15) {
					ActivityManager.showMainTab(this, StringDecoder.decode("", ""), getIntent().getExtras());
				} else {
					ActivityManager.showMainTab(this, StringDecoder.decode("", ""), 0);
				}
				finish();
			}
			return true;
		}
		return false;
	}

	public final void goBackInFragment() {
		// 当前fragment视为WebPageFragment，web可返回时先在web内返回
		BaseFragment fragment = mCurrentFragment;
		if (fragment != null && ((WebPageFragment)fragment).webView != null && ((WebPageFragment)fragment).webView.canGoBack()) {
			((WebPageFragment)fragment).handleBackButton();
		} else if(fragment != null && ((WebPageFragment)fragment).webView != null && ((WebPageFragment)fragment).lastPageUrl.contains(StringDecoder.decode("", ""))){
			((WebPageFragment)fragment).handleBackButton();
		}else {
			((WebPageFragment)fragment).handleBackButton();
		}
	}
}
