package am.proposed.earn;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.common.ActivityManager;
import com.base.common.TipsDialog;

import hyh.ph.bn.R;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.config2.RequestCallback;
import app.json.JsonUtils;
import app.numeric.NumberUtils;
import app.settings2.SettingsMenuHandler;
import app.task.model.ParamBundle;
import app.util2.DateFormatter;
import app.auth.RealNameAccount;
import util2.StringUtils;
import widget.common.DialogClickListener;
import widget.edit.ClearTextWatcher;

import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import update.disability.strike.WayLawn;

public class ActivityExchangeActivity extends BaseActivity {
    public AccountApi presenter;
    public boolean loading = false;
    public View scrollLayout;
    public TextView signInButton;
    public ProgressBar signInProgress;
    public TipsDialog dialog;

    public WayLawn exchangePoint;
    public View exchangePointLayout;
    public View exchangeAll;
    public TextView exchangeUnit;
    public TextView exchangeTips;
    public TextView exchangeValue;
    public String pointsText = StringDecoder.decode("", ""); //可兑换/固定积分
    public String rateText = StringDecoder.decode("", ""); //兑换比例/单次兑换积分
    public float maxPoints = 0; //当前剩余积分
    public float rate = 0; //单次兑换积分
    public boolean canExchange = true; //是否允许提现
    public boolean exchanged = false; //兑换请求已发送

    @Override
    public int getLayoutView() {
        return R.layout.activity_activity_exchange;
    }

