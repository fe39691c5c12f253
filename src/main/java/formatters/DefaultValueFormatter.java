package formatters;

import java.text.DecimalFormat;

import chart5.ValuePoint;
import formatting.Formatter;
import app.chart.viewport.AnimContext;

/**
 * The formatter a data set uses for its value labels when none is set: a fixed number of decimal places.
 */
public class DefaultValueFormatter implements Formatter {

    public DecimalFormat format;
    public int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = digits;
        // Example: digits 2 gives "###,###,###,##0.00", so 1234.5 prints as "1,234.50". Digits 0
        // or less give whole numbers.
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                pattern.append('.');
            }
            pattern.append('0');
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String format(float value, ValuePoint axisValue, int digits, AnimContext animation) {
        return format.format(value);
    }
}
