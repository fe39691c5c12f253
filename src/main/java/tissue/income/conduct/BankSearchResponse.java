package tissue.income.conduct;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class BankSearchResponse extends BaseResponse {

    public Data data;

    public static class Data {
        public List<BankListData> bankList;
    }

    public static class BankListData {

        public String nameCN;
        public String nameTW;
        public String nameVI;
        public String html;
        public String code;
        public String nameEN;

        public String id;

        public String sort;

        public String bankCountryNationalCode;
    }
}
