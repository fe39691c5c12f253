package coupon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import nor.volunteer.venture.married.OurselvesTool;

// The coupon list adapter that the coupon record page fills.
@RunWith(RobolectricTestRunner.class)
public class CouponAdapterTest {

    private static OurselvesTool.DataBeanX.DataBean coupon(int id) {
        OurselvesTool.DataBeanX.DataBean bean = new OurselvesTool.DataBeanX.DataBean();
        bean.couponId = id;
        return bean;
    }

    @Test
    public void theListGivenAtStartCanBeSetAgainAfterItGrew() {
        List<OurselvesTool.DataBeanX.DataBean> coupons = new ArrayList<>();
        coupons.add(coupon(1));
        coupons.add(coupon(2));
        CouponAdapter adapter = new CouponAdapter(RuntimeEnvironment.getApplication(), coupons, "");

        OurselvesTool.DataBeanX.DataBean third = coupon(3);
        coupons.add(third);
        adapter.setItems(coupons);

        assertEquals(3, adapter.getItemCount());
        assertSame(third, adapter.getItem(2));
    }
}
