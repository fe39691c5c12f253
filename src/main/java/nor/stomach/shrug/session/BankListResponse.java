package nor.stomach.shrug.session;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class BankListResponse extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public static class DataBean {
        public List<BankListBean> bankList;
        public List<BankProposalListBean> bankProposalList;

        public List<BankListBean> getBankList() {
            return this.bankList;
        }

        public List<BankProposalListBean> getBankProposalList() {
            return this.bankProposalList;
        }

        public static class BankListBean {
            public String bank;
            public String bankAccountName;
            public Object bankAccountNumber;
            public String bankAccountNumberMd5;
            public BankAccountNumberXBean bankAccountNumberX;
            public String bankAccountType;
            public String bankAddress;
            public String bankBranch;
            public String bankCity;
            public Object bankCityCode;
            public String bankCountry;
            public Object bankCountryCode;
            public String bankCountryOther;
            public String bankCurrency;
            public String bankFileStatus;
            public Object bankName;
            public int bankOrder;
            public String bankOther;
            public String bankPayMethod;
            public String bankProvince;
            public Object bankProvinceCode;
            public String bankVerificationStatusOfFourElements;
            public int companyId;
            public String createDate;
            public String createIp;
            public String createUser;
            public int customerNumber;
            public int id;
            public String internationalRemittanceCode;
            public String updateDate;
            public String updateIp;
            public String updateUser;
            public int versionNo;

            public String getBank() {
                return this.bank;
            }

            public String getBankAccountName() {
                return this.bankAccountName;
            }

            public Object getBankAccountNumber() {
                return this.bankAccountNumber;
            }

            public String getBankFileStatus() {
                return this.bankFileStatus;
            }

            public Object getBankName() {
                return this.bankName;
            }

            public int getBankOrder() {
                return this.bankOrder;
            }

            public int getId() {
                return this.id;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public void setBankAccountNumber(Object bankAccountNumber) {
                this.bankAccountNumber = bankAccountNumber;
            }

            public void setBankFileStatus(String bankFileStatus) {
                this.bankFileStatus = bankFileStatus;
            }

            public void setBankName(Object bankName) {
                this.bankName = bankName;
            }

            public void setBankOrder(int bankOrder) {
                this.bankOrder = bankOrder;
            }

            public static class BankAccountNumberXBean {
                public Object encrypted;
                public Object mask;
                public Object value;
            }
        }

        public static class BankProposalListBean {
            public String bank;
            public String bankAccountName;
            public String bankAccountNumber;
            public String bankAccountNumberMd5;
            public BankAccountNumberXBeanX bankAccountNumberX;
            public String bankAccountType;
            public String bankAddress;
            public String bankBranch;
            public String bankCity;
            public Object bankCityCode;
            public String bankCountry;
            public Object bankCountryCode;
            public String bankCountryOther;
            public String bankCurrency;
            public Object bankName;
            public int bankOrder;
            public String bankOther;
            public String bankPayMethod;
            public String bankProvince;
            public Object bankProvinceCode;
            public String bankVerificationStatusOfFourElements;
            public int companyId;
            public String createDate;
            public String createIp;
            public String createUser;
            public int customerNumber;
            public int id;
            public String internationalRemittanceCode;
            public String updateDate;
            public String updateIp;
            public String updateUser;
            public int versionNo;

            public String getBank() {
                return this.bank;
            }

            public String getBankAccountName() {
                return this.bankAccountName;
            }

            public String getBankAccountNumber() {
                return this.bankAccountNumber;
            }

            public int getId() {
                return this.id;
            }

            public static class BankAccountNumberXBeanX {
                public Object encrypted;
                public Object mask;
                public String value;
            }
        }
    }
}
