package european.emphasize.veteran.exposure;

import android.graphics.Bitmap;

import sea.scared.luck.city.BaseResponse;

public class CoinAddressResponse extends BaseResponse {

    public Data data;
    public Object ext;

    public Data getData() {
        return data;
    }

    public static class Data {

        public String coinInAddress;
        public String coinType;
        public Bitmap qrcode;

        public String getCoinInAddress() {
            return coinInAddress;
        }

        public Bitmap getQrcode() {
            return qrcode;
        }

        public void setQrcode(Bitmap qrcode) {
            this.qrcode = qrcode;
        }
    }

}
