package tissue.income.health.fly;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 描述：用于拦截触摸事件
 */
public class InterceptLayout extends RelativeLayout {
    /**
     * While true, touches never reach the children; setIntercept or a direct write toggles it.
     */
    public boolean intercept = false;
    public InterceptLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends ACTION_CANCEL to the child in the current gesture and routes later
        // events to this layout.
        if (intercept) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public InterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public InterceptLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,  defStyleAttr);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }
}
