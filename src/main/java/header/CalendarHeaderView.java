package header;

import android.app.Activity;
import android.view.View;

import app.calendar2.CalendarPicker;
import app.filter2.CountryFilterDialog;
import app.reminder.ScheduledNote;
import calendar2.CalendarPopup;
import hyh.ph.bn.R;

import java.util.Calendar;

/**
 * 日历页头部：日期条（view_calendar）选择日期，其日历按钮（tv_ib_calendar）打开月历选任一日期，点击头部（rl_head）打开筛选弹窗
 */
public class CalendarHeaderView {

    public interface CalendarHeaderListener {
        void onFilterChanged(ScheduledNote filter);

        void onDateSelected(Calendar date);

        ScheduledNote buildFilter();
    }

    public Activity activity;
    public CalendarPicker datePicker;
    public CountryFilterDialog filterDialog;
    public CalendarPopup calendarPopup;
    public CalendarHeaderListener listener;

    public CalendarHeaderView(View headView, View calendarView, Activity activity) {
        this.activity = activity;
        datePicker = new CalendarPicker(activity, calendarView);
        // The listener may be set after construction. Dates picked before setListener reach
        // nobody.
        datePicker.setOnDateSelectedListener(new CalendarPicker.OnDateSelectedListener2() {
            @Override
            public void onDateSelected(Calendar date) {
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            }
        });
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });
        calendarView.findViewById(R.id.tv_ib_calendar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCalendar();
            }
        });
    }

    public void showCalendar() {
        // Built once and reused. A date picked in it is handed to the date picker through setDate.
        if (calendarPopup == null) {
            calendarPopup = new CalendarPopup(activity);
            calendarPopup.setListener(new CalendarPopup.DateCallback() {
                @Override
                public void onDateSelected2(Calendar date) {
                    setDate(date);
                }

                @Override
                public void onMonthChanged2(boolean isShow) {
                }
            });
        }
        // Opens on the picker's firstDay, or on today when it has none.
        calendarPopup.showWithDate(datePicker.firstDay == null ? Calendar.getInstance() : datePicker.firstDay);
    }

    public void showFilter() {
        // Built on first open with the listener's filter at that moment, then reused until
        // refresh() drops it. With no listener set at that point, it starts from a null filter.
        if (filterDialog == null) {
            filterDialog = new CountryFilterDialog(activity, listener == null ? null : listener.buildFilter());
            filterDialog.setOnConfirmListener(new CountryFilterDialog.OnFilterConfirmListener() {
                @Override
                public void onFilterConfirmed(ScheduledNote filter) {
                    if (listener != null) {
                        listener.onFilterChanged(filter);
                    }
                }
            });
        }
        // A second tap on the head while the dialog is open does not show it again.
        if (!filterDialog.isShowing()) {
            filterDialog.show();
        }
    }

    public void setListener(CalendarHeaderListener listener) {
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        datePicker.setDate(date);
    }

    public boolean isExpanded() {
        return filterDialog != null && filterDialog.isShowing();
    }

    public void collapse() {
        if (isExpanded()) {
            filterDialog.dismiss();
        }
    }

    /**
     * 列表数据变化：收起筛选弹窗，下次打开时按新数据重建
     */
    public void refresh() {
        collapse();
        // Cleared after collapse, so the next showFilter builds the dialog from the current
        // buildFilter().
        filterDialog = null;
    }
}
