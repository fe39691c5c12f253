package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import app.strings.StringDecoder;

/**
 * desc   : 金额输入过滤：限制小数位数，并限制在区间内
 */

public class RangeInputFilter implements InputFilter {
    public int decimalDigits;
    public double minValue;
    public double maxValue;

    public RangeInputFilter(int decimalDigits, double minValue, double maxValue) {
        this.decimalDigits = decimalDigits;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            if (source.equals(StringDecoder.decode("", "")) && dest.toString().length() == 0) {
                return StringDecoder.decode("", "");
            }
            // 已达到允许的位数时不再接受输入
            if (dest.toString().contains(StringDecoder.decode("", ""))) {
                int index = dest.toString().indexOf(StringDecoder.decode("", ""));
                int mlength = dest.toString().substring(index).length();
                if (mlength == decimalDigits + 1 && dstart > index) {
                    return "";
                }
            }

            // 判断输入的数据是否符合条件
            float input = Float.valueOf(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            // 判断是否在输出范围内
            boolean isInRange = isInRange(minValue, maxValue, input);
            if (isInRange) {
                return null;
            }
        } catch (Exception ignored) {

        }
        return "";
    }

    // 判断数字是否在范围内
    public final boolean isInRange(double first, double second, double value) {
        return second > first ? value >= first && value <= second : value >= second && value <= first;
    }
}
