package tissue.income.conduct;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class FamilyAdult extends BaseResponse {

    public Data data;

    public Object ext;

    public static class Data {

        public int custNo;


        public String markedWords;

        public List<Rule> ruleList;

        public List<FixedValueDeposit> fixedValueDepositList;

        public static class Rule {

            public String ltBounds;
            public String gtBounds;

            public String amount;

            public String activeStatus;
        }

        public static class FixedValueDeposit {


            public String fixedAmount;
            public String grantAmount;


            public String defaultValue;
        }
    }
}
