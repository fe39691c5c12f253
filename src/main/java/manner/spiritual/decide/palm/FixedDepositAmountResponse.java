package manner.spiritual.decide.palm;

import java.util.List;

public class FixedDepositAmountResponse {

    public String code;
    public String msg;
    public Object ext;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public Object recommendAmounts;
        public String markedWords;
        public int custNo;
        public List<FixedValueDepositListBean> fixedValueDepositList;
        public List<RuleListBean> ruleList;

        public List<FixedValueDepositListBean> getFixedValueDepositList() {
            return fixedValueDepositList;
        }

        public static class FixedValueDepositListBean {

            public String defaultValue;
            public String fixedAmount;
            public ExchangedAmountBean exchangedAmount;
            public String grantAmount;
            public String description;

            public String getDescription() {
                return description;
            }

            public String getDefaultValue() {
                return defaultValue;
            }

            public ExchangedAmountBean getExchangedAmount() {
                return exchangedAmount;
            }

            public String getGrantAmount() {
                return grantAmount;
            }

            public static class ExchangedAmountBean {

                public String CNY;
                public String USDT;
                public String USD;

                public String getCNY() {
                    return CNY;
                }

                public String getUSDT() {
                    return USDT;
                }

                public String getUSD() {
                    return USD;
                }
            }
        }

        public static class RuleListBean {

            public String activeStatus;
            public String amount;
            public String gtBounds;
            public String ltBounds;
        }
    }
}
