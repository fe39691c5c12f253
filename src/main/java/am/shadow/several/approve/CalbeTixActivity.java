package am.shadow.several.approve;

import again.one.shelter.ProteinLocate;

import am.shadow.write.adviser.ProfitLossReportItem;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;
import app.config2.RequestCallback;

import com.base.common.GTConfig;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import hyh.ph.bn.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import model.item.ItemInfo;

import manner.approach.emerge.department.ProfitLossReport;

import app.account.AccountApi;

import calbetix.CalbeTixAdapter;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

import update.disability.strike.GentlyMistake;

/**
 * 收益日历
 */
public class CalbeTixActivity extends BaseActivity {
    public ProteinLocate titleBar;
    public GentlyMistake currentMonthView;
    public GentlyMistake previousMonthView;
    public GentlyMistake monthBeforePreviousView;
    public GentlyMistake totalProfitView;
    public RecyclerView calendarView;
    public String apiPath = StringDecoder.decode("", "");
    public ProfitLossReport profitData;
    public Calendar displayCalendar;
    public Calendar todayCalendar;
    public int selectedTab = 0; // 0=本月,1=上月,2=上上月

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f)  //状态栏颜色
                .statusBarDarkFont(true)   //状态栏字体是深色
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_profit_calendar;
    }

    @Override
    public void initLayoutView() {
        titleBar = findViewById(R.id.common_title_bar);
        titleBar.setAppTitle(R.string.calbeTix);
        currentMonthView = findViewById(R.id.profit_calendar_current_month);
        previousMonthView = findViewById(R.id.profit_calendar_previous_month);
        monthBeforePreviousView = findViewById(R.id.profit_calendar_month_before_previous);
        totalProfitView = findViewById(R.id.profit_calendar_month_total);
        calendarView = findViewById(R.id.profit_calendar_view);
        int spanCount = 7;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        calendarView.setLayoutManager(gridLayoutManager);
        displayCalendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();
        int space = getResources().getDimensionPixelSize(R.dimen.space_g);
        calendarView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = space / 2;
                outRect.bottom = space / 2;
                outRect.left = space / 2;
                outRect.right = space / 2;
            }
        });

        currentMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab == 0) return;
                displayCalendar = (Calendar) todayCalendar.clone();
                Calendar startCal = (Calendar) displayCalendar.clone();
                Calendar endCal = (Calendar) displayCalendar.clone();
                startCal.set(Calendar.DAY_OF_MONTH, 1);
                loadProfitData(startCal, endCal);
                selectedTab = 0;
                refreshTabs();
            }
        });

        previousMonthView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab == 1) return;
                // 设置显示日历为上个月
                int month = todayCalendar.get(Calendar.MONTH);
                displayCalendar = (Calendar) todayCalendar.clone();
                displayCalendar.set(Calendar.MONTH, month - 1);
                displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Calendar startCal = (Calendar) displayCalendar.clone();
                Calendar endCal = (Calendar) displayCalendar.clone();
                endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                loadProfitData(startCal, endCal);
                selectedTab = 1;
                refreshTabs();
            }
        });

        monthBeforePreviousView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab == 2) return;
                int month = todayCalendar.get(Calendar.MONTH);
                displayCalendar = (Calendar) todayCalendar.clone();
                displayCalendar.set(Calendar.MONTH, month - 2);
                displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
                Calendar startCal = (Calendar) displayCalendar.clone();
                Calendar endCal = (Calendar) displayCalendar.clone();
                endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                loadProfitData(startCal, endCal);
                selectedTab = 2;
                refreshTabs();
            }
        });

        // 初始化显示当前月数据，并固定月份标签
        Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        loadProfitData(startCal, todayCalendar);
        updateMonthLabels();
        refreshTabs();
    }


    public final void refreshTabs() {
        if (selectedTab == 0) {
            currentMonthView.setTextColor(ContextCompat.getColor(this, R.color.color_2064DA));
            previousMonthView.setTextColor(ContextCompat.getColor(this, R.color.color_666D7F));
            monthBeforePreviousView.setTextColor(ContextCompat.getColor(this, R.color.color_666D7F));
        } else if (selectedTab == 1) {
            currentMonthView.setTextColor(ContextCompat.getColor(this, R.color.color_666D7F));
            previousMonthView.setTextColor(ContextCompat.getColor(this, R.color.color_2064DA));
            monthBeforePreviousView.setTextColor(ContextCompat.getColor(this, R.color.color_666D7F));
        } else if (selectedTab == 2) {
            currentMonthView.setTextColor(ContextCompat.getColor(this, R.color.color_666D7F));
            previousMonthView.setTextColor(ContextCompat.getColor(this, R.color.color_666D7F));
            monthBeforePreviousView.setTextColor(ContextCompat.getColor(this, R.color.color_2064DA));
        }
    }

    @Override
    public void initViewData() {

    }

    public final void loadProfitData(Calendar startDate, Calendar endDate) {
        String startStr = "";
        String endStr = "";
        String format = StringDecoder.decode("", "");
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        if (endDate.compareTo(todayCalendar) > 0) {
            endDate = todayCalendar;
        }
        try {
            startStr = formatter.format(startDate.getTime());
            endStr = formatter.format(endDate.getTime());
        } catch (Exception e) {
        }
        int month = endDate.get(Calendar.MONTH);
        int year = endDate.get(Calendar.YEAR);
        if (startStr.isEmpty() || endStr.isEmpty()) {
            buildCalendarGrid(displayCalendar, true);
            return;
        }
        new AccountApi().submitWithCredentials(mContext, startStr, endStr, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                profitData = gson.fromJson((String) result, ProfitLossReport.class);
                buildCalendarGrid(displayCalendar, month == todayCalendar.get(Calendar.MONTH) && year == todayCalendar.get(Calendar.YEAR));
            }

            @Override
            public void onFailure(String code, String msg) {
                showToastPopWindow(msg);
            }
        });
    }

    public final void buildCalendarGrid(Calendar calendar, boolean isThisMonth) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar firstDayCal = Calendar.getInstance();
        firstDayCal.set(year, month, 1);
        int firstDayOfWeek = firstDayCal.get(Calendar.DAY_OF_WEEK);
        ArrayList<ItemInfo> calendarList = new ArrayList<>();
        // 补齐首周空白
        int emptyCells = firstDayOfWeek - Calendar.SUNDAY;
        for (int i = 0; i < emptyCells + daysInMonth; i++) {
            int dayValue = i - emptyCells + 1;
            int monthValue = month + 1;
            ItemInfo item = null;
            if (dayValue > 0) {
                String dateKey = String.format(StringDecoder.decode("", ""), year, monthValue, dayValue);
                for (int k = 0; k < profitData.getProfitAndLossReportList().size(); k++) {
                    ProfitLossReportItem d = profitData.getProfitAndLossReportList().get(k);
                    if (dateKey.equals(d.getReportDate())) {
                        item = new ItemInfo(year, monthValue, dayValue, d.getTakeProfit());
                        break;
                    }
                }
            }
            if (item == null) {
                item = new ItemInfo(year, monthValue, dayValue, "");
            }
            calendarList.add(item);
        }
        CalbeTixAdapter adapter = new CalbeTixAdapter(mContext);
        adapter.setItems(calendarList);
        if (isThisMonth) {
            adapter.setStartDay(today);
        } else {
            adapter.setStartDay(daysInMonth);
        }
        calendarView.setAdapter(adapter);
        // 设置总收益区

        String monthString = String.format(StringDecoder.decode("", ""), month + 1);
        String distanceText = profitData.getTotalTotalProfit();
        double originalTotal = 0d;
        try {
            originalTotal = Double.parseDouble(distanceText);
        } catch (Exception ignored) {
        }
        if (originalTotal > 0) {
            distanceText = StringDecoder.decode("", "") + distanceText;
        }
        String stringTwoLine = MainApplication.getAppString(R.string.profit_total_result, monthString, distanceText);
        String colorConfig = GTConfig.instance().getPrefColorConfig();
        SpannableString spannableString = new SpannableString(stringTwoLine);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color000000)),
                0,
                (stringTwoLine.indexOf(StringDecoder.decode("", "")) + 1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (Objects.equals(colorConfig, StringDecoder.decode("", ""))) {  // 涨红跌绿
            if (originalTotal > 0) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF524F)),
                        (stringTwoLine.indexOf(StringDecoder.decode("", "")) + 1),
                        stringTwoLine.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (originalTotal < 0) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_00BF70)),
                        (stringTwoLine.indexOf(StringDecoder.decode("", "")) + 1),
                        stringTwoLine.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_2064DA)),
                        (stringTwoLine.indexOf(StringDecoder.decode("", "")) + 1),
                        stringTwoLine.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {  // 涨绿跌红
            if (originalTotal > 0) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_00BF70)),
                        (stringTwoLine.indexOf(StringDecoder.decode("", "")) + 1),
                        stringTwoLine.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (originalTotal < 0) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF524F)),
                        (stringTwoLine.indexOf(StringDecoder.decode("", "")) + 1),
                        stringTwoLine.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_2064DA)),
                        (stringTwoLine.indexOf(StringDecoder.decode("", "")) + 1),
                        stringTwoLine.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        totalProfitView.setText(spannableString);
    }

    public final void updateMonthLabels() {
        currentMonthView.setText(MainApplication.getAppString(R.string.finance_profit_calendar_current_month));
        Calendar prevCal = (Calendar) todayCalendar.clone();
        Calendar prev2Cal = (Calendar) todayCalendar.clone();
        // 向上一个月
        int month = todayCalendar.get(Calendar.MONTH);
        prevCal.set(Calendar.MONTH, month - 1);
        prevCal.set(Calendar.DAY_OF_MONTH, 1);
        prev2Cal.set(Calendar.MONTH, month - 2);
        prev2Cal.set(Calendar.DAY_OF_MONTH, 1);
        int prevMonth = prevCal.get(Calendar.MONTH);
        int prev2Month = prev2Cal.get(Calendar.MONTH);
        previousMonthView.setText(String.format(StringDecoder.decode("", ""), prevMonth + 1, MainApplication.getAppString(R.string.finance_profit_calendar_month_unit)));
        monthBeforePreviousView.setText(String.format(StringDecoder.decode("", ""), prev2Month + 1, MainApplication.getAppString(R.string.finance_profit_calendar_month_unit)));
    }
}
