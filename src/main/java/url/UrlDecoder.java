package url;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.strings.StringDecoder;

public class UrlDecoder {

    public static String decode(String str) {
        if (str == null || str.equals("")) {
            return "";
        }
        try {
            str = new String(str.getBytes(), StringDecoder.decode("",""));
            str = URLDecoder.decode(str,StringDecoder.decode("",""));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
        return str;
    }
}
