package european.emphasize.veteran.exposure;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class CoinListResponse extends BaseResponse {
    public List<Data> data;
    public Object ext;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        public String coinName;
        public String coinType;
        public int companyId;
        public boolean createDate;
        public boolean createIp;
        public boolean createUser;
        public boolean deleted;
        public boolean enableDeposit;
        public boolean enableWithdraw;
        public int id;
        public boolean updateDate;
        public boolean updateIp;
        public boolean updateUser;
        public String validRegex;
        public int versionNo;
        public String walletSource;

        public String getCoinName() {
            return coinName;
        }

        public String getCoinType() {
            return coinType;
        }
    }
}
