package withdraw;

import again.craft.screen.scope.DiningUrge;

import am.investigator.back.okay.TownCutActivity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.AccountApi;
import app.bank.BankListDialog;
import app.base6.BaseFragment;
import app.cache.ObjectStore;
import app.click.TapGuard;
import app.config2.Callback2;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.device2.DeviceUtils;
import app.numeric.NumberUtils;
import app.settings2.SettingsMenuHandler;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.util3.StringUtil;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.base.common.TipsDialog;

import hyh.ph.bn.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import keyboard.visibility.KeyboardVisibilityDetector;

import manner.permanent.considerable.dialogue.Wallets;

import nor.bench.american.describe.BankCardItem;

import org.json.JSONArray;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

import update.disability.red.OrientationSqueeze;

import util2.StringUtils;

import widget.common.DialogClickListener;
import widget.edit.ClearTextWatcher;

public class WithdrawFragment extends BaseFragment implements View.OnClickListener {

    public View contentLayout;
    public TextView accountName;
    public TextView accountNo;
    public TextView accountBank;
    public TextView totalMoney;
    public TextView chargeView;
    public TextView exchangeUnit;
    public TextView exchangeValue;
    public DiningUrge animView;
    public WorkElementary netErrorLayout;
    public OrientationSqueeze inputMoney;
    public View inputMoneyLayout;
    public View btnLayout;
    public TextView totalTransfer;
    public TextView submitButton;
    public ProgressBar progressBar;
    public Callback2 loadoutListener;
    public String lookupKey = StringDecoder.decode("", "");
    /**
     * 是否处于处理中 [初始默认为否]
     */
    public boolean loading = false;
    public String exchangeRate = "";
    public String maxAmount;
    public float rate;
    public AccountApi presenter;
    public ParamBundle requestParams = null;
    public List<BankCardItem> bankList = null;
    public BankCardItem selectedBank;
    public String selectedBankCode = "";
    public BankListDialog bankDialog;
    public View resultView = null;
    public TextView resultTitle;
    public ImageView resultIcon;
    public String pageType = "";

