package again.approval.terrible.famous;

import app.base4.BaseActivity;
import app.strings.StringDecoder;
import hyh.ph.bn.R;
import widget.common.DialogClickListener;

/**
 * The coupon screen of an account grade that ActivityManager.ShowAccountGradeCouponActivity opens with the product id and the grade.
 */
public class AccountGradeCouponActivity extends BaseActivity {
    public int cid;
    public int grade;

    @Override
    public int getLayoutView() {
        return R.layout.activity_account_grade_coupon;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.title_left_btn) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initViewData() {
        cid = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        grade = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
    }
}
