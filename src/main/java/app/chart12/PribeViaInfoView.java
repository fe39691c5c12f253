package app.chart12;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.common.GTConfig;

import app.device2.DeviceUtils;
import app.base3.BasePresenter;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.json.JsonUtils;
import app.batch.ChunkBatch;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import engine.bridge.EngineBridge;
import cache2.RecordCache;

import hyh.ph.bn.R;

import org.json.JSONArray;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

/**
 * 品种信息类
 */

public class PribeViaInfoView extends BasePresenter {
    public ParamBundle productInfo;
    public ChunkBatch lotList;
    public ParamBundle summaryData;
    public ParamBundle basicInfo;
    public JSONArray lotEntries;
    public JSONArray dayEntries;
    public String placeholder = StringDecoder.decode("", "");
    public boolean isDefault = false;
    public boolean isHedged = false;
    public boolean multiLot = false;
    public boolean isShort = false;
    public String cityName = "";
    public int lotMode = 0;
    public int productId;
    public Context context;
    public int type;
    public boolean nightMode;

    public PribeViaInfoView(Context context, int productId, int type) {
        this.productId = productId;
        this.context = context;
        this.type = type;
        this.isHedged = RecordCache.getInstance().isEnabled();
        this.productInfo = new ParamBundle();
        this.lotList = new ChunkBatch();
        this.basicInfo = RecordCache.getInstance().getItemById(this.productId);
        loadData();
    }

