package tissue.income.producer.only;

import again.one.shelter.ProteinLocate;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.callback.ResultCallback;
import app.config2.RequestCallback;
import coupon4.CouponDialog;
import app.device2.DeviceUtils;
import app.strings.StringDecoder;
import util2.StringUtils;
import widget.common.DialogClickListener;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import com.google.gson.internal.LinkedTreeMap;
import com.gyf.barlibrary.ImmersionBar;
import com.libs.base.AppActivities;

import hyh.ph.bn.R;

import manner.spiritual.politically.neither.CouponDetailResponse;

import sea.cash.often.distinct.MainApplication;

public class CouponDetailsActivity extends BaseActivity {
    public final String tag = StringDecoder.decode("", "");

    public TextView couponValueView;
    public TextView couponNameView;
    public TextView couponTypeView;
    public View statusView;
    public TextView timeView, time2View;
    public TextView productHintView;
    public TextView typeHintView;
    public TextView idView;
    public TextView payView;
    public TextView contentView;

    public View useCouponLayout;
    public TextView useCouponTitle;
    public SeekBar stepSeekBar;
    public TextView signInButton;

    public AccountApi couponApi;

    public int couponId = 0;
    public String couponCategory = "";
    public String couponMode = "";
    public String couponAmount = "";
    public boolean cancelled = false;
    public int entryType = 0;

    @Override
    public void initLayoutView() {
        couponId = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        entryType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);

        mTitleBar = (ProteinLocate) findViewById(R.id.common_title_bar);
        couponValueView = findViewById(R.id.tv_details_coupon_value);

        if (GTConfig.instance().typefaceMedium != null) {
            couponValueView.setTypeface(GTConfig.instance().typefaceMedium);
        }

        couponNameView = findViewById(R.id.tv_details_coupon_name);
        couponTypeView = findViewById(R.id.tv_details_coupon_type);
        statusView = findViewById(R.id.statu_view_height);
        timeView = findViewById(R.id.tv_details_coupon_time);
        time2View = findViewById(R.id.tv_details_coupon_time2);
        productHintView = findViewById(R.id.tv_details_coupon_product_hint);
        typeHintView = findViewById(R.id.tv_details_coupon_type_hint);
        idView = findViewById(R.id.tv_details_coupon_id);
        payView = findViewById(R.id.tv_details_coupon_pay);
        contentView = findViewById(R.id.tv_details_coupon_content);

        useCouponLayout = findViewById(R.id.use_coupon_layout);
        useCouponTitle = findViewById(R.id.use_coupon_title);
        stepSeekBar = findViewById(R.id.coupon_step_seek);
        stepSeekBar.setEnabled(false);
        signInButton = findViewById(R.id.sign_in_button);

