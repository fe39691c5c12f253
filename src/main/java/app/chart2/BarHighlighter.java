package app.chart2;

import axis.AxisEnums;
import chartdata.ChartData;
import highlight.BaseHighlighter;
import app.model.item.SizedItem;
import layout.GridCell;
import layoutmodel.ItemLayoutBase;
import ticket.ScaleBanner;
import app.chart.provider.BarDataProvider;

/**
 * Finds the selected bar of a bar chart.
 */
public class BarHighlighter extends BaseHighlighter {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public SizedItem getHighlight(float x, float y) {
        ItemLayoutBase barData = chart.getBarData();
        int xIndex = getIndex(x);
        float xVal = getOffset(x);
        int dataSetCount = barData.getItemCount();
        //防止dataSetIndex越界
        int dataSetIndex = (int) xVal % dataSetCount;
        if (dataSetIndex < 0) {
            dataSetIndex = 0;
        } else if (dataSetIndex >= dataSetCount) {
            dataSetIndex = dataSetCount - 1;
        }

        GridCell item = getCell(xIndex, y, dataSetIndex);
        if (item == null) return null;
        ChartData set = (ChartData) barData.getItem(dataSetIndex);
        if (set.isStacked()) {
            float val[] = new float[2];
            val[0] = y;
            chart.getTransformer(set.getValueFormatter()).invertPoints(val);
            return getStackedItem(item, set, xIndex, val[0]);
        }
        return new SizedItem(xIndex, item.y, item.startIndex, item.span, -1);
    }

    @Override
    public int getIndex(float x) {
        ScaleBanner barData = chart.getBarData();
        int xIndex;
        if (!barData.hasMultiple()) {
            float[] val = new float[2];
            val[1] = x;
            chart.getTransformer(AxisEnums.AxisDependency.PRIMARY).invertPoints(val);
            xIndex = Math.round(val[1]);
        } else {
            int dataSetIndex = (int) getOffset(x) / barData.getItemCount();
            int dataSetCount = chart.getData().getLabelCount();
            if (dataSetIndex < 0) {
                dataSetIndex = 0;
            } else if (dataSetIndex >= dataSetCount) {
                dataSetIndex = dataSetCount - 1;
            }
            xIndex = dataSetIndex;
        }
        return xIndex;
    }

    /**
     * 获取偏移量
     */
    @Override
    public float getOffset(float x) {
        float[] val = new float[2];
        val[1] = x;
        chart.getTransformer(AxisEnums.AxisDependency.PRIMARY).invertPoints(val);
        float xVal = val[1];
        ScaleBanner barData = chart.getBarData();
        int groupCount = (int) (xVal / (barData.getItemCount() + barData.getRatio()));
        return xVal - barData.getRatio() * groupCount;
    }
}
