package am.shadow.afternoon.negative;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;

import hyh.ph.bn.R;

import java.util.Calendar;
import java.util.Date;

import app.datepick.DateCallback;

import app.datepick.StyleCallback;

import app.pickerview.DatePickerView;

import picker.PickerBuilder;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import app.strings.StringDecoder;

import app.time2.TimeUtils;

import app.ui2.ToastHelper;

import app.account.AccountApi;

import s6.DepositRecordFragment;

/**
 * Deposit / withdrawal record activity
 */

public class UtListActivity extends BaseActivity {
    public String logTag = StringDecoder.decode("",
            "");
    public TextView tabTodayView;
    public TextView tabThisWeekView;
    public TextView tabThisMonthView;
    public TextView tabCustomView;

    public DepositRecordFragment historyFragment;
    public int tabType = 0;
    public AccountApi presenter;
    public DatePickerView timePickerDialog;

    public Calendar calendar;
    public TextView startTimeView;
    public TextView endTimeView;
    public int selectedTimeField = 1; // 1 = 开始时间, 2 = 结束时间
    public String currentDateText = "";
    public Date selectedDate = null;

    @Override
    public int getLayoutView() {
        return R.layout.activity_depo_draw_record;
    }

    @Override
    public void initLayoutView() {
        tabTodayView = findViewById(R.id.tvhistoryToday);
        tabThisWeekView = findViewById(R.id.tvhistoryTowenday);
        tabThisMonthView = findViewById(R.id.tvhistoryToMonth);
        tabCustomView = findViewById(R.id.tvhistorytime);

        tabTodayView.setOnClickListener(this);
        tabThisWeekView.setOnClickListener(this);
        tabThisMonthView.setOnClickListener(this);
        tabCustomView.setOnClickListener(this);

        calendar = Calendar.getInstance();
        currentDateText = TimeUtils.logDate(calendar.getTime());
        tabType = getIntent().getIntExtra(StringDecoder.decode("",
                ""), 0);
    }

    @Override
    public void initViewData() {
        presenter = new AccountApi(this);
        historyFragment = DepositRecordFragment.newInstance(tabType);
        showFragment(historyFragment);

        if (tabType == 1) {
            mTitleBar.setAppTitleBold(MainApplication.getAppString(R.string.depo_ut_draw_record_title5));
        } else if (tabType == 2) {
            mTitleBar.setAppTitleBold(MainApplication.getAppString(R.string.depo_ut_draw_record_title6));
        }
        mTitleBar.post(new Runnable() {
            @Override
            public void run() {
                initTimePicker();
            }
        });
    }

