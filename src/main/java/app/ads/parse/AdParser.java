package app.ads.parse;

import android.text.TextUtils;

import app.strings.StringDecoder;
import app.time.TimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置解析器
 * 解析三类条目并合并排序
 */
public class AdParser {

    public AdParser() {
    }

    public List<Item> parseItems(String rawJson, List<String> pageTypes) {
        if (TextUtils.isEmpty(rawJson)) {
            return null;
        }
        try {
            JSONObject configRoot = new JSONObject(rawJson);
            if (isStaleDate(configRoot)) {
                return null;
            }

            List<Item> mergedItems = new ArrayList<Item>();
            JSONArray imageArray = configRoot.optJSONArray(StringDecoder.decode("", ""));
            JSONArray textArray = configRoot.optJSONArray(StringDecoder.decode("", ""));
            JSONArray schemeArray = configRoot.optJSONArray(StringDecoder.decode("", ""));

            boolean includeImage = true;
            boolean includeText = true;
            boolean includeScheme = true;
            if (pageTypes != null && !pageTypes.isEmpty()) {
                includeImage = pageTypes.contains(StringDecoder.decode("", ""));
                includeText = pageTypes.contains(StringDecoder.decode("", ""));
                includeScheme = pageTypes.contains(StringDecoder.decode("", ""));
            }

            if (includeScheme && schemeArray != null && schemeArray.length() > 0) {
                for (int i = 0; i < schemeArray.length(); i++) {
                    Item item = parseCompactItem(schemeArray.optJSONObject(i));
                    if (item != null) {
                        mergedItems.add(item);
                    }
                }
            }

            if (includeImage && imageArray != null && imageArray.length() > 0) {
                for (int i = 0; i < imageArray.length(); i++) {
                    Item item = parseFullItem(imageArray.optJSONObject(i));
                    if (item != null) {
                        mergedItems.add(item);
                    }
                }
            }

            if (includeText && textArray != null && textArray.length() > 0) {
                for (int i = 0; i < textArray.length(); i++) {
                    Item item = parseBriefItem(textArray.optJSONObject(i));
                    if (item != null) {
                        mergedItems.add(item);
                    }
                }
            }

            Collections.sort(mergedItems, new ItemComparator());
            return mergedItems;
        } catch (Exception parseException) {
            return null;
        }
    }

    // 配置带有日期且不是今天时视为过期
    public final boolean isStaleDate(JSONObject configRoot) {
        String configDate = configRoot.optString(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(configDate)) {
            String today = TimeFormatter.getInstance().formatDefault(Calendar.getInstance().getTime());
            return !configDate.equals(today);
        }
        return false;
    }

    public final Item parseFullItem(JSONObject data) {
        if (data == null) {
            return null;
        }

        Item item = new Item();
        item.title = data.optString(StringDecoder.decode("", ""));
        item.url = data.optString(StringDecoder.decode("", ""));
        item.sortKey = data.optString(StringDecoder.decode("", ""));
        item.imageUrl = data.optString(StringDecoder.decode("", ""));
        item.footer = data.optString(StringDecoder.decode("", ""));
        item.label = data.optString(StringDecoder.decode("", ""));
        item.priority = data.optInt(StringDecoder.decode("", ""));
        item.startTime = data.optString(StringDecoder.decode("", ""));
        item.code = data.optString(StringDecoder.decode("", ""));
        item.iconUrl = data.optString(StringDecoder.decode("", ""));
        item.extra = data.optString(StringDecoder.decode("", ""));

        return item;
    }

    public final Item parseBriefItem(JSONObject data) {
        if (data == null) {
            return null;
        }

        Item item = new Item();
        item.subtitle = data.optString(StringDecoder.decode("", ""));
        item.sortKey = data.optString(StringDecoder.decode("", ""));
        item.priority = data.optInt(StringDecoder.decode("", ""));
        item.startTime = data.optString(StringDecoder.decode("", ""));
        item.endTime = data.optString(StringDecoder.decode("", ""));
        item.code = data.optString(StringDecoder.decode("", ""));
        item.note = data.optString(StringDecoder.decode("", ""));
        item.extra = data.optString(StringDecoder.decode("", ""));

        return item;
    }

    public final Item parseCompactItem(JSONObject data) {
        if (data == null) {
            return null;
        }

        Item item = new Item();
        item.link = data.optString(StringDecoder.decode("", ""));
        item.sortKey = data.optString(StringDecoder.decode("", ""));
        item.priority = data.optInt(StringDecoder.decode("", ""));
        item.startTime = data.optString(StringDecoder.decode("", ""));
        item.endTime = data.optString(StringDecoder.decode("", ""));
        item.code = data.optString(StringDecoder.decode("", ""));
        item.note = data.optString(StringDecoder.decode("", ""));
        item.extra = data.optString(StringDecoder.decode("", ""));

        return item;
    }

    public class ItemComparator implements Comparator<Item> {

        @Override
        public int compare(Item a, Item b) {
            if (a == null || b == null) {
                return 0;
            }

            String linkA = a.link;
            String linkB = b.link;

            if (!TextUtils.isEmpty(linkA)) {
                if (!TextUtils.isEmpty(linkB)) {
                    return 0;
                } else {
                    return -1;
                }
            } else {
                if (!TextUtils.isEmpty(linkB)) {
                    return 1;
                } else {

                    if (TextUtils.isEmpty(a.sortKey)) {
                        if (TextUtils.isEmpty(b.sortKey)) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if (TextUtils.isEmpty(b.sortKey)) {
                            return 1;
                        } else {
                            return a.sortKey.compareTo(b.sortKey);
                        }
                    }
                }
            }
        }
    }

    public class Item {

        public String title;
        public String subtitle;
        public String footer;
        public String link;
        public String iconUrl;
        public String imageUrl;
        public String label;
        public String url;
        public String kind = StringDecoder.decode("", "");
        public String sortKey;
        public int priority;
        public String startTime;
        public String endTime;
        public String code;
        public String note;
        public String extra;

        public String displayText() {
            String result;
            if (hasTitle()) {
                result = title;
            } else {
                if (hasSubtitle()) {
                    result = subtitle;
                } else {
                    result = link;
                }
            }
            return result;
        }

        public boolean hasTitle() {
            return !TextUtils.isEmpty(title);
        }

        public boolean hasSubtitle() {
            return !TextUtils.isEmpty(subtitle);
        }

        public boolean hasLink() {
            return !TextUtils.isEmpty(link);
        }
    }
}
