package manner.corner.growth;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class PendingRecordResponse extends BaseResponse {
    public DataBeanX data;
    public Object ext;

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

        public static class DataBean {
            public Object commentReason;
            public int dealid;
            public int digits;
            public String direction;
            public String execprice;
            public long exectime;
            public String expiretype;
            public String kind;
            public String name;
            public int orderid;
            public String requestprice;
            public long requesttime;
            public String requestvolume;
            public String status;
            public String stoploss;
            public String takeprofit;
            public String tickNo;
            public String type;

            public Object getCommentReason() {
                return commentReason;
            }

            public int getDealid() {
                return dealid;
            }

            public String getDirection() {
                return direction;
            }

            public String getExecprice() {
                return execprice;
            }

            public String getExpiretype() {
                return expiretype;
            }

            public String getName() {
                return name;
            }

            public int getOrderid() {
                return orderid;
            }

            public String getRequestprice() {
                return requestprice;
            }

            public long getRequesttime() {
                return requesttime;
            }

            public String getRequestvolume() {
                return requestvolume;
            }

            public String getStatus() {
                return status;
            }

            public String getTickNo() {
                return tickNo;
            }

            public String getType() {
                return type;
            }
        }
    }
}
