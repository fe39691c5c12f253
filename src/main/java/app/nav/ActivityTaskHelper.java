package app.nav;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import app.account.AccountApi;
import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.time.TimeFormatter;
import app.util2.DateFormatter;
import app.json.JsonUtils;
import image.ImageLoader;
import log.AppLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import tissue.project.strategy.married.GlobalConstants;

public class ActivityTaskHelper {
    public static final String taskDataKey = StringDecoder.decode(
            "",
            "");
    public static final String taskConstantB = StringDecoder.decode(
            "",
            "");
    public static final String taskConstantC = StringDecoder.decode(
            "",
            "");
    public static final String taskConstantD = StringDecoder.decode(
            "",
            "");
    public static final String taskConstantE = StringDecoder.decode(
            "",
            "");
    public static final String taskConstantF = StringDecoder.decode(
            "",
            "");
    public static final String taskConstantG = StringDecoder.decode(
            "",
            "");
    public static final String taskConstantH = StringDecoder.decode(
            "",
            "");

    public static String formatRemainingTime(String str) {
        String result = "";
        String parseDate = DateFormatter.parseDate(str);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(
                "",
                ""));
        try {
            long time = simpleDateFormat.parse(parseDate).getTime();
            long currentTimeMillis = System.currentTimeMillis();
            String text = "";
            if (time > currentTimeMillis) {
                long remaining = time - currentTimeMillis;
                long days = remaining / 86400000L;
                long dayHours = 24L * days;
                long hours = remaining / 3600000L - dayHours;
                long dayMinutes = dayHours * 60L;
                long hourMinutes = hours * 60L;
                long minutes = remaining / 60000L - dayMinutes - hourMinutes;
                long seconds = remaining / 1000L - dayMinutes * 60L - hourMinutes * 60L - 60L * minutes;
                if (days > 0) {
                    text = days + StringDecoder.decode("", "");
                }
                if (hours > 9) {
                    text = text + hours;
                } else {
                    text = (text + StringDecoder.decode("", "")) + hours;
                }
                if (minutes > 9) {
                    text = (text + StringDecoder.decode("", "")) + minutes;
                } else {
                    text = (text + StringDecoder.decode("", "")) + minutes;
                }
                if (seconds > 9) {
                    text = (text + StringDecoder.decode("", "")) + seconds;
                } else {
                    text = (text + StringDecoder.decode("", "")) + seconds;
                }
            } else {
                text = StringDecoder.decode("", "");
            }
            result = text + StringDecoder.decode("", "");
        } catch (Exception ignored) {
        }
        return result;
    }

    public static void requestActivityTask(Activity activity, String key, int type, String value) {
        if (activity == null) {
            return;
        }

        new AccountApi(activity).requestVerifyCode(type, new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                AppLog.error(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + response);
                appendTaskValue(key, value);
                String taskValue = getTaskString(key);
                if (taskValue.contains(StringDecoder.decode("", "")) && taskValue.split(StringDecoder.decode("", "")).length >= 3 && type == 52) {
                    markTaskDone(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onFailure(String code, String message) {
                AppLog.error(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                if (type == 52 && code.equals(StringDecoder.decode("", ""))) {
                    markTaskDone(StringDecoder.decode("", ""));
                }
            }
        });
    }

    public static void claimOnceTask(Activity activity, String taskKey, int type) {
        if (!TextUtils.isEmpty(taskKey) ? !isTaskDone(taskKey) : true) {
            if (activity == null) {
                return;
            }

            new AccountApi(activity).requestVerifyCode(type, new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    String response = (String) o;
                    if (!TextUtils.isEmpty(taskKey)) {
                        markTaskDone(taskKey);
                    }
                    AppLog.error(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + response);
                }

                @Override
                public void onFailure(String code, String message) {
                    if (code.equals(StringDecoder.decode("", "")) && !TextUtils.isEmpty(taskKey)) {
                        markTaskDone(taskKey);
                    }
                }
            });
        }
    }

    public static void claimFlaggedTask(Activity activity, String flagKey, int type) {
        if (!TextUtils.isEmpty(flagKey) ? !GTConfig.instance().getBooleanByPhoneValue(flagKey, false) : true) {
            if (activity == null) {
                return;
            }

            new AccountApi(activity).queryOrderStatus2(type, new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    String response = (String) o;
                    if (!TextUtils.isEmpty(flagKey)) {
                        GTConfig.instance().setBooleanByPhoneValue(flagKey, true);
                    }
                    AppLog.error(StringDecoder.decode("", "") + type + StringDecoder.decode("", "") + response);
                }

                @Override
                public void onFailure(String code, String message) {
                    if (code.equals(StringDecoder.decode("", "")) && !TextUtils.isEmpty(flagKey)) {
                        GTConfig.instance().setBooleanByPhoneValue(flagKey, true);
                    }
                }
            });
        }
    }

    public static void claimAccountTask(Activity activity) {
        boolean booleanByPhoneValue = GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false);
        boolean isTaskDone = isTaskDone(taskDataKey);
        if (GTConfig.instance().getAccountType() == 2 && (!booleanByPhoneValue || !isTaskDone)) {
            if (activity == null) {
                return;
            }

            new AccountApi(activity).fetchUserInfo(new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    String response = (String) o;
                    GTConfig.instance().setBooleanByPhoneValue(StringDecoder.decode("", ""), true);
                    markTaskDone(StringDecoder.decode("", ""));
                    AppLog.error(StringDecoder.decode("", "") + response);
                }

                @Override
                public void onFailure(String code, String message) {
                }
            });
        }
    }

    public static boolean isTaskDone(String key) {
        String stringValue = GTConfig.instance().getStringValue(GTConfig.instance().mActivityTaskData);
        try {
            if (!TextUtils.isEmpty(stringValue) && JsonUtils.isWrappedJson(stringValue)) {
                return new JSONObject(stringValue).optBoolean(key);
            }
        } catch (JSONException ignored) {
        }
        return false;
    }

    public static String getTaskString(String key) {
        String stringValue = GTConfig.instance().getStringValue(GTConfig.instance().mActivityTaskData);
        try {
            if (!TextUtils.isEmpty(stringValue) && JsonUtils.isWrappedJson(stringValue)) {
                return new JSONObject(stringValue).optString(key);
            }
        } catch (JSONException ignored) {
        }
        return "";
    }

    public static ParamBundle createTaskParams() {
        ParamBundle bundle = new ParamBundle();
        bundle.putInt(StringDecoder.decode("", ""), 0);
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle.putInt(StringDecoder.decode("", ""), 1);
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return bundle;
    }

    public static void applyTaskGroupOne(ChunkBatch chunkBatch) {
        JSONArray array = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        if (array == null || array.length() <= 0) {
            return;
        }
        JsonUtils.addJsonValues(chunkBatch, array);
    }

    public static void applyTaskGroupTwo(ChunkBatch chunkBatch) {
        JSONArray array = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        if (array == null || array.length() <= 0) {
            return;
        }
        JsonUtils.addJsonValues(chunkBatch, array);
    }

    public static void applyTaskGroupThree(ChunkBatch chunkBatch) {
        JSONArray array = ConfigManager.getInstance().config.optJSONArray(StringDecoder.decode("", ""));
        if (array == null || array.length() <= 0) {
            return;
        }
        JsonUtils.addJsonValues(chunkBatch, array);
    }

    public static Bitmap getTaskIcon(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = GlobalConstants.fdj_activity_task_item1;
                break;
            case 2:
                name = GlobalConstants.fdj_activity_task_item2;
                break;
            case 3:
                name = GlobalConstants.fdj_activity_task_item3;
                break;
            case 4:
                name = GlobalConstants.fdj_activity_task_item4;
                break;
            case 5:
                name = GlobalConstants.fdj_activity_task_item5;
                break;
            case 6:
                name = GlobalConstants.fdj_activity_task_item6;
                break;
            case 7:
                name = GlobalConstants.fdj_activity_task_item7;
                break;
            case 8:
                name = GlobalConstants.fdj_activity_task_item8;
                break;
            case 9:
                name = GlobalConstants.fdj_activity_task_item9;
                break;
            case 10:
                name = GlobalConstants.fdj_activity_task_item10;
                break;
            case 11:
                name = GlobalConstants.gtg_activity_task_item11;
                break;
            case 12:
                name = GlobalConstants.gtg_activity_task_item12;
                break;
            case 13:
                name = GlobalConstants.gtg_activity_task_item13;
                break;
            case 14:
                name = GlobalConstants.gtg_activity_task_item14;
                break;
            case 15:
                name = GlobalConstants.gtg_activity_task_item15;
                break;
            case 16:
                name = GlobalConstants.gtg_activity_task_item16;
                break;
            case 17:
                name = GlobalConstants.gtg_activity_task_item17;
                break;
            case 18:
                name = GlobalConstants.gtg_activity_task_item18;
                break;
            case 19:
                name = GlobalConstants.gtg_activity_task_item19;
                break;
            case 20:
                name = GlobalConstants.gtg_activity_task_item20;
                break;
            case 21:
                name = GlobalConstants.gtg_activity_task_item21;
                break;
            case 22:
                name = GlobalConstants.gtg_activity_task_item22;
                break;
            case 23:
                name = GlobalConstants.gtg_activity_task_item23;
                break;
            case 24:
                name = GlobalConstants.gtg_activity_task_item24;
                break;
            case 25:
                name = GlobalConstants.gtg_activity_task_item25;
                break;
            case 26:
                name = GlobalConstants.gtg_activity_task_item26;
                break;
            case 27:
                name = GlobalConstants.gtg_activity_task_item27;
                break;
            case 50:
                name = GlobalConstants.gtg_activity_task_item50;
                break;
            case 51:
                name = GlobalConstants.gtg_activity_task_item51;
                break;
            case 52:
                name = GlobalConstants.gtg_activity_task_item52;
                break;
            case 53:
                name = GlobalConstants.ouj_activity_task_item53;
                break;
            case 54:
                name = GlobalConstants.ouj_activity_task_item54;
                break;
            case 55:
                name = GlobalConstants.ouj_activity_task_item55;
                break;
            case 56:
                name = GlobalConstants.ouj_activity_task_item56;
                break;
            case 57:
                name = GlobalConstants.ouj_activity_task_item57;
                break;
            case 58:
                name = GlobalConstants.ouj_activity_task_item58;
                break;
            case 59:
                name = GlobalConstants.ouj_activity_task_item59;
                break;
            case 60:
                name = GlobalConstants.ouj_activity_task_item60;
                break;
            case 61:
                name = GlobalConstants.edf_activity_task_item61;
                break;
            case 62:
                name = GlobalConstants.edf_activity_task_item62;
                break;
            case 72:
                name = GlobalConstants.edf_activity_task_item72;
                break;
        }
        return ImageLoader.loadBitmap(MainApplication.getApp(), name);
    }

    public static String getLevelLabel(int level) {
        String label = "";
        switch (level) {
            case 1:
                label = GlobalConstants.rt_activity_level_1;
                break;
            case 2:
                label = GlobalConstants.rt_activity_level_2;
                break;
            case 3:
                label = GlobalConstants.rt_activity_level_3;
                break;
            case 4:
                label = GlobalConstants.rt_activity_level_4;
                break;
            case 5:
                label = GlobalConstants.rt_activity_level_5;
                break;
        }
        return label;
    }

    public static String getIndexLevelText(int level) {
        switch (level) {
            case 1:
                return MainApplication.getAppString(R.string.activity_index_level_type1);
            case 2:
                return MainApplication.getAppString(R.string.activity_index_level_type2);
            case 3:
                return MainApplication.getAppString(R.string.activity_index_level_type3);
            case 4:
                return MainApplication.getAppString(R.string.activity_index_level_type4);
            case 5:
                return MainApplication.getAppString(R.string.activity_index_level_type5);
            default:
                return MainApplication.getAppString(R.string.activity_index_level_type1);
        }
    }

    public static ParamBundle createSignInParams() {
        ParamBundle bundle = new ParamBundle();
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        bundle.putInt(StringDecoder.decode("", ""), 1);
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return bundle;
    }

    public static void buildWeekCalendar(ChunkBatch chunkBatch, JSONArray records) {
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_WEEK);
        long timeInMillis = now.getTimeInMillis();
        AppLog.error(StringDecoder.decode("", "") + today);
        // Step back to Monday of the current week (Sunday counts as the week's last day)
        if (today != Calendar.SUNDAY) {
            timeInMillis -= (today - 2) * 86400000;
        } else {
            timeInMillis -= 518400000;
        }
        for (int day = 0; day < 7; day++) {
            long offset = day;
            long dayMillis = timeInMillis + (86400000 * offset);
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(dayMillis);
            int dayOfMonth = dayCalendar.get(Calendar.DAY_OF_MONTH);
            ParamBundle bundle = new ParamBundle();
            bundle.putInt(StringDecoder.decode("", ""), dayOfMonth);
            bundle.putInt(StringDecoder.decode("", ""), dayCalendar.get(Calendar.DAY_OF_WEEK) - 1);
            bundle.putInt(StringDecoder.decode("", ""), 0);
            if (dayCalendar.get(Calendar.DAY_OF_WEEK) == today) {
                if (GTConfig.instance().getAccountType() == 0) {
                    bundle.putInt(StringDecoder.decode("", ""), 0);
                } else {
                    bundle.putInt(StringDecoder.decode("", ""), 1);
                }
            } else {
                bundle.putInt(StringDecoder.decode("", ""), 0);
            }
            if (records != null && records.length() > 0) {
                for (int index = 0; index < records.length(); index++) {
                    JSONObject record = records.optJSONObject(index);
                    if (record != null && !record.isNull(StringDecoder.decode("", ""))) {
                        String parseDate = DateFormatter.parseDate(record.optString(StringDecoder.decode("", "")));
                        AppLog.error(StringDecoder.decode("", "") + parseDate);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
                        try {
                            Calendar recordCalendar = Calendar.getInstance();
                            recordCalendar.setTime(simpleDateFormat.parse(parseDate));
                            if (dayOfMonth == recordCalendar.get(Calendar.DAY_OF_MONTH)) {
                                bundle.putInt(StringDecoder.decode("", ""), 1);
                                break;
                            }
                        } catch (ParseException ignored) {
                        }
                    }
                }
            }
            chunkBatch.add(bundle);
        }
    }

    public static void saveTaskData() {
        long currentTimeMillis = System.currentTimeMillis();
        String formatMillis = TimeFormatter.getInstance().formatMillis(currentTimeMillis);
        GTConfig.instance().mActivityTaskData = formatMillis + StringDecoder.decode("", "") + GTConfig.instance().mCurLoginPhone;
        AppLog.error(StringDecoder.decode("", "") + GTConfig.instance().mActivityTaskData);
    }

    public static void markTaskDone(String key) {
        JSONObject jSONObject;
        String stringValue = GTConfig.instance().getStringValue(GTConfig.instance().mActivityTaskData);
        try {
            if (TextUtils.isEmpty(stringValue)) {
                jSONObject = new JSONObject();
            } else {
                jSONObject = new JSONObject(stringValue);
            }
            jSONObject.put(key, true);
            GTConfig.instance().setStringValue(GTConfig.instance().mActivityTaskData, jSONObject.toString());
        } catch (JSONException ignored) {
        }
    }

    public static String appendTaskValue(String key, String value) {
        JSONObject jSONObject;
        String stringValue = GTConfig.instance().getStringValue(GTConfig.instance().mActivityTaskData);
        try {
            if (TextUtils.isEmpty(stringValue)) {
                jSONObject = new JSONObject();
                jSONObject.put(key, value);
            } else {
                jSONObject = new JSONObject(stringValue);
                if (jSONObject.has(key)) {
                    value = jSONObject.optString(key) + StringDecoder.decode("", "") + value;
                }
                jSONObject.put(key, value);
            }
            GTConfig.instance().setStringValue(GTConfig.instance().mActivityTaskData, jSONObject.toString());
            return jSONObject.toString();
        } catch (JSONException ignored) {
            return "";
        }
    }
}
