package minor.minor.accompany.taste;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import axis.AxisEnums;
import chart.transform.AnimCallback;
import app.bulletin.model.BulletinItem;
import app.chart.label.HighlightRenderer;
import app.model.item.SizedItem;
import app.model2.ItemList;
import app.strings.StringDecoder;
import theme.ThemeManager;
import ui.style.TextStyle;

import chart.linedata.LineDataSetBase;
import chart.render2.AxisLabelRenderer;
import chart5.ValuePoint;
import connection.emergency.gay.scope.LabelMarkerView;
import data.StringArrayHolder;
import quote3.ChartSeries;

import hyh.ph.bn.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

import minor.emphasize.constitutional.ValueMarkerView;
import minor.occupation.conviction.really.MarkerContainer;
import minor.occupation.conviction.which.DigitalDevelop;
import minor.occupation.the.responsible.BaseChartView;

public class SurprisingLetter extends BaseChartView {
    public ValueMarkerView highlightMarker;
    public ValueMarkerView pushMarker;
    public LabelMarkerView labelMarker;
    public ChartSeries pushLines;
    public MarkerContainer markerRoot;
    public Context context;

    public SurprisingLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SurprisingLetter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public SurprisingLetter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        this.xAxis = new StringArrayHolder();
        axisLeft = new BulletinItem(AxisEnums.AxisDependency.LEFT);

        xAxisRenderer = new HighlightRenderer(
                viewPortHandler,
                (StringArrayHolder) this.xAxis,
                leftAxisTransformer,
                this);

