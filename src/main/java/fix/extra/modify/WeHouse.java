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
import chart.xaxis.XAxisRenderer;
import app.state.ChartState;
import app.strings.StringDecoder;

import connection.adjust.offensive.hip.InterestedRole;

import drawing.util.MathUtil;

public class WeHouse extends InterestedRole {

    /** Reused buffer for the base offsets. */
    public RectF contentRect = new RectF();

    public WeHouse(Context context) {
        super(context);
    }

    @Override
    public void calcModulus() {
        float[] values = new float[9];
        viewPort.getTouchMatrix().getValues(values);
        xAxis.labelModulus = (int) Math.ceil(data.getEntryCount() * xAxis.labelHeight /
                (viewPort.contentHeight() * values[Matrix.MSCALE_Y]));
        if (xAxis.labelModulus < 1) {
            xAxis.labelModulus = 1;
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
    public void prepareScaleMatrices() {
        transformerRight
                .setScaleMatrix(axisRight.pointSize, axisRight.dashLine,
                        xAxis.dashLine, xAxis.pointSize);
        transformerLeft
                .setScaleMatrix(axisLeft.pointSize, axisLeft.dashLine,
                        xAxis.dashLine, xAxis.pointSize);
    }

    @Override
    public int getHighestVisibleXIndex() {

        float div = data.getDataSetCount() * 1;

        if (div <= 1) {
            div = 1;
        } else {
            div += data.getGroupSpace();
        }

        float[] pts = new float[] {
                viewPort.contentLeft(),
                viewPort.contentTop()
        };

        getTransformer(AxisDependency.RIGHT).invertPoints(pts);
        return (int) ((pts[1] >= this.getXChartMax() ? this.getXChartMax() : pts[1]) / div);
    }

    @Override
    public int getLowestVisibleXIndex() {

        float div = data.getDataSetCount() * 1;

        if (div <= 1) {
            div = 1;
        } else {
            div += data.getGroupSpace();
        }

        float[] pts = new float[] {
                viewPort.contentLeft(),
                viewPort.contentBottom()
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
                    .getRequiredHeight(axisRendererLeft.getLabelPaint());

        if (axisRight.needsOffset())
            offsetBottom += axisRight
                    .getRequiredHeight(axisRendererRight.getLabelPaint());

        ChartState rightAxis = xAxis;
        float xOffset = rightAxis.labelWidth;

        if (xAxis.isLabelsEnabled()) {

            if (xAxis.getPosition() == ChartState.Position.LEFT)
                offsetLeft += xOffset;
            else if (xAxis.getPosition() == ChartState.Position.RIGHT)
                offsetRight += xOffset;
            else if (xAxis.getPosition() == ChartState.Position.BOTH) {
                offsetLeft += xOffset;
                offsetRight += xOffset;
            }
        }

        float minOffset = MathUtil.dpToPx(minOffsetDp);

        offsetTop += getExtraTopOffset();
        offsetRight += getExtraRightOffset();
        offsetBottom += getExtraBottomOffset();
        offsetLeft += getExtraLeftOffset();

        viewPort.restrainViewPort(Math.max(minOffset, offsetLeft),
                Math.max(minOffset, offsetTop),
                Math.max(minOffset, offsetRight),
                Math.max(minOffset, offsetBottom));

        if (logEnabled) {
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + offsetLeft
                    + StringDecoder.decode("", "") + offsetTop
                    + StringDecoder.decode("", "") + offsetRight
                    + StringDecoder.decode("", "") + offsetBottom);

            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    + viewPort.getContentRect().toString());
        }
        prepareOffsetMatrix();
        prepareScaleMatrices();
    }

    @Override
    public void init() {
        super.init();

        transformerLeft = new
                MirrorMatrixHelper(viewPort);
        transformerRight = new
                MirrorMatrixHelper(viewPort);
        renderer = new XAxisRenderer(this, animator,
                viewPort);

        setHighlighter(new
                BarHighlighter(this));

        axisRendererLeft = new
                ChartXAxisRenderer(viewPort, axisLeft, transformerLeft);
        axisRendererRight = new
                ChartXAxisRenderer(viewPort, axisRight, transformerRight);
        xAxisLabelRenderer = new
                ChartAxisRenderer(viewPort, xAxis,
                transformerLeft,
                this);

    }

    public WeHouse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeHouse(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