    @Override
    public void initLayoutView() {
        Intent intent = getIntent();
        pointsText = intent.getStringExtra(StringDecoder.decode("", ""));
        rateText = intent.getStringExtra(StringDecoder.decode("", ""));
        parseAmounts(); //格式化积分/兑换比例

        //声明界面控件
        scrollLayout = findViewById(R.id.scroll_layout);
        signInButton = (TextView) findViewById(R.id.sign_in_button);
        signInProgress = (ProgressBar) findViewById(R.id.sign_in_progress);

        exchangePoint = (WayLawn) findViewById(R.id.exchange_point);
        exchangePointLayout = findViewById(R.id.exchange_point_layout);
        exchangeAll = findViewById(R.id.exchange_all);
        exchangeUnit = (TextView) findViewById(R.id.exchange_unit);
        exchangeTips = (TextView) findViewById(R.id.exchange_tips);
        exchangeValue = (TextView) findViewById(R.id.exchange_value);

        //设置事件监听
        signInButton.setOnClickListener(this);
        exchangeAll.setOnClickListener(this);
        mTitleBar.setAppTitle(R.string.activity_exchange_title);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int id) {
                if (id == R.id.title_left_btn) {
                    ActivityExchangeActivity.this.exitActivity();
                }
            }
        });

        ClearTextWatcher.attach(exchangePoint, R.id.exchange_point_clean, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 100302: //输入内容变化
                        ActivityExchangeActivity.this.updateButtonState();
                        break;
                    case 100303: //获得焦点
                        ActivityExchangeActivity.this.exchangePointLayout.setSelected(true);
                        break;
                    case 100304: //失去焦点
                        ActivityExchangeActivity.this.exchangePointLayout.setSelected(false);
                        break;
                }
            }
        });

        exchangePoint.setHint(MainApplication.getAppString(R.string.activity_exchange_hint, pointsText));
        exchangeUnit.setText(MainApplication.getAppString(R.string.activity_exchange_hint2, rateText));
        exchangeTips.setText(rateText);

        presenter = new AccountApi(this);

        //刷新提示按钮状态
        updateButtonState();

    }

    @Override
    public void initViewData() {
        loadExchangeConfig();
    }

    /**
     * 积金兑换换算
     */
    public final void updateExchangeValue(String exchangeText) {
        if (!TextUtils.isEmpty(exchangeText)) {
            if (StringUtils.isPatternMatch(exchangeText) || StringUtils.isFullMatch(exchangeText)) {
                float inputPoint = StringUtils.toFloat(exchangeText);
                float rmbValue = inputPoint / rate;
                if (rmbValue > 0) {
                    exchangeValue.setText(NumberUtils.formatFloatDigits(rmbValue, 2));
                } else {
                    exchangeValue.setText(NumberUtils.formatFloatDigits(0, 2));
                }
            }
        }
    }

    /**
     * 获取积金/兑换比例
     */
    public final void parseAmounts() {
        if (!TextUtils.isEmpty(pointsText) || !TextUtils.isEmpty(rateText)) {
            if (StringUtils.isPatternMatch(pointsText) || StringUtils.isFullMatch(rateText)) {
                maxPoints = StringUtils.toFloat(pointsText);
                rate = StringUtils.toFloat(rateText);
            }
        }
    }

    /**
     * 提交兑换申请
     */
    public final void submitExchange(int number) {
        ParamBundle paramBundle = new ParamBundle();

        showLoading();

        if (presenter != null) {
            presenter.queryStatus(number, new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    String exchangeResult = (String) result;
                    hideLoading();
                    if (JsonUtils.isWrappedJson(exchangeResult)) {
                        exchanged = true;
                        try {
                            JSONObject exchangeObj = new JSONObject(exchangeResult);
                            if (!exchangeObj.isNull(StringDecoder.decode("", ""))) {
                                JSONObject orderObj = exchangeObj.getJSONObject(StringDecoder.decode("", ""));
                                JsonUtils.addNestedJsonFields(paramBundle, orderObj);
                                if (paramBundle.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                                    ActivityExchangeActivity.this.showSuccessResult(paramBundle);
                                } else {
                                    ActivityExchangeActivity.this.showAuditResult();
                                }
                            }
                        } catch (JSONException e) {

                        }
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorInfo) {
                    hideLoading();
                    showToastPopWindow(errorInfo);
                }
            });
        }
    }


    /**
     * 验证并提交兑换数量
     */
    public void checkAndSubmit() {
        String exchangeText = exchangePoint.getText().toString();
        String errorTips = "";

        if (!TextUtils.isEmpty(exchangeText) && StringUtils.isPatternMatch(exchangeText)) {
            float inputPoint = StringUtils.toFloat(exchangeText);
            if (inputPoint < rate) {
                errorTips = MainApplication.getAppString(R.string.activity_exchange_error_tips1, rateText);
            } else if (inputPoint > maxPoints) {
                errorTips = MainApplication.getAppString(R.string.activity_exchange_error_tips2);
            } else if (inputPoint % rate != 0) {
                errorTips = MainApplication.getAppString(R.string.activity_exchange_error_tips3, rateText);
            }
        }

        if (!TextUtils.isEmpty(errorTips)) {
            showToastPopWindow(errorTips);
        } else {
            if (StringUtils.isPatternMatch(exchangeText)) {
                submitExchange(Integer.parseInt(exchangeText));
            }
        }
    }

    /**
     * 刷新按钮状态
     */
    public final void updateButtonState() {
        String exchangeText = exchangePoint.getText().toString().trim();
        signInButton.setText(MainApplication.getAppString(R.string.activity_exchange_btntitle));
        if (!TextUtils.isEmpty(exchangeText)) {
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
            exchangeAll.setVisibility(View.GONE);
            updateExchangeValue(exchangeText);
        } else {
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
            exchangeAll.setVisibility(View.VISIBLE);
            exchangeValue.setText(NumberUtils.formatFloatDigits(0, 2));
        }

        if (!canExchange) {
            signInButton.setText(MainApplication.getAppString(R.string.activity_exchange_btntitle2));
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    /**
     * 加载积分兑换配置
     */
    public final void loadExchangeConfig() {
        if (presenter != null) {
            presenter.fetchProfile(new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    String profileResult = (String) result;
                    if (JsonUtils.isWrappedJson(profileResult)) {
                        try {
                            JSONObject profileObj = new JSONObject(profileResult);
                            if (!profileObj.isNull(StringDecoder.decode("", ""))) {
                                JSONObject dataObj = profileObj.getJSONObject(StringDecoder.decode("", ""));
                                pointsText = dataObj.optString(StringDecoder.decode("", ""));
                                rateText = NumberUtils.formatDigits(dataObj.getDouble(StringDecoder.decode("", "")), 0);
                                ActivityExchangeActivity.this.parseAmounts();
                                if (!dataObj.isNull(StringDecoder.decode("", ""))) {
                                    JSONObject limitsObj = dataObj.getJSONObject(StringDecoder.decode("", ""));
                                    canExchange = limitsObj.optInt(StringDecoder.decode("", "")) == 1;
                                    ActivityExchangeActivity.this.updateButtonState();
                                }
                            }
                        } catch (JSONException e) {

                        }
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorInfo) {
                }
            });
        }
    }

    /**
     * 显示兑换结果-审核中
     */
    public final void showAuditResult() {
        mTitleBar.setAppTitle(R.string.activity_exchange_result);
        View viewStub = ((ViewStub) findViewById(R.id.exchange_result_audit)).inflate();
        TextView checkResultButton = (TextView) viewStub.findViewById(R.id.back_button);
        TextView checkResultBack = (TextView) viewStub.findViewById(R.id.custom_click);
        checkResultBack.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        checkResultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityExchangeActivity.this.exitActivity();
            }
        });
        checkResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SettingsMenuHandler().checkPermissionOnStart(ActivityExchangeActivity.this);
            }
        });
        scrollLayout.setVisibility(View.GONE);
    }

    /**
     * 提示绑定邮箱
     */
    public final void showEmailDialog() {
        TipsDialog.TipsDialogBuilder dialogBuilder = new TipsDialog.TipsDialogBuilder();
        dialogBuilder.setIconResId(R.mipmap.theme_dialog_comfirm);
        dialogBuilder.setTitle(MainApplication.getAppString(R.string.dialog_title_tips1));
        dialogBuilder.setContent(MainApplication.getAppString(R.string.kyc_userinfo_email_tips2));
        dialogBuilder.setButton1Text(MainApplication.getAppString(R.string.kyc_userinfo_btn3));
        dialog = dialogBuilder.create(this);
        dialog.setClickListener(new DialogClickListener() {
            @Override
            public void onButtonClick(int id) {
                if (id == R.id.tv_dialog_btn1) {
                    dialog.dismiss();
                    ActivityManager.gotoUserEmailActivity(ActivityExchangeActivity.this, "", 10);
                }
            }

        });
        dialog.show();
    }

    /**
     * 显示兑换结果-申请成功
     */
    public final void showSuccessResult(ParamBundle paramBundle) {
        mTitleBar.setAppTitle(R.string.activity_exchange_result);
        View viewStub = ((ViewStub) findViewById(R.id.exchange_result_suc)).inflate();
        TextView checkResultButton = (TextView) viewStub.findViewById(R.id.back_button);
        TextView checkResultNext = (TextView) viewStub.findViewById(R.id.next_button);
        checkResultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityExchangeActivity.this.exitActivity();
            }
        });

        checkResultNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.toHistoryActivity(ActivityExchangeActivity.this, 5);
            }
        });

        TextView orderIdText = (TextView) viewStub.findViewById(R.id.result_order_id);
        TextView orderPointText = (TextView) viewStub.findViewById(R.id.result_order_point);
        TextView orderUsdText = (TextView) viewStub.findViewById(R.id.result_order_usd);
        TextView orderTimeText = (TextView) viewStub.findViewById(R.id.result_order_time);

        if (paramBundle != null) {
            orderIdText.setText(paramBundle.getString(StringDecoder.decode("", "")));
            orderPointText.setText(paramBundle.getString(StringDecoder.decode("", "")) + MainApplication.getAppString(R.string.activity_exchange_suc_unit));
            orderUsdText.setText(StringDecoder.decode("", "") + paramBundle.getString(StringDecoder.decode("", "")) + MainApplication.getAppString(R.string.activity_exchange_title3));
            orderTimeText.setText(DateFormatter.parseDate(paramBundle.getString(StringDecoder.decode("", ""))).replace(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        }

        scrollLayout.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 10:
                setResult(10);
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sign_in_button) {
            if (loading) {
                return;
            }
            int attachMode = RealNameAccount.emailStatus;
            if (attachMode == 2) {
                checkAndSubmit();
            } else {
                showEmailDialog();
            }

        } else if (v.getId() == R.id.exchange_all) {

            if (maxPoints < rate) {
                showToastPopWindow(MainApplication.getAppString(R.string.activity_exchange_error_tips1, rateText));
                return;
            }
            int allExchangePoints = (int) (rate * (int) (maxPoints / rate));
            String mMaxPoints = String.valueOf(allExchangePoints);
            exchangePoint.setText(mMaxPoints);
            exchangePoint.setSelection(mMaxPoints.length());
            updateButtonState();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回上一级
     */
    public final void exitActivity() {
        if (exchanged) {
            setResult(311);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void showLoading() {
        signInProgress.setVisibility(View.VISIBLE);
        signInButton.setText("");
        loading = true;
    }

    @Override
    public void hideLoading() {
        signInProgress.setVisibility(View.INVISIBLE);
        signInButton.setText(MainApplication.getAppString(R.string.activity_exchange_btntitle));
        loading = false;
    }
}
