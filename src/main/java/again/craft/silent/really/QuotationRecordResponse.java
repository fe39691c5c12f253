package again.craft.silent.really;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class QuotationRecordResponse extends BaseResponse {

    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        public int index;
        public int count;

        public List<DataBean> Data;

        public int getCount() {
            return count;
        }

        public List<DataBean> getData() {
            return Data;
        }


        public static class DataBean {
            public String buy;
            public String sell;
            public String time;
            @SerializedName("new")
            public String newX;

            public String getBuy() {
                return buy;
            }

            public String getSell() {
                return sell;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
