package calrorio;

import android.view.View;

import chart.transform.AnimCallback;
import app.chart.viewport.AnimContext;
import animtask.AnimTask;

public class MatrixUpdateTask extends AnimTask {
    public MatrixUpdateTask(AnimContext animSet, float x, float y, AnimCallback animatorManager, View textureView) {
        super(animSet, x, y, animatorManager, textureView);
    }

    @Override
    public void run() {
        float[] coords = point;
        coords[0] = x;
        coords[1] = y;
        pointListener.pointValuesToPixel(coords);
        animator.translateTo(point, target);
    }
}
