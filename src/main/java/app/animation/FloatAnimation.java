package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import app.strings.StringDecoder;

public class FloatAnimation implements AnimatorFactory {
    public final float endValue;

    public FloatAnimation() {
        this(0);
    }

    public FloatAnimation(float endValue) {
        this.endValue = endValue;
    }

    @Override
    public Animator[] createAnimators(View textView) {
        return new Animator[] {
                ObjectAnimator.ofFloat(textView, StringDecoder.decode("", ""), endValue, 1)
        };
    }
}
