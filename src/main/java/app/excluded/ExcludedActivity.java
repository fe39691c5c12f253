package app.excluded;

import app.base4.BaseActivity;

/**
 * A screen on which the coupon dialog shows no coupon ({@code coupon.CouponDialog.bindData} returns at once there).
 */
public abstract class ExcludedActivity extends BaseActivity {
}
