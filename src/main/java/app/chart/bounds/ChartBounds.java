package app.chart.bounds;

public interface ChartBounds
{
    float getXChartMax();
    float getYChartMax();
    float getYChartMin();
}
