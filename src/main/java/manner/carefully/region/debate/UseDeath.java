package manner.carefully.region.debate;

import sea.scared.luck.city.BaseResponse;

public class UseDeath extends BaseResponse {
    public Data data;

    public static class Data {
        public String personalCount;
        public String totalCount;
    }

}
