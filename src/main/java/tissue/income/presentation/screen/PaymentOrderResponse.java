package tissue.income.presentation.screen;

import android.os.Parcel;
import android.os.Parcelable;

import sea.scared.luck.city.BaseResponse;

public class PaymentOrderResponse extends BaseResponse {

    public Data getData() {
        return data;
    }

    public Data data;
    public Object ext;
    public static class Data implements Parcelable {
        public int type;
        public String encryptedText, signedText, merchantId, submitURL, paymentOrderNo, paymentCreateDate;
        public boolean isMatchAmount;

        public String getEncryptedText() {
            return encryptedText;
        }

        public String getPaymentOrderNo() {
            return paymentOrderNo;
        }

        public String getMerchantId() {
            return merchantId;
        }


        public String getSignedText() {
            return signedText;
        }

        public String getSubmitURL() {
            return submitURL;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public int getType() {
            return type;
        }

        public String getPaymentCreateDate() {
            return paymentCreateDate;
        }

        public Data(String encryptedText, String signedText, String merchantId, String submitURL, String paymentOrderNo, String paymentCreateDate) {
            this.encryptedText = encryptedText;
            this.signedText = signedText;
            this.merchantId = merchantId;
            this.submitURL = submitURL;
            this.paymentOrderNo = paymentOrderNo;
            this.paymentCreateDate = paymentCreateDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(encryptedText);
            dest.writeString(signedText);
            dest.writeString(merchantId);
            dest.writeString(submitURL);
            dest.writeString(paymentOrderNo);
            dest.writeString(paymentCreateDate);
            dest.writeInt(type);
            dest.writeByte(isMatchAmount ? (byte) 1 : (byte) 0);
        }

        public Data(Parcel source) {
            encryptedText = source.readString();
            signedText = source.readString();
            merchantId = source.readString();
            submitURL = source.readString();
            paymentOrderNo = source.readString();
            paymentCreateDate = source.readString();
            type = source.readInt();
            isMatchAmount = source.readByte() != 0;
        }
    }
}
