package minor.wooden.vehicle.bear;

import java.io.Serializable;

public class SlaveHour implements Serializable {
    public int uiCodeID;    //代码id
    public int uiStartTime;
    public int uiAppend;    //累积
    public int uiInterval;
    public int nShNum;
    public int uiParam;
}
