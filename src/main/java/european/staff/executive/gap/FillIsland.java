package european.staff.executive.gap;

import sea.scared.luck.city.FashionInstructor;

public class FillIsland extends FashionInstructor {
    public String data;
    public String ext;
}
