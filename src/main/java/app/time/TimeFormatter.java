package app.time;

import app.strings.StringDecoder;
import log.AppLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatter {

    public static TimeFormatter instance = null;
    public Formatters formatters = null;
    public String timeZoneId = "";

    public TimeFormatter() {
        formatters = new Formatters();
    }

    public static TimeFormatter getInstance() {
        if (instance == null) {
            instance = new TimeFormatter();
        }
        return instance;
    }

    public String getTimeZoneId() {
        AppLog.debug(StringDecoder.decode("", "") + timeZoneId);
        return timeZoneId;
    }

    public void setTimeZoneOffset(int zone) {
        timeZoneId = StringDecoder.decode("", "");
        if (zone >= 0) {
            timeZoneId += StringDecoder.decode("", "");
        }
        timeZoneId += zone;
        AppLog.debug(StringDecoder.decode("", "") + timeZoneId);
    }

    /**
     * Logs the offset, then applies it to the stored zone id, the default time zone and all formatters.
     */
    public void applyTimeZoneOffset(int zone) {
        AppLog.debug(StringDecoder.decode("", "") + zone);
        formatters.applyTimeZone(zone);
    }

    /**
     * Same as applyTimeZoneOffset, without the log line.
     */
    public void updateTimeZone(int zone) {
        formatters.applyTimeZone(zone);
    }

    // Millis-based convenience methods
    public String formatMillis(long epochMillis) {
        return formatDefault(new Date(epochMillis));
    }

    public String formatMillisShort(long epochMillis) {
        return formatShortDate(new Date(epochMillis));
    }

    // Seconds-based API
    public String formatSecondsCompact(int epochSeconds) {
        return formatCompact(new Date(epochSeconds * 1000L));
    }

    public String formatSecondsShort(long epochSeconds) {
        return formatShortDate(new Date(epochSeconds * 1000L));
    }

    public String formatSecondsFull(long epochSeconds) {
        return formatFull(new Date(epochSeconds * 1000L));
    }

    public String formatSecondsTime(long epochSeconds) {
        return formatTimeOnly(new Date(epochSeconds * 1000L));
    }

    public String formatSecondsHm(int epochSeconds) {
        return formatters.hourMinuteFormat.format(new Date(epochSeconds * 1000L));
    }

    public String formatSecondsHms(int epochSeconds) {
        return formatters.hmsFormat.format(new Date(epochSeconds * 1000L));
    }

    public String formatSecondsDefault(long epochSeconds) {
        return formatters.defaultFormat.format(new Date(epochSeconds * 1000L));
    }

    // Date formatting helpers
    public String formatDefault(Date date) {
        return formatters.defaultFormat.format(date);
    }

    public String formatShortDate(Date date) {
        return formatters.shortDateFormat.format(date);
    }

    public String formatCompact(Date date) {
        return formatters.compactFormat.format(date);
    }

    public String formatFull(Date date) {
        return formatters.dateTimeFormat.format(date);
    }

    public String formatTimeOnly(Date date) {
        return formatters.timeFormat.format(date);
    }

    /**
     * Holds the shared formatter instances.
     */
    public class Formatters {
        public SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
                StringDecoder.decode("", ""));

        public SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        public SimpleDateFormat defaultFormat = new SimpleDateFormat(
                StringDecoder.decode("", ""));
        public SimpleDateFormat shortDateFormat = new SimpleDateFormat(
                StringDecoder.decode("", ""));
        public SimpleDateFormat monthDayFormat = new SimpleDateFormat(
                StringDecoder.decode("", ""));
        public SimpleDateFormat compactFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        public SimpleDateFormat yearMonthFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        public SimpleDateFormat hourMinuteFormat = new SimpleDateFormat(StringDecoder.decode("", ""));
        public SimpleDateFormat hmsFormat = new SimpleDateFormat(StringDecoder.decode("", ""));

        /**
         * Stores the zone id for the offset, makes it the default time zone
         * and applies it to every formatter.
         */
        public void applyTimeZone(int zone) {
            setTimeZoneOffset(zone);
            AppLog.debug(StringDecoder.decode("", "") + timeZoneId);

            TimeZone tz = TimeZone.getTimeZone(timeZoneId);
            TimeZone.setDefault(tz);

            dateTimeFormat.setTimeZone(tz);
            timeFormat.setTimeZone(tz);
            defaultFormat.setTimeZone(tz);
            shortDateFormat.setTimeZone(tz);
            monthDayFormat.setTimeZone(tz);
            compactFormat.setTimeZone(tz);
            yearMonthFormat.setTimeZone(tz);
            hourMinuteFormat.setTimeZone(tz);
            hmsFormat.setTimeZone(tz);
        }
    }
}
