package layoutmodel;

import app.chart.data.ChartDataSet;
import axis.AxisEnums;
import app.model.ResultModel;
import app.model.item.SizedItem;
import sources.SectionedItemList;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import chart5.ValuePoint;

public abstract  class ItemLayoutBase <T extends ChartDataSet<? extends ValuePoint>>
{
    public List<T> items;
    public List<String> labels;
    public float maxSize =0f;
    public float minSize =0f;

    public float startMaxSize = 0f;
    public float startMinSize = 0f;
    public float endMaxSize = 0f;
    public float endMinSize = 0f;
    public float maxLength =0f;
    public int totalCount= 0;


    public ItemLayoutBase()
    {
        labels = new ArrayList<>();
        items = new ArrayList<>();
    }

    public void addLabel(String item)
    {
        if (item!= null && item.length()>maxLength)
            maxLength = item.length();

        labels.add(item);
    }
    public void layout(int unit,int max){
        if (items == null || items.size() < 1) {
            maxSize = 0f;
            minSize = 0f;
            return;
        }
        this.minSize = Float.MAX_VALUE;
        this.maxSize = -3.4028235E38F;

        for(int i = 0; i < this.items.size(); ++i) {
            if (this.items.get(i).getEntryCount() > 0) {
                this.items.get(i).swapEntries(unit,max);
                if (this.items.get(i).getYMax() < this.minSize) {
                    this.minSize = this.items.get(i).getYMax();
                }

                if (this.items.get(i).getYMin() > this.maxSize) {
                    this.maxSize = this.items.get(i).getYMin();
                }
            }
        }
        if (minSize == Float.MAX_VALUE)
        {
            minSize = 0f;
            maxSize = 0f;
        }
        T start = this.getStartItem();
        if (start != null) {
            this.startMaxSize = -Float.MAX_VALUE;
            this.startMinSize = Float.MAX_VALUE;

            for (T set : this.items) {
                if (set.getValueFormatter() == AxisEnums.AxisDependency.START && set.getEntryCount() > 0) {
                    if (set.getYMax() < this.startMinSize) {
                        this.startMinSize = set.getYMax();
                    }

                    if (set.getYMin() > this.startMaxSize) {
                        this.startMaxSize = set.getYMin();
                    }
                }
            }

            if (this.startMinSize == Float.MAX_VALUE) {
                this.startMinSize = 0.0F;
                this.startMaxSize = 0.0F;
            }
        }

        T end = this.getEndItem();
        if (end != null) {
            this.endMaxSize = -Float.MAX_VALUE;
            this.endMinSize = Float.MAX_VALUE;

            for (T set : this.items) {
                if (set.getValueFormatter() == AxisEnums.AxisDependency.END && set.getEntryCount() > 0) {
                    if (set.getYMax() < this.endMinSize) {
                        this.endMinSize = set.getYMax();
                    }

                    if (set.getYMin() > this.endMaxSize) {
                        this.endMaxSize = set.getYMin();
                    }
                }
            }

            if (this.endMinSize == Float.MAX_VALUE) {
                this.endMinSize = 0.0F;
                this.endMaxSize = 0.0F;
            }
        }

        this.fixExtents(start, end);
    }

    public final void measureMaxLength()
    {
        if (labels.size()<=0)
            maxLength =1;
        else
        {
            int maxLen = 1;
            for (int i = 0; i < labels.size(); i++) {
                if (labels.get(i) !=null)
                {
                    int len =labels.get(i).length();

                    if ( len> maxLen)
                        maxLen = len;
                }
            }
            maxLength = maxLen;
        }
    }

    public void countItems()
    {
        totalCount =0;
        if (items ==null)
            return;

        int count =0;

        for (int i =0; i< items.size();i++)
        {
            count +=items.get(i).getEntryCount();
        }

        totalCount =count;
    }
    public final void checkItemCounts()
    {
        try {
            if (items ==null)
                return;

            if (this instanceof ResultModel || this instanceof SectionedItemList)
                return;

            for (int i =0; i< items.size();i++)
            {
                if (items.get(i).getEntryCount() > labels.size())
                    throw  new IllegalArgumentException(StringDecoder.decode("",
                            ""));
            }


        }
        catch (IllegalArgumentException e)
        {

        }

    }



