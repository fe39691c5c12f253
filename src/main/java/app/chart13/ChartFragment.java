package app.chart13;

import again.craft.screen.scope.DiningUrge;

import app.base4.BaseActivity;
import app.base6.BaseFragment;
import am.bottle.exposure.TaskExecutor;
import app.chart11.ChartConfig;
import app.chart3.TimeChartFragment2;
import app.analytics.NetworkUtils;
import app.orderchart.OrderTopKFragment;
import app.settings.PaymentSettings;
import app.strings.StringDecoder;
import data.cache.ListCache;
import image.ImageLoader;
import app.task.model.ParamBundle;
import cache2.RecordCache;
import period.ChartPeriod;
import theme.ColorTheme;
import ui.reminder.IdleReminderManager;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hyh.ph.bn.R;

import manner.definitely.platform.explode.MereHeadquarters;

import sea.cash.often.distinct.MainApplication;
import tissue.project.strategy.married.GlobalConstants;

/**
 * 图表
 */
public class ChartFragment extends BaseFragment {

    public PeriodAdapter periodAdapter;
    public int tabIndex = 0;   //商品id
    public int periodIndex = 14;   //周期索引
    public String[] periods;
    public RecyclerView tabsView;
    public View tabsDivider;
    public View chartLayout;
    public boolean userVisible = true;
    public LinearLayout animContainer;
    public DiningUrge kchartAnim;

    public BaseFragment currentFragment = null;
    public String currentPage = "";
    public TimeChartFragment2 timeFragment;
    public OrderTopKFragment klineFragment;
    public boolean visibleHint = false;


