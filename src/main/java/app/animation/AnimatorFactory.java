package app.animation;

import android.animation.Animator;
import android.view.View;

/**
 * 动画工厂接口
 */
public interface AnimatorFactory {
    /**
     * 创建动画
     * @param textView 执行动画的视图
     * @return Animators
     */
    Animator[] createAnimators(View textView);
}
