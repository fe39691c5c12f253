package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import chart.transform.AnimCallback;
import animtask.AnimTask;
import app.chart.viewport.AnimContext;
import uj.anim.AnimatedFloatTask;

public class PathAnimator extends AnimatedFloatTask {
    public PathAnimator(AnimContext helper, float endX, float endY, AnimCallback callback, View view, float startX, float startY, long duration) {
        super(helper, endX, endY, callback, view, startX, startY, duration);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float baseValue = super.baseValue;
        point[0] = startOffset + baseValue * (endOffset - startOffset);
        point[1] = x + baseValue * (y - x);

        super.pointListener.pointValuesToPixel(this.point);
        ((AnimTask) this).animator.translateTo(point, super.target);
    }
}
