package nor.surprise.wood.emergency;

import sea.scared.luck.city.BaseResponse;

public class RiskResultResponse extends BaseResponse {

    public DataBean data;
    public Object ext;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {

        public String appid;
        public String customerNo;
        public int score;
        public String riskLevel;
        public boolean tested;
        public String product;

        public String getProduct() {
            return product;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public int getScore() {
            return score;
        }

        public boolean isTested() {
            return tested;
        }

    }
}
