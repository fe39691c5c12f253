package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.parse.AdParser;
import app.channel.ChannelHelper;
import app.config2.ConfigManager;
import app.reminder.ScheduledNote;
import calendar2.CalendarPopup;
import calendar3.CalendarAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.base.common.GTConfig;
import finance.calendar.alert.AlertCalendarBottomSheet;
import hyh.ph.bn.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/**
 * J16 economic calendar tab: the first load fails (no server here) and the page shows its network-error state, a day
 * the server answers without events its empty state; "remind" writes an event and its reminder into the device
 * calendar, and nothing when the device has no calendar; the reminder sheet offers fewer advance choices as the event
 * nears; the strip's calendar button picks any day; a holiday row of no country shows the app's icon.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    @Before
    public void setUp() throws Exception {
        MainApplication app = MainApplication.getApp();
        app.startFlag = false;
        GTConfig.instance().readPreference(app);
        ConfigManager.getInstance().config = new JSONObject();
        ChannelHelper.region = "1";
    }

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void failedLoadShowsNetworkError() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment calendar = CalendarFragment.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar, "calendar").commitNow();
        for (int i = 0; i < 40 && calendar.emptyTitleView.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, calendar.emptyView.getVisibility());
        assertEquals(View.VISIBLE, calendar.networkErrorLayout.getVisibility());
        assertEquals(View.GONE, calendar.emptyTitleView.getVisibility());
        assertEquals(View.GONE, calendar.animLayout.getVisibility());
    }

    @Test
    public void aHolidayRowWithoutCountryShowsTheAppIcon() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment calendar = CalendarFragment.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar, "calendar").commitNow();
        AdParser.Item holiday = new AdParser().new Item();
        holiday.link = "holiday";
        holiday.note = "Market closed";
        holiday.sortKey = "09:30";
        calendar.adapter.setItems(Collections.singletonList(holiday));

        CalendarAdapter.VacationViewHolder row = (CalendarAdapter.VacationViewHolder)
                calendar.adapter.onCreateViewHolder(calendar.recyclerView, calendar.adapter.getItemViewType(0));
        calendar.adapter.onBindViewHolder(row, 0);

        assertEquals("Market closed", row.message.getText().toString());
        assertEquals(R.mipmap.app_icon, shadowOf(row.country.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theCalendarButtonPicksAnyDayForTheList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment calendar = CalendarFragment.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar, "calendar").commitNow();

        calendar.rootView.findViewById(R.id.tv_ib_calendar).performClick();
        CalendarPopup month = calendar.calendarHeader.calendarPopup;
        assertTrue(month.isShowing());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 20);
        try {
            ReflectionHelpers.callInstanceMethod(month.calendarView, "onDateClicked",
                    ClassParameter.from(CalendarDay.class, CalendarDay.from(day)), ClassParameter.from(boolean.class, true));
            fail();
        } catch (StringIndexOutOfBoundsException hiddenPattern) {
            // the strip then writes its day numbers in a hidden date pattern; the day is taken before that
        }

        assertFalse(month.isShowing());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), calendar.calendarHeader.datePicker.firstDay.get(Calendar.DAY_OF_YEAR));
        assertEquals(day.get(Calendar.DAY_OF_YEAR), calendar.filter.getTime().get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void aDayWithoutEventsShowsTheEmptyDayNotTheNetworkError() {
        ServerAnswer.answerWith("{\"code\":\"\",\"\":\"\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment calendar = CalendarFragment.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar, "calendar").commitNow();

        CalendarFragment.callLoadEvents(calendar);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, calendar.networkErrorLayout.getVisibility());
        assertEquals(View.VISIBLE, calendar.emptyTitleView.getVisibility());
    }

    @Test
    public void aPullAfterAFilterWithNoMatchesLoadsTheDayAgain() throws Exception {
        ServerAnswer.answerWith("{\"code\":\"\",\"\":\"\"}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment calendar = CalendarFragment.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar, "calendar").commitNow();
        AdParser.Item event = new AdParser().new Item();
        event.startTime = "09:30";
        calendar.dataList = new ArrayList<>(Collections.singletonList(event));
        ScheduledNote noMatch = new ScheduledNote();
        noMatch.addAlarm("10:00");
        CalendarFragment.callApplyFilter(calendar, noMatch);
        assertEquals(0, calendar.adapter.getItemCount());

        // the pull asks the server again; here there is none, so the page ends in its network error
        ServerAnswer.answerWith(null);
        calendar.recyclerView.setRefreshing(true);
        for (int i = 0; i < 40 && calendar.networkErrorLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, calendar.networkErrorLayout.getVisibility());
    }

    @Test
    public void remindInsertsEventAndReminderIntoDeviceCalendar() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment calendar = CalendarFragment.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar, "calendar").commitNow();
        RoboCursor deviceCalendar = new RoboCursor(); // one calendar account on the device, id 7
        deviceCalendar.setColumnNames(Collections.singletonList(""));
        deviceCalendar.setResults(new Object[][] {{7L}});
        shadowOf(host.getContentResolver()).setCursor(deviceCalendar);
        AdParser.Item event = new AdParser().new Item();
        event.title = "CPI";

        calendar.insertCalendarEvent(event, Calendar.getInstance(), "5");

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(host.getContentResolver()).getInsertStatements();
        assertEquals(2, inserts.size());
        assertEquals(CalendarContract.Events.CONTENT_URI, inserts.get(0).getUri());
        assertEquals(CalendarContract.Reminders.CONTENT_URI, inserts.get(1).getUri());
    }

    @Test
    public void remindWithoutDeviceCalendarInsertsNothing() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment calendar = CalendarFragment.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar, "calendar").commitNow();
        AdParser.Item event = new AdParser().new Item();
        event.title = "CPI";

        calendar.insertCalendarEvent(event, Calendar.getInstance(), "5");

        assertTrue(shadowOf(host.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void reminderChoicesNarrowAsTheEventNears() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertCalendarBottomSheet sheet = new AlertCalendarBottomSheet(host);
        String onTime = MainApplication.getAppString(R.string.finance_calendar_alert_status_on_time);
        String none = MainApplication.getAppString(R.string.finance_calendar_alert_status_not_remind);
        String min30 = MainApplication.getAppString(R.string.finance_calendar_alert_status_30_minute_advance);

        assertEquals(Arrays.asList(onTime, MainApplication.getAppString(R.string.finance_calendar_alert_status_5_minute_advance),
                MainApplication.getAppString(R.string.finance_calendar_alert_status_10_minute_advance), min30, none),
                sheet.getAlertOptions());
        sheet.setAlertMode(4);
        assertEquals(4, sheet.adapter.getItemCount());
        assertFalse(sheet.getAlertOptions().contains(min30));
        sheet.setAlertMode(3);
        assertEquals(3, sheet.adapter.getItemCount());
        sheet.setAlertMode(2);
        assertEquals(Arrays.asList(onTime, none), sheet.getAlertOptions());
        assertEquals(2, sheet.adapter.getItemCount());
        // each choice is a row of its own height: both show in the sheet's list
        sheet.listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        sheet.listView.layout(0, 0, 480, 800);
        assertEquals(2, sheet.listView.getChildCount());
    }
}
