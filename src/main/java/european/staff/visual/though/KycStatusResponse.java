package european.staff.visual.though;

import sea.scared.luck.city.BaseResponse;

public class KycStatusResponse extends BaseResponse {

    public Object ext;
    public DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {


        public String EMAIL;
        public String KYC1;
        public String KYC1_EMAIL;
        public String KYC2_BANK;
        public String KYC2_IDCARD;

        public String getEmail() {
            return EMAIL;
        }

        public String getKyc1() {
            return KYC1;
        }

        public String getKyc1Email() {
            return KYC1_EMAIL;
        }

        public String getKyc2Bank() {
            return KYC2_BANK;
        }

        public String getKyc2Idcard() {
            return KYC2_IDCARD;
        }


    }
}
