package manner.spiritual.politically.neither;

import sea.scared.luck.city.BaseResponse;

public class CouponDetailResponse extends BaseResponse{

    public DataBean data;
    public Object ext;

    public DataBean getData() {
        return data;
    }
    public static class DataBean {

        public int couponId;
        public String couponName;
        public String discountType;
        public String discountAmount;
        public String symbolDisplay;
        public String subTitle;
        public String percentVal;
        public String percentMaxAmount;
        public Object limitedPaymentGatewayId;
        public String description;
        public String startDate;
        public String endDate;
        public String status;
        public String discountMethod;
        public String couponType;
        public String unlockAmount;
        public String conditionAmount;
        public int tradeEpxire;
        public String receiveStatus;
        public boolean expireStatus;

        public int getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getDiscountType() {
            return discountType;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getSymbolDisplay() {
            return symbolDisplay;
        }

        public String getPercentVal() {
            return percentVal;
        }

        public Object getLimitedPaymentGatewayId() {
            return limitedPaymentGatewayId;
        }

        public String getDescription() {
            return description;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStatus() {
            return status;
        }

        public String getDiscountMethod() {
            return discountMethod;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getUnlockAmount() {
            return unlockAmount;
        }

        public int getTradeEpxire() {
            return tradeEpxire;
        }

        public boolean isExpireStatus() {
            return expireStatus;
        }
    }

}
