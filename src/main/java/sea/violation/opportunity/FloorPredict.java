package sea.violation.opportunity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class FloorPredict extends ScrollView {

    public interface ScrollListener {
        void onScrollTop();

        void onScrollMiddle();

        void onScrollBottom();
    }

    public ScrollListener listener;
    public boolean inMiddleZone = false;
    public boolean inBottomZone = false;
    public int titleHeight = 0;

    public FloorPredict(Context context) {
        super(context);
    }

    public FloorPredict(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloorPredict(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        if (listener != null) {
            if (getScrollY() == 0) {
                listener.onScrollTop();
                inMiddleZone = false;
                inBottomZone = false;
            } else if (getScrollY() < titleHeight) {
                if (!inMiddleZone) {
                    listener.onScrollMiddle();
                    inMiddleZone = true;
                    inBottomZone = false;
                }
            } else {
                if (!inBottomZone) {
                    listener.onScrollBottom();
                    inBottomZone = true;
                    inMiddleZone = false;
                }
            }
        }
    }

    public void setTitleHeight(int height) {
        titleHeight = height;
    }
}
