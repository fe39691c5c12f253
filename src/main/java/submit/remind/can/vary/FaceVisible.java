package submit.remind.can.vary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ag.BaseModel;
import app.anim.PathAnimator;
import app.anim2.ScaleHolder;
import app.gesture.GestureListener;
import app.chart.viewport.AnimContext;
import app.chart15.BubbleBase;
import app.chart5.LabeledDataList;
import app.chart6.ChartHighlighter;
import app.model.item.SizedItem;
import axis.AxisEnums;
import calrorio.MatrixUpdateTask;
import axis.AxisEnums.AxisDependency;
import chart.AbstractChartRenderer;
import chart.axis.BaseRenderer;
import chart.transform.AnimCallback;
import chart5.ValuePoint;
import chart6.AxisRenderer;
import drawing.util.MathUtil;
import labelconfig.LabelConfig;
import listener.ValueSelectedListener;
import touch.GestureHelper;

/**
 * Base of the app's scrollable value charts (time line and K-line): holds the data, the view port with its two
 * transformers, the x axis and the two value axes with their renderers, the data renderer and the highlighted values.
 * It computes the value range and the content offsets, draws grid, data, axes and highlights, then the subclass's
 * markers (drawMarkers).
 */
public abstract class FaceVisible<T extends LabeledDataList<?>> extends View implements BubbleBase {

    public T data;
    public AnimContext viewPortHandler;
    public ScaleHolder animator;
    public BaseModel xAxis;
    public AxisEnums axisLeft, axisRight;
    public AnimCallback leftAxisTransformer, rightAxisTransformer;
    public AxisRenderer leftAxisRenderer, rightAxisRenderer;
    public BaseRenderer xAxisRenderer;
    public AbstractChartRenderer renderer;
    public SizedItem[] highlights;
    public boolean drawMarkerViews = true;
    public boolean touchEnabled = true;
    /**
     * In dp; calculateOffsets converts it to pixels for the content's sides.
     */
    public float minOffset = 15f;
    public float extraBottomOffset;
    public float extraTopOffset, extraLeftOffset;
    /** Finds the value under a touch point, where the chart sets one (setHighlighter). */
    public ChartHighlighter highlighter;
    public boolean drawBorders;
    public Paint borderPaint = new Paint();
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String description = "";
    public String noDataText = "";
    public boolean logEnabled;
    public boolean scaleEnabled = true;
    public boolean drawLastGridLine;
    public boolean anchorLineEnabled = true;
    public ValueSelectedListener selectionListener;
    public float extraRightOffset;
    public boolean customViewPortEnabled;
    public boolean autoScaleMinMaxEnabled;
    public boolean dragEnabled = true;
    public boolean scaleYEnabled = true;
    public boolean pinchZoom;
    public boolean doubleTapToZoomEnabled = true;
    public boolean dragDecelerationEnabled = true;
    public float dragDecelerationFrictionCoef = 0.9f;
    public GestureListener gestureListener;
    public GestureHelper touchHelper;
    public LabelConfig legend = new LabelConfig();
    /** Above this many values (times the x scale) the renderers draw no value labels. */
    public int maxVisibleCount = 100;
    /** The x value at the left edge of the unscrolled content. */
    public float xChartMin;

    public FaceVisible(Context context) {
        super(context);
        initPresenter();
    }

    public FaceVisible(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPresenter();
    }

    public FaceVisible(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPresenter();
    }

