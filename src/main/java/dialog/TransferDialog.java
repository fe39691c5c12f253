package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.dialog13.BaseDialog;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

import manner.permanent.considerable.dialogue.Wallets;

// Confirms a transfer between wallets: the amount that leaves and the amount that arrives. The confirm button hands
// the decision to the caller, which sends the transfer and then reports onSuccess (the dialog shows the result) or
// onFailure (the dialog can be confirmed again).
public class TransferDialog extends BaseDialog {

    public interface ConfirmListener {
        void onConfirm(Boolean confirmed);
    }

    public ParamBundle coinInfo;
    public Wallets.WalletType destWalletType;
    public String sendAmount;
    public String receiveAmount;
    public ConfirmListener confirmListener;
    public View amountLayout;
    public View resultLayout;
    public boolean succeeded;

    public TransferDialog(Activity activity, ParamBundle coinInfo, Wallets.WalletType destWalletType,
                          String sendAmount, String receiveAmount, ConfirmListener confirmListener) {
        super(activity);
        this.coinInfo = coinInfo;
        this.destWalletType = destWalletType;
        this.sendAmount = sendAmount;
        this.receiveAmount = receiveAmount;
        this.confirmListener = confirmListener;
        setPositiveButton(activity.getString(R.string.transfer_confirm), true);
        setNegativeButton(activity.getString(R.string.btn_close), true);
    }

    @Override
    public void initContent() {
        contentLayoutRes = R.layout.dialog_transfer;
    }

    @Override
    public void onContentInflated(View content) {
        amountLayout = content.findViewById(R.id.transfer_amount_layout);
        resultLayout = content.findViewById(R.id.transfer_result_layout);
        ((TextView) content.findViewById(R.id.transfer_from_amount)).setText(sendAmount);
        ((TextView) content.findViewById(R.id.transfer_to_amount)).setText(receiveAmount);
    }

    @Override
    public void onClick(View view) {
        if (view == positiveButton && !succeeded) {
            positiveButton.setEnabled(false);
            if (confirmListener != null) {
                confirmListener.onConfirm(true);
            }
        } else {
            dismiss();
        }
    }

    public void onSuccess() {
        succeeded = true;
        amountLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        positiveButton.setText(getContext().getString(R.string.btn_ok));
        positiveButton.setEnabled(true);
        negativeButton.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    public void onFailure() {
        positiveButton.setEnabled(true);
    }
}
