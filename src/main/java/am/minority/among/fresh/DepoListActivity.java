package am.minority.among.fresh;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountApi;
import app.base4.BaseActivity;
import app.base6.BaseFragment;
import app.click.TapGuard;
import app.strings.StringDecoder;
import community.CommunityListFragment;
import deposit2.DepositListFragment;
import hyh.ph.bn.R;
import java.util.concurrent.ConcurrentHashMap;
import widget.common.DialogClickListener;

/**
 * 充值记录
 */
public class DepoListActivity extends BaseActivity {

    public AccountApi tabHelper;

    public String firstTabTag = StringDecoder.decode("", "");
    public String currentTag = StringDecoder.decode("", "");
    public BaseFragment currentTab = null;
    public ConcurrentHashMap<String, BaseFragment> tabCache = new ConcurrentHashMap<>();
    public TextView tvSelectOne;
    public TextView tvSelectTwo;
    public RelativeLayout rlSelectOne;
    public RelativeLayout rlSelectTwo;
    public ViewPager viewPager;

    public final BaseFragment getTab(String tag) {
        if (tabCache.containsKey(tag)) {
            return tabCache.get(tag);
        }
        if (!TextUtils.isEmpty(tag) && tag.equals(StringDecoder.decode("", ""))) {
            BaseFragment fragment = CommunityListFragment.newInstance();
            tabCache.put(tag, fragment);
            return fragment;
        } else if (!TextUtils.isEmpty(tag) && tag.equals(StringDecoder.decode("", ""))) {
            BaseFragment fragment = DepositListFragment.newInstance();
            tabCache.put(tag, fragment);
            return fragment;
        } else {
            return null;
        }
    }

    public void updateTabState(String tag) {
        int index = -1;
        currentTag = tag;
        tvSelectOne.setTextColor(getResources().getColor(R.color.color_c));
        tvSelectTwo.setTextColor(getResources().getColor(R.color.color_c));
        if (tag.equals(StringDecoder.decode("", ""))) {
            index = 0;
        } else if (tag.equals(StringDecoder.decode("", ""))) {
            index = 1;
        }
        switch (index) {
            case 0:
                tvSelectOne.setTextColor(getResources().getColor(R.color.color_k));
                mTitleBar.setRightButton(false);
                break;
            case 1:
                tvSelectTwo.setTextColor(getResources().getColor(R.color.color_k));
                //右侧显示筛选图标
                mTitleBar.setRightResource(R.mipmap.filiter_bottle, 0);
                break;
        }
    }

    public void switchTab(String tag) {
        if (tag.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(0);
        } else if (tag.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(1);
        }
        currentTab = getTab(tag);
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_depo_list_activity;
    }

    @Override
    public void initLayoutView() {
        mTitleBar.setAppTitle(R.string.depo_depo_list_title);
        mTitleBar.setRightResource(R.mipmap.filiter_bottle, 0);
        mTitleBar.setRightButton(false);
        tvSelectOne = (TextView) findViewById(R.id.tvSelect1);
        rlSelectOne = (RelativeLayout) findViewById(R.id.rlSelect1);
        tvSelectTwo = (TextView) findViewById(R.id.tvSelect2);
        rlSelectTwo = (RelativeLayout) findViewById(R.id.rlSelect2);
        tvSelectOne.setOnClickListener(this);
        tvSelectTwo.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.view_page);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabPagerAdapter(mFragmentManager));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                updateTabState(tagForPosition(i));
                currentTab = getTab(tagForPosition(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        mTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int id) {
                //左按钮
                if (id == R.id.title_left_btn) {
                    finish();
                } else if (id == R.id.title_right_btn) {
                    if (currentTab instanceof DepositListFragment) {
                        ((DepositListFragment) currentTab).timePicker.show();
                    }
                }
            }
        });
    }

    @Override
    public void initViewData() {
        tabHelper = new AccountApi(this);
        switchTab(currentTag);
        updateTabState(currentTag);
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public FragmentManager fragmentManager;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }


        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return getTab(tagForPosition(position));
        }
    }

    public final String tagForPosition(int position) {
        if (position == 0) {
            return StringDecoder.decode("", "");
        } else if (position == 1) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    @Override
    public void onClick(View v) {
        if (TapGuard.isRapidTap()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tvSelect1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvSelect2:
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
