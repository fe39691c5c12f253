package app.deposit;

import app.account.AccountApi;
import app.dialog8.ActionDialog;
import adapter.BaseAdapter2;
import again.craft.port.running.DepositConfigResponse;
import am.proposed.selection.RuleListResponse;
import am.shadow.phone.achieve.RecommendAmountResponse;
import app.deposit.amount.DepositAmountAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountApi;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.callback2.ResultCallback;
import app.pay.channel.PayChannelAdapter;
import app.click.TapGuard;
import app.strings.StringDecoder;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.constants.AppConstants;
import app.coupon.list.CouponListDialog;
import app.dialog13.BaseDialog;
import widget.edit.ClearTextWatcher;
import european.investigate.oppose.disappear.FirstDepositBonusResponse;
import app.dialog.rule.RuleDialog;
import hyh.ph.bn.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import app.network2.BaseRequestHelper;
import chart.listener.ItemSelectListener;
import widget.common.LoadingDialog;
import log.AppLog;
import manner.college.capability.phenomenon.CountdownView;
import manner.permanent.considerable.dialogue.Wallets;
import manner.spiritual.decide.palm.FixedDepositAmountResponse;
import app.task.model.ParamBundle;
import nor.stomach.pool.smoke.DepositActivity;
import nor.volunteer.venture.married.CouponListResponse;
import app.numeric.NumberUtils;
import app.popup3.ListPopup;
import app.amounts.GearAmountAdapter;
import app.dialog.rule.RuleDialog;
import sea.cash.often.distinct.MainApplication;
import app.settings2.SettingsMenuHandler;
import app.tips.TipsDialog;
import tissue.income.presentation.screen.PaymentOrderResponse;
import tracking.EventTracker;
import update.disability.red.OrientationSqueeze;
import update.disability.strike.GentlyMistake;
import util2.StringUtils;
import widget.common.DialogClickListener;

public class DepositFragment extends BaseFragment implements View.OnClickListener {

    public int minScale = 0;            //最小刻度
    public double minAmount = 0;            //选择支付渠道的最小金额
    public double maxAmount = 100000000;        //选择支付渠道的最大金额
    public String exchangeRate = StringDecoder.decode("", "");
    public String currency = StringDecoder.decode("", "");
    public String amountText = "";        //按汇率换算后的支付金额
    public double feeRate = 0.001;

    public AccountApi depositApi;
    public AccountApi walletApi;

    public Wallets.WalletType walletType = Wallets.WalletType.NONE; //点击充值的钱包

    public DepositConfigResponse.Data payData;
    public List<CouponListResponse.DataBeanX.DataBean> coupons = new ArrayList<>();    //可用优惠券
    public List<CouponListResponse.DataBeanX.DataBean> usableCoupons = new ArrayList<>();
    public List<CouponListResponse.DataBeanX.DataBean> unusableCoupons = new ArrayList<>();
    public List<FixedDepositAmountResponse.DataBean.FixedValueDepositListBean> fixedDeposits = new ArrayList<>(); //固定值充值列表
    public List<RecommendAmountResponse.DataBean.RecommendAmountsBean> recommendAmounts = new ArrayList<>();
    public List<DepositConfigResponse.Data.PayMap> payMaps = new ArrayList<>(); //充值渠道列表
    public CouponListResponse.DataBeanX.DataBean selectedCoupon = null;        //当前选中的优惠券
    public DepositConfigResponse.Data.PayMap selectedPayMap = null;            //当前选中的通道
    public FirstDepositBonusResponse depositBonus = null;        //充值限时优惠活动

    public boolean hasDeposit = false;
    public CouponListDialog couponDialog;
    public RuleDialog ruleDialog;
    public ConstraintLayout couponLayout;
    public ConstraintLayout noMethodLayout;
    public RecyclerView amountList;    //金额列表
    public RecyclerView channelList;    //渠道列表
    public OrientationSqueeze amountInput;        //金额输入框
    public ImageView backButton;
    public TextView unitText;
    public TextView couponDesc;
    public TextView exchangeText;
    public TextView depositButton;
    public TextView noteText;
    public TextView paymentText;        //需支付美元
    public TextView errorText;        //输入错误提示
    public TextView noMethodText;
    public TextView payDesc;        //选择支付渠道描述
    public TextView amountDesc;    //选择充值金额描述
    public GentlyMistake titleBar;        //标题
    public CountdownView countTimer;    //倒计时
    public TextView countTips;    //充值限时优惠活动倒计时提示
    public TextView updateTip;
    public TextView payTip;
    public ImageView guideView;    //新手引导
    public TipsDialog guideDialog;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public String[] segments;
    public ImageView customView;
    public ImageView toPayView;

    public boolean loadingFields = false;    //正在加载充值详情数据
    public boolean paying = false;        //正在充值
    public PayChannelAdapter payMapAdapter;
    public DepositAmountAdapter amountAdapter;
    public GearAmountAdapter channelAdapter;
    public HashMap<String, Integer> payMapIndexes = new HashMap<>();    //用于保存最终可选支付渠道，以及在该支付渠道列表中的位置
    public HashMap<String, String> payMapAmounts = new HashMap<>();
    public ListPopup channelPopup;
    public String[] channelNames;
    public ActionDialog payDialog;
    public ProgressBar progressBar;
    public ParamBundle payTipRule;
    public ParamBundle updateTipRule;
    public boolean loadingPayTip = false;
    public boolean loadingUpdate = false;
    public ui.dialog.ActionDialog returnDialog;
    public NestedScrollView contentLayout;
    public View inputLayout;
    public View helpView;

    public static DepositFragment newInstance(Wallets.WalletType walletType) {
        DepositFragment fragment = new DepositFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode("", ""), walletType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit2;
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
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadPayConfig();
            loadCoupons();
            loadDepositBonus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countTimer.cancelCountDown();
    }

