package layout;

import app.chart.data.ChartDataSet;

public class GridCell {
    public float x;
    public float y;
    public int startIndex;
    public int span;
    public ChartDataSet style;

    public GridCell(float x, float y, int startIndex, int span, ChartDataSet style) {
        this.x = x;
        this.y = y;
        this.startIndex = startIndex;
        this.span = span;
        this.style = style;
    }

    public GridCell(float x, float y, int span, ChartDataSet style) {
        this(x, y, 0, span, style);
    }

    public GridCell(float y, int span, ChartDataSet style) {
        this(Float.NaN, y, 0, span, style);
    }
}
