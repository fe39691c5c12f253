package therapy.historical.background.arise;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Extends ContentLayout, so it is a RecyclerView with OtherIndian's flags.
 */
public class QuoteRecyclerView extends ContentLayout {

    public QuoteRecyclerView(Context context) {
        super(context);
    }

    public QuoteRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
