package again.impose.growth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import minor.occupation.conviction.which.DigitalDevelop;

public class ChartNestedScrollView extends NestedScrollView {
    public ChartNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public ChartNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 按下时清除标记，标记为真时不拦截移动事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                DigitalDevelop.syncing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (DigitalDevelop.syncing) {
                    //标记为真时不拦截移动事件
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
