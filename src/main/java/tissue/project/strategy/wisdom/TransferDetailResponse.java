package tissue.project.strategy.wisdom;

import java.util.List;

/**
 * The server's answer to the transfer-settings history: one page of changes, each with the old and the new values.
 */
public class TransferDetailResponse {

    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * Getters return the fields exactly as stored, so a missing page or list comes back as null.
     */
    public static class DataBeanX {
        public List<DataBean> dataList;

        public List<DataBean> getDataList() {
            return dataList;
        }

        /**
         * Each entry pairs a current value with its previous* counterpart. Percentages and limits
         * are kept as strings as received. status and previousStatus are ints, which Java sets to
         * 0 when never assigned.
         */
        public static class DataBean {
            public String triggerPercentage;
            public String previousTriggerPercentage;
            public String transferPercentage;
            public String previousTransferPercentage;
            public String dailyTransferUpperLimit;
            public String previousDailyTransferUpperLimit;
            public int status;
            public int previousStatus;
            public String updateDate;

            public String getTriggerPercentage() {
                return triggerPercentage;
            }

            public String getPreviousTriggerPercentage() {
                return previousTriggerPercentage;
            }

            public String getTransferPercentage() {
                return transferPercentage;
            }

            public String getPreviousTransferPercentage() {
                return previousTransferPercentage;
            }

            public String getDailyTransferUpperLimit() {
                return dailyTransferUpperLimit;
            }

            public String getPreviousDailyTransferUpperLimit() {
                return previousDailyTransferUpperLimit;
            }

            public int getStatus() {
                return status;
            }

            public int getPreviousStatus() {
                return previousStatus;
            }

            public String getUpdateDate() {
                return updateDate;
            }
        }
    }
}
