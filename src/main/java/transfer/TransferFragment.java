package transfer;

import widget.common.DialogClickListener;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer.AmountAdapter;
import app.account.AccountApi;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.click.TapGuard;
import app.config2.RequestCallback;
import app.json.JsonUtils;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import widget.edit.ClearTextWatcher;
import widget.common.LoadingDialog;

import com.base.common.ActivityManager;
import com.base.common.TipsDialog;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import manner.permanent.considerable.dialogue.Wallets;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import update.disability.red.OrientationSqueeze;
import update.disability.strike.GentlyMistake;

import adapter.BaseAdapter2;
import cache2.RecordCache;
import dialog.TransferDialog;

public class TransferFragment extends BaseFragment implements View.OnClickListener {
    public GentlyMistake walletFromView;
    public GentlyMistake walletToView;
    public OrientationSqueeze amountInput;
    public RecyclerView amountList;
    public TextView inputAllView;
    public TextView availableValue;
    public TextView availableUnit;
    public GentlyMistake goTransferView;
    public View switchView;
    public GentlyMistake walletAutoSetView;
    public List<Integer> percentages = new ArrayList<>(Arrays.asList(25, 50, 75, 100));
    public AmountAdapter amountAdapter;
    public AccountApi transferPresenter;
    public String normalRate = "";
    public String utRate = "";
    public ParamBundle utCoinInfo = null;
    public ParamBundle normalCoinInfo = null;
    public double exchangeRate = 0.0;
    public int autoSetMode;
    public int decimals = 0;
    public String utBalanceText = "";
    public String utBalanceAmount = "";
    public String normalBalanceAmount = "";
    public boolean transferSucceeded = false;
    public Wallets.WalletType walletType = Wallets.WalletType.NORMAL;

    public TransferDialog transferDialog = null;

