package app.dialog7;

import am.investigator.academic.representative.InviteMusical;

import android.app.Activity;
import android.text.TextUtils;

import app.analytics.NetworkUtils;
import app.chart.config.ChartConfig;
import app.config2.ConfigManager;
import app.dialog6.ActionDialog;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import com.libs.base.AppActivities;
import java.math.BigDecimal;
import ui.reminder.IdleReminderManager;

public class PromptHelper {

    public static boolean checkAndShowDialog(Activity activity, int orderType, int errorType, boolean isAgreed, boolean show) {
        if (activity == null) {
            activity = AppActivities.getSingleton().currentActivity();
        }
        if (show) {
            if (NetworkUtils.checkNetworkAndNotify()) {
                if (IdleReminderManager.getInstance().flagTwo && IdleReminderManager.getInstance().flagOne) {
                } else {
                    IdleReminderManager.getInstance().showDialog(activity);
                    return false;
                }
            } else {
                return false;
            }
        }
        String dialogText = null;
        if (orderType == 3) {
            dialogText = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        } else if (errorType == 1) {
            dialogText = null;
        } else if (errorType == 0) {
            dialogText = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        } else if (errorType == 2) {
            dialogText = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        } else if (errorType == 3) {
            dialogText = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        } else if (errorType == 4) {
            dialogText = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        } else if (isAgreed && errorType == 5) {
            dialogText = ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        }
        if (dialogText == null) {
            return true;
        }
        ActionDialog.createWithMessage(activity, "",
                dialogText).show();
        return false;
    }

    public static void fillRowByType(ParamBundle model, ParamBundle rule,
                                     ChartConfig data, int type) {
        if (model == null || rule == null) {
            return;
        }
        data.type = type;
        data.modelText = model.getString(StringDecoder.decode("", ""));
        data.loadFrom(rule);

        double dbBacFee = NumberUtils.parseDouble(rule.getString(StringDecoder.decode("", "")));

        double dbTradeUnit = NumberUtils.parseDouble(rule.getString(StringDecoder.decode("", "")));

        if (type == 1) {
            data.basePrice = model.getString(StringDecoder.decode("", ""));
            double dbBasePrice = NumberUtils.parseDouble(data.basePrice);

            data.limitFirst = formatProduct(dbBasePrice, dbTradeUnit, data.digits);

            data.limitSecond = formatProduct(dbBasePrice, dbBacFee, data.digits);

            data.limitThird = formatSum(dbBasePrice, dbBacFee, data.digits);

            data.limitFourth = formatSum(dbBasePrice, dbTradeUnit, data.digits);

            data.presetFirst = data.limitSecond;
            data.presetSecond = data.limitThird;
        } else {
            data.basePrice = model.getString(StringDecoder.decode("", ""));
            double dbBasePrice = NumberUtils.parseDouble(data.basePrice);

            data.limitFirst = formatSum(dbBasePrice, dbBacFee, data.digits);

            data.limitSecond = formatSum(dbBasePrice, dbTradeUnit, data.digits);

            data.limitThird = formatProduct(dbBasePrice, dbTradeUnit, data.digits);

            data.limitFourth = formatProduct(dbBasePrice, dbBacFee, data.digits);

            data.presetFirst = data.limitFirst;
            data.presetSecond = data.limitFourth;
        }
    }

    public static void fillRowByTypeAlt(ParamBundle model, ParamBundle rule,
                                        ChartConfig data, int type) {
        if (model == null || rule == null) {
            return;
        }
        data.type = type;
        data.modelText = model.getString(StringDecoder.decode("", ""));
        data.loadFrom(rule);

        double dbBacFee = NumberUtils.parseDouble(rule.getString(StringDecoder.decode("", "")));

        double dbTradeUnit = NumberUtils.parseDouble(rule.getString(StringDecoder.decode("", "")));

        if (type == 1) {
            data.basePrice = model.getString(StringDecoder.decode("", ""));
            double dbBasePrice = NumberUtils.parseDouble(data.basePrice);

            data.limitFirst = formatProduct(dbBasePrice, dbTradeUnit, data.digits);

            data.limitSecond = formatProduct(dbBasePrice, dbBacFee, data.digits);

            data.limitThird = formatSum(dbBasePrice, dbBacFee, data.digits);

            data.limitFourth = formatSum(dbBasePrice, dbTradeUnit, data.digits);

            data.presetFirst = data.limitSecond;
            data.presetSecond = data.limitThird;
        } else {
            data.basePrice = model.getString(StringDecoder.decode("", ""));
            double dbBasePrice = NumberUtils.parseDouble(data.basePrice);

            data.limitFirst = formatSum(dbBasePrice, dbBacFee, data.digits);

            data.limitSecond = formatSum(dbBasePrice, dbTradeUnit, data.digits);

            data.limitThird = formatProduct(dbBasePrice, dbTradeUnit, data.digits);

            data.limitFourth = formatProduct(dbBasePrice, dbBacFee, data.digits);

            data.presetFirst = data.limitFirst;
            data.presetSecond = data.limitFourth;
        }
    }

