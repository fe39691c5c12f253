package manner.permanent.ask.deer;

import java.util.List;

import sea.scared.luck.city.BaseResponse;

public class MessageListResponse extends BaseResponse {

    public Data data;
    public static class Data {

        public Integer totalSize;

        public Integer totalPage;

        public Integer pageNo;

        public Integer pageSize;

        public List<Result> result;

    }

    public static class Result {

        public String symbolId;

        public String title;

        public String clickType;

        public String updateDate;

        public String url;

        public Integer id;

        public Boolean isRead;

        public String content;

    }
}
