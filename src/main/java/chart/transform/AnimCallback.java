package chart.transform;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.chart.candle.Candle;
import chartdata.ChartData;
import app.geometry.Pair;
import chart.linedata.LineDataSetBase;
import paint.PaintSpec;
import chart5.ValuePoint;
import data.quote.PriceSeries;
import ticket.ScaleBanner;
import app.chart.viewport.AnimContext;

public class AnimCallback {

    public AnimContext viewport;
    public Matrix offsetMatrix = new Matrix();
    public Matrix contentMatrix = new Matrix();
    public Matrix combinedMatrix = new Matrix();
    public Matrix inverseMatrix = new Matrix();

    public AnimCallback(AnimContext viewport) {
        this.viewport = viewport;
    }


    public float[] groupBarPoints(ChartData dataSet, int dataSetIndex, ScaleBanner group, float scaleHeight) {
        float[] points = new float[dataSet.getEntryCount() * 2];
        int setCount = group.getItemCount();
        float width = group.getRatio();
        for (int i = 0; i < points.length; i += 2) {
            ValuePoint entry = dataSet.getEntry(i / 2);
            int x = entry.getIndex();
            points[i] = (x) + (setCount - 1) * x + dataSetIndex + x * width + width / 2f;
            points[i + 1] = entry.getValue() * scaleHeight;
        }
        getCombinedMatrix().mapPoints(points);
        return points;
    }


    public float[] lineEntryPoints(PaintSpec candleData, float phaseX, float phaseY, int minFrom, int maxTo) {
        int count = (int) Math.ceil((maxTo - minFrom) * phaseX);
        int index;
        Candle maPair;
        float[] pMApointsLong = new float[count * 2];
        for (int i = 0; i < pMApointsLong.length; i += 2) {
            index = i / 2 + minFrom;
            maPair = candleData.getEntry(index);
            if (maPair == null) continue;
            pMApointsLong[i] = maPair.getIndex();
            pMApointsLong[i + 1] = maPair.getLow() * phaseY;
        }
        getCombinedMatrix().mapPoints(pMApointsLong);
        return pMApointsLong;
    }


    public float[] groupBarPointsHorizontal(ChartData barData, int dataSetIndex, ScaleBanner groupSpace, float lineShape) {
        float[] points = new float[barData.getEntryCount() * 2];
        int setCount = groupSpace.getItemCount();
        float itemSpacing = groupSpace.getRatio();
        for (int j = 0; j < points.length; j += 2) {
            ValuePoint point = barData.getEntry(j / 2);
            int barIndex = point.getIndex();
            points[j] = point.getValue() * lineShape;
            points[j + 1] = (barIndex) + (setCount - 1) * barIndex + dataSetIndex + barIndex * itemSpacing + itemSpacing / 2f;
        }
        getCombinedMatrix().mapPoints(points);
        return points;
    }


    public float[] scatterEntryPoints(LineDataSetBase lineData, float phaseX, float phaseY, int fromIndex, int toIndex) {
        int count = (int) Math.ceil((toIndex - fromIndex) * phaseX);
        float[] pointsArr = new float[count * 2];
        for (int i = 0; i < pointsArr.length; i += 2) {
            int index = i / 2 + fromIndex;
            ValuePoint e = lineData.getEntry(index);
            if (e == null) continue;
            pointsArr[i] = e.getIndex();
            pointsArr[i + 1] = e.getValue() * phaseY;
        }
        getCombinedMatrix().mapPoints(pointsArr);
        return pointsArr;
    }


    public float[] candleEntryPoints(PriceSeries candleData, float phaseY) {
        float[] peaksArr = new float[candleData.getEntryCount() * 2];
        for (int i = 0; i < peaksArr.length; i += 2) {
            ValuePoint e = candleData.getEntry(i / 2);
            if (e == null) continue;
            peaksArr[i] = e.getIndex();
            peaksArr[i + 1] = e.getValue() * phaseY;
        }
        getCombinedMatrix().mapPoints(peaksArr);
        return peaksArr;
    }

    public Matrix getInverseMatrix() {
        getCombinedMatrix().invert(inverseMatrix);
        return inverseMatrix;
    }

    // value scaling, then the viewport matrix, then the content offset
    public Matrix getCombinedMatrix() {
        combinedMatrix.set(offsetMatrix);
        combinedMatrix.postConcat(viewport.matrix);
        combinedMatrix.postConcat(contentMatrix);
        return combinedMatrix;
    }

    public Pair pixelToValue(float x, float y) {
        float[] position = new float[]{x, y};
        invertPoints(position);
        return new Pair(position[0], position[1]);
    }

    public void transformPath(Path linePath) {
        linePath.transform(offsetMatrix);
        linePath.transform(viewport.getMatrix());
        linePath.transform(contentMatrix);
    }

    // undoes the three transforms in reverse order
    public void invertPoints(float[] points) {
        Matrix m = new Matrix();
        contentMatrix.invert(m);
        m.mapPoints(points);
        viewport.getMatrix().invert(m);
        m.mapPoints(points);
        offsetMatrix.invert(m);
        m.mapPoints(points);
    }

    public void pointValuesToPixel(float[] points) {
        mapPoints2(points);
    }

    public void mapPoints2(float[] points) {
        offsetMatrix.mapPoints(points);
        viewport.getMatrix().mapPoints(points);
        contentMatrix.mapPoints(points);
    }

    public void setOffsetMatrix(boolean isCandle) {
        contentMatrix.reset();
        if (!isCandle) {
            contentMatrix.postTranslate(viewport.getLeftOffset(), viewport.getContentHeight() - viewport.getBottomOffset());
        } else {
            contentMatrix.setTranslate(viewport.getLeftOffset(), -viewport.getTopOffset());
            contentMatrix.postScale(1f, -1f);
        }
    }


    public void setScaleMatrix(float barHeightFactor, float fullPeak, float fullValley, float matrixTranslateY) {


        float scaleLayerX = viewport.getWidth() / fullPeak;

        float scaleLayerY = viewport.getHeight() / fullValley;

        if (Float.isInfinite(scaleLayerX)) {
            scaleLayerX = 0;
        }
        if (Float.isInfinite(scaleLayerY)) {
            scaleLayerY = 0;
        }

        offsetMatrix.reset();
        offsetMatrix.postTranslate(-barHeightFactor, -matrixTranslateY);
        offsetMatrix.postScale(scaleLayerX, -scaleLayerY);
    }


    public void mapRectVertical(RectF member, float phaseY) {
        member.top *= phaseY;
        member.bottom *= phaseY;
        offsetMatrix.mapRect(member);
        viewport.getMatrix().mapRect(member);
        contentMatrix.mapRect(member);
    }


    public void mapRectHorizontal(RectF member, float phaseX) {
        member.left *= phaseX;
        member.right *= phaseX;
        offsetMatrix.mapRect(member);
        viewport.getMatrix().mapRect(member);
        contentMatrix.mapRect(member);
    }

}
