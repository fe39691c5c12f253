package app.reminder;

import android.text.TextUtils;

import app.strings.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stores a note's data including title, time, alarms, repeats, and labels
 */
public class ScheduledNote implements Serializable {
    public static final String CONST_F = StringDecoder.decode("", "");
    public static final String CONST_G = StringDecoder.decode("", "");
    public static final String CONST_H = StringDecoder.decode("", "");
    public static final String CONST_I = StringDecoder.decode("", "");
    public static final String CONST_J = StringDecoder.decode("", "");
    public Calendar time;
    public List<String> alarms;
    public List<String> repeats;
    public List<String> labels;
    public String title;

    /**
     * Adds alarm to the note
     *
     * @param alarm Alarm to be added
     */
    public void addAlarm(String alarm) {
        if (alarms == null) {
            alarms = new ArrayList<String>();
        }
        alarms.add(alarm);
    }

    /**
     * Sets the repeat for the note
     *
     * @param repeat Repeat to be set
     */
    public void setRepeat(String repeat) {
        if (repeats == null) {
            repeats = new ArrayList<String>();
        }
        repeats.clear();
        repeats.add(repeat);
    }

    /**
     * Adds label to the note
     *
     * @param label Label to be added
     */
    public void addLabel(String label) {
        if (labels == null) {
            labels = new ArrayList<String>();
        }
        if (!labels.contains(label)) {
            labels.add(label);
        }
    }

    /**
     * Returns the time of the note in milliseconds
     *
     * @return Time in milliseconds
     */
    public long getTimeMillis() {
        if (time == null) {
            time = Calendar.getInstance();
        }
        return time.getTimeInMillis();
    }

    /**
     * Returns true if the object does not contain any information and false
     * otherwise
     *
     * @return False if object contains any data, true otherwise
     */
    public boolean isBlank() {
        return time == null && (alarms == null || alarms.isEmpty())
                && (repeats == null || repeats.isEmpty()) && (labels == null || labels.isEmpty())
                && TextUtils.isEmpty(title);
    }

    /**
     * Removes alarm from the note
     *
     * @param alarm Alarm to be removed
     */
    public void removeAlarm(String alarm) {
        if (alarms != null) {
            alarms.remove(alarm);
        }
    }

    /**
     * Removes repeat from the note
     *
     * @param repeat Repeat to be removed
     */
    public void removeRepeat(String repeat) {
        if (repeats != null) {
            repeats.remove(repeat);
        }
    }

    /**
     * Removes label from the note
     *
     * @param label Label to be removed
     */
    public void removeLabel(String label) {
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                if (labels.get(i).equals(label)) {
                    labels.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Returns Calendar instance with the time of the note
     *
     * @return Calendar instance with the time of the note
     */
    public Calendar getTime() {
        return time;
    }

    public void setTime(Calendar time) {
        this.time = time;
    }
}
