package ticket;

import app.chart5.LabeledDataList;
import chartdata.ChartData;

/**
 * 比例
 */

public class ScaleBanner extends LabeledDataList<ChartData> {

    public float ratio=0.8f;

    public float getRatio() {
        if(items.size()<=1){
            return 0;
        }
        return ratio;
    }

    /**
     * 是否有多个数据
     */
    public boolean hasMultiple(){
        return items.size()>1;
    }

}
