package renderer;

import android.graphics.Color;
import android.graphics.Paint;

import app.chart.viewport.AnimContext;
import chart.transform.AnimCallback;

/**
 * Base of the axis renderers: the view port and transformer they draw through, and the paints of the labels, the axis
 * line, the grid lines and the limit lines.
 */
public abstract class BaseRenderer {

    public AnimContext viewPortHandler;
    public AnimCallback transformer;

    public Paint labelPaint;
    public Paint axisLinePaint;
    public Paint gridLinePaint;
    public Paint limitLinePaint;

    /**
     * The paints are built once and shared by every draw. Only the label and limit paints are
     * antialiased.
     */
    public BaseRenderer(AnimContext viewPortHandler, AnimCallback transformer) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        gridLinePaint = new Paint();
        gridLinePaint.setColor(Color.GRAY);
        gridLinePaint.setStrokeWidth(1f);
        gridLinePaint.setStyle(Paint.Style.STROKE);
        // Must follow setColor, which replaces the alpha. 90 of 255 is about 35% opacity.
        gridLinePaint.setAlpha(90);

        axisLinePaint = new Paint();
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStrokeWidth(1f);
        axisLinePaint.setStyle(Paint.Style.STROKE);

        limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        limitLinePaint.setStyle(Paint.Style.STROKE);
    }
}
