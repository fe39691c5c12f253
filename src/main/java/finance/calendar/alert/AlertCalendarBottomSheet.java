package finance.calendar.alert;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import hyh.ph.bn.R;

import java.util.ArrayList;

import calendar.CalendarRemindAdapter;

import manner.mistake.under.PhotoIgnore;

import popup2.BaseBottomSheetDialog;

import sea.cash.often.distinct.MainApplication;

/**
 * @brief 提醒底部弹窗
 */
public class AlertCalendarBottomSheet extends BaseBottomSheetDialog {

    public PhotoIgnore listView;
    public CalendarRemindAdapter adapter;
    public int alertMode;
    public final Context context;


    public AlertCalendarBottomSheet(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onContentInflated(View contentView) {
        listView = contentView.findViewById(R.id.list_view);

        ArrayList<String> data = getAlertOptions();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(layoutManager);
        adapter = new CalendarRemindAdapter(getContext(), data);
        listView.setAdapter(adapter);
        listView.reset();
    }

    /**
     * 根据提醒模式生成可选的提醒项
     */
    public final ArrayList<String> getAlertOptions() {
        ArrayList<String> results = new ArrayList<>();
        if (alertMode == 2) {
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_on_time));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_not_remind));
        } else if (alertMode == 3) {
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_on_time));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_5_minute_advance));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_not_remind));
        } else if (alertMode == 4) {
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_on_time));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_5_minute_advance));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_10_minute_advance));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_not_remind));
        } else {
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_on_time));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_5_minute_advance));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_10_minute_advance));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_30_minute_advance));
            results.add(MainApplication.getAppString(R.string.finance_calendar_alert_status_not_remind));
        }
        return results;
    }


    public void setAlertMode(int alertMode) {
        this.alertMode = alertMode;
        ArrayList<String> data = getAlertOptions();
        adapter.setItems(data);
    }

    @Override
    public void initParams() {
        contentLayoutRes = R.layout.view_alert_calendar_bottom;
    }

    public void setItemClickListener(CalendarRemindAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}
