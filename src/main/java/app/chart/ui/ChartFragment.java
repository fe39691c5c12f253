package app.chart.ui;

import again.craft.screen.scope.DiningUrge;

import am.bottle.exposure.TaskExecutor;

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

import tissue.project.contribution.handle.EnjoyLeading;
import tissue.project.strategy.married.GlobalConstants;

import app.strings.StringDecoder;
import app.settings.PaymentSettings;
import app.chart11.ChartConfig;
import app.chart9.ChartDetailFragment;
import app.chart3.TimeChartFragment;
import chart.kline.KlineFragment;
import app.chart.menu.ChartMenuPopup;
import app.base6.BaseFragment;
import data.cache.ListCache;
import cache2.RecordCache;
import image.ImageLoader;
import period.ChartPeriod;
import ui.reminder.IdleReminderManager;
import app.analytics.NetworkUtils;
import theme.ColorTheme;
import app.task.model.ParamBundle;
import chart.listener.ItemSelectListener;

public class ChartFragment extends BaseFragment {
    public RecyclerView tabs;
    public RecyclerView landTabs;
    public View tabsDivider;
    public int chartId;
    public int dataType = 14;
    public BaseFragment currentFragment = null;
    public String currentPageTag = "";
    public TabAdapter tabAdapter;
    public EnjoyLeading tickChart;
    public String[] periodNames;
    public int selectedTabIndex = 0;
    public TimeChartFragment klineFragment;
    public ChartDetailFragment timeFragment;
    public KlineFragment detailFragment;
    public boolean portrait = true;
    public View typeBar;
    public View klineLayout;
    public View bottomDivider;
    public ChartMenuPopup chartMenu;
    public boolean nightMode = true;
    public LinearLayout animLayout;
    public DiningUrge kchartAnim;
    public DiningUrge viceAnim;
    public boolean showVolume = true;
    public boolean visibleToUser = false;

    public class TabAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public boolean nightMode;

        public TabAdapter(Activity context) {
            inflater = LayoutInflater.from(context);
        }

        public String getPeriodName(int position) {
            return (position < 0 || position >= periodNames.length) ? null : periodNames[position];
        }

