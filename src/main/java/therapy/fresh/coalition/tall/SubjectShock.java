package therapy.fresh.coalition.tall;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One picture of an image pager (the preview pages load it with Glide).
 */
public class SubjectShock extends AppCompatImageView {

    public SubjectShock(Context context) {
        super(context);
    }

    public SubjectShock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds no behaviour of its own; every constructor passes straight through, so layout inflation
     * works.
     */
    public SubjectShock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
