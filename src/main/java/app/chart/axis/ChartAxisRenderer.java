package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import connection.adjust.offensive.hip.InterestedRole;

import java.util.List;

import app.geometry2.FloatPoint;
import limit.ChartLabel;
import state.ChartState;
import chart.transform.AnimCallback;
import app.chart.viewport.AnimContext;
import chart.xaxis.XAxisRenderer;
import drawing.util.MathUtil;
import ticket.ScaleBanner;

public class ChartAxisRenderer extends XAxisRenderer {
    public ChartAxisRenderer(AnimContext viewPortHandler, ChartState xAxis, AnimCallback trans, InterestedRole chart) {
        super(viewPortHandler,  xAxis,  trans,chart);
    }

    @Override
    public void prepareLabels(float start, List<String> xVals) {
        // setup paint and state



        labelPaint.setTypeface(((ChartState) axis).getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        ((ChartState) axis).setLabels(xVals);
        String longest = ((ChartState) axis).getLongestLabel();

        FloatPoint norm = MathUtil
                .measureTextSize(labelPaint, longest);


        float width = (int)(norm.xCoord +  axis.getXOffset() * 3.5f);
        float height = norm.yCoord;

        FloatPoint rotated = MathUtil.getRotatedBounds(norm.xCoord, norm.yCoord,
                ((ChartState) axis).getLabelRotationAngle());

        ((ChartState) axis).labelWidth = Math.round(width);
        ((ChartState) axis).labelHeight = Math.round(height);

        ((ChartState) axis).labelRotatedWidth = (int)(rotated.xCoord + axis.getXOffset() * 3.5f);
        ((ChartState) axis).labelRotatedHeight = Math.round(rotated.yCoord);
    }



    /**
     * draws the axis labels at the given x position
     *
     * @param c
     * @param padding x position of the labels
     * @param alignType anchor of the label text relative to its position
     */
    @Override
    public void drawLabels(Canvas c, float padding, PointF alignType) {

        float angle = ((ChartState) axis).getLabelRotationAngle();

        float[] pointf = new float[2];

        ScaleBanner data = chart.getData();
        int count = data.getDataSetCount();

        // draw
        for (int i = minIndex; i <= maxIndex; i += ((ChartState) axis).labelStep) {
            pointf[1] = i * count + i * data.getGroupSpace() + data.getGroupSpace() / 2;
            if(count > 1){
                pointf[1] += (count -1)/2.f;
            }

            transformer.valuesToPixels(pointf);

            if (viewPortHandler.isInBoundsY(pointf[1])) {
                String label = (String) ((ChartState) axis).getLabels().get(i);
                drawLabel(c, label, i, padding, pointf[1] , alignType, angle);
            }
        }

    }

    @Override
    public void drawAxisLabels(Canvas c) {
        if (!((ChartState) axis).isEnabled() || !((ChartState) axis).isDrawLabelsEnabled())
            return;

        float xoffset =  axis.getXOffset();

        labelPaint.setTypeface(((ChartState) axis).getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        if(axis.getPosition() == ChartState.Position.RIGHT){
            drawLabels(c, viewPortHandler.contentRight() + xoffset, new PointF(0f,0.5f));
        }else if (axis.getPosition() == ChartState.Position.RIGHT_INSIDE) {
            drawLabels(c, viewPortHandler.contentRight() - xoffset, new PointF(1f,0.5f));
        }else if (axis.getPosition() == ChartState.Position.LEFT){
            drawLabels(c, viewPortHandler.contentLeft() - xoffset, new PointF(1f,0.5f));
        }else if (axis.getPosition() == ChartState.Position.LEFT_INSIDE){
            drawLabels(c, viewPortHandler.contentLeft() + xoffset, new PointF(0f,0.5f));
        }else{
            drawLabels(c, viewPortHandler.contentRight() + xoffset, new PointF(0f,0.5f));
            drawLabels(c, viewPortHandler.contentLeft() - xoffset, new PointF(1f,0.5f));
        }
    }

    @Override
    public void drawAxisLine(Canvas c) {
        if (!axis.isDrawAxisLineEnabled() || !axis.isEnabled())
            return;
    
        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());

        if (axis.getPosition() == ChartState.Position.RIGHT
                || axis.getPosition() == ChartState.Position.RIGHT_INSIDE
                || axis.getPosition() == ChartState.Position.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentRight(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        }
        if (axis.getPosition() == ChartState.Position.LEFT
                || axis.getPosition() == ChartState.Position.LEFT_INSIDE
                || axis.getPosition() == ChartState.Position.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    @Override
    public void drawGridLines(Canvas c) {
        if(!axis.isDrawGridLinesEnabled() || !axis.isEnabled())
        return;

        float[] pointf = new float[2];

        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());


        ScaleBanner data = chart.getData();
        int count = data.getDataSetCount();

        // draw
        for (int i = minIndex; i <= maxIndex; i += ((ChartState) axis).labelStep) {
            pointf[1] = i * count + i * data.getGroupSpace() - 1/2.f;
            transformer.valuesToPixels(pointf);
            if (viewPortHandler.isInBoundsY(pointf[1])) {
                c.drawLine(viewPortHandler.contentLeft(), pointf[1], viewPortHandler.contentRight(), pointf[1], gridPaint);
            }
        }

    }


    @Override
    public void drawLimitLines(Canvas c) {

        List<ChartLabel> limitLines = ((ChartState) axis).getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pointf = new float[2];

        Path pLine = new Path();

        for (int i = 0; i < limitLines.size(); i++) {

            ChartLabel limitLine = limitLines.get(i);

            if (!limitLine.isEnabled())
                continue;

            // set the line
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(limitLine.getLineColor());
            limitLinePaint.setStrokeWidth(limitLine.getLineWidth());
            limitLinePaint.setPathEffect(limitLine.getDashPathEffect());

            pointf[1] = (limitLine.getLimit());

            transformer.valuesToPixels(pointf);

            pLine.moveTo(viewPortHandler.contentLeft(), pointf[1]);
            pLine.lineTo(viewPortHandler.contentRight(), pointf[1]);

            c.drawPath(pLine, limitLinePaint);
            pLine.reset();

            String label = limitLine.getLabel();
            if (label != null && !"".equals(label)) {

                limitLinePaint.setStyle(limitLine.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(limitLine.getTextColor());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(limitLine.getTextSize());

                float labelLineHeight = MathUtil.getTextHeight(limitLinePaint, label);
                float labelLineWidth = limitLine.getXOffset()
                        + MathUtil.dpToPx(4);

                float contentHeight = limitLine.getLineWidth() + labelLineHeight + limitLine.getYOffset();

                ChartLabel.LabelPosition position = limitLine.getLabelPosition();

                //  右上
                if (position == ChartLabel.LabelPosition.RIGHT_TOP) {


                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRight() - labelLineWidth, pointf[1] - contentHeight + labelLineHeight, limitLinePaint);
                } else if (position == ChartLabel.LabelPosition.RIGHT_BOTTOM) {
                    //右下

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.contentRight() - labelLineWidth,  pointf[1] + contentHeight, limitLinePaint);
                } else if (position == ChartLabel.LabelPosition.LEFT_TOP){
                    //  左上
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.contentLeft() + labelLineWidth, pointf[1] - contentHeight + labelLineHeight, limitLinePaint);
                } else {
                    //  左下
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.offsetLeft() + labelLineWidth, pointf[1]  + contentHeight, limitLinePaint);
                }
            }
        }
    }

}
