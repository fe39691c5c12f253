package tissue.teaching.chart.back;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class LossRecordResponse extends BaseResponse{

    public Object ext;
    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        public int pageNo;
        public int pageSize;
        public int total;
        public int totalPage;
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean  implements Parcelable {

            public String gts2AccountId;

            public String direction;
            public String displayName;
            public String lossFromValue;
            public String lossToValue;
            public String openPrice;

            public long openTime;

            public String profitFromValue;
            public String profitToValue;
            public String tickNo;
            public String volume;
            public String positionId; //持仓编号
            public long setupTime;

            public DataBean(Parcel in) {
                gts2AccountId = in.readString();
                positionId = in.readString();
                openPrice = in.readString();
                displayName = in.readString();

                lossFromValue = in.readString();
                lossToValue = in.readString();
                profitFromValue = in.readString();
                profitToValue = in.readString();

                setupTime = in.readLong();
                direction = in.readString();
                openTime = in.readLong();
                tickNo = in.readString();
                volume = in.readString();
            }

            public DataBean() {}

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    return new DataBean(in);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            public String getDirection() {
                return direction;
            }

            public String getDisplayName() {
                return displayName;
            }

            public String getLossFromValue() {
                return lossFromValue;
            }

            public String getLossToValue() {
                return lossToValue;
            }

            public String getOpenPrice() {
                return openPrice;
            }

            public String getPositionId() {
                return positionId;
            }

            public String getProfitFromValue() {
                return profitFromValue;
            }

            public String getProfitToValue() {
                return profitToValue;
            }

            public long getSetupTime() {
                return setupTime;
            }

            public String getTickNo() {
                return tickNo;
            }

            public String getVolume() {
                return volume;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(this.gts2AccountId);
                parcel.writeString(this.positionId);
                parcel.writeString(this.openPrice);
                parcel.writeString(this.displayName);
                parcel.writeString(this.lossFromValue);
                parcel.writeString(this.lossToValue);
                parcel.writeString(this.profitFromValue);
                parcel.writeString(this.profitToValue);
                parcel.writeLong(this.setupTime);
                parcel.writeString(this.direction);
                parcel.writeLong(this.openTime);
                parcel.writeString(this.tickNo);
                parcel.writeString(this.volume);
            }
        }


    }
}
