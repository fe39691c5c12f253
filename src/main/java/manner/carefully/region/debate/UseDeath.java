package manner.carefully.region.debate;

import sea.scared.luck.city.FashionInstructor;

public class UseDeath extends FashionInstructor {
    public Data data;

    public static class Data {
        public String personalCount;
        public String totalCount;
    }

}