    public final void initTimePicker() {
        long threeMonthsInMillis = 90L * 24 * 60 * 60 * 1000; // 三个月对应毫秒数（近似）

        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(minCalendar.getTimeInMillis() - threeMonthsInMillis); // 最小时间为三个月前
        timePickerDialog = new PickerBuilder(mContext, null)
                .setMinDate(calendar)
                .setStyle(R.layout.dialog_time_select, new StyleCallback() {
                    @Override
                    public void bindView(View root) {
                        View start_time_line = root.findViewById(R.id.start_time_line);
                        View end_time_line = root.findViewById(R.id.end_time_line);
                        View ll_history_top_1 = root.findViewById(R.id.ll_history_top_1);
                        View ll_history_top_2 = root.findViewById(R.id.ll_history_top_2);
                        ll_history_top_1.setVisibility(View.VISIBLE);
                        ll_history_top_2.setVisibility(View.GONE);
                        TextView sureTextView = root.findViewById(R.id.time_sure);
                        sureTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkTimeRange();
                                historyFragment.setDateRange(startTimeView.getText().toString(), endTimeView.getText().toString());
                                timePickerDialog.dismiss();
                            }
                        });
                        TextView cancelTextView = root.findViewById(R.id.time_cancel);
                        cancelTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePickerDialog.dismiss();
                            }
                        });
                        startTimeView = root.findViewById(R.id.start_time);
                        startTimeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedTimeField = 1;
                                startTimeView.setTextColor(getResources().getColor(R.color.color_k));
                                start_time_line.setBackgroundColor(getResources().getColor(R.color.color_k));
                                endTimeView.setTextColor(getResources().getColor(R.color.color_c));
                                start_time_line.setBackgroundColor(getResources().getColor(R.color.color_k));
                                end_time_line.setBackgroundColor(getResources().getColor(R.color.color_c));
                            }
                        });
                        endTimeView = root.findViewById(R.id.end_time);
                        endTimeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectedTimeField = 2;
                                endTimeView.setTextColor(getResources().getColor(R.color.color_k));
                                end_time_line.setBackgroundColor(getResources().getColor(R.color.color_k));
                                startTimeView.setTextColor(getResources().getColor(R.color.color_c));
                                start_time_line.setBackgroundColor(getResources().getColor(R.color.color_k));
                                start_time_line.setBackgroundColor(getResources().getColor(R.color.color_c));

                            }
                        });
                        startTimeView.setText(currentDateText + "");
                        endTimeView.setText(currentDateText + "");
                    }
                }).setHighlightEnabled(true)
                .setSelectedDays(new boolean[]{true, true, true, false, false, false}) // 显示3个日期
                .setTexts("", "", "", "", "", "")
                .setDateRange(minCalendar, calendar) // ✅ 设置最大最小时间范围
                .setHighlightEnabled(false)
                .setCancelable(true)
                .setListener(new DateCallback() {
                    @Override
                    public void onDateSelected(Date date) {
                        selectedDate = date;
                        if (selectedTimeField == 1) {
                            startTimeView.setTag(date);
                            startTimeView.setText(TimeUtils.logDate(date));
                        } else {
                            endTimeView.setTag(date);
                            endTimeView.setText(TimeUtils.logDate(date));
                        }
                    }
                })
                .build();
    }

    public void showTimePicker() {
        if (timePickerDialog != null) {
            timePickerDialog.show();
        }
    }

    public final void checkTimeRange() {
        if (startTimeView.getTag() != null && TimeUtils.getThreeMonthsAgo().after(((Date) startTimeView.getTag()))) {
            ToastHelper.showToast(mContext, MainApplication.getAppString(R.string.show_90_day_date));
            startTimeView.setText(TimeUtils.logDate(TimeUtils.getThreeMonthsAgo()));
            endTimeView.setText(TimeUtils.logDate((calendar.getTime())));
        }
        if (startTimeView.getTag() != null && endTimeView.getTag() != null && ((Date) startTimeView.getTag()).after(((Date) endTimeView.getTag()))) {
            endTimeView.setText(TimeUtils.logDate((calendar.getTime())));
        }
    }

    public final void loadTab(int index) {
        historyFragment.setDateRange(TimeUtils.formatDateRange(index), currentDateText);
    }

    public final void resetTabColors() {
        tabTodayView.setTextColor(getResources().getColor(R.color.color_c));
        tabThisWeekView.setTextColor(getResources().getColor(R.color.color_c));
        tabThisMonthView.setTextColor(getResources().getColor(R.color.color_c));
        tabTodayView.setTypeface(Typeface.DEFAULT);
        tabThisWeekView.setTypeface(Typeface.DEFAULT);
        tabThisMonthView.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_a)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        if(TimeUtils.isWithinWindow()){
            return;
        }
        int id = v.getId();
        if (id == R.id.tvhistoryToday) {
            resetTabColors();
            tabTodayView.setTextColor(getResources().getColor(R.color.color_k));
            tabTodayView.setTypeface(Typeface.DEFAULT_BOLD);
            loadTab(1);
        } else if (id == R.id.tvhistoryTowenday) {
            resetTabColors();
            tabThisWeekView.setTextColor(getResources().getColor(R.color.color_k));
            tabThisWeekView.setTypeface(Typeface.DEFAULT_BOLD);
            loadTab(2);
        } else if (id == R.id.tvhistoryToMonth) {
            resetTabColors();
            tabThisMonthView.setTextColor(getResources().getColor(R.color.color_k));
            tabThisMonthView.setTypeface(Typeface.DEFAULT_BOLD);
            loadTab(3);
        } else if (id == R.id.tvhistorytime) {
            showTimePicker();
        }
    }
}
