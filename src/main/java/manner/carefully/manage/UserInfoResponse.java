package manner.carefully.manage;

import sea.scared.luck.city.BaseResponse;

public class UserInfoResponse  extends BaseResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public CustInfoBean custInfo;
        public String kycLevel;
        public String verCode;
        public String verKey;
        public String password;
        public String username;
        public String mobilePrefix;

        public CustInfoBean getCustInfo() {
            return custInfo;
        }

        public static class CustInfoBean {

            public String ID;
            public String GTS2_CUSTOMER_ID;
            public String LOGINNAME;
            public String PASSWORD;
            public String ENCRYPTED_PASSWORD;
            public String CUSTOMER_TYPE;
            public String ENCODE_PASSWORD_TYPE;
            public String CUSTOMER_GROUP_ID;
            public String FAIL_LOGIN_COUNT;
            public String TITLE;
            public String COUNTRY;
            public String CHINESE_NAME;
            public String ENGLISH_FIRST_NAME;
            public String ENGLISH_LAST_NAME;
            public String address;
            public String postalCode;
            public String countryOther;
            public String province;
            public String CREATE_USER;
            public String CREATE_TIME;
            public String UPDATE_USER;
            public String UPDATE_DATE;
            public String LAST_LOGIN_TIME;
            public String LAST_LOGIN_IP;
            public String ERRORCOUNT;
            public String VERSION_NO;
            public String COMPANY_ID;
            public String EMAIL;
            public String HOME_PHONE_PREFIX;
            public String HOME_PHONE;
            public String MOBILE_PHONE_PREFIX;
            public String MOBILE_PHONE;
            public String NICKNAME;
            public String MAX_CREDIT_COUNT;
            public String OPEN_FROM;
            public String AGENT_CODE;
            public String CUSTOMER_CATEGORY;
            public String GOLDEN_COMMENT;
            public String DEFAULT_PAYMENT_METHOD_SWITCH;
            public String REMARK;
            public String IS_DEMO;
            public String KYC_UPDATE_TIME;
            public String NATIONALITY;
            public String FOREIGN_ID;
            public String OPEN_CUSTOMER_DATE;
            public String ID_DOCUMENT;
            public String ID_DOCUMENT_OTHER;
            public String ID_DOCUMENT_NUMBER;
            public String ID_DOCUMENT_NUMBER_MD5;
            public String DATE_OF_BIRTH;
            public String EMAIL_SERVICE;
            public String MOBILE_PHONE_REG_LOCATION;
            public String CRS_SUBMIT_STATUS;
            public String VERIFY_METHOD;
            public String ADDRESS_CONSISTENT;
            public String FIRST_OPEN_PLATFORM;
            public String FIRST_ACTIVE_PLATFORM;
            public String OPEN_PLATFORM;
            public String I_AM_US_CITIZEN;
            public String I_AM_NOT_AMERICAN;
            public String I_BORN_IN_US;
            public String OPEN_IP;
            public String FIRST_ACTIVE_ACCOUNT_NO;
            public String FIRST_DEPOSIT_GTS2_ACCOUNT_ID;
            public String FIRST_DEPOSIT_PLATFORM;
            public String FIRST_DEPOSIT_DATE;
            public String FIRST_ACTIVE_DATE;
            public String FIRST_WITHDRAW_PLATFORM;
            public String FIRST_WITHDRAW_DATE;
            public String FIRST_WITHDRAW_GTS2_ACCOUNT_ID;
            public String IS_AGREEMENT;
            public String RELATED_CUSTOMER_UUID;
            public String IS_MIGRATE_DATA;
            public String VERIFICATION_STATUS_OF_THREE_ELEMENTS;
            public String INFORMATION_FROM;
            public String CREATE_DATE;
            public String CREATE_IP;
            public String MANUAL_REMARK;
            public String UPDATE_IP;
            public String CUSTOMER_NUMBER;
            public String ADDRESS;
            public String PAY_SWITCH_SEQ_EXPIRY_DATE;
            public String PAY_SWITCH_SEQ_TAG_CODE;
            public String PAY_SWITCH_FLOW_EXPIRY_DATE;
            public String PAY_SWITCH_FLOW_TAG_CODE;
            public String COUNTRY_OTHER;
            public String ID_DOCUMENT_COUNTRY;
            public String ID_DOCUMENT_COUNTRY_OTHER;
            public String ID_REG_LOCATION;
            public String IP_REG_LOCATION;
            public String MARK;
            public String MIGRATE_TYPE;
            public String NATIONALITY_OTHER;
            public String POSTAL_CODE;
            public String PROVINCE;
            public String SUCCESS_LOGIN_COUNT;
            public boolean addressConsistent;
            public String agentCode;
            public String chineseName;
            public int companyId;
            public String country;
            public String createTime;
            public String customerCategory;
            public int customerNumber;
            public String dateOfBirth;
            public String email;
            public String englishFirstName;
            public String englishLastName;
            public String firstOpenPlatform;
            public int gts2CustomerId;
            public String homePhone;
            public String homePhonePrefix;
            public int id;
            public String idDocument;
            public String idDocumentCountry;
            public String idDocumentCountryOther;
            public IdDocumentNumberBean idDocumentNumber;
            public String idDocumentNumberMd5;
            public String idDocumentOther;
            public String informationFrom;
            public String lastLoginIp;
            public String lastLoginTime;
            public String loginname;
            public String mobilePhone;
            public String mobilePhonePrefix;
            public String nationality;
            public String nationalityOther;
            public String openPlatform;
            public String password;
            public String title;
            public String verificationStatusOfThreeElements;

            public String getChineseName() {
                return chineseName;
            }

            public String getEmail() {
                return email;
            }

            public IdDocumentNumberBean getIdDocumentNumber() {
                return idDocumentNumber;
            }

            public static class IdDocumentNumberBean {

                public EncoderBean encoder;
                public String encrypted;
                public String mask;
                public String value;

                public String getValue() {
                    return value;
                }

                public static class EncoderBean {
                }
            }
        }
    }
}
