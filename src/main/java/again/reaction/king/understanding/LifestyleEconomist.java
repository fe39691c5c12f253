package again.reaction.king.understanding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 锁定滚动的viewPager
 */
public class LifestyleEconomist extends ViewPager {
    public LifestyleEconomist(Context context) {
        super(context);
    }

    public boolean locked = false;
    public LifestyleEconomist(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!locked) {
            // We intercept it only when we are not locked
            try {
                return super.onInterceptTouchEvent(ev);
            } catch(IllegalArgumentException e) {
                // Swallow IllegalArgumentException thrown while intercepting
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!locked)
            return super.onTouchEvent(ev);
        else
            return false;
    }

    /**
     * 锁定或不锁定viewPager
     */
    public void setLock(boolean lock) {
        locked = lock;
    }

}