    public static void fillRowWithPrice(ParamBundle model, ParamBundle rule,
                                        ChartConfig data, String price, int type, int tradeType) {
        if (model == null || rule == null) {
            return;
        }
        data.type = type;
        data.basePrice = price;
        data.modelText = model.getString(StringDecoder.decode("", ""));
        data.loadFrom(rule);

        double dbBasePrice = NumberUtils.parseDouble(price);

        //计算交易单位
        double dbTradeUnit = NumberUtils.parseDouble(rule.getString(StringDecoder.decode("", "")));

        double dbBacFee = NumberUtils.parseDouble(rule.getString(StringDecoder.decode("", "")));

        if (type == 1) {
            String configRatio = model.getString(StringDecoder.decode("", ""));
            if (tradeType == 2) {
                data.ratioFirst = formatProduct(NumberUtils.parseDouble(configRatio), dbBacFee, data.digits);

                data.ratioPreset = data.ratioSecond = formatProduct(NumberUtils.parseDouble(configRatio), dbTradeUnit, data.digits);
            } else {
                data.ratioFirst = formatSum(NumberUtils.parseDouble(configRatio), dbTradeUnit, data.digits);

                data.ratioSecond = formatSum(NumberUtils.parseDouble(configRatio), dbBacFee, data.digits);
                data.ratioPreset = data.ratioFirst;
            }

            data.limitFirst = formatProduct(dbBasePrice, dbBacFee, data.digits);

            data.limitSecond = formatProduct(dbBasePrice, dbTradeUnit, data.digits);

            data.limitThird = formatSum(dbBasePrice, dbTradeUnit, data.digits);

            data.limitFourth = formatSum(dbBasePrice, dbBacFee, data.digits);

            data.presetFirst = data.limitSecond;
            data.presetSecond = data.limitThird;
        } else {
            String configRatio = model.getString(StringDecoder.decode("", ""));
            if (tradeType == 2) {
                data.ratioFirst = formatSum(NumberUtils.parseDouble(configRatio), dbTradeUnit, data.digits);

                data.ratioSecond = formatSum(NumberUtils.parseDouble(configRatio), dbBacFee, data.digits);
                data.ratioPreset = data.ratioFirst;
            } else {
                data.ratioFirst = formatProduct(NumberUtils.parseDouble(configRatio), dbBacFee, data.digits);

                data.ratioPreset = data.ratioSecond = formatProduct(NumberUtils.parseDouble(configRatio), dbTradeUnit, data.digits);

            }

            data.limitFirst = formatSum(dbBasePrice, dbTradeUnit, data.digits);

            data.limitSecond = formatSum(dbBasePrice, dbBacFee, data.digits);

            data.limitThird = formatProduct(dbBasePrice, dbBacFee, data.digits);

            data.limitFourth = formatProduct(dbBasePrice, dbTradeUnit, data.digits);

            data.presetFirst = data.limitFirst;
            data.presetSecond = data.limitFourth;
        }
    }

    public static void clampTextValue(boolean reverse, String minRatio,
                                      String maxRatio, InviteMusical elcRatioBtn) {
        if (reverse) {
            if (NumberUtils.parseFloat(elcRatioBtn.getValueString()) > NumberUtils.parseFloat(maxRatio)) {
                elcRatioBtn.setText(maxRatio);
            } else if (NumberUtils.parseFloat(elcRatioBtn.getValueString()) < NumberUtils.parseFloat(minRatio)) {
                elcRatioBtn.setText(minRatio);
            }
        } else {
            if (NumberUtils.parseFloat(elcRatioBtn.getText()) == 0 || elcRatioBtn.getText().equals("")
                    || elcRatioBtn.getText().equals(null)) {
                elcRatioBtn.setText(elcRatioBtn.getText());
            } else {
                if (NumberUtils.parseFloat(elcRatioBtn.getValueString()) > NumberUtils.parseFloat(maxRatio)) {
                    elcRatioBtn.setText(maxRatio);
                } else if (NumberUtils.parseFloat(elcRatioBtn.getValueString()) < NumberUtils.parseFloat(minRatio)) {
                    elcRatioBtn.setText(minRatio);
                }
            }
        }
    }

