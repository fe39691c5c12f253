package update.disability.red;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import hyh.ph.bn.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.TextDecoder;

import update.disability.strike.BaseEditText;

import widget.common.DecimalFormatter;

public class OrientationSqueeze extends BaseEditText {

    public TextChangeListener afterTextChangedListener;
    public int decimalDigits;
    public String defaultValue;
    public boolean isWarn;
    public final String label;
    public int integerDigits;
    public double maxValue;
    public double minSteps;
    public double minValue;
    public float multipleSteps;
    public String suffixStr;

    public OrientationSqueeze(Context context) {
        super(context);
        this.label = StringDecoder.decode("", "");
        this.afterTextChangedListener = null;
        this.integerDigits = 7;
        this.decimalDigits = 2;
        this.multipleSteps = 5.0f;
        this.minSteps = 0.009999999776482582d;
        this.maxValue = Double.MAX_VALUE;
        this.minValue = Double.MIN_VALUE;
        this.suffixStr = "";
        this.defaultValue = "";
        this.isWarn = false;
        initInput();
    }

    public OrientationSqueeze(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.label = StringDecoder.decode("", "");
        this.afterTextChangedListener = null;
        this.integerDigits = 7;
        this.decimalDigits = 2;
        this.multipleSteps = 5.0f;
        this.minSteps = 0.009999999776482582d;
        this.maxValue = Double.MAX_VALUE;
        this.minValue = Double.MIN_VALUE;
        this.suffixStr = "";
        this.defaultValue = "";
        this.isWarn = false;
        initInput();
    }

    public OrientationSqueeze(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.label = StringDecoder.decode("", "");
        this.afterTextChangedListener = null;
        this.integerDigits = 7;
        this.decimalDigits = 2;
        this.multipleSteps = 5.0f;
        this.minSteps = 0.009999999776482582d;
        this.maxValue = Double.MAX_VALUE;
        this.minValue = Double.MIN_VALUE;
        this.suffixStr = "";
        this.defaultValue = "";
        this.isWarn = false;
        initInput();
    }

    public final double clampValue(double value) {
        double result = value;
        if (value > this.maxValue) {
            return this.maxValue;
        }
        return result < this.minValue ? this.minValue : result;
    }

    public final boolean isEmptyValue() {
        if (this.isWarn) {
            return isTextEmpty();
        }
        return getValue() == 0.0d;
    }

    public void decrement() {
        if (isEmptyValue()) {
            // Double.MIN_VALUE means no minimum has been set
            if (this.minValue == Double.MIN_VALUE) {
                setTextValue(this.defaultValue);
            } else {
                String minValueString = formatValue(this.minValue);
                setTextValue(minValueString);
            }
        } else {
            double value = getValue();
            String stringValueString = formatValue(Double.valueOf(clampValue(Double.valueOf(value - this.minSteps).doubleValue())));
            setTextValue(stringValueString);
        }
    }

    public void decrementLarge() {
        double value;
        if (isEmptyValue()) {
            String minValueString = formatValue(this.minValue);
            setTextValue(minValueString);
            return;
        }
        value = getValue();
        String stringValueString = formatValue(Double.valueOf(clampValue(Double.valueOf(value - (this.minSteps * ((double) this.multipleSteps))).doubleValue())));
        setTextValue(stringValueString);
    }

    public void increment() {
        if (isEmptyValue()) {
            if (this.minValue == Double.MIN_VALUE) {
                setTextValue(this.defaultValue);
                return;
            } else if (!NumberUtils.equalsAtScale(this.minValue, 0.0d, 2)) {
                String minValueString = formatValue(this.minValue);
                setTextValue(minValueString);
                return;
            }
        }
        double value = getValue();
        String stringValueString = formatValue(Double.valueOf(clampValue(Double.valueOf(value + this.minSteps).doubleValue())));
        setTextValue(stringValueString);
    }

    public void incrementLarge() {
        double value = getValue();
        String stringValueString = formatValue(Double.valueOf(clampValue(Double.valueOf(value + (this.minSteps * ((double) this.multipleSteps))).doubleValue())));
        setTextValue(stringValueString);
    }

    public Float getFloatValue() {
        String valueString = getValueString();
        return Float.valueOf(Float.parseFloat(valueString));
    }

    public int getIntValue() {
        String valueString = getValueString();
        return NumberUtils.parseInt(valueString);
    }

