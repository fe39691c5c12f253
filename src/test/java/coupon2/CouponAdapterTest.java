package coupon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import nor.volunteer.venture.married.CouponListResponse;

// The coupon list adapter that the coupon record page fills.
@RunWith(RobolectricTestRunner.class)
public class CouponAdapterTest {

    private static CouponListResponse.DataBeanX.DataBean coupon(int id) {
        CouponListResponse.DataBeanX.DataBean bean = new CouponListResponse.DataBeanX.DataBean();
        bean.couponId = id;
        return bean;
    }

    @Test
    public void theListGivenAtStartCanBeSetAgainAfterItGrew() {
        List<CouponListResponse.DataBeanX.DataBean> coupons = new ArrayList<>();
        coupons.add(coupon(1));
        coupons.add(coupon(2));
        CouponAdapter adapter = new CouponAdapter(RuntimeEnvironment.getApplication(), coupons, "");

        CouponListResponse.DataBeanX.DataBean third = coupon(3);
        coupons.add(third);
        adapter.setItems(coupons);

        assertEquals(3, adapter.getItemCount());
        assertSame(third, adapter.getItem(2));
    }
}
