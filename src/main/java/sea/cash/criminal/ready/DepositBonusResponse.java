package sea.cash.criminal.ready;

import sea.scared.luck.city.BaseResponse;

public class DepositBonusResponse extends BaseResponse {

    public Data data;
    public Object ext;

    public static class Data {
        public String title;
        public String bonus;
        public boolean weekend;
        public int countDownSeconds;
    }
}
