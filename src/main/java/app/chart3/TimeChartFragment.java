package app.chart3;

import again.craft.transfer.manage.BarrelCampusActivity;

import android.os.Bundle;

import widget.common.DecimalFormatter;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.config2.ConfigManager;

import minor.minor.accompany.taste.SurprisingLetter;
import minor.wooden.vehicle.bear.SlaveHour;

import submit.reaction.suicide.low.ImpressCabinet;

import app.base6.BaseFragment;
import app.bulletin.model.BulletinItem;
import app.chart11.ChartConfig;
import app.chart.model.ChartModel;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.task.model.ParamBundle;
import app.strings.StringDecoder;
import app.display.ImpressCallback;
import data.StringArrayHolder;
import data.cache.ListCache;
import log.AppLog;
import cache2.RecordCache;
import ui.reminder.IdleReminderManager;
import trade.follow.FollowManager;
import engine.bridge.EngineBridge;
import app.bulletin.model.BulletinItem;
import limit.ChartLabel;

public class TimeChartFragment extends BaseFragment {

    public static String TAG = TimeChartFragment.class.getSimpleName();
    public static String logPrefix = StringDecoder.decode("", "")  + TAG + StringDecoder.decode("", "") ;

    public SurprisingLetter chartView;
    public ImpressCallback chartController;
    public int uiCodeId;
    public int dayCount;
    public ParamBundle params;

