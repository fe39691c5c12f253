package therapy.historical.background.arise;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A RecyclerView with OtherIndian's scroll and touch flags, nothing more.
 */
public class ProductRecyclerView extends OtherIndian {

    public ProductRecyclerView(Context context) {
        super(context);
    }

    public ProductRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
