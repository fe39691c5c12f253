package decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the rows of a list (orientation 1 = vertical list, 0 = horizontal), drawn with the theme's
 * listDivider; with hideLast the last row gets none.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;
    public int orientation;
    public boolean hideLast;

    public ListDividerDecoration(Context context, int orientation) {
        this(context, orientation, false);
    }

    public ListDividerDecoration(Context context, int orientation, boolean hideLast) {
        // listDivider may be missing from the theme. Then divider stays null, hasDivider() is
        // false for every row, and nothing is drawn or reserved.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.hideLast = hideLast;
    }

    /**
     * With hideLast, only the row at the adapter's last position goes without a divider. When
     * there is no adapter, every row keeps one.
     */
    public final boolean hasDivider(View child, RecyclerView parent) {
        if (divider == null) {
            return false;
        }
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return !(hideLast && adapter != null && position == adapter.getItemCount() - 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // In a vertical list the line spans the parent's width inside its padding, just below
            // the row. Otherwise it spans the height, just right of the row.
            if (orientation == 1) {
                int top = child.getBottom();
                // Math.max(1, …) keeps the line at least one pixel thick even when the drawable
                // has no intrinsic size (-1).
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + Math.max(1, divider.getIntrinsicHeight()));
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + Math.max(1, divider.getIntrinsicWidth()), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The space kept here uses the same thickness as onDraw. Otherwise the line would overlap
        // the next row or leave a gap.
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == 1) {
            outRect.set(0, 0, 0, Math.max(1, divider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, Math.max(1, divider.getIntrinsicWidth()), 0);
        }
    }
}
