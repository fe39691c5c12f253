package uj.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import app.strings.StringDecoder;
import chart.transform.AnimCallback;
import animtask.AnimTask;
import app.chart.viewport.AnimContext;

@SuppressLint("NewApi")
public abstract class AnimatedFloatTask extends AnimTask implements ValueAnimator.AnimatorUpdateListener {
    public float baseValue;
    public float endOffset;
    public ObjectAnimator animator;
    public float startOffset;

    @Override
    @SuppressLint("NewApi")
    public void run() {
        this.animator.start();
    }

    public AnimatedFloatTask(AnimContext ac, float startTime, float endTime, AnimCallback cb, View view, float startValue, float endValue, long len) {
        super(ac, startTime, endTime, cb, view);
        this.startOffset = startValue;
        this.endOffset = endValue;
        this.animator = ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), new float[]{0.0f, 1.0f});
        this.animator.setDuration(len);
        this.animator.addUpdateListener(this);
    }
}
