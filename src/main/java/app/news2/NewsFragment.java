package app.news2;

import again.one.shelter.TabTitleBar;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.base6.BaseFragment;
import app.calendar.CalendarFragment;
import app.device2.DeviceUtils;
import app.input.KeyboardUtils;
import app.strings.StringDecoder;
import app.tabs.TabsFragment;

import hyh.ph.bn.R;

import widget.common.DialogClickListener;

public class NewsFragment extends BaseFragment {

    public CalendarFragment listFragment;
    public TabsFragment subFragment;
    public String defaultTag = StringDecoder.decode("", "");
    public BaseFragment currentFragment = null;
    public String currentTag = StringDecoder.decode("", "");

    public int mainType = 0;
    public int subType = 0;
    public int tabType = 0;

    public TabTitleBar tabTitleBar;
    public RelativeLayout titleBar;
    public View statusView;

    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_news;
    }

    @Override
    public void initViews() {
        tabTitleBar = (TabTitleBar) rootView.findViewById(R.id.main_tab_title_bar);
        titleBar = (RelativeLayout) rootView.findViewById(R.id.title_bar_new);
        statusView = rootView.findViewById(R.id.statu_view_height);
        adjustStatusHeight();
        setupTitleBar();
    }


    public final void setupTitleBar() {
        mainType = getArguments().getInt(StringDecoder.decode("", ""));
        subType = getArguments().getInt(StringDecoder.decode("", ""));
        tabType = getArguments().getInt(StringDecoder.decode("", ""));


        tabTitleBar.setLeftButtonVisible(false);
        tabTitleBar.setLeftResource("");
        tabTitleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int resId) {
                if (resId == R.id.title_left_btn) {
                    handleBackPressed();

                }
            }
        });
        tabTitleBar.setDividerView(false);
        tabTitleBar.setTabLeftResource(R.string.main_menu_item_new);
        tabTitleBar.setTabRightResource(R.string.home_trade_news_calendar);

        tabTitleBar.setTabVisibility(0);
        tabTitleBar.setTitleVisibility(8);
        tabTitleBar.tabBar.setMiddleResource(0);
        tabTitleBar.tabBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onClick(int res) {
                if (res == R.id.rl_main_top_left_tab) {
                    tabTitleBar.setLeftButtonVisible(false);
                    KeyboardUtils.hideKeyboard(getActivity());
                    if (subType == 1) {
                        showSubPage(0, 1);
                    } else {
                        showSubPage(tabType, subType);
                    }

                } else if (res == R.id.rl_main_top_right_tab) {
                    tabTitleBar.setLeftButtonVisible(false);
                    showListFragment();

                }

            }
        });
        tabTitleBar.setVisibility(View.VISIBLE);
        selectTabType(mainType);
    }

    @Override
    public void initData() {

    }

    public void showSubPage(int sectionIndex, int subIndex) {
        showSubFragment(sectionIndex, subIndex, false);
    }


    public final void showSubFragment(int sectionIndex, int subIndex, boolean showSubList) {
        currentTag = StringDecoder.decode("", "");
        subFragment = (TabsFragment) childManager.findFragmentByTag(currentTag);
        if (subFragment == null) {
            subFragment = TabsFragment.newInstance();
            Bundle arguments = subFragment.getArguments();
            arguments.putInt(StringDecoder.decode("", ""), sectionIndex);
            arguments.putBoolean(StringDecoder.decode("", ""), showSubList);
            subFragment.setArguments(arguments);
        } else {

            if (showSubList) {
                subFragment.requestSelect();
            } else {
                if (subIndex == 1) {
                    if (sectionIndex != 0) {
                        subFragment.setCurrentPage(sectionIndex);
                    }
                } else {
                    subFragment.setCurrentPage(sectionIndex);
                }

            }
        }
        switchFragment(subFragment);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void adjustStatusHeight() {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = DeviceUtils.getInstance().getStatusBarHeight(statusView);
        statusView.setLayoutParams(params);
    }

    public void selectTabType(int type) {
        if (type == 0) {
            tabTitleBar.tabBar.selectLeftTab(true);
        } else if (type == 1) {
            tabTitleBar.tabBar.selectRightTab();
        } else if (type == 6) {
            tabTitleBar.tabBar.selectMiddleTab();

        } else if (type == 2 || type == 3 || type == 4 || type == 5) {
            tabTitleBar.setLeftButtonVisible(false);
            tabTitleBar.tabBar.selectLeftTab(false);

            if (type == 4) {
                showSubPage(0, 0);
            } else if (type == 3) {

                showSubPage(1, 0);
            } else if (type == 5) {
                showSubFragment(0, 0, true);

            } else {

                showSubPage(0, 0);
            }


        }
    }

    public boolean handleBackPressed() {
        if (currentFragment == listFragment && listFragment != null) {
            return listFragment.isHeaderExpanded();
        }
        return true;
    }




    public void showListFragment() {
        currentTag = StringDecoder.decode("", "");
        listFragment = (CalendarFragment) childManager.findFragmentByTag(currentTag);

        if (listFragment == null) {
            listFragment = CalendarFragment.newInstance(false);

        }
        switchFragment(listFragment);

    }

    public void switchFragment(BaseFragment to) {

        if (childManager == null) {
            childManager = getChildFragmentManager();

        }
        transaction = childManager.beginTransaction();
        if (childManager.findFragmentByTag(currentTag) != null || to.isAdded()) {
        } else {
            try {
                transaction.add(R.id.contentFragment, to, currentTag);
            } catch (IllegalStateException e) {
            }
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(to);
        transaction.commitAllowingStateLoss();
        if (currentFragment != null) {
            currentFragment.setUserVisibleHint(false);
        }
        to.setUserVisibleHint(true);
        currentFragment = to;

    }


}
