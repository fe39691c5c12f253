package ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.animation.AnimatorFactory;

import app.strings.StringDecoder;

public class FloatStartAnimator implements AnimatorFactory {

    public final float startValue;

    public FloatStartAnimator() {
        this(0f);
    }

    public FloatStartAnimator(float startValue) {
        this.startValue = startValue;
    }

    @Override public Animator[] createAnimators(final View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), startValue, 1f)
        };
    }
}
