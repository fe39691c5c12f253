package app.pickerconfig;

import android.content.Context;

import app.datepick.DateCallback;
import app.datepick.DateViewCallback;
import app.datepick.StyleCallback;

import java.util.Calendar;

// What PickerBuilder sets up for a DatePickerView: its wheels, labels, date range, custom layout and listeners.
public class PickerConfig {

    /**
     * Passed to the constructor as the picker type.
     */
    public static final int TYPE_DATE = 2;

    public int type;
    public Context context;
    public DateViewCallback viewCallback;
    public DateCallback dateListener;
    public String yearLabel, monthLabel, dayLabel, hourLabel, minuteLabel, secondLabel;
    /**
     * A layout resource id; 0 means no custom layout above the wheels.
     */
    public int styleMode;
    public StyleCallback styleCallback;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Used as the lower bound only when startDate is null.
     */
    public Calendar minDate;
    public boolean cancelable = true;
    public boolean highlightEnabled;
    // Which wheels show: year, month, day, hour, minute, second.
    public boolean[] selectedDays = new boolean[]{true, true, true, false, false, false};

    public PickerConfig(int type) {
        this.type = type;
    }
}
