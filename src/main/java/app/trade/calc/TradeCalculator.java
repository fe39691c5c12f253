package app.trade.calc;

import android.widget.EditText;
import android.widget.TextView;

import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import util2.StringUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 交易计算工具类
 */
public class TradeCalculator {

    /**
     * 从字符串中提取数字的正则
     */
    public final String numberPattern = StringDecoder.decode("", "");

    /**
     * 按买卖方向计算价差结果并构建参数表
     */
    public HashMap<String, String> buildTradeParams(
            double open, double sell, double volume,
            int type, double tradeVolume,
            double contractSize, double contractSize2) {
        String newProfit = "";
        if (type == 1) {
            newProfit = NumberUtils.multiplyDivide(
                    sell - open, volume, contractSize, contractSize2);
        } else {
            newProfit = NumberUtils.multiplyDivide(
                    open - sell, volume, contractSize, contractSize2);
        }
        String newTradeVolume = NumberUtils.multiplyToString(volume, tradeVolume);

        HashMap<String, String> bundle = new HashMap<>();
        bundle.put(StringDecoder.decode("", ""), newProfit);
        bundle.put(StringDecoder.decode("", ""), newTradeVolume);
        return bundle;
    }

    /**
     * 按买卖方向计算价差结果并构建参数表（使用 multiplyAll）
     */
    public HashMap<String, String> buildSellParams(
            double open, double sell, double volume,
            int type, double tradeVolume,
            double contractSize, double contractSize2) {
        String newProfit = "";
        if (type == 1) {
            newProfit = NumberUtils.multiplyAll(
                    sell - open, volume, contractSize, contractSize2);
        } else {
            newProfit = NumberUtils.multiplyAll(
                    open - sell, volume, contractSize, contractSize2);
        }
        String newTradeVolume = NumberUtils.multiplyToString(volume, tradeVolume);

        HashMap<String, String> bundle = new HashMap<>();
        bundle.put(StringDecoder.decode("", ""), newProfit);
        bundle.put(StringDecoder.decode("", ""), newTradeVolume);
        return bundle;
    }

    // ==================== 输入解析 ====================

    /**
     * 解析 EditText 输入为 double
     */
    public double parseInput(EditText editText) {
        String text = editText.getText().toString();
        double val = 0;
        try {
            val = Double.parseDouble(text);
        } catch (Exception e) {
            val = 0;
        }
        return val;
    }

    /**
     * 从 TextView 的 Tag 中提取数字
     * @return 找到返回数值，否则返回 0.0f
     */
    public float parseTagValue(TextView textView) {
        Object tag = textView.getTag();
        if (tag == null) {
            return 0;
        }
        String str = tag.toString();
        Pattern p = Pattern.compile(numberPattern);
        Matcher m = p.matcher(str);
        if (m.find()) {
            return StringUtils.toFloat(m.group());
        }
        return 0;
    }
}
