package sea.cash.criminal.ready;

import sea.scared.luck.city.FashionInstructor;

public class DepositBonusResponse extends FashionInstructor {

    public Data data;
    public Object ext;

    public static class Data {
        public String title;
        public String bonus;
        public boolean weekend;
        public int countDownSeconds;
    }
}
