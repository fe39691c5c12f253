package european.staff.executive.gap;

import sea.scared.luck.city.BaseResponse;

public class FillIsland extends BaseResponse {
    public String data;
    public String ext;
}
