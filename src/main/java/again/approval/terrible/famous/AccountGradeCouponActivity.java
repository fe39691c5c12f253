package again.approval.terrible.famous;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.RequestCallback;
import app.coupon4.CouponListAdapter;
import app.flow.BaseFlowActivity;
import app.network2.BaseRequestHelper;
import app.strings.StringDecoder;
import hyh.ph.bn.R;
import nor.volunteer.venture.married.CouponListResponse;
import widget.common.DialogClickListener;

/**
 * The coupon screen of an account grade that ActivityManager.ShowAccountGradeCouponActivity opens with the product id
 * and the grade: it lists the coupons of that grade as the server answers them, with the claims left (obtainCount).
 */
public class AccountGradeCouponActivity extends BaseFlowActivity {
    public int cid;
    public int grade;
    public RecyclerView listView;
    public CouponListAdapter adapter;

    @Override
    public int getLayoutView() {
        return R.layout.activity_account_grade_coupon;
    }

    @Override
    public void initLayoutView() {
        listView = (RecyclerView) findViewById(R.id.list_view);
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
        adapter = new CouponListAdapter(this, listView, cid, grade);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    @Override
    public void onPageReady() {
        requestCoupons();
    }

    public final void requestCoupons() {
        pageHelper.requestGradeCoupons(cid, grade, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    CouponListResponse coupons = BaseRequestHelper.gson.fromJson(data.toString(), CouponListResponse.class);
                    adapter.setRemaining(coupons.getData().getObtainCount());
                    adapter.setItems(coupons.getData().getData());
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                showToastPopWindow(errorMsg);
            }
        });
    }
}
