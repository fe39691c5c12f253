package app.home.calendar;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.nav.ActivityTaskHelper;
import app.reminder.ScheduledNote;
import app.strings.StringDecoder;

import calendar3.CalendarAdapter;

import com.base.common.GTConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import header.CalendarHeaderView;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.account.AccountApi;

import app.ads.parse.AdParser.Item;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Calendar page of the home screen.
 */

public class HomeCalendarFragment extends BaseFragment implements
        OnLoadMoreListener {
    public CalendarHeaderView calendarView;
    public CalendarAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public ScheduledNote filter = new ScheduledNote();
    public List<Item> dataList;
    public boolean needReload = false;
    public View emptyView;
    public View emptyTitleView;
    public WorkElementary netErrorLayout;
    public DiningUrge animLayout;
    public ImageView filterView;


    public final void applyFilter(ScheduledNote filter) {
        if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (filter == null || filter.isBlank()) {
            filterView.setImageResource(R.mipmap.theme_calendar_select);
            showData(dataList, false);
        } else {
            filterView.setImageResource(R.mipmap.theme_calendar_select);
            List<Item> itemList = filterData(filter);
            adapter.setItems(itemList);

            if (adapter.getItemCount() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                animLayout.setVisibility(View.GONE);
                emptyTitleView.setVisibility(View.VISIBLE);
                netErrorLayout.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                animLayout.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_calendar;
    }

    public final void showData(List<Item> list, boolean isError) {
        if (isError) {
            emptyView.setVisibility(View.VISIBLE);
            animLayout.setVisibility(View.GONE);
            emptyTitleView.setVisibility(View.GONE);
            netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentHUrl);
            netErrorLayout.setVisibility(View.VISIBLE);
            dataList = new ArrayList<>();
            if (adapter != null) {
                adapter.setItems(dataList);
                adapter.notifyDataSetChanged();
            }
            return;
        }
        if (adapter == null) {
            return;
        }
        dataList = list;
        adapter.setItems(list);
        calendarView.refresh();
        if (adapter.getItemCount() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyTitleView.setVisibility(View.VISIBLE);
            animLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            animLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_root);
        emptyView = rootView.findViewById(R.id.rl_empty);
        emptyTitleView = rootView.findViewById(R.id.emptyTitle);
        netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
        animLayout = (DiningUrge) rootView.findViewById(R.id.animLayout);
        filterView = (ImageView) rootView.findViewById(R.id.iv_filter);
        calendarView = new CalendarHeaderView(rootView.findViewById(R.id.rl_head), rootView.findViewById(R.id.view_calendar), getActivity());

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CalendarAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        netErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(MainApplication.getApp()));
        filter.setTime(Calendar.getInstance());
        calendarView.setDate(Calendar.getInstance());
        calendarView.setListener(new CalendarHeaderView.CalendarHeaderListener() {
                            @Override
                            public void onFilterChanged(ScheduledNote filter) {
                                applyFilter(filter);
                            }

                            @Override
                            public void onDateSelected(Calendar date) {
                                emptyView.setVisibility(View.VISIBLE);
                                animLayout.setVisibility(View.VISIBLE);
                                emptyTitleView.setVisibility(View.GONE);
                                netErrorLayout.setVisibility(View.GONE);
                                filter.setTime(date);
                                reload();
                                filterView.setImageResource(R.mipmap.theme_calendar_select);
                            }

                            @Override
                            public ScheduledNote buildFilter() {
                                if (dataList == null || dataList.isEmpty()) {
                                    return null;
                                }
                                ScheduledNote cFilter = new ScheduledNote();
                                for (Item item : dataList) {
                                    if (item == null) {
                                        continue;
                                    }
                                    if (!TextUtils.isEmpty(item.startTime)) {
                                        if (cFilter.alarms != null && cFilter.alarms.contains(item.startTime)) {
                                            continue;
                                        }
                                        cFilter.addAlarm(item.startTime);
                                    }
                                }
                                return cFilter;
                            }

                        }
        );
        reload();
    }


    @Override
    public void initData() {

    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean isVisibleUI) throws Exception {
                        try {

                            if (isVisibleUI) {
                                if (adapter != null && adapter.getItemCount() < 1) {
                                    retryLoad();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }));
        addDisposable(RxBus.getInstance()
                .observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        try {
                            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
                                retryLoad();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView = null;
        }
        if (refreshLayout != null) {
            refreshLayout = null;
        }

    }


    public static HomeCalendarFragment newInstance() {
        return new HomeCalendarFragment();
    }


    public final void loadData() {
        AccountApi params = new AccountApi();
        params.queryFocusFence(getActivity(), filter.getTimeMillis(), new RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                try {
                    showData((List<Item>) obj, false);
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                showData(null, true);
            }
        });
    }


    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        needReload = false;
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        loadData();
        this.refreshLayout.finishLoadMore(500);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && GTConfig.instance().getAccountType() == 1 && !GTConfig.instance().mHasDeposit) {
            ActivityTaskHelper.claimFlaggedTask(getActivity(), StringDecoder.decode("", ""), 55);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkOnline() && emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                reload();
            }
            if (GTConfig.instance().getAccountType() == 1 && !GTConfig.instance().mHasDeposit) {
                ActivityTaskHelper.claimFlaggedTask(getActivity(), StringDecoder.decode("", ""), 55);
            }
        }
    }

    public void retryLoad() {
        if (!NetworkUtils.checkNetworkAndNotify()) {
            return;
        }
        if (netErrorLayout != null) {
            netErrorLayout.setVisibility(View.GONE);
        }
        if (animLayout != null) {
            animLayout.setVisibility(View.VISIBLE);
        }
        reload();
    }


    /**
     * filter the items
     *
     * @param filter ScheduledNote
     * @return List<Item>
     */
    public List<Item> filterData(ScheduledNote filter) {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        List<Item> list = new ArrayList<>();

        for (Item item : dataList) {
            if (item == null) {
                continue;
            }
            if (filter.alarms != null && !filter.alarms.isEmpty() && !filter.alarms.contains(item.startTime)) {
                continue;
            }

            if (StringDecoder.decode("", "").equals(filter.title)) {

                if (!item.hasTitle() || !TextUtils.isEmpty(item.label)) {
                    continue;
                }


            }

            else if (StringDecoder.decode("", "").equals(filter.title)) {

                if (!item.hasTitle() || TextUtils.isEmpty(item.label)) {
                    continue;
                }

            }
            if (filter.repeats != null && !filter.repeats.isEmpty()) {
                if (filter.repeats.contains(StringDecoder.decode("", ""))) {
                    if (item.priority <= 3 && !filter.repeats.contains(String.valueOf(item.priority))) {
                        continue;
                    }
                } else {
                    if (!filter.repeats.contains(String.valueOf(item.priority))) {
                        continue;
                    }
                }
            }

            if (filter.labels != null && !filter.labels.isEmpty()) {
                if (!filter.labels.contains(StringDecoder.decode("", "")) && item.hasTitle())
                    continue;
                else if (!filter.labels.contains(StringDecoder.decode("", "")) && item.hasSubtitle())
                    continue;
                else if (!filter.labels.contains(StringDecoder.decode("", "")) && item.hasLink())
                    continue;
            }
            list.add(item);
        }
        return list;
    }


    public void reload() {
        needReload = true;
        loadData();
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
