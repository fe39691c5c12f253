package manner.college.grocery.food;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class  PointRecordResponse extends BaseResponse {

    public DataBeanX data;
    public Object ext;
    public DataBeanX getData() {
        return data;
    }
    public static class DataBeanX {
        public int totalExpenditure;
        public int totalIncome;
        public int pageNo;
        public int totalPage;
        public int pageSize;
        public int total;
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotalExpenditure() {
            return totalExpenditure;
        }

        public int getTotalIncome() {
            return totalIncome;
        }

        public static class DataBean {

            public int gts2AccountId;
            public String remark;
            public String accountNo;
            public int id;
            public int gts2CustomerId;
            public int profit;
            public int scoreSrc;
            public int scoreDst;
            public String refNo;
            public int scoreType;
            public String taskName;
            public String createDate;

            public String getCreateDate() {
                return createDate;
            }

            public int getProfit() {
                return profit;
            }

            public int getScoreDst() {
                return scoreDst;
            }

            public int getScoreSrc() {
                return scoreSrc;
            }

            public int getScoreType() {
                return scoreType;
            }

            public String getTaskName() {
                return taskName;
            }

        }

    }


}
