package recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The quote list: tells whether it is being scrolled or flung, so that callers hold back refreshes meanwhile.
 */
public class ProductListView extends RecyclerView {

    public boolean scrolling;
    public boolean flinging;

    public ProductListView(Context context) {
        super(context);
    }

    public ProductListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        scrolling = state == SCROLL_STATE_DRAGGING;
        flinging = state == SCROLL_STATE_SETTLING;
    }
}
