/*
 * A ListView that lays out every row at full height instead of scrolling. It offers two ways to do
 * it: onMeasure passes a very large AT_MOST height limit, and setListViewHeightBasedOnChildren
 * adds up the row heights and writes the total into the layout params.
 */
package manner.estate.state.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ButterBrush extends ListView {


    public ButterBrush(Context context) {
        super(context);
    }

    public ButterBrush(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ButterBrush(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // 展开全部内容，不滚动
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                (1 << 29) - 1, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    /**
     * Needs the adapter to be set first and returns early without one. Example: 3 rows of 40 px
     * with a 2 px divider give 120 + 2 * 2 = 124. An empty adapter gives 0, because the divider
     * count is clamped by Math.max.
     */
    public void setListViewHeightBasedOnChildren() {
        ListAdapter listAdapter = getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, this);
            // A spec of 0 is UNSPECIFIED mode, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = totalHeight + (getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        setLayoutParams(params);
    }
}
