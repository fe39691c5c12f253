package app.withdraw.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base6.BaseFragment;
import app.click.TapGuard;
import app.drawlist.WithdrawDialog;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import com.base.common.ActivityManager;

import hyh.ph.bn.R;

import update.disability.red.OrientationSqueeze;

import widget.edit.ClearTextWatcher;

/**
 * USDT withdrawal: pick a saved withdrawal address, enter the amount and confirm it with the fund password and code.
 */
public class WithdrawUtFragment extends BaseFragment implements View.OnClickListener {

    public TextView addressView;
    public OrientationSqueeze inputMoney;
    public View inputMoneyLayout;
    public TextView submitButton;
    public ParamBundle address;
    public WithdrawDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_depo_ut_draw;
    }

    @Override
    public void initViews() {
        addressView = rootView.findViewById(R.id.account_bank);
        inputMoney = rootView.findViewById(R.id.input_money);
        inputMoneyLayout = rootView.findViewById(R.id.input_money_layout);
        submitButton = rootView.findViewById(R.id.sign_in_button);
        addressView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // The watcher reports through this handler: 100302 on each text change re-checks the
        // submit button, while 100303 and 100304 set and clear the selected state of the amount
        // field's layout.
        ClearTextWatcher.attach(inputMoney, R.id.input_money_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302:
                        updateSubmitState();
                        break;
                    case 100303:
                        inputMoneyLayout.setSelected(true);
                        break;
                    case 100304:
                        inputMoneyLayout.setSelected(false);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        inputMoney.setDigits(15, 12, 2);
        // Runs once at start, so the button begins unclickable until an address is picked and an
        // amount typed.
        updateSubmitState();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped, so one burst of taps opens one address list or one
        // confirm dialog.
        if (TapGuard.isRapidTap()) {
            return;
        }
        if (v.getId() == R.id.account_bank) {
            ActivityManager.showDrawUtAddressListActivity(hostActivity, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (v.getId() == R.id.sign_in_button) {
            submit();
        }
    }

    /**
     * The address list answers 213 with the picked address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 213 with an intent carries an address. Any other result, or a null picked
        // bundle, keeps the current address.
        if (resultCode == 213 && data != null) {
            ParamBundle picked = data.getParcelableExtra(StringDecoder.decode("", ""));
            if (picked != null) {
                address = picked;
                addressView.setText(picked.getString(StringDecoder.decode("", "")));
                updateSubmitState();
            }
        }
    }

    /**
     * Clickable only with both an address and a non-empty amount. The background drawable shows
     * which state applies.
     */
    public final void updateSubmitState() {
        if (address != null && !TextUtils.isEmpty(inputMoney.getText().toString())) {
            submitButton.setClickable(true);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else {
            submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    public final void submit() {
        String amount = inputMoney.getText().toString();
        // The same check as updateSubmitState, repeated because submit is public. Without an
        // address or amount it does nothing.
        if (address == null || TextUtils.isEmpty(amount)) {
            return;
        }
        ParamBundle params = address.copy();
        // The request gets the amount formatted to two decimals, while the dialog shows the text
        // as typed.
        params.putString(StringDecoder.decode("", ""), NumberUtils.formatParsed(amount, 2));
        confirmDialog = new WithdrawDialog(hostActivity, amount, params, StringDecoder.decode("", ""), new WithdrawDialog.ResultListener() {
            @Override
            public void onSuccess(String message) {
                // An empty message shows no toast.
                if (!"".equals(message)) {
                    showToast(message);
                }
                // Passes 213 on to whatever opened the host activity, then closes it.
                hostActivity.setResult(213);
                hostActivity.finish();
            }

            @Override
            public void onFailure(String message) {
                // On failure the screen stays open with its input, so the user can try again.
                if (!"".equals(message)) {
                    showDialog(message);
                }
            }
        });
        confirmDialog.show();
    }
}
