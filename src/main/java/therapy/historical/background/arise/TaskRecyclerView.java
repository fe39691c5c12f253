package therapy.historical.background.arise;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A RecyclerView with OtherIndian's scroll and touch flags, nothing more.
 */
public class TaskRecyclerView extends OtherIndian {

    public TaskRecyclerView(Context context) {
        super(context);
    }

    public TaskRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