        leftAxisRenderer = new AxisLabelRenderer(viewPortHandler, (BulletinItem) axisLeft, leftAxisTransformer);
        axisRight = new BulletinItem(AxisEnums.AxisDependency.RIGHT);
        rightAxisRenderer = new AxisLabelRenderer(viewPortHandler, (BulletinItem) axisRight, rightAxisTransformer);
    }

    @Override
    public BulletinItem getAxisLeft() {
        return (BulletinItem) super.getAxisLeft();
    }

    @Override
    public BulletinItem getAxisRight() {
        return (BulletinItem) super.getAxisRight();
    }

    @Override
    public StringArrayHolder getXAxis() {
        return (StringArrayHolder) super.getXAxis();
    }

    public final void beginHighlightPass(boolean async) {
        DigitalDevelop.syncing = true;
    }

    public final void endHighlightPass() {
        DigitalDevelop.syncing = false;
    }


    @Override
    public void drawMarkers(Canvas canvas) {
        drawPushLines(canvas);

        if (isAnchorLineEnabled()) {
            try {
                drawHighlight(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (drawMarkerViews && valuesToHighlight()) {
            endHighlightPass();
            for (int i = 0; i < highlights.length; i++) {
                SizedItem dateCell = highlights[i];
                int x = highlights[i].getWidth();
                int y = highlights[i].getHeight();
                float maxX = xAxis != null ? xAxis.axisRange
                        : (data == null ? 0f : ((ItemList) data).getLabelCount()) - 1;
                beginHighlightPass(true);
                if (!(x <= maxX && x <= maxX * animator.getScaleX()))
                    continue;
                ValuePoint valuePoint = new ValuePoint(highlights[i].getWeight(), highlights[i].getWidth());
                if (valuePoint.getIndex() != highlights[i].getWidth())
                    continue;

                float[] buffer = getMarkerPosition(valuePoint, dateCell);
                if (!viewPortHandler.isInBounds(buffer[0], buffer[1])) {
                    continue;
                }
                float weight = highlights[i].getWeight();
                if (pushLines == null)
                    return;
                pushLines.getType();
                String msg = "";
                try {
                    msg = ((TextStyle) pushLines.getEntries().get(highlights[i].getWidth())).text;
                } catch (Exception e) {
                    return;
                }
                highlightMarker.setData(weight);
                labelMarker.setData(msg);
                highlightMarker.bindData(valuePoint, highlights[i]);
                labelMarker.bindData(valuePoint, highlights[i]);
                highlightMarker.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                highlightMarker.layout(0, 0, highlightMarker.getMeasuredWidth(), highlightMarker.getMeasuredHeight());
                labelMarker.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
                labelMarker.layout(0, 0, labelMarker.getMeasuredWidth(), labelMarker.getMeasuredHeight());
                if (getXAxis().isEnabled()) {
                    if (buffer[0] < labelMarker.getWidth() / 2) {
                        labelMarker.drawAt(canvas, 0, viewPortHandler.contentBottom());
                    } else if (buffer[0] + labelMarker.getWidth() / 2 > viewPortHandler.contentRight()) {
                        labelMarker.drawAt(canvas, viewPortHandler.contentRight() - labelMarker.getWidth(),
                                viewPortHandler.contentBottom());
                    } else {
                        labelMarker.drawAt(canvas, buffer[0] - labelMarker.getWidth() / 2,
                                viewPortHandler.contentBottom());
                    }
                }
                if (buffer[1] < highlightMarker.getHeight() / 2) {
                    highlightMarker.drawAt(canvas, viewPortHandler.contentRight() - highlightMarker.getWidth(), 0);
                } else {
                    highlightMarker.drawAt(canvas,
                            viewPortHandler.contentRight() - highlightMarker.getWidth(),
                            buffer[1] - highlightMarker.getHeight() / 2);
                }
            }
        }

    }

    public void setHighlight(SizedItem event) {
        if (data == null)
            highlights = null;
        else
            highlights = new SizedItem[]{event};
        invalidate();
    }

    public void setMarker(MarkerContainer markerContainer, ValueMarkerView highlightMarker,
                          LabelMarkerView labelMarker, ValueMarkerView pushMarker) {
        this.markerRoot = markerContainer;
        this.highlightMarker = highlightMarker;
        this.labelMarker = labelMarker;
        this.pushMarker = pushMarker;
        highlightMarker.setTextColor(0, ThemeManager.getInstance().markerBackgroundColor);
        labelMarker.setTextColor(0, ThemeManager.getInstance().markerBackgroundColor);
        highlightMarker.setTextColor(0, ThemeManager.getInstance().markerBackgroundColor);
        pushMarker.setTextColor(0, ThemeManager.getInstance().lastValueColor);

    }

    public void setMarker(MarkerContainer markerContainer, ValueMarkerView highlightMarker, LabelMarkerView labelMarker, ChartSeries pushLines, ValueMarkerView pushMarker) {
        this.markerRoot = markerContainer;
        this.highlightMarker = highlightMarker;
        this.labelMarker = labelMarker;
        this.pushLines = pushLines;
        this.pushMarker = pushMarker;
        highlightMarker.setTextColor(0, ThemeManager.getInstance().markerBackgroundColor);
        labelMarker.setTextColor(0, ThemeManager.getInstance().markerBackgroundColor);
        highlightMarker.setTextColor(0, ThemeManager.getInstance().markerBackgroundColor);
        pushMarker.setTextColor(0, ThemeManager.getInstance().lastValueColor);

    }

    public void setPushLineList(ArrayList<Double> pushLineList) {
        if (pushLines != null)
            pushLines.setValues(pushLineList);
    }

    public void drawHighlight(Canvas canvas) {

        int visiableValues = data.getItem(0).getEntryCount();

        float anchorValue = visiableValues - 1;
        float anchorHeight = ((LineDataSetBase) data.getItem(0)).getEntry((int) anchorValue).getValue();
        AnimCallback trans = getTransformer(data.getItem(0).getValueFormatter());
        float[] pixl = new float[]{0f, 0f};
        pixl[1] = anchorHeight;
        trans.pointValuesToPixel(pixl);
        float y = pixl[1];

        // Dashed line across the chart at the last entry's value
        Paint axisRenderer = renderer.getRenderPaint();
        axisRenderer.setColor(ThemeManager.getInstance().lastValueColor);
        axisRenderer.setPathEffect(new DashPathEffect(new float[]{15, 15, 15, 15}, 1));
        Path path = new Path();
        path.moveTo(0, y);
        path.lineTo(viewPortHandler.contentRight(), y);
        canvas.drawPath(path, axisRenderer);

        pushMarker.setData(anchorHeight);
        ValuePoint valuePoint = new ValuePoint(anchorHeight, data.getLabelCount() - 1);

        pushMarker.bindData(valuePoint, null);
        pushMarker.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0));
        pushMarker.layout(0, 0, pushMarker.getMeasuredWidth(), pushMarker.getMeasuredHeight());

        pushMarker.drawAt(canvas, viewPortHandler.contentRight() - pushMarker.getWidth(), y - pushMarker.getHeight() / 2);

    }

    public void drawPushLines(Canvas canvas) {
        if (pushLines == null)
            return;
        ArrayList<Double> list = pushLines.getValues();
        if (list.size() <= 0)
            return;

        Iterator<Double> iterator = list.iterator();

        while (iterator.hasNext()) {
            double value = iterator.next();
            float y = (float) value;
            float[] pixl = new float[]{1.0f, y};
            leftAxisRenderer.transformer.pointValuesToPixel(pixl);
            Paint axisRenderer = renderer.getRenderPaint();
            axisRenderer.setColor(ThemeManager.getInstance().pushLineColor);
            canvas.drawLine(viewPortHandler.contentLeft(), pixl[1], viewPortHandler.contentRight(), pixl[1], axisRenderer);

            ValueMarkerView pushMarker = new ValueMarkerView(context, R.layout.push_line_marker_view,
                    new DecimalFormat(StringDecoder.decode("", "")));
            pushMarker.setText(y);

            pushMarker.setTextColor(0, ThemeManager.getInstance().pushLineColor);
            pushMarker.measure(View.MeasureSpec.makeMeasureSpec(0, 0),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            pushMarker.layout(0, 0, pushMarker.getMeasuredWidth(), pushMarker.getMeasuredHeight());

            if (pixl[1] < pushMarker.getHeight() / 2 && pixl[1] >= 0) {
                pushMarker.drawAt(canvas, viewPortHandler.contentRight() - pushMarker.getWidth(), 0);
            } else {
                pushMarker.drawAt(canvas, viewPortHandler.contentRight() - pushMarker.getWidth(), pixl[1] - pushMarker.getHeight() / 2);
            }
        }
    }

    public void setValueFormat(DecimalFormat valueFormat) {
        highlightMarker.setmFormat(valueFormat);
        pushMarker.setmFormat(valueFormat);
    }

    public void reset() {
        setTouchEnabled(false);
        setData(new ItemList());
        notifyDataSetChanged();
        invalidate();
    }

}
