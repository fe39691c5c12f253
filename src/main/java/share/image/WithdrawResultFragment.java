package share.image;

import android.widget.TextView;

import app.base6.BaseFragment;
import app.config2.Callback2;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

// The page sea.but.ally.witness.DepoDrawActivity shows after withdraw.WithdrawFragment.submit(): the withdrawal it
// collected - bank, account name, fee, amount and converted value, in the order WithdrawFragment puts them.
public class WithdrawResultFragment extends BaseFragment {

    public ParamBundle account;
    public Callback2 callback;
    public TextView bankText, nameText, chargeText, amountText, valueText;

    /**
     * Only keeps the bundle, since the views do not exist yet; initData shows it once initViews
     * has found them.
     */
    public static WithdrawResultFragment newInstance(ParamBundle info) {
        WithdrawResultFragment fragment = new WithdrawResultFragment();
        fragment.account = info;
        return fragment;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw_result;
    }

    @Override
    public void initViews() {
        bankText = rootView.findViewById(R.id.tv_account);
        nameText = rootView.findViewById(R.id.tv_money_name);
        chargeText = rootView.findViewById(R.id.tv_money_tips);
        amountText = rootView.findViewById(R.id.tv_amount);
        valueText = rootView.findViewById(R.id.tv_exchange);
    }

    @Override
    public void initData() {
        showAccount(account);
    }

    /**
     * Stores info first, so a call made before initViews is not lost: initData shows the stored
     * bundle later.
     */
    public void showAccount(ParamBundle info) {
        account = info;
        // Before initViews the text views are null, and a null bundle leaves the current texts as
        // they are.
        if (bankText == null || info == null) {
            return;
        }
        bankText.setText(info.getString(StringDecoder.decode("", "")));
        nameText.setText(info.getString(StringDecoder.decode("", "")));
        chargeText.setText(info.getString(StringDecoder.decode("", "")));
        amountText.setText(info.getString(StringDecoder.decode("", "")));
        valueText.setText(info.getString(StringDecoder.decode("", "")));
    }
}
