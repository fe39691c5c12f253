package app.dravotra;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import app.gesture.GestureListener;
import touch.GestureHelper;

import submit.remind.can.vary.FaceVisible;

public class DravoTraListener implements GestureListener {

    public FaceVisible primaryChart;
    public FaceVisible[] linkedCharts;

    public DravoTraListener(FaceVisible primary, FaceVisible[] linked) {
        this.primaryChart = primary;
        this.linkedCharts = linked;
    }

    @Override
    public void onScroll(MotionEvent event, float distanceX, float distanceY) {
        syncMatrices();
    }

    @Override
    public void onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        syncMatrices();
    }

    @Override
    public void onTouchStart(MotionEvent event, GestureHelper.GesturePointer point) {
        syncMatrices();
    }

    @Override
    public void onDoubleTapped(MotionEvent event) {
        syncMatrices();
    }

    @Override
    public void onTouchEnd(MotionEvent event, GestureHelper.GesturePointer point) {
        syncMatrices();
        // 手势结束后重置所有图表
        for (FaceVisible chart : linkedCharts) {
            chart.highlightValues(null);
        }
        primaryChart.highlightValues(null);
    }

    @Override
    public void onSingleTapped(MotionEvent event) {
        syncMatrices();
    }

    @Override
    public void onDown(MotionEvent event) {
        syncMatrices();
    }

    @Override
    public void onLongPress(MotionEvent event) {
        syncMatrices();
    }

    @Override
    public void onPinch(MotionEvent event, float scaleX, float scaleY) {
        syncMatrices();
    }

    // 将主图表的触摸矩阵复制到可见的联动图表
    public void syncMatrices() {
        float[] primaryValues = new float[9];
        float[] linkedValues = new float[9];

        primaryChart.getViewPortHandler().getMatrix().getValues(primaryValues);

        for (FaceVisible chart : linkedCharts) {
            if (chart.getVisibility() != View.VISIBLE) {
                continue;
            }

            Matrix linkedMatrix = chart.getViewPortHandler().getMatrix();
            linkedMatrix.getValues(linkedValues);

            linkedValues[Matrix.MSCALE_X] = primaryValues[Matrix.MSCALE_X];
            linkedValues[Matrix.MSKEW_X] = primaryValues[Matrix.MSKEW_X];
            linkedValues[Matrix.MTRANS_X] = primaryValues[Matrix.MTRANS_X];
            linkedValues[Matrix.MSKEW_Y] = primaryValues[Matrix.MSKEW_Y];
            linkedValues[Matrix.MSCALE_Y] = primaryValues[Matrix.MSCALE_Y];
            linkedValues[Matrix.MTRANS_Y] = primaryValues[Matrix.MTRANS_Y];
            linkedValues[Matrix.MPERSP_0] = primaryValues[Matrix.MPERSP_0];
            linkedValues[Matrix.MPERSP_1] = primaryValues[Matrix.MPERSP_1];
            linkedValues[Matrix.MPERSP_2] = primaryValues[Matrix.MPERSP_2];

            linkedMatrix.setValues(linkedValues);
            chart.getViewPortHandler().refresh(linkedMatrix, chart, true);
        }
    }
}
