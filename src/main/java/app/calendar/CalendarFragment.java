package app.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import calendar3.CalendarAdapter;
import app.ads.parse.AdParser;
import finance.calendar.alert.AlertCalendarBottomSheet;
import app.account.AccountApi;
import app.base6.BaseFragment;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.device2.DeviceUtils;
import widget.common.DialogClickListener;
import app.reminder.ScheduledNote;
import header.CalendarHeaderView;
import app.coupon.query.CouponQueryHelper;
import app.strings.StringDecoder;
import app.nav.ActivityTaskHelper;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import com.base.common.GTConfig;
import com.base.common.TipsDialog;
import com.libs.base.PermissionUtil;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import again.one.shelter.ProteinLocate;
import again.craft.screen.scope.DiningUrge;

import sea.cash.often.distinct.MainApplication;
import manner.mistake.under.PhotoIgnore;

import tissue.income.researcher.his.WorkElementary;

/**
 * 交易日历Fragment
 */
public class CalendarFragment extends BaseFragment {

    public boolean fullScreen = false;

    public WorkElementary networkErrorLayout;
    public DiningUrge animLayout;
    public View emptyView, emptyTitleView;
    public PhotoIgnore recyclerView;
    public View statusBarView;

    public ProteinLocate titleBar;

    //自定义弹窗
    public TipsDialog refuseDialog, permissionDialog;

    public static void callApplyFilter(CalendarFragment f, ScheduledNote p) { f.applyFilter(p); }

    public static void callShowPicker(CalendarFragment f) { f.showPicker(); }

    public static void callRequestPermission(CalendarFragment f) { f.requestWritePermission(); }

    public static void callOpenSettings(CalendarFragment f) { f.openPermissionSettings(); }

    public static void callLoadEvents(CalendarFragment f) { f.loadEvents(); }

