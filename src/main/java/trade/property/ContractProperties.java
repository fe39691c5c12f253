package trade.property;

import android.text.TextUtils;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import org.json.JSONArray;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;
import app.base3.BasePresenter;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.batch.ChunkBatch;
import app.time.TimeFormatter;
import app.json.JsonUtils;
import engine.bridge.EngineBridge;
import log.AppLog;
import cache2.RecordCache;

public class ContractProperties extends BasePresenter {

    public int productId;
    public int productType;
    public ParamBundle settings;
    public ChunkBatch lotList;
    public JSONArray tradingHours;
    public ParamBundle rangeMap;

    public String label = StringDecoder.decode("", "");

    public double exchangeRate = 0;
    public boolean offline = false;
    public boolean marginEnabled = false;
    public boolean lowMargin = false;
    public boolean cnyQuote = false;

    public String cityName = "";
    public int sideMode = 0;

    public ContractProperties(int itemId, int marketType) {
        productId = itemId;
        productType = marketType;
        settings = new ParamBundle();
        lotList = new ChunkBatch();
        marginEnabled = RecordCache.getInstance().isEnabled();
        cnyQuote = RecordCache.getInstance().isTitleMatched();
        loadConfig();
    }

    public String formatPrice(boolean withRate, String rawValue) {
        if (!withRate) {
            return NumberUtils.formatDigits(NumberUtils.parseDouble(rawValue), 2);
        }
        return NumberUtils.formatDigits(
                NumberUtils.parseDouble(rawValue) * exchangeRate, 2);
    }

