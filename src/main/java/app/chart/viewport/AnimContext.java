package app.chart.viewport;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import drawing.util.MathUtil;

public class AnimContext {
    public final Matrix matrix;
    public final float[] matrixValues;
    public RectF contentRect;
    public float contentHeight, contentWidth;
    public float minScaleY, maxScaleY, minScaleX, maxScaleX;

    public AnimContext() {
        this.matrix = new Matrix();
        this.matrixValues = new float[9];
        contentRect = new RectF();
        contentHeight = 0f;
        contentWidth = 0f;
        minScaleX = 1f;
        maxScaleX = Float.MAX_VALUE;
        minScaleY = 1f;
        maxScaleY = Float.MAX_VALUE;
    }

    public void constrain(Matrix matrix1, RectF rectF) {
        matrix1.getValues(matrixValues);
        float tranX = matrixValues[Matrix.MTRANS_X];
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float tranY = matrixValues[Matrix.MTRANS_Y];
        float scaleY = matrixValues[Matrix.MSCALE_Y];

        this.scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
        this.scaleY = Math.min(Math.max(minScaleY, scaleY), maxScaleY);
        float width = 0f, height = 0f;
        if (rectF != null) {
            width = rectF.width();
            height = rectF.height();
        }
        transX = Math.min(Math.max(tranX, (-maxTransX) - width * (this.scaleX - 1f)), maxTransX);
        transY = Math.max(Math.min(tranY, maxTransY + height * (this.scaleY - 1f)), -maxTransY);
        matrixValues[Matrix.MTRANS_X] = transX;
        matrixValues[Matrix.MSCALE_X] = this.scaleX;
        matrixValues[Matrix.MTRANS_Y] = transY;
        matrixValues[Matrix.MSCALE_Y] = this.scaleY;
        matrix1.setValues(matrixValues);
    }

    public boolean canZoomInX() {
        return scaleX < maxScaleX;
    }

    public boolean canZoomInY() {
        return scaleY < maxScaleY;
    }

    public boolean canZoomOutY() {
        return scaleY > minScaleY;
    }

    public boolean canZoomOutX() {
        return scaleX > minScaleX;
    }

    public Matrix refresh(Matrix source, View view, boolean managing) {
        matrix.set(source);
        constrain(matrix, contentRect);

        if (managing) {
            view.invalidate();
        }
        source.set(matrix);
        return source;
    }

    public float getBottomOffset() {
        return contentHeight - contentRect.bottom;
    }

    public float getBottom() {
        return contentRect.bottom;
    }

    public float getLeftOffset() {
        return contentRect.left;
    }

    public float getLeft() {
        return contentRect.left;
    }

    public float getRight() {
        return contentRect.right;
    }

    public float getRightOffset() {
        return contentWidth - contentRect.right;
    }

    public float getTopOffset() {
        return contentRect.top;
    }

    public float getTop() {
        return contentRect.top;
    }

    public float contentTop() { return contentRect.top; }

    public float contentBottom() { return contentRect.bottom; }

    public float contentLeft() { return contentRect.left; }

    public float contentRight() { return contentRect.right; }

    public float contentWidth() { return contentRect.width(); }

    public float offsetLeft() { return contentRect.left; }

    public boolean isFullyZoomedOutY() { return isScaleYAtMin(); }

    public float getContentTop() { return contentRect.top; }

    public float getContentBottom() { return contentRect.bottom; }

    public float getContentLeft() { return contentRect.left; }

    public float getContentRight() { return contentRect.right; }

    public float getHeight() {
        return contentRect.height();
    }

    public float getWidth() {
        return contentRect.width();
    }

    public float getContentHeight() {
        return contentHeight;
    }

    public float getContentWidth() {
        return contentWidth;
    }

    public PointF getCenter() {
        return new PointF(contentRect.centerX(), contentRect.centerY());
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public void resetRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, contentWidth - right, contentHeight - bottom);
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public boolean hasContent() {
        return contentHeight > 0f && contentWidth > 0f;
    }

    public boolean isBottomBound(float bottom) {
        return this.contentRect.bottom >= ((int) (bottom * 100f)) / 100f;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundX(x) && isInBoundY(y);
    }

    public boolean isInBoundX(float x) {
        return isLeftBound(x) && isRightBound(x);
    }

    public boolean isInBoundY(float y) {
        return isTopBound(y) && isBottomBound(y);
    }

    public boolean isLeftBound(float left) {
        return contentRect.left <= left;
    }

    public boolean isRightBound(float right) {
        return this.contentRect.right >= ((int) (right * 100f)) / 100f;
    }

    public boolean isTopBound(float top) {
        return contentRect.top <= top;
    }

    public boolean isTransLocked() {
        return maxTransX <= 0f && maxTransY <= 0f;
    }

    public void setContentSize(float width, float height) {
        float left = getLeftOffset();
        float top = getTopOffset();
        float right = getRightOffset();
        float bottom = getBottomOffset();
        contentHeight = height;
        contentWidth = width;
        resetRect(left, top, right, bottom);
    }

    public void setMaxScaleX(float maxScaleX) {

        float f = maxScaleX == 0 ? Float.MAX_VALUE : maxScaleX;
        this.maxScaleX = f;
        constrain(matrix, contentRect);
    }

    public void setScaleRangeX(float minX, float maxX) {
        float newMaxY = maxX == 0 ? Float.MAX_VALUE : maxX;
        float newMinX = minX < 1f ? 1f : minX;
        this.minScaleX = newMinX;
        this.maxScaleX = newMaxY;
        constrain(matrix, contentRect);
    }

    public void setMaxTransX(float maxTransX) {
        this.maxTransX = MathUtil.dpToPx(maxTransX);
    }

    public void setMaxTransY(float maxTransY) {
        this.maxTransY = MathUtil.dpToPx(maxTransY);
    }

    public boolean isScaleAtMin() {
        return isScaleXAtMin() && isScaleYAtMin();
    }

    public void setMinScaleX(float minX) {
        float f = minX < 1f ? 1f : minX;
        this.minScaleX = f;
        constrain(matrix, contentRect);
    }

    public boolean isScaleYAtMin() {
        return !(scaleY > minScaleY) && !(minScaleY > 1f);
    }

    public boolean isScaleXAtMin() {
        return !(scaleX > minScaleX) && !(minScaleX > 1f);
    }

    public void setMinScaleY(float minY) {
        this.minScaleY = minY < 1f ? 1f : minY;
        constrain(matrix, contentRect);
    }

    public Matrix zoomMatrix(float dScaleX, float dScaleY, float px, float py) {
        Matrix matrix = new Matrix();
        matrix.set(this.matrix);
        matrix.postScale(dScaleX, dScaleY, px, py);
        return matrix;
    }

    public void translateTo(float[] yPoints, View dll) {
        Matrix matrix = new Matrix();
        matrix.set(this.matrix);
        matrix.postTranslate(-(yPoints[0] - getLeftOffset()), -(yPoints[1] - getTopOffset()));
        refresh(matrix, dll, true);
    }

    public float transX, transY, maxTransX, maxTransY, scaleX = 1f, scaleY = 1f;
}
