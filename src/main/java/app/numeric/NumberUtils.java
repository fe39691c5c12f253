package app.numeric;

import app.strings.StringDecoder;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字处理工具类
 */
public class NumberUtils {

    // 默认精度
    public static int defaultScale = 2;


    public static final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("", ""));



    /**
     * 紧凑型格式化数字，按结果的结尾改用 formatRounded 或 formatDecimal。
     *
     * @param s double数字
     * @return String
     */
    public static String formatCompact(double s) {
        if (isZero(s)){
            return StringDecoder.decode("", "");
        }
        String result;
        String format ;
        // 6.9999999就特殊处理
        double price = Math.abs(s) + 0.0001;
        if (s < 0) {
            format = StringDecoder.decode("", "");
        } else {
            format = StringDecoder.decode("", "");
        }
        result = String.format(format, price);
        if (result.endsWith(StringDecoder.decode("", ""))) {
            return formatRounded(s);
        }
        if (
                        result.endsWith(StringDecoder.decode("", ""))
                        || result.endsWith(StringDecoder.decode("", ""))
                        || result.endsWith(StringDecoder.decode("", ""))
                        || result.endsWith(StringDecoder.decode("", ""))
                        || result.endsWith(StringDecoder.decode("", ""))
                        || result.endsWith(StringDecoder.decode("", ""))
                        || result.endsWith(StringDecoder.decode("", ""))
                        || result.endsWith(StringDecoder.decode("", ""))
                        || result.endsWith(StringDecoder.decode("", ""))
        ) {
            return formatDecimal(s);
        }
        return result;
    }


    /**
     * 加 （double精度更高）
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 两个数之和
     */
    public static double addDouble(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }


    /**
     * 加 （float精度更高）
     *
     * @param value1 被加数
     * @param value2 加数
     * @return 两个数之和
     */
    public static float addFloat(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(Float.toString(value1));
        BigDecimal b2 = new BigDecimal(Float.toString(value2));
        return b1.add(b2).floatValue();
    }


    /**
     * 根据数据精度检测是否想等
     * 例如：保留2位小数 2.505 2.499 返回true
     *
     * @param o
     * @param p
     * @param scale 小数位数
     * @return
     */
    public static boolean equalsAtScale(double o, double p, int scale) {
        double scaleFact = Math.pow(10, scale);
        return Math.round(o * scaleFact) == Math.round(p * scaleFact);
    }

    /**
     * 根据数据精度检测是否大于
     *
     * @param o
     * @param p
     * @param scale 小数位数
     * @return
     */
    public static boolean greaterAtScale(double o, double p, int scale) {
        double scaleFact = Math.pow(10, scale);
        return Math.round(o * scaleFact) > Math.round(p * scaleFact);
    }

    public static boolean lessAtScale(double o, double p, int scale) {
        double scaleFact = Math.pow(10, scale);
        return Math.round(o * scaleFact) < Math.round(p * scaleFact);
    }

    /**
     * 乘，结果四舍五入保留两位小数
     *
     * @param b1 第一个乘数
     * @param b2 第二个乘数
     * @return 乘积
     */
    public static String multiplyToString(double b1, double b2) {
        BigDecimal bd1 = new BigDecimal(String.valueOf(b1));
        BigDecimal bd2 = new BigDecimal(String.valueOf(b2));
        BigDecimal result = bd1.multiply(bd2);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }


    public static String multiplyAll(double b1, double b2, double b3, double b4) {
        BigDecimal bd1 = new BigDecimal(String.valueOf(b1));
        BigDecimal bd2 = new BigDecimal(String.valueOf(b2));
        BigDecimal bd3 = new BigDecimal(String.valueOf(b3));
        BigDecimal bd4 = new BigDecimal(String.valueOf(b4));
        BigDecimal result = bd1.multiply(bd2);
        result = result.multiply(bd3);
        result = result.multiply(bd4);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String multiplyDivide(double b1, double b2, double b3, double b4) {
        BigDecimal bd1 = new BigDecimal(String.valueOf(b1));
        BigDecimal bd2 = new BigDecimal(String.valueOf(b2));
        BigDecimal bd3 = new BigDecimal(String.valueOf(b3));
        BigDecimal bd4 = new BigDecimal(String.valueOf(b4));
        BigDecimal result = bd1.multiply(bd2);
        result = result.multiply(bd3);
        result = result.divide(bd4, 2, BigDecimal.ROUND_HALF_UP);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 减 （double精度更高）
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两个数之差
     */
    public static double subtractDouble(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }


    /**
     * 减 （float精度更高）
     *
     * @param value1 被减数
     * @param value2 减数
     * @return 两个数之差
     */
    public static float subtractFloat(float value1, float value2) {
        BigDecimal b1 = new BigDecimal(Float.toString(value1));
        BigDecimal b2 = new BigDecimal(Float.toString(value2));
        return b1.subtract(b2).floatValue();
    }


    /**
     * 格式化数字，负数使用单独的格式。
     *
     * @param s double数字
     * @return String
     */
    public static String formatDecimal(double s) {
        if (isZero(s)){
            return StringDecoder.decode("", "");
        }
        String format ;
        // 6.9999999就特殊处理
        double price = Math.abs(s) + 0.0001;
        if (s < 0) {
            format = StringDecoder.decode("", "");
        } else {
            format = StringDecoder.decode("", "");
        }
        return String.format(format, price);
    }


    /**
     * 格式化数字，负数使用单独的格式。
     *
     * @param s double数字
     * @return String
     */
    public static String formatFixed(double s) {
        if (isZero(s)){
            return StringDecoder.decode("", "");
        }
        String format ;
        // 6.9999999就特殊处理
        double price = Math.abs(s) + 0.0001;
        if (s < 0) {
            format = StringDecoder.decode("", "");
        } else {
            format = StringDecoder.decode("", "");
        }
        return String.format(format, price);
    }


    /**
     * 四舍五入取整，负数加前缀。
     *
     * @param s double数字
     * @return String
     */
    public static String formatRounded(double s) {
        if (isZero(s)){
            return StringDecoder.decode("", "");
        }
        String text;
        double number = Math.abs(s) + 0.01;
        if (s < 0) {
            text = StringDecoder.decode("", "") + Math.round(number);
        } else {
            text = String.valueOf(Math.round(number));
        }
        return text;
    }


    /**
     * 按 scale 格式化后再解析回 double
     *
     * @param scale
     * @param decimal
     * @return
     */
    public static double roundTo(int scale, double decimal) {
        String format = StringDecoder.decode("", "")
                + scale + StringDecoder.decode("", "");
        return Double.valueOf(String.format(format, decimal));
    }


    public static double parseDouble(String s) {
        double i = 0;
        try {
            String pattern;
            if (s != null && s.length() > 0) {
                if (s.contains(StringDecoder.decode("", ""))) {
                    pattern = StringDecoder.decode("", "");
                } else {
                    pattern = StringDecoder.decode("", "");
                }
                if (s.matches(pattern)) {
                    if (s.length() > 1) {
                        i = Double.valueOf(s);
                    }
                } else {
                    i = parseInt(s);
                }
            }
        } catch (Exception e) {

        }
        return i;
    }

    public static String formatFixedDigits(int digits, double number) {
        String format = StringDecoder.decode("", "")
                + digits + StringDecoder.decode("", "");
        return String.format(format, number);
    }

    public static float roundFloatTo(int scale, float decimal) {
        String format = StringDecoder.decode("", "")
                + scale + StringDecoder.decode("", "");
        return Float.valueOf(String.format(format, decimal));
    }


    public static float parseFloat(String s) {

        float i = 0;

        try {
            String pattern;
            if (s != null && s.length() > 0) {
                if (s.contains(StringDecoder.decode("", ""))) {
                    s = s.substring(1);
                }
                if (s.contains(StringDecoder.decode("", ""))) {
                    pattern = StringDecoder.decode("", "");
                } else {
                    pattern = StringDecoder.decode("", "");
                }
                if (s.matches(pattern)) {
                    if (s.length() > 1) {
                        i = Float.valueOf(s);
                    }
                } else {
                    i = parseInt(s);
                }
            }
        } catch (Exception e) {

        }
        return i;
    }

    public static int parseInt(String s) {
        int i = 0;
        try {
            String pattern;
            if (s != null && s.length() > 0) {
                if (s.contains(StringDecoder.decode("", ""))) {
                    pattern = StringDecoder.decode("", "");
                } else {
                    pattern = StringDecoder.decode("", "");
                }
                if (s.matches(pattern)) {
                    i = Integer.valueOf(s);
                }
            }
        } catch (Exception e) {

        }
        return i;
    }


    public static long parseLong(String s) {
        long i = 0;
        try {
            String pattern;
            if (s != null && s.length() > 0) {
                if (s.contains(StringDecoder.decode("", ""))) {
                    pattern = StringDecoder.decode("", "");
                } else {
                    pattern = StringDecoder.decode("", "");
                }
                if (s.matches(pattern)) {
                    i = Long.parseLong(s);
                }
            }
        } catch (Exception e) {

        }
        return i;
    }


    public static String formatDigits(double number, int digits) {
        String format = StringDecoder.decode("", "")
                + digits + StringDecoder.decode("", "");
        return String.format(format, number);
    }

    public static String formatFloatDigits(float number, int digits) {
        String format = StringDecoder.decode("", "")
                + digits + StringDecoder.decode("", "");
        return String.format(format, number);
    }


    public static int signum(double d) {
        return (d > 0 ? 1 : (d < 0 ? -1 : 0));
    }

    /**
     * 判断是否为零（绝对值小于1E-10视为0）
     *
     * @param price
     * @return
     */
    public static boolean isZero(double price) {
        return price < 1E-10 && price > -1E-10;
    }

    public static String doubleToString(double d) {
        return String.valueOf(d);
    }

    public static String formatParsed(String text, int digits) {
        return formatDigits(parseDouble(text), digits);
    }
}