    /**
     * 创建实例
     *
     * @param tabIndex    商品id
     * @param periodIndex 周期索引
     */
    public synchronized static ChartFragment newInstance(int tabIndex, int periodIndex, boolean userVisible) {
        ChartFragment fragment = new ChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), tabIndex);
        bundle.putInt(StringDecoder.decode("", ""), periodIndex);
        bundle.putBoolean(StringDecoder.decode("", ""), userVisible);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void showTimeChart() {
        timeFragment = (TimeChartFragment2) childManager.findFragmentByTag(currentPage);
        if (timeFragment == null) {
            timeFragment = new TimeChartFragment2();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), tabIndex);
            bundle.putInt(StringDecoder.decode("", ""), periodIndex);
            timeFragment.setArguments(bundle);
        }
        showFragment(timeFragment);
    }

    @Override
    public void initViews() {
        tabsView = (RecyclerView) rootView.findViewById(R.id.tabs);
        tabsDivider = rootView.findViewById(R.id.tabs_divider);
        chartLayout = rootView.findViewById(R.id.chart_kline_layout);

        animContainer = (LinearLayout) rootView.findViewById(R.id.animLayout);
        kchartAnim = (DiningUrge) rootView.findViewById(R.id.kchartAnim);
        kchartAnim.setImageSrc(ImageLoader.loadImage(MainApplication.getApp(), GlobalConstants.icon_anim_kchart));
    }

    @Override
    public void initData() {
        periods = ChartConfig.getInstance().getOrderPeriodNames();
        GridLayoutManager manager = new GridLayoutManager(hostActivity, periods.length);
        if (tabsView != null) {
            tabsView.setLayoutManager(manager);
            periodAdapter = new PeriodAdapter(hostActivity);
            tabsView.setAdapter(periodAdapter);
        }
        applyChartType(ChartConfig.getInstance().periodNameForCode(PaymentSettings.getInstance().currentLimit()));
    }

    @Override
    public void onToggle(Boolean open) {
        toggleAnim(open);
        if (timeFragment != null && open) {
            timeFragment.loading = false;
        }
        if (klineFragment != null && open) {
            klineFragment.loading = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_top_kline;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            initData();
        }
    }

    public void applyPeriod(int targetIndex, int periodIndex) {
        this.tabIndex = targetIndex;
        this.periodIndex = periodIndex;
        ParamBundle item = RecordCache.getInstance().getItemById(targetIndex);
        updateIndicator(item);

        TimeChartFragment2 timeChart = this.timeFragment;
        if (timeChart != null) {
            if (this.currentFragment == timeChart) {
                timeChart.needsRefresh = true;
            }
            timeChart.reloadChart(targetIndex, periodIndex);
        }

        OrderTopKFragment klineChart = this.klineFragment;
        if (klineChart != null) {
            if (this.currentFragment == klineChart) {
                klineChart.skipUpdate = true;
            }
            klineChart.setCodeAndInterval(targetIndex, periodIndex);
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        this.tabIndex = this.getArguments().getInt(StringDecoder.decode("", ""), 0);
        this.periodIndex = this.getArguments().getInt(StringDecoder.decode("", ""), 2);
        this.userVisible = this.getArguments().getBoolean(StringDecoder.decode("", ""));
        PaymentSettings.getInstance().usePrimary = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleHint = isVisibleToUser;
    }

    public class PeriodAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;

        public PeriodAdapter(Activity activity) {
            this.inflater = LayoutInflater.from(activity);
        }

        public String getPeriod(int position) {
            return position >= 0 && position < periods.length ? periods[position] : null;
        }


        @Override
        public int getItemCount() {
            return periods != null ? periods.length : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PeriodViewHolder viewHolder = (PeriodViewHolder) holder;
            if (viewHolder.titleView != null) {
                viewHolder.titleView.setText(this.getPeriod(position));
                viewHolder.titleView.setTag(Integer.valueOf(position));
                viewHolder.titleView.setColorValue(getResources().getColor(R.color.color_c), ColorTheme.getInstance().themeColorB);
                if (PaymentSettings.getInstance().currentLimit() == ChartConfig.getInstance().periodCodeFromName(this.getPeriod(position))) {
                    viewHolder.titleView.setSelected(true);
                    viewHolder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewHolder.lineView.setSelected(true);
                } else {
                    viewHolder.titleView.setSelected(false);
                    viewHolder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewHolder.lineView.setSelected(false);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_chart_tab, parent, false);
            return new PeriodViewHolder(view);
        }

        public class PeriodViewHolder extends RecyclerView.ViewHolder {
            public MereHeadquarters titleView;
            public View lineView;

            public PeriodViewHolder(View itemView) {
                super(itemView);
                titleView = (MereHeadquarters) itemView.findViewById(R.id.item_title);
                lineView = itemView.findViewById(R.id.item_line);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPeriodClick();
                    }
                });
            }

            public void onPeriodClick() {

                if (NetworkUtils.checkNetworkAndNotify() == false) {
                    ((BaseActivity) hostActivity).showToastPopWindow(MainApplication.getAppString(R.string.no_network_error2));
                    return;
                }

                if (IdleReminderManager.getInstance().tryShowFirstPrompt())
                    return;

                int code = (int) titleView.getTag();
                if (PaymentSettings.getInstance().currentLimit() != ChartConfig.getInstance().periodCodeFromName(getPeriod(code))) {
                    changeChartType(ChartFragment.this, getPeriod(code));
                }
                notifyDataSetChanged();
            }

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    public final void applyKlinePeriod(String period) {
        int index = 0;
        if (period.equals(MainApplication.getAppString(R.string.chart_period_1_mins))) {
            index = 0;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_5_mins))) {
            index = 1;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_15_mins))) {
            index = 2;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_30_mins))) {
            index = 3;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_60_mins))) {
            index = 4;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_2_hours))) {
            index = 5;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_4_hours)) || period.equals(MainApplication.getAppString(R.string.chart_period_4_hours_port))) {
            index = 6;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_day))) {
            index = 7;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_week))) {
            index = 8;
        } else if (period.equals(MainApplication.getAppString(R.string.chart_period_month))) {
            index = 9;
        }

        ChartPeriod chartPeriod = ChartPeriod.PERIODS[index];
        if(chartPeriod != null) {
            PaymentSettings.getInstance().setMode(chartPeriod);
            PaymentSettings.getInstance().saveMode();
            ListCache.getInstance().resetAll();
        }
    }


    public final void applyChartType(final String type) {
        //切换K线类型
        TaskExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                PaymentSettings.getInstance().setLimit(ChartConfig.getInstance().periodCodeFromName(type));
                PaymentSettings.getInstance().saveLimit();
            }
        });

        if (type.equals(MainApplication.getAppString(R.string.chart_type_time))) {
            currentPage = GlobalConstants.TIME_PORT_PAGE;
            showTimeChart();
        } else {
            currentPage = GlobalConstants.KLINE_PORT_PAGE;
            applyKlinePeriod(type);
            showKlineChart();
        }
    }


    public static void changeChartType(ChartFragment fragment, String type) {
        fragment.applyChartType(type);

    }

    public void updateIndicator(ParamBundle bundle) {
        if (klineFragment != null) {
            klineFragment.setPeriod(Integer.parseInt(bundle.getString(StringDecoder.decode("", ""))));
        }

        if (timeFragment != null) {
            timeFragment.setSelectedIndex(Integer.parseInt(bundle.getString(StringDecoder.decode("", ""))));
        }
    }


    public final void toggleAnim(boolean open) {
        if (animContainer == null) return;
        animContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (open) {
                    //动画显示
                    if (animContainer.getVisibility() == View.GONE) {
                        animContainer.setVisibility(View.VISIBLE);
                        kchartAnim.setVisibility(View.VISIBLE);
                    }
                } else {
                    //动画隐藏
                    if (animContainer.getVisibility() == View.VISIBLE) {
                        animContainer.setVisibility(View.GONE);
                        kchartAnim.setVisibility(View.GONE);
                    }
                }
            }
        }, 200);
    }


    public void showFragment(BaseFragment fragment) {
        if (childManager == null) {
            childManager = this.getChildFragmentManager();
        }
        transaction = childManager.beginTransaction();

        if (childManager.findFragmentByTag(currentPage) == null && !fragment.isAdded()) {
            try {
                transaction.add(R.id.contentFragment, fragment, currentPage);
            } catch (IllegalStateException ex) {

            }
        }

        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void showKlineChart() {
        klineFragment = (OrderTopKFragment) childManager.findFragmentByTag(currentPage);

        if (klineFragment == null) {
            klineFragment = new OrderTopKFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), tabIndex);
            bundle.putInt(StringDecoder.decode("", ""), periodIndex);
            klineFragment.setArguments(bundle);
        }

        klineFragment.setCursorView(null);
        if (currentFragment instanceof OrderTopKFragment) {
            klineFragment.onTickDataChanged(PaymentSettings.getInstance().currentMode());
        }
        showFragment(klineFragment);
    }


}
