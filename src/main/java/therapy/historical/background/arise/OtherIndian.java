package therapy.historical.background.arise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that tells whether the user is scrolling or touching it, so that callers hold back refreshes meanwhile.
 */
public class OtherIndian extends RecyclerView {

    public boolean scrolling;
    public boolean touching;
    public boolean dragging;
    public boolean flinging;
    public boolean isScrolling;
    public boolean isTouching;

    public OtherIndian(Context context) {
        super(context);
    }

    public OtherIndian(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherIndian(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Any state other than idle counts as scrolling, whether dragging or settling.
        scrolling = state != SCROLL_STATE_IDLE;
        dragging = state == SCROLL_STATE_DRAGGING;
        flinging = state == SCROLL_STATE_SETTLING;
        // isScrolling mirrors scrolling, and isTouching mirrors touching; each pair always holds
        // the same value.
        isScrolling = scrolling;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // The flags are set before the super dispatch, so handlers of this event already see the
        // new value; move and pointer events leave touching unchanged.
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        isTouching = touching;
        return super.dispatchTouchEvent(ev);
    }
}
