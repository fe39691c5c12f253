package drawing.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import axis.AxisEnums;

import formatters.DefaultValueFormatter;

import formatting.Formatter;

import app.geometry2.FloatPoint;

import java.util.List;

import layout.GridCell;

import app.strings.StringDecoder;

/**
 * Utilities class that has some helper methods. Needs to be initialized by
 * calling initFlingVelocity(...) before the display dependent methods are used.
 */
public abstract class MathUtil {

    public static final int[] EMPTY_INT_ARRAY = {};

    public static Rect tmpRect = new Rect();
    public static Paint.FontMetrics tmpFontMetrics = new Paint.FontMetrics();

    public static DisplayMetrics displayMetrics;

    /**
     * initializes the utils
     */
    public static void initFlingVelocity(Context context) {

        if (context == null) {
            minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();

            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

            displayMetrics = context.getResources().getDisplayMetrics();
        }

    }

    /**
     * rounds the given number to the next significant number
     *
     * @param number
     * @return
     */
    public static float roundToSignificant(double number) {
        if (number == 0) {
            return 0;
        }
        float d = (float) Math.pow(10, 1 - (int) (float) Math.ceil((float) Math.log10(number < 0 ? -number : number)));

        return Math.round(number * d) / d;
    }

    /**
     * transforms a List<Integer> to an int array
     *
     * @param integers
     * @return
     */
    public static int[] toIntArray(List<Integer> integers) {
        int[] ret = new int[integers.size()];

        for (int i = 0; i < ret.length; i++) {
            ret[i] = integers.get(i);
        }

        return ret;
    }

    /**
     * transforms a List<String> to a String array
     *
     * @param strings
     * @return
     */
    public static String[] toStringArray(List<String> strings) {
        int[] ret = new int[strings.size()];

        return strings.toArray(new String[ret.length]);
    }

    /**
     * converts the given dip value to px
     *
     * @param dp
     * @return
     */
    public static float dpToPx(float dp) {
        if (displayMetrics == null) {

            // initFlingVelocity(...) was not called

            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            return dp;
        }

        return dp * (displayMetrics.densityDpi / 160f);
    }

    /**
     * converts the given pixels to dp
     *
     * @param px
     * @return
     */
    public static float pxToDp(float px) {

        if (displayMetrics == null) {

            // initFlingVelocity(...) was not called

            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            return px;

        }

        return px / (displayMetrics.densityDpi / 160f);
    }

    /**
     * calculates the width of a text
     *
     * @param paint the paint object
     * @param text  a text to measure
     * @return
     */
    public static int measureTextWidth(Paint paint, String text) {

        return (int) paint.measureText(text);
    }

