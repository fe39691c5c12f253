package therapy.authority.ski.engineering;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's base input field.
 */
public class MedicineDiversity extends AppCompatEditText {

    public MedicineDiversity(Context context) {
        super(context);
    }

    public MedicineDiversity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors only pass through, so XML inflation works with or without a style
     * attribute.
     */
    public MedicineDiversity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
