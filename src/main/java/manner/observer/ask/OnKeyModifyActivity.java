package manner.observer.ask;

import android.content.Intent;
import android.os.Bundle;

import hyh.ph.bn.R;

import cache2.RecordCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import tracking.EventTracker;
import order.OneKeyModifyFragment;
import ui.order.OrderBaseActivity;
import widget.common.DialogClickListener;

/**
 * Order screen that hosts a single OneKeyModifyFragment. The base-class display hooks are left
 * empty because the fragment draws the order.
 */
public class OnKeyModifyActivity extends OrderBaseActivity {
    public OneKeyModifyFragment contentFragment;

    @Override
    public void onOrderLoaded(ParamBundle order) {
        // The base class handles the order first. The fragment is still null until loadData has
        // run, so it is skipped then.
        super.onOrderLoaded(order);
        if (contentFragment != null) {
            contentFragment.onDataUpdated(order);
        }
    }

    @Override
    public void showOrderData(ParamBundle order) {

    }

    @Override
    public void initViewData() {
    }

    @Override
    public void refreshData() {
        // Nothing is reloaded here; a refresh only tells the fragment to hide.
        if (contentFragment != null) {
            contentFragment.onHide();
        }
    }

    @Override
    public void loadData() {
        tag = StringDecoder.decode("", "");
        mCurrentTag = StringDecoder.decode("", "");
        // Reuse the fragment if it is already attached, otherwise create it
        contentFragment = (OneKeyModifyFragment) mFragmentManager.findFragmentByTag(mCurrentTag);
        if (contentFragment == null) {
            // Arguments are set only on a newly created fragment. A fragment found by tag keeps
            // the arguments it was created with.
            contentFragment = new OneKeyModifyFragment();
            contentFragment.setArguments(getIntentBundle());
        }
        showFragment(contentFragment);
    }

    @Override
    public void updateOrderView(ParamBundle order) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 120 is passed on to the caller before closing, so the opening screen sees it too.
        // Result 102 closes only this screen and sets no result.
        if (resultCode == 120) {
            setResult(120);
            finish();
        } else if (resultCode == 102) {
            finish();
        }
    }

    @Override
    public void initLayoutView() {
        super.initLayoutView();

        EventTracker.getInstance().track(StringDecoder.decode("", ""), true, false);

        onSendQuote();
        mTitleBar.setAppTitle(R.string.order_btn_title_modify2);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int btnId) {
                if (R.id.title_left_btn == btnId) {
                    finish();
                }
            }
        });
    }

    @Override
    public void setActivityParam() {
        super.setActivityParam();
        if (null != getIntent()) {
            // A missing id falls back to 0 before the cache lookup.
            orderId = getIntent().getBundleExtra(StringDecoder.decode("", "")).getInt(StringDecoder.decode("", ""), 0);
            orderParams = RecordCache.getInstance().getItemById(orderId);
        }
    }

    @Override
    public void onTitleButtonClick(int btnId) {
        super.onTitleButtonClick(btnId);
    }

    public final Bundle getIntentBundle() {
        return getIntent().getBundleExtra(StringDecoder.decode("", ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
