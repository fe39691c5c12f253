package sea.cash.often.distinct;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import app.account.AccountApi;
import app.analytics.RxBus;
import app.base4.BaseActivity;
import app.base6.BaseFragment;
import app.click.TapGuard;
import app.depo.list.DepoListFragment;
import app.deposit.ui.DepositListFragment;
import app.strings.StringDecoder;
import app.time2.TimeUtils;
import widget.common.DialogClickListener;

public class SpaceViolentActivity extends BaseActivity {
    public TextView select1Text;
    public TextView select2Text;
    public TextView select3Text;
    public TextView select4Text;

    public TextView drawCountText;
    public RelativeLayout select1Layout;
    public RelativeLayout select2Layout;
    public RelativeLayout select3Layout;
    public RelativeLayout select4Layout;

    public View select1Indicator;
    public View select2Indicator;
    public View select3Indicator;
    public View select4Indicator;

    public TextView historyTodayText;
    public TextView historyTomorrowText;
    public TextView historyMonthText;

    public ViewPager viewPager;
    public String defaultKey = StringDecoder.decode("", "");

    public String selectedType = app.strings.StringDecoder.decode("", "");

    public BaseFragment currentFragment = null;

    public ConcurrentHashMap<String, BaseFragment> fragmentCache = new ConcurrentHashMap<>();

    //查询的日期
    public String dateString = "";
    public Date date = null;

    public DepositListFragment firstFragment;
    public DepositListFragment fourthFragment;

    public DepoListFragment secondFragment;
    public DepoListFragment thirdFragment;

    public AccountApi dataHelper;

    public Calendar calendar;

    // 重置历史区域文本样式
    public final void resetHistoryTextStyle() {
        historyTodayText.setTextColor(getResources().getColor(R.color.color_c));
        historyTomorrowText.setTextColor(getResources().getColor(R.color.color_c));
        historyMonthText.setTextColor(getResources().getColor(R.color.color_c));

        historyTodayText.setTypeface(Typeface.DEFAULT);
        historyTomorrowText.setTypeface(Typeface.DEFAULT);
        historyMonthText.setTypeface(Typeface.DEFAULT);
    }

    public final BaseFragment getFragmentForType(String types) {
        if (fragmentCache.containsKey(types)) {
            return fragmentCache.get(types);
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            firstFragment = DepositListFragment.newInstance(StringDecoder.decode("", ""));
            fragmentCache.put(types, firstFragment);
            return firstFragment;
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            secondFragment = DepoListFragment.getInstance(app.strings.StringDecoder.decode("", ""));
            fragmentCache.put(types, secondFragment);
            return secondFragment;
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            thirdFragment = DepoListFragment.getInstance(StringDecoder.decode("", ""));
            fragmentCache.put(types, thirdFragment);
            return thirdFragment;
        } else if (!TextUtils.isEmpty(types) && types.equals(StringDecoder.decode("", ""))) {
            fourthFragment = DepositListFragment.newInstance(StringDecoder.decode("", ""));
            fragmentCache.put(types, fourthFragment);
            return fourthFragment;
        }
        return null;
    }


    public final String getTypeAt(int position) {
        if (position == 0) {
            return StringDecoder.decode("", "");
        } else if (position == 1) {
            return StringDecoder.decode("", "");
        } else if (position == 2) {
            return StringDecoder.decode("", "");
        } else if (position == 3) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }


    public class SpacePagerAdapter extends FragmentPagerAdapter {

        public FragmentManager fragmentManager;

        public SpacePagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            return getFragmentForType(getTypeAt(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            String type = getTypeAt(position);
            BaseFragment created = getFragmentForType(type);
            if (item != created && item instanceof BaseFragment) {
                BaseFragment restored = (BaseFragment) item;
                fragmentCache.put(type, restored);
                if (created != null && firstFragment == created) {
                    firstFragment = (DepositListFragment) restored;
                } else if (created != null && secondFragment == created) {
                    secondFragment = (DepoListFragment) restored;
                } else if (created != null && thirdFragment == created) {
                    thirdFragment = (DepoListFragment) restored;
                } else if (created != null && fourthFragment == created) {
                    fourthFragment = (DepositListFragment) restored;
                }
                if (currentFragment == created) {
                    currentFragment = restored;
                }
            }
            return item;
        }
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_draw_list_activity;
    }

