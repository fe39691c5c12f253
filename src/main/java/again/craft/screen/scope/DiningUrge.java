package again.craft.screen.scope;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import hyh.ph.bn.R;

import app.strings.StringDecoder;

/**
 * 动画显示的ImageView
 */
public class DiningUrge extends RelativeLayout {
    public ObjectAnimator animator;
    public ImageView imageView;

    public void setImageSrc(int resSrc) {
        imageView.setImageResource(resSrc);
    }

    public void setImageSrc(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public DiningUrge(Context context) {
        this(context, null);
    }

    public DiningUrge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiningUrge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 开始动画
     */
    public final void startAnimation(View view) {
        animator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0.4f, 1.0f, 0.4f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(3000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }

    /**
     * 初始化布局
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_image, this);
        //init view
        imageView = view.findViewById(R.id.imageViewAnim);
        //获取自己定义的属性
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImageAnimView);
            if (typedArray.hasValue(R.styleable.ImageAnimView_image_mipRes)) {
                int imageResId = typedArray.getResourceId(R.styleable.ImageAnimView_image_mipRes, 0);
                if (imageResId != 0) {
                    setImageSrc(imageResId);
                }
            }
            typedArray.recycle();
        }
        startAnimation(imageView);
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (animator != null) {
                animator.start();
            }
        } else if (visibility == View.GONE) {
            if (animator != null) {
                animator.cancel();
            }
        }
    }
}
