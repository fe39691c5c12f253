package app.dravotra;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import app.gesture.GestureListener;
import app.touch.GestureHelper;

import reinforce.prepare.contribution.VictorySake;

public class DravoTraListener implements GestureListener {

    public VictorySake primaryChart;
    public VictorySake[] linkedCharts;

    public DravoTraListener(VictorySake primary, VictorySake[] linked) {
        this.primaryChart = primary;
        this.linkedCharts = linked;
    }

    @Override
    public void onTranslate(MotionEvent event, float distanceX, float distanceY) {
        syncMatrices();
    }

    @Override
    public void onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        syncMatrices();
    }

    @Override
    public void onGestureStart(MotionEvent event, GestureHelper.GesturePointer point) {
        syncMatrices();
    }

    @Override
    public void onDoubleTapped(MotionEvent event) {
        syncMatrices();
    }

    @Override
    public void onGestureEnd(MotionEvent event, GestureHelper.GesturePointer point) {
        syncMatrices();
        // 手势结束后重置所有图表
        for (VictorySake chart : linkedCharts) {
            chart.o(null);
        }
        primaryChart.o(null);
    }

    @Override
    public void onSingleTapped(MotionEvent event) {
        syncMatrices();
    }

    @Override
    public void onScale(MotionEvent event, float scaleX, float scaleY) {
        syncMatrices();
    }

    // 将主图表的触摸矩阵复制到可见的联动图表
    public void syncMatrices() {
        float[] primaryValues = new float[9];
        float[] linkedValues = new float[9];

        primaryChart.getViewPortHandler().p().getValues(primaryValues);

        for (VictorySake chart : linkedCharts) {
            if (chart.getVisibility() != View.VISIBLE) {
                continue;
            }

            Matrix linkedMatrix = chart.getViewPortHandler().p();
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
            chart.getViewPortHandler().J(linkedMatrix, chart, true);
        }
    }
}
