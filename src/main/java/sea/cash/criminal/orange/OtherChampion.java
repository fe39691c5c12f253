package sea.cash.criminal.orange;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class OtherChampion extends ScrollView {
    public boolean scrollDownEnabled = false;
    public boolean scrollUpEnabled = false;

    public OtherChampion(Context context) {
        super(context);
    }

    public OtherChampion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherChampion(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollListener scrollListener;

    public interface ScrollListener {
        void onScrollTop();
        void onScrollAway();
    }

    public void setOnScrollChangeListener(ScrollListener scrollChangeListener) {
        this.scrollListener = scrollChangeListener;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            if (getScrollY()==0){
                scrollListener.onScrollTop();
            } else {
                scrollListener.onScrollAway();
            }
        }
    }

}
