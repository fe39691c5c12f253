package app.pickerview;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.pickerconfig.PickerConfig;

import java.util.Calendar;

// A date picker in a bottom dialog: the screen's own layout (PickerConfig.styleMode) above one wheel per shown
// field; each turn of a wheel reports the picked date, kept inside the configured range, to the date listener.
public class DatePickerView {

    /**
     * Index i ties wheel i, label i and selectedDays[i] to FIELDS[i]. sameAbove relies on larger
     * units coming first.
     */
    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public PickerConfig config;
    public Dialog dialog;
    public View customView;
    public NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    public Calendar selected = Calendar.getInstance();
    public Calendar start;
    public Calendar end;

    public DatePickerView(PickerConfig config) {
        this.config = config;
        // startDate wins over minDate. With neither set there is no lower limit, and the year
        // wheel spans ten years either side of the picked year.
        start = config.startDate != null ? config.startDate : config.minDate;
        end = config.endDate;
        // The picked date starts at end when one is given, otherwise at now.
        if (end != null) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        LinearLayout root = new LinearLayout(config.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (config.styleMode != 0) {
            customView = LayoutInflater.from(config.context).inflate(config.styleMode, root, false);
            root.addView(customView);
            if (config.styleCallback != null) {
                config.styleCallback.bindView(customView);
            }
        }
        LinearLayout wheelRow = new LinearLayout(config.context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        root.addView(wheelRow);
        String[] labels = {config.yearLabel, config.monthLabel, config.dayLabel, config.hourLabel,
                config.minuteLabel, config.secondLabel};
        for (int i = 0; i < FIELDS.length; i++) {
            // A null or short selectedDays, or a false entry, hides the wheel. Its slot in wheels
            // stays null and updateWheels skips it.
            if (config.selectedDays == null || i >= config.selectedDays.length || !config.selectedDays[i]) {
                continue;
            }
            final int index = i;
            final String label = labels[i] == null ? "" : labels[i];
            NumberPicker wheel = new NumberPicker(config.context);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // Calendar months are 0-based, so the month wheel shows value + 1. January is
                    // stored as 0 and shown as "1" plus the label.
                    return (index == 1 ? value + 1 : value) + label;
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    select(index, newVal);
                }
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog = new Dialog(config.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(config.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        updateWheels();
    }

    // Sets one field of the picked date, keeps the date inside the range and tells the listener.
    public void select(int index, int value) {
        Calendar next = (Calendar) selected.clone();
        // The day is set to 1 before year or month change so the date can't roll over. Then it is
        // capped to the new month: 31 January moved to February gives 28 or 29 February.
        if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
            int day = next.get(Calendar.DAY_OF_MONTH);
            next.set(Calendar.DAY_OF_MONTH, 1);
            next.set(FIELDS[index], value);
            next.set(Calendar.DAY_OF_MONTH, Math.min(day, next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            next.set(FIELDS[index], value);
        }
        // A date outside the range jumps to the whole bound instant, including its other fields.
        if (start != null && next.before(start)) {
            next.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && next.after(end)) {
            next.setTimeInMillis(end.getTimeInMillis());
        }
        selected = next;
        updateWheels();
        if (config.dateListener != null) {
            config.dateListener.onDateSelected(selected.getTime());
        }
    }

    // Each wheel offers the values that the range allows around the fields above it.
    public final void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            // Defaults to the field's actual range for the picked date, e.g. days 1 to 30 in
            // April.
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : selected.get(Calendar.YEAR) - 10;
                max = end != null ? end.get(Calendar.YEAR) : selected.get(Calendar.YEAR) + 10;
            } else {
                // A bound narrows a wheel only while every larger field equals the bound's. With
                // start 15 March 2020, the day wheel starts at 15 only in March 2020.
                if (start != null && sameAbove(start, i)) {
                    min = start.get(field);
                }
                if (end != null && sameAbove(end, i)) {
                    max = end.get(field);
                }
            }
            // Widening to 0..max first, then raising the minimum, keeps min from ever exceeding
            // max between calls, whatever the old range was. Math.max covers a bound that would
            // put min above max.
            wheel.setMinValue(0);
            wheel.setMaxValue(Math.max(min, max));
            wheel.setMinValue(min);
            wheel.setMaxValue(Math.max(min, max));
            // The value is set last, once the range holds it.
            wheel.setValue(selected.get(field));
        }
    }

    /**
     * True when the bound matches the picked date in every field before index. For index 0 it is
     * always true.
     */
    public final boolean sameAbove(Calendar bound, int index) {
        for (int i = 0; i < index; i++) {
            if (bound.get(FIELDS[i]) != selected.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void hide() {
        dialog.hide();
    }
}
