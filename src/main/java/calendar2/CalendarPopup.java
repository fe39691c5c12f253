package calendar2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import app.click.TapGuard;
import popup2.BaseBottomSheetDialog;

import hyh.ph.bn.R;

import java.util.Calendar;

/**
 * 日历选择弹窗
 */
public class CalendarPopup extends BaseBottomSheetDialog {

    public MaterialCalendarView calendarView;
    public DateCallback listener;

    @Override
    public void initParams() {
        this.contentLayoutRes = R.layout.view_pop_calendar;
    }

    @Override
    public void onContentInflated(View contentView) {
        calendarView = contentView.findViewById(R.id.calendarView);
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (selected) {
                    widget.setSelectedDate(date);// 选择事件
                    dismiss();
                    if (listener != null) {
                        listener.onDateSelected2(date.getCalendar());
                    }
                }
            }
        });
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                if (listener == null) return;
                if (isSameMonth(Calendar.getInstance(), date.getCalendar())) {
                    listener.onMonthChanged2(true);
                } else {
                    listener.onMonthChanged2(false);
                }
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TapGuard.isRapidTap()) return;
                dismiss();
            }
        });
    }

    public boolean isSameMonth(Calendar c1, Calendar c2) {
        return c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    public void setListener(DateCallback listener) {
        this.listener = listener;
    }

    public void setDate(Calendar date) {
        if (calendarView == null) return;
        if (date == null) return;
        calendarView.setCurrentDate(date);
        calendarView.setSelectedDate(date);
    }

    public void showWithDate(Calendar date) {
        if (isShowing()) return;
        show();
        setDate(date);
    }

    public CalendarPopup(@NonNull Context context) {
        super(context);
    }

    public interface DateCallback {
        void onDateSelected2(Calendar calendar);

        void onMonthChanged2(boolean isShow);
    }
}
