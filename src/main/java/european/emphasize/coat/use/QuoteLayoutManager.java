package european.emphasize.coat.use;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical layout manager of the quote lists. */
public class QuoteLayoutManager extends LinearLayoutManager {

    /**
     * LinearLayoutManager(Context) gives a vertical, non-reversed layout.
     */
    public QuoteLayoutManager(Context context) {
        super(context);
    }
}
