package sea.moderate.huge;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import update.disability.strike.GentlyMistake;

public class StrikeThroughTextView extends GentlyMistake {
    public StrikeThroughTextView(Context context) {
        super(context);
    }

    public StrikeThroughTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG ); //中划线
    }

    public StrikeThroughTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
