package deposit2;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.AccountApi;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.config2.RemoteConfigManager;
import app.config2.RequestCallback;
import app.datepick.StyleCallback;
import app.datepick.DateCallback;
import app.json.JsonUtils;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import app.ui2.ToastHelper;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;

import manner.mistake.under.PhotoIgnore;

import picker.PickerBuilder;

import deposit.DepositAdapter;

import app.pickerview.DatePickerView;

import sea.cash.often.distinct.MainApplication;

import tissue.income.researcher.his.WorkElementary;

public class DepositListFragment extends BaseFragment implements PhotoIgnore.LoadingListener {
  public PhotoIgnore listView;
  public int firstPage = 1;
  public int currentPage = firstPage;
  public boolean pullRefreshEnabled = true;//是否允许下拉刷新
  public boolean loadingMoreEnabled = true;//是否允许上拉加载更多
  public WorkElementary netErrorLayout;
  public TextView emptyTitle;
  public View emptyTitleLayout;
  public DiningUrge animView;
  public DepositAdapter adapter;
  public int loadMode = 1;// 1：刷新，2：加载更多
  public AccountApi requester;
  public boolean userVisible = false;

  public boolean autoLoadDisabled = false;


  public DatePickerView timePicker;
  public TextView startTimeView, endTimeView;
  public Calendar calendar;
  public int pickerTarget = 1;// 1：开始时间，2：结束时间
  public String today = "";
  public Date selectedDate = null;
  public String queryStartDate = "";
  public String queryEndDate = "";

  public static synchronized DepositListFragment newInstance() {
    DepositListFragment fragment = new DepositListFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  public void setLoadingFlags(boolean loadMore, boolean pullDown) {
    this.loadingMoreEnabled = loadMore;
    this.pullRefreshEnabled = pullDown;
    if (listView != null && !loadMore) {
      listView.setLoadingMoreEnabled(false);
      listView.reset();
    }
  }

  public void dismissPicker() {
    if (timePicker != null) {
      timePicker.hide();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_depo_list;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (rootView == null) {
      super.onCreateView(inflater, container, savedInstanceState);
    }
    return rootView;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      listView.onVisible();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    listView.onVisible();
  }

  @Override
  public void initViews() {
    listView = (PhotoIgnore) rootView.findViewById(R.id.list_view);
    emptyTitleLayout = rootView.findViewById(R.id.empty_title_layout);
    netErrorLayout = (WorkElementary) rootView.findViewById(R.id.net_error_layout);
    animView = (DiningUrge) rootView.findViewById(R.id.anim_view);
    animView.setImageSrc(R.mipmap.icon_anim_depo_pay);
    netErrorLayout.setClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        retryLoad(view);
      }
    });
    emptyTitle = (TextView) rootView.findViewById(R.id.empty_title);
    emptyTitle.setText("");

