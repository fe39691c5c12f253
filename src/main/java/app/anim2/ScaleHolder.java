package app.anim2;

import android.animation.ValueAnimator;

/**
 * Holds the scale values of an animation together with its update listener.
 */
public class ScaleHolder {
    public float scaleX = 1.0f, scaleY = 1.0f;
    public ValueAnimator.AnimatorUpdateListener updateListener;

    public ScaleHolder(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public float getScaleY() {
        return scaleY;
    }


    public float getScaleX() {
        return scaleX;
    }

}