    public ChunkBatch buildSections() {
        ChunkBatch sections = new ChunkBatch();

        // 合约单位
        ParamBundle sec1 = new ParamBundle();
        sec1.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_contract_unit));
        sec1.putString(StringDecoder.decode("", ""), orEmpty(settings.getString(StringDecoder.decode("", ""))));
        sections.add(sec1);
        cityName = settings.getString(StringDecoder.decode("", ""));
        // 基础货币/利润货币（按类型）
        if (productType == 2) {
            ParamBundle sec2 = new ParamBundle();
            sec2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_base_currency));
            sec2.putString(StringDecoder.decode("", ""), orEmpty(settings.getString(StringDecoder.decode("", ""))));
            sections.add(sec2);

            ParamBundle sec3 = new ParamBundle();
            sec3.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_profit_currency));
            sec3.putString(StringDecoder.decode("", ""), orEmpty(settings.getString(StringDecoder.decode("", ""))));
            sections.add(sec3);
        } else {
            ParamBundle sec2 = new ParamBundle();
            sec2.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_currency_unit));
            sec2.putString(StringDecoder.decode("", ""), orEmpty(cityName));
            sections.add(sec2);
        }

        // 双边点数
        ParamBundle sec4 = new ParamBundle();
        sec4.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_double_sum));
        sec4.putString(StringDecoder.decode("", ""), orEmpty(settings.getString(StringDecoder.decode("", ""))));
        sections.add(sec4);

        // 点差返佣金
        ParamBundle sec5 = new ParamBundle();
        sec5.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_spreads_rebate));
        orEmpty(settings.getString(StringDecoder.decode("", "")));
        String rebateText = MainApplication.getAppString(R.string.property_spreads_rebate_value);
        sec5.putString(StringDecoder.decode("", ""), rebateText);
        sections.add(sec5);

        // 开平仓手数
        ParamBundle sec6 = new ParamBundle();
        sec6.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_lots_single_transaction));
        String minLots = getFormatted(settings.getString(StringDecoder.decode("", "")), R.string.property_lot);
        String lotsText;
        if (minLots.length() < 1) {
            lotsText = "";
        } else {
            String step = getFormatted(settings.getString(StringDecoder.decode("", "")), R.string.property_lot);
            String maxLots = getFormatted(settings.getString(StringDecoder.decode("", "")), R.string.property_lot);
            lotsText = step + StringDecoder.decode("", "") + maxLots;
        }
        sec6.putString(StringDecoder.decode("", ""), lotsText);
        sections.add(sec6);

        // 最小追加距离
        if (productType != 6) {
            ParamBundle sec7 = new ParamBundle();
            sec7.putString(StringDecoder.decode("", ""),MainApplication.getAppString(R.string.property_small_append_distance));
            String distance = orEmpty(settings.getString(StringDecoder.decode("", "")));
            sec7.putString(StringDecoder.decode("", ""), distance);
            sections.add(sec7);
        }

        // 合约订单差价
        ParamBundle sec8 = new ParamBundle();
        sec8.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_lot_difference));
        String contractDiff = getFormatted(settings.getString(StringDecoder.decode("", "")), R.string.property_lot);
        sec8.putString(StringDecoder.decode("", ""), contractDiff);
        sections.add(sec8);

        if (marginEnabled) {
            buildLotRange();
            // 超过城市保证金
            ParamBundle sec9 = new ParamBundle();
            sec9.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_margin_over_city));
            String cityPrefix = rangeMap.getString(StringDecoder.decode("", ""));
            String holidayPrefix = rangeMap.getString(StringDecoder.decode("", ""));
            if (cnyQuote) {
                int strRes = lowMargin ? R.string.property_low_margin_over_city_value_cny : R.string.property_margin_over_city_value_cny;
                sec9.putString(StringDecoder.decode("", ""), getFormatted(cityPrefix, strRes));
            } else if (!TextUtils.isEmpty(cityName)) {
                int strRes = lowMargin ? R.string.property_low_margin_city_value : R.string.property_margin_city_value;
                sec9.putString(StringDecoder.decode("", ""), getFormatted(cityPrefix + "  " + cityName, strRes));
            } else {
                int strRes = lowMargin ? R.string.property_low_margin_over_city_value : R.string.property_margin_over_city_value;
                sec9.putString(StringDecoder.decode("", ""), getFormatted(cityPrefix, strRes));
            }
            sec9.putString(StringDecoder.decode("", ""), rangeMap.getString(StringDecoder.decode("", "")));
            sec9.putString(StringDecoder.decode("", ""), rangeMap.getString(StringDecoder.decode("", "")));
            sections.add(sec9);
            // 超过节/假日保证金
            if (productType != 6) {
                ParamBundle sec10 = new ParamBundle();
                sec10.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_margin_over_holiday));
                if (cnyQuote) {
                    int strRes = lowMargin ? R.string.property_low_margin_over_city_value_cny : R.string.property_margin_over_city_value_cny;
                    sec10.putString(StringDecoder.decode("", ""), getFormatted(holidayPrefix, strRes));
                } else if (!TextUtils.isEmpty(cityName)) {
                    int strRes = lowMargin ? R.string.property_low_margin_city_value : R.string.property_margin_city_value;
                    sec10.putString(StringDecoder.decode("", ""), getFormatted(holidayPrefix + "  " + cityName, strRes));
                } else {
                    int strRes = lowMargin ? R.string.property_low_margin_over_city_value : R.string.property_margin_over_city_value;
                    sec10.putString(StringDecoder.decode("", ""), getFormatted(holidayPrefix, strRes));
                }
                sec10.putString(StringDecoder.decode("", ""), rangeMap.getString(StringDecoder.decode("", "")));
                sec10.putString(StringDecoder.decode("", ""), rangeMap.getString(StringDecoder.decode("", "")));
                sections.add(sec10);
            }
            // 对冲保证金
            ParamBundle sec11 = new ParamBundle();
            sec11.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_hedged_margin));
            if (rangeMap.getString(StringDecoder.decode("", "")) != null &&
                    rangeMap.getString(StringDecoder.decode("", "")).length() > 0) {
                rangeMap.putString(StringDecoder.decode("", ""), rangeMap.getString(StringDecoder.decode("", "")));
            }
            sec11.putString(StringDecoder.decode("", ""), getFormatted(rangeMap.getString(StringDecoder.decode("", "")), R.string.property_hedged_margin_value) + StringDecoder.decode("", ""));
            sections.add(sec11);

        } else {
            // 超过城市保证金
            String cityMarginRate = settings.getString(StringDecoder.decode("", ""));
            String holidayMarginRate = settings.getString(StringDecoder.decode("", ""));
            if (sideMode == 1) {
                cityMarginRate += StringDecoder.decode("", "");
                holidayMarginRate += StringDecoder.decode("", "");
            }
            ParamBundle sec9 = new ParamBundle();
            sec9.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_margin_over_city));
            if (cnyQuote) {
                sec9.putString(StringDecoder.decode("", ""), getFormatted(cityMarginRate, R.string.property_margin_over_city_value_cny));
            } else if (!TextUtils.isEmpty(cityName)) {
                sec9.putString(StringDecoder.decode("", ""), getFormatted(cityMarginRate + "  " + cityName, R.string.property_margin_city_value));
            } else {
                sec9.putString(StringDecoder.decode("", ""), getFormatted(cityMarginRate, R.string.property_margin_over_city_value));
            }
            sections.add(sec9);
            // 超过节/假日保证金
            if (productType != 6) {
                ParamBundle sec10 = new ParamBundle();
                sec10.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_margin_over_holiday));
                if (cnyQuote) {
                    sec10.putString(StringDecoder.decode("", ""), getFormatted(holidayMarginRate, R.string.property_margin_over_city_value_cny));
                } else if (!TextUtils.isEmpty(cityName)) {
                    sec10.putString(StringDecoder.decode("", ""), getFormatted(holidayMarginRate + "  " + cityName, R.string.property_margin_city_value));
                } else {
                    sec10.putString(StringDecoder.decode("", ""), getFormatted(holidayMarginRate, R.string.property_margin_over_city_value));
                }
                sections.add(sec10);
            }
            // 对冲保证金
            ParamBundle sec11 = new ParamBundle();
            sec11.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_hedged_margin));
            if (settings.getString(StringDecoder.decode("", "")) != null &&
                    settings.getString(StringDecoder.decode("", "")).length() > 0) {
                settings.putString(StringDecoder.decode("", ""), settings.getString(StringDecoder.decode("", "")));
            }
            sec11.putString(StringDecoder.decode("", ""), getFormatted(settings.getString(StringDecoder.decode("", "")), R.string.property_hedged_margin_value) + StringDecoder.decode("", ""));
            sections.add(sec11);
        }

        // 隔夜利息
        String oType = StringDecoder.decode("", "");
        String overnight = orEmpty(settings.getString(oType));
        String overnightText = overnight;
        if (overnight.length() > 0) {
            String extra = orEmpty(settings.getString(StringDecoder.decode("", "")));
            overnightText = overnight + StringDecoder.decode("", "") + extra + StringDecoder.decode("", "");
        }
        ParamBundle sec12 = new ParamBundle();
        sec12.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_overnight_interest));
        sec12.putString(StringDecoder.decode("", ""), overnightText);
        sections.add(sec12);

        // 交易时间
        ParamBundle sec13 = new ParamBundle();
        sec13.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_trading_hours, TimeFormatter.getInstance().getTimeZoneId()));
        String schedule = formatSchedule(tradingHours);
        sec13.putString(StringDecoder.decode("", ""), schedule);
        sections.add(sec13);

        // 清算时间
        ParamBundle sec14 = new ParamBundle();
        sec14.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_settlement_time));
        String settleValue = getFormatted(settings.getString(StringDecoder.decode("", "")), R.string.property_settlement_time_value);
        sec14.putString(StringDecoder.decode("", ""), settleValue);
        sections.add(sec14);

        // 到期时间
        if (productType == 4 || productType == 5) {
            ParamBundle sec15 = new ParamBundle();
            sec15.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_expiry_time));
            if (!TextUtils.isEmpty(settings.getString(StringDecoder.decode("", "")))) {
                String timeVal = settings.getString(StringDecoder.decode("", ""));
                sec15.putString(StringDecoder.decode("", ""), orEmpty(TimeFormatter.getInstance().formatSecondsShort(NumberUtils.parseLong(timeVal))));
            } else {
                sec15.putString(StringDecoder.decode("", ""), "");
            }
            sections.add(sec15);
        }

        // 温馨提示
        ParamBundle sec16 = new ParamBundle();
        sec16.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_note_msg));
        sections.add(sec16);

        return sections;
    }

    public final String getFormatted(String raw, int resId) {
        if (raw == null || raw.length() < 1) {
            return "";
        }
        return MainApplication.getAppString(resId, raw);
    }

    public final String formatSchedule(JSONArray arr) {
        String res = "";
        if (arr == null || arr.length() < 1) {
            return res;
        }
        for (int i = 0; i < arr.length(); i++) {
            JSONObject day = arr.optJSONObject(i);
            String part = formatDay(day);
            if (part.length() <= 0) {
                continue;
            }
            if (i == 0) {
                res = part;
            } else {
                res = res + "\n" + part;
            }
        }
        return res;
    }

    public final String formatDay(JSONObject obj) {
        String seg = "";
        if (obj.toString().contains(StringDecoder.decode("", ""))) {
            seg = MainApplication.getAppString(R.string.property_monday) + StringDecoder.decode("", "") + obj.optString(StringDecoder.decode("", ""));
        } else if (obj.toString().contains(StringDecoder.decode("", ""))) {
            seg = MainApplication.getAppString(R.string.property_tue) + StringDecoder.decode("", "") + obj.optString(StringDecoder.decode("", ""));
        } else if (obj.toString().contains(StringDecoder.decode("", ""))) {
            seg = MainApplication.getAppString(R.string.property_wed) + StringDecoder.decode("", "") + obj.optString(StringDecoder.decode("", ""));
        } else if (obj.toString().contains(StringDecoder.decode("", ""))) {
            seg = MainApplication.getAppString(R.string.property_thursday) + StringDecoder.decode("", "") + obj.optString(StringDecoder.decode("", ""));
        } else if (obj.toString().contains(StringDecoder.decode("", ""))) {
            seg = MainApplication.getAppString(R.string.property_friday) + StringDecoder.decode("", "") + obj.optString(StringDecoder.decode("", ""));
        } else if (obj.toString().contains(StringDecoder.decode("", ""))) {
            seg = MainApplication.getAppString(R.string.property_saturdays) + StringDecoder.decode("", "") + obj.optString(StringDecoder.decode("", ""));
        } else if (obj.toString().contains(StringDecoder.decode("", ""))) {
            seg = MainApplication.getAppString(R.string.property_sunday) + StringDecoder.decode("", "") + obj.optString(StringDecoder.decode("", ""));
        } else {
            seg = MainApplication.getAppString(R.string.property_sunday) + StringDecoder.decode("", "") + obj.optString(StringDecoder.decode("", ""));
        }
        return seg;
    }

    public final void buildLotRange() {
        if (!offline) {
            String lotsJson = EngineBridge.getInstance().getString(productId);
            AppLog.debug(StringDecoder.decode("", "") + lotsJson);
            try {
                if (JsonUtils.isWrappedJson(lotsJson)) {
                    JSONArray arr = new JSONArray(lotsJson);
                    lotList.reset();
                    JsonUtils.addJsonValues(lotList, arr);
                }
            } catch (Exception e) {
            }
        }

        rangeMap = new ParamBundle();
        if (lotList.getItemCount() > 0) {
            lowMargin = lotList.getItemCount() > 1;
            String rangeText = MainApplication.getAppString(R.string.property_lots_range);
            String cityRange = MainApplication.getAppString(R.string.property_margin_range);
            String holidayRange = MainApplication.getAppString(R.string.property_margin_range);
            for (int i = 0; i < lotList.getItemCount(); i++) {
                ParamBundle item = lotList.getItem(i);
                if (i == 0) {
                    if (sideMode == 1) {
                        rangeMap.putString(StringDecoder.decode("", ""), formatPrice(cnyQuote, item.getString(StringDecoder.decode("", ""))) + StringDecoder.decode("", ""));
                        rangeMap.putString(StringDecoder.decode("", ""), formatPrice(cnyQuote, item.getString(StringDecoder.decode("", ""))) + StringDecoder.decode("", ""));
                    } else {
                        rangeMap.putString(StringDecoder.decode("", ""), formatPrice(cnyQuote, item.getString(StringDecoder.decode("", ""))));
                        rangeMap.putString(StringDecoder.decode("", ""), formatPrice(cnyQuote, item.getString(StringDecoder.decode("", ""))));
                    }
                }
                if (lowMargin) {
                    if (i == lotList.getItemCount() - 1) {
                        rangeText = rangeText + "\n" + MainApplication.getAppString(R.string.property_lots) + StringDecoder.decode("", "") + item.getString(StringDecoder.decode("", ""));
                    } else {
                        rangeText = rangeText + "\n" + item.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", "") + MainApplication.getAppString(R.string.property_lots) + StringDecoder.decode("", "") + item.getString(StringDecoder.decode("", ""));
                    }
                    if (sideMode == 1) {
                        cityRange = cityRange + "\n" + formatPrice(cnyQuote, item.getString(StringDecoder.decode("", ""))) + StringDecoder.decode("", "");
                        holidayRange = holidayRange + "\n" + formatPrice(cnyQuote, item.getString(StringDecoder.decode("", ""))) + StringDecoder.decode("", "");
                    } else {
                        cityRange = cityRange + "\n" + formatPrice(cnyQuote, item.getString(StringDecoder.decode("", "")));
                        holidayRange = holidayRange + "\n" + formatPrice(cnyQuote, item.getString(StringDecoder.decode("", "")));
                    }
                }
                rangeMap.putString(StringDecoder.decode("", ""), item.getString(StringDecoder.decode("", "")));
            }
            if (lowMargin) {
                rangeMap.putString(StringDecoder.decode("", ""), rangeText);
                rangeMap.putString(StringDecoder.decode("", ""), cityRange);
                rangeMap.putString(StringDecoder.decode("", ""), holidayRange);
            }
        } else {
            if (!offline) {
                rangeMap.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                rangeMap.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                rangeMap.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }
    }

    public final void loadConfig() {
        ParamBundle accInfo = RecordCache.getInstance().getItemById(3224113);
        if (accInfo != null) {
            exchangeRate = NumberUtils.parseDouble(accInfo.getString(StringDecoder.decode("", "")));
        } else {
            exchangeRate = 0;
        }
        ParamBundle itemConfig = RecordCache.getInstance().getItemById(productId);
        if (GTConfig.instance().getAccountType() == 0 || itemConfig == null || productType == 3 || itemConfig.getInt(StringDecoder.decode("", "")) == 3) {
            offline = true;
            tradingHours = new JSONArray();
            return;
        }
        offline = false;
        String cfgJson = EngineBridge.getInstance().getNameById(productId);
        AppLog.debug(StringDecoder.decode("", "") + cfgJson);
        try {
            if (JsonUtils.isWrappedJson(cfgJson)) {
                JSONObject root = new JSONObject(cfgJson);
                settings.clear();
                JsonUtils.addNestedJsonFields(settings, root);
                tradingHours = root.getJSONArray(StringDecoder.decode("", ""));
                sideMode = settings.getInt(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
        }
    }

    public final String orEmpty(String input) {
        if (input == null || input.length() < 1) {
            return "";
        }
        return input;
    }
}
