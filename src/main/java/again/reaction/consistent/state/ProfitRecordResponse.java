package again.reaction.consistent.state;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class ProfitRecordResponse extends BaseResponse {

    public DataBeanX data;
    public Object ext;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        public int pageNo;
        public int pageSize;
        public int total;
        public int totalPage;
        public String subTradeVolume;
        public String subProfit;
        public String subCommission;
        public String subSwap;
        public String totalTradeVolume;
        public String totalProfit;
        public String totalCommission;
        public String totalSwap;
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public String getTotalSwap() {
            return totalSwap;
        }

        public String getTotalTradeVolume() {
            return totalTradeVolume;
        }

        public static class DataBean {
            public long tradeTime;
            public String dealId;
            public String tradePrice;
            public String displayName;
            public String tradeVolume;
            public int digits;
            public int orderType;
            public String openDirection;
            public String openNo;
            public String openPrice;
            public long openTime;
            public String profit;
            public String tickNo;
            public String commission;
            public String swap;
            public String remark;

            public long getTradeTime() {
                return tradeTime;
            }

            public String getDealId() {
                return dealId;
            }

            public String getDisplayName() {
                return displayName;
            }

            public String getTradeVolume() {
                return tradeVolume;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getOpenDirection() {
                return openDirection;
            }

            public String getOpenNo() {
                return openNo;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public long getOpenTime() {
                return openTime;
            }

            public String getProfit() {
                return profit;
            }

            public String getTickNo() {
                return tickNo;
            }

            public String getSwap() {
                return swap;
            }
            public String getTradePrice() {
                return tradePrice;
            }
        }
    }
}
