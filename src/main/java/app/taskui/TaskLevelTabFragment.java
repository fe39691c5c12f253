package app.taskui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import app.dialog.level.LoadingDialog;
import app.nav.ActivityTaskHelper;
import app.pager.TabPagerAdapter;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import hyh.ph.bn.R;

import java.util.HashMap;

import nor.complete.though.SkiLimited;
import nor.volunteer.chase.permanent.VentureSlowlyActivity;

import sea.cash.often.distinct.MainApplication;

import task.list.TaskListFragment;

import widget.common.DialogClickListener;

/**
 * 等級切換Tab容器
 * Tab為等級1到5
 */
public class TaskLevelTabFragment extends BaseFragment {

    public SkiLimited tabStrip;
    public VentureSlowlyActivity pager;
    public TabPagerAdapter pagerAdapter;
    public ChunkBatch tabItems;
    public String selectedKey = StringDecoder.decode("", ""); // 當前選中的等級
    public TaskListFragment currentPage = null;
    public String tag5 = StringDecoder.decode("", "");
    // 等級標題
    public TextView levelTitleView;
    public ChunkBatch firstLevelConfig;//當前等級頁面使用的配置
    public ChunkBatch secondLevelConfig;//下一等級頁面使用的配置
    public LoadingDialog loadingDialog3;

    // 緩存Fragment，避免重複創建
    public HashMap<String, TaskListFragment> fragmentCache;
    public int selectedIndex = 0;

    public static TaskLevelTabFragment newInstance(String level, ChunkBatch firstLevelConfig, ChunkBatch secondLevelConfig) {
        TaskLevelTabFragment fragment = new TaskLevelTabFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode("", ""), level);
        args.putParcelable(StringDecoder.decode("", ""), firstLevelConfig);
        args.putParcelable(StringDecoder.decode("", ""), secondLevelConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // 獲取傳入的配置
        firstLevelConfig = getArguments().getParcelable(StringDecoder.decode("", ""));
        secondLevelConfig = getArguments().getParcelable(StringDecoder.decode("", ""));
        levelTitleView = (TextView) rootView.findViewById(R.id.task_type_level);
        tabStrip = (SkiLimited) rootView.findViewById(R.id.tabs_self);
        pager = (VentureSlowlyActivity) rootView.findViewById(R.id.viewpager_self);
        selectedKey = getArguments().getString(StringDecoder.decode("", ""));
        levelTitleView.setText(MainApplication.getAppString(R.string.activity_index_level_task_title,ActivityTaskHelper.getIndexLevelText(Integer.valueOf(selectedKey))));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_task_tab;
    }

    @Override
    public void initData() {
        setupViewPager();
    }

    @Override
    public void onLoadData() {
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(loadingDialog3!=null&&loadingDialog3.isShowing()){
            loadingDialog3.dismiss();
        }
    }
    public TaskListFragment getPage(String key, boolean f) {
        if(fragmentCache == null) {
            fragmentCache = new HashMap<>();
        }

        if(fragmentCache.containsKey(key)) {
            return fragmentCache.get(key);
        } else {
            TaskListFragment page;
            int k = Integer.valueOf(key)-1;
            if ((selectedKey).equals(""+k)) {
                page = (TaskListFragment) TaskListFragment.newInstance(key,selectedKey, secondLevelConfig,pager);
            }else {
                page = (TaskListFragment) TaskListFragment.newInstance(key,selectedKey,firstLevelConfig,pager);
            }
            fragmentCache.put(key, page);
            return page;
        }
    }

    public final void loadTabs() {
        tabItems = new ChunkBatch();
        ParamBundle tabItem1 = new ParamBundle();
        tabItem1.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabItem1.put(StringDecoder.decode("", ""), ActivityTaskHelper.getIndexLevelText(1));
        tabItems.add(tabItem1);

        ParamBundle tabItem2 = new ParamBundle();
        tabItem2.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabItem2.put(StringDecoder.decode("", ""), ActivityTaskHelper.getIndexLevelText(2));
        tabItems.add(tabItem2);

        ParamBundle tabItem3 = new ParamBundle();
        tabItem3.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabItem3.put(StringDecoder.decode("", ""), ActivityTaskHelper.getIndexLevelText(3));
        tabItems.add(tabItem3);

        ParamBundle tabItem4 = new ParamBundle();
        tabItem4.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabItem4.put(StringDecoder.decode("", ""), ActivityTaskHelper.getIndexLevelText(4));
        tabItems.add(tabItem4);

        ParamBundle tabItem5 = new ParamBundle();
        tabItem5.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        tabItem5.put(StringDecoder.decode("", ""), ActivityTaskHelper.getIndexLevelText(5));
        tabItems.add(tabItem5);

        for (int i = 0; i < tabItems.size(); i++) {
            ParamBundle item = tabItems.get(i);
            if (item != null && item.getString(StringDecoder.decode("", "")).equals(selectedKey)) {
                selectedIndex = i;
                break;
            }
        }
    }

