package app.data.coupon.bean;

import java.util.List;

/**
 * Answer of the coupon list request: {@code data.data} holds the user's coupons, shown by coupon3.CouponAdapter.
 */
public class CouponListBean {
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            public int couponId;
            public String couponName;
            public String couponType;
            public String description;
            public String discountAmount;
            public String discountMethod;
            public String endDate;
            public String percentVal;
            public String subTitle;

            public int getCouponId() {
                return couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getCouponType() {
                return couponType;
            }

            public String getDescription() {
                return description;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getDiscountMethod() {
                return discountMethod;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getPercentVal() {
                return percentVal;
            }

            public String getSubTitle() {
                return subTitle;
            }
        }
    }
}
