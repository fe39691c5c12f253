package sea.cash.contest.obtain;

import java.util.List;

public class AreaProvince {

    public String province;

    public List<AreaCity> citys;

    public  static  class  AreaCity{
        public String cityCode;
        public String city;
    }
}