    public boolean loading = false;
    public int lastValue = 0;
    public boolean resumed = false;
    public boolean needsRefresh = false;

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        this.uiCodeId = getArguments().getInt(StringDecoder.decode("", ""), 0);
        this.dayCount = getArguments().getInt(StringDecoder.decode("", ""), 14);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_time;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.clearHighlight();
        if (!hidden && !this.needsRefresh) {
            this.loadData();
        }

    }

    @Override
    public void initViews() {
        this.chartView = (SurprisingLetter)this.rootView.findViewById(R.id.time_chart);
        this.needsRefresh = false;
    }

    @Override
    public void initData() {
        this.chartController = new ChartModel(this.chartView,this.getActivity());
        this.chartController.setItems(ListCache.getInstance().cabinets);

        this.params = RecordCache.getInstance().getItemById(this.uiCodeId);
        if(this.params != null) {
            this.chartController.setFormatter(new DecimalFormatter(0, this.params.getInt(StringDecoder.decode("", ""))));
            this.lastValue = this.params.getInt(StringDecoder.decode("", ""));

            this.chartController.onResult(this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")));

        }

        if(ListCache.getInstance().hasCabinets()) {
            this.scrollToTime(ListCache.getInstance().cursor);
            this.refreshChart(this.uiCodeId);
        } else {
            this.loadData();
        }

        this.applyTheme(ChartConfig.loaded);
    }

    @Override
    public void onLoadData() {
        this.addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            public void accept(@NonNull Bundle bundle) throws Exception {
                AppLog.error(StringDecoder.decode("", "") + (bundle == null));
                if(bundle != null) {
                    TimeChartFragment.this.needsRefresh = false;
                    ArrayList<ImpressCabinet> cabinets = (ArrayList)bundle.getSerializable(StringDecoder.decode("", ""));
                    if(cabinets != null && cabinets.size() > 0) {
                        ListCache.getInstance().setCabinets(cabinets);
                    }

                    SlaveHour resultObj = (SlaveHour)bundle.getSerializable(StringDecoder.decode("", ""));
                    if(bundle.getInt(StringDecoder.decode("", "")) != 0) {
                        if(resultObj != null && resultObj.nShNum == 0 && bundle.getInt(StringDecoder.decode("", "")) == 1064) {
                            TimeChartFragment.this.onDataReady(bundle.getInt(StringDecoder.decode("", "")));
                        } else if(bundle.getInt(StringDecoder.decode("", "")) == 1063) {
                            TimeChartFragment.this.onDataReady(bundle.getInt(StringDecoder.decode("", "")));
                        } else {
                            TimeChartFragment.this.onRequestError(bundle.getInt(StringDecoder.decode("", "")));
                        }
                    } else if(resultObj != null && resultObj.uiCodeID == TimeChartFragment.this.uiCodeId) {
                        ListCache.getInstance().cursor = resultObj.uiStartTime;
                        TimeChartFragment.this.scrollToTime(ListCache.getInstance().cursor);
                        TimeChartFragment.this.refreshChart(bundle.getInt(StringDecoder.decode("", "")));
                    }

                }
            }
        }));
        this.addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            public void accept(@NonNull Bundle bundle) throws Exception {
                if(bundle != null && bundle.getInt(StringDecoder.decode("", "")) == TimeChartFragment.this.uiCodeId) {
                    ParamBundle params = RecordCache.getInstance().getItemById(bundle.getInt(StringDecoder.decode("", "")));
                    ImpressCabinet snapshotCab = (ImpressCabinet)bundle.getSerializable(StringDecoder.decode("", ""));
                    if(params != null && (TimeChartFragment.this.resumed || TimeChartFragment.this.isResumed()) && TimeChartFragment.this.isVisible()) {
                        TimeChartFragment.this.onRecordUpdate(params, snapshotCab);
                    }

                }
            }
        }));
        this.addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
            public void accept(@NonNull Bundle bundle) throws Exception {
            }
        }));
    }

    public void reload(int uiCodeId, int dayCount) {
        this.uiCodeId = uiCodeId;
        this.dayCount = dayCount;
        ListCache.getInstance().clearCabinets();
        if(this.chartView == null) {
            return;
        }

        this.params = RecordCache.getInstance().getItemById(uiCodeId);
        if(this.params != null) {
            this.chartController.setFormatter(new DecimalFormatter(0, this.params.getInt(StringDecoder.decode("", ""))));
            this.lastValue = this.params.getInt(StringDecoder.decode("", ""));
            this.chartController.onResult(this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")));
        }

        if(!this.isHidden()) {
            this.loadData();
        }

    }

    public void onDataReady(int code) {
        this.chartView.reset();
        this.loading = false;
        this.showLoading(false);
        this.onRequestError(code);
    }

    public void onRequestError(int code) {
        this.loading = false;
        // both results are discarded
        ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "").equals("" + code);
    }

    public final void clearHighlight() {
        this.chartView.highlightValues(null);
    }

    public void setCurrentIndex(int value) {
        if(value != this.lastValue) {
            if(this.chartController != null) {
                this.chartController.setFormatter(new DecimalFormatter(0, value));
                this.lastValue = value;
                this.chartController.setPrecision(value);
                this.clearHighlight();
            }

        }
    }

    public void scrollToTime(int startTime) {
        int ts = startTime;
        // when enabled, move back one day and forward by the stored offset in minutes
        if(this.params != null && this.params.getInt(StringDecoder.decode("", "")) > 0) {
            ts = startTime - 86400 + this.params.getInt(StringDecoder.decode("", "")) * 60;
        }

        this.chartController.setMode(ts);
    }

    public void applyTheme(boolean loaded) {
        StringArrayHolder xAxis = this.chartView.getXAxis();
        BulletinItem yAxis = this.chartView.getAxisLeft();
        BulletinItem yAxisRight = this.chartView.getAxisRight();
        if(loaded) {
            this.chartView.setBorderColor(this.getResources().getColor(R.color.color_night_line));
            if(xAxis != null) {
                xAxis.setTextColor(this.getResources().getColor(R.color.color_night_text));
                xAxis.setGridColor(this.getResources().getColor(R.color.color_night_line));
                xAxis.setAxisLineColor(this.getResources().getColor(R.color.color_night_line));
            }

            if(yAxis != null) {
                yAxis.setGridColor(this.getResources().getColor(R.color.color_night_line));
            }

            if(yAxisRight != null) {
                yAxisRight.setGridColor(this.getResources().getColor(R.color.color_night_line));
                yAxisRight.setCount(this.getResources().getColor(R.color.color_night_line));
                List<ChartLabel> limitLines = yAxisRight.getLimitLines();
                if(limitLines != null) {
                    for(ChartLabel line : limitLines) {
                        line.setLineColor(this.getResources().getColor(R.color.color_night_line));
                    }
                }
            }

            this.chartView.postInvalidate();
        } else {
            this.chartView.setBorderColor(this.getResources().getColor(R.color.color_night_text));
            if(xAxis != null) {
                xAxis.setTextColor(this.getResources().getColor(R.color.color_night_text));
                xAxis.setGridColor(this.getResources().getColor(R.color.color_line));
                xAxis.setAxisLineColor(this.getResources().getColor(R.color.color_line));
            }

            if(yAxis != null) {
                yAxis.setGridColor(this.getResources().getColor(R.color.color_line));
            }

            if(yAxisRight != null) {
                yAxisRight.setGridColor(this.getResources().getColor(R.color.color_line));
                yAxisRight.setCount(0);
                List<ChartLabel> limitLines = yAxisRight.getLimitLines();
                if(limitLines != null) {
                    for(ChartLabel line : limitLines) {
                        line.setLineColor(this.getResources().getColor(R.color.color_line));
                    }
                }
            }

            this.chartView.postInvalidate();
        }

    }

    public void showLoading(boolean loading) {
        if(this.getActivity() != null) {
            ((BarrelCampusActivity)this.getActivity()).updateTitleVisibility(loading);
        }

    }

    public void refreshChart(int uiCodeId) {
        this.loading = false;
        this.showLoading(false);
        if(this.chartController != null && uiCodeId == this.uiCodeId && ListCache.getInstance().cabinets.size() > 0) {
            if(this.params != null) {
                this.chartController.onResult(this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")));
            }
            this.chartController.setPosition(this.uiCodeId);
            this.chartController.setItems(ListCache.getInstance().cabinets);
            this.chartController.invalidate();
        }

    }

    public void onRecordUpdate(ParamBundle params, ImpressCabinet snapshotCab) {
        if(!this.loading && (this.chartController == null || this.chartController.isReady()) && params != null) {
            this.params = params;
            if(this.chartController != null) {
                FollowManager.getInstance().handleCabinet(snapshotCab);
                this.chartController.onResult(this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")), this.params.getString(StringDecoder.decode("", "")));
                this.chartController.setItems(ListCache.getInstance().cabinets);
                this.chartController.invalidate();
            }
        }

    }

    public void loadData() {
        if(!this.isHidden() && NetworkUtils.checkNetworkAndNotify()) {
            if(IdleReminderManager.getInstance().tryShowFirstPrompt()) {
                return;
            }

            if(this.loading) {
                return;
            }

            this.showLoading(true);
            this.loading = true;
            EngineBridge.getInstance().recordEvent(this.dayCount, this.uiCodeId, ListCache.getInstance().lastUpdateTime, -1, 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
