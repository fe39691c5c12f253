package app.calendar2;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import app.time.TimeFormatter;
import hyh.ph.bn.R;
import hyh.ph.bn.R;

import java.util.Calendar;

public class CalendarPicker implements View.OnClickListener {

    public interface OnDateSelectedListener2 {
        void onDateSelected(Calendar date);
    }


    public CheckedTextView weekday1;
    public CheckedTextView monthday1;
    public CheckedTextView weekday2;
    public CheckedTextView monthday2;
    public CheckedTextView weekday3;
    public CheckedTextView monthday3;
    public CheckedTextView weekday4;
    public CheckedTextView monthday4;
    public OnDateSelectedListener2 listener;


    public Calendar firstDay;
    public Calendar secondDay;
    public Calendar thirdDay;
    public Calendar fourthDay;
    public String[] weekNames;

    public CalendarPicker(Context context, View root) {

        LinearLayout ll_date_1 = (LinearLayout) root.findViewById(R.id.ll_date_1);
        weekday1 = (CheckedTextView) root.findViewById(R.id.ctv_weekday_1);
        monthday1 = (CheckedTextView) root.findViewById(R.id.ctv_monthday_1);

        LinearLayout ll_date_2 = (LinearLayout) root.findViewById(R.id.ll_date_2);
        weekday2 = (CheckedTextView) root.findViewById(R.id.ctv_weekday_2);
        monthday2 = (CheckedTextView) root.findViewById(R.id.ctv_monthday_2);

        LinearLayout ll_date_3 = (LinearLayout) root.findViewById(R.id.ll_date_3);
        weekday3 = (CheckedTextView) root.findViewById(R.id.ctv_weekday_3);
        monthday3 = (CheckedTextView) root.findViewById(R.id.ctv_monthday_3);

        LinearLayout ll_date_4 = (LinearLayout) root.findViewById(R.id.ll_date_4);
        weekday4 = (CheckedTextView) root.findViewById(R.id.ctv_weekday_4);
        monthday4 = (CheckedTextView) root.findViewById(R.id.ctv_monthday_4);

        weekNames = context.getResources().getStringArray(R.array.home_calendar_week);

        ll_date_1.setOnClickListener(this);
        ll_date_2.setOnClickListener(this);
        ll_date_3.setOnClickListener(this);
        ll_date_4.setOnClickListener(this);
    }

    public final void selectIndex(int index) {
        if (index == -1) return;
        weekday1.setChecked(false);
        monthday1.setChecked(false);
        weekday2.setChecked(false);
        monthday2.setChecked(false);
        weekday3.setChecked(false);
        monthday3.setChecked(false);
        weekday4.setChecked(false);
        monthday4.setChecked(false);

        switch (index) {
            case 0:
                weekday1.setChecked(true);
                monthday1.setChecked(true);
                if (listener != null) {
                    listener.onDateSelected(firstDay);
                }
                break;
            case 1:
                monthday2.setChecked(true);
                weekday2.setChecked(true);
                if (listener != null) {
                    listener.onDateSelected(secondDay);
                }
                break;
            case 2:
                monthday3.setChecked(true);
                weekday3.setChecked(true);
                if (listener != null) {
                    listener.onDateSelected(thirdDay);
                }
                break;
            case 3:
                monthday4.setChecked(true);
                weekday4.setChecked(true);
                if (listener != null) {
                    listener.onDateSelected(fourthDay);
                }
                break;
        }
    }

    public final String weekdayName(Calendar calendar) {
        int date = calendar.get(Calendar.DAY_OF_WEEK);
        return weekNames[date - 1];
    }

    public void setDate(Calendar today) {
        firstDay = Calendar.getInstance();
        firstDay.setTime(today.getTime());
        secondDay = Calendar.getInstance();
        secondDay.setTime(firstDay.getTime());
        secondDay.add(Calendar.DATE, 1);
        thirdDay = Calendar.getInstance();
        thirdDay.setTime(secondDay.getTime());
        thirdDay.add(Calendar.DATE, 1);
        fourthDay = Calendar.getInstance();
        fourthDay.setTime(thirdDay.getTime());
        fourthDay.add(Calendar.DATE, 1);

        selectIndex(0);

        weekday1.setText(weekdayName(firstDay));
        monthday1.setText(monthDayText(firstDay));

        weekday2.setText(weekdayName(secondDay));
        monthday2.setText(monthDayText(secondDay));

        weekday3.setText(weekdayName(thirdDay));
        monthday3.setText(monthDayText(thirdDay));

        weekday4.setText(weekdayName(fourthDay));
        monthday4.setText(monthDayText(fourthDay));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.ll_date_1 == viewId) {
            selectIndex(0);
        } else if (R.id.ll_date_2 == viewId) {
            selectIndex(1);
        } else if (R.id.ll_date_3 == viewId) {
            selectIndex(2);
        } else if (R.id.ll_date_4 == viewId) {
            selectIndex(3);
        }
    }

    public final String monthDayText(Calendar date1) {
        String date = TimeFormatter.getInstance().formatDefault(date1.getTime());
        return date.substring(8);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener2 listener) {
        this.listener = listener;
    }
}
