package app.base4;

import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import app.strings.StringDecoder;

public class UrlQueryParser {

    /**
     * 基础参数转换（将参数转为一些键值对）
     *
     * @param url 目标url地址
     * @return 参数键值map
     */
    public static Map<String, String> parseQuery(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        URL target = extractUrl(url);
        if (target == null) {
            return params;
        }
        try {
            String query = target.getQuery();
            if (query == null) {
                return params;
            }
            // 标记之后的全部内容整体作为一个参数值，其余部分再按键值对解析
            if (query.contains(StringDecoder.decode("", ""))) {
                int splitIndex = query.indexOf(StringDecoder.decode("", ""));
                String encodedValue = query.substring(splitIndex + 4);
                params.put(StringDecoder.decode("", ""), URLDecoder.decode(encodedValue, StringDecoder.decode("", "")));
                query = query.substring(0, splitIndex);
            }
            if (query.length() > 0) {
                String[] paramsStr = query.split(StringDecoder.decode("", ""));
                for (String ele : paramsStr) {
                    int equalIndex = ele.indexOf(StringDecoder.decode("", ""));

                    if (equalIndex > 0 && equalIndex < (ele.length() - 1)) {
                        String key = URLDecoder.decode(ele.substring(0, equalIndex), StringDecoder.decode("", ""));
                        String value = URLDecoder.decode(ele
                                .substring(equalIndex + 1), StringDecoder.decode("", ""));
                        params.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
            return params;
        }
        return params;
    }

    public static URL extractUrl(String url) {
        URL targetUrl = null;
        if (url != null && url.length() != 0 && url.contains(StringDecoder.decode("", ""))) {
            try {
                // 固定前缀 + 从标记处开始的剩余部分
                StringBuilder builder = new StringBuilder(StringDecoder.decode("", ""));
                int startIndex = url.indexOf(StringDecoder.decode("", ""));
                builder.append(url.substring(startIndex));
                targetUrl = new URL(builder.toString());
            } catch (Exception e) {
                return null;
            }
        }
        return targetUrl;
    }
}
