package tissue.income.engineering.touch;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class DealRecordResponse extends BaseResponse {
    public DataBeanX data;
    public Object ext;

    public static class DataBeanX {
        public List<DataBean> data;
        public int pageNo;
        public int pageSize;
        public String subtotalVolume;
        public int total;
        public String totalMargin;
        public int totalPage;
        public String totalVolume;

        public static class DataBean implements Parcelable {
            public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel parcel) {
                    return new DataBean(parcel);
                }

                @Override
                public DataBean[] newArray(int i) {
                    return new DataBean[i];
                }
            };
            public String commission;
            public String dealId;
            public int dealType;
            public String direction;
            public String displayName;
            public String execprice;
            public long exectime;
            public String execvolume;
            public String margin;
            public String networthForStrongFlat;
            public String occupyMarginForStrongFlat;
            public int orderType;
            public String positionId;
            public String remark;
            public int digits;
            public String reportType;
            public String tickNo;

            @Override
            public int describeContents() {
                return 0;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public DataBean() {
            }

            public String getCommission() {
                return this.commission;
            }

            public String getDealId() {
                return this.dealId;
            }

            public int getDealType() {
                return this.dealType;
            }

            public String getDirection() {
                return this.direction;
            }

            public String getDisplayName() {
                return this.displayName;
            }

            public String getExecprice() {
                return this.execprice;
            }

            public long getExectime() {
                return this.exectime;
            }

            public String getExecvolume() {
                return this.execvolume;
            }

            public String getMargin() {
                return this.margin;
            }

            public String getNetworthForStrongFlat() {
                return this.networthForStrongFlat;
            }

            public String getOccupyMarginForStrongFlat() {
                return this.occupyMarginForStrongFlat;
            }

            public int getOrderType() {
                return this.orderType;
            }

            public String getPositionId() {
                return this.positionId;
            }

            public String getReportType() {
                return this.reportType;
            }

            public String getTickNo() {
                return this.tickNo;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setDealId(String dealId) {
                this.dealId = dealId;
            }

            public void setDealType(int dealType) {
                this.dealType = dealType;
            }

            public void setDirection(String direction) {
                this.direction = direction;
            }

            public void setDisplayName(String displayName) {
                this.displayName = displayName;
            }

            public void setExecprice(String execprice) {
                this.execprice = execprice;
            }

            public void setExectime(long exectime) {
                this.exectime = exectime;
            }

            public void setExecvolume(String execvolume) {
                this.execvolume = execvolume;
            }

            public void setNetworthForStrongFlat(String networthForStrongFlat) {
                this.networthForStrongFlat = networthForStrongFlat;
            }

            public void setOccupyMarginForStrongFlat(String occupyMarginForStrongFlat) {
                this.occupyMarginForStrongFlat = occupyMarginForStrongFlat;
            }

            public void setPositionId(String positionId) {
                this.positionId = positionId;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeLong(this.exectime);
                parcel.writeString(this.dealId);
                parcel.writeString(this.displayName);
                parcel.writeInt(this.orderType);
                parcel.writeString(this.reportType);
                parcel.writeString(this.direction);
                parcel.writeString(this.execvolume);
                parcel.writeString(this.execprice);
                parcel.writeString(this.commission);
                parcel.writeString(this.positionId);
                parcel.writeString(this.remark);
                parcel.writeInt(this.digits);
                parcel.writeInt(this.dealType);
                parcel.writeString(this.networthForStrongFlat);
                parcel.writeString(this.occupyMarginForStrongFlat);
                parcel.writeString(this.tickNo);
                parcel.writeString(this.margin);
            }

            public DataBean(Parcel parcel) {
                this.exectime = parcel.readLong();
                this.dealId = parcel.readString();
                this.displayName = parcel.readString();
                this.orderType = parcel.readInt();
                this.reportType = parcel.readString();
                this.direction = parcel.readString();
                this.execvolume = parcel.readString();
                this.execprice = parcel.readString();
                this.commission = parcel.readString();
                this.positionId = parcel.readString();
                this.remark = parcel.readString();
                this.digits = parcel.readInt();
                this.dealType = parcel.readInt();
                this.networthForStrongFlat = parcel.readString();
                this.occupyMarginForStrongFlat = parcel.readString();
                this.tickNo = parcel.readString();
                this.margin = parcel.readString();
            }
        }

        public List<DataBean> getData() {
            return this.data;
        }

        public String getTotalMargin() {
            return this.totalMargin;
        }

        public String getTotalVolume() {
            return this.totalVolume;
        }
    }

    public DataBeanX getData() {
        return this.data;
    }
}
