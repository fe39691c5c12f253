package app.tabs;

import again.craft.screen.scope.DiningUrge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.calendar.CalendarFragment;
import oe.HomeMenuHelper;
import news.list.NewsListFragment;
import app.pager.TabPagerAdapter;
import cache2.RecordCache;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.trade.news.TradeNewsFragment;

import engine.bridge.EngineBridge;

import hyh.ph.bn.R;

import java.util.concurrent.ConcurrentHashMap;

import tissue.teaching.various.SlidingTabBar;

public class TabsFragment extends BaseFragment {
    public HomeMenuHelper recordRepository;
    public ChunkBatch records;
    public BaseFragment currentFragment = null;
    public String currentTitle;
    
    public boolean selectOnLoad;
    public int selectedIndex = 0;

    @Override public void initViews() {
        tabLayout = (SlidingTabBar) rootView.findViewById(R.id.tabs);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);

        animView = (DiningUrge) rootView.findViewById(R.id.newImageAnim);

    }

    public SlidingTabBar tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public ConcurrentHashMap<String, BaseFragment> fragmentCache;
    public DiningUrge animView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_important;
    }

    public static TabsFragment newInstance() {
        TabsFragment fragment = new TabsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                onShow();
            }
        });
        
        selectedIndex = getArguments().getInt(StringDecoder.decode("", ""));
        selectOnLoad = getArguments().getBoolean(StringDecoder.decode("", ""), false);
        
        recordRepository = new HomeMenuHelper();
        records = recordRepository.loadAccountItems();
        
        if (records.getItemCount() == 0) {
            return;
        }
        
        if (records.getItemCount() > 5) {
            tabLayout.setOnIsAverageWeight(false);
        } else {
            tabLayout.setOnIsAverageWeight(true);
        }
        
        ParamBundle currentRecord = records.getItem(selectedIndex);
        currentTitle = currentRecord.getString(StringDecoder.decode("", ""));
        
        fragmentCache = new ConcurrentHashMap<>();
        pagerAdapter = new TabPagerAdapter(childManager, records, new TabPagerAdapter.FragmentFactory() {
            @Override
            public BaseFragment createFragment(String title, int position) {
                String extra;
                String sourceType = "";
                if (position >= 0 && position < records.getItemCount()) {
                    ParamBundle record = records.getItem(position);
                    extra = record.getString(StringDecoder.decode("", ""));
                    sourceType = record.getString(StringDecoder.decode("", ""));
                } else {
                    extra = "";
                }

                return getOrCreateFragment(sourceType, extra, title, position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                
                if (position >= 0 && position < records.getItemCount()) {
                    ParamBundle currentRecord1 = records.getItem(position);
                    currentTitle = currentRecord1.getString(StringDecoder.decode("", ""));
                    String sourceType = currentRecord1.getString(StringDecoder.decode("", ""));

                    currentFragment = getOrCreateFragment(
                            sourceType,
                            currentRecord1.getString(StringDecoder.decode("", "")),
                            currentTitle,
                            position);
                }
                tabLayout.selectTab(viewPager.getCurrentItem());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // placeholder pager so the tab titles show before the real adapter is attached
        PagerAdapter reserveAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return records.getItemCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return false;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (position >= 0 && position < records.getItemCount()) {
                    ParamBundle currentRecord = records.getItem(position);
                    return currentRecord.getString(StringDecoder.decode("", ""));
                }
                
                return "";
            }
        };
        ViewPager reserveViewPager = new ViewPager(getActivity());
        reserveViewPager.setAdapter(reserveAdapter);
        tabLayout.setViewPager(reserveViewPager);
        tabLayout.selectTab(0);

        rootView.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
                tabLayout.selectTab(viewPager.getCurrentItem());
                applySelection();
                animView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onShow() {
        EngineBridge.getInstance().submitItems(RecordCache.getInstance().refreshVisibleIdsWith(0));
    }
    
    public final BaseFragment getOrCreateFragment(String sourceType, String extra, String title, int position) {
        if (fragmentCache.containsKey(title)) {
            return fragmentCache.get(title);
        }

        if (!TextUtils.isEmpty(sourceType) && sourceType.equals(StringDecoder.decode("", ""))) {
            
            TradeNewsFragment currentFragment = TradeNewsFragment.newInstance("", false);
            fragmentCache.put(title, currentFragment);
            return currentFragment;
        }

        if (!TextUtils.isEmpty(sourceType) && sourceType.equals(StringDecoder.decode("", ""))) {
            
            CalendarFragment currentFragment = CalendarFragment.newInstance(false);
            fragmentCache.put(title, currentFragment);
            return currentFragment;
        }
        
        ParamBundle currentRecord = records.getItem(position);
        NewsListFragment currentFragment = NewsListFragment.newInstance(
                title,
                sourceType,
                extra,
                currentRecord.getString(StringDecoder.decode("", "")));

        fragmentCache.put(title, currentFragment);
        return currentFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShow();

            if (currentFragment != null) {
                currentFragment.onHiddenChanged(hidden);
                if (currentFragment instanceof TradeNewsFragment) {
                    ((TradeNewsFragment)currentFragment).resetPaging();
                } else if (currentFragment instanceof CalendarFragment) {
                    ((CalendarFragment)currentFragment).startRefreshing();
                } else if (currentFragment instanceof NewsListFragment) {
                    ((NewsListFragment)currentFragment).refreshFromStart();
                }
            }
        }
    }

    public final void applySelection() {
        if (selectOnLoad && records != null && records.getItems() != null && records.getItems().size() > 0) {
            for (int i = 0; i < records.getItems().size(); i++) {
                ParamBundle record = records.getItems().get(i);
                int online = record.getInt(StringDecoder.decode("", ""));
                if (online == 1) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        
        if (viewPager != null) {
            viewPager.setCurrentItem(selectedIndex);
        }
    }

    public void requestSelect() {
        selectOnLoad = true;
        applySelection();
    }

    public void setCurrentPage(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
