package date;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the lists: a millisecond timestamp or a Date in a pattern, and the calendar days between two days.
 */
public class DateUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A null date gives null, not "". A null or empty pattern falls back to DEFAULT_PATTERN. Each
     * call builds its own SimpleDateFormat because that class is not thread-safe.
     */
    public static String format(String pattern, Date date) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.getDefault()).format(date);
    }

    /**
     * The millisecond timestamp given as text in the pattern (yyyy-MM-dd HH:mm:ss when none); "" when it is no number.
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            // trim() lets padded digits through. For example, " 0 " gives the epoch moment shown
            // in the device's default time zone.
            return format(pattern, new Date(Long.parseLong(timestamp.trim())));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Calendar days from the day of from to the day of to (negative when to lies before from).
     */
    public static int daysBetween(Calendar from, Calendar to) {
        // Works on clones so the callers' calendars keep their time of day.
        Calendar start = (Calendar) from.clone();
        Calendar end = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{start, end}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        long dayMillis = 24L * 60 * 60 * 1000;
        long diff = end.getTimeInMillis() - start.getTimeInMillis();
        // Rounding absorbs days of 23 or 25 hours around a daylight-saving change. For example,
        // 23/24 = 0.96 rounds to 1.
        return (int) Math.round((double) diff / dayMillis);
    }
}