    public final void setupViewPager() {
        loadTabs();
        tabStrip.setOnIsAverageWeight(true);

        // 創建Fragment緩存
        fragmentCache = new HashMap<>();

        // 預加載當前頁面Fragment
       currentPage = (TaskListFragment) getPage(selectedKey,true);
       fragmentCache.put(selectedKey, currentPage);
       //只有一個Tab時不展示Tab欄
        if (tabItems.size() > 1) {
            tabStrip.setVisibility(View.VISIBLE);
        } else {
            tabStrip.setVisibility(View.GONE);
        }

        // 設置ViewPager適配器
        pagerAdapter = new TabPagerAdapter(childManager, tabItems, new TabPagerAdapter.FragmentFactory() {
            @Override
            public BaseFragment createFragment(String filter, int position) {
                return getPage(filter,false);
            }
        });
        pager.setAdapter(pagerAdapter);

        // 設置PagerSlidingTabStrip
        tabStrip.setCurrentPosition(selectedIndex); // 默认选中
        tabStrip.setViewPager(pager);

        //設置預加載頁數
        pager.setOffscreenPageLimit(tabItems.size());

        // 設置頁面切換監聽器
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pager.updatePageHeight(position);
            }

            @Override
            public void onPageSelected(int position) {
                // 在選中Tab及其之前的頁面禁止滑動
                if (position <= selectedIndex) {
                    pager.setScrollble(false);
                } else {
                    pager.setScrollble(true);
                }
                // 更新currentPage
                if (position >= 0 && position < tabItems.size()) {
                    ParamBundle tabItem = tabItems.get(position);
                    String filterCode = tabItem.getString(StringDecoder.decode("", ""));
                    currentPage = (TaskListFragment) getPage(filterCode, false);
                }
                // 触发PagerSlidingTabStrip的位置更新
                tabStrip.highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // 触发初始页面的PagerSlidingTabStrip位置更新
        tabStrip.highlightTab(pager.getCurrentItem());

        pager.postDelayed( new Runnable() {
            @Override
            public void run() {
                pager.setCurrentItem(selectedIndex);
            }
        }, 100);

    }

    public void setCurrentPage(int index) {
        pager.setCurrentItem(index);
    }

    public void showLoading(int level, ChunkBatch firstLevelConfig, ChunkBatch secondLevelConfig) {
        loadingDialog3 = new LoadingDialog(getContext(), level);
        loadingDialog3.setDialogClickListener(new DialogClickListener(){
            @Override
            public void onClick(int level) {

            }
        });
        loadingDialog3.show();
        selectTab(""+level,firstLevelConfig,secondLevelConfig);
    }

    public final void selectTab(String targetLevel, ChunkBatch firstLevelConfig, ChunkBatch secondLevelConfig) {
        selectedKey = targetLevel;
        this.firstLevelConfig = firstLevelConfig;
        this.secondLevelConfig = secondLevelConfig;
        for (int i = 0; i < tabItems.size(); i++) {
            ParamBundle item = tabItems.get(i);
            if (item != null && item.getString(StringDecoder.decode("", "")).equals(selectedKey)) {
                selectedIndex = i;
                break;
            }
        }
        tabStrip.setCurrentPosition(selectedIndex); // 默认选中加载的页面
        setCurrentPage(selectedIndex);
        TaskListFragment taskListFragment1 = (TaskListFragment) getPage(""+selectedKey,false);//刷新當前等級頁面的配置
        if(taskListFragment1!=null ){
            taskListFragment1.updateData(targetLevel,this.firstLevelConfig);
        }
        TaskListFragment taskListFragment2 = (TaskListFragment) getPage(""+(selectedIndex+2),false);//刷新下一等級頁面的配置
        if(taskListFragment2!=null ){
            taskListFragment2.updateData(targetLevel,this.secondLevelConfig);
        }
    }

}
