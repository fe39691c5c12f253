package sea.cash.situation.producer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class WarningListResponse extends BaseResponse{

	public List<DataBean> data;

	public List<DataBean> getData() {
		return data;
	}

	public Object ext;

	public static class DataBean implements Parcelable{
		public int accountId;
		public int symbolCode;
		public String price;
		public String direct;
		public int condition;
		public int notifyType;
		public String id;
		public String curprice;
		public String ChinaName;
		public String SymbolName;

		public void setCurprice(String curprice) {
			this.curprice = curprice;
		}

		public DataBean(Parcel in){
			id = in.readString();
			accountId = in.readInt();
			symbolCode = in.readInt();
			price = in.readString();
			direct = in.readString();
			condition = in.readInt();
			notifyType = in.readInt();
			curprice = in.readString();
			ChinaName = in.readString();
			SymbolName = in.readString();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(id);
			dest.writeInt(accountId);
			dest.writeInt(symbolCode);
			dest.writeString(price);
			dest.writeString(direct);
			dest.writeInt(condition);
			dest.writeInt(notifyType);
			dest.writeString(curprice);
			dest.writeString(ChinaName);
			dest.writeString(SymbolName);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
			@Override
			public DataBean createFromParcel(Parcel in) {
				return new DataBean(in);
			}

			@Override
			public DataBean[] newArray(int size) {
				return new DataBean[size];
			}
		};

		public int getCondition() {
			return condition;
		}

		public String getDirect() {
			return direct;
		}

		public String getId() {
			return id;
		}

		public int getNotifyType() {
			return notifyType;
		}

		public String getPrice() {
			return price;
		}

		public int getSymbolCode() {
			return symbolCode;
		}
	}

}
