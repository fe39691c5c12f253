package app.anim;

import android.animation.ValueAnimator;
import android.view.View;

import callback.AnimCallback;
import app.chart.viewport.AnimContext;
import uj.anim.AnimatedFloatTask;

public class PathAnimator extends AnimatedFloatTask {
    public PathAnimator(AnimContext helper, float endX, float endY, AnimCallback callback, View view, float startX, float startY, long duration) {
        super(helper, endX, endY, callback, view, startX, startY, duration);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float baseValue = super.baseValue;
        points[0] = startOffset + baseValue * (endOffset - startOffset);
        points[1] = endX + baseValue * (endY - endX);

        super.helper.applyPoints(this.points);
        super.callback.onPointsUpdated(points, super.view);
    }
}
