package nor.volunteer.venture.married;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

import hyh.ph.bn.R;

import java.util.List;

import app.strings.StringDecoder;
import sea.cash.often.distinct.MainApplication;
import sea.scared.luck.city.BaseResponse;

public class CouponListResponse extends BaseResponse {
    public DataBeanX data;
    public Object ext;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        public int pageSize;
        public int pageNo;
        public int total;
        public int totalPage;

        public int unusedCount;
        public int obtainCount;
        public int usedCount;
        public int overtimeCount;

        public List<DataBean> data;

        public static class DataBean {

            public int couponId;//优惠券ID
            public String couponName;//名称

            public String endDate;
            public String subTitle;
            public String couponType;
            public String discountMethod;

            public String receiveStatus;//领取状态
            public boolean expireStatus;//是否已过期

            public String description;//详细描述
            public String discountType;//折扣类型
            public String conditionAmount;//金额条件
            public String discountAmount;//面额
            public String percentVal;//百分比值
            public String percentMaxAmount;//百分比的最大折扣金额
            public Object limitedPaymentGatewayId;//限制支付渠道 key：渠道ID value：渠道名称


            public String getPaymentGatewayText() {
                if (limitedPaymentGatewayId == null) {
                    return MainApplication.getAppString(R.string.coupon_pay_all);
                }

                String paymentGatewayContent = "";
                if (limitedPaymentGatewayId instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> paymentGateway = (LinkedTreeMap<String, Object>) limitedPaymentGatewayId;
                    for (String key : paymentGateway.keySet()) {
                        Object value = paymentGateway.get(key);
                        //value->渠道名称
                        // key->渠道ID
                        if (TextUtils.isEmpty(paymentGatewayContent)) {
                            paymentGatewayContent += value;
                        } else {
                            paymentGatewayContent += StringDecoder.decode("", "") + value;
                        }
                    }
                }

                return TextUtils.isEmpty(paymentGatewayContent) ? MainApplication.getAppString(R.string.coupon_pay_all) : paymentGatewayContent;
            }

            public boolean isGatewayAvailable(int gatewayId) {
                if (limitedPaymentGatewayId == null) {
                    return true;
                }
                if (limitedPaymentGatewayId instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> paymentGateway = (LinkedTreeMap<String, Object>) limitedPaymentGatewayId;
                    if (paymentGateway.isEmpty()) {
                        return true;
                    }
                    for (String key : paymentGateway.keySet()) {
                        if (key.equals(String.valueOf(gatewayId))) {
                            return true;
                        }
                    }

                }

                return false;
            }

            public int getCouponId() {
                return couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getCouponType() {
                return couponType;
            }

            public String getDiscountMethod() {
                return discountMethod;
            }

            public String getReceiveStatus() {
                return receiveStatus;
            }

            public boolean isExpireStatus() {
                return expireStatus;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDiscountType() {
                return discountType;
            }

            public String getConditionAmount() {
                return conditionAmount;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getPercentVal() {
                return percentVal;
            }

            public String getPercentMaxAmount() {
                return percentMaxAmount;
            }
        }

        public int getUnusedCount() {
            return unusedCount;
        }

        public int getObtainCount() {
            return obtainCount;
        }

        public int getUsedCount() {
            return usedCount;
        }

        public int getOvertimeCount() {
            return overtimeCount;
        }

        public List<DataBean> getData() {
            return data;
        }
    }
}