    @Override
    public void initViews() {
        hasDeposit = GTConfig.instance().mHasDeposit;
        amountList = rootView.findViewById(R.id.rv_amount);
        amountInput = rootView.findViewById(R.id.et_amount_input);
        unitText = rootView.findViewById(R.id.et_amount_unit);
        couponLayout = rootView.findViewById(R.id.cl_deposit_coupon);
        noMethodLayout = rootView.findViewById(R.id.cl_deposit_no_method);
        guideView = rootView.findViewById(R.id.tv_guide);
        backButton = rootView.findViewById(R.id.iv_back);
        couponDesc = rootView.findViewById(R.id.tv_coupon_desc);
        exchangeText = rootView.findViewById(R.id.tv_exchange);
        depositButton = rootView.findViewById(R.id.tv_deposit);
        noteText = rootView.findViewById(R.id.tv_note);
        paymentText = rootView.findViewById(R.id.tv_deposit_payment);
        errorText = rootView.findViewById(R.id.tv_input_error);
        noMethodText = rootView.findViewById(R.id.tv_deposit_no_method);
        countTimer = rootView.findViewById(R.id.v_count_time);
        updateTip = rootView.findViewById(R.id.tv_update_tip);
        payTip = rootView.findViewById(R.id.tv_pay_tip);
        progressBar = rootView.findViewById(R.id.sign_in_progress);
        channelList = rootView.findViewById(R.id.rv_channel);
        amountDesc = rootView.findViewById(R.id.tv_amount_desc);
        payDesc = rootView.findViewById(R.id.tv_pay_desc);
        titleBar = rootView.findViewById(R.id.app_title);
        countTips = rootView.findViewById(R.id.v_count_tips);
        customView = rootView.findViewById(R.id.tv_custom);
        toPayView = rootView.findViewById(R.id.tv_topay);
        inputLayout = rootView.findViewById(R.id.input_layout);
        helpView = rootView.findViewById(R.id.draw5_help);
        contentLayout = rootView.findViewById(R.id.dep_content_layout);
        couponLayout.setOnClickListener(this);
        noMethodLayout.setOnClickListener(this);
        guideView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        depositButton.setOnClickListener(this);
        noteText.setOnClickListener(this);
        customView.setOnClickListener(this);
        toPayView.setOnClickListener(this);
        payTip.setOnClickListener(this);
        updateTip.setOnClickListener(this);
        updateTip.setPaintFlags(updateTip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        initListeners();

        initAdapters();
        updateCouponView();
        segments = ConfigManager.getInstance().getApiHost().split(StringDecoder.decode("", ""));
        checkGuide();
    }

    @Override
    public void initData() {
        amountInput.setDigits(15, 12, 2);
        amountInput.setLongClickable(false);
        depositApi = new AccountApi(getActivity());
        walletApi = new AccountApi();
        showLoading();

        loadPayTip();
        if (!hasDeposit) {
            loadUpdateTip();
        }
    }

    public void initAdapters() {
        amountAdapter = new DepositAmountAdapter(getContext(), fixedDeposits);
        channelAdapter = new GearAmountAdapter(getContext(), recommendAmounts);
        amountList.setLayoutManager(new GridLayoutManager(hostActivity, 4, RecyclerView.VERTICAL, false));
        amountList.setAdapter(this.amountAdapter);
        amountAdapter.setOnItemClickListener(this::onAmountItemClick);
        channelAdapter.setOnItemClickListener(this::onChannelItemClick);
        channelList.setLayoutManager(new GridLayoutManager(hostActivity, 4, RecyclerView.VERTICAL, false));
        payMapAdapter = new PayChannelAdapter(hostActivity, payMaps, selectedPayMap);
        channelList.setAdapter(payMapAdapter);
        payMapAdapter.setOnItemClickListener(this::onPayMapItemClick);
    }

    private void onAmountItemClick(BaseAdapter2 adapter, View view, int position) {
        if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title3))) {
            amountInput.setText(amountAdapter.getItem(position).getExchangedAmount().getUSD());  //amount: get and selected
        } else if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title3_1))) {
            amountInput.setText(amountAdapter.getItem(position).getExchangedAmount().getUSDT());  //amount: get and selected
        } else if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
            amountInput.setText(amountAdapter.getItem(position).getExchangedAmount().getCNY());  //amount: get and selected
        }
        String string = amountInput.getText().toString();
        if (string.length() > 0) {
            amountInput.setSelection(string.length());
        }
        amountInput.setFocusable(true);
        amountInput.requestFocus();
    }

    private void onChannelItemClick(BaseAdapter2 adapter, View view, int position) {
        amountInput.setText(channelAdapter.getItem(position).getGatewayAmount());  //amount: get and selected
        String string = amountInput.getText().toString();
        if (string.length() > 0) {
            amountInput.setSelection(string.length());
        }
        amountInput.setFocusable(true);
        amountInput.requestFocus();
    }

    private void onPayMapItemClick(BaseAdapter2 adapter, View view, int position) {
        amountInput.setText("");
        this.selectedPayMap = payMaps.get(position);
        updatePayMapView();
        //加载充值金额列表
        if (selectedPayMap.getRecommendAmountSource() == 0 && fixedDeposits != null && fixedDeposits.size() > 0) {
            refreshFixedAmounts("");
        } else {
            showLoading();
            loadAmountList(selectedPayMap.getId(), selectedPayMap.getRecommendAmountSource(), "");       //加载所选渠道充值金额列表
        }

        updateCouponList();
        refreshAmountInfo();
    }

    @SuppressLint("HandlerLeak")
    public final void initListeners() {
        titleBar.setEncodeText(R.string.me_top_deposit);
        ClearTextWatcher.attach(amountInput, R.id.iv_clean_amount, new Handler() {
            @Override
            @SuppressLint("StringFormatMatches")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 100302) {
                    final String input = String.valueOf(amountInput.getText());
                    if (parseDouble(input, 0.00d) > maxAmount) {
                        if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                            errorText.setText(String.format(MainApplication.getAppString(R.string.deposit_tip_max_amount), MainApplication.getAppString(R.string.app_tmp_title2_1), NumberUtils.formatFixedDigits(0, maxAmount)));
                        } else {
                            errorText.setText(String.format(MainApplication.getAppString(R.string.deposit_tip_max_amount), MainApplication.getAppString(R.string.app_tmp_title1), NumberUtils.formatFixedDigits(0, maxAmount)));
                        }
                        //文本框隐藏，则不再显示 errorText;
                        if (inputLayout.getVisibility() == View.VISIBLE) {
                            errorText.setVisibility(View.VISIBLE);
                        } else {
                            errorText.setVisibility(View.GONE);
                        }
                    } else if (parseDouble(input, 0.00d) < minAmount) {
                        if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                            errorText.setText(String.format(MainApplication.getAppString(R.string.deposit_tip_mini_amount), MainApplication.getAppString(R.string.app_tmp_title2_1), NumberUtils.formatFixedDigits(0, minAmount)));
                        } else {
                            errorText.setText(String.format(MainApplication.getAppString(R.string.deposit_tip_mini_amount), MainApplication.getAppString(R.string.app_tmp_title1), NumberUtils.formatFixedDigits(0, minAmount)));
                        }
                        if (!TextUtils.isEmpty(input) && inputLayout.getVisibility() == View.VISIBLE) {
                            errorText.setVisibility(View.VISIBLE);
                        } else {
                            errorText.setVisibility(View.GONE);
                        }
                    } else {
                        errorText.setVisibility(View.GONE);
                    }
                    updateCouponList();
                    refreshAmountInfo();
                    amountAdapter.setSelectedAmount(input);
                    channelAdapter.setSelectedAmount(input);
                }
            }
        });


        final String noChannelTips = String.format(MainApplication.getAppString(R.string.deposit_no_channel_tip));
        noMethodText.setText(Html.fromHtml(noChannelTips));
        contentLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int change = oldBottom - i3;
                if (i3 != 0 && oldBottom != 0 && change > 0) {
                    AppLog.logInfo(tag, StringDecoder.decode("", ""));
                } else if (i3 != 0 && oldBottom != 0 && i3 - oldBottom > 0) {
                    AppLog.logInfo(tag, StringDecoder.decode("", ""));
                    if (errorText.getVisibility() == View.VISIBLE) {
                        showMaxHint();
                    }
                }
            }
        });
    }

    private void showGuide() {
        if (guideDialog == null) {
            guideDialog = new TipsDialog(getActivity());
            guideDialog.showWithDirection(guideView, MainApplication.getAppString(R.string.tips_title_to_learn), TipsDialog.TOP_RIGHT);
            guideDialog.show();
            GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
        }
        guideView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public void checkGuide() {
        boolean hasGuide = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false);
        if (hasGuide) {
            return;
        }
        layoutListener = () -> showGuide();
        guideView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public final void loadAmountList(int channelId, int channelType, String amount) {

        if (loadingFields) {
            return;
        }
        loadingFields = true;
        depositApi.fetchDetail(hostActivity, channelId, channelType, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    if (channelType == 0) {
                        FixedDepositAmountResponse third = BaseRequestHelper.gson.fromJson(result.toString(), FixedDepositAmountResponse.class);
                        fixedDeposits = third.getData().getFixedValueDepositList();
                        refreshFixedAmounts(amount);
                    } else {
                        RecommendAmountResponse draft = BaseRequestHelper.gson.fromJson(result.toString(), RecommendAmountResponse.class);
                        recommendAmounts = draft.getData().getRecommendAmounts();
                        refreshRecommendAmounts(amount);
                    }
                    updateCouponList();
                    refreshAmountInfo();
                    loadingFields = false;
                    setLoading(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingFields = false;
                    setLoading(true);
                    ((DepositActivity) getActivity()).showListFragment(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onFailure(String code, String message) {
                loadingFields = false;
                setLoading(true);
                amountList.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                helpView.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.GONE);
                couponLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void loadPayConfig() {
        depositApi.loadWalletInfo(walletType, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    DepositConfigResponse sugar = BaseRequestHelper.gson.fromJson(result.toString(), DepositConfigResponse.class);
                    payData = sugar.getData();
                    if (payData.getPayMap() != null && payData.getPayMap().size() != 0) {
                        loadPayMaps();
                        setLoading(false);
                    } else {
                        setLoading(true);
                        ((DepositActivity) getActivity()).showListFragment(StringDecoder.decode("", ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setLoading(true);
                    ((DepositActivity) getActivity()).showListFragment(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onFailure(String code, String message) {
                setLoading(true);
                ((DepositActivity) getActivity()).showListFragment(StringDecoder.decode("", "") + message);
            }
        });
    }

    public final void loadCoupons() {
        depositApi.updateRecord(1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 1000, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    CouponListResponse couponInfo = BaseRequestHelper.gson.fromJson(result.toString(), CouponListResponse.class);
                    coupons = new ArrayList<>();
                    for (CouponListResponse.DataBeanX.DataBean coupon : couponInfo.getData().getData()) {
                        if (coupon.getReceiveStatus().equals(StringDecoder.decode("", ""))) {
                            coupons.add(coupon);
                        }
                    }
                    if (payMapAdapter != null) {
                        payMapAdapter.setCoupons(coupons);
                    }
                    loadPayMaps();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    public final void loadPayTip() {

        if (loadingPayTip) {
            return;
        }
        try {
            loadingPayTip = true;
            new AccountApi().queryWritingList(hostActivity, AppConstants.numberD5, new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    hideProgress();
                    try {
                        ChunkBatch ruleList = (ChunkBatch) result;
                        if (ruleList != null && ruleList.getItem(0) != null) {
                            payTipRule = ruleList.getItem(0);
                            String content = payTipRule.getString(StringDecoder.decode("", ""));
                            payTip.setText(content);
                            if (selectedPayMap != null && selectedPayMap.getShowTip() == 1) {
                                payTip.setVisibility(View.VISIBLE);
                            } else {
                                payTip.setVisibility(View.GONE);
                            }
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(String code, String message) {

                    loadingPayTip = false;
                }

            });
        } catch (Exception e) {

        }

    }

    public final void loadUpdateTip() {

        if (loadingUpdate) {
            return;
        }
        try {
            loadingUpdate = true;
            new AccountApi().queryWritingList(hostActivity, AppConstants.numberF5, new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    hideProgress();
                    try {
                        ChunkBatch ruleList = (ChunkBatch) result;
                        if (ruleList != null && ruleList.getItem(0) != null) {
                            updateTipRule = ruleList.getItem(0);
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(String code, String message) {

                    loadingUpdate = false;
                }

            });
        } catch (Exception e) {

        }

    }

    public final void loadWalletInfo(long getCardId) {
        new AccountApi().queryRecentCarrier(getActivity(), AppConstants.numberB5, 15, getCardId, "", new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                ChunkBatch batch = (ChunkBatch) result;
                if (batch != null) {
                    showChannelPopup(batch);
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    public final void loadDepositBonus() {

        if (hasDeposit) {
            countTips.setVisibility(View.VISIBLE);
            countTimer.startCountDown(0L);
        } else {
            countTips.setVisibility(View.GONE);
        }
        depositApi.fetchAll(new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    depositBonus = BaseRequestHelper.gson.fromJson(result.toString(), FirstDepositBonusResponse.class);
                    if (depositBonus.getData().getFirstDepositBonusList() == null || depositBonus.getData().getFirstDepositBonusList().isEmpty()) {
                        countTimer.startCountDown(0L);
                        depositBonus = null;
                    } else {
                        countTimer.startCountDown(depositBonus.getData().getCountDownSeconds() * 1000L);
                        double value = depositBonus.getData().findBonusValue(parseDouble(amountText, 0.00d));
                        countTimer.setTitle(String.format(StringDecoder.decode("", ""), depositBonus.getData().getTitle(), value));
                        refreshAmountInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String message) {

            }
        });
    }

    public final void updateCouponList() {

        if (coupons == null || coupons.size() == 0 || selectedPayMap == null) {
            return;
        }
        double amount = parseDouble(String.valueOf(amountInput.getText()), 0.00d);
        amount = parseDouble(formatRate(amount, parseDouble(exchangeRate, 0.00d)), 0.00d);
        final double convertedAmount = amount;
        //排序优惠券
        Collections.sort(coupons, new Comparator<CouponListResponse.DataBeanX.DataBean>() {
            @Override
            public int compare(CouponListResponse.DataBeanX.DataBean o1, CouponListResponse.DataBeanX.DataBean o2) {
                if (o1.getCouponType().equals(o2.getCouponType())) {
                    double v1 = o1.getDiscountType().equals(StringDecoder.decode("", "")) ? parseDouble(o1.getDiscountAmount(), 0.00d) : Math.min(convertedAmount * parseDouble(o1.getPercentVal(), 0.00d) / 100, parseDouble(o1.getPercentMaxAmount(), 0.00d));
                    double v2 = o2.getDiscountType().equals(StringDecoder.decode("", "")) ? parseDouble(o2.getDiscountAmount(), 0.00d) : Math.min(convertedAmount * parseDouble(o2.getPercentVal(), 0.00d) / 100, parseDouble(o2.getPercentMaxAmount(), 0.00d));
                    return (int) (v2 - v1);
                } else if (o1.getCouponType().equals(StringDecoder.decode("", ""))) {
                    return -1;
                }
                return 1;
            }
        });
        //区分可用优惠券和不可用优惠券
        usableCoupons = new ArrayList<>();
        unusableCoupons = new ArrayList<>();
        for (CouponListResponse.DataBeanX.DataBean coupon : coupons) {
            double amountCost = parseDouble(coupon.getConditionAmount(), 0.00d);
            if (amount >= amountCost && coupon.isGatewayAvailable(selectedPayMap.getId())) {
                usableCoupons.add(coupon);
            } else if (amount >= amountCost && !coupon.isGatewayAvailable(selectedPayMap.getId())) {
                coupon.setDescription(String.format(MainApplication.getAppString(R.string.deposit_coupon_gateway_tip), coupon.getPaymentGatewayText()));
                unusableCoupons.add(coupon);
            } else {
                coupon.setDescription(String.format(MainApplication.getAppString(R.string.deposit_coupon_amount_tip), amountCost));
                unusableCoupons.add(coupon);
            }
        }
        //默认选用优惠最大的券
        selectedCoupon = null;
        if (usableCoupons.size() != 0) {
            selectedCoupon = usableCoupons.get(0);
        }
        updateCouponView();
    }

    public final void updateCouponView() {
        //有优惠券时显示优惠券条，否则隐藏
        if (coupons.size() > 0) {
            couponLayout.setVisibility(View.VISIBLE);
            String desc = null;
            if (selectedCoupon == null) {
                desc = String.format(MainApplication.getAppString(R.string.deposit_coupon_desc_1));
            } else {
                desc = selectedCoupon.getDescription();
            }
            couponDesc.setText(Html.fromHtml(desc));
        } else {
            couponLayout.setVisibility(View.GONE);
        }
    }

    public final void loadPayMaps() {
        if (payData == null) {
            return;
        }
        payMaps = new ArrayList<>();
        selectedPayMap = null;

        if (payData.isFirstDeposit()) {
            minScale = payData.getMinFirstDepositAmount();
        } else {
            minScale = payData.getCurrMinAmount();
        }
        for (DepositConfigResponse.Data.PayMap payMap : payData.getPayMap()) {
            DepositConfigResponse.Data.PayMap pmap = new DepositConfigResponse.Data.PayMap(payMap);
            if (pmap.getMinAmount() < minScale) {
                pmap.setMinAmount(minScale);
            }
            payMaps.add(pmap);
        }

        if (payMaps.size() > 0) {
            selectedPayMap = payMaps.get(0);
        }
        updatePayMapView();

        if (payMaps.size() > 12) {
            payMapAdapter.updateData(payMaps.subList(0, 12), selectedPayMap);
        } else {
            payMapAdapter.updateData(payMaps, selectedPayMap);
        }
        if (selectedPayMap.getRecommendAmountSource() == 0 && fixedDeposits != null && fixedDeposits.size() > 0) {
            refreshFixedAmounts("");
            updateCouponList();
            refreshAmountInfo();
        } else {
            loadAmountList(selectedPayMap.getId(), selectedPayMap.getRecommendAmountSource(), "");
        }

    }

    @SuppressLint("StringFormatMatches")
    public final void updatePayMapView() {
        if (selectedPayMap == null) {
            return;
        }
        if (selectedPayMap.getShowTip() == 1) {
            if (payTipRule == null) {
                loadPayTip();
            } else {
                String content = payTipRule.getString(StringDecoder.decode("", ""));
                payTip.setText(content);
                payTip.setVisibility(View.VISIBLE);
            }
        } else {
            payTip.setVisibility(View.GONE);
        }
        minAmount = selectedPayMap.getMinAmount();
        maxAmount = selectedPayMap.getMaxAmount();
        currency = selectedPayMap.getDepositCurrency();
        //calculate amount change for pay channel and currency types.
        if (payData != null && payData.getDepositRate() != null) {
            exchangeRate = NumberUtils.formatParsed(payData.getDepositRate().get(AppConstants.appTmpTitle3 + currency).getAsString(), 4);
        }
        minAmount = minAmount * parseDouble(exchangeRate, 0.00d);
        maxAmount = maxAmount * parseDouble(exchangeRate, 0.00d);
        minAmount = minAmount * (1 + feeRate);            //最小充值金额增加手续费后再按比例转换
        maxAmount = maxAmount * (1 - feeRate);            //最大充值金额转换并减去手续费
        minAmount = NumberUtils.roundTo(0, minAmount);
        maxAmount = NumberUtils.roundTo(0, maxAmount);

        exchangeText.setText(String.format(MainApplication.getAppString(R.string.deposit_exchange_ut_to_usd), exchangeRate, currency));
        amountDesc.setText(MainApplication.getAppString(R.string.deposit_value_usd2, currency));
        if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
            unitText.setText(MainApplication.getAppString(R.string.app_tmp_title2_1));
        } else {
            unitText.setText(MainApplication.getAppString(R.string.app_tmp_title1));
        }
        amountInput.setHint(String.format(MainApplication.getAppString(R.string.deposit_mini_amount2), NumberUtils.formatFixedDigits(0, minAmount), NumberUtils.formatFixedDigits(0, maxAmount), currency));
    }

    public final void refreshFixedAmounts(String selectedAmount) {
        if (selectedPayMap == null || fixedDeposits == null) return;
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 4, RecyclerView.VERTICAL, false);
        amountList.setLayoutManager(layoutManager);
        amountList.setAdapter(amountAdapter);
        amountAdapter.setTitleType(currency);
        AppLog.error(StringDecoder.decode("", "") + selectedPayMap.getMinAmount() + selectedPayMap.getMaxAmount());
        List<FixedDepositAmountResponse.DataBean.FixedValueDepositListBean> filteredData = filterFixedDeposits(minAmount, maxAmount);
        if (filteredData != null && filteredData.size() > 0) {
            amountList.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.VISIBLE);
            helpView.setVisibility(View.GONE);
            amountAdapter.setNewData(filteredData);
            if (TextUtils.isEmpty(selectedAmount)) {
                selectedAmount = amountAdapter.getSelectedAmount();
            }
        } else {
            //if there is no match between data,hide amount list and show input only.
            amountList.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
            helpView.setVisibility(View.VISIBLE);
            couponLayout.setVisibility(View.GONE);
        }
        amountInput.setText(selectedAmount);
        String string = amountInput.getText().toString();
        if (string.length() > 0) {
            amountInput.setSelection(string.length());
        }
    }

    public final void refreshRecommendAmounts(String selectedAmount) {
        if (selectedPayMap == null || recommendAmounts == null) return;
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 4, RecyclerView.VERTICAL, false);
        amountList.setLayoutManager(layoutManager);
        amountList.setAdapter(channelAdapter);
        channelAdapter.setSelectionLocked(hasDeposit);
        AppLog.error(StringDecoder.decode("", "") + selectedPayMap.getMinAmount() + selectedPayMap.getMaxAmount());
        List<RecommendAmountResponse.DataBean.RecommendAmountsBean> filteredData = filterRecommendAmounts(minAmount, maxAmount);
        if (filteredData != null && filteredData.size() > 0) {
            amountList.setVisibility(View.VISIBLE);
            inputLayout.setVisibility(View.VISIBLE);
            helpView.setVisibility(View.GONE);
            channelAdapter.setNewData(filteredData);
            if (TextUtils.isEmpty(selectedAmount)) {
                selectedAmount = channelAdapter.getSelectedAmount();
            }
        } else {
            //if there is no match between data,hide amount list and show input only.
            amountList.setVisibility(View.GONE);
            inputLayout.setVisibility(View.VISIBLE);
            helpView.setVisibility(View.VISIBLE);
            couponLayout.setVisibility(View.GONE);
        }
        amountInput.setText(selectedAmount);
        String string = amountInput.getText().toString();
        if (string.length() > 0) {
            amountInput.setSelection(string.length());
        }
    }

    @SuppressLint("DefaultLocale")
    public final void refreshAmountInfo() {
        if (payData == null) {
            return;
        }
        String amountString = String.valueOf(amountInput.getText());
        double amount = parseDouble(amountString, 0.00d);  //input amount
        double reduction = 0.00d;
        if (selectedCoupon != null) {
            double baseAmount = parseDouble(formatRate(amount, parseDouble(exchangeRate, 0.00d)), 0.00d);
            reduction = selectedCoupon.getDiscountType().equals(StringDecoder.decode("", "")) ? parseDouble(selectedCoupon.getDiscountAmount(), 0.00d) : Math.min(parseDouble(selectedCoupon.getPercentVal(), 0.00d) * baseAmount / 100, parseDouble(selectedCoupon.getPercentMaxAmount(), 0.00d));
            if (!selectedCoupon.getCouponType().equals(StringDecoder.decode("", ""))) {
                reduction = 0.00d;
            }
        }

        if (hasDeposit) {
            updateTip.setText(MainApplication.getAppString(R.string.deposit_update_tip));
            updateTip.setVisibility(View.VISIBLE);
        } else {
            String vipLevel = matchedAmountText(amount);
            if (TextUtils.isEmpty(vipLevel)) {
                updateTip.setText(MainApplication.getAppString(R.string.deposit_update_tip2, ""));
                updateTip.setVisibility(View.GONE);
            } else {
                updateTip.setText(MainApplication.getAppString(R.string.deposit_update_tip2, vipLevel));
                updateTip.setVisibility(View.VISIBLE);
            }
        }
        amount = amount - reduction * parseDouble(exchangeRate, 0.00d);
        double local = parseDouble(exchangeRate, 0.00d);
        payDesc.setText(MainApplication.getAppString(R.string.deposit_payment2));
        amountText = formatRate(amount, local);
        String payLabel = MainApplication.getAppString(R.string.deposit_us_amount, amountText);
        paymentText.setText(payLabel);

        if (depositBonus != null && depositBonus.getData().getFirstDepositBonusList() != null) {
            double value = depositBonus.getData().findBonusValue(parseDouble(amountText, 0.00d));
            countTimer.setTitle(String.format(StringDecoder.decode("", ""), depositBonus.getData().getTitle(), value));
        }
    }

    public final void showChannelPopup(ChunkBatch batch) {
        channelNames = new String[batch.getItemCount()];
        for (int i = 0; i < batch.getItemCount(); i++) {
            channelNames[i] = batch.getItem(i).getString(StringDecoder.decode("", ""));
        }
        channelPopup = new ListPopup(hostActivity, customView, "", -1, channelNames, new ItemSelectListener() {
            @Override
            public void onItemSelected(int pos, ParamBundle item) {
                ParamBundle data = batch.getItem(pos);
                ParamBundle tipRule = new ParamBundle();
                tipRule.put(StringDecoder.decode("", ""), data.getString(StringDecoder.decode("", "")));
                tipRule.put(StringDecoder.decode("", ""), data.getString(StringDecoder.decode("", "")));
                ActivityManager.showWebPageActivity(hostActivity, tipRule);
            }
        });
        channelPopup.popupWindow.setBackgroundDrawable(new BitmapDrawable(MainApplication.getApp().getResources(), (Bitmap) null));
        channelPopup.showAt(customView);
    }

    @Override
    public void onClick(View view) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.cl_deposit_no_method || id == R.id.tv_custom) {
            new SettingsMenuHandler().checkPermissionOnStart(getActivity());
        } else if (id == R.id.tv_guide) {
            loadWalletInfo(0L);
        } else if (id == R.id.tv_topay) {
            ActivityManager.showDepoListActivity(hostActivity, "");  //充值记录
        } else if (id == R.id.tv_update_tip) {
            if (hasDeposit) {
                ActivityManager.ShowAccountGradeActivity(hostActivity);
            } else if (updateTipRule != null) {
                new RuleDialog(hostActivity, "", updateTipRule.getString(StringDecoder.decode("", ""))).show();
            }
        } else if (id == R.id.tv_pay_tip) {
            if (payTipRule != null) {
                new RuleDialog(hostActivity, "", payTipRule.getString(StringDecoder.decode("", ""))).show();
            }
        } else if (id == R.id.tv_note) {
            showRuleDialog(StringDecoder.decode("", ""));
        } else if (id == R.id.cl_deposit_coupon) {
            if (couponDialog == null) {
                couponDialog = new CouponListDialog(hostActivity, usableCoupons, unusableCoupons, selectedCoupon, bean -> selectCoupon(bean));
            }
            couponDialog.show();
        } else if (id == R.id.tv_deposit) {   //充值
            if (errorText.getVisibility() == View.VISIBLE) {
                if (pickPayMap() != null) return;
            }
            if (selectedPayMap != null && !TextUtils.isEmpty(selectedPayMap.getWarmReminder())) {
                BaseDialog ruleDialog = new RuleDialog(hostActivity, "", selectedPayMap.getWarmReminder());
                ruleDialog.setCallback(new ResultCallback() {
                    @Override
                    public void onResult(BaseDialog baseDialog) {
                        submitDeposit();
                    }
                });
                ruleDialog.show();
            } else {
                submitDeposit();
            }
        }
    }

    private void selectCoupon(CouponListResponse.DataBeanX.DataBean coupon) {
        selectedCoupon = coupon;
        updateCouponView();
        refreshAmountInfo();
        couponDialog = null;
    }

    public DepositConfigResponse.Data.PayMap pickPayMap() {
        //计算所选充值金额符合条件的渠道
        List<DepositConfigResponse.Data.PayMap> payMapCfgs = new ArrayList<>();
        List<DepositConfigResponse.Data.PayMap> dataMaps = payMapAdapter.getData();
        payMapIndexes.clear();
        payMapAmounts.clear();
        for (int i = 0; i < dataMaps.size(); i++) {
            DepositConfigResponse.Data.PayMap payMap = dataMaps.get(i);
            double minAmt = payMap.getMinAmount();
            double maxAmt = payMap.getMaxAmount();
            String currency = payMap.getDepositCurrency();
            String rate = StringDecoder.decode("", "");
            String rate2 = StringDecoder.decode("", "");
            if (payData != null && payData.getDepositRate() != null) {
                rate = NumberUtils.formatParsed(payData.getDepositRate().get(AppConstants.appTmpTitle3 + currency).getAsString(), 4);
                if (!this.currency.equals(currency)) {
                    rate2 = NumberUtils.formatParsed(payData.getDepositRate().get(this.currency + currency).getAsString(), 4);
                }
            }
            minAmt = minAmt * parseDouble(rate, 0.00d);
            maxAmt = maxAmt * parseDouble(rate, 0.00d);

            minAmt = NumberUtils.roundTo(0, minAmt);
            maxAmt = NumberUtils.roundTo(0, maxAmt);
            String amountStr = amountInput.getStrValue();
            if (!this.currency.equals(currency)) {
                double amount = parseDouble(String.valueOf(amountInput.getText()), 0.00d);
                amountStr = NumberUtils.formatFixedDigits(0, parseDouble(rate2, 0.00d) * amount);
            }
            AppLog.logInfo(tag, StringDecoder.decode("", "") + amountStr + StringDecoder.decode("", "") + minAmt + StringDecoder.decode("", "") + maxAmt);
            if (parseDouble(amountStr, 0.00d) > minAmt && parseDouble(amountStr, 0.00d) < maxAmt) {
                AppLog.logInfo(tag, StringDecoder.decode("", "") + payMap.getPaymentGatewayName() + StringDecoder.decode("", "") + payMap.getCode() + StringDecoder.decode("", "") + currency);
                payMapCfgs.add(payMap);
                payMapIndexes.put(payMap.getCode(), i);
                payMapAmounts.put(payMap.getCode(), amountStr);
            }
        }

        if (payMapCfgs.size() > 0) {
            for (DepositConfigResponse.Data.PayMap map : payMapCfgs) {
                if (map.getDepositCurrency().equals(this.currency)) {
                    return map;
                }
            }
            return payMapCfgs.get(0);
        } else {
            return null;
        }
    }

    public String matchedAmountText(double inputAmount) {
        String descript = "";
        if (selectedPayMap != null) {
            if (selectedPayMap.getRecommendAmountSource() == 0) {
                if (fixedDeposits != null) {
                    for (int i = 0; i < fixedDeposits.size(); i++) {
                        FixedDepositAmountResponse.DataBean.FixedValueDepositListBean fixedDepositListBean = fixedDeposits.get(i);
                        double amount = 0.00;
                        if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title3))) {
                            amount = parseDouble(fixedDepositListBean.getExchangedAmount().getUSD(), 0.00d);
                        } else if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title3_1))) {
                            amount = parseDouble(fixedDepositListBean.getExchangedAmount().getUSDT(), 0.00d);
                        } else if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                            amount = parseDouble(fixedDepositListBean.getExchangedAmount().getCNY(), 0.00d);
                        }
                        if (inputAmount >= amount) {
                            descript = fixedDepositListBean.getDescription();
                        }
                    }
                }
            } else {
                if (recommendAmounts != null) {
                    for (int i = 0; i < recommendAmounts.size(); i++) {
                        RecommendAmountResponse.DataBean.RecommendAmountsBean recommendAmountBean = recommendAmounts.get(i);
                        if (recommendAmountBean != null && recommendAmountBean.getGatewayAmount() != null) {
                            double value = parseDouble(recommendAmountBean.getGatewayAmount(), 0.00d);
                            if (inputAmount >= value) {
                                descript = recommendAmountBean.getDescription();
                            }
                        }
                    }
                }
            }
        }
        return descript;
    }

    public List<FixedDepositAmountResponse.DataBean.FixedValueDepositListBean> filterFixedDeposits(double minAmount, double maxAmount) {
        List<FixedDepositAmountResponse.DataBean.FixedValueDepositListBean> datamap = new ArrayList<>();
        for (FixedDepositAmountResponse.DataBean.FixedValueDepositListBean fixedDepositListBean: fixedDeposits) {
            double value = 0.00d;
            if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title3))) {
                value = parseDouble(fixedDepositListBean.getExchangedAmount().getUSD(), 0.00d);
            } else if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title3_1))) {
                value = parseDouble(fixedDepositListBean.getExchangedAmount().getUSDT(), 0.00d);
            } else if (currency.equals(MainApplication.getAppString(R.string.app_tmp_title5))) {
                value = parseDouble(fixedDepositListBean.getExchangedAmount().getCNY(), 0.00d);
            }
            AppLog.error(StringDecoder.decode("", "") + value);
            if (value >= minAmount && value <= maxAmount) {
                AppLog.error(StringDecoder.decode("", "") + value);
                datamap.add(fixedDepositListBean);
            }
        }
        return datamap;
    }

    public List<RecommendAmountResponse.DataBean.RecommendAmountsBean> filterRecommendAmounts(double minAmount, double maxAmount) {
        List<RecommendAmountResponse.DataBean.RecommendAmountsBean> datamap = new ArrayList<>();
        for (RecommendAmountResponse.DataBean.RecommendAmountsBean recommendAmounts: recommendAmounts) {
            double value = parseDouble(recommendAmounts.getGatewayAmount(), 0.00d);
            AppLog.error(StringDecoder.decode("", "") + value);
            if (value >= minAmount && value <= maxAmount) {
                AppLog.error(StringDecoder.decode("", "") + value);
                datamap.add(recommendAmounts);
            }
        }
        return datamap;
    }

    public final void submitDeposit() {
        if (paying) {
            return;
        }
        String amountText = amountInput.getText().toString();
        if (TextUtils.isEmpty(amountText)) {
            showDialog(MainApplication.getAppString(R.string.deposit_no_pay_money));
            return;
        }
        if (depositApi != null) {
            depositApi.uploadClientInfo(13);
        }
        DepositConfigResponse.Data.PayMap payMap = selectedPayMap;
        if (payMap == null) {
            showDialog(MainApplication.getAppString(R.string.deposit_no_pay_method));
            return;
        }
        String channelId = String.valueOf(payMap.getId());
        Long couponId = selectedCoupon == null ? 0L : selectedCoupon.getCouponId();

        paying = true;
        showProgress();
        depositApi.submitDeposit(walletType, channelId, this.amountText, amountText, couponId, "", new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                EventTracker.getInstance().record(StringDecoder.decode("", "") + result.toString(), false, true);
                try {
                    PaymentOrderResponse depositInfo = BaseRequestHelper.gson.fromJson(result.toString(), PaymentOrderResponse.class);
                    if (depositInfo.getData().getType() == 1) {
                        ActivityManager.showDepositCryptoActivity(hostActivity, depositInfo.getData().getPaymentOrderNo());
                    } else {
                        ActivityManager.showEgpayPage(hostActivity, depositInfo.getData(), DepositFragment.this.amountText, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MainApplication.getApp().getHandler().postDelayed(() -> finishPaying(), 1000L);
            }

            @Override
            public void onFailure(String code, String message) {
                showDialog(message);
                paying = false;
                hideProgress();
            }

            private void finishPaying() {
                paying = false;
                hideProgress();
            }
        });
    }

    public final String formatRate(double amount, double rate) {

        String rateAmt = NumberUtils.formatFixedDigits(2, amount / rate);
        return rateAmt;
    }

    public final double parseDouble(String num, Double defaultVal) {
        try {
            return StringUtils.toFloat(num);
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }

    public final void setLoading(boolean add) {
        if (payData != null && !fixedDeposits.isEmpty() || add) {
            LoadingDialog.dismissCurrent();
        }
    }

    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        depositButton.setText("");
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        depositButton.setText(MainApplication.getAppString(R.string.immediate_payment));
    }

    public final void showMaxHint() {
        DepositConfigResponse.Data.PayMap payMap = pickPayMap();
        if (payMap == null) {
            return;
        }
        payDialog = ActionDialog.create(hostActivity, "", MainApplication.getAppString(R.string.deposit_dialog_title7),
                MainApplication.getAppString(R.string.btn_confirm2),
                MainApplication.getAppString(R.string.deposit_dialog_btn), new DialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        onSwitchChannelClick(payMap, which);
                    }
                });
        payDialog.show();
    }

    private void onSwitchChannelClick(DepositConfigResponse.Data.PayMap payMap, int which) {
        if (which == R.id.action_btn_pos) {
            selectedPayMap = payMap;
            if (payMapAdapter != null) {
                payMapAdapter.setSelectedPosition(payMapIndexes.get(payMap.getCode()));
            }
            updatePayMapView();
            String amount = payMapAmounts.get(selectedPayMap.getCode());
            if (selectedPayMap.getRecommendAmountSource() == 0 && fixedDeposits != null && fixedDeposits.size() > 0) {
                refreshFixedAmounts(amount);
            } else {
                showLoading();
                loadAmountList(selectedPayMap.getId(), selectedPayMap.getRecommendAmountSource(), amount);
            }
            updateCouponList();
            refreshAmountInfo();
        }
        payDialog.dismiss();
    }

    public final void showRuleDialog(String key) {
        walletApi.queryRule(hostActivity, key, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    RuleListResponse ruleInfo = BaseRequestHelper.gson.fromJson(result.toString(), RuleListResponse.class);
                    String title = "";
                    if (key.equals(StringDecoder.decode("", ""))) {
                        title = MainApplication.getAppString(R.string.deposit_guide);
                    } else if (key.equals(StringDecoder.decode("", ""))) {
                        title = MainApplication.getAppString(R.string.deposit_note);
                    } else if (key.equals(StringDecoder.decode("", ""))) {
                        title = MainApplication.getAppString(R.string.deposit_rule);
                    }
                    if (ruleDialog == null) {
                        ruleDialog = new RuleDialog(hostActivity, title, ruleInfo.getData());
                    }
                    ruleDialog.setCallback(dialog -> ruleDialog = null);
                    ruleDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code, String message) {
                showDialog(message);
            }
        });
    }

    public final void showLoading() {
        LoadingDialog.showUncancelable(hostActivity);
    }

    private void onReturnDialogClick(int which) {
        if (which == R.id.action_btn_neg) {
            hostActivity.finish();
        }
        returnDialog.dismiss();
        returnDialog = null;
    }

    private void onReturnDialogDismiss(DialogInterface dialogInterface) {
        Dialog dialog = returnDialog;
        if (dialog != null) {
            dialog.cancel();
            returnDialog = null;
        }
    }

    public void onBackPressed() {
        if (GTConfig.instance().mHasDeposit) {
            hostActivity.finish();
            return;
        }
        if (returnDialog == null) {
            SpannableString title;
            if (!ConfigManager.getInstance().isStandardSize() && GTConfig.instance().accountStatus == 2) {
                String titleText = MainApplication.getAppString(R.string.deposit_index_retrun_title_for_bsize);
                title = new SpannableString(titleText);
                String keyText = MainApplication.getAppString(R.string.deposit_index_retrun_key_for_bsize);
                int start = titleText.indexOf(keyText);
                title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E24C3D)), start,
                        keyText.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                title = new SpannableString(MainApplication.getAppString(R.string.deposit_index_retrun_title));
            }
            String firstButton = MainApplication.getAppString(R.string.deposit_index_retrun_btn_1);
            String secondButton = MainApplication.getAppString(R.string.deposit_index_retrun_btn_2);
            returnDialog = new ui.dialog.ActionDialog(hostActivity, title, firstButton, secondButton);
            returnDialog.setCancelable(false);
            returnDialog.setCanceledOnTouchOutside(false);
            returnDialog.setListener(new DialogClickListener() {
                @Override
                public void onClick(int which) {
                    onReturnDialogClick(which);
                }
            });
        }
        if (returnDialog != null) {
            returnDialog.show();
        }
        returnDialog.setOnDismissListener(this::onReturnDialogDismiss);
    }

}
