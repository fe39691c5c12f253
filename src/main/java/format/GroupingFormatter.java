package format;

import app.format.ValueFormatter;
import app.strings.StringDecoder;
import java.text.DecimalFormat;
import axis.AxisEnums;

public class GroupingFormatter implements ValueFormatter {

    public DecimalFormat formatter;

    public GroupingFormatter(int n) {
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < n; i++) {
            if (i == 0) {
                pattern.append(StringDecoder.decode("", ""));
            }
            pattern.append(StringDecoder.decode("", ""));
        }
        formatter = new DecimalFormat(StringDecoder.decode("", "") + pattern.toString());
    }

    @Override
    public String format(float value, AxisEnums axis) {
        return formatter.format(value);
    }

}
