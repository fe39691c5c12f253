package am.shadow.phone.achieve;

import java.util.List;

public class RecommendAmountResponse {
    public String code;
    public String msg;
    public Object ext;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<RecommendAmountsBean> getRecommendAmounts() {
            return recommendAmounts;
        }

        public int custNo;
        public Object fixedValueDepositList;
        public Object ruleList;
        public String markedWords;

        public List<RecommendAmountsBean> recommendAmounts;

        public static class RecommendAmountsBean {
            public String gatewayAmount;
            public String grantAmount;
            public String transAmount;
            public String description;

            public String getDescription() {
                return description;
            }

            public String getGatewayAmount() {
                return gatewayAmount;
            }

            public String getGrantAmount() {
                return grantAmount;
            }
        }
    }
}
