package european.investigate.oppose.disappear;

import app.numeric.NumberUtils;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class FirstDepositBonusResponse extends BaseResponse {

    public DataBean data;
    public Object ext;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String title;
        public int countDownSeconds;
        public List<FirstDepositBonusListBean> firstDepositBonusList;
        public boolean weekend;


        /**
         *  获取存款金额对应的 赠金
         * @param deposit 存款金额
         * @return 赠金, 没有匹配的档位时为 0
         */

        public int findBonusValue(double deposit) {
            for (FirstDepositBonusListBean bean : firstDepositBonusList) {
                if (NumberUtils.equalsAtScale(deposit,bean.getMinPrice(),2)) {//特殊值 bean.getMinPrice()=deposit
                    return bean.getBonusVal();
                } else if (NumberUtils.greaterAtScale(deposit,bean.getMinPrice(),2)
                        && NumberUtils.lessAtScale(deposit,bean.getMaxPrice(),2) ) {
                    return bean.getBonusVal();
                } else if (bean.getMaxPrice() == 0 &&  NumberUtils.greaterAtScale(deposit,bean.getMinPrice(),2)) {// maxPrice 为 0 的档位没有上限
                    return bean.getBonusVal();
                }
            }
            return 0;
        }

        public int getCountDownSeconds() {
            return countDownSeconds;
        }



        public List<FirstDepositBonusListBean> getFirstDepositBonusList() {
            return firstDepositBonusList;
        }



        public String getTitle() {
            return title;
        }



        public static class FirstDepositBonusListBean {

            public int id;
            public String pno;
            public int minPrice;
            public int  maxPrice;
            public int bonusVal;


            public int getBonusVal() {
                return bonusVal;
            }



            public int getMaxPrice() {
                return maxPrice;
            }



            public int getMinPrice() {
                return minPrice;
            }

        }
    }
}
