package app.chart3;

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
import app.display.ImpressCallback;
import app.chart.model.ChartModel;
import app.strings.StringDecoder;
import app.analytics.RxBus;
import app.analytics.NetworkUtils;
import app.task.model.ParamBundle;
import app.bulletin.model.BulletinItem;
import data.cache.ListCache;
import data.StringArrayHolder;
import app.bulletin.model.BulletinItem;
import limit.ChartLabel;
import theme.ThemeSettings;
import ui.reminder.IdleReminderManager;
import trade.follow.FollowManager;
import engine.bridge.EngineBridge;
import ui.order.OrderBaseActivity;
import cache2.RecordCache;

public class TimeChartFragment2 extends BaseFragment {
    public static String TAG = TimeChartFragment2.class.getSimpleName();
    public static String logTag = StringDecoder.decode("", "") + TAG + StringDecoder.decode("", "");
    public boolean loading = false;
    public ImpressCallback renderer;
    public SurprisingLetter chart;
    public int selectedIndex = 0;
    public ParamBundle currentItem;
    public int uiCodeId;
    public int rangeDays;
    public boolean active = false;
    public boolean needsRefresh = false;


    public void setSelectedIndex(int index) {
        if (index == this.selectedIndex) {
            return;
        }
        if (this.renderer != null) {
            this.renderer.setFormatter(new DecimalFormatter( 0, index));
            selectedIndex = index;

            this.renderer.setPrecision(index);
            clearHighlight();
        }
    }


    public void scrollToTime(int time) {
        if (currentItem != null && currentItem.getInt(StringDecoder.decode("", "")) > 0) {
            // shift back one day and add the configured start offset in minutes
            time = time - (24 * 3600) + currentItem.getInt(StringDecoder.decode("", "")) * 60;
        }
        renderer.setMode(time);
    }

    @Override
    public void initViews() {
        this.chart = (SurprisingLetter) rootView.findViewById(R.id.time_chart);
        this.needsRefresh = false;
    }


    @Override
    public void initData() {
        this.renderer = new ChartModel(this.chart, getActivity());
        this.renderer.setItems(ListCache.getInstance().cabinets);


        currentItem = RecordCache.getInstance().getItemById(uiCodeId);
        if (currentItem != null) {


            this.renderer.setFormatter(new DecimalFormatter( 0, currentItem.getInt(StringDecoder.decode("", ""))));
            selectedIndex = currentItem.getInt(StringDecoder.decode("", ""));

            this.renderer.onResult(currentItem.getString(StringDecoder.decode("", "")),
                    currentItem.getString(StringDecoder.decode("", "")),
                    currentItem.getString(StringDecoder.decode("", "")),
                    currentItem.getString(StringDecoder.decode("", "")));
        }
        if (ListCache.getInstance().hasCabinets()) {
            scrollToTime(ListCache.getInstance().cursor);
            refreshChart(uiCodeId);
        } else {
            requestData();
        }

        applyTheme(ThemeSettings.nightMode);
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (bundle == null) {
                            return;
                        }
                        needsRefresh = false;
                        ArrayList<ImpressCabinet> cabinets = (ArrayList<ImpressCabinet>) bundle.getSerializable(StringDecoder.decode("", ""));
                        if (cabinets != null && cabinets.size() > 0) {
                            ListCache.getInstance().setCabinets(cabinets);
                        }
                        SlaveHour response = (SlaveHour) bundle.getSerializable(StringDecoder.decode("", ""));
                        int errorCode = bundle.getInt(StringDecoder.decode("", ""));
                        if (errorCode == 0) {
                            if (response != null && response.uiCodeID == uiCodeId) {
                                ListCache.getInstance().cursor = response.uiStartTime;
                                scrollToTime(ListCache.getInstance().cursor);
                                refreshChart(bundle.getInt(StringDecoder.decode("", "")));
                            } else if (response != null && loading) {
                                loading = false;
                                setProgressVisible(false);
                                requestData();
                            }
                        } else {
                            if (response != null && response.nShNum == 0 && bundle.getInt(StringDecoder.decode("", "")) == 1064) {
                                onRequestFailed(bundle.getInt(StringDecoder.decode("", "")));
                            } else if (bundle.getInt(StringDecoder.decode("", "")) == 1063) {
                                onRequestFailed(bundle.getInt(StringDecoder.decode("", "")));
                            } else {
                                showErrorCode(bundle.getInt(StringDecoder.decode("", "")));
                            }
                        }
                    }
                })
        );
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (bundle == null) {
                            return;
                        }
                        int uiCodeId = bundle.getInt(StringDecoder.decode("", ""));
                        if (uiCodeId != TimeChartFragment2.this.uiCodeId) {
                            return;
                        }
                        ParamBundle param = RecordCache.getInstance().getItemById(bundle.getInt(StringDecoder.decode("", "")));
                        ImpressCabinet cabinet = (ImpressCabinet) bundle.getSerializable(StringDecoder.decode("", ""));
                        if (param != null && (active || isResumed()) && isVisible()) {
                            onDataReceived(param, cabinet);
                        }
                    }
                })
        );

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                    }
                })
        );
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        clearHighlight();
        if (!hidden && !needsRefresh) {
            requestData();
        }
    }