    @Override
    public void initLayoutView() {
        //查询制定类型的数据
        String type = getIntent().getStringExtra(StringDecoder.decode("", ""));

        if (!TextUtils.isEmpty(type)) {
            selectedType = type;
        }

        select1Text = findViewById(R.id.tvSelect1);
        select1Layout = findViewById(R.id.rlSelect1);
        select1Indicator = findViewById(R.id.viewSelect1);

        select2Text = findViewById(R.id.tvSelect2);
        select2Layout = findViewById(R.id.rlSelect2);
        select2Indicator = findViewById(R.id.viewSelect2);

        select3Text = findViewById(R.id.tvSelect3);
        select3Layout = findViewById(R.id.rlSelect3);
        select3Indicator = findViewById(R.id.viewSelect3);

        select4Text = findViewById(R.id.tvSelect4);
        select4Layout = findViewById(R.id.rlSelect4);
        select4Indicator = findViewById(R.id.viewSelect4);

        historyTodayText = findViewById(R.id.tvhistoryToday);
        historyTomorrowText = findViewById(R.id.tvhistoryTowenday);
        historyMonthText = findViewById(R.id.tvhistoryToMonth);

        drawCountText = findViewById(R.id.draw_count_view);

        select1Text.setOnClickListener(this);
        select2Text.setOnClickListener(this);
        select3Text.setOnClickListener(this);
        select4Text.setOnClickListener(this);

        historyTodayText.setOnClickListener(this);
        historyTomorrowText.setOnClickListener(this);
        historyMonthText.setOnClickListener(this);

        viewPager = findViewById(R.id.view_page);
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new SpacePagerAdapter(mFragmentManager));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(getTypeAt(position));
                currentFragment = getFragmentForType(getTypeAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mTitleBar.setBtnClickListener(new DialogClickListener() {

            @Override
            public void onClick(int viewId) {
                if (viewId == R.id.title_left_btn) {
                    finish();
                }
            }
        });

    }

    @Override
    public void initViewData() {
        dataHelper = new AccountApi(this);
        calendar = Calendar.getInstance();//获取当前日期
        dateString = TimeUtils.logDate(calendar.getTime());
        //viewpager激活某一项
        setPageByType(selectedType);
        updateTabSelection(selectedType);
    }

    // 根据时间段刷新列表
    public final void refreshByPeriod(int period) {
        String range = TimeUtils.formatDateRange(period);
        // 刷新所有列表
        if (firstFragment != null) {
            firstFragment.setQueryParams(range,dateString);
        }
        if (fourthFragment != null) {
            fourthFragment.setQueryParams(range,dateString);
        }
        if (secondFragment != null) {
            secondFragment.setDateRange(range,dateString);
        }
        if (thirdFragment != null) {
            thirdFragment.setDateRange(range,dateString);
        }
        if (currentFragment!=null && currentFragment instanceof DepositListFragment){
            ((DepositListFragment) currentFragment).scrollToTop();
        }

        if (currentFragment!=null && currentFragment instanceof DepoListFragment){
            ((DepoListFragment) currentFragment).scrollToTop();
        }
    }


    /**
     * 更新提示数量显示
     */
    public void updateDrawCount() {
        if (drawCountText != null) {
            int notifiCount = GTConfig.instance().getNotifiCount(app.strings.StringDecoder.decode("", ""));
            if (notifiCount > 0) {
                if (notifiCount > 99) {
                    drawCountText.setText(app.strings.StringDecoder.decode("", ""));
                } else {
                    drawCountText.setText(notifiCount + "");
                }
                drawCountText.setVisibility(View.VISIBLE);
                if (secondFragment != null) {
                    secondFragment.refreshTipsVisibility();
                }
            } else {
                drawCountText.setVisibility(View.GONE);
                if (secondFragment != null) {
                    secondFragment.refreshTipsVisibility();
                }
            }
        }
    }


