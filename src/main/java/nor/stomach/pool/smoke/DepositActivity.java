package nor.stomach.pool.smoke;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.base4.BaseActivity;

import app.strings.StringDecoder;

import com.base.common.GTConfig;

import app.config2.ConfigManager;

import app.deposit.DepositFragment;

import deposit.DepositErrorFragment;

import hyh.ph.bn.R;

import manner.permanent.considerable.dialogue.Wallets;

import ui.dialog.ActionDialog;

import deposit.recommend.DepositRecommendFragment;

import sea.cash.often.distinct.MainApplication;
import widget.common.DialogClickListener;
public class DepositActivity extends BaseActivity {

    public DepositFragment depositFragment = null;
    public DepositErrorFragment listFragment = null;
    public DepositRecommendFragment userSession = null;
    public Wallets.WalletType walletType = Wallets.WalletType.NONE;
    public ActionDialog dialog;

    private void onDialogButtonClick(int buttonId) {

        if (buttonId == R.id.action_btn_pos) {

        } else if (buttonId == R.id.action_btn_neg) {
            super.finish();
        }

        dialog.dismiss();
        dialog = null;

    }

    private void onDialogDismissed(DialogInterface dialog){
        if (null != this.dialog) {
            this.dialog.cancel();
            this.dialog = null;
        }
    }

    public void showExitDialog() {
        if (GTConfig.instance().mHasDeposit || mCurrentFragment != depositFragment) {
            super.finish();
            return;
        }

        if (null == dialog) {

            SpannableString titleText;

            if (!ConfigManager.getInstance().isReportEnabled() && GTConfig.instance().accountStatus == 2) {
                String message = MainApplication.getAppString(R.string.deposit_index_retrun_title_for_bsize);
                titleText = new SpannableString(message);

                String highlight = MainApplication.getAppString(R.string.deposit_index_retrun_key_for_bsize);
                int start = message.indexOf(highlight);
                titleText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), start, start + highlight.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                titleText = new SpannableString(MainApplication.getAppString(R.string.deposit_index_retrun_title));
            }
            String posText = MainApplication.getAppString(R.string.deposit_index_retrun_btn_1);
            String negText = MainApplication.getAppString(R.string.deposit_index_retrun_btn_2);

            dialog = new ActionDialog(this, titleText, posText, negText);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setListener(new DialogClickListener() {
                @Override
                public void onClick(int buttonId) {
                    onDialogButtonClick(buttonId);
                }
            });

        }

        if (null != dialog) {
            dialog.show();
        }
        dialog.setOnDismissListener((dialog) -> {
            onDialogDismissed(dialog);
        });
    }

    public void showListFragment(String url) {
        mCurrentTag = StringDecoder.decode("",
                        "");
        listFragment = (DepositErrorFragment) mFragmentManager
                .findFragmentByTag(mCurrentTag);
        if (null == listFragment) {
            listFragment = DepositErrorFragment.newInstance(url);
        }
        showFragment(listFragment);
    }

    public void showDepositFragment() {
        mCurrentTag = StringDecoder.decode("",
                "");
        depositFragment = (DepositFragment) mFragmentManager
                .findFragmentByTag(mCurrentTag);
        if (null == depositFragment) {
            depositFragment = DepositFragment.newInstance(walletType);
        }
        showFragment(depositFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 213) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCurrentTag.equals(StringDecoder.decode("",
                    ""))) {
                showDepositFragment();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setActivityParam() {

        if (null != getIntent()) {
            walletType = (Wallets.WalletType)
                    getIntent().getSerializableExtra(StringDecoder.decode("",
                    ""));
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_deposit;
    }

    @Override
    public void initLayoutView() {

    }

    @Override
    public void initViewData() {
        showDepositFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