    public static String formatRangeMessage(String str_ratio_min, String str_ratio_max,
                                            String str_ratio, String strValue) {
        StringBuilder strRatioMsg = new StringBuilder();
        if (NumberUtils.equalsAtScale(NumberUtils.parseFloat(strValue), NumberUtils.parseFloat(str_ratio_min), 2) ||
                NumberUtils.equalsAtScale(NumberUtils.parseFloat(strValue), NumberUtils.parseFloat(str_ratio_max), 2)) { //输入的值为最值
            return "";
        } else {
            boolean bCheck = strValue.isEmpty() || strValue.indexOf(StringDecoder.decode("", "")) != -1;
            if (bCheck) {
                String[] parts = strValue.split(StringDecoder.decode("", ""));
                if (parts == null || parts.length == 0 || "".equals(parts[0])) {
                    strRatioMsg.append(ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
                    return strRatioMsg.toString();
                }
            }
            if (NumberUtils.equalsAtScale(NumberUtils.parseFloat(strValue), 0.0, 2) ||
                    NumberUtils.lessAtScale(NumberUtils.parseFloat(strValue), NumberUtils.parseFloat(str_ratio_min), 2) ||
                    NumberUtils.greaterAtScale(NumberUtils.parseFloat(strValue), NumberUtils.parseFloat(str_ratio_max), 2)) { //输入的基差值为0或者不属于最大值最小值范围内
                strRatioMsg.append(ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")));
            } else {
                int f = (int) (NumberUtils.roundFloatTo(2, NumberUtils.parseFloat(strValue) * 100) % NumberUtils.roundFloatTo(2, NumberUtils.parseFloat(str_ratio) * 100));
                if (!NumberUtils.equalsAtScale(f, 0.0, 2)) {//基差值不为递增单位的整数倍
                    strRatioMsg.append(ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", "")).replace(StringDecoder.decode("", ""), str_ratio));
                }
            }
        }
        return strRatioMsg.toString();
    }

    public static String optStringIfOutOfRange(String str_ratio_min, String str_ratio_max, String param, String strKey, boolean bCanEmpty) {
        StringBuilder strRatioMsg = new StringBuilder();
        try {
            boolean isEmpty = TextUtils.isEmpty(param);
            if (isEmpty) {
                if (bCanEmpty) {
                    strRatioMsg.append(ConfigManager.getInstance().getAssets().optString(strKey));
                }
            } else {
                if (NumberUtils.parseFloat(param) < NumberUtils.parseFloat(str_ratio_min)) {
                    strRatioMsg.append(ConfigManager.getInstance().getAssets().optString(strKey));
                } else if (NumberUtils.parseFloat(param) > NumberUtils.parseFloat(str_ratio_max)) {
                    strRatioMsg.append(ConfigManager.getInstance().getAssets().optString(strKey));
                }
            }
        } catch (Exception e) {
        }
        return strRatioMsg.toString();
    }


    public static String calcPriceA(String price, ChartConfig config, String d) {
        if (TextUtils.isEmpty(price)) {
            return "";
        } else {
            try {
                BigDecimal bigDecimalPrice = new BigDecimal(price);
                if (bigDecimalPrice.compareTo(new BigDecimal(0)) == 0) {
                    return StringDecoder.decode("", "");
                } else {
                    double inputPrice = NumberUtils.parseDouble(price);
                    double basePrice = NumberUtils.parseDouble(d);
                    double result2;
                    if (config.type == 1) {
                        result2 = NumberUtils.roundTo(config.digits, basePrice - NumberUtils.roundTo(config.digits, inputPrice * config.priceFactor));
                    } else {
                        result2 = NumberUtils.roundTo(config.digits, basePrice + NumberUtils.roundTo(config.digits, inputPrice * config.priceFactor));
                    }
                    price = NumberUtils.formatDigits(result2, config.digits);
                }
            } catch (Exception e) {
                price = StringDecoder.decode("", "");
            }
        }
        return price;
    }

    public static String calcBaseDiffA(String price, ChartConfig config, String d) {
        String basePrice;
        if (TextUtils.isEmpty(price)) {
            return "";
        } else {
            try {
                BigDecimal bigDecimal = new BigDecimal(price);
                if (bigDecimal.compareTo(new BigDecimal(0)) == 0) {
                    return StringDecoder.decode("", "");
                } else {
                    double inputPrice = NumberUtils.parseDouble(price);
                    double defaultBasePrice = NumberUtils.parseDouble(d);
                    int newDigit = config.digits - config.digitOffset;
                    double result;
                    if (config.type == 1) {
                        result = NumberUtils.roundTo(newDigit, defaultBasePrice * config.pointFactor) - NumberUtils.roundTo(newDigit, inputPrice * config.pointFactor);
                    } else {
                        result = NumberUtils.roundTo(newDigit, inputPrice * config.pointFactor) - NumberUtils.roundTo(newDigit, defaultBasePrice * config.pointFactor);
                    }
                    basePrice = NumberUtils.formatDigits(result, 1);
                }
            } catch (Exception e) {
                basePrice = StringDecoder.decode("", "");
            }
        }
        return basePrice;
    }

    public static String calcValueDiffA(String price, ChartConfig config, String d) {
        if (TextUtils.isEmpty(price)) {
            return "";
        } else {
            try {
                BigDecimal bigDecimalPrice = new BigDecimal(price);
                if (bigDecimalPrice.compareTo(new BigDecimal(0)) == 0) {
                    return StringDecoder.decode("", "");
                } else {
                    double inputPrice = NumberUtils.parseDouble(price);
                    double basePrice = NumberUtils.parseDouble(d);
                    double result2;
                    if (config.type == 1) {
                        result2 = NumberUtils.roundTo(config.digits, basePrice + NumberUtils.roundTo(config.digits, inputPrice * config.priceFactor));
                    } else {
                        result2 = NumberUtils.roundTo(config.digits, basePrice - NumberUtils.roundTo(config.digits, inputPrice * config.priceFactor));
                    }
                    price = NumberUtils.formatDigits(result2, config.digits);
                }
            } catch (Exception e) {
                price = StringDecoder.decode("", "");
            }
        }
        return price;
    }

    public static boolean checkAndShowDialog(Activity activity, int orderType, int errorTtype, boolean isAgreed) {
        return checkAndShowDialog(activity, orderType, errorTtype, isAgreed, true);
    }

    public static String formatSum(double add, double addNum, int mDigits) {
        return NumberUtils.formatDigits(NumberUtils.addDouble(add, addNum), mDigits);
    }

    public static String formatProduct(double buff, double mMiniVolume, int mDigits) {
        return NumberUtils.formatDigits(NumberUtils.subtractDouble(buff, mMiniVolume), mDigits);
    }

    public static String getHintFirst(String str_ratio_min, String str_ratio_max, String strValue) {
        return getOptString(str_ratio_min, str_ratio_max, strValue, StringDecoder.decode("", ""));
    }

    public static String getHintSecond(String str_ratio_min, String str_ratio_max, String strValue) {
        return getOptString(str_ratio_min, str_ratio_max, strValue, StringDecoder.decode("", ""));
    }

    public static String getHintThird(String str_ratio_min, String str_ratio_max, String strValue) {
        return getOptString(str_ratio_min, str_ratio_max, strValue, StringDecoder.decode("", ""));
    }

    public static String getOptString(String str_ratio_min, String str_ratio_max, String strValue, String str) {
        return optStringIfOutOfRange(str_ratio_min, str_ratio_max, strValue, str, false);
    }

    public static String getHintFourth(String str_ratio_min, String str_ratio_max, String strValue) {
        return getOptString(str_ratio_min, str_ratio_max, strValue, StringDecoder.decode("", ""));
    }

    public static String getHintFifth(String str_ratio_min, String str_ratio_max, String strValue) {
        return getOptString(str_ratio_min, str_ratio_max, strValue, StringDecoder.decode("", ""));
    }

    public static String calcBasePriceA(String price, ChartConfig chartConfig) {
        return calcPriceA(price, chartConfig, chartConfig.basePrice);
    }

    public static String calcBaseDiffA(String price, ChartConfig chartConfig) {
        return calcBaseDiffA(price, chartConfig, chartConfig.basePrice);
    }

    public static String calcBasePriceB(String price, ChartConfig chartConfig) {
        return calcValueDiffA(price, chartConfig, chartConfig.basePrice);
    }

    public static String calcBaseDiffB(String price, ChartConfig chartConfig) {
        return calcValueDiffB(price, chartConfig, chartConfig.basePrice);
    }

    public static String calcValueDiffB(String price, ChartConfig config, String d) {
        if (TextUtils.isEmpty(price)) {
            return "";
        } else {
            try {
                BigDecimal bigDecimal = new BigDecimal(price);
                if (bigDecimal.compareTo(new BigDecimal(0)) == 0) {
                    return StringDecoder.decode("", "");
                } else {
                    double inputPrice = NumberUtils.parseDouble(price);
                    double defaultBasePrice = NumberUtils.parseDouble(d);
                    int newDigit = config.digits - config.digitOffset;
                    double result;
                    if (config.type == 1) {
                        result = NumberUtils.roundTo(newDigit, inputPrice * config.pointFactor) - NumberUtils.roundTo(newDigit, defaultBasePrice * config.pointFactor);
                    } else {
                        result = NumberUtils.roundTo(newDigit, defaultBasePrice * config.pointFactor) - NumberUtils.roundTo(newDigit, inputPrice * config.pointFactor);
                    }
                    price = NumberUtils.formatDigits(result, 1);
                }
            } catch (Exception e) {
                price = StringDecoder.decode("", "");
            }
        }
        return price;
    }
}
