package client.module.transfer.model;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class TransferConfigResponse extends BaseResponse {

    public DataBeanX data;
    public ExtBean ext;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        public int total;
        public int pageNo;
        public int pageSize;
        public int totalPage;
        public List<DataBean> data;

        public List<DataBean> getDataList() {
            return data;
        }

        public static class DataBean {

            public String transferPercentage;
            public String triggerPercentage;
            public String dailyTransferUpperLimit;
            public String previousTriggerPercentage;
            public String previousTransferPercentage;
            public String previousDailyTransferUpperLimit;
            public String createDate;
            public String updateDate;
            public String currency;
            public int previousStatus;
            public int status;

            public String getDailyTransferUpperLimit() {
                return dailyTransferUpperLimit;
            }

            public String getPreviousDailyTransferUpperLimit() {
                return previousDailyTransferUpperLimit;
            }


            public int getPreviousStatus() {
                return previousStatus;
            }

            public String getPreviousTransferPercentage() {
                return previousTransferPercentage;
            }

            public String getPreviousTriggerPercentage() {
                return previousTriggerPercentage;
            }

            public int getStatus() {
                return status;
            }

            public String getTransferPercentage() {
                return transferPercentage;
            }

            public String getTriggerPercentage() {
                return triggerPercentage;
            }

            public String getUpdateDate() {
                return updateDate;
            }
        }
    }

    public static class ExtBean {
    }
}
