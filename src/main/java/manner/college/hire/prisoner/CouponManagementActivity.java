package manner.college.hire.prisoner;

import again.one.shelter.ProteinLocate;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base4.BaseActivity;

import app.base6.BaseFragment;

import app.strings.StringDecoder;

import historyrecord.HistoryRecordFragment;

import hyh.ph.bn.R;

import java.util.concurrent.ConcurrentHashMap;

import sea.cash.often.distinct.MainApplication;

/**
 * 作    用：优惠券管理
 */

public class CouponManagementActivity extends BaseActivity  {

    public ViewPager viewPager;
    public ProteinLocate titleBar;

    public String tabKeyUnused = StringDecoder.decode("", "");
    public String selectedTab = StringDecoder.decode("", "");

    public TextView unusedSelectText;
    public RelativeLayout unusedSelectLayout;
    public View unusedSelectLine;

    public TextView usedSelectText;
    public RelativeLayout usedSelectLayout;
    public View usedSelectLine;

    public TextView expiredSelectText;
    public RelativeLayout expiredSelectLayout;
    public View expiredSelectLine;

    public BaseFragment currentFragment = null;
    public ConcurrentHashMap<String, BaseFragment> fragmentCache = new ConcurrentHashMap<>();



    public final BaseFragment getFragment(String tabKey, int currentItem) {
        if (fragmentCache.containsKey(tabKey)) {
            return fragmentCache.get(tabKey);
        }
        if (!TextUtils.isEmpty(tabKey) && tabKey.equals(StringDecoder.decode("", ""))) {
            HistoryRecordFragment fragment = HistoryRecordFragment.newInstance(getTabKey(currentItem));
            fragmentCache.put(tabKey, fragment);
            return fragment;
        }

        if (!TextUtils.isEmpty(tabKey) && tabKey.equals(StringDecoder.decode("", ""))) {
            HistoryRecordFragment fragment = HistoryRecordFragment.newInstance(getTabKey(currentItem));
            fragmentCache.put(tabKey, fragment);
            return fragment;
        }
        if (!TextUtils.isEmpty(tabKey) && tabKey.equals(StringDecoder.decode("", ""))) {
            HistoryRecordFragment fragment = HistoryRecordFragment.newInstance(getTabKey(currentItem));
            fragmentCache.put(tabKey, fragment);
            return fragment;
        }
        return null;
    }

    public void selectTab(String tabKey) {
        this.selectedTab = tabKey;
        unusedSelectText.setTextColor(getResources().getColor(R.color.color_999999));
        usedSelectText.setTextColor(getResources().getColor(R.color.color_999999));
        expiredSelectText.setTextColor(getResources().getColor(R.color.color_999999));

        unusedSelectText.setTypeface(Typeface.DEFAULT);
        usedSelectText.setTypeface(Typeface.DEFAULT);
        expiredSelectText.setTypeface(Typeface.DEFAULT);

        unusedSelectLine.setVisibility(View.GONE);
        usedSelectLine.setVisibility(View.GONE);
        expiredSelectLine.setVisibility(View.GONE);

        if (tabKey.equals(StringDecoder.decode("", ""))) {
            unusedSelectText.setTypeface(Typeface.DEFAULT_BOLD);
            unusedSelectText.setTextColor(getResources().getColor(R.color.color_333333));
            unusedSelectLine.setVisibility(View.VISIBLE);
        } else if (tabKey.equals(StringDecoder.decode("", ""))) {
            usedSelectText.setTypeface(Typeface.DEFAULT_BOLD);
            usedSelectText.setTextColor(getResources().getColor(R.color.color_333333));
            usedSelectLine.setVisibility(View.VISIBLE);
        } else if (tabKey.equals(StringDecoder.decode("", ""))) {
            expiredSelectText.setTypeface(Typeface.DEFAULT_BOLD);
            expiredSelectText.setTextColor(getResources().getColor(R.color.color_333333));
            expiredSelectLine.setVisibility(View.VISIBLE);
        }
    }

