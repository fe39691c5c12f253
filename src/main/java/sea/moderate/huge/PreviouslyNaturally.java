package sea.moderate.huge;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import update.disability.strike.GentlyMistake;

public class PreviouslyNaturally extends GentlyMistake {
    public PreviouslyNaturally(Context context) {
        super(context);
    }

    public PreviouslyNaturally(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG ); //中划线
    }

    public PreviouslyNaturally(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