    /**
     * Calculates the approximate height of a text, depending on a demo text
     * avoid repeated calls (e.g. inside loops)
     *
     * @param paint    the paint object
     * @param demoText a text to measure
     * @return
     */
    public static int getTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);

        return r.height();
    }

    /**
     * Returns the font height
     *
     * @param paint the paint object
     * @return
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /**
     * Returns the span ascent - top + bottom of the font
     *
     * @param paint the paint object
     * @return
     */
    public static float getFontLineSpan(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.ascent - metrics.top + metrics.bottom;
    }

    /**
     * avoid repeated calls (e.g. inside loops)
     *
     * @param paint    the paint object
     * @param demoText
     * @return
     */
    public static FloatPoint measureTextSize(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return new FloatPoint(r.width(), r.height());
    }

    /**
     * draws the provided text in the defined angle
     *
     * @param c      canvas
     * @param text   the text
     * @param x      x position
     * @param y      y position
     * @param paint
     * @param anchor point information
     * @param angle  the angel in degrees
     */
    public static void drawRotatedText(Canvas c, String text, float x, float y, Paint paint, PointF anchor,
                                       float angle) {

        float drawingPosX = 0f;
        float drawingPosY = 0f;

        float width = 0f;
        float height = 0f;

        final float lineHeight = paint.getFontMetrics(tmpFontMetrics);
        paint.getTextBounds(text, 0, text.length(), tmpRect);

        drawingPosX = -tmpRect.left + 0f;
        drawingPosY = -tmpFontMetrics.ascent + 0f;

        width = tmpRect.width();
        height = lineHeight;

        final Paint.Align originalTextAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);

        if (angle != 0f) {

            // Move the text drawing rect in a way that it always rotates around
            // its center

            drawingPosX -= width * 0.5f;
            drawingPosY -= height * 0.5f;

            float translateX = x;
            float translateY = y;

            // Move the "outer" rect relative to the anchor, assuming its
            // centered
            if (anchor.x != 0.5f || anchor.y != 0.5f) {

                final FloatPoint rotatedSize = getRotatedBounds(width, height, angle);

                translateX -= rotatedSize.xCoord * (anchor.x - 0.5f);
                translateY -= rotatedSize.yCoord * (anchor.y - 0.5f);
            }

            c.save();
            c.translate(translateX, translateY);
            c.rotate(angle);

            c.drawText(text, drawingPosX, drawingPosY, paint);

            c.restore();
        } else {

            if (anchor.x != 0.f || anchor.y != 0.f) {

                // Shift the text relative to the anchor
                drawingPosX -= width * anchor.x;
                drawingPosY -= height * anchor.y;
            }

            c.drawText(text, drawingPosX + x, drawingPosY + y, paint);
        }

        paint.setTextAlign(originalTextAlign);
    }

    /**
     * Returns a FloatPoint instance. Represents size of a rotated
     * rectangle.
     *
     * @param width
     * @param height
     * @param angle  in degrees
     * @return A FloatPoint instance
     */
    public static FloatPoint getRotatedBounds(float width, float height, float angle) {
        return getRotatedBoundsRadians(width, height, angle * 0.017453292F);
    }

    public static FloatPoint getRotatedBoundsRadians(float width, float height, float angleRadians) {
        return new FloatPoint(Math.abs((float) Math.cos(angleRadians) * width) + Math.abs((float) Math.sin(angleRadians) * height), Math.abs(((float) Math.sin(angleRadians) * width)) + Math.abs(((float) Math.cos(angleRadians) * height)));
    }

    /**
     * maximum fling velocity, in pixels
     */
    public static int maxFlingVelocity = 8000;

    /**
     * reference to minimum fling velocity, in pixels
     */
    public static int minFlingVelocity = 50;

    /**
     * find the closest point to the given value for the given axis
     *
     * @param filter
     * @param matchx
     * @param axis   null matches every axis
     * @return
     */
    public static GridCell findClosestPoint(List<GridCell> filter, float matchx, AxisEnums.AxisDependency axis) {
        GridCell closest = null;

        float distance = Float.MAX_VALUE;

        for (int i = 0; i < filter.size(); i++) {

            GridCell point = filter.get(i);

            if (axis == null || point.style.getValueFormatter() == axis) {

                float cdistance = Math.abs(point.x - matchx);

                if (cdistance < distance) {
                    closest = point;
                    distance = cdistance;
                }
            }
        }

        return closest;
    }

    /**
     * finds the minimum distance to the next entry when the specified axis is
     * taken into consideration
     *
     * @param filter
     * @param val
     * @param axis
     */
    public static float findMinDistance(List<GridCell> filter, float val, AxisEnums.AxisDependency axis) {

        float dist = Float.MAX_VALUE;

        for (int i = 0; i < filter.size(); i++) {

            if (filter.get(i).style.getValueFormatter() == axis) {

                float cdistance = Math.abs(filter.get(i).x - val);

                if (cdistance < dist) {
                    dist = cdistance;
                }
            }
        }

        return dist;
    }

    /**
     * Returns the appropriate number of decimalplaces to use to calculate the
     * accuracy
     * they need to draw their values.
     *
     * @param yRange the range of the y-axis
     * @return
     */
    public static int getDecimalPlaces(float yRange) {
        float rounded = roundToSignificant(yRange);
        if (rounded == 0) {
            return 2;
        }
        return (int) Math.ceil(-Math.log10(rounded)) + 2;
    }

    /**
     * Returns the minimum flingvelocity
     *
     * @return
     */
    public static int getMinFlingVelocity() {
        return minFlingVelocity;
    }

    /**
     * Returns the maximum flingvelocity
     *
     * @return
     */
    public static int getMaxFlingVelocity() {
        return maxFlingVelocity;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isNullOrDefaultType(Formatter f) {
        if (null == f) {
            return true;
        }
        if (f instanceof DefaultValueFormatter) {
            return true;
        }
        return false;
    }

    /**
     * Returns the next double value after the given one, towards positive
     * infinity.
     *
     * @param d The double value to step up from.
     * @return
     */
    public static double nextDoubleUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        } else {
            d += 0.0d;
            return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + (d >= 0.0 ? +1L : -1L));
        }
    }

    /**
     * Calls the postInvalidateOnAnimation() method on the given view.
     *
     * @param view The View to invalidate
     */
    @SuppressLint("NewApi")
    public static void invalidateView(View view) {
        view.postInvalidateOnAnimation();
    }

    /**
     * Tries to clear the opposing velocity of the provided motionevent and
     * velocity tracker.
     */
    public static void clearOpposingVelocity(MotionEvent e, VelocityTracker tracker) {
        tracker.computeCurrentVelocity(1000, maxFlingVelocity);

        final int pointerId = e.getActionIndex();
        final int activePointerId = e.getPointerId(pointerId);

        final float velocityX = tracker.getXVelocity(activePointerId);
        final float velocityY = tracker.getYVelocity(activePointerId);

        final int count = e.getPointerCount();
        for (int i = 0; i < count; i++) {
            if (i != pointerId) {
                final int otherActivePointerId = e.getPointerId(i);

                final float otherVelocityX = tracker.getXVelocity(otherActivePointerId);
                final float otherVelocityY = tracker.getYVelocity(otherActivePointerId);

                final float dot = (velocityX * otherVelocityX) + (velocityY * otherVelocityY);

                if (dot < 0f) {
                    tracker.clear();
                    break;
                }
            }
        }
    }

}