    public String getTextValue() {
        String mValueString = getText().toString();
        String compareString = TextDecoder.decode(getContext().getResources().getString(R.string.order_title_suff));
        if (mValueString.contains(compareString)) {
            return mValueString.substring(0, mValueString.length() - 1);
        }
        return mValueString;
    }

    public double getValue() {
        String valueString = getValueString();
        return Double.valueOf(NumberUtils.parseDouble(valueString)).doubleValue();
    }

    public String getValueString() {
        String textString = getText().toString();
        if (textString.length() > 0 && !textString.equals(StringDecoder.decode("", ""))) {
            String suffixString = TextDecoder.decode(getContext().getResources().getString(R.string.order_title_suff));
            if (textString.contains(suffixString)) {
                textString = textString.substring(0, textString.length() - 1);
            }
        } else {
            textString = StringDecoder.decode("", "");
        }
        return textString;
    }

    @TargetApi(11)
    public void initInput() {
        // decimal number input; IME without fullscreen mode and no action
        setInputType(8194);
        setDigits(this.integerDigits + this.decimalDigits + 1, this.integerDigits, this.decimalDigits);
        setCursorVisible(true);
        setImeOptions(33554433);
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextChangeListener listener = OrientationSqueeze.this.afterTextChangedListener;
                if (listener != null) {
                    listener.onAfterTextChanged(OrientationSqueeze.this, s);
                }
            }
        });
    }

    public boolean isTextEmpty() {
        String textString = getText().toString();
        return textString.equals("");
    }

    public boolean isValidDecimal(int decimalDigits) {
        String textString = getText().toString();
        if (textString.length() <= 0 || textString.equals(StringDecoder.decode("", ""))) {
            return true;
        }
        double textValue = (double) NumberUtils.parseFloat(getTextValue());
        return NumberUtils.equalsAtScale(textValue, 0.0d, decimalDigits);
    }

    public void setAfterTextChangedListener(TextChangeListener listener) {
        this.afterTextChangedListener = listener;
    }

    public String formatValue(double value) {
        return new DecimalFormatter(this.decimalDigits).format(value);
    }

    public void setDecimalDigits(int digits) {
        setDigits(7 + digits + 1, 7, digits);
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDigits(int max, int intDigits, int decDigits) {
        this.integerDigits = intDigits;
        this.decimalDigits = decDigits;
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new InputFilter.LengthFilter(max);
        filters[1] = new DecimalInputFilter(intDigits, decDigits);
        setFilters(filters);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(enabled, true);
    }

    public void setEnabled(boolean enabled, boolean isActivity) {
        if (enabled) {
            setDigits(this.integerDigits + this.decimalDigits + 1, this.integerDigits, this.decimalDigits);
        } else if (isActivity) {
            setBackgroundColor(0);
            setGravity(17);
        }
        super.setEnabled(enabled);
    }

    public void setIsWarnEdittext(boolean isWarnEdittext) {
        this.isWarn = isWarnEdittext;
    }

    public void setMax(double max) {
        this.maxValue = max;
    }

    public void setMin(double min) {
        this.minValue = min;
    }

    public void setMinSteps(double minSteps) {
        this.minSteps = minSteps;
    }

    public void setMultipleSteps(int multipleSteps) {
        this.multipleSteps = (float) multipleSteps;
    }

    public void setSuffixStr(String suffixStr) {
        this.suffixStr = suffixStr;
    }

    public void setTextValue(String text) {
        setText(text + this.suffixStr);
    }

    public String getStrValue() {
        return getText().toString();
    }

    public interface TextChangeListener {
        void onAfterTextChanged(EditText editText, Editable editable);
    }

    public final class DecimalInputFilter implements InputFilter {
        public Pattern pattern;

        public DecimalInputFilter(int integerDigits, int decimalDigits) {
            if (decimalDigits == 0) {
                this.pattern = Pattern.compile(StringDecoder.decode("", "") + integerDigits + StringDecoder.decode("", ""));
            } else {
                this.pattern = Pattern.compile(StringDecoder.decode("", "") + integerDigits + StringDecoder.decode("", "") + decimalDigits + StringDecoder.decode("", ""));
            }
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String formattedString = dest.subSequence(0, dstart).toString() + source.toString() + dest.subSequence(dend, dest.length());
            Matcher matcher = this.pattern.matcher(formattedString);
            if (!matcher.matches()) {
                return "";
            }
            return null;
        }
    }

}
