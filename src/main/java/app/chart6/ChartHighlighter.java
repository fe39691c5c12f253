package app.chart6;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.chart.data.ChartDataSet;

import app.model.item.SizedItem;

import app.strings.StringDecoder;

import axis.AxisEnums;

import drawing.util.MathUtil;

import app.chart15.BubbleBase;
import minor.occupation.the.responsible.BaseChartView;
import fix.feeling.violation.refer.BaseKlineChart;

import layout.GridCell;

public class ChartHighlighter<T extends BubbleBase> {

    public T chart;

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    public SizedItem getHighlight(float x, float y) {

        int xIndex = toXIndex(x);

        GridCell high = findNearest(xIndex, y, -1);

        float min = 0.f;
        float shadowLength = 0;
        if (chart instanceof BaseChartView) {
            min = ((BaseChartView) chart).getAxisLeft().getAxisMinimum();
            shadowLength = ((BaseChartView) chart).getAxisLeft().getAxisMaximum();
        } else if (chart instanceof BaseKlineChart) {
            min = ((BaseKlineChart) chart).getAxisLeft().getAxisMinimum();
            shadowLength = ((BaseKlineChart) chart).getAxisLeft().getAxisMaximum();
        }

        if (high == null) {
            if (chart instanceof BaseChartView) {
                // clamp the index to the entries of the first data set
                if (x < 0f) {
                    xIndex = 0;
                } else {
                    if (xIndex >= chart.getData().getItem(0).getEntryCount() - 1) {
                        xIndex = chart.getData().getItem(0).getEntryCount() - 1;
                    }
                }
                if (toYValue(y) >= shadowLength) {
                    return new SizedItem(xIndex, shadowLength, 0, 0);
                } else if (toYValue(y) <= min) {
                    return new SizedItem(xIndex, min, 0, 0);
                } else {
                    return new SizedItem(xIndex, toYValue(y), 0, 0);
                }
            } else if (chart instanceof BaseKlineChart) {
                int xMax = chart.getHighestVisibleXIndex();
                int xMin = chart.getLowestVisibleXIndex();

                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + xMax);
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + xMin);
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + xIndex);

                // clamp the index to the visible range
                if (x < xMin) {
                    xIndex = xMin;
                } else {
                    if (xIndex >= xMax) {
                        xIndex = xMax;
                    }
                }
                if (toYValue(y) >= shadowLength) {
                    return new SizedItem(xIndex, shadowLength, 0, 0);
                } else if (toYValue(y) <= min) {
                    return new SizedItem(xIndex, min, 0, 0);
                } else {
                    return new SizedItem(xIndex, toYValue(y), 0, 0);
                }
            } else {
                if (toYValue(y) >= shadowLength) {
                    return new SizedItem(xIndex, shadowLength, 0, 0);
                } else if (toYValue(y) <= min) {
                    return new SizedItem(xIndex, min, 0, 0);
                }
            }
        }

        if (chart instanceof BaseKlineChart) {

            int xMax = chart.getHighestVisibleXIndex();
            int xMin = chart.getLowestVisibleXIndex();

            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + xMax);
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + xMin);
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + xIndex);

            if (xIndex < xMin) {
                xIndex = xMin;
            } else {
                if (xIndex >= xMax) {
                    xIndex = xMax;
                }
            }
            if (toYValue(y) >= shadowLength) {
                return new SizedItem(xIndex, shadowLength, high.startIndex, high.span);
            } else if (toYValue(y) <= min) {
                return new SizedItem(xIndex, min, high.startIndex, high.span);
            } else {
                return new SizedItem(xIndex, toYValue(y), high.startIndex, high.span);
            }
        } else {
            if (toYValue(y) >= shadowLength) {
                return new SizedItem(xIndex, shadowLength, 0, 0);
            } else if (toYValue(y) <= min) {
                return new SizedItem(xIndex, min, 0, 0);
            } else {
                return new SizedItem(xIndex, toYValue(y), high.startIndex, high.span);
            }
        }
    }

    public GridCell findNearest(int xValue, float y, int axis) {

        List<GridCell> elements = buildCandidates(xValue, axis);

        float leftDistance = MathUtil.findMinDistance(elements, y, AxisEnums.AxisDependency.PRIMARY);
        float rightDistance = MathUtil.findMinDistance(elements, y, AxisEnums.AxisDependency.SECONDARY);

        AxisEnums.AxisDependency closest = leftDistance < rightDistance ? AxisEnums.AxisDependency.PRIMARY : AxisEnums.AxisDependency.SECONDARY;

        GridCell fill = MathUtil.findClosestPoint(elements, y, closest);
        return fill;
    }

    public List<GridCell> buildCandidates(int xValue, int target) {
        List<GridCell> elements = new ArrayList<>();
        if (chart.getData()  == null) return elements;

        float[] pixels = new float[2];
        int len = chart.getData().getItemCount();

        for (int i = 0; i < len; i++) {
            if (target > -1 && target != i) continue;

            ChartDataSet set = chart.getData().getItem(i);

            if (set.isStacked()) {
                float[] ranges = set.getValuesArray(xValue);

                for (float val : ranges) {
                    if (Float.isNaN(val)) continue;

                    pixels[1] = val;

                    chart.getTransformer(set.getValueFormatter()).pointValuesToPixel(pixels);

                    if (!Float.isNaN(pixels[1])) {
                        GridCell e = new GridCell(pixels[1], val, i, set);
                        elements.add(e);
                    }
                }
            }
        }
        return elements;
    }

    public int toXIndex(float value) {
        float[] pts = new float[2];
        pts[0] = value;
        chart.getTransformer(AxisEnums.AxisDependency.PRIMARY).invertPoints(pts);
        return Math.round(pts[0]);
    }

    public float toYValue(float x) {
        float[] pts = new float[2];
        pts[1] = x;
        chart.getTransformer(AxisEnums.AxisDependency.PRIMARY).invertPoints(pts);
        return pts[1];
    }
}