    listView.setLayoutManager(new LinearLayoutManager(getActivity()));
    setLoadingFlags(loadingMoreEnabled, pullRefreshEnabled);
  }

  @Override
  public void initData() {
    calendar = Calendar.getInstance();
    today = TimeUtils.logDate(calendar.getTime());


    requester = new AccountApi(getActivity());
    adapter = new DepositAdapter(getActivity(), listView);
    listView.setAdapter(adapter);
    listView.setLoadingListener(this);
    listView.reset();

    showTimePicker();
    if (userVisible) {
      reloadByDates(TimeUtils.formatDateRange(2), today);
    }
  }

  @Override
  public void onLoadData() {
    addDisposable(RxBus.getInstance()
        .observe(StringDecoder.decode("", ""), Boolean.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(@NonNull final Boolean value) throws Exception {
            if (value && netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
              retryLoad(netErrorLayout);
            }
          }
        }));

    addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Bundle>() {
          @Override
          public void accept(@NonNull Bundle state) throws Exception {
            if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
              retryLoad(netErrorLayout);
            }
          }
        }));
  }


  public final void showTimePicker() {
    Calendar minDate = Calendar.getInstance();
    minDate.set(1990, 1, 1);
    timePicker = new PickerBuilder(hostActivity,
        null)
        .setMinDate(calendar)
        .setStyle(R.layout.dialog_time_select, new StyleCallback() {
          @Override
          public void bindView(View v) {

            final View startTimeLine = v.findViewById(R.id.start_time_line);
            final View endTimeLine = v.findViewById(R.id.end_time_line);
            View historyTop1 = v.findViewById(R.id.ll_history_top_1);
            View historyTop2 = v.findViewById(R.id.ll_history_top_2);

            historyTop1.setVisibility(View.VISIBLE);
            historyTop2.setVisibility(View.GONE);
            TextView timeSure = (TextView) v.findViewById(R.id.time_sure);
            timeSure.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                validateDateRange();
                // 这里有过校验，可以触发刷新了
                reloadByDates(startTimeView.getText().toString(), endTimeView.getText().toString());
                timePicker.dismiss();
              }
            });

            TextView timeCancel = (TextView) v.findViewById(R.id.time_cancel);
            timeCancel.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                timePicker.dismiss();
              }
            });

            startTimeView = (TextView) v.findViewById(R.id.start_time);
            startTimeView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                pickerTarget = 1;
                startTimeView.setTextColor(getResources().getColor(R.color.color_k));
                startTimeLine.setBackgroundColor(getResources().getColor(R.color.color_k));

                endTimeView.setTextColor(getResources().getColor(R.color.color_c));
                startTimeLine.setBackgroundColor(getResources().getColor(R.color.color_k));
                endTimeLine.setBackgroundColor(getResources().getColor(R.color.color_c));
              }
            });
            endTimeView = (TextView) v.findViewById(R.id.end_time);
            endTimeView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                pickerTarget = 2;
                endTimeView.setTextColor(getResources().getColor(R.color.color_k));
                endTimeLine.setBackgroundColor(getResources().getColor(R.color.color_k));

                startTimeView.setTextColor(getResources().getColor(R.color.color_c));
                startTimeLine.setBackgroundColor(getResources().getColor(R.color.color_k));
                startTimeLine.setBackgroundColor(getResources().getColor(R.color.color_c));
              }
            });
            startTimeView.setText(today + "");
            endTimeView.setText(today + "");
          }
        })
        .setHighlightEnabled(true)
        .setSelectedDays(new boolean[]{true, true, true, false, false, false})
        .setTexts("", "", "", "", "", "")
        .setDateRange(minDate, calendar)
        .setHighlightEnabled(false)
        .setCancelable(true)
        .setListener(new DateCallback() {
          @Override
          public void onDateSelected(Date date) {
            selectedDate = date;
            if (pickerTarget == 1) {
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

  public final void validateDateRange() {
    if (startTimeView.getTag() != null) {
      Date date = (Date) startTimeView.getTag();
      Date dateStart = TimeUtils.getThreeMonthsAgo();
      if (dateStart.after(date)) {
        ToastHelper.showToast(hostActivity, MainApplication.getAppString(R.string.show_90_day_date));
        startTimeView.setText(TimeUtils.logDate(TimeUtils.getThreeMonthsAgo()));
        endTimeView.setText(TimeUtils.logDate(calendar.getTime()));
      }
    }

    if (startTimeView.getTag() != null && endTimeView.getTag() != null) {
      Date dateStart = (Date) startTimeView.getTag();
      Date dateEnd = (Date) endTimeView.getTag();

      if (dateStart.after(dateEnd)) {
        endTimeView.setText(TimeUtils.logDate(calendar.getTime()));
      }
    }
  }


  @Override
  public void onLoadMore() {
    loadMode = 2;
    if (!NetworkUtils.checkNetworkAndNotify()) {
      handleLoadError("");
      return;
    }
    try {
      int count = adapter.getItemCount() - 1;
      Object item = adapter.getItem(count);
      if (item != null) {
        loadPage(currentPage);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onRefresh() {
    currentPage = firstPage;
    loadMode = 1;
    if (!NetworkUtils.isNetworkOnline()) {
      handleLoadError("");
      return;
    }
    listView.setLoadingMore(false);
    if (!autoLoadDisabled) {
      loadPage(currentPage);
    }
    if (!pullRefreshEnabled) {
      listView.setPullRefreshEnabled(false);
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    userVisible = isVisibleToUser;
    if (userVisible) {
      if (NetworkUtils.isNetworkOnline()) {
        if (netErrorLayout != null && netErrorLayout.getVisibility() == View.VISIBLE) {
          retryLoad(netErrorLayout);
        }
      }
      if (listView != null) {
        reloadByDates(TimeUtils.formatDateRange(2), today);
      }
    }
  }

  public void retryLoad(View v) {
    if (!NetworkUtils.checkNetworkAndNotify()) {
      return;
    }
    if (netErrorLayout != null) {
      netErrorLayout.setVisibility(View.GONE);
    }
    if (animView != null) {
      animView.setVisibility(View.VISIBLE);
    }
    if (listView != null) {
      listView.setVisibility(View.VISIBLE);
      listView.reset();
      listView.setRefreshing(true);
    }
  }

  public final void reloadByDates(String start, String end) {
    queryStartDate = start;
    queryEndDate = end;
    if (listView != null) {
      listView.scrollToPosition(0);
      listView.setRefreshing(true);
    }
  }

  public final void handleLoadError(String message) {
    if (currentPage == firstPage) {
      listView.refreshComplete();
      listView.setNoMore(false);
      listView.setVisibility(View.GONE);
      if (netErrorLayout != null) {
        netErrorLayout.setTextValue2(RemoteConfigManager.getInstance().currentKUrl);
        netErrorLayout.setVisibility(View.VISIBLE);
      }
      emptyTitleLayout.setVisibility(View.GONE);
      animView.setVisibility(View.GONE);
    } else {
      listView.loadMoreComplete();
      listView.setNoMore(true);
    }
  }

  public final void loadPage(int page) {
    requester.fetchRecordList(hostActivity, page, queryStartDate, queryEndDate,
        new RequestCallback() {
      @Override
      public void onSuccess(Object result) {
        if (JsonUtils.isWrappedJson(result.toString())) {
          ChunkBatch item = new ChunkBatch();
          JsonUtils.addJsonValues(item, result);
          handleDataLoaded(item);
        } else {
          handleLoadError("");
        }
      }

      @Override
      public void onFailure(String errorCode, String errorMsg) {
        handleLoadError(errorMsg);
      }
    });
  }

  public final void handleDataLoaded(ChunkBatch batch) {
    if (adapter.getItemCount() > 0 && loadMode != 1) {
      adapter.addData(batch);
      listView.loadMoreComplete();
    } else {
      adapter.setData(batch);
      listView.refreshComplete();

      if (adapter.getItemCount() < 1) {
        emptyTitleLayout.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
        animView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
      } else {
        emptyTitleLayout.setVisibility(View.GONE);
        animView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
      }
    }

    if (batch.getItemCount() < 10) {
      listView.setNoMore(true);
    } else {
      listView.setNoMore(false);
      currentPage++;
    }
  }
}
