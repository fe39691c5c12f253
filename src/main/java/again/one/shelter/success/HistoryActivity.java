package again.one.shelter.success;

import again.one.shelter.ProteinLocate;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base4.BaseActivity;
import app.base6.BaseFragment;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import lorbeto.DeviceUtils;
import picker.PickerBuilder;

import com.base.common.GTConfig;
import com.gyf.barlibrary.ImmersionBar;

import hyh.ph.bn.R;

import java.util.Calendar;
import java.util.Date;

import app.datepick.DateCallback;
import app.datepick.StyleCallback;

import app.pickerview.DatePickerView;

import sea.cash.often.distinct.MainApplication;
import deal.HistoryRecordFragment;
import pending.PendingRecordFragment;
import profit.ProfitRecordFragment;
import money.MoneyRecordFragment;
import point.PointRecordFragment;
import quotation.QuotationRecordFragment;
import loss.LossRecordFragment;
import transfer.TransferRecordFragment;

public class HistoryActivity extends BaseActivity {
    public HistoryRecordFragment historyFragment;
    public PendingRecordFragment pendingFragment;
    public ProfitRecordFragment profitFragment;
    public MoneyRecordFragment moneyFragment;
    public PointRecordFragment pointFragment;
    public QuotationRecordFragment quotationFragment;
    public LossRecordFragment lossFragment;
    public TransferRecordFragment transferFragment;

