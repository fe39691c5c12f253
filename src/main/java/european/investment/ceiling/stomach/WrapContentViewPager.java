package european.investment.ceiling.stomach;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.strings.StringDecoder;

public class WrapContentViewPager extends ViewPager {
    public static final String TAG = StringDecoder.decode("", "");
    public WrapContentViewPager(Context context) {
        this(context, null);
    }
    public final int measureHeight(int measureSpec, View view) {
        int result = 0;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode != View.MeasureSpec.EXACTLY) {
            if (view != null) {
                // 测量View大小
                result = view.getMeasuredHeight();
            }
            // 开发人员设置的高度需要与内容的高度取个小 ，需要使用wrap_content
            if (mode == View.MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        } else {
            result = size;
        }
        return result;
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);  //得到当前的View
        View view = null;  //对view进行测量
        int target = getPaddingLeft() + getCurrentItem() * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            if (view == null || Math.abs(child.getLeft() - target) < Math.abs(view.getLeft() - target)) {
                view = child;
            }
        }
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int height = measureHeight(heightMeasureSpec, view);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //动态重新测量view，自适应大小
                WrapContentViewPager.this.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