    public void update()
    {
        checkItemCounts();
        countItems();
        layout(0,totalCount);
        measureMaxLength();
    }



    public ItemLayoutBase(List<String> labels)
    {
        this.labels = labels;
        this.items = new ArrayList<>();
        update();
    }

    public ItemLayoutBase(List<String> labels,List<T> items)
    {
        this.labels = labels;
        this.items = items;
        update();
    }

    public ItemLayoutBase(String[] labels,List<T> items)
    {
        this.labels = toList(labels);
        this.items = items;
        update();
    }


    //...............................................(helper)

    public final List<String> toList(String[] data)
    {
        return new ArrayList<>(Arrays.asList(data));
    }
    //...........................................................(get)
    public T getItem(int index)
    {
        return (items != null && index >=0 && index <items.size()) ? items.get(index) : null;
    }
    /**
     * Gets the item with the given label, optionally ignoring the case of
     * the letters.
     */
    public T findItem(String label,boolean ignoreCase) {

        int index =indexOfName(items,label,ignoreCase);

        if ( index >=0 &&index < items.size())
            return  items.get(index);
        else
            return  null;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the index of the item with the given label in the given list, or -1.
     */
    public int indexOfName(List<T> items,String label,boolean ignoreCase)
    {
        if (ignoreCase)
        {
            for (int i = 0; i < items.size(); i++) {
                if (label.equalsIgnoreCase(items.get(i).getLabel()))
                    return i;
            }
        }
        else
        {
            for (int i = 0; i < items.size(); i++) {
                if (label.equals(items.get(i).getLabel()))
                    return i;
            }
        }



        return -1;
    }

    public ValuePoint findHit(SizedItem item)
    {
        if (item.getHeight() >=items.size())
            return  null;

        T set =items.get(item.getHeight());
        List<? extends ValuePoint> points = set.getEntriesRange(item.getWidth());

        for (ValuePoint p :points)
        {
            if (p.getValue() == item.getWeight() || Float.isNaN(item.getWeight()))
                return p;
        }

        return  null;

    }

    public T getStartItem()
    {
        for(T set : items)
        {
            if (set.getValueFormatter() == AxisEnums.AxisDependency.START)
                return set;
        }

        return null;
    }

    public T getEndItem()
    {
        for(T set : items)
        {
            if (set.getValueFormatter() == AxisEnums.AxisDependency.END)
                return set;
        }

        return null;
    }

    public  int indexOfItem(T item){

        for (int i =0; i< items.size();i++)
        {
            if (items.get(i) == item)
                return  i;
        }
        return  -1;
    }

    /**
     * Returns the maximum value of the items on the given axis side.
     */
    public float getMaxExtent(AxisEnums.AxisDependency axis)
    {
        if (axis == AxisEnums.AxisDependency.START)
            return startMaxSize;
        else
            return endMaxSize;
    }
    /**
     * Returns the minimum value of the items on the given axis side.
     */
    public float getMinExtent(AxisEnums.AxisDependency axis){

        if (axis == AxisEnums.AxisDependency.START)
            return startMinSize;
        else
            return endMinSize;
    }


    public final void fixExtents(T start,T end)
    {
        if (start == null)
        {
            startMaxSize = endMaxSize;
            startMinSize = endMinSize;
        }
        else if (end ==null)
        {
            endMaxSize = startMaxSize;
            endMinSize = startMinSize;
        }
    }
    //...............................................(get)
    public List<T> getItems()
    {
        return this.items;
    }

    public int getLabelCount()
    {
        return labels.size();
    }

    public float getMaxLength()
    {
        return maxLength;
    }

    public List<String> getLabels()
    {
        return this.labels;
    }

    public float getMaxSize()
    {
        return this.maxSize;
    }
    public float getMinSize(){
        return this.minSize;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

}
