package nor.surprise.wood.emergency;

import sea.scared.luck.city.BaseResponse;

/** The server's answer about the user's risk assessment: whether it was done and its score. */
public class RiskResponse extends BaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public boolean assessed;
        public int result;

        public boolean isAssessed() {
            return assessed;
        }

        public int getResult() {
            return result;
        }
    }
}