    /**
     * 初始化: view port, animator, axes, transformers and axis renderers; subclasses add their renderers.
     */
    public void initPresenter() {
        viewPortHandler = new AnimContext();
        // Every animation frame redraws the chart, and postInvalidate can be called from any
        // thread.
        animator = new ScaleHolder(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        xAxis = new BaseModel();
        axisLeft = new AxisEnums(AxisDependency.LEFT);
        axisRight = new AxisEnums(AxisDependency.RIGHT);
        leftAxisTransformer = new AnimCallback(viewPortHandler);
        rightAxisTransformer = new AnimCallback(viewPortHandler);
        leftAxisRenderer = new AxisRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
        rightAxisRenderer = new AxisRenderer(viewPortHandler, axisRight, rightAxisTransformer);
        // The x axis uses the left transformer; both transformers get the same x scale in
        // prepareScaleMatrices.
        xAxisRenderer = new BaseRenderer(viewPortHandler, xAxis, leftAxisTransformer);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        textPaint.setTextSize(MathUtil.dpToPx(9f));
        touchHelper = new GestureHelper(this);
    }

    public void setData(T data) {
        this.data = data;
        // Old highlights are dropped, as their indices belong to the previous data.
        highlights = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        // Without data nothing is computed, and onDraw then shows only noDataText.
        if (data == null) {
            return;
        }
        // checkScale runs first, as prepareScaleMatrices in calculateOffsets uses the ranges it
        // sets.
        checkScale();
        xAxisRenderer.computeAxis();
        calculateOffsets();
    }

    /**
     * 计算x轴范围与左右y轴的最大最小值 (unless a value axis has a fixed one).
     */
    public void checkScale() {
        xChartMin = 0f;
        // The x range spans the label indices: 5 labels give range 4 (indices 0..4), and no labels
        // give 0, not -1.
        xAxis.axisRange = Math.max(data.getLabelCount() - 1, 0);
        fitAxis(axisLeft, data.getMinExtent(AxisDependency.LEFT), data.getMaxExtent(AxisDependency.LEFT));
        fitAxis(axisRight, data.getMinExtent(AxisDependency.RIGHT), data.getMaxExtent(AxisDependency.RIGHT));
    }

    public void fitAxis(AxisEnums axis, float min, float max) {
        if (!axis.customAxisMin) {
            axis.axisMinimum = min;
        }
        if (!axis.customAxisMax) {
            axis.axisMaximum = max;
        }
        // A flat range is widened by 1 each way, so the y scale never spans zero: 10..10 becomes
        // 9..11. This applies to custom bounds too.
        if (axis.axisMaximum == axis.axisMinimum) {
            axis.axisMaximum += 1f;
            axis.axisMinimum -= 1f;
        }
    }

    /**
     * Content offsets and the value-to-pixel matrices of both transformers.
     */
    public void calculateOffsets() {
        float offset = MathUtil.dpToPx(minOffset);
        // With custom offsets, the rect from setViewPortOffsets stays. Otherwise each side gets
        // minOffset, with right and bottom adding their extra dp.
        if (!customViewPortEnabled) {
            viewPortHandler.resetRect(offset, offset, offset + MathUtil.dpToPx(extraRightOffset), offset + MathUtil.dpToPx(extraBottomOffset));
        }
        prepareScaleMatrices();
        prepareOffsetMatrix();
    }

    /**
     * The value-to-pixel scale of both transformers: x over the x range, y over each value axis's range.
     */
    public void prepareScaleMatrices() {
        // The x mapping is the same for both transformers; only the y range differs by axis.
        rightAxisTransformer.setScaleMatrix(xChartMin, xAxis.axisRange, axisRight.axisMaximum - axisRight.axisMinimum, axisRight.axisMinimum);
        leftAxisTransformer.setScaleMatrix(xChartMin, xAxis.axisRange, axisLeft.axisMaximum - axisLeft.axisMinimum, axisLeft.axisMinimum);
    }

    /**
     * The content offset of both transformers (mirrored for an inverted axis).
     */
    public void prepareOffsetMatrix() {
        rightAxisTransformer.setOffsetMatrix(axisRight.isInverted());
        leftAxisTransformer.setOffsetMatrix(axisLeft.isInverted());
    }

    /**
     * The offsets the legend takes around the content: none, as the chart draws no legend.
     */
    public void computeBaseOffsets(RectF offsets) {
        offsets.set(0f, 0f, 0f, 0f);
    }

    /**
     * The step between drawn x labels, so that the labels of the visible range do not overlap.
     */
    public void calcModulus() {
        float[] values = new float[9];
        viewPortHandler.getMatrix().getValues(values);
        // The labels needed, divided by the space they get: 100 labels 30 px wide on 600 px at x
        // scale 1 give ceil(3000 / 600) = 5. Zoomed to 2, the result is ceil(3000 / 1200) = 3.
        xAxis.labelStep = (int) Math.ceil(data.getLabelCount() * xAxis.labelRotatedWidth
                / (viewPortHandler.contentWidth() * values[Matrix.MSCALE_X]));
        // With no labels the division gives 0, which is raised to 1.
        if (xAxis.labelStep < 1) {
            xAxis.labelStep = 1;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewPortHandler.setContentSize(w, h);
        // Without data the offsets wait for setData, which computes them.
        if (data != null) {
            calculateOffsets();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            if (!TextUtils.isEmpty(noDataText)) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        // Fits the value range to the visible indices before anything is drawn, so this frame's
        // axes and data use it.
        if (autoScaleMinMaxEnabled) {
            data.layout(getLowestVisibleXIndex(), getHighestVisibleXIndex());
            checkScale();
            calculateOffsets();
        }
        // The label step must come before calcXBounds, which takes it.
        calcModulus();
        xAxisRenderer.calcXBounds(this, xAxis.labelStep);
        leftAxisRenderer.computeRange(axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        rightAxisRenderer.computeRange(axisRight.getAxisMinimum(), axisRight.getAxisMaximum());
        if (drawBorders) {
            canvas.drawRect(viewPortHandler.getContentRect(), borderPaint);
        }
        // Grid first, then data, then axis lines and labels, then markers, so each layer draws
        // over the one before it.
        xAxisRenderer.renderGridLines(canvas);
        leftAxisRenderer.drawGridLines(canvas);
        rightAxisRenderer.drawGridLines(canvas);
        if (renderer != null) {
            renderer.updateVisibleRange(this, 1);
            renderer.drawBackground(canvas);
            if (valuesToHighlight()) {
                renderer.drawSeries(canvas, highlights);
            }
            renderer.drawForeground(canvas);
            renderer.drawAxes(canvas);
        }
        xAxisRenderer.drawLimitLines(canvas);
        xAxisRenderer.drawAxisLine(canvas);
        leftAxisRenderer.drawAxisLine(canvas);
        rightAxisRenderer.drawAxisLine(canvas);
        xAxisRenderer.renderAxisLabels(canvas);
        leftAxisRenderer.drawYLabels(canvas);
        rightAxisRenderer.drawYLabels(canvas);
        if (!TextUtils.isEmpty(description)) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            // Right-aligned at the right content edge, with its baseline halfway into the bottom
            // offset.
            canvas.drawText(description, getWidth() - viewPortHandler.getRightOffset(), getHeight() - viewPortHandler.getBottomOffset() / 2f, textPaint);
        }
        drawMarkers(canvas);
    }

    /**
     * Draws the marker views of the highlighted values; the charts draw their own.
     */
    public void drawMarkers(Canvas canvas) {
    }

    public boolean valuesToHighlight() {
        // An array whose first entry is null counts as no highlight.
        return highlights != null && highlights.length > 0 && highlights[0] != null;
    }

    /**
     * Highlights the given values (null clears) and redraws.
     */
    public void highlightValues(SizedItem[] values) {
        highlights = values;
        invalidate();
    }

    /**
     * The pixel position of a marker for the given entry and highlight.
     */
    public float[] getMarkerPosition(ValuePoint entry, SizedItem highlight) {
        float[] pts = new float[]{entry.getIndex(), entry.getValue() * animator.getScaleY()};
        // highlight.getHeight() picks the item, and that item's getValueFormatter() chooses the
        // transformer that maps the point.
        getTransformer(data.getItem(highlight.getHeight()).getValueFormatter()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public AnimCallback getTransformer(AxisDependency which) {
        // Any side other than LEFT maps to the right transformer.
        return which == AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    @Override
    public boolean containsAxis(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? axisLeft.isEnabled() : axisRight.isEnabled();
    }

    @Override
    public int getLowestVisibleXIndex() {
        float[] pts = new float[]{viewPortHandler.contentLeft(), viewPortHandler.contentBottom()};
        leftAxisTransformer.invertPoints(pts);
        // The value at the left content edge is rounded up, so a partly shown index is left out:
        // 2.3 gives 3, and anything at or below 0 gives 0.
        return pts[0] <= 0 ? 0 : (int) Math.ceil(pts[0]);
    }

    @Override
    public int getHighestVisibleXIndex() {
        float[] pts = new float[]{viewPortHandler.contentRight(), viewPortHandler.contentBottom()};
        leftAxisTransformer.invertPoints(pts);
        // The value at the right content edge is cut down: 7.8 gives 7. At or past the label count
        // it gives the last index.
        return pts[0] >= data.getLabelCount() ? data.getLabelCount() - 1 : (int) pts[0];
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    @Override
    public float getXChartMax() {
        return xChartMin + xAxis.axisRange;
    }

    @Override
    public float getYChartMax() {
        return Math.max(axisLeft.axisMaximum, axisRight.axisMaximum);
    }

    @Override
    public float getYChartMin() {
        return Math.min(axisLeft.axisMinimum, axisRight.axisMinimum);
    }

    public BaseModel getXAxis() {
        return xAxis;
    }

    public AxisEnums getAxisLeft() {
        return axisLeft;
    }

    public AxisEnums getAxisRight() {
        return axisRight;
    }

    public ChartHighlighter getHighlighter() {
        return highlighter;
    }

    public void setHighlighter(ChartHighlighter highlighter) {
        this.highlighter = highlighter;
    }

    /**
     * The extra offsets are kept in dp; these getters return pixels.
     */
    public float getExtraTopOffset() {
        return MathUtil.dpToPx(extraTopOffset);
    }

    public float getExtraRightOffset() {
        return MathUtil.dpToPx(extraRightOffset);
    }

    public float getExtraBottomOffset() {
        return MathUtil.dpToPx(extraBottomOffset);
    }

    public float getExtraLeftOffset() {
        return MathUtil.dpToPx(extraLeftOffset);
    }

    public LabelConfig getLegend() {
        return legend;
    }

    public AnimContext getViewPortHandler() {
        return viewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a touch helper, data or touch enabled, the event is not consumed and goes on to
        // the parent.
        if (touchHelper == null || data == null || !touchEnabled) {
            return false;
        }
        return touchHelper.onTouch(this, event);
    }

    @Override
    public void computeScroll() {
        if (touchHelper != null) {
            touchHelper.computeScroll();
        }
    }

    /**
     * The highlight for a touch point: the nearest x index and the touched value, both kept inside the chart's range.
     */
    public SizedItem getHighlightByTouchPoint(float x, float y) {
        if (data == null) {
            return null;
        }
        float[] pts = new float[]{x, y};
        leftAxisTransformer.invertPoints(pts);
        // The nearest index, kept in 0..count-1: 12.6 with 10 labels gives 9. With no labels the
        // outer max keeps it at 0.
        int xIndex = Math.max(0, Math.min(Math.round(pts[0]), data.getLabelCount() - 1));
        // Only the left axis range bounds the value, whichever axis the data uses.
        float value = Math.max(axisLeft.axisMinimum, Math.min(pts[1], axisLeft.axisMaximum));
        return new SizedItem(xIndex, value, 0, 0);
    }

    public void setOnChartGestureListener(GestureListener listener) {
        gestureListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    /**
     * Fits the value range to the visible x range on each draw.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    /**
     * Fixed content offsets (pixels) in place of the computed ones.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        // Marks the offsets as custom so later calculateOffsets calls keep this rect.
        customViewPortEnabled = true;
        viewPortHandler.resetRect(left, top, right, bottom);
        if (data != null) {
            calculateOffsets();
        }
    }

    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(MathUtil.dpToPx(width));
    }

    public void setRendererRightYAxis(AxisRenderer renderer) {
        rightAxisRenderer = renderer;
    }

    /**
     * Scrolls so that the given x index is the left edge of the content.
     */
    public void moveViewToIndex(int xIndex) {
        // Posted, so the move runs later on the view's thread rather than during this call.
        post(new MatrixUpdateTask(viewPortHandler, xIndex, 0f, leftAxisTransformer, this));
    }

    /**
     * The x scale of the view port.
     */
    @Override
    public float getScaleX() {
        // The handler is null until initPresenter runs after View's constructor; until then the
        // scale is 1.
        return viewPortHandler == null ? 1f : viewPortHandler.getScaleX();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(ValueSelectedListener listener) {
        selectionListener = listener;
    }

    public AxisRenderer getRendererLeftYAxis() {
        return leftAxisRenderer;
    }

    public AxisRenderer getRendererRightYAxis() {
        return rightAxisRenderer;
    }

    public boolean isDrawLastGridLine() {
        return drawLastGridLine;
    }

    public boolean isAnchorLineEnabled() {
        return anchorLineEnabled;
    }

    /**
     * Moves the view port so that the given x index and value come to its centre, animated over the given time.
     */
    public void animateToX(float xIndex, float yValue, AxisDependency axis, long duration) {
        // The current top-left corner in values, where the animation starts.
        float[] bounds = new float[]{viewPortHandler.contentLeft(), viewPortHandler.contentTop()};
        getTransformer(axis).invertPoints(bounds);
        AxisEnums yAxis = axis == AxisDependency.LEFT ? axisLeft : axisRight;
        // Values visible at the current zoom: a range of 100 at y scale 2 shows 50, so the top
        // becomes yValue + 25 to centre it.
        float valsInView = (yAxis.axisMaximum - yAxis.axisMinimum) / viewPortHandler.getScaleY();
        // Indices visible: 100 labels at x scale 4 show 25, so the left edge becomes xIndex -
        // 12.5.
        float xsInView = data.getLabelCount() / viewPortHandler.getScaleX();
        post(new PathAnimator(viewPortHandler, xIndex - xsInView / 2f, yValue + valsInView / 2f,
                getTransformer(axis), this, bounds[0], bounds[1], duration));
    }
}
