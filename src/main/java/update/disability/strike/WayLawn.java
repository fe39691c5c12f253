/*
 * Text entry field that switches its text size, and optionally fake bold, between a hint style and
 * an input style depending on whether it holds non-blank text. Constructors read the bold flag and
 * the two sizes from BoldEditText attributes and store the sizes in sp. They then install one
 * watcher that applies these values after every edit. setHintSize builds the hint size into the
 * hint itself, and setTextFilter installs a filter that drops typed spaces.
 */
package update.disability.strike;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import hyh.ph.bn.R;

import therapy.authority.ski.engineering.MedicineDiversity;

public class WayLawn extends MedicineDiversity {
    /**
     * Read by the watcher on each change; when false, the paint's fake bold setting is never
     * touched.
     */
    public boolean selectBold = false;
    public float hintSize = 14;
    public float inputSize = 14;

    public WayLawn(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public WayLawn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public WayLawn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoldEditText);
            selectBold = a.getBoolean(R.styleable.BoldEditText_select_bold, false);
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            // getDimension returns pixels, so dividing by scaledDensity gives sp; for example,
            // 18sp at a scaledDensity of 2 reads as 36px and is stored as 18, and a missing
            // attribute gives 14.
            hintSize = a.getDimension(R.styleable.BoldEditText_hintSize, 14 * scaledDensity) / scaledDensity;
            inputSize = a.getDimension(R.styleable.BoldEditText_inputSize, 14 * scaledDensity) / scaledDensity;
            a.recycle();
        }

        // Registered even when there are no attrs, so the default sizes of 14 apply.
        setWatcher();
    }

    /**
     * 是否选中加粗
     */
    public void setHasSelectBold(boolean isSelect) {
        // Changes nothing visible until the next text change runs the watcher.
        this.selectBold = isSelect;
    }

    private void setWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only content counts as empty, so the hint size and normal weight stay
                // in place.
                if (getText().toString().trim().length() > 0) {
                    // setTextSize treats the value as sp; attribute sizes are converted from pixels
                    // to sp when read.
                    setTextSize(inputSize);
                    if (selectBold) {
                        getPaint().setFakeBoldText(true);
                    }
                } else {
                    setTextSize(hintSize);
                    if (selectBold) {
                        getPaint().setFakeBoldText(false);
                    }
                }
            }
        });
    }

    public void setHintSize (){
        // The span uses pixels converted from hintSize in sp and truncates to int.
        AbsoluteSizeSpan mSpanSizeHint = new AbsoluteSizeSpan((int)(hintSize * getResources().getDisplayMetrics().scaledDensity));
        SpannableString mSpanHint = new SpannableString(getHint());
        // The span covers the whole hint, from index 0 to its length.
        mSpanHint.setSpan(mSpanSizeHint, 0, mSpanHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setHint(new SpannedString(mSpanHint));
    }

    public void setInputSize(int inputSize) {
        // Like selectBold, this is applied only on the next edit.
        this.inputSize = inputSize;
    }

    /**
     * 设置不能输入空格
     */
    public void setTextFilter() {
        // Replaces any filters already set on the view.
        setFilters(new InputFilter[]{new SpaceInputFilter()});
    }

    public class SpaceInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
            // Only an inserted source exactly equal to a single space is dropped, by returning an
            // empty replacement; longer inserted text that contains spaces passes through.
            if (charSequence.equals(" ")) {
                return "";
            }
            // Returning null keeps the inserted text unchanged.
            return null;
        }
    }
}
