package again.craft.port.running;

import com.google.gson.JsonObject;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

/**
 * 充值配置数据返回
 */
public class DepositConfigResponse extends BaseResponse {

    public Data data;
    public Object ext;

    public Data getData() {
        return data;
    }


    public static class Data {

        public String accountStatus;
        public boolean isFirstDeposit;
        public String accountLevelCode;
        public double netDepositTotal;
        public int currMinAmount;
        public int minFirstDepositAmount;
        public Double currMaxAmount;
        public List<PayMap> payMap;
        public JsonObject depositRate;

        public int getCurrMinAmount() {
            return currMinAmount;
        }

        public JsonObject getDepositRate() {
            return depositRate;
        }

        public int getMinFirstDepositAmount() {
            return minFirstDepositAmount;
        }

        public boolean isFirstDeposit() {
            return isFirstDeposit;
        }

        public List<PayMap> getPayMap() {
            return payMap;
        }

        public static class PaySwitchBankMap {

            public JsonObject paySwitchBank;
            public String firstBankCode = "";//第一个银行Code
            public String firstBankName = "";//第一个银行名称
        }

        public static class PayMap {

            public int id;
            public String code;
            public int type;
            public String paymentGatewayName;
            public String channel = null;
            public String foDisplayNameTw = null;
            public String foDisplayNameCn = null;
            public String foDisplayNameEn = null;
            public String foDisplayNameVi = null;
            public String deviceType = null;// 终端Code
            public String payCurrency = null;// 币种
            public String enable = null;// 状态
            public String stimulatePaymentFlag = null;
            public String newAccountEnable = null;
            public String activateAccountEnable = null;
            public String newAccountSort = null;
            public String activateAccountSort = null;
            public String paySwitchConfigId = null;
            public String callbackUrl = null;
            public String notifyUrl = null;//通知URL
            public String foGatewayTag = null;
            public PaySwitchBankMap paySwitchBankMap = null;
            public JsonObject paymentIcon;
            public boolean needBankCode;
            public float minAmount;
            public float maxAmount;
            public String advertisement;
            public String direction = null;// 交易方向
            public String expiryMinute = null;//有效期（分钟）
            public String depositCurrency = null;// 充值币种
            public int recommendAmountSource = 0;
            public String warmReminder = null;//温馨提示
            public int showTip;// 1: show the pay tip
            public String companyId = null;
            public String deleted = null;
            public String createUser = null;
            public String createIp = null;
            public String createDate = null;
            public String updateUser = null;
            public String updateIp = null;
            public String updateDate = null;
            public String versionNo = null;
            public String scopeCurrency = null;

            public PayMap(PayMap map) {
                this.id = map.id;
                this.code = map.code;
                this.type = map.type;
                this.paymentGatewayName = map.paymentGatewayName;
                this.channel = map.channel;
                this.foDisplayNameTw = map.foDisplayNameTw;
                this.foDisplayNameCn = map.foDisplayNameCn;
                this.foDisplayNameEn = map.foDisplayNameEn;
                this.foDisplayNameVi = map.foDisplayNameVi;
                this.deviceType = map.deviceType;
                this.payCurrency = map.payCurrency;
                this.enable = map.enable;
                this.stimulatePaymentFlag = map.stimulatePaymentFlag;
                this.newAccountEnable = map.newAccountEnable;
                this.activateAccountEnable = map.activateAccountEnable;
                this.newAccountSort = map.newAccountSort;
                this.activateAccountSort = map.activateAccountSort;
                this.paySwitchConfigId = map.paySwitchConfigId;
                this.callbackUrl = map.callbackUrl;
                this.notifyUrl = map.notifyUrl;
                this.foGatewayTag = map.foGatewayTag;
                this.paymentIcon = map.paymentIcon;
                this.needBankCode = map.needBankCode;
                this.advertisement = map.advertisement;
                this.direction = map.direction;
                this.expiryMinute = map.expiryMinute;
                this.depositCurrency = map.depositCurrency;
                this.recommendAmountSource = map.recommendAmountSource;
                this.warmReminder = map.warmReminder;
                this.showTip = map.showTip;
                this.companyId = map.companyId;
                this.deleted = map.deleted;
                this.createUser = map.createUser;
                this.createIp = map.createIp;
                this.createDate = map.createDate;
                this.updateUser = map.updateUser;
                this.updateIp = map.updateIp;
                this.updateDate = map.updateDate;
                this.versionNo = map.versionNo;
                this.scopeCurrency = map.scopeCurrency;
                this.minAmount = map.minAmount;
                this.maxAmount = map.maxAmount;
                this.paySwitchBankMap = map.paySwitchBankMap;

            }

            public int getShowTip() {
                return showTip;
            }

            public String getWarmReminder() {
                return warmReminder;
            }

            public String getAdvertisement() {
                return advertisement;
            }

            public int getId() {
                return id;
            }

            public String getPaymentGatewayName() {
                return paymentGatewayName;
            }

            public String getCode() {
                return code;
            }

            public int getType() {
                return type;
            }

            public String getDepositCurrency() {
                return depositCurrency;
            }

            public int getRecommendAmountSource() {
                return recommendAmountSource;
            }

            public float getMaxAmount() {
                return maxAmount;
            }

            public float getMinAmount() {
                return minAmount;
            }

            public void setMinAmount(float minAmount) {
                this.minAmount = minAmount;
            }

        }

    }


}
