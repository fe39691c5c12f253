package am.proposed.selection;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class RuleListResponse extends BaseResponse {

    public List<Data> data;
    public Object ext;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        public int id;
        public String category = "";
        public String title = "";
        public String content = "";
        public String remark = "";

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
