package app.util3;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringDecoder;
import log.AppLog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class StringUtil {

    public static String maskMiddle(String text) {
        StringBuilder plainSb = new StringBuilder();
        int length = text.length();
        if (length > 12) {
            char currentChar;
            for (int i = 0; i < length; i++) {
                currentChar = text.charAt(i);
                if (i >= 4 && i < length - 2) {
                    plainSb.append('*');
                } else {
                    plainSb.append(currentChar);
                }
            }
            text = plainSb.toString();
        }
        return text;
    }

    @NonNull
    public static String maskAccount(@NonNull String phone) {
        String SEP = StringDecoder.decode("", "");
        int sepIndex = phone.lastIndexOf(SEP);

        if (matchesFormat(phone) && sepIndex > -1 && phone.length() > 8)
            return phone.substring(0, 3) + StringDecoder.decode("", "") + phone.substring(sepIndex);

        return phone;
    }


    public static boolean matchesFormat(@NonNull String phone) {
        final String PATTERN = StringDecoder.decode("", "");
        Pattern p = Pattern.compile(PATTERN);
        return p.matcher(phone).matches();
    }

    public static boolean isBlank(@Nullable Object obj) {
        if (obj == null
                || obj.equals("")
                || obj.toString()
                .trim().equals("")) {
            return true;
        }
        return false;
    }

    public static String maskByLength(String value) {
        String resultStr = "";
        value = (value == null) ? "" : value;
        int length = value.length();
        if (length <= 1) {
            resultStr = StringDecoder.decode("", "");
        } else if (length == 2) {
            resultStr = replaceAllMatches(value, StringDecoder.decode("", ""));
        } else if (length >= 3 && length <= 6) {
            resultStr = replaceAllMatches(value, StringDecoder.decode("", ""));
        } else if (length == 7) {
            resultStr = replaceAllMatches(value, StringDecoder.decode("", ""));
        } else if (length == 8) {
            resultStr = replaceAllMatches(value, StringDecoder.decode("", ""));
        } else if (length == 9) {
            resultStr = replaceAllMatches(value, StringDecoder.decode("", ""));
        } else if (length == 10) {
            resultStr = replaceAllMatches(value, StringDecoder.decode("", ""));
        } else if (length >= 11) {
            resultStr = replaceAllMatches(value, StringDecoder.decode("", ""));
        }
        return resultStr;
    }

    @NonNull
    public static ArrayList<String> toNonEmptyList(@Nullable String[] str) {
        ArrayList<String> arr = new ArrayList<>();
        if (str != null && str.length > 0) {
            int size = str.length;
            for (int i = 0; i < size; ++i) {
                if (str[i] != null && !"".equals(str[i]))
                    arr.add(str[i]);
            }
        }
        return arr;
    }

    public static String normalizeHost(String host) {
        try {
            URL url = new URL(host);
            String originalUrl = url.getHost();
            int port = url.getPort();
            if (port != -1) {
                originalUrl += StringDecoder.decode("", "") + port;
            }
            AppLog.error(StringDecoder.decode("", "") + originalUrl);
            if (!TextUtils.isEmpty(originalUrl)) {
                if (originalUrl.contains(StringDecoder.decode("", ""))) {
                    int i = originalUrl.lastIndexOf(StringDecoder.decode("", ""));
                    int length = originalUrl.length();
                    originalUrl = originalUrl.substring(0, i - 3) + StringDecoder.decode("", "") + originalUrl.substring(i, length);
                }
                AppLog.error(StringDecoder.decode("", "") + originalUrl);
                return originalUrl;
            } else {
                return "";
            }
        } catch (MalformedURLException e) {
            return "";
        }
    }

    public static String maskPhone(String phone) {
        phone = (phone == null) ? "" : phone;
        int length = phone.length();
        String maskedPhone;
        if (length <= 3) {
            maskedPhone = phone + StringDecoder.decode("", "");
        } else if (length > 3 && length <= 7) {
            maskedPhone = phone.substring(0, 3) + StringDecoder.decode("", "") +
                    phone.substring(3);
        } else {
            maskedPhone = phone.substring(0, 3) +
                    StringDecoder.decode("", "") +
                    phone.substring(length - 4);
        }
        return maskedPhone;
    }

    public static String prefixWhenFlag(String msg, int flag) {
        if (flag == 1) {
            msg = StringDecoder.decode("", "") + msg;
        }
        return msg;
    }

    public static String replaceAllMatches(String str, String pattern) {
        return str.replaceAll(pattern, StringDecoder.decode("", ""));
    }

    public static final String LOG_TAG = StringDecoder.decode("", "");
}
