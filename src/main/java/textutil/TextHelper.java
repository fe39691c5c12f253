package textutil;

import com.abc.LegacyText;

import java.text.DecimalFormat;
import java.util.HashMap;

import app.strings.StringDecoder;

public class TextHelper {
    public static final String keyOne = StringDecoder.decode("", "");
    public static final String keyTwo = StringDecoder.decode("", "");
    public static final String keyThree = StringDecoder.decode("", "");

    public static HashMap<String, String> textMap = new HashMap<String, String>();

    public static String getText(String src) {
        if (textMap.containsKey(src))
            return textMap.get(src);
        String result = unwrapText(src);
        result = result.replaceAll(StringDecoder.decode("", ""), "\n");
        if (result.startsWith(StringDecoder.decode("", "")) && result.endsWith(StringDecoder.decode("", "")))
            result = result.substring(1, result.length() - 1);
        textMap.put(src, result);
        return result;
    }

    public static String unwrapText(String input) {
        return LegacyText.convert(input);
    }

    /**
     * 小于1e-10认为为0
     */
    public static boolean isZero(double v) {
        return v < 0.0000000001 && v > -0.0000000001;
    }

    /**
     * @Title: isGreater
     * @Description: a > b
     */
    public static boolean isGreater(double a, double b, int digits) {
        double base = Math.pow(10, digits);
        return Math.round(a * base) > Math.round(b * base);
    }

    /**
     * @Title: isLess
     * @Description: a < b
     */
    public static boolean isLess(double a, double b, int digits) {
        double base = Math.pow(10, digits);
        return Math.round(a * base) < Math.round(b * base);
    }

    /**
     * 保留小数
     */
    public static String formatDecimal(Float number, int decimalCount) {
        if (decimalCount < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        if (decimalCount == 0) {
            return new DecimalFormat(StringDecoder.decode("", "")).format(number);
        }
        String formatString = StringDecoder.decode("", "");
        for (int i = 0; i < decimalCount; i++) {
            formatString += StringDecoder.decode("", "");
        }
        DecimalFormat format = new DecimalFormat(formatString);
        return format.format(number);
    }

    public static float parseFloat(String text) {
        float result = 0.0f;
        try {

            if (text != null && 0 < text.length()) {
                if (text.contains(StringDecoder.decode("", ""))) {
                    text = text.substring(1);
                }
                String temp = StringDecoder.decode("", "");
                if (text.contains(StringDecoder.decode("", ""))) {
                    temp = StringDecoder.decode("", "");
                }
                if (text.matches(temp)) {
                    if (1 < text.length()) result = Float.valueOf(text);
                } else
                    result = TextHelper.parseInt(text);
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    public static int parseInt(String text) {
        int result = 0;
        try {
            if (text != null && 0 < text.length()) {
                String temp = StringDecoder.decode("", "");
                if (text.contains(StringDecoder.decode("", ""))) {
                    temp = StringDecoder.decode("", "");
                }
                if (text.matches(temp))
                    result = Integer.valueOf(text);
            }
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }
}
