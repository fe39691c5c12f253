package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import app.chart.provider.BarDataProvider;

import java.util.List;

import app.geometry2.FloatPoint;
import limit.ChartLabel;
import ag.BaseModel;
import chart.transform.AnimCallback;
import app.chart.viewport.AnimContext;
import chart.xaxis.XAxisRenderer;
import drawing.util.MathUtil;
import ticket.ScaleBanner;

public class ChartAxisRenderer extends XAxisRenderer {
    public ChartAxisRenderer(AnimContext viewPortHandler, BaseModel xAxis, AnimCallback trans, BarDataProvider chart) {
        super(viewPortHandler,  xAxis,  trans,chart);
    }

    @Override
    public void prepareLabels(float start, List<String> xVals) {
        // setup paint and state



        labelPaint.setTypeface(((BaseModel) axis).getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        ((BaseModel) axis).setLabels(xVals);
        String longest = ((BaseModel) axis).getLongestLabel();

        FloatPoint norm = MathUtil
                .measureTextSize(labelPaint, longest);


        float width = (int)(norm.xCoord +  axis.getXOffset() * 3.5f);
        float height = norm.yCoord;

        FloatPoint rotated = MathUtil.getRotatedBounds(norm.xCoord, norm.yCoord,
                ((BaseModel) axis).getLabelRotationAngle());

        ((BaseModel) axis).labelWidth = Math.round(width);
        ((BaseModel) axis).labelHeight = Math.round(height);

        ((BaseModel) axis).labelRotatedWidth = (int)(rotated.xCoord + axis.getXOffset() * 3.5f);
        ((BaseModel) axis).labelRotatedHeight = Math.round(rotated.yCoord);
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

        float angle = ((BaseModel) axis).getLabelRotationAngle();

        float[] pointf = new float[2];

        ScaleBanner data = role.getData();
        int count = data.getItemCount();

        // draw
        for (int i = minX; i <= maxX; i += ((BaseModel) axis).labelStep) {
            pointf[1] = i * count + i * data.getRatio() + data.getRatio() / 2;
            if(count > 1){
                pointf[1] += (count -1)/2.f;
            }

            transformer.pointValuesToPixel(pointf);

            if (animContext.isInBoundY(pointf[1])) {
                String label = (String) ((BaseModel) axis).getLabels().get(i);
                drawLabel(c, label, i, padding, pointf[1] , alignType, angle);
            }
        }

    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!((BaseModel) axis).isEnabled() || !((BaseModel) axis).isDrawLabelsEnabled())
            return;

        float xoffset =  axis.getXOffset();

        labelPaint.setTypeface(((BaseModel) axis).getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        if(axis.getPosition() == BaseModel.Position.RIGHT){
            drawLabels(c, animContext.contentRight() + xoffset, new PointF(0f,0.5f));
        }else if (axis.getPosition() == BaseModel.Position.RIGHT_INSIDE) {
            drawLabels(c, animContext.contentRight() - xoffset, new PointF(1f,0.5f));
        }else if (axis.getPosition() == BaseModel.Position.LEFT){
            drawLabels(c, animContext.contentLeft() - xoffset, new PointF(1f,0.5f));
        }else if (axis.getPosition() == BaseModel.Position.LEFT_INSIDE){
            drawLabels(c, animContext.contentLeft() + xoffset, new PointF(0f,0.5f));
        }else{
            drawLabels(c, animContext.contentRight() + xoffset, new PointF(0f,0.5f));
            drawLabels(c, animContext.contentLeft() - xoffset, new PointF(1f,0.5f));
        }
    }

    @Override
    public void drawAxisLine(Canvas c) {
        if (!axis.isDrawAxisLineEnabled() || !axis.isEnabled())
            return;
    
        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());

        if (axis.getPosition() == BaseModel.Position.RIGHT
                || axis.getPosition() == BaseModel.Position.RIGHT_INSIDE
                || axis.getPosition() == BaseModel.Position.BOTH_SIDED) {
            c.drawLine(animContext.contentRight(), animContext.contentTop(), animContext.contentRight(), animContext.contentBottom(), axisLinePaint);
        }
        if (axis.getPosition() == BaseModel.Position.LEFT
                || axis.getPosition() == BaseModel.Position.LEFT_INSIDE
                || axis.getPosition() == BaseModel.Position.BOTH_SIDED) {
            c.drawLine(animContext.contentLeft(), animContext.contentTop(), animContext.contentLeft(), animContext.contentBottom(), axisLinePaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if(!axis.isDrawGridLinesEnabled() || !axis.isEnabled())
        return;

        float[] pointf = new float[2];

        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());


        ScaleBanner data = role.getData();
        int count = data.getItemCount();

        // draw
        for (int i = minX; i <= maxX; i += ((BaseModel) axis).labelStep) {
            pointf[1] = i * count + i * data.getRatio() - 1/2.f;
            transformer.pointValuesToPixel(pointf);
            if (animContext.isInBoundY(pointf[1])) {
                c.drawLine(animContext.contentLeft(), pointf[1], animContext.contentRight(), pointf[1], gridPaint);
            }
        }

    }


    @Override
    public void drawLimitLines(Canvas c) {

        List<ChartLabel> limitLines = ((BaseModel) axis).getLimitLines();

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

            transformer.pointValuesToPixel(pointf);

            pLine.moveTo(animContext.contentLeft(), pointf[1]);
            pLine.lineTo(animContext.contentRight(), pointf[1]);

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
                    c.drawText(label, animContext.contentRight() - labelLineWidth, pointf[1] - contentHeight + labelLineHeight, limitLinePaint);
                } else if (position == ChartLabel.LabelPosition.RIGHT_BOTTOM) {
                    //右下

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, animContext.contentRight() - labelLineWidth,  pointf[1] + contentHeight, limitLinePaint);
                } else if (position == ChartLabel.LabelPosition.LEFT_TOP){
                    //  左上
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, animContext.contentLeft() + labelLineWidth, pointf[1] - contentHeight + labelLineHeight, limitLinePaint);
                } else {
                    //  左下
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, animContext.offsetLeft() + labelLineWidth, pointf[1]  + contentHeight, limitLinePaint);
                }
            }
        }
    }

}
