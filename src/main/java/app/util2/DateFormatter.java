package app.util2;

import app.strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    public static String parseDate(String inputDate) {
        int sepIdx = inputDate.indexOf(StringDecoder.decode("", ""));
        String localDate = inputDate.substring(0, sepIdx) + " " + inputDate.substring(sepIdx + 1, inputDate.length() - 6);
        String format = StringDecoder.decode("", "");
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        try {
            sdf.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("", "")));
            long rxTime = sdf.parse(localDate).getTime();
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(rxTime);
        } catch (Exception e) {
        }

        // on a parse failure the input is returned unchanged
        return inputDate;
    }




}
