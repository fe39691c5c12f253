package manner.spiritual.glance;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.base4.BaseActivity;
import app.strings.StringDecoder;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import widget.common.DialogClickListener;

/**
 * The wallet's automatic transfer setting (ActivityManager.showTransferSettingActivity): the current mode comes in the
 * intent; the mode picked goes back to the caller as result 214 (TransferFragment shows it: 0, 1 or 2).
 */
public class TransferSettingActivity extends BaseActivity {

    public int autoSetMode;
    public TextView[] modeViews;

    @Override
    public int getLayoutView() {
        return R.layout.activity_transfer_setting;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.system_transfer_setting_title));
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.title_left_btn) {
                    finish();
                }
            }
        });
        // Mode 0, 1 and 2, labelled as TransferFragment labels them
        modeViews = new TextView[]{findViewById(R.id.options1), findViewById(R.id.options2), findViewById(R.id.options3)};
        modeViews[0].setText(R.string.wallet_ut_title4);
        modeViews[1].setText(R.string.wallet_ut_title4_2);
        modeViews[2].setText(R.string.wallet_ut_title4_1);
        for (TextView view : modeViews) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void initViewData() {
        autoSetMode = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        showMode();
    }

    public final void showMode() {
        for (int i = 0; i < modeViews.length; i++) {
            modeViews[i].setSelected(i == autoSetMode);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < modeViews.length; i++) {
            if (v == modeViews[i]) {
                autoSetMode = i;
                showMode();
                Intent data = new Intent();
                data.putExtra(StringDecoder.decode("", ""), autoSetMode);
                setResult(214, data);
                finish();
                return;
            }
        }
    }
}