    public void updateCounts(int unused, int used, int expired) {
        if (unusedSelectText != null && usedSelectText != null && expiredSelectText != null) {
            unusedSelectText.setText(MainApplication.getAppString(R.string.unused) + StringDecoder.decode("", "") + unused + StringDecoder.decode("", ""));
            usedSelectText.setText(MainApplication.getAppString(R.string.used) + StringDecoder.decode("", "") + used + StringDecoder.decode("", ""));
            expiredSelectText.setText(MainApplication.getAppString(R.string.expired) + StringDecoder.decode("", "") + expired + StringDecoder.decode("", ""));
        }
    }



    @Override
    public void initLayoutView() {
        titleBar = findViewById(R.id.common_title_bar);

        unusedSelectText = findViewById(R.id.tvUnusedSelect);
        unusedSelectLayout = findViewById(R.id.rlUnusedSelect);
        unusedSelectLine = findViewById(R.id.viewUnusedSelect);

        usedSelectText = findViewById(R.id.tvUsedSelect);
        usedSelectLayout = findViewById(R.id.rlUsedSelect);
        usedSelectLine = findViewById(R.id.viewUsedSelect);

        expiredSelectText = findViewById(R.id.tvExpiredSelect);
        expiredSelectLayout = findViewById(R.id.rlExpiredSelect);
        expiredSelectLine = findViewById(R.id.viewExpiredSelect);


        unusedSelectText.setOnClickListener(this);
        usedSelectText.setOnClickListener(this);
        expiredSelectText.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.view_page);
        viewPager.setOffscreenPageLimit(3);
        CouponPagerAdapter mVpAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mVpAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(resolveTabKey(CouponManagementActivity.this,position));
                currentFragment = resolveFragment(CouponManagementActivity.this,resolveTabKey(CouponManagementActivity.this,position), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewData() {
        titleBar.setAppTitle(MainApplication.getAppString(R.string.coupon));
        currentFragment = getFragment(getTabKey(0), 0);
        viewPager.setCurrentItem(0);
        selectTab(selectedTab);
    }

    public class CouponPagerAdapter extends FragmentPagerAdapter {
        public FragmentManager fragmentManager;

        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int arg0) {
            return resolveFragment(CouponManagementActivity.this,resolveTabKey(CouponManagementActivity.this,arg0), arg0);
        }

        @Override
        public int getCount() {
            return 3;
        }

    }

    public final String getTabKey(int position) {
        if (position == 0) {
            return StringDecoder.decode("", "");
        } else if (position == 1) {
            return StringDecoder.decode("", "");
        } else if (position == 2) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 211) {
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
                viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (fragmentCache.containsKey(StringDecoder.decode("", "")) && fragmentCache.get(StringDecoder.decode("", "")) != null) {
                                ((HistoryRecordFragment) fragmentCache.get(StringDecoder.decode("", ""))).onRefresh();
                            }
                            if (fragmentCache.containsKey(StringDecoder.decode("", "")) && fragmentCache.get(StringDecoder.decode("", "")) != null) {
                                ((HistoryRecordFragment) fragmentCache.get(StringDecoder.decode("", ""))).onRefresh();
                            }
                            if (fragmentCache.containsKey(StringDecoder.decode("", "")) && fragmentCache.get(StringDecoder.decode("", "")) != null) {
                                ((HistoryRecordFragment) fragmentCache.get(StringDecoder.decode("", ""))).onRefresh();
                            }
                        } catch (Exception e) {

                        }
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvUnusedSelect) {
            viewPager.setCurrentItem(0);
            selectTab(StringDecoder.decode("", ""));
        } else if (id == R.id.tvUsedSelect) {
            viewPager.setCurrentItem(1);
            selectTab(StringDecoder.decode("", ""));
        } else if (id == R.id.tvExpiredSelect) {
            viewPager.setCurrentItem(2);
            selectTab(StringDecoder.decode("", ""));
        }
    }

    public static String resolveTabKey(CouponManagementActivity activity, int position) {
        return activity.getTabKey(position);
    }

    public static BaseFragment resolveFragment(CouponManagementActivity activity, String tabKey, int position) {
        return activity.getFragment(tabKey, position);
    }


    @Override
    public int getLayoutView() {
        return R.layout.activity_coupon_management;
    }


}
