package picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.datepick.DateCallback;
import app.pickerview.DatePickerView;

// The date filter's picker keeps every picked date inside the range the screen gives and reports each pick.
@RunWith(RobolectricTestRunner.class)
public class PickerBuilderTest {

    @Test
    public void picksAreReportedAndKeptInsideTheRange() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar start = Calendar.getInstance();
        // set() leaves the milliseconds at the current time; only the date fields matter here.
        start.set(2024, Calendar.JANUARY, 10, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(2024, Calendar.MARCH, 20, 0, 0, 0);
        final List<Date> picked = new ArrayList<>();
        // The range runs from 10 Jan to 20 Mar 2024, so the year wheel holds only 2024 and the
        // month wheel ends at March.
        DatePickerView picker = new PickerBuilder(activity, null)
                .setSelectedDays(new boolean[]{true, true, true, false, false, false})
                .setDateRange(start, end)
                .setListener(new DateCallback() {
                    @Override
                    public void onDateSelected(Date date) {
                        picked.add(date);
                    }
                })
                .build();
        picker.show();
        assertTrue(picker.dialog.isShowing());
        assertEquals(2024, picker.wheels[0].getMinValue());
        assertEquals(2024, picker.wheels[0].getMaxValue());
        assertEquals(Calendar.MARCH, picker.wheels[1].getMaxValue());
        assertEquals(20, picker.wheels[2].getMaxValue());

        // Month wheel to January: the day stays 20, and the pick is reported as 20 Jan. January is
        // the start month, so the day wheel's minimum becomes 10.
        picker.select(1, Calendar.JANUARY);
        Calendar got = Calendar.getInstance();
        got.setTime(picked.get(0));
        assertEquals(Calendar.JANUARY, got.get(Calendar.MONTH));
        assertEquals(20, got.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, picker.wheels[2].getMinValue());

        // Day 5 lies before the start date and is reported as 10.
        picker.select(2, 5);
        got.setTime(picked.get(1));
        assertEquals(10, got.get(Calendar.DAY_OF_MONTH));
    }
}
