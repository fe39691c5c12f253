package chart7;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chart4.BaseChartRenderer;
import app.chart.data.ChartDataSet;
import drawing.util.MathUtil;
import app.geometry2.FloatPoint;
import labelconfig.LabelConfig;
import layoutmodel.ItemLayoutBase;
import paint.PaintSpec;
import app.callback3.RecordListCallback;
import chartdata.ChartData;
import app.strings.StringDecoder;
import app.chart.viewport.AnimContext;

public class ChartLabelRenderer extends BaseChartRenderer {

    public LabelConfig config;

    public Paint textPaint;
    public Paint symbolPaint;

    public ChartLabelRenderer(AnimContext ctx, LabelConfig config) {
        super(ctx);

        this.config = config;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(MathUtil.dpToPx(9f));
        textPaint.setTextAlign(Paint.Align.LEFT);

        symbolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        symbolPaint.setStyle(Paint.Style.FILL);
        symbolPaint.setStrokeWidth(3f);
    }

    public void prepareLabels(ItemLayoutBase<?> data) {

        if (!this.config.isInitialized()) {

            List<String> labels = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();

            for (int i = 0; i < data.getItemCount(); i++) {
                ChartDataSet item = data.getItem(i);

                List<Integer> highlights = item.getHighlightIndices();
                int entryCount = item.getEntryCount();

                if (item instanceof ChartData && ((ChartData) item).isStacked()) {
                    ChartData dataSet = (ChartData) item;
                    String[] labelArray = dataSet.getLabelTexts();

                    for (int j = 0; j < highlights.size() && j < dataSet.getLabelCount(); j++) {
                        labels.add(labelArray[j % labelArray.length]);
                        colors.add(highlights.get(j));
                    }

                    if (dataSet.getLabel() != null) {
                        colors.add(1122868);
                        labels.add(dataSet.getLabel());
                    }

                } else if (item instanceof RecordListCallback) {
                    RecordListCallback dataSet = (RecordListCallback) item;

                    List<String> labelArray = data.getLabels();

                    for (int j = 0; j < highlights.size() && j < entryCount && j < labelArray.size(); j++) {
                        labels.add(labelArray.get(j));
                        colors.add(highlights.get(j));
                    }

                    if (dataSet.getLabel() != null) {
                        colors.add(1122868);
                        labels.add(dataSet.getLabel());
                    }

                } else if (item instanceof PaintSpec &&
                        ((PaintSpec) item).getShadowColor() != 1122867) {

                    PaintSpec dataSet = (PaintSpec) item;
                    colors.add(dataSet.getShadowColor());

                    colors.add(dataSet.getStrokeWidthIndex());

                    labels.add(null);
                    labels.add(item.getLabel());

                } else {
                    for (int j = 0; j < highlights.size() && j < entryCount; j++) {
                        if (j < highlights.size() - 1 && j < entryCount - 1) {
                            labels.add(null);
                        } else {
                            // add label to the last entry
                            labels.add(data.getItem(i).getLabel());
                        }

                        colors.add(highlights.get(j));
                    }
                }
            }

            if (this.config.getExtraColors() != null && this.config.getExtraLabels() != null) {
                for (int color : this.config.getExtraColors()) {
                    colors.add(color);
                }

                Collections.addAll(labels, this.config.getExtraLabels());
            }

            this.config.setColors(colors);
            this.config.setLabels(labels);
        }

        Typeface tf = this.config.getTypeface();

        if (tf != null) {
            textPaint.setTypeface(tf);
        }

        textPaint.setTextSize(this.config.getTextSize());
        textPaint.setColor(this.config.getTextColor());

        this.config.applyTo(textPaint, owner);
    }