    public final void applyFilter(ScheduledNote params) {
        if (null != networkErrorLayout && networkErrorLayout.getVisibility() == View.VISIBLE) return;
        if (null == params || params.isBlank()) {
            showList(dataList, false);
            return;
        }
        List<AdParser.Item> filteredList = filterItems(params);
        adapter.setItems(filteredList);

        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            animLayout.setVisibility(View.GONE);
            recyclerView.setLoadingMoreEnabled(true);
            recyclerView.setNoMore(true);
            noMoreData = false;
        } else {
            emptyView.setVisibility(View.VISIBLE);
            animLayout.setVisibility(View.GONE);
            emptyTitleView.setVisibility(View.VISIBLE);
            networkErrorLayout.setVisibility(View.GONE);
            noMoreData = true;
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setNoMore(true);
        }

    }

    public boolean isHeaderExpanded() {
        return null != calendarHeader && calendarHeader.isExpanded();
    }

    public CalendarAdapter adapter;

    public ScheduledNote filter = new ScheduledNote();
    public List<AdParser.Item> dataList;
    /**
     * 筛选UI持有者
     */
    public CalendarHeaderView calendarHeader;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_calendar_new;
    }

    public static CalendarFragment newInstance(boolean fullScreen) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode("", ""), fullScreen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        String title = "";
        if (null != getArguments()) {
            fullScreen = getArguments().getBoolean(StringDecoder.decode("", ""));
            title = getArguments().getString(StringDecoder.decode("", ""));
        }

        statusBarView = rootView.findViewById(R.id.statu_view_height);
        if (fullScreen) adjustStatusBarHeight();

        titleBar = rootView.findViewById(R.id.title_bar);

        emptyView = rootView.findViewById(R.id.rl_empty);
        emptyTitleView = rootView.findViewById(R.id.emptyTitle);

        networkErrorLayout = rootView.findViewById(R.id.net_error_layout);
        animLayout = rootView.findViewById(R.id.animLayout);

        calendarHeader = new CalendarHeaderView(rootView.findViewById(R.id.rl_head), rootView.findViewById(R.id.view_calendar), getActivity());

        recyclerView = rootView.findViewById(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CalendarAdapter(getActivity());
        adapter.setOnItemClickListener((position, item) -> handleItemClick(position, item));
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new PhotoIgnore.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshPending = true;
                // 刷新会重新拉取完整列表，清除筛选后的空数据状态
                noMoreData = false;
                if (!noMoreData) {
                    loadEvents();
                } else {
                    recyclerView.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {
                refreshPending = false;
            }
        });

        // 筛选UI事件：月份切换、确认筛选
        calendarHeader.setListener(new CalendarHeaderView.CalendarHeaderListener() {
            @Override
            public ScheduledNote buildFilter() {
                if (null == dataList || dataList.isEmpty()) return null;
                ScheduledNote params = new ScheduledNote();
                for (AdParser.Item it : dataList) {
                    if (null == it || TextUtils.isEmpty(it.startTime)) continue;
                    if (params.alarms == null || !params.alarms.contains(it.startTime)) {
                        params.addAlarm(it.startTime);
                    }
                }
                return params;
            }

            @Override
            public void onDateSelected(Calendar targetMonth) {
                emptyView.setVisibility(View.VISIBLE);
                animLayout.setVisibility(View.VISIBLE);
                emptyTitleView.setVisibility(View.GONE);
                networkErrorLayout.setVisibility(View.GONE);
                // 同步目标月份到筛选参数
                filter.setTime(targetMonth);
                // 开始刷新
                startRefreshing();
            }

            @Override
            public void onFilterChanged(ScheduledNote params) {
                applyFilter(params);
            }
        });

        networkErrorLayout.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingState();
            }
        });


        if (!TextUtils.isEmpty(title)) {
            titleBar.setLeftButtonVisible(false);
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setAppTitle(title);
        }
    }

    //是否刷新
    public boolean refreshPending = false;
    //筛选后是否没有数据
    public boolean noMoreData = false;

    @Override
    public void initData() {
        recyclerView.setRefreshing(true);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setRefreshing(true);
            }
        });
    }

    @Override
    public void onLoadData() {
        //监听广播
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean isChange) throws Exception {
                        if (isChange && null != adapter && adapter.getItemCount() < 1) {
                            loadEvents();
                        }
                    }
                }));
        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (null != networkErrorLayout && networkErrorLayout.getVisibility() == View.VISIBLE) {
                            showLoadingState();
                        }
                    }
                }));
    }


    /**
     * 点击列表项进入提醒选择器
     */
    private void handleItemClick(int position, AdParser.Item item) {
        //判断权限
        PermissionUtil permissionUtil = new PermissionUtil();
        boolean hasPermission = permissionUtil.hasPermissions(hostActivity, new String[]{
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")});
        selectedItem = item;
        selectedPosition = position;
        boolean isRefuse = permissionUtil.checkRefuse(hostActivity, StringDecoder.decode("", ""));
        if (hasPermission) {
            //有权限，正常显示提醒
            showPicker();
        } else if (isRefuse) {
            //用户拒绝，弹窗（点击前往设置）
            showPermissionRefuseDialog(hostActivity);
        } else {
            //没有权限，弹窗（点击授权）
            showPermissionDialog(hostActivity);
        }
    }

    //显示提醒设置
    public AlertCalendarBottomSheet pickerDialog;
    //用于授权回调后重新显示选择器
    public AdParser.Item selectedItem;
    public int selectedPosition;

    public final void showPicker() {
        if (pickerDialog == null) {
            pickerDialog = new AlertCalendarBottomSheet(hostActivity);
        }

        Calendar today = Calendar.getInstance();
        Calendar baseCalendar = adapter.getCalendar();

        int level = adapter.computeLevel(today, baseCalendar, selectedItem.sortKey);
        pickerDialog.setAlertMode(level);
        pickerDialog.setItemClickListener(this::onReminderSelected);

        if (!pickerDialog.isShowing()) {
            pickerDialog.show();
        }
    }

    /**
     * 请求写日历权限
     */
    public final void requestWritePermission() {
        new PermissionUtil().requestPermission(hostActivity, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), 7, new PermissionUtil.PermissionResultCallback() {
            @Override
            public void onGranted() {
                callShowPicker(CalendarFragment.this);
            }

            @Override
            public void onDenied() {
                showPermissionRefuseDialog(hostActivity);
            }
        });
    }

    /**
     * 打开应用设置页
     */
    public final void openPermissionSettings() {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setData(Uri.fromParts(StringDecoder.decode("", ""), DeviceConfig.getPackageName(hostActivity), null));
        startActivityForResult(intent, 7);
    }

    /**
     * 授权说明弹窗
     */
    public void showPermissionDialog(Context context) {
        if (permissionDialog == null) {
            TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
            builder.setIconResId(R.mipmap.theme_dialog_comfirm);
            builder.setTitle(MainApplication.getAppString(R.string.finance_calendar_permission_title));
            builder.setContent(MainApplication.getAppString(R.string.finance_calendar_permission_content));
            builder.setButton1Text(MainApplication.getAppString(R.string.finance_calendar_permission_grant));
            builder.setButton2Text(MainApplication.getAppString(R.string.finance_calendar_permission_refuse));
            (permissionDialog = builder.create(context)).setDialogClickListener(new DialogClickListener() {
                @Override
                public void onClick(int id) {
                    if (id == R.id.tv_dialog_btn1) {
                        permissionDialog.dismiss();
                        callRequestPermission(CalendarFragment.this);
                    } else if (id == R.id.tv_dialog_btn2) {
                        permissionDialog.dismiss();
                        showPermissionRefuseDialog(context);
                    }
                }
            });
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * 权限被拒绝弹窗（前往设置）
     */
    public void showPermissionRefuseDialog(Context context) {
        if (refuseDialog == null) {
            TipsDialog.TipsDialogBuilder builder = new TipsDialog.TipsDialogBuilder();
            builder.setTitle(MainApplication.getAppString(R.string.finance_calendar_permission_refuse_title));
            builder.setContent(MainApplication.getAppString(R.string.finance_calendar_permission_refuse_content));
            builder.setButton1Text(MainApplication.getAppString(R.string.finance_calendar_permission_refuse_confirm));
            builder.setButton3Text(MainApplication.getAppString(R.string.finance_calendar_permission_refuse_cancel));
            (refuseDialog = builder.create(context)).setDialogClickListener(new DialogClickListener() {
                @Override
                public void onClick(int id) {
                    if (id == R.id.tv_dialog_btn1) {
                        callOpenSettings(CalendarFragment.this);
                        refuseDialog.dismiss();
                    } else if (id == R.id.tv_dialog_btn3) {
                        refuseDialog.dismiss();
                    }
                }
            });
        }
        if (!refuseDialog.isShowing()) {
            refuseDialog.show();
        }
    }

    private void onReminderSelected(String kind) {
        selectedItem.kind = kind;
        adapter.setItem(selectedPosition, selectedItem);

        // 基于当前显示的月份构造提醒触发时间
        Calendar baseCal = adapter.getCalendar();
        // 解析 item.sortKey 中的小时与分钟，解析失败时为 0
        int hour = 0, minute = 0;
        if (selectedItem.sortKey.contains(StringDecoder.decode("", ""))) {
            try {
                hour = Integer.parseInt(selectedItem.sortKey.split(StringDecoder.decode("", ""))[0]);
                minute = Integer.parseInt(selectedItem.sortKey.split(StringDecoder.decode("", ""))[1]);
            } catch (Exception ignored) {
            }
        }

        baseCal.set(Calendar.HOUR_OF_DAY, hour);
        baseCal.set(Calendar.MINUTE, minute);

        // 检查事件是否已存在
        boolean isExisting = false;
        Long eventId = null;
        List<CouponQueryHelper.CouponRecord> claimedItems = CouponQueryHelper.queryCoupons(hostActivity);
        for (CouponQueryHelper.CouponRecord item : claimedItems) {
            if (item.getDescription() != null && item.getDescription().equals(selectedItem.displayText())) {
                isExisting = true;
                eventId = item.getId();
                break;
            }
        }

        if (isExisting) {
            updateCalendarEvent(eventId, selectedItem, baseCal, kind);
        } else {
            insertCalendarEvent(selectedItem, baseCal, kind);
        }

        pickerDialog.dismiss();
    }

    /**
     * 获取状态栏高度
     */
    public final void adjustStatusBarHeight() {
        ViewGroup.LayoutParams layout = statusBarView.getLayoutParams();
        layout.height = DeviceUtils.getInstance().getStatusBarHeight(statusBarView);
        statusBarView.setLayoutParams(layout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (NetworkUtils.isNetworkOnline() && null != emptyView && emptyView.getVisibility() == View.VISIBLE) {
                startRefreshing();
            } else if (null != recyclerView) {
                startRefreshing();
            }
            // 账户类型为 1 且未入金的用户，页面可见时触发任务
            if (GTConfig.instance().getAccountType() == 1 && !GTConfig.instance().mHasDeposit) {
                ActivityTaskHelper.claimOnceTask(getActivity(), StringDecoder.decode("", ""), 55);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 账户类型为 1 且未入金的用户，页面显示时触发任务
            if (GTConfig.instance().getAccountType() == 1 && !GTConfig.instance().mHasDeposit) {
                ActivityTaskHelper.claimOnceTask(getActivity(), StringDecoder.decode("", ""), 55);
            }
            if (NetworkUtils.isNetworkOnline() && null != networkErrorLayout) {
                if (networkErrorLayout.getVisibility() == View.VISIBLE) {
                    showLoadingState();
                }
            }
        }
    }

    /**
     * 开始刷新
     */
    public void startRefreshing() {
        recyclerView.setRefreshing(true);
        refreshPending = true;
    }

    public void showLoadingState() {
        if (!NetworkUtils.checkNetworkAndNotify()) return;
        if (null != networkErrorLayout) networkErrorLayout.setVisibility(View.GONE);
        if (null != animLayout) animLayout.setVisibility(View.VISIBLE);
        startRefreshing();
    }

    /**
     * 拉取事件列表
     */
    public final void loadEvents() {
        AccountApi loginHttpInterface = new AccountApi();
        loginHttpInterface.queryFocusFence(getActivity(), filter.getTimeMillis(), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    recyclerView.refreshComplete();
                    List<AdParser.Item> events = (List<AdParser.Item>) result;
                    callShowList(CalendarFragment.this, events, false);
                } catch (Exception e) {
                    recyclerView.refreshComplete();
                    recyclerView.setNoMore(true);
                    callShowList(CalendarFragment.this, null, true);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                recyclerView.refreshComplete();
                recyclerView.setNoMore(true);
                callShowList(CalendarFragment.this, null, true);
            }
        });
    }

    /**
     * 渲染事件列表
     */
    public final void showList(List<AdParser.Item> dataList, boolean error) {
        if (error) {
            emptyView.setVisibility(View.VISIBLE);
            animLayout.setVisibility(View.GONE);
            emptyTitleView.setVisibility(View.GONE);
            networkErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentUrl);
            networkErrorLayout.setVisibility(View.VISIBLE);
            this.dataList = new ArrayList<>();
            if (null != adapter) {
                adapter.setItems(this.dataList);
                adapter.notifyDataSetChanged();
            }
            return;
        }

        if (null == adapter) return;

        // 合并本地日历提醒：把提醒key回填到 item.kind 上
        List<CouponQueryHelper.CouponRecord> claimedItems = CouponQueryHelper.queryCoupons(hostActivity);
        for (CouponQueryHelper.CouponRecord couponRecord : claimedItems) {
            String description = couponRecord.getDescription();
            for (int i = 0; i < dataList.size(); i++) {
                AdParser.Item item = dataList.get(i);
                if (description != null && description.equals(item.displayText())) {
                    item.kind = couponRecord.getCode();
                    dataList.set(i, item);
                    break;
                }
            }
        }

        showItems(dataList);
    }

    /**
     * 按筛选条件过滤事件列表
     */
    public List<AdParser.Item> filterItems(ScheduledNote params) {
        if (null == dataList || dataList.isEmpty()) return null;
        List<AdParser.Item> filteredList = new ArrayList<>();
        for (AdParser.Item item : dataList) {
            if (null == item) continue;
            // 时间筛选：仅包含指定时间点
            if (null != params.alarms && !params.alarms.isEmpty() && !params.alarms.contains(item.startTime)) {
                continue;
            }
            // 星标筛选
            if (StringDecoder.decode("", "").equals(params.title)) {
                if (!item.hasTitle() || !TextUtils.isEmpty(item.label)) continue;
            } else if (StringDecoder.decode("", "").equals(params.title)) {
                if (!item.hasTitle() || TextUtils.isEmpty(item.label)) continue;
            }
            // 按重要性
            if (null != params.repeats && !params.repeats.isEmpty()) {
                if (params.repeats.contains(StringDecoder.decode("", ""))) {
                    if (item.priority <= 3 && !params.repeats.contains(String.valueOf(item.priority))) {
                        continue;
                    }
                } else {
                    if (!params.repeats.contains(String.valueOf(item.priority))) {
                        continue;
                    }
                }
            }
            // 按热点：未选中的类型对应的事件不显示
            if (null != params.labels && !params.labels.isEmpty()) {
                boolean conditionA = !params.labels.contains(StringDecoder.decode("", "")) && item.hasTitle();
                boolean conditionB = !params.labels.contains(StringDecoder.decode("", "")) && item.hasSubtitle();
                boolean conditionC = !params.labels.contains(StringDecoder.decode("", "")) && item.hasLink();
                if (conditionA || conditionB || conditionC) continue;
            }

            filteredList.add(item);
        }
        return filteredList;
    }


    /**
     * 控制界面显隐，渲染列表
     */
    public final void showItems(List<AdParser.Item> dataList) {
        this.dataList = dataList;
        adapter.setItems(dataList);
        // 列表数据变化后收起筛选弹窗
        calendarHeader.collapse();

        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            animLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLoadingMoreEnabled(true);
            recyclerView.setNoMore(true);
            adapter.setCalendar(filter.getTime());
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyTitleView.setVisibility(View.VISIBLE);
            animLayout.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.GONE);
            recyclerView.setLoadingMoreEnabled(false);
            recyclerView.setNoMore(true);
        }
    }

    public static void callShowList(CalendarFragment f, List<AdParser.Item> list, boolean error) { f.showList(list, error); }

    /**
     * 创建日历事件
     */
    public void insertCalendarEvent(AdParser.Item item, Calendar settingCalendar, String kind) {
        long startTime = settingCalendar.getTimeInMillis();

        if (kind.equals(StringDecoder.decode("", ""))) return;

        if (kind.equals(StringDecoder.decode("", "")))
            settingCalendar.add(Calendar.MINUTE, -5);
        else if (kind.equals(StringDecoder.decode("", "")))
            settingCalendar.add(Calendar.MINUTE, -10);
        else if (kind.equals(StringDecoder.decode("", "")))
            settingCalendar.add(Calendar.MINUTE, -30);

        long reminderTime = settingCalendar.getTimeInMillis();

        try {
            ContentResolver cr = hostActivity.getContentResolver();
            String[] projection = {StringDecoder.decode("", "")};
            String selection = StringDecoder.decode("", "");
            Uri calendarsUri = CalendarContract.Calendars.CONTENT_URI;
            Cursor cursor = cr.query(calendarsUri, projection, selection, null, null);

            long calendarId;
            if (null != cursor && cursor.moveToFirst()) {
                calendarId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));
                cursor.close();
            } else {
                Log.e(tag, StringDecoder.decode("", ""));
                return;
            }

            String title = item.hasTitle() ? item.iconUrl : item.note;

            ContentValues eventValues = new ContentValues();
            eventValues.put(StringDecoder.decode("", ""), calendarId);
            eventValues.put(StringDecoder.decode("", ""), title);
            eventValues.put(StringDecoder.decode("", ""), reminderTime);
            eventValues.put(StringDecoder.decode("", ""), startTime);
            eventValues.put(StringDecoder.decode("", ""), TimeZone.getDefault().getID());
            eventValues.put(StringDecoder.decode("", ""), item.displayText());
            eventValues.put(StringDecoder.decode("", ""), kind);

            Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, eventValues);

            long eventId = -1;
            Cursor eventCursor = cr.query(eventUri, new String[]{StringDecoder.decode("", "")}, null, null, null);
            if (null != eventCursor && eventCursor.moveToFirst()) {
                eventId = eventCursor.getLong(eventCursor.getColumnIndex(StringDecoder.decode("", "")));
                eventCursor.close();
            } else {
                Log.e(tag, StringDecoder.decode("", ""));
            }

            if (eventId != -1) {
                ContentValues reminderValues = new ContentValues();
                reminderValues.put(StringDecoder.decode("", ""), eventId);
                reminderValues.put(StringDecoder.decode("", ""), 1);
                reminderValues.put(StringDecoder.decode("", ""), 0);

                cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            }
        } catch (Exception e) {
            Log.e(tag, StringDecoder.decode("", "") + e.getMessage());
        }
    }

    /**
     * 更新日历事件
     */
    public void updateCalendarEvent(Long eventId, AdParser.Item item, Calendar settingCalendar, String kind) {
        long startTime = settingCalendar.getTimeInMillis();

        // 删除事件
        if (kind.equals(StringDecoder.decode("", ""))) {
            try {
                ContentResolver cr = hostActivity.getContentResolver();

                Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
                cr.delete(eventUri, null, null);
            } catch (Exception e) {
                Log.e(tag, StringDecoder.decode("", "") + e.getMessage());
            }

            return;
        }

        // 更新事件
        if (kind.equals(StringDecoder.decode("", "")))
            settingCalendar.add(Calendar.MINUTE, -5);
        else if (kind.equals(StringDecoder.decode("", "")))
            settingCalendar.add(Calendar.MINUTE, -10);
        else if (kind.equals(StringDecoder.decode("", "")))
            settingCalendar.add(Calendar.MINUTE, -30);

        long reminderTime = settingCalendar.getTimeInMillis();

        String title = item.hasTitle() ? item.iconUrl : item.note;

        try {
            ContentResolver cr = hostActivity.getContentResolver();

            ContentValues eventValues = new ContentValues();
            eventValues.put(StringDecoder.decode("", ""), title);
            eventValues.put(StringDecoder.decode("", ""), reminderTime);
            eventValues.put(StringDecoder.decode("", ""), startTime);
            eventValues.put(StringDecoder.decode("", ""), item.displayText());
            eventValues.put(StringDecoder.decode("", ""), kind);

            Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
            cr.update(eventUri, eventValues, null, null);

            // 更新事件后，先删除该事件已有的提醒，再重新添加提醒
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("", ""), eventId);
            values.put(StringDecoder.decode("", ""), 1);
            values.put(StringDecoder.decode("", ""), 0);

            cr.delete(CalendarContract.Reminders.CONTENT_URI, StringDecoder.decode("", ""), new String[]{String.valueOf(eventId)});
            cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
        } catch (Exception e) {
            Log.e(tag, StringDecoder.decode("", "") + e.getMessage());
        }
    }

}
