package manner.permanent.shower.okay;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import app.base4.BaseActivity;
import app.withdraw.ui.WithdrawUtFragment;
import app.account.AccountApi;
import theme.ColorTheme;
import widget.common.DialogClickListener;

import app.strings.StringDecoder;

/**
 * Hosts WithdrawUtFragment under a title bar. The right button opens the UT list in mode 1.
 */
public class DepoUtDrawActivity extends BaseActivity {
    public WithdrawUtFragment fragment;

    public String tag = StringDecoder.decode("", "");
    public AccountApi presenter;

    @Override
    public int getLayoutView() {
        return R.layout.activity_depo_draw;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(R.string.depo_draw_index_title4);
        mTitleBar.rightButton.setColorValue(ColorTheme.getInstance().themeColorK, ColorTheme.getInstance().themeColorK);
        mTitleBar.setRightResource(0, R.string.depo_draw_index_title3);
        mTitleBar.rightButton.setTextBold(true);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    finish();
                } else if (id == R.id.title_right_btn) {
                    ActivityManager.showUtListActivity(mContext, 1);
                }
            }
        });
    }

    @Override
    public void initViewData() {
        presenter = new AccountApi(this);
        this.setDealTouchEvent(false);
        showDefaultFragment();
    }


    /**
     * A new fragment is created on every call. The field always points at the latest one, which
     * receives forwarded results.
     */
    public final void showDefaultFragment() {
        fragment = new WithdrawUtFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), "");
        fragment.setArguments(bundle);
        showFragment(fragment);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 214 closes this screen and passes 214 to the caller. Any other result is handed
        // to the fragment by hand.
        if (resultCode == 214) {
            setResult(214);
            finish();
        } else {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


}