    public void drawSymbol(Canvas c, float x, float y, int index, LabelConfig config) {

        // 1122868 marks an entry drawn without a symbol
        if (config.getColorArray()[index] == 1122868) {
            return;
        }

        symbolPaint.setColor(config.getColorArray()[index]);

        float size = config.getSymbolWidth();
        float half = size / 2f;

        switch (config.getSymbolShape()) {
            case CIRCLE:
                c.drawCircle(x + half, y, half, symbolPaint);
                break;
            case RECT:
                c.drawRect(x, y - half, x + size, y + half, symbolPaint);
                break;
            case LINE:
                c.drawLine(x, y, x + size, y, symbolPaint);
                break;
        }
    }

    public void drawLabels(Canvas c) {

        if (!config.isEnabled()) {
            return;
        }

        float posX;

        Typeface tf = config.getTypeface();

        if (tf != null) {
            textPaint.setTypeface(tf);
        }

        textPaint.setTextSize(config.getTextSize());
        textPaint.setColor(config.getTextColor());

        float fontAscent = MathUtil.getFontHeight(textPaint);

        float fontDescent = config.getLineSpacing() + MathUtil.getFontLineSpan(textPaint);

        float drawingPosY = fontAscent -
                MathUtil.getTextHeight(textPaint, StringDecoder.decode("", "")) / 2f;

        String[] lbs = config.getLabelArray();
        int[] colors = config.getColorArray();

        float drawingContentW = config.getSymbolSize();

        float spaceBetweenEntries = config.getItemSpacing();

        LabelConfig.VerticalAlign align = config.getVerticalAlign();
        LabelConfig.Placement placement = config.getPlacement();
        LabelConfig.Anchor anchor = config.getAnchor();
        LabelConfig.Direction dir = config.getDirection();
        float shapeSize = config.getSymbolWidth();
        float shapeSpace = config.getSymbolSpacing();
        float offsetVertical = config.getVerticalOffset();
        float offsetHorizontal = config.getBaseOffset();

        switch (placement) {
            case TOP:
                float start = align != LabelConfig.VerticalAlign.BOTTOM ?
                        offsetHorizontal + owner.getTop() : offsetHorizontal;
                posX = dir == LabelConfig.Direction.RIGHT ? start + config.offset : start;
                break;

            case BOTTOM:
                float b = align == LabelConfig.VerticalAlign.BOTTOM ?
                        owner.getRight() - offsetHorizontal : owner.getBottom() - offsetHorizontal;
                posX = dir == LabelConfig.Direction.LEFT ? b - config.offset : b;
                break;

            case CENTER:
                float center = align == LabelConfig.VerticalAlign.BOTTOM ?
                        owner.getRight() / 2f : owner.getTop() + owner.getWidth() / 2f;
                float offset = dir == LabelConfig.Direction.LEFT ?
                        offsetHorizontal : -offsetHorizontal;
                posX = center + offset;

                if (align == LabelConfig.VerticalAlign.BOTTOM) {
                    double adjust = dir == LabelConfig.Direction.LEFT ?
                            -config.offset / 2d + offsetHorizontal :
                            config.offset / 2d - offsetHorizontal;
                    posX += adjust;
                }
                break;

            default:
                posX = 0f;
        }

        switch (align) {
            case TOP: {
                int valOffset = 0;
                FloatPoint[] valueOffset = config.getStartPoints();
                FloatPoint[] labelOffset = config.getEndPoints();
                Boolean[] barMarkers = config.getVisibleFlags();
                float startY;

                switch (anchor) {
                    case START:
                        startY = offsetVertical;
                        break;
                    case END:
                        startY = owner.getHeight() - offsetVertical - config.textHeight;
                        break;
                    case CENTER:
                        startY = (owner.getHeight() - config.textHeight) / 2f + offsetVertical;
                        break;
                    default:
                        startY = 0f;
                }

                float originPosX = posX;

                for (int i = 0; i < lbs.length; i++) {
                    if (i < barMarkers.length && barMarkers[i]) {
                        startY += (fontAscent + fontDescent);
                        posX = originPosX;
                    }

                    if (posX == originPosX && placement == LabelConfig.Placement.CENTER &&
                            valOffset < valueOffset.length) {

                        float val = dir == LabelConfig.Direction.RIGHT ?
                                valueOffset[valOffset].xCoord : -valueOffset[valOffset].xCoord;
                        posX += val / 2f;
                        valOffset++;
                    }

                    boolean drawingSymbol = colors[i] != 1122868;
                    boolean isLastEntryInStack = lbs[i] == null;

                    if (drawingSymbol) {
                        if (dir == LabelConfig.Direction.RIGHT) {
                            posX -= shapeSize;
                        }

                        drawSymbol(c, posX, startY + drawingPosY, i, config);

                        if (dir == LabelConfig.Direction.LEFT) {
                            posX += shapeSize;
                        }
                    }

                    if (!isLastEntryInStack) {

                        if (drawingSymbol) {
                            posX += (dir == LabelConfig.Direction.RIGHT ? -drawingContentW : drawingContentW);
                        }

                        if (dir == LabelConfig.Direction.RIGHT) {
                            posX -= labelOffset[i].xCoord;
                        }

                        drawText(c, posX, startY + fontAscent, lbs[i]);

                        if (dir == LabelConfig.Direction.LEFT) {
                            posX += labelOffset[i].xCoord;
                        }

                        posX += dir == LabelConfig.Direction.RIGHT ? -spaceBetweenEntries : spaceBetweenEntries;

                    } else {

                        posX += (dir == LabelConfig.Direction.RIGHT ? -shapeSpace : shapeSpace);
                    }
                }
                break;
            }

            case BOTTOM: {
                float startY;
                float startX;
                float entryOffset = 0f;
                boolean wasStacked = false;

                switch (anchor) {
                    case START: {
                        startY = placement == LabelConfig.Placement.CENTER ? 0f : owner.getLeft();
                        startY += offsetVertical;
                        break;
                    }
                    case END: {
                        float v = placement == LabelConfig.Placement.CENTER ?
                                owner.getHeight() : owner.getBottom();
                        startY = v - (config.textHeight + offsetVertical);
                        break;
                    }
                    case CENTER: {
                        startY = owner.getHeight() / 2f - config.textHeight / 2f +
                                config.getVerticalOffset();
                        break;
                    }
                    default:
                        startY = 0f;
                }

                for (int i = 0; i < lbs.length; i++) {

                    Boolean drawingSymbol = colors[i] != 1122868;
                    startX = posX;

                    if (drawingSymbol) {

                        if (dir == LabelConfig.Direction.LEFT) {
                            startX += entryOffset;
                        } else {
                            startX -= (shapeSize - entryOffset);
                        }

                        drawSymbol(c, startX, startY + drawingPosY, i, config);

                        if (dir == LabelConfig.Direction.LEFT) {
                            startX += shapeSize;
                        }
                    }

                    if (lbs[i] != null) {
                        // entry contains some text
                        if (drawingSymbol && !wasStacked) {

                            if (dir == LabelConfig.Direction.LEFT) {
                                startX += drawingContentW;
                            } else {
                                startX -= drawingContentW;
                            }

                        } else if (wasStacked) {

                            startX = posX;
                        }

                        if (dir == LabelConfig.Direction.RIGHT) {
                            startX -= MathUtil.measureTextWidth(textPaint, lbs[i]);
                        }

                        if (!wasStacked) {

                            drawText(c, startX, startY + fontAscent, lbs[i]);

                        } else {

                            startY += fontAscent + fontDescent;
                            drawText(c, startX, startY + fontAscent, lbs[i]);
                        }

                        // next entry
                        startY += fontAscent + fontDescent;
                        entryOffset = 0f;

                    } else {
                        wasStacked = true;
                        entryOffset += shapeSize + shapeSpace;
                    }
                }
                break;
            }
        }
    }

    public void drawText(Canvas c, float x, float y, String text) {

        c.drawText(text, x, y, textPaint);
    }
}