    public final void loadData() {
        // Without product data only default values are shown
        if (GTConfig.instance().getAccountType() == 0 || basicInfo == null || type == 3 || basicInfo.getInt(StringDecoder.decode("", "")) == 3) {
            isDefault = true;
            dayEntries = new JSONArray();
            return;
        }
        isDefault = false;
        String jsonString = EngineBridge.getInstance().getNameById(this.productId);
        try {
            if (JsonUtils.isWrappedJson(jsonString)) {
                JSONObject object = new JSONObject(jsonString);
                productInfo.clear();
                JsonUtils.addNestedJsonFields(productInfo, object);
                dayEntries = object.getJSONArray(StringDecoder.decode("", ""));
                cityName = productInfo.getString(StringDecoder.decode("", ""));
                lotMode = productInfo.getInt(StringDecoder.decode("", ""));
                lotEntries = object.getJSONArray(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
        }
    }

    public String formatNumber(boolean applyFactor, String str) {
        if (!applyFactor) {
            return NumberUtils.formatDigits(NumberUtils.parseDouble(str), 2);
        }
        return NumberUtils.formatDigits(NumberUtils.parseDouble(str) * 1.0d, 2);
    }

    public final String buildCityLots(JSONArray array) {
        String str;
        if (array == null || array.length() < 1) {
            return MainApplication.getAppString(R.string.chart_info_title7_sub5);
        }
        String result = "";
        for (int index = 0; index < array.length(); index++) {
            JSONObject item = array.optJSONObject(index);
            if (!TextUtils.isEmpty(this.cityName)) {
                str = item.optString(StringDecoder.decode("", "")) + this.cityName;
                str = getResourceText(str, R.string.property_margin_city_value);
            } else {
                str = item.optString(StringDecoder.decode("", ""));
                str = getResourceText(str, R.string.property_margin_over_city_value);
            }
            str = str + "   " + orEmpty(item.optString(StringDecoder.decode("", ""))) + StringDecoder.decode("", "") + getResourceText(item.optString(StringDecoder.decode("", "")), R.string.property_lot);
            if (str.length() > 0) {
                if (index == 0) {
                    result = str;
                } else {
                    result = result + "\n" + str;
                }
            }
        }
        return result;
    }

    public final String formatHours(String str) {
        if (str == null || str.length() < 1 || !JsonUtils.matchesPattern(str)) {
            return StringDecoder.decode("", "");
        }
        int totalMinutes = Integer.parseInt(str);
        if (totalMinutes % 60 == 0) {
            int hours = totalMinutes / 60;
            if (hours < 10) {
                return MainApplication.getAppString(R.string.chart_info_title5_sub6, StringDecoder.decode("", "") + hours, StringDecoder.decode("", ""));
            }
            return MainApplication.getAppString(R.string.chart_info_title5_sub6, "" + hours, StringDecoder.decode("", ""));
        }
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        if (hours < 10 && minutes < 10) {
            return MainApplication.getAppString(R.string.chart_info_title5_sub6, StringDecoder.decode("", "") + hours, StringDecoder.decode("", "") + minutes);
        } else if (hours < 10) {
            return MainApplication.getAppString(R.string.chart_info_title5_sub6, StringDecoder.decode("", "") + hours, Integer.valueOf(minutes));
        } else {
            return MainApplication.getAppString(R.string.chart_info_title5_sub6, "" + hours, "" + minutes);
        }
    }

    public final String getResourceText(String str, int resId) {
        if (str != null && str.length() >= 1) {
            return MainApplication.getAppString(resId, str);
        }
        return "";
    }

    public final String buildDayText(JSONArray array) {
        String str = "";
        if (array == null || array.length() < 1) {
            return str;
        }
        for (int i = 0; i < array.length(); i++) {
            String entry = buildDayEntry(array.optJSONObject(i));
            if (entry.length() > 0) {
                if (i == 0) {
                    str = entry;
                } else {
                    str = str + "\n" + entry;
                }
            }
        }
        return str;
    }

    public final String localizeDay(String str) {
        if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_monday));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_tue));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_wed));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_thursday));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_friday));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_saturdays));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_sunday));
        }
        return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_sunday));
    }

    public final String buildDayEntry(JSONObject object) {
        return object.toString().contains(StringDecoder.decode("", "")) ?
                MainApplication.getAppString(R.string.property_monday) + StringDecoder.decode("", "") + object.optString(StringDecoder.decode("", "")) :
                (object.toString().contains(StringDecoder.decode("", "")) ?
                        MainApplication.getAppString(R.string.property_tue) + StringDecoder.decode("", "") + object.optString(StringDecoder.decode("", "")) :
                        (object.toString().contains(StringDecoder.decode("", "")) ?
                                MainApplication.getAppString(R.string.property_wed) + StringDecoder.decode("", "") + object.optString(StringDecoder.decode("", "")) :
                                (object.toString().contains(StringDecoder.decode("", "")) ?
                                        MainApplication.getAppString(R.string.property_thursday) + StringDecoder.decode("", "") + object.optString(StringDecoder.decode("", "")) :
                                        (object.toString().contains(StringDecoder.decode("", "")) ?
                                                MainApplication.getAppString(R.string.property_friday) + StringDecoder.decode("", "") + object.optString(StringDecoder.decode("", "")) :
                                                (object.toString().contains(StringDecoder.decode("", "")) ?
                                                        MainApplication.getAppString(R.string.property_saturdays) + StringDecoder.decode("", "") + object.optString(StringDecoder.decode("", "")) :
                                                        (object.toString().contains(StringDecoder.decode("", "")) ?
                                                                MainApplication.getAppString(R.string.property_sunday) + StringDecoder.decode("", "") + object.optString(StringDecoder.decode("", "")) :
                                                                MainApplication.getAppString(R.string.property_sunday) + StringDecoder.decode("", "") + object.optString(StringDecoder.decode("", ""))
                                                        )
                                                )
                                        )
                                )
                        )
                );
    }

    public final String localizeShortDay(String str) {
        if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_monday));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_tue));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_wed));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_thursday));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_friday));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_saturdays));
        } else if (str.contains(StringDecoder.decode("", ""))) {
            return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_sunday));
        }
        return str.replace(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.property_sunday));
    }

    public final void addTwoColumnRow(LinearLayout linearLayout, int backgroundColor, String str, String str2) {
        View itemView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.chart_product_info_item1, linearLayout, false);
        TextView textView = itemView.findViewById(R.id.product_item_view1);
        TextView textView2 = itemView.findViewById(R.id.product_item_view2);
        if (backgroundColor != 0) {
            itemView.setBackgroundColor(backgroundColor);
            float density = DeviceUtils.getInstance().getDensity(activity);
            int padding = (int) (density * 16.0f);
            itemView.setPadding(padding, 0, padding, 0);
        }
        if (nightMode) {
            textView.setTextColor(context.getResources().getColor(R.color.color_night_657186));
            textView2.setTextColor(context.getResources().getColor(R.color.color_night_CCD4E1));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_9198A9));
            textView2.setTextColor(context.getResources().getColor(R.color.color_b));
        }
        textView.setText(str);
        textView2.setText(str2);
        linearLayout.addView(itemView);
    }

    public final TextView addThreeColumnRow(LinearLayout linearLayout, String str, String str2, String str3) {
        View itemView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.chart_product_info_item4, linearLayout, false);
        TextView textView = itemView.findViewById(R.id.product_item_view1);
        TextView textView2 = itemView.findViewById(R.id.product_item_view2);
        TextView textView3 = itemView.findViewById(R.id.product_item_view3);
        if (nightMode) {
            textView.setTextColor(context.getResources().getColor(R.color.color_night_657186));
            textView2.setTextColor(context.getResources().getColor(R.color.color_night_CCD4E1));
            textView3.setTextColor(context.getResources().getColor(R.color.color_night_CCD4E1));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_9198A9));
            textView2.setTextColor(context.getResources().getColor(R.color.color_b));
            textView3.setTextColor(context.getResources().getColor(R.color.color_b));
        }
        textView.setText(str);
        textView2.setText(str2);
        textView3.setText(str3);
        linearLayout.addView(itemView);
        return textView2;
    }


    public void fillBasicInfo(LinearLayout linearLayout) {
        if (this.basicInfo == null || this.productInfo == null) {
            return;
        }
        linearLayout.removeAllViews();
        String appString = MainApplication.getAppString(R.string.property_proname_title, this.basicInfo.getString(StringDecoder.decode("", "")), this.basicInfo.getString(StringDecoder.decode("", "")));
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title1_sub1), appString);
        String orEmpty = orEmpty(this.productInfo.getString(StringDecoder.decode("", "")));
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title1_sub2), orEmpty);
        String value = this.productInfo.getString(StringDecoder.decode("", ""));
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title1_sub3), value);
    }

    public void fillLotInfo(LinearLayout linearLayout) {
        if (this.basicInfo == null || this.productInfo == null) {
            return;
        }
        linearLayout.removeAllViews();
        String appString = MainApplication.getAppString(R.string.chart_info_lot, orEmpty(this.productInfo.getString(StringDecoder.decode("", ""))));
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title2_sub1), appString);
        String appString2 = MainApplication.getAppString(R.string.chart_info_lot, orEmpty(this.productInfo.getString(StringDecoder.decode("", ""))));
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title2_sub2), appString2);
        String appString3 = MainApplication.getAppString(R.string.chart_info_lot, orEmpty(this.productInfo.getString(StringDecoder.decode("", ""))));
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title2_sub3), appString3);
    }

    public void fillMarginInfo(LinearLayout linearLayout) {
        String marginText;
        String str;
        if (this.basicInfo == null || this.productInfo == null) {
            return;
        }
        linearLayout.removeAllViews();
        if (this.isHedged) {
            loadLotSummary();
            if (this.multiLot) {
                String marginUp = this.summaryData.getString(StringDecoder.decode("", ""));
                addThreeColumnRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title3_sub1), marginUp, this.summaryData.getString(StringDecoder.decode("", "")));
            } else {
                if (!TextUtils.isEmpty(this.cityName)) {
                    str = this.summaryData.getString(StringDecoder.decode("", "")) + "  " + this.cityName;
                    marginText = getResourceText(str, R.string.property_margin_city_value);
                } else {
                    str = this.summaryData.getString(StringDecoder.decode("", "")) + "  " + this.cityName;
                    marginText = getResourceText(str, R.string.property_margin_over_city_value);
                }
                addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title3_sub1), marginText);
            }

            if (this.summaryData.getString(StringDecoder.decode("", "")) != null && this.summaryData.getString(StringDecoder.decode("", "")).length() > 0) {
                this.summaryData.putString(StringDecoder.decode("", ""), this.summaryData.getString(StringDecoder.decode("", "")));
            }
            String hedgeMargin = this.summaryData.getString(StringDecoder.decode("", ""));
            String hedgeValueText = getResourceText(hedgeMargin, R.string.property_hedged_margin_value) + StringDecoder.decode("", "");
            addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title3_sub2), hedgeValueText);
            if (type != 6) {
                if (this.multiLot) {
                    addThreeColumnRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title3_sub3), this.summaryData.getString(StringDecoder.decode("", "")), this.summaryData.getString(StringDecoder.decode("", "")));
                } else {
                    String spreadText;
                    if (!TextUtils.isEmpty(this.cityName)) {
                        str = this.summaryData.getString(StringDecoder.decode("", "")) + "  " + this.cityName;
                        spreadText = getResourceText(str, R.string.property_margin_city_value);
                    } else {
                        str = this.summaryData.getString(StringDecoder.decode("", "")) + "  " + this.cityName;
                        spreadText = getResourceText(str, R.string.property_margin_over_city_value);
                    }
                    addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title3_sub3), spreadText);
                }
            }
        } else {
            if (!TextUtils.isEmpty(this.cityName)) {
                str = this.productInfo.getString(StringDecoder.decode("", "")) + "  " + this.cityName;
                marginText = getResourceText(str, R.string.property_margin_city_value);
            } else {
                str = this.productInfo.getString(StringDecoder.decode("", ""));
                marginText = getResourceText(str, R.string.property_margin_over_city_value);
            }
            addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title3_sub1), marginText);
            if (this.productInfo.getString(StringDecoder.decode("", "")) != null && this.productInfo.getString(StringDecoder.decode("", "")).length() > 0) {
                this.productInfo.putString(StringDecoder.decode("", ""), this.productInfo.getString(StringDecoder.decode("", "")));
            }
            String hedgedMarginText = getResourceText(this.productInfo.getString(StringDecoder.decode("", "")), R.string.property_hedged_margin_value) + StringDecoder.decode("", "");
            addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title3_sub2), hedgedMarginText);
            if (type != 6) {
                if (!TextUtils.isEmpty(this.cityName)) {
                    str = this.productInfo.getString(StringDecoder.decode("", "")) + "  " + this.cityName;
                    marginText = getResourceText(str, R.string.property_margin_city_value);
                } else {
                    str = this.productInfo.getString(StringDecoder.decode("", ""));
                    marginText = getResourceText(str, R.string.property_margin_over_city_value);
                }
                addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title3_sub3), marginText);
            }
        }
    }

    public void fillSpreadInfo(LinearLayout linearLayout) {
        if (this.basicInfo == null || this.productInfo == null) {
            return;
        }
        linearLayout.removeAllViews();
        String appString = MainApplication.getAppString(R.string.property_spreads_rebate_value);
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title4_sub1), appString);
        String spreadText = orEmpty(this.productInfo.getString(StringDecoder.decode("", ""))) + StringDecoder.decode("", "");
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title4_sub2), spreadText);
        String spreadText2 = orEmpty(this.productInfo.getString(StringDecoder.decode("", ""))) + StringDecoder.decode("", "");
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title4_sub3), spreadText2);
        String cityLots = buildCityLots(this.lotEntries);
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title4_sub4), cityLots);
        if (type != 6) {
            String spreadText3;
            if (this.productInfo.getString(StringDecoder.decode("", "")).length() > 0) {
                spreadText3 = localizeDay(this.productInfo.getString(StringDecoder.decode("", "")));
            } else {
                spreadText3 = MainApplication.getAppString(R.string.chart_info_title7_sub5);
            }
            addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title4_sub5), spreadText3);
        }
    }

    public void fillTimeInfo(LinearLayout linearLayout) {
        if (this.basicInfo == null || this.productInfo == null) {
            return;
        }
        linearLayout.removeAllViews();
        String firstTime = orEmpty(this.productInfo.getString(StringDecoder.decode("", "")));
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title5_sub1), firstTime);
        String startHours = formatHours(this.productInfo.getString(StringDecoder.decode("", "")));
        String endHours = formatHours(this.productInfo.getString(StringDecoder.decode("", "")));
        String appString = MainApplication.getAppString(R.string.chart_info_title5_sub4, startHours, endHours);
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title5_sub2), appString);
        String rangeStart = localizeShortDay(this.productInfo.getString(StringDecoder.decode("", "")));
        String rangeEnd = formatHours(this.productInfo.getString(StringDecoder.decode("", "")));
        rangeStart = rangeStart + rangeEnd;
        rangeEnd = localizeShortDay(this.productInfo.getString(StringDecoder.decode("", "")));
        String rangeEnd2 = formatHours(this.productInfo.getString(StringDecoder.decode("", "")));
        String spreadText = MainApplication.getAppString(R.string.chart_info_title5_sub5, rangeStart, rangeEnd + rangeEnd2);
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title5_sub3), spreadText);
    }

    public void fillRatioInfo(LinearLayout linearLayout) {
        if (this.basicInfo == null || this.productInfo == null) {
            return;
        }
        linearLayout.removeAllViews();
        if (this.isHedged) {
            if (this.summaryData != null) {
                String minText = this.summaryData.getString(StringDecoder.decode("", ""));
                String maxText = this.summaryData.getString(StringDecoder.decode("", ""));
                String minSpreadRatio = this.summaryData.getString(StringDecoder.decode("", ""));
                float baseVal = NumberUtils.parseFloat(minText);
                float maxVal = NumberUtils.parseFloat(maxText);
                float itemVal = NumberUtils.parseFloat(minSpreadRatio);
                String ratio = (int) ((maxVal * 100.0f) / baseVal) + StringDecoder.decode("", "");
                addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title6_sub1), ratio);
                if (type != 6) {
                    String spreadRatio = (int) ((itemVal * 100.0f) / baseVal) + StringDecoder.decode("", "");
                    addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title6_sub2), spreadRatio);
                }
            }
        } else {
            addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title6_sub1), MainApplication.getAppString(R.string.chart_info_title7_sub5));
            if (type != 6) {
                addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title6_sub2), MainApplication.getAppString(R.string.chart_info_title7_sub5));
            }
        }
    }

    public void fillSettlementInfo(LinearLayout linearLayout) {
        if (this.basicInfo == null || this.productInfo == null) {
            return;
        }
        linearLayout.removeAllViews();
        String cityDays = buildDayText(this.dayEntries);
        addThreeColumnRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title7_sub2), cityDays, "");
        String settlementTime = getResourceText(this.productInfo.getString(StringDecoder.decode("", "")), R.string.property_settlement_time_value);
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title7_sub3), settlementTime);
        String time = this.productInfo.getString(StringDecoder.decode("", ""));
        String settlementText;
        if (TextUtils.isEmpty(time)) {
            settlementText = MainApplication.getAppString(R.string.chart_info_title7_sub5);
        } else {
            long endDate = Long.parseLong(time);
            long currentTime = System.currentTimeMillis() / 1000;
            settlementText = (endDate > 0L && endDate - currentTime < 63072000L) ? orEmpty(TimeFormatter.getInstance().formatSecondsShort(this.productInfo.getInt(StringDecoder.decode("", "")))) : MainApplication.getAppString(R.string.chart_info_title7_sub5);
        }
        addRow(linearLayout, MainApplication.getAppString(R.string.chart_info_title7_sub4), settlementText);
    }

    public final void loadLotSummary() {
        if (!this.isDefault) {
            String jsonString = EngineBridge.getInstance().getString(this.productId);
            try {
                if (JsonUtils.isWrappedJson(jsonString)) {
                    JSONArray array = new JSONArray(jsonString);
                    this.lotList.reset();
                    JsonUtils.addJsonValues(this.lotList, array);
                }
            } catch (Exception e) {
            }
        }
        this.summaryData = new ParamBundle();
        if (this.lotList.getItemCount() > 0) {
            this.multiLot = this.lotList.getItemCount() > 1;
            String multiLotText = MainApplication.getAppString(R.string.property_lots_range);
            String marginRange = MainApplication.getAppString(R.string.property_margin_range);
            String spreadRatio = MainApplication.getAppString(R.string.property_margin_range);
            for (int index = 0; index < this.lotList.getItemCount(); index++) {
                ParamBundle lotItem = this.lotList.getItem(index);
                if (index == 0) {
                    String minVolume = formatNumber(isShort, lotItem.getString(StringDecoder.decode("", "")));
                    this.summaryData.putString(StringDecoder.decode("", ""), minVolume);
                    this.summaryData.putString(StringDecoder.decode("", ""), formatNumber(isShort, lotItem.getString(StringDecoder.decode("", ""))));
                    this.summaryData.putString(StringDecoder.decode("", ""), formatNumber(isShort, lotItem.getString(StringDecoder.decode("", ""))));
                    this.summaryData.putString(StringDecoder.decode("", ""), formatNumber(isShort, lotItem.getString(StringDecoder.decode("", ""))));
                }
                if (this.multiLot) {
                    if (index == this.lotList.getItemCount() - 1) {
                        multiLotText = multiLotText + "\n" + MainApplication.getAppString(R.string.property_lots) + StringDecoder.decode("", "") + lotItem.getString(StringDecoder.decode("", ""));
                    } else {
                        multiLotText = multiLotText + "\n" + lotItem.getString(StringDecoder.decode("", "")) + StringDecoder.decode("", "") + MainApplication.getAppString(R.string.property_lots) + StringDecoder.decode("", "") + lotItem.getString(StringDecoder.decode("", ""));
                    }
                    if (this.lotMode == 1) {
                        marginRange = marginRange + "\n" + formatNumber(isShort, lotItem.getString(StringDecoder.decode("", ""))) + StringDecoder.decode("", "");
                        spreadRatio = spreadRatio + "\n" + formatNumber(isShort, lotItem.getString(StringDecoder.decode("", ""))) + StringDecoder.decode("", "");
                    } else {
                        marginRange = marginRange + "\n" + formatNumber(isShort, lotItem.getString(StringDecoder.decode("", "")));
                        spreadRatio = spreadRatio + "\n" + formatNumber(isShort, lotItem.getString(StringDecoder.decode("", "")));
                    }
                }
                this.summaryData.putString(StringDecoder.decode("", ""), lotItem.getString(StringDecoder.decode("", "")));
            }
            if (this.multiLot) {
                this.summaryData.putString(StringDecoder.decode("", ""), multiLotText);
                this.summaryData.putString(StringDecoder.decode("", ""), marginRange);
                this.summaryData.putString(StringDecoder.decode("", ""), spreadRatio);
            }
        } else if (!this.isDefault) {
            this.summaryData.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            this.summaryData.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            this.summaryData.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    public final String orEmpty(String str) {
        if (str == null || str.length() < 1) {
            return "";
        }
        return str;
    }

    public final void addRow(LinearLayout linearLayout, String str, String str2) {
        addTwoColumnRow(linearLayout, 0, str, str2);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }
}
