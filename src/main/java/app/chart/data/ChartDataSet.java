package app.chart.data;

import android.graphics.Typeface;

import axis.AxisEnums;
import chart5.ValuePoint;
import dataset.BaseDataSet;
import formatting.Formatter;

import java.util.List;

/**
 * 图表数据集接口，T 为条目类型
 */
public interface ChartDataSet<T extends ValuePoint> {

    /**
     * 返回此DataSet使用的AxisDependency。
     */
    AxisEnums.AxisDependency getValueFormatter();

    /**
     * 返回DataSet中的条目数量。
     */
    int getEntryCount();

    float getValueAt(int index);

    /**
     * 返回指定索引处的条目。
     */
    T getEntry(int index);

    int getEntryIndex(int position);

    T createEntry(int position, BaseDataSet.EntryFactory factory);

    List<T> getEntriesRange(int position);

    default List<T> getPoints(int position) {
        return getEntriesRange(position);
    }

    /**
     * 返回最大值所在的索引。
     */
    int getMaxIndex();

    /**
     * 如果表示堆叠数据，则返回true。
     */
    boolean isStacked();

    /**
     * 返回此DataSet的最大Y值
     */
    float getYMax();

    /**
     * 返回此DataSet的最小Y值
     */
    float getYMin();

    float getXRange();

    /**
     * 返回此数据集是否应该在图表上可见。(启用)
     */
    boolean isVisible();

    /**
     * 如果此数据集应该在顶部绘制值，则返回true。
     */
    boolean isDrawValues();

    boolean isHighlightEnabled();


    /**
     * 返回指定位置的填充颜色。
     */
    int getFillColor(int position);

    /**
     * 返回指示图表中高亮显示中的特定点的Index数组
     */
    List<Integer> getHighlightIndices();

    /**
     * 返回此DataSet的标签。
     */
    String getLabel();

    Formatter getAxis();

    void setAxis(Formatter formatter);

    T getEntryAt(int index);

    T getEntryForIndex(int index);

    /**
     * 返回指定索引处的值数组。
     */
    float[] getValuesArray(int index);

    Typeface getTypeface();
    /**
     * Adds an entry at the end of the list.
     */
    boolean addEntry(T e);

    /**
     * 如果列表中存在这个条目，则将其移除。
     */
    boolean removeEntry(T e);

    /**
     * 列表中检查当前条目是否存在。
     */
    boolean containsEntry(T e);

    /**
     * 返回指定条目的下标位置。
     */
    int indexOfEntry(T entry);

    /**
     * 交换两个条目的位置。
     */
    void swapEntries(int i, int j);

    /**
     * 移除此DataSet中的所有条目。
     */
    void clear();

    /**
     * 移除最后一个条目。
     */
    boolean removeLast();

}
