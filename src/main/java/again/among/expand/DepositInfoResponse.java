package again.among.expand;

import sea.scared.luck.city.BaseResponse;

public class DepositInfoResponse extends BaseResponse {

    public Data data;
    public Object ext;

    public static class Data {

        public double discountAmount;

        public double payAmount;

        public String pno;

        public String proposalDate;

        public String createDate;

        public int couponId;

        public int paySwitchSeqId;

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public String getPno() {
            return pno;
        }
    }

    public Data getData() {
        return data;
    }
}