//改变码值
    public void reloadChart(int codeId, int rangeDays) {
        this.uiCodeId = codeId;
        this.rangeDays = rangeDays;
        ListCache.getInstance().clearCabinets();
        if (this.chart == null) {
            return;
        }
        this.currentItem = RecordCache.getInstance().getItemById(codeId);
        if (currentItem != null) {

            this.renderer.setFormatter(new DecimalFormatter( 0, currentItem.getInt(StringDecoder.decode("", ""))));

            selectedIndex = currentItem.getInt(StringDecoder.decode("", ""));

            this.renderer.onResult(currentItem.getString(StringDecoder.decode("", "")),
                    currentItem.getString(StringDecoder.decode("", "")),
                    currentItem.getString(StringDecoder.decode("", "")),
                    currentItem.getString(StringDecoder.decode("", "")));
        }
        if (!isHidden()) {
            requestData();
        }
    }


    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.uiCodeId = getArguments().getInt(StringDecoder.decode("", ""), 0);
        this.rangeDays = getArguments().getInt(StringDecoder.decode("", ""), 14);
    }

    public final void clearHighlight() {
        this.chart.setHighlight(null);
    }

    public void onRequestFailed(int code) {
        this.chart.reset();
        this.loading = false;
        this.setProgressVisible(false);
        showErrorCode(code);
    }

    public void showErrorCode(int errCode) {
        this.loading = false;
        ConfigManager.getInstance().getAssets().optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "").equals("" + errCode);
    }

    public void applyTheme(boolean isNightTheme) {
        StringArrayHolder xl = this.chart.getXAxis();
        BulletinItem yl = this.chart.getAxisLeft();
        BulletinItem yr = this.chart.getAxisRight();
        if (isNightTheme) {
            this.chart.setBorderColor(getResources().getColor(R.color.color_night_line));
            if (xl != null) {
                xl.setTextColor(getResources().getColor(R.color.color_night_text));
                xl.setGridColor(getResources().getColor(R.color.color_night_line));
                xl.setAxisLineColor(getResources().getColor(R.color.color_night_line));
            }
            if (yl != null) {
                yl.setGridColor(getResources().getColor(R.color.color_night_line));
            }
            if (yr != null) {
                yr.setGridColor(getResources().getColor(R.color.color_night_line));
                yr.setCount(getResources().getColor(R.color.color_night_line));
                List<ChartLabel> mxCallList = yr.getLimitLines();
                if (mxCallList != null) {
                    for (ChartLabel mxCall : mxCallList) {
                        mxCall.setColor(getResources().getColor(R.color.color_night_line));
                    }
                }
            }
            this.chart.postInvalidate();
        } else {
            this.chart.setBorderColor(getResources().getColor(R.color.color_night_text));
            if (xl != null) {
                xl.setTextColor(getResources().getColor(R.color.color_night_text));
                xl.setGridColor(getResources().getColor(R.color.color_line));
                xl.setAxisLineColor(getResources().getColor(R.color.color_line));
            }
            if (yl != null) {
                yl.setGridColor(getResources().getColor(R.color.color_line));
            }
            if (yr != null) {
                yr.setGridColor(getResources().getColor(R.color.color_line));
                yr.setCount(0);
                List<ChartLabel> mxCallList = yr.getLimitLines();
                if (mxCallList != null) {
                    for (ChartLabel mxCall : mxCallList) {
                        mxCall.setColor(getResources().getColor(R.color.color_line));
                    }
                }
            }
            this.chart.postInvalidate();
        }
    }

    public void setProgressVisible(boolean visible) {
        if (getActivity() != null)
            ((OrderBaseActivity) getActivity()).onBooleanResult(visible);
    }

    public void refreshChart(int code) {
        this.loading = false;
        this.setProgressVisible(false);
        if (this.renderer != null && code == uiCodeId) {
            if (ListCache.getInstance().cabinets.size() > 0) {
                if (currentItem != null) {
                    this.renderer.onResult(currentItem.getString(StringDecoder.decode("", "")),
                            currentItem.getString(StringDecoder.decode("", "")),
                            currentItem.getString(StringDecoder.decode("", "")),
                            currentItem.getString(StringDecoder.decode("", "")));
                }
                this.renderer.setPosition(uiCodeId);
                this.renderer.setItems(ListCache.getInstance().cabinets);
                this.renderer.invalidate();
            }
        }
    }

    public void onDataReceived(ParamBundle record, ImpressCabinet cabinet) {
        if (!loading && (renderer == null || renderer.isReady())) {
            if (record == null) {
                return;
            }
            currentItem = record;
            if (this.renderer != null) {
                FollowManager.getInstance().handleCabinet(cabinet);
                this.renderer.onResult(currentItem.getString(StringDecoder.decode("", "")),
                        currentItem.getString(StringDecoder.decode("", "")),
                        currentItem.getString(StringDecoder.decode("", "")),
                        currentItem.getString(StringDecoder.decode("", "")));
                this.renderer.setItems(ListCache.getInstance().cabinets);
                this.renderer.invalidate();
            }
        }
    }

    public void requestData() {
        if (isHidden()) {
            return;
        }
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (IdleReminderManager.getInstance().tryShowFirstPrompt()) {
            return;
        }
        if (loading) {
            return;
        }
        this.setProgressVisible(true);
        loading = true;

        EngineBridge.getInstance().recordEvent(rangeDays, uiCodeId, ListCache.getInstance().lastUpdateTime, -1, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart_time;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