        public void setNightMode(boolean nightMode) {
            this.nightMode = nightMode;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.list_item_chart_tab, parent, false);
            return new TabViewHolder(view);
        }

        public class TabViewHolder extends RecyclerView.ViewHolder {
            public MereHeadquarters titleView;
            public View lineView;

            public TabViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.item_title);
                lineView = itemView.findViewById(R.id.item_line);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick();
                    }
                });

            }

            public void onItemClick() {
                if (!NetworkUtils.checkNetworkAndNotify()) {
                    return;
                }
                if (IdleReminderManager.getInstance().tryShowFirstPrompt()) {
                    return;
                }
                int position = (int) titleView.getTag();
                // In portrait, tapping the selected tab opens the period menu
                if (portrait && position == selectedTabIndex) {
                    openMenu(ChartFragment.this);
                } else {
                    if (PaymentSettings.getInstance().
                            currentLimit() != ChartConfig.getInstance().
                            periodCodeFromName(getPeriodName(position))) {
                        switchFromMenu(ChartFragment.this, getPeriodName(position));
                    }
                }
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            TabViewHolder item = (TabViewHolder) holder;
            if (item.titleView != null) {
                item.titleView.setText(getPeriodName(pos));
                item.titleView.setTag(pos);
                if (portrait) {
                    if (nightMode) {
                        item.titleView.setColorValue(getResources().getColor(R.color.color_657081), getResources().getColor(R.color.color_e));
                    } else {
                        item.titleView.setColorValue(getResources().getColor(R.color.color_c), ColorTheme.getInstance().themeColorB);
                    }
                } else {
                    if (nightMode) {
                        item.titleView.setColorValue(getResources().getColor(R.color.color_657081), getResources().getColor(R.color.color_e));
                    } else {
                        item.titleView.setColorValue(getResources().getColor(R.color.color_c), ColorTheme.getInstance().themeColorB);
                    }
                }
                if (portrait && pos == selectedTabIndex) {
                    item.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jku_pro_arraw_down_light, 0);
                } else {
                    item.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                if (PaymentSettings.getInstance().
                        currentLimit() == ChartConfig.getInstance().
                        periodCodeFromName(getPeriodName(pos))) {
                    item.titleView.setSelected(true);
                    item.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    item.lineView.setSelected(true);
                } else {
                    item.titleView.setSelected(false);
                    item.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    item.lineView.setSelected(false);
                }
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            if (periodNames != null) {
                return periodNames.length;
            }
            return 0;
        }
    }


    public static void switchFromMenu(ChartFragment fragment, String periodName) {
        fragment.switchChartType(periodName);
    }

    public static void openMenu(ChartFragment fragment) {
        fragment.showMenu();
    }


    public final void switchChartType(final String periodName) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                PaymentSettings.getInstance().setLimit(ChartConfig.
                        getInstance().
                        periodCodeFromName(periodName));
                PaymentSettings.getInstance().saveLimit();

            }
        });
        if (timeFragment != null) {
            timeFragment.cancelRequests();
        }
        if (periodName.equals(MainApplication.getAppString(R.string.chart_type_time))) {
            if (typeBar != null && visibleToUser) {
                typeBar.setVisibility(View.VISIBLE);
            }
            currentPageTag = GlobalConstants.TIME_PORT_PAGE;
            showTimeFragment();
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_type_detail))) {
            if (typeBar != null) {
                typeBar.setVisibility(View.GONE);
            }
            currentPageTag = GlobalConstants.DETAIL_PORT_PAGE;
            setAnimVisible(false);
            showDetailFragment();
        } else {
            if (typeBar != null && visibleToUser) {
                typeBar.setVisibility(View.VISIBLE);
            }
            currentPageTag = GlobalConstants.KLINE_PORT_PAGE;
            setPeriod(periodName);
            showKlineFragment();
        }
    }


    public final void setPeriod(String periodName) {
        int code = 0;
        if (periodName.equals(MainApplication.getAppString(R.string.chart_period_1_mins))) {
            code = 0;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_5_mins))) {
            code = 1;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_15_mins))) {
            code = 2;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_30_mins))) {
            code = 3;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_60_mins))) {
            code = 4;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_2_hours))) {
            code = 5;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_4_hours)) ||
                periodName.equals(MainApplication.getAppString(R.string.chart_period_4_hours_port))) {
            code = 6;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_day))) {
            code = 7;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_week))) {
            code = 8;
        } else if (periodName.equals(MainApplication.getAppString(R.string.chart_period_month))) {
            code = 9;
        }
        ChartPeriod period = ChartPeriod.PERIODS[code];
        if (period != null) {
            PaymentSettings.getInstance().setMode(period);
            PaymentSettings.getInstance().saveMode();
            ListCache.getInstance().resetAll();
        }

    }

    public void showTimeFragment() {
        klineFragment = (TimeChartFragment) childManager.findFragmentByTag(currentPageTag);
        if (klineFragment == null) {
            klineFragment = new TimeChartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), chartId);
            bundle.putInt(StringDecoder.decode("", ""), dataType);
            klineFragment.setArguments(bundle);
        }
        refreshTickData();
        showFragment(klineFragment);
    }

    // Unlocks the tick chart and feeds it the cached record for the current chart
    public final void refreshTickData() {
        if (tickChart != null && portrait) {
            tickChart.locked = false;
            ParamBundle params = RecordCache.getInstance().getItemById(chartId);
            if (params != null) {
                tickChart.setTickData(params);
            }
        }
    }

    public void showKlineFragment() {
        detailFragment = (KlineFragment) childManager.findFragmentByTag(currentPageTag);
        if (detailFragment == null) {
            detailFragment = new KlineFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), chartId);
            bundle.putInt(StringDecoder.decode("", ""), dataType);
            detailFragment.setArguments(bundle);
        }
        detailFragment.setLeadingView(tickChart);
        if (currentFragment instanceof KlineFragment) {
            detailFragment.setSession(PaymentSettings.getInstance().currentMode());
        }
        showFragment(detailFragment);
    }

    public void showDetailFragment() {
        timeFragment = (ChartDetailFragment) childManager.findFragmentByTag(currentPageTag);
        if (timeFragment == null) {
            timeFragment = new ChartDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), chartId);
            bundle.putInt(StringDecoder.decode("", ""), dataType);
            timeFragment.setArguments(bundle);
        }
        refreshTickData();
        showFragment(timeFragment);
    }

    public final void showMenu() {
        if (chartMenu == null) {
            chartMenu = new ChartMenuPopup(getActivity(), tabs, R.drawable.a_chartmenu_bg,
                    periodNames[selectedTabIndex],
                    ChartConfig.getInstance().getPeriodTypes(), new ItemSelectListener() {
                @Override
                public void onItemSelected(int pos, ParamBundle params) {
                    String title = ChartConfig.getInstance().periodTypeNameAt(pos);
                    periodNames[selectedTabIndex] = title;
                    if (tabAdapter != null) {
                        tabAdapter.notifyDataSetChanged();
                    }
                    switchFromMenu(ChartFragment.this, title);

                }
            });
        } else {
            chartMenu.setSelectedName(periodNames[selectedTabIndex]);
        }
        if (!chartMenu.isShowing()) {
            chartMenu.showAboveAnchor(tabs);
        } else {
            chartMenu.dismiss();
        }
    }


    public static synchronized ChartFragment newInstance(int chartId, int dataType, boolean showVolume) {
        ChartFragment fragment = new ChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("", ""), chartId);
        bundle.putInt(StringDecoder.decode("", ""), dataType);
        bundle.putBoolean(StringDecoder.decode("", ""), showVolume);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart4_index;
    }

    @Override
    public void initViews() {
        nightMode = ChartConfig.loaded;
        tabs = rootView.findViewById(R.id.tabs);
        landTabs = rootView.findViewById(R.id.tabs_land);
        tabsDivider = rootView.findViewById(R.id.tabs_divider);
        klineLayout = rootView.findViewById(R.id.chart_kline_layout);
        bottomDivider = rootView.findViewById(R.id.bottom_divider);
        setupAnimViews();
        setNightMode(nightMode);

    }

    @Override
    public void initData() {
        setPortrait(portrait);
        String name = ChartConfig.getInstance().
                periodNameForCode(PaymentSettings.getInstance().currentLimit());
        switchChartType(name);
    }


    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        chartId = getArguments().getInt(StringDecoder.decode("", ""), 0);
        dataType = getArguments().getInt(StringDecoder.decode("", ""), 2);
        showVolume = getArguments().getBoolean(StringDecoder.decode("", ""));
        PaymentSettings.getInstance().usePrimary = true;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;

    }

    @Override
    public void onToggle(Boolean isVisibleToUser) {
        setAnimVisible(isVisibleToUser);
        if (klineFragment != null && isVisibleToUser) {
            klineFragment.loading = false;
        }
        if (detailFragment != null && isVisibleToUser) {
            detailFragment.requesting = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        if (nightMode) {
            if (portrait) {
                klineLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
                animLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
            } else {
                animLayout.setBackgroundResource(R.drawable.chart_kline_night);
                klineLayout.setBackgroundResource(R.drawable.chart_kline_night);
            }
        } else {
            if (portrait) {
                klineLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
                animLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
            } else {
                animLayout.setBackgroundResource(R.drawable.chart_kline_light);
                klineLayout.setBackgroundResource(R.drawable.chart_kline_light);
            }
        }

        if (portrait) {
            tabs.setVisibility(View.VISIBLE);
            landTabs.setVisibility(View.GONE);
            tabsDivider.setVisibility(View.VISIBLE);
            periodNames = ChartConfig.getInstance().getPortPeriodNames();
            selectedTabIndex = periodNames.length - 1;
            boolean match = false;
            for (int i = 0; i <= selectedTabIndex; i++) {
                if (PaymentSettings.getInstance().currentLimit() ==
                        ChartConfig.getInstance().periodCodeFromName(periodNames[i])) {
                    match = true;
                    break;
                }
            }
            // The last tab shows the current period when no other tab matches it
            if (!match) {
                periodNames[selectedTabIndex] = ChartConfig.getInstance().
                        periodNameForCode(PaymentSettings.getInstance().currentLimit());
            }
        } else {
            tabs.setVisibility(View.GONE);
            landTabs.setVisibility(View.VISIBLE);
            tabsDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            periodNames = ChartConfig.getInstance().getLandPeriodNames();
        }
        setupTabs();
    }

    public final void setupAnimViews() {
        animLayout = rootView.findViewById(R.id.animLayout);
        kchartAnim = rootView.findViewById(R.id.kchartAnim);
        viceAnim = rootView.findViewById(R.id.viceAnim);
        if (animLayout == null) {
            return;
        }
        if (nightMode) {
            if (portrait) {
                animLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
            } else {
                animLayout.setBackgroundResource(R.drawable.chart_kline_night);
            }
        } else {
            if (portrait) {
                animLayout.setBackgroundColor(getResources().getColor(R.color.color_e));

            } else {
                animLayout.setBackgroundResource(R.drawable.chart_kline_light);
            }
        }
        if (kchartAnim == null) {
            return;
        }
        if (nightMode) {
            kchartAnim.setImageSrc(ImageLoader.load(MainApplication.getApp(), GlobalConstants.icon_anim_kchart_night));
            viceAnim.setImageSrc(ImageLoader.load(MainApplication.getApp(), GlobalConstants.icon_anim_vice_night));
        } else {
            kchartAnim.setImageSrc(ImageLoader.load(MainApplication.getApp(), GlobalConstants.icon_anim_kchart));
            viceAnim.setImageSrc(ImageLoader.load(MainApplication.getApp(), GlobalConstants.icon_anim_vice));
        }
    }

    public final void setAnimVisible(final boolean visible) {
        if (animLayout == null) {
            return;
        }
        animLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    if (animLayout.getVisibility() == View.GONE) {
                        animLayout.setVisibility(View.VISIBLE);
                        viceAnim.setVisibility(View.VISIBLE);
                        kchartAnim.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (animLayout.getVisibility() == View.VISIBLE) {
                        animLayout.setVisibility(View.GONE);
                        viceAnim.setVisibility(View.GONE);
                        kchartAnim.setVisibility(View.GONE);
                    }
                }
            }
        }, 200);
    }

    public final void setupTabs() {
        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, periodNames.length);
        if (portrait) {
            if (tabs != null) {
                tabs.setLayoutManager(layoutManager);
                tabAdapter = new TabAdapter(hostActivity);
                tabAdapter.setNightMode(nightMode);
                tabs.setAdapter(tabAdapter);
            }
        } else {
            if (landTabs != null) {
                landTabs.setLayoutManager(layoutManager);
                tabAdapter = new TabAdapter(hostActivity);
                tabAdapter.setNightMode(nightMode);
                landTabs.setAdapter(tabAdapter);
            }
        }
    }

    public void showFragment(BaseFragment targetFragment) {
        if (childManager == null) {
            childManager = getChildFragmentManager();
        }
        transaction = childManager.beginTransaction();
        if (childManager.findFragmentByTag(currentPageTag) == null && !targetFragment.isAdded()) {
            try {
                transaction.add(R.id.contentFragment, targetFragment, currentPageTag);
            } catch (IllegalStateException e) {

            }
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(targetFragment);
        transaction.commitAllowingStateLoss();
        currentFragment = targetFragment;
    }


    public void updateTickQuote(ParamBundle params) {
        if (timeFragment != null && timeFragment == currentFragment) {
            timeFragment.updateConfig(params);
        }
        if (detailFragment != null) {
            detailFragment.setChartStyle(Integer.parseInt(params.
                    getString(StringDecoder.decode("", ""))));
        }
        if (klineFragment != null) {
            klineFragment.setCurrentIndex(Integer.parseInt(params.
                    getString(StringDecoder.decode("", ""))));
        }
    }


    public void updateQuote(ParamBundle params) {
        if (params == null || currentFragment == null) {
            return;
        }
        if (detailFragment != null) {
            detailFragment.setChartStyle(Integer.parseInt(params.
                    getString(StringDecoder.decode("", ""))));
        }
        if (klineFragment != null) {
            klineFragment.setCurrentIndex(Integer.parseInt(params.
                    getString(StringDecoder.decode("", ""))));
        }
        if (timeFragment != null && timeFragment == currentFragment) {
            timeFragment.onFullUpdate(params);
        }
    }


    public void applyQuote(ParamBundle params) {
        if (params == null || currentFragment == null) {
            return;
        }
        if (timeFragment != null && timeFragment == currentFragment) {
            timeFragment.onRealtimeUpdate(params);
        }
        if (detailFragment != null) {
            detailFragment.setChartStyle(Integer.parseInt(params.
                    getString(StringDecoder.decode("", ""))));
        }
        if (klineFragment != null) {
            klineFragment.setCurrentIndex(Integer.parseInt(params.
                    getString(StringDecoder.decode("", ""))));
        }

    }

    public void setChartData(int chartId, int dataType) {
        this.chartId = chartId;
        this.dataType = dataType;
        ParamBundle params = RecordCache.getInstance().getItemById(chartId);
        if (params != null) {
            updateTickQuote(params);
        }

        if (klineFragment != null) {
            if (currentFragment == klineFragment) {
                klineFragment.needsRefresh = true;
            }
            klineFragment.reload(chartId, dataType);
        }

        if (timeFragment != null) {
            timeFragment.setChartParams(chartId, dataType);
        }

        if (detailFragment != null) {
            if (currentFragment == detailFragment) {
                detailFragment.dataPending = true;
            }
            detailFragment.switchCode(chartId, dataType);
        }
    }

    public void setTickChart(EnjoyLeading tickChart) {
        this.tickChart = tickChart;
        if (detailFragment != null) {
            detailFragment.setLeadingView(tickChart);
        }
    }

    public void setEnableFlag(boolean enable) {
        if (currentFragment != null && currentFragment == klineFragment) {
            klineFragment.resumed = enable;
        }
        if (currentFragment != null && currentFragment == detailFragment) {
            detailFragment.wasVisible = enable;
        }
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        if (animLayout == null || hostActivity == null) {
            return;
        }
        if (nightMode) {
            if (portrait) {
                klineLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
                animLayout.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
            } else {
                animLayout.setBackgroundResource(R.drawable.chart_kline_night);
                klineLayout.setBackgroundResource(R.drawable.chart_kline_night);
            }
            tabs.setBackgroundResource(R.drawable.chart_tab_night);
            landTabs.setBackgroundColor(getResources().getColor(R.color.color_night_bg_dark));
            tabsDivider.setBackgroundColor(getResources().getColor(R.color.color_night_line_bg));
        } else {
            if (portrait) {
                klineLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
                animLayout.setBackgroundColor(getResources().getColor(R.color.color_e));
            } else {
                animLayout.setBackgroundResource(R.drawable.chart_kline_light);
                klineLayout.setBackgroundResource(R.drawable.chart_kline_light);
            }
            tabs.setBackgroundResource(R.drawable.chart_tab_light);
            landTabs.setBackgroundColor(getResources().getColor(R.color.color_e));
            tabsDivider.setBackgroundColor(getResources().getColor(R.color.color_chart_line_bg));
        }
        if (tabAdapter != null) {
            tabAdapter.setNightMode(nightMode);
        }
    }

    public void refreshCurrent(){
        if (klineFragment != null && klineFragment==currentFragment) {
            klineFragment.loadData();
        }
        if (detailFragment != null && detailFragment==currentFragment) {
            detailFragment.resetDataBlocks();
            detailFragment.requestChartData();
        }
    }
}