    public ProteinLocate titleBar;//标题
    public LinearLayout timeLayout;
    public TextView todayTab,twoDaysTab,monthTab, timeText,nameText,nameText2,priceText,priceText2;
    public ImageView filterIcon;
    public View totalLayout, totalLayout2;
    public Calendar calendar;
    public TextView startTimeText, endTimeText;
    public DatePickerView datePicker;
    public String key = StringDecoder.decode("", "");
    public int dealType = 0;
    public int selectedTimeField = 1;
    public String currentDate = "";
    public Date selectedDate = null;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_history_record;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_a)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    //选择日期范围
    public final void showDatePicker() {
        Calendar startDate = Calendar.getInstance();
        // 行情可选前6天，其余可选前90天
        if (dealType == 8) {
            startDate.add(Calendar.DATE, -6);
        } else {
            startDate.setTimeInMillis(startDate.getTimeInMillis() - 90L * 24 * 60 * 60 * 1000);
        }

        datePicker = new PickerBuilder(this, null)
                .setMinDate(calendar).setStyle(R.layout.dialog_time_select, new StyleCallback() {
                    @Override
                    public void bindView(View v) {
                        View startLine = v.findViewById(R.id.start_time_line);
                        View endLine = v.findViewById(R.id.end_time_line);
                        View topLayout1 = v.findViewById(R.id.ll_history_top_1);
                        View topLayout2 = v.findViewById(R.id.ll_history_top_2);
                        if (dealType == 8) {
                            topLayout1.setVisibility(View.GONE);
                            topLayout2.setVisibility(View.VISIBLE);
                        } else {
                            topLayout1.setVisibility(View.VISIBLE);
                            topLayout2.setVisibility(View.GONE);
                        }
                        TextView confirmButton = v.findViewById(R.id.time_sure);
                        confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!isDateRangeValid(HistoryActivity.this)) {
                                    return;
                                }
                                switch (dealType) {
                                    case 1:
                                        historyFragment.setDateRange(startTimeText.getText().toString(), endTimeText.getText().toString());
                                        break;
                                    case 2:
                                        pendingFragment.setDateRange(startTimeText.getText().toString(), endTimeText.getText().toString());
                                        break;
                                    case 3:
                                        profitFragment.setDateRange(startTimeText.getText().toString(), endTimeText.getText().toString());
                                        break;
                                    case 4:
                                        moneyFragment.setFilter(startTimeText.getText().toString(), endTimeText.getText().toString());
                                        break;
                                    case 5:
                                        pointFragment.setFilter(startTimeText.getText().toString(), endTimeText.getText().toString());
                                        break;
                                    case 8:
                                        if (null != selectedDate) {
                                            quotationFragment.onDateChanged(selectedDate);
                                        }

                                        break;
                                    case 9:
                                        lossFragment.setDateRange(startTimeText.getText().toString(), endTimeText.getText().toString());
                                        break;
                                    case 10:
                                        transferFragment.filterByDate(startTimeText.getText().toString(), endTimeText.getText().toString());
                                        break;
                                    default:
                                        finish();
                                        break;
                                }
                                datePicker.dismiss();
                            }
                        });
                        TextView cancelButton = v.findViewById(R.id.time_cancel);
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                datePicker.dismiss();
                            }
                        });
                        startTimeText = v.findViewById(R.id.start_time);
                        startTimeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedTimeField = 1;
                                startTimeText.setTextColor(getResources().getColor(R.color.color_k));
                                startLine.setBackgroundColor(getResources().getColor(R.color.color_k));
                                endTimeText.setTextColor(getResources().getColor(R.color.color_c));
                                startLine.setBackgroundColor(getResources().getColor(R.color.color_k));
                                endLine.setBackgroundColor(getResources().getColor(R.color.color_c));
                            }
                        });
                        endTimeText = v.findViewById(R.id.end_time);
                        endTimeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectedTimeField = 2;
                                endTimeText.setTextColor(getResources().getColor(R.color.color_k));
                                endLine.setBackgroundColor(getResources().getColor(R.color.color_k));
                                startTimeText.setTextColor(getResources().getColor(R.color.color_c));
                                startLine.setBackgroundColor(getResources().getColor(R.color.color_k));
                                startLine.setBackgroundColor(getResources().getColor(R.color.color_c));
                            }
                        });
                        startTimeText.setText("" + currentDate);
                        endTimeText.setText("" + currentDate);
                    }
                })
                .setHighlightEnabled(true)
                .setSelectedDays(new boolean[]{true, true, true, dealType == 8, dealType == 8, false})
                .setTexts("", "", "", "", "", "")
                .setDateRange(startDate, calendar)
                .setHighlightEnabled(false)
                .setCancelable(true)
                .setListener(new DateCallback() {
                    @Override
                    public void onDateSelected(Date date) {
                        selectedDate = date;
                        if (selectedTimeField == 1) {
                            startTimeText.setTag(date);
                            startTimeText.setText(TimeUtils.logDate(date));
                        } else {
                            endTimeText.setTag(date);
                            endTimeText.setText(TimeUtils.logDate(date));
                        }
                    }
                }).build();
    }

    public final void resetTabColors() {
        todayTab.setTextColor(getResources().getColor(R.color.color_c));
        twoDaysTab.setTextColor(getResources().getColor(R.color.color_c));
        monthTab.setTextColor(getResources().getColor(R.color.color_c));
        todayTab.setTypeface(Typeface.DEFAULT);
        twoDaysTab.setTypeface(Typeface.DEFAULT);
        monthTab.setTypeface(Typeface.DEFAULT);
    }

    public final void applyRange(int rangeType) {
        switch (dealType) {
            case 1:
                historyFragment.setDateRange(TimeUtils.formatDateRange(rangeType), currentDate);
                break;
            case 2:
                pendingFragment.setDateRange(TimeUtils.formatDateRange(rangeType), currentDate);
                break;
            case 3:
                profitFragment.setDateRange(TimeUtils.formatDateRange(rangeType), currentDate);
                break;
            case 4:
                moneyFragment.setFilter(TimeUtils.formatDateRange(rangeType), currentDate);
                break;
            case 5:
                pointFragment.setFilter(TimeUtils.formatDateRange(rangeType), currentDate);
                break;
            case 9:
                lossFragment.setDateRange(TimeUtils.formatDateRange(rangeType), currentDate);
                break;
            case 10:
                transferFragment.filterByDate(TimeUtils.formatDateRange(rangeType), currentDate);
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void initLayoutView() {
        titleBar = findViewById(R.id.common_title_bar);
        timeLayout = findViewById(R.id.llhistoryTime);
        todayTab = findViewById(R.id.tvhistoryToday);
        twoDaysTab = findViewById(R.id.tvhistoryTowenday);
        monthTab = findViewById(R.id.tvhistoryToMonth);
        timeText = findViewById(R.id.tvhistorytime);
        filterIcon = findViewById(R.id.ivHostoryFilter);
        nameText = findViewById(R.id.tvhistoryName);
        nameText2 = findViewById(R.id.tvhistoryName2);
        priceText = findViewById(R.id.tvhistoryPrice);
        priceText2 = findViewById(R.id.tvhistoryPrice2);
        totalLayout = findViewById(R.id.total_layout);
        totalLayout2 = findViewById(R.id.total_layout2);

        todayTab.setOnClickListener(this);
        twoDaysTab.setOnClickListener(this);
        monthTab.setOnClickListener(this);
        timeText.setOnClickListener(this);
        filterIcon.setOnClickListener(this);

        // 设置当前日期
        calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        currentDate = TimeUtils.logDate(now);

        dealType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
        switch (dealType) {
            case 1:
                titleBar.setAppTitleBold(MainApplication.getAppString(R.string.historyDeal));
                totalLayout.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                nameText2.setVisibility(View.VISIBLE);
                totalLayout2.setVisibility(View.GONE);
                historyFragment = HistoryRecordFragment.newInstance();
                showFragment(historyFragment);
                break;
            case 2:
                titleBar.setAppTitleBold(MainApplication.getAppString(R.string.pendingDeal));
                totalLayout.setVisibility(View.GONE);
                pendingFragment = PendingRecordFragment.newInstance();
                showFragment(pendingFragment);
                break;
            case 3:
                titleBar.setAppTitleBold(MainApplication.getAppString(R.string.profitDeal));
                totalLayout.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                totalLayout2.setVisibility(View.VISIBLE);
                profitFragment = ProfitRecordFragment.newInstance();
                showFragment(profitFragment);

                break;
            case 4:
                titleBar.setAppTitleBold(MainApplication.getAppString(R.string.moneyDeal));
                totalLayout.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.GONE);
                totalLayout2.setVisibility(View.VISIBLE);
                moneyFragment = MoneyRecordFragment.newInstance();
                showFragment(moneyFragment);
                break;
            case 5:
                titleBar.setAppTitleBold(MainApplication.getAppString(R.string.pointDeal));
                totalLayout.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.GONE);
                totalLayout2.setVisibility(View.VISIBLE);
                pointFragment = PointRecordFragment.newInstance();
                showFragment(pointFragment);
                break;
            case 8:
                timeLayout.setVisibility(View.GONE);
                totalLayout.setVisibility(View.GONE);
                titleBar.setAppTitleBold(MainApplication.getAppString(R.string.history_quotation));
                quotationFragment = QuotationRecordFragment.newInstance();
                showFragment(quotationFragment);
                break;
            case 9:
                titleBar.setAppTitleBold(MainApplication.getAppString(R.string.historyLossDeal));
                totalLayout.setVisibility(View.GONE);
                totalLayout2.setVisibility(View.GONE);
                lossFragment = LossRecordFragment.newInstance();
                showFragment(lossFragment);
                break;
            case 10:
                titleBar.setAppTitleBold(MainApplication.getAppString(R.string.moneyTransferDeal));
                totalLayout.setVisibility(View.GONE);
                nameText.setVisibility(View.GONE);
                totalLayout2.setVisibility(View.GONE);
                transferFragment = TransferRecordFragment.newInstance();
                showFragment(transferFragment);
                break;
            default:
                finish();
                break;
        }
        if (GTConfig.instance().typefaceMedium != null) {
            nameText.setTypeface(GTConfig.instance().typefaceMedium);
            nameText2.setTypeface(GTConfig.instance().typefaceMedium);
            priceText.setTypeface(GTConfig.instance().typefaceMedium);
            priceText2.setTypeface(GTConfig.instance().typefaceMedium);
        }
        titleBar.post(new Runnable() {
            @Override
            public void run() {
                openDatePicker(HistoryActivity.this);
            }
        });
    }

    // 校验日期：开始不能晚于结束，跨度不超过90天
    public final boolean validateDates() {
        if (endTimeText.getTag() == null) {
            endTimeText.setTag(calendar.getTime());
            endTimeText.setText(TimeUtils.logDate(calendar.getTime()));
        }
        if (startTimeText.getTag() != null && endTimeText.getTag() != null &&
                ((Date) startTimeText.getTag()).after((Date) endTimeText.getTag())) {
            showToastPopWindow(MainApplication.getAppString(R.string.show_day_date1));
            return false;
        }
        if (startTimeText.getTag() != null && endTimeText.getTag() != null) {
            Date start = (Date) startTimeText.getTag();
            Date end = (Date) endTimeText.getTag();
            long days = (end.getTime() - start.getTime()) / (24 * 60 * 60 * 1000);
            if (days > 90) {
                showToastPopWindow(MainApplication.getAppString(R.string.show_90_day_date));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (datePicker != null) {
            datePicker = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DeviceUtils.hideKeyboard(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        DeviceUtils.hideKeyboard(this);
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    public void onViewClicked(View v) {
        if (TimeUtils.isWithinWindow()) return;
        int id = v.getId();
        if (id == R.id.tvhistoryToday) {
            resetTabColors();
            todayTab.setTextColor(getResources().getColor(R.color.color_k));
            todayTab.setTypeface(Typeface.DEFAULT_BOLD);
            applyRange(1);
        } else if (id == R.id.tvhistoryTowenday) {
            resetTabColors();
            twoDaysTab.setTextColor(getResources().getColor(R.color.color_k));
            twoDaysTab.setTypeface(Typeface.DEFAULT_BOLD);
            applyRange(2);
        } else if (id == R.id.tvhistoryToMonth) {
            resetTabColors();
            monthTab.setTextColor(getResources().getColor(R.color.color_k));
            monthTab.setTypeface(Typeface.DEFAULT_BOLD);
            applyRange(3);
        } else if (id == R.id.tvhistorytime) {
            dismissDatePicker();
        } else if (id == R.id.ivHostoryFilter) {
            switch (dealType) {
                case 1:
                    historyFragment.onFilterClick(titleBar);
                    break;
                case 2:
                    pendingFragment.onFilterClick(titleBar);
                    break;
                case 3:
                    profitFragment.onShowFilter(titleBar);
                    break;
                case 4:
                    moneyFragment.onFilterClick(titleBar);
                    break;
                case 5:
                    pointFragment.onFilterClick(titleBar);
                    break;
                case 8:
                    quotationFragment.onFilterClick(titleBar);
                    break;
                case 9:
                    lossFragment.showFilter(titleBar);
                    break;
                case 10:
                    transferFragment.onFilterClick(titleBar);
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showFragment(BaseFragment baseFragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.contentFragment, baseFragment, mCurrentTag);
        transaction.addToBackStack(mCurrentTag);
        transaction.commit();
    }

    public void dismissDatePicker() {
        if (datePicker != null) {
            datePicker.show();
        }
    }

    public static void openDatePicker(HistoryActivity activity) {
        activity.showDatePicker();
    }

    public static boolean isDateRangeValid(HistoryActivity activity) {
        return activity.validateDates();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
