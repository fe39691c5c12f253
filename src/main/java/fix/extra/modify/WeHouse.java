package fix.extra.modify;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;

import axis.AxisEnums.AxisDependency;
import app.chart.axis.ChartAxisRenderer;
import app.chart.render.ChartXAxisRenderer;
import app.chart2.BarHighlighter;
import app.matrix.MirrorMatrixHelper;
import app.model.item.SizedItem;
import bar.HorizontalBarChartRenderer;
import ag.BaseModel;
import app.strings.StringDecoder;

import app.chart.provider.BarDataProvider;
import submit.remind.can.vary.FaceVisible;
import ticket.ScaleBanner;

import drawing.util.MathUtil;

public class WeHouse extends FaceVisible<ScaleBanner> implements BarDataProvider {

    /** Reused buffer for the base offsets. */
    public RectF contentRect = new RectF();

    public WeHouse(Context context) {
        super(context);
    }

    @Override
    public void calcModulus() {
        float[] values = new float[9];
        viewPortHandler.getMatrix().getValues(values);
        xAxis.labelStep = (int) Math.ceil(data.getLabelCount() * xAxis.labelHeight /
                (viewPortHandler.getHeight() * values[Matrix.MSCALE_Y]));
        if (xAxis.labelStep < 1) {
            xAxis.labelStep = 1;
        }
    }

    @Override
    public SizedItem getHighlightByTouchPoint(float x, float y) {
        if (data == null) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return null;
        } else
            return getHighlighter().getHighlight(y, x);
    }

    @Override
    public ScaleBanner getBarData() {
        return data;
    }

    @Override
    public void prepareScaleMatrices() {
        rightAxisTransformer
                .setScaleMatrix(axisRight.axisMinimum, axisRight.axisMaximum - axisRight.axisMinimum,
                        xAxis.axisRange, xChartMin);
        leftAxisTransformer
                .setScaleMatrix(axisLeft.axisMinimum, axisLeft.axisMaximum - axisLeft.axisMinimum,
                        xAxis.axisRange, xChartMin);
    }

    @Override
    public int getHighestVisibleXIndex() {

        float div = data.getItemCount() * 1;

        if (div <= 1) {
            div = 1;
        } else {
            div += data.getRatio();
        }

        float[] pts = new float[] {
                viewPortHandler.contentLeft(),
                viewPortHandler.contentTop()
        };

        getTransformer(AxisDependency.RIGHT).invertPoints(pts);
        return (int) ((pts[1] >= this.getXChartMax() ? this.getXChartMax() : pts[1]) / div);
    }

    @Override
    public int getLowestVisibleXIndex() {

        float div = data.getItemCount() * 1;

        if (div <= 1) {
            div = 1;
        } else {
            div += data.getRatio();
        }

        float[] pts = new float[] {
                viewPortHandler.contentLeft(),
                viewPortHandler.contentBottom()
        };

        getTransformer(AxisDependency.RIGHT).invertPoints(pts);
        return (int) ((pts[1] <= 0 ? 0 : pts[1] / div) + 1);
    }

    @Override
    public void calculateOffsets() {

        computeBaseOffsets(contentRect);

        float offsetLeft = contentRect.left + 0;
        float offsetRight = contentRect.right + 0;
        float offsetTop = contentRect.top + 0;
        float offsetBottom = contentRect.bottom + 0;

        if (axisLeft.needsOffset())
            offsetTop += axisLeft
                    .getRequiredHeight(leftAxisRenderer.labelPaint);

        if (axisRight.needsOffset())
            offsetBottom += axisRight
                    .getRequiredHeight(rightAxisRenderer.labelPaint);

        BaseModel rightAxis = xAxis;
        float xOffset = rightAxis.labelWidth;

        if (xAxis.isDrawLabelsEnabled()) {

            if (xAxis.getPosition() == BaseModel.Position.LEFT)
                offsetLeft += xOffset;
            else if (xAxis.getPosition() == BaseModel.Position.RIGHT)
                offsetRight += xOffset;
            else if (xAxis.getPosition() == BaseModel.Position.BOTH_SIDED) {
                offsetLeft += xOffset;
                offsetRight += xOffset;
            }
        }

        float minOffset = MathUtil.dpToPx(this.minOffset);

        offsetTop += getExtraTopOffset();
        offsetRight += getExtraRightOffset();
        offsetBottom += getExtraBottomOffset();
        offsetLeft += getExtraLeftOffset();

        viewPortHandler.resetRect(Math.max(minOffset, offsetLeft),
                Math.max(minOffset, offsetTop),
                Math.max(minOffset, offsetRight),
                Math.max(minOffset, offsetBottom));

        if (logEnabled) {
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + offsetLeft
                    + StringDecoder.decode("", "") + offsetTop
                    + StringDecoder.decode("", "") + offsetRight
                    + StringDecoder.decode("", "") + offsetBottom);

            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    + viewPortHandler.getContentRect().toString());
        }
        prepareOffsetMatrix();
        prepareScaleMatrices();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();

        leftAxisTransformer = new
                MirrorMatrixHelper(viewPortHandler);
        rightAxisTransformer = new
                MirrorMatrixHelper(viewPortHandler);
        renderer = new HorizontalBarChartRenderer(this, animator,
                viewPortHandler);

        setHighlighter(new
                BarHighlighter(this));

        leftAxisRenderer = new
                ChartXAxisRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
        rightAxisRenderer = new
                ChartXAxisRenderer(viewPortHandler, axisRight, rightAxisTransformer);
        xAxisRenderer = new
                ChartAxisRenderer(viewPortHandler, xAxis,
                leftAxisTransformer,
                this);

    }

    public WeHouse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeHouse(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