        mTitleBar.setAppTitle(MainApplication.getAppString(R.string.rulesofuse));
        mTitleBar.titleView.setTextColor(getResources().getColor(R.color.color_e));
        mTitleBar.setLeftResource(R.mipmap.a_nav_back_white, 0);
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onBtnClick(int vid) {
                if (vid == R.id.title_left_btn) {
                    CouponDetailsActivity.this.finishWithResult();
                }
            }
        });

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CouponDetailsActivity.this.couponCategory.equals(StringDecoder.decode("", ""))) {
                    ActivityManager.showDeposit(CouponDetailsActivity.this.mContext, 0.0, StringDecoder.decode("", ""));
                } else if (CouponDetailsActivity.this.couponCategory.equals(StringDecoder.decode("", ""))) {
                    couponApi.fetchItem(couponId, new RequestCallback() {
                        @Override
                        public void onSuccess(final Object respText) {
                            CouponDetailsActivity.this.showTradeDialog(CouponDetailsActivity.this.couponCategory);
                            RxBus.getInstance().postSticky(StringDecoder.decode("", ""), true);
                        }

                        @Override
                        public void onFailure(String errCode, String errMsg) {
                            CouponDetailsActivity.this.showToastPopWindow(errMsg);
                        }
                    });
                }
            }
        });
        //沉浸式
        ImmersionBar.with(mContext).statusBarDarkFont(false)
                .transparentStatusBar()//透明色
                .init();
        //调整状态栏
        adjustStatusBarHeight();
    }

    @Override
    public void initViewData() {
        couponApi = new AccountApi(mContext);
        couponApi.refreshWithListener(new ResultCallback() {
            @Override
            public void onResult(int result, String msg) {
            }

            @Override
            public void onError(int code) {
                CouponDetailsActivity.this.loadCouponDetail();
            }
        });
    }


    @Override
    public int getLayoutView() {
        return R.layout.activity_coupon_details;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        return true;
    }

    public final void finishWithResult() {
        if (cancelled)
            setResult(211);
        finish();
    }

    public void loadCouponDetail() {
        if (couponApi == null)
            return;
        couponApi.fetchCount(couponId, new RequestCallback() {
            @Override
            public void onSuccess(final Object respText) {
                try {
                    CouponDetailsActivity.this.bindCoupon(CouponDetailsActivity.this.gson.fromJson(respText.toString(), CouponDetailResponse.class));
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
            }
        });
    }

    public final void adjustStatusBarHeight() {
        ViewGroup.LayoutParams l = statusView.getLayoutParams();
        l.height = DeviceUtils.getInstance().getStatusBarHeight(statusView);
        statusView.setLayoutParams(l);
    }

    public final void bindCoupon(CouponDetailResponse coupon) {
        couponCategory = coupon.getData().getCouponType();
        couponNameView.setText(coupon.getData().getCouponName() + "");
        couponMode = coupon.getData().getDiscountMethod();
        if (couponCategory.equals(StringDecoder.decode("", ""))) {
            couponTypeView.setText(MainApplication.getAppString(R.string.coupon_type_deposit));

            useCouponLayout.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);

            if (coupon.getData().getDiscountType().equals(StringDecoder.decode("", ""))) {
                String amount = coupon.getData().getDiscountAmount();
                SpannableStringBuilder sp = new SpannableStringBuilder(StringDecoder.decode("", "") + amount);
                if (amount.length() > 4) {
                    couponValueView.setTextSize(40f);
                    sp.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    sp.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                couponValueView.setText(sp);

            } else if (coupon.getData().getDiscountType().equals(StringDecoder.decode("", ""))) {
                String rate = coupon.getData().getPercentVal();
                SpannableStringBuilder sp = new SpannableStringBuilder(rate + StringDecoder.decode("", ""));

                if (rate.length() > 4) {
                    couponValueView.setTextSize(40f);
                    sp.setSpan(new AbsoluteSizeSpan(20, true), rate.length(), rate.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    sp.setSpan(new AbsoluteSizeSpan(24, true), rate.length(), rate.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                couponValueView.setText(sp);

            }

            if (couponMode.equals(StringDecoder.decode("", ""))) {
                typeHintView.setText(
                        Html.fromHtml(StringDecoder.decode("", "")
                                + MainApplication.getAppString(R.string.coupon_type_p) +
                                StringDecoder.decode("", "")
                                + MainApplication.getAppString(R.string.deductible_bond) + StringDecoder.decode("", "")));
            } else if (couponMode.equals(StringDecoder.decode("", ""))) {
                typeHintView.setText(
                        Html.fromHtml(StringDecoder.decode("", "")
                                + MainApplication.getAppString(R.string.coupon_type_p) +
                                StringDecoder.decode("", "")
                                + MainApplication.getAppString(R.string.cash_coupon) + StringDecoder.decode("", "")));
            }

            if (coupon.getData().getLimitedPaymentGatewayId() == null) {
                payView.setText(
                        Html.fromHtml(StringDecoder.decode("", "")
                                + MainApplication.getAppString(R.string.coupon_pay_) +
                                StringDecoder.decode("", "")
                                + MainApplication.getAppString(R.string.coupon_pay_all) + StringDecoder.decode("", "")));
            } else {
                Object arrObj = coupon.getData().getLimitedPaymentGatewayId();
                if (arrObj instanceof LinkedTreeMap) {
                    LinkedTreeMap<Object, Object> temp = (LinkedTreeMap<Object, Object>) arrObj;
                    if (temp.size() < 1) {
                        payView.setText(
                                Html.fromHtml(StringDecoder.decode("", "")
                                        + MainApplication.getAppString(R.string.coupon_pay_) +
                                        StringDecoder.decode("", "")
                                        + MainApplication.getAppString(R.string.coupon_pay_all) + StringDecoder.decode("", "")));
                    } else {
                        String tz = "";
                        for (Object key : temp.keySet()) {
                            Object value = temp.get(key);
                            if (TextUtils.isEmpty(tz)) {
                                tz += value;
                            } else {
                                tz += StringDecoder.decode("", "") + value;
                            }
                        }

                        payView.setText(
                                Html.fromHtml(StringDecoder.decode("", "")
                                        + MainApplication.getAppString(R.string.coupon_pay_) +
                                        StringDecoder.decode("", "")
                                        + tz + StringDecoder.decode("", "")));
                    }
                }

            }
            payView.setVisibility(View.VISIBLE);
        } else if (couponCategory.equals(StringDecoder.decode("", ""))) {
            couponTypeView.setText(MainApplication.getAppString(R.string.coupon_type_trade));

            couponAmount = coupon.getData().getDiscountAmount();
            SpannableStringBuilder sp = new SpannableStringBuilder(StringDecoder.decode("", "") + couponAmount);

            if (couponAmount.length() > 4) {
                couponValueView.setTextSize(40f);
                sp.setSpan(new AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                sp.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            couponValueView.setText(sp);


            payView.setVisibility(View.GONE);

            productHintView.setVisibility(View.VISIBLE);
            productHintView.setText(
                    Html.fromHtml(StringDecoder.decode("", "")
                            + MainApplication.getAppString(R.string.coupon_type_) +
                            StringDecoder.decode("", "") + coupon.getData().getSymbolDisplay() + StringDecoder.decode("", "")));

            typeHintView.setText(
                    Html.fromHtml(StringDecoder.decode("", "")
                            + MainApplication.getAppString(R.string.coupon_type_p) +
                            StringDecoder.decode("", "")
                            + MainApplication.getAppString(R.string.coupon_trade) + StringDecoder.decode("", "")));

            time2View.setText(
                    Html.fromHtml(StringDecoder.decode("", "")
                            + MainApplication.getAppString(R.string.coupon_trade_time) +
                            StringDecoder.decode("", "") + coupon.getData().getTradeEpxire() + StringDecoder.decode("", "")));
            time2View.setVisibility(View.VISIBLE);

            if (coupon.getData().getStatus().equals(StringDecoder.decode("", ""))
                    && !coupon.getData().isExpireStatus()) {
                useCouponLayout.setVisibility(View.VISIBLE);
                signInButton.setVisibility(View.GONE);

                String total = coupon.getData().getDiscountAmount();
                String remain = coupon.getData().getUnlockAmount();
                String progress = remain + StringDecoder.decode("", "") + total;
                useCouponTitle.setText(MainApplication.getAppString(R.string.position_coupon_step, progress));

                if (!TextUtils.isEmpty(total) && !TextUtils.isEmpty(remain) && !remain.equals(StringDecoder.decode("", ""))) {
                    if (StringUtils.toFloat(remain) == StringUtils.toFloat(total)) {
                        stepSeekBar.setProgress(100);
                    } else {
                        float percent = StringUtils.toFloat(remain) * 100f / StringUtils.toFloat(total);
                        //不足1%时按1%显示
                        if (percent > 0f && percent < 1f) {
                            stepSeekBar.setProgress(1);
                        } else {
                            stepSeekBar.setProgress((int) percent);
                        }
                    }
                } else {
                    stepSeekBar.setProgress(0);
                }

            } else {
                useCouponLayout.setVisibility(View.GONE);
                signInButton.setVisibility(View.VISIBLE);
            }
        }

        timeView.setText(
                Html.fromHtml(StringDecoder.decode("", "")
                        + MainApplication.getAppString(R.string.coupon_time) +
                        StringDecoder.decode("", "") + coupon.getData().getStartDate() + StringDecoder.decode("", "")
                        + coupon.getData().getEndDate() + StringDecoder.decode("", "")));

        idView.setText(
                Html.fromHtml(StringDecoder.decode("", "")
                        + MainApplication.getAppString(R.string.coupon_id_) +
                        StringDecoder.decode("", "") + coupon.getData().getCouponId() + StringDecoder.decode("", "")));


        contentView.setText(coupon.getData().getDescription());
        String status = coupon.getData().getStatus();
        if (status.equals(StringDecoder.decode("", ""))) {
            signInButton.setText(MainApplication.getAppString(R.string.must_use));
            signInButton.setClickable(true);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg);
        } else if (status.equals(StringDecoder.decode("", ""))) {
            if (coupon.getData().isExpireStatus()) {
                signInButton.setText(MainApplication.getAppString(R.string.invalid));
            } else {
                signInButton.setText(MainApplication.getAppString(R.string.used));
            }
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        } else if (status.equals(StringDecoder.decode("", ""))) {
            signInButton.setText(MainApplication.getAppString(R.string.expired));
            signInButton.setClickable(false);
            signInButton.setBackgroundResource(R.drawable.common_big_btn_bg_untext);
        }
    }

    public CouponDialog confirmDialog = null;

    public final void showTradeDialog(String displayCat) {
        if (confirmDialog == null) {
            confirmDialog = new CouponDialog(this.mContext,
                    (dialog, id) -> onDialogClick(dialog, id));
            confirmDialog.setCancelable(false);
            confirmDialog.setCanceledOnTouchOutside(true);
        }

        confirmDialog.setMoneyText(
                StringDecoder.decode("", "") + couponAmount,
                MainApplication.getAppString(R.string.coupon_trade));

        Activity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
        if (activity != null) {
            if (!(activity.isFinishing()) && !(confirmDialog.isShowing()))
                confirmDialog.show();
        }

    }


    private void onDialogClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        if (id == R.id.btn_cancel) { //点击了取消
            cancelled = true;
            CouponDetailsActivity.this.loadCouponDetail();
        } else if (id == R.id.btn_sure) { //点击了确定
            ActivityManager.showMainTabTop(mContext, StringDecoder.decode("", ""), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (confirmDialog != null) {
            confirmDialog.cancel();
            confirmDialog = null;
        }
    }
}
