package sea.tonight.seize.counselor;

import java.util.List;

public class UploadUserInfoResponse {

	public String code;
	public String msg;
	public DataBean data;
	public String getCode() {
		return code;
	}
	
	public DataBean getData() {
		return data;
	}
	
	public static class DataBean {

		public String popContent;
		public String popTitle;
		public String popUrl;
		public String pushMessageId;
		public List<DetailListBean> detailList;

		public String getPopContent() {
			return popContent;
		}

		public String getPopTitle() {
			return popTitle;
		}

		public String getPopUrl() {
			return popUrl;
		}

		public String getPushMessageId() {
			return pushMessageId;
		}

		public List<DetailListBean> getDetailList() {
			return detailList;
		}

		public static class DetailListBean {
			public int count;
			public String frontManage;
			public String status;
			public int statusCount;
			public String typeName;
			public String typeCode;
			public String iconUrl;
			public String latestTime;
			public int latestId;
			public String latestContent;
			public int sort;
			public int getCount() {
				return count;
			}
		}
	}

}