    // 软键盘输入后, 延迟3秒的校验任务
    public Timer      timer = new Timer();
    public TimerTask  checkTask;
    public String lastInput = "";
    public Handler handler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 18:
                    cancelCheckTask();
                    checkAmount();
                    break;
            }
            return true;
        }
    }).get());


    private void selectBank(BankCardItem item) {
        selectedBank = item;
        showSelectedBank();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseTimers();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            cancelCheckTask();
        }
    }

    public final void clearFields() {
        chargeView.setText("");
        exchangeValue.setText("");
    }

    public void cancelCheckTask() {
        if (checkTask != null) {
            checkTask.cancel();
            checkTask = null;
        }
    }

    public void releaseTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (checkTask != null) {
            checkTask.cancel();
            checkTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public final void showSelectedBank() {
        if (selectedBank != null) {
            accountName.setText(selectedBank.getBankAccountName());
            selectedBankCode = selectedBank.getBankAccountNumber();
            String maskedCode = StringUtil.maskPhone(selectedBankCode);
            accountBank.setText(selectedBank.getName() + maskedCode);
            requestParams.putString(StringDecoder.decode("", ""), selectedBankCode);
        }
    }

    public void loadWalletInfo() {
        if (animView != null) {
            animView.setVisibility(View.VISIBLE);
        }

        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }

        presenter.queryBindStatus(hostActivity, new RequestCallback() {

            @Override
            public void onSuccess(Object value) {
                handleWalletInfo(value);
            }

            @Override
            public void onFailure(String desc, String errMsg) {
                handleWalletError(errMsg);
            }

        });

    }

    public final void checkAmount() {
        final String curInput = inputMoney.getText().toString();
        if (loading || lastInput.equals(curInput)) return;

        if (TextUtils.isEmpty(curInput)) {
            // 充值金额为空, 清空界面
            lastInput = "";
            clearFields();
        } else {
            showLoading();
            // 获取手续费
            presenter.submitRealNameInfo2(hostActivity, curInput, selectedBankCode, new RequestCallback() {

                @Override
                public void onSuccess(Object value) {

                    if (value != null) {
                        JSONObject root = (JSONObject) value;

                        String exchangeValue = root.optString(StringDecoder.decode("", ""));
                        updateExchange(exchangeValue);
                        lastInput = curInput;

                        if (curInput.equals(inputMoney.getText().toString())) {
                            submitButton.setClickable(true);
                            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg);
                        }

                        // Parse the fee error code and show a tip if the amount is 30% or more of the total
                        String frozenErrCode = "";
                        JSONArray frozenArlogs = root.optJSONArray(StringDecoder.decode("", ""));
                        if (frozenArlogs != null && frozenArlogs.length() > 0) {
                            for (int idx = 0; idx < frozenArlogs.length(); idx++) {
                                JSONObject item = frozenArlogs.optJSONObject(idx);
                                String errCode = item.optString(StringDecoder.decode("", ""));
                                if (errCode.equals(StringDecoder.decode("", "")) ||
                                        (!errCode.equals(StringDecoder.decode("", "")) &&
                                        !errCode.equals(StringDecoder.decode("", "")) &&
                                        !errCode.equals(StringDecoder.decode("", ""))
                                                ? !frozenErrCode.equals(StringDecoder.decode("", "")) &&
                                                !frozenErrCode.equals(StringDecoder.decode("", "")) &&
                                                !frozenErrCode.equals(StringDecoder.decode("", "")) &&
                                                !frozenErrCode.equals(StringDecoder.decode("", ""))
                                                : !frozenErrCode.equals(StringDecoder.decode("", "")))) {
                                    frozenErrCode = errCode;
                                }
                            }
                        }

                        if (frozenErrCode.equals(StringDecoder.decode("", "")) ||
                            frozenErrCode.equals(StringDecoder.decode("", "")) ||
                            frozenErrCode.equals(StringDecoder.decode("", "")) ||
                            frozenErrCode.equals(StringDecoder.decode("", ""))) {
                            showFeeFailure(frozenErrCode);
                        } else {

                            double hp = NumberUtils.parseFloat(inputMoney.getText().toString()) * 100 / StringUtils.toFloat(maxAmount);
                            if (NumberUtils.equalsAtScale(hp, 30, 2) || NumberUtils.greaterAtScale(hp, 30, 2)) {
                                showFeeFailure(StringDecoder.decode("", ""));
                            }
                        }
                    }
                    finishLoading();
                }

                @Override
                public void onFailure(String desc, String errMsg) {
                    if (isResumed() && isVisible() && getActivity() != null && !"".equals(errMsg)) {
                        errMsg = errMsg.replace(StringDecoder.decode("", "") + desc + StringDecoder.decode("", ""), "");
                        showDialog(errMsg);
                        submitButton.setClickable(false);
                        submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
                    }
                    finishLoading();
                }
            });
        }
    }

    public void finishLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        submitButton.setText(MainApplication.getAppString(R.string.btn_next));
        loading = false;
    }

    public final void handleWalletInfo(Object val) {
        if (val != null) {
            JSONObject info = (JSONObject) val;
            if (netErrorLayout != null) {
                netErrorLayout.setVisibility(View.GONE);
            }
            if (animView != null) {
                animView.setVisibility(View.GONE);
            }

            if (info.optJSONObject(StringDecoder.decode("", "")) != null) {
                JSONObject busiTabRate = info.optJSONObject(StringDecoder.decode("", ""));
                if (!TextUtils.isEmpty(busiTabRate.optString(MainApplication.getAppString(R.string.app_tmp_title6)))) {
                    exchangeRate = info.optJSONObject(StringDecoder.decode("", "")).optString(MainApplication.getAppString(R.string.app_tmp_title6));
                    exchangeUnit.setText(String.format(StringDecoder.decode("", ""), parseNumber(exchangeRate, 0.0)));
                    requestParams.putString(MainApplication.getAppString(R.string.app_tmp_title6), exchangeRate);
                }
            }

            if (info.optJSONArray(StringDecoder.decode("", "")) != null) {
                JSONArray assetsList = info.optJSONArray(StringDecoder.decode("", ""));
                if (assetsList.length() > 0) {
                    JSONObject assetsData = assetsList.optJSONObject(0);
                    String curPhone = GTConfig.instance().mCurLoginPhone;
                    String masked = StringUtil.maskByLength(curPhone);
                    accountNo.setText(masked);

                    maxAmount = String.format(StringDecoder.decode("", ""), assetsData.optDouble(StringDecoder.decode("", "")));
                    totalMoney.setText(MainApplication.getAppString(R.string.depo_draw_title9, maxAmount));

                    requestParams.putString(StringDecoder.decode("", ""), masked);
                }
            }

            if (info.optJSONArray(StringDecoder.decode("", "")) != null) {
                JSONArray bankCardList = info.optJSONArray(StringDecoder.decode("", ""));
                if (bankCardList.length() > 0) {
                    bankList = new ArrayList<>();
                    for (int idx = bankCardList.length() - 1; idx >= 0; idx--) {
                        JSONObject card = bankCardList.optJSONObject(idx);
                        BankCardItem bankItem = new BankCardItem(card.optString(StringDecoder.decode("", "")), card.optString(StringDecoder.decode("", "")));
                        bankItem.setBankAccountName(card.optString(StringDecoder.decode("", "")));
                        bankItem.setBankAccountNumber(card.optString(StringDecoder.decode("", "")));
                        bankList.add(bankItem);

                        if (card.optBoolean(StringDecoder.decode("", ""))) {
                            selectedBank = bankItem;
                            showSelectedBank();
                        }
                    }

                    if (selectedBank == null) {
                        selectedBank = bankList.get(0);
                        showSelectedBank();
                    }
                }
            }

            if (contentLayout != null) {
                contentLayout.setVisibility(View.VISIBLE);
            }
            if (btnLayout != null) {
                btnLayout.setVisibility(View.VISIBLE);
            }
            adjustContentHeight();
        }
    }

    public final void handleWalletError(String errMsg) {
        if (animView != null) {
            animView.setVisibility(View.GONE);
        }
        contentLayout.setVisibility(View.GONE);
        btnLayout.setVisibility(View.GONE);
        if (errMsg.contains(StringDecoder.decode("", ""))) {
            showResultView();
        } else {
            if (netErrorLayout != null) {
                netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
                netErrorLayout.setVisibility(View.VISIBLE);
            }
            if (isResumed() && isVisible() && getActivity() != null && !"".equals(errMsg)) {
                showDialog(errMsg);
            }
        }
    }

    public final double parseNumber(String val, Double i) {
        try {
            return Float.parseFloat(val);
        } catch (NumberFormatException tas) {
            return i;
        }
    }

    public final void showResultView() {
        try {
            if (this.resultView == null) {
                this.resultView = ((ViewStub) rootView.findViewById(R.id.user_info_result_layout)).inflate();
                this.resultView.findViewById(R.id.back_button).setVisibility(View.GONE);
                this.resultView.findViewById(R.id.result_content).setVisibility(View.GONE);
                this.resultTitle = (TextView) resultView.findViewById(R.id.result_title);
                this.resultTitle.setTextSize(15f);
                this.resultIcon = (ImageView) resultView.findViewById(R.id.result_icon);
                TextView gotoSetting = (TextView) this.resultView.findViewById(R.id.custom_click);
                gotoSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new SettingsMenuHandler().checkPermissionOnStart(hostActivity);
                    }
                });
            } else {
                this.resultView.setVisibility(View.VISIBLE);
            }
            this.resultTitle.setText(MainApplication.getAppString(R.string.depo_draw_result2));
            this.resultIcon.setImageResource(R.mipmap.depo_shenhe_nocall);
        } catch (Exception ignored) {

        }
    }

    /**
     * displayBankSelector
     */
    public final void showBankDialog() {
        if (bankDialog == null) {
            bankDialog = new BankListDialog(hostActivity, MainApplication.getAppString(R.string.deposit_bank), bankList, selectedBank, item -> selectBank(item));
        }
        bankDialog.show();
    }

    public final void showFeeFailure(final String errCode) {
        final TipsDialog dialog;
        TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
        String content = MainApplication.getAppString(R.string.depo_draw_fee_fail1);
        if (errCode.equals(StringDecoder.decode("", ""))) {
            content = MainApplication.getAppString(R.string.depo_draw_fee_fail2);
        } else if (errCode.equals(StringDecoder.decode("", "")) ||
                errCode.equals(StringDecoder.decode("", "")) ||
                errCode.equals(StringDecoder.decode("", ""))) {

            content = MainApplication.getAppString(R.string.depo_draw_fee_fail3);
        }

        builder.setContent(content);
        builder.setButton1Text(MainApplication.getAppString(R.string.depo_draw_fee_btn2));
        builder.setButton2Text(MainApplication.getAppString(R.string.depo_draw_fee_btn1));
        dialog = builder.create(hostActivity);
        dialog.setDialogClickListener(new DialogClickListener() {
            @Override
            public void onClick(int whichBtn) {

                if (whichBtn == R.id.tv_dialog_btn2) {
                    dialog.dismiss();
                } else {

                    dialog.dismiss();

                    TownCutActivity tabActivity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                    if (errCode.equals(StringDecoder.decode("", "")) ||
                            errCode.equals(StringDecoder.decode("", ""))) {

                        if (tabActivity != null) {
                            tabActivity.selectTab(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        if (tabActivity != null) {
                            tabActivity.selectTab(StringDecoder.decode("", ""), "");
                        }
                    }
                    hostActivity.setResult(213);
                    hostActivity.finish();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setText("");
        loading = true;
    }

    public final void updateSubmitState() {
        String money = inputMoney.getText().toString();
        if (!TextUtils.isEmpty(money)) {
            boolean checked = money.equals(lastInput);
            submitButton.setClickable(checked);
            submitButton.setBackgroundResource(checked ? R.drawable.common_big_btn_bg : R.drawable.common_big_btn_bg_untext);
            // 每输入一个字符, 取消原先的检测定时器, 开始新的检测定时器, 相当于每输入一个字符, 增加一次定时检测的时间间隔 3秒
            scheduleCheck();
        } else {
            submitButton.setClickable(false);
            submitButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    public final void scheduleCheck() {
        // 如果前一个定时任务存在,取消掉; 重置定时任务
        if (checkTask != null) {
            checkTask.cancel();
            checkTask = null;
        }
        checkTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(18);
            }
        };
        if (timer != null) timer.schedule(checkTask, 3000, 1000);
    }

    public final void submit() {
        String chargeText = chargeView.getText().toString();
        String moneyText = inputMoney.getText().toString();
        String valueText = exchangeValue.getText().toString();
        String bankText = accountBank.getText().toString();
        String nameText = accountName.getText().toString();
        requestParams.putString(StringDecoder.decode("", ""), bankText);
        requestParams.putString(StringDecoder.decode("", ""), nameText);
        requestParams.putString(StringDecoder.decode("", ""), chargeText);
        requestParams.putString(StringDecoder.decode("", ""), NumberUtils.formatParsed(moneyText, 2));
        requestParams.putString(StringDecoder.decode("", ""), valueText);

        if (TextUtils.isEmpty(moneyText)) {
            return;
        }
        if (loadoutListener != null) {
            loadoutListener.onResult(requestParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_depo_draw;
    }

    @Override
    public void initViews() {

        pageType = getArguments().getString(StringDecoder.decode("", ""), "");
        animView = (DiningUrge) rootView.findViewById(R.id.anim_view);
        contentLayout = rootView.findViewById(R.id.layout_content);
        accountNo = (TextView) rootView.findViewById(R.id.account_no);
        accountBank = (TextView) rootView.findViewById(R.id.account_bank);
        accountName = (TextView) rootView.findViewById(R.id.account_name);
        totalMoney = (TextView) rootView.findViewById(R.id.total_moeny);
        exchangeUnit = (TextView) rootView.findViewById(R.id.exchange_unit);
        chargeView = (TextView) rootView.findViewById(R.id.charge_view);
        exchangeValue = (TextView) rootView.findViewById(R.id.exchange_value);
        inputMoney = (OrientationSqueeze) rootView.findViewById(R.id.input_money);
        inputMoneyLayout = rootView.findViewById(R.id.input_money_layout);
        btnLayout = rootView.findViewById(R.id.btn_layout);
        totalTransfer = (TextView) rootView.findViewById(R.id.total_transfer);
        submitButton = (TextView) rootView.findViewById(R.id.sign_in_button);
        progressBar = (ProgressBar) rootView.findViewById(R.id.sign_in_progress);
        contentLayout.setVisibility(View.GONE);
        btnLayout.setVisibility(View.GONE);
        submitButton.setOnClickListener(this);
        accountBank.setOnClickListener(this);
        totalTransfer.setOnClickListener(this);

        netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
        rootView.findViewById(R.id.net_error_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWalletInfo();
            }
        });

        // 输入变化 / 获得焦点 / 失去焦点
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
        presenter = new AccountApi(getActivity());
        requestParams = new ParamBundle();
        updateSubmitState();

        loadWalletInfo();
        registerNetListener();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (!TapGuard.isRapidTap()) {
            if (id == R.id.sign_in_button) {
                if (!loading) {
                    submit();
                }
            } else if (id == R.id.account_bank) {
                showBankDialog();
            } else if (id == R.id.total_transfer) {
                ActivityManager.showTransferActivity(hostActivity, Wallets.WalletType.UT);
            }
        }
    }

    public final void adjustContentHeight() {
        LinearLayout.LayoutParams contentLayoutLp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutLp.width = LinearLayout.LayoutParams.MATCH_PARENT;

        if (pageType.equals(StringDecoder.decode("", ""))) {
            contentLayoutLp.height = DeviceUtils.getInstance().getScreenHeight(hostActivity) - (int) (176 * DeviceUtils.getInstance().getDensity(hostActivity));
        } else {
            contentLayoutLp.height = DeviceUtils.getInstance().getScreenHeight(hostActivity) - (int) (132 * DeviceUtils.getInstance().getDensity(hostActivity));
        }
        contentLayout.setLayoutParams(contentLayoutLp);
    }

    public final void updateExchange(String exchangeValue) {
        chargeView.setText(exchangeValue);
        rate = NumberUtils.parseFloat(exchangeValue);

        String input = inputMoney.getText().toString();
        float amount = NumberUtils.parseFloat(input);
        float rateVal = NumberUtils.parseFloat(exchangeRate);
        float result = amount - rate;
        String resultText = NumberUtils.formatDigits(Math.floor(result * rateVal), 2);
        this.exchangeValue.setText(resultText);

        requestParams.putString(StringDecoder.decode("", ""), exchangeValue);
        requestParams.putString(StringDecoder.decode("", ""), input);
        requestParams.putString(StringDecoder.decode("", ""), resultText);
    }

    public final void registerNetListener() {
        KeyboardVisibilityDetector.register(hostActivity, new KeyboardVisibilityDetector.KeyboardListener() {

            @Override
            public void onKeyboardShown(int height) {
            }

            @Override
            public void onKeyboardHidden(int height) {
                checkAmount();
            }
        });
    }

    public void setListener(Callback2 listener) {
        loadoutListener = listener;
    }
}