    public static TransferFragment newInstance(Wallets.WalletType walletType) {
        TransferFragment fragment = new TransferFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode("", ""), walletType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onWalletInfo(ParamBundle paramBundle) throws Exception
    {
        onInfoUpdated();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void initViews() {
        walletFromView = rootView.findViewById(R.id.tv_wallet_from);
        walletToView = rootView.findViewById(R.id.tv_wallet_to);
        amountInput = rootView.findViewById(R.id.et_amount_input);
        amountList = rootView.findViewById(R.id.rv_amount);
        inputAllView = rootView.findViewById(R.id.tv_input_all);
        availableValue = rootView.findViewById(R.id.tv_available_value);
        availableUnit = rootView.findViewById(R.id.tv_available_unit);
        goTransferView = rootView.findViewById(R.id.tv_go_transfer);
        switchView = rootView.findViewById(R.id.iv_switch);
        walletAutoSetView = rootView.findViewById(R.id.tv_wallet_auto_set);

        inputAllView.setOnClickListener(this);
        goTransferView.setOnClickListener(this);
        switchView.setOnClickListener(this);
        walletAutoSetView.setOnClickListener(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void initData() {
        amountInput.setDigits(15, 12, 2);
        transferPresenter = new AccountApi(hostActivity);
        transferPresenter.uploadClientInfo(21);
        setupAmountPanel();

    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> onWalletInfo(bundle)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            walletType = (Wallets.WalletType) getArguments()
                    .getSerializable(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 214 && resultCode == 214)
        {
            if(data == null)
            {
                return;
            }
            autoSetMode = data.getIntExtra(StringDecoder.decode("", ""), 0);
            if(autoSetMode == 0)
            {
                walletAutoSetView.setText(MainApplication.getAppString(R.string.wallet_ut_title4));
            }
            else if(autoSetMode == 1)
            {
                walletAutoSetView.setText(MainApplication.getAppString(R.string.wallet_ut_title4_2));
            }
            else
            {
                walletAutoSetView.setText(MainApplication.getAppString(R.string.wallet_ut_title4_1));
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) return;
        int id = v.getId();
        if (id == R.id.tv_input_all) {
            String allAmount = String.valueOf(availableValue.getText());
            amountInput.setText(allAmount);
            String s = amountInput.getText().toString();
            if (s.length() > 0) {
                amountInput.setSelection(s.length());
            }
            amountInput.setFocusable(true);
            amountInput.requestFocus();
            return;
        }

        if (id == R.id.tv_go_transfer) {
            if (walletType != Wallets.WalletType.NORMAL) {
                submitTransfer();
                return;
            }
            if (RecordCache.getInstance().allItems.size() > 0 )
            {
                showConfirmDialog(hostActivity);
            }
            else
            {
                submitTransfer();
            }

            return;
        }

        if (id == R.id.iv_switch) {

            if (walletType == Wallets.WalletType.NORMAL) {
                walletType = Wallets.WalletType.UT;
            } else{
                walletType = Wallets.WalletType.NORMAL;
            }
            refreshWalletUi();
            return;
        }

        if (id == R.id.tv_wallet_auto_set) {
            ActivityManager.showTransferSettingActivity(hostActivity,autoSetMode);
        }

    }

    public final void setupAmountPanel() {
        ClearTextWatcher.attach(amountInput, R.id.iv_clean_amount, new Handler() {
            @SuppressLint({"StringFormatMatches", "HandlerLeak"})
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // warn when the entered amount exceeds the available balance
                if (msg.what == 100302) {
                    double value = parseRate(TransferFragment.this, String.valueOf(amountInput.getText()), 0.0);
                    double total = parseRate(TransferFragment.this, String.valueOf(availableValue.getText()), 0.0);
                    if (value > total) showDialog(MainApplication.getAppString(R.string.transfer_value_error));
                }
            }
        });

        amountAdapter = new AmountAdapter(getContext(), percentages);
        amountList.setLayoutManager(new GridLayoutManager(hostActivity, 4, GridLayoutManager.VERTICAL, false));
        amountList.setAdapter(amountAdapter);
        amountAdapter.setOnItemClickListener((adapter, view, position) -> fillAmountByPercent(adapter, view, position));
        LoadingDialog.showUncancelable(hostActivity);
        loadTransferInfo();

    }

    public final void onInfoUpdated() {

    }

    private void fillAmountByPercent(BaseAdapter2 adapter, View view, int position) {
        Double available = parseDoubleOrDefault(String.valueOf(availableValue.getText()), 0.0);
        Double amount = available * percentages.get(position) / 100.0;
        amountInput.setText(String.format(StringDecoder.decode("", ""), amount));
        String s = amountInput.getText().toString();
        if (s.length() > 0) {
            amountInput.setSelection(s.length());
        }
        amountInput.setFocusable(true);
        amountInput.requestFocus();

    }

    public final boolean isAmountValid() {
        double first = parseDoubleOrDefault(String.valueOf(amountInput.getText()), 0.0);
        double second = parseDoubleOrDefault(String.valueOf(availableValue.getText()), 0.0);
        if (first > second) {
            showDialog(MainApplication.getAppString(R.string.transfer_value_error));
            return false;
        }

        if (String.valueOf(amountInput.getText()).isEmpty() || parseDoubleOrDefault(String.valueOf(amountInput.getText()), 0.0) == 0) {
            showDialog(MainApplication.getAppString(R.string.transfer_value_error2));
            return false;
        }
        return true;
    }

    public final void applyTransferInfo(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        if (jsonObject != null) {
            if (jsonObject.optJSONObject(StringDecoder.decode("", "")) != null) {
                if (!TextUtils.isEmpty(jsonObject.optJSONObject(StringDecoder.decode("", "")).optString(MainApplication.getAppString(R.string.app_tmp_title7)))) {
                    normalRate = jsonObject.optJSONObject(StringDecoder.decode("", "")).optString(MainApplication.getAppString(R.string.app_tmp_title7));
                }
            }

            if (jsonObject.optJSONObject(StringDecoder.decode("", "")) != null) {
                if (!TextUtils.isEmpty(jsonObject.optJSONObject(StringDecoder.decode("", "")).optString(MainApplication.getAppString(R.string.app_tmp_title8)))) {
                    utRate = jsonObject.optJSONObject(StringDecoder.decode("", "")).optString(MainApplication.getAppString(R.string.app_tmp_title8));
                }
            }

            exchangeRate = jsonObject.optDouble(StringDecoder.decode("", ""));
            autoSetMode = jsonObject.optInt(StringDecoder.decode("", ""));

            if(autoSetMode == 0)
            {
                walletAutoSetView.setText(MainApplication.getAppString(R.string.wallet_ut_title4));
            }
            else if(autoSetMode == 1)
            {
                walletAutoSetView.setText(MainApplication.getAppString(R.string.wallet_ut_title4_2));
            }
            else
            {
                walletAutoSetView.setText(MainApplication.getAppString(R.string.wallet_ut_title4_1));
            }
            if (!jsonObject.isNull(StringDecoder.decode("", ""))) {
                utCoinInfo = new ParamBundle();
                JsonUtils.addNestedJsonFields(utCoinInfo, jsonObject.optJSONObject(StringDecoder.decode("", "")));
                decimals = utCoinInfo.getInt(StringDecoder.decode("", ""));
            }

            if (!jsonObject.isNull(StringDecoder.decode("", ""))) {
                normalCoinInfo = new ParamBundle();
                JsonUtils.addNestedJsonFields(normalCoinInfo, jsonObject.optJSONObject(StringDecoder.decode("", "")));
            }

            if (!jsonObject.isNull(StringDecoder.decode("", ""))) {
                JSONObject utAccount = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                if (!utAccount.isNull(StringDecoder.decode("", ""))) {
                    utBalanceText = String.valueOf(utAccount.optDouble(StringDecoder.decode("", "")));
                } else {
                    utBalanceText = StringDecoder.decode("", "");
                }
                if (!utAccount.isNull(StringDecoder.decode("", ""))) {
                    utBalanceAmount = String.valueOf(utAccount.optDouble(StringDecoder.decode("", "")));
                } else {
                    utBalanceAmount = StringDecoder.decode("", "");
                }
            }

            if (!jsonObject.isNull(StringDecoder.decode("", ""))) {
                JSONObject normalAccount = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                if (!normalAccount.isNull(StringDecoder.decode("", ""))) {
                    normalBalanceAmount = String.valueOf(normalAccount.optDouble(StringDecoder.decode("", "")));
                } else {
                    normalBalanceAmount = StringDecoder.decode("", "");
                }
            }
            refreshWalletUi();
        }
    }

    public static double parseRate(TransferFragment tf, String raw, Double d) {
        return tf.parseDoubleOrDefault(raw, d);
    }

    public static void applyInfoFrom(TransferFragment tf, Object o) {
        tf.applyTransferInfo(o);
    }

    public final double parseDoubleOrDefault(String raw, Double d) {
        try {
            return Float.parseFloat(raw);
        } catch (NumberFormatException e) {
            return d;
        }
    }

    public final void showTransferDialog(Activity activity, Wallets.WalletType destWalletType, String sendAmount, String receiveAmount) {
        transferPresenter.uploadClientInfo(24);
        transferDialog = new TransferDialog(activity, normalCoinInfo, destWalletType, sendAmount, receiveAmount, (confirmed) -> {
            onDialogConfirm(confirmed);
        });
        transferDialog.show();
        transferDialog.setOnDismissListener((dialog) -> {
            onDialogDismissed(dialog);
        });

    }

    private void onDialogConfirm(Boolean confirmed) {
        transferPresenter.uploadClientInfo(25);
        requestTransfer();
    }

    private void onDialogDismissed(DialogInterface dialog) {
        if (transferDialog != null) {
            transferDialog.cancel();
            transferDialog = null;
        }
    }

    public final void showConfirmDialog(Activity activity)
    {
        TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
        builder.setContent(MainApplication.getAppString(R.string.transfer_tip));
        builder.setButton1Text(MainApplication.getAppString(R.string.transfer_continue));
        builder.setButton3Text(MainApplication.getAppString(R.string.btn_ok));
        TipsDialog dialog = builder.create(activity);
        dialog.setClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int buttonId) {
                onConfirmDialogClick(dialog, buttonId);
            }
        });
        dialog.show();
    }

    private void onConfirmDialogClick(TipsDialog dialog, int buttonId) {
        if (buttonId == R.id.tv_dialog_btn1) {
            dialog.dismiss();
            submitTransfer();
        } else {
            dialog.dismiss();
        }
    }

    public final void submitTransfer()
    {
        if (isAmountValid()) {
            String sourceText = amountInput.getText().toString();
            Double rate = walletType == Wallets.WalletType.UT ? parseDoubleOrDefault(utRate, 1.0) : parseDoubleOrDefault(normalRate, 1.0);
            Double send = parseDoubleOrDefault(sourceText, 1.0);
            String receive = NumberUtils.formatFixedDigits(2, send * rate);
            showTransferDialog(hostActivity, walletType, sourceText, receive);
        }
    }

    public boolean isTransferSucceeded() {
        return transferSucceeded;
    }

    public void loadTransferInfo() {
        transferPresenter.fetchUserData(hostActivity, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                LoadingDialog.dismissCurrent();
                applyInfoFrom(TransferFragment.this, result);
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingDialog.dismissCurrent();
                TransferFragment.this.showDialog(message);
            }
        });
    }

    public void requestTransfer() {
        int code = 1;
        String txType = MainApplication.getAppString(R.string.deposit_crypto_ut);
        if (walletType == Wallets.WalletType.UT) {
            code = 2;
            txType = MainApplication.getAppString(R.string.deposit_crypto_ut);
        }
        String amount = amountInput.getText().toString();
        transferPresenter.queryOrderStatus(hostActivity, code, txType, amount, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                transferSucceeded = true;
                if (transferDialog != null) transferDialog.onSuccess();

                RxBus.getInstance().post(StringDecoder.decode("", ""), Boolean.TRUE);
                loadTransferInfo();
            }

            @Override
            public void onFailure(String code, String message) {
                showDialog(message);
                if (transferDialog != null) {
                    transferDialog.onFailure();
                }
            }
        });
    }

    public final void refreshWalletUi() {
        amountInput.setText("");
        if (amountAdapter != null) {
            amountAdapter.setSelectedPosition(-1);
        }
        if (walletType == Wallets.WalletType.NORMAL) {
            walletFromView.setEncodeText(R.string.wallet_normal_title);
            walletToView.setEncodeText(R.string.wallet_ut_title);
            goTransferView.setEncodeText(R.string.transfer_to_ut);
            amountInput.setEncodeHint(R.string.depo_draw_hint1);
            if (TextUtils.isEmpty(normalBalanceAmount)) {
                availableValue.setText(StringDecoder.decode("", ""));
            } else {
                availableValue.setText(normalBalanceAmount);
            }
            availableUnit.setText(MainApplication.getAppString(R.string.deposit_crypto_usd));
        } else {
            walletFromView.setEncodeText(R.string.wallet_ut_title);
            walletToView.setEncodeText(R.string.wallet_normal_title);
            goTransferView.setEncodeText(R.string.transfer_to_normal);
            amountInput.setEncodeHint(R.string.depo_draw_hint2);
            if (TextUtils.isEmpty(utBalanceText)) {
                availableValue.setText(StringDecoder.decode("", ""));
            } else {
                availableValue.setText(utBalanceAmount);
            }
            availableUnit.setText(MainApplication.getAppString(R.string.deposit_crypto_ut));
        }
    }
}