    public void setPageByType(String type) {
        if (type.equals(app.strings.StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(0);
        } else if (type.equals(app.strings.StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(1);
        } else if (type.equals(app.strings.StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(2);
        } else if (type.equals(app.strings.StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(3);
        }
        currentFragment = getFragmentForType(type);
    }

    /**
     * 设置标签选中样式
     *
     * @param type 选中的类型
     */
    public void updateTabSelection(String type) {
        selectedType = type;
        select1Text.setTextColor(getResources().getColor(R.color.color_878C9C));
        select2Text.setTextColor(getResources().getColor(R.color.color_878C9C));
        select3Text.setTextColor(getResources().getColor(R.color.color_878C9C));
        select4Text.setTextColor(getResources().getColor(R.color.color_878C9C));

        select1Text.setTypeface(Typeface.DEFAULT);
        select2Text.setTypeface(Typeface.DEFAULT);
        select3Text.setTypeface(Typeface.DEFAULT);
        select4Text.setTypeface(Typeface.DEFAULT);

        select1Indicator.setVisibility(View.GONE);
        select2Indicator.setVisibility(View.GONE);
        select3Indicator.setVisibility(View.GONE);
        select4Indicator.setVisibility(View.GONE);

        if (type.equals(StringDecoder.decode("", ""))) {
            select1Text.setTypeface(Typeface.DEFAULT_BOLD);
            select1Text.setTextColor(getResources().getColor(R.color.color_b));
            select1Indicator.setVisibility(View.VISIBLE);
        } else if (type.equals(StringDecoder.decode("", ""))) {
            select2Text.setTypeface(Typeface.DEFAULT_BOLD);
            select2Text.setTextColor(getResources().getColor(R.color.color_b));
            select2Indicator.setVisibility(View.VISIBLE);
        } else if (type.equals(StringDecoder.decode("", ""))) {
            select3Text.setTypeface(Typeface.DEFAULT_BOLD);
            select3Text.setTextColor(getResources().getColor(R.color.color_b));
            select3Indicator.setVisibility(View.VISIBLE);
        } else if (type.equals(StringDecoder.decode("", ""))) {
            select4Text.setTypeface(Typeface.DEFAULT_BOLD);
            select4Text.setTextColor(getResources().getColor(R.color.color_b));
            select4Indicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvSelect1) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.tvSelect2) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.tvSelect3) {
            viewPager.setCurrentItem(2);
        } else if (id == R.id.tvSelect4) {
            viewPager.setCurrentItem(3);
        } else if (id == R.id.tvhistoryToday) {
            resetHistoryTextStyle();
            historyTodayText.setTextColor(getResources().getColor(R.color.color_k));
            historyTodayText.setTypeface(Typeface.DEFAULT_BOLD);
            refreshByPeriod(1);
        } else if (id == R.id.tvhistoryTowenday) {
            resetHistoryTextStyle();
            historyTomorrowText.setTextColor(getResources().getColor(R.color.color_k));
            historyTomorrowText.setTypeface(Typeface.DEFAULT_BOLD);
            refreshByPeriod(2);
        } else if (id == R.id.tvhistoryToMonth) {
            resetHistoryTextStyle();
            historyMonthText.setTextColor(getResources().getColor(R.color.color_k));
            historyMonthText.setTypeface(Typeface.DEFAULT_BOLD);
            refreshByPeriod(3);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新提标签数量
        updateDrawCount();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //绑定提示数量
        bindSubscription(RxBus.getInstance().observe(app.strings.StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) { //处理接收到的事件
                        try {
                            updateDrawCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

    }
}
