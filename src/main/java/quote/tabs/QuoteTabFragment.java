package quote.tabs;

import am.minority.ultimately.responsible.EnvConfig;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import app.analytics.RxBus;

import widget.pager.NoScrollViewPager;

import sea.cash.often.distinct.MainApplication;
import widget.tabs.SlidingTabLayout;

import app.base6.BaseFragment;

import app.strings.StringDecoder;

import ui.reminder.IdleReminderManager;

import app.pager.TabPagerAdapter;

import app.task.model.ParamBundle;

import app.batch.ChunkBatch;

import app.device2.DeviceUtils;

import widget.common.DialogClickListener;

import app.tips.TipsDialog;

import oe.HomeMenuHelper;

import log.AppLog;

import quote.QuotePageFragment;

public class QuoteTabFragment extends BaseFragment {
    public String logTag = StringDecoder.decode("", "");
    public TipsDialog quoteTip;
    public TipsDialog leftTip;
    public SlidingTabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public TabPagerAdapter tabAdapter;
    public ChunkBatch tabRepository;
    public QuotePageFragment currentFragment = null;
    public int companyId = 10;
    public String currentTabId = String.valueOf(14); // 当前显示的tabId
    public HashMap<String, QuotePageFragment> fragmentCache;

    public Handler handler = new Handler();
    public PageSelectListener pageListener;
    public boolean firstSelection = true;
    public boolean visible = true;

    public static QuoteTabFragment newInstance() {
        QuoteTabFragment fragment = new QuoteTabFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void selectTab(int tabIndex) {
        if (viewPager != null) {
            ParamBundle menuVo = tabRepository.getItem(tabIndex);
            String tabId = menuVo.getString(StringDecoder.decode("", ""));
            currentTabId = tabId;
            currentFragment = getOrCreateFragment(tabId, false);
            viewPager.setCurrentItem(tabIndex);
        }
    }

    @Override
    public void initViews() {
        // 初始化顶部TabLayout
        tabLayout = rootView.findViewById(R.id.tabs_self);

        viewPager = rootView.findViewById(R.id.all_viewpager_self);
    }

    @Override
    public void onShow() {
        if (this.currentFragment != null) {
            currentFragment.onShow();
        }
    }

    @Override
    public void onEnable(Boolean isRefresh) {
        if (isRefresh) {
            IdleReminderManager.getInstance().stopShowing(true);
            if (visible && currentFragment != null) {
                if (currentFragment.isResumed()) {
                    currentFragment.onShow();
                }
            }
        }
    }

    @Override
    public void onLoadData() {
        addDisposable(RxBus.getInstance()
                           .observe(StringDecoder.decode("",
                                                             ""), Boolean.class)
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean value) throws Exception {
                                   if (value) {
                                       reinitTabs(QuoteTabFragment.this);
                                   }
                               }
                           }));
        addDisposable(
                RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bundle>() {
                            @Override
                            public void accept(@NonNull Bundle bundle) throws Exception {
                                if (currentFragment != null && visible) {
                                    currentFragment.notifyChild();
                                }
                            }
                        }));
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""),
                                                        Bundle.class)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new Consumer<Bundle>() {
                                  @Override
                                  public void accept(@NonNull Bundle bundle) throws Exception {
                                      if (currentFragment != null && visible) {
                                          currentFragment.onShow();
                                          currentFragment.onHide();
                                          showTipsIfNeeded();
                                      }
                                  }
                              }));
        addDisposable(RxBus.getInstance()
                           .observe(StringDecoder.decode("", ""),
                                    Boolean.class)
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean value) throws Exception {
                                   AppLog.logInfo(logTag, StringDecoder.decode("",
                                                                               ""));
                                   if (currentFragment != null && visible) {
                                       currentFragment.onShow();
                                       currentFragment.onHide();
                                       showTipsIfNeeded();
                                   }
                               }
                           }));
        addDisposable(
                RxBus.getInstance().observe(StringDecoder.decode("", ""), ParamBundle.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ParamBundle>() {
                            @Override
                            public void accept(@NonNull ParamBundle bundle) throws Exception {
                                if (currentFragment != null && visible) {
                                    currentFragment.onHide();
                                }
                            }
                        }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""),
                                                  ParamBundle.class)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new Consumer<ParamBundle>() {
                                  @Override
                                  public void accept(@NonNull ParamBundle bundle) throws Exception {
                                      if (currentFragment != null && isResumed() && visible && bundle != null) {
                                          int percent = bundle.getInt(StringDecoder.decode("",
                                                                                           ""));
                                          currentFragment.onProgress(percent);
                                      }
                                  }
                              }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""),
                                                  String.class)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(new Consumer<String>() {
                                  @Override
                                  public void accept(@NonNull String id) throws Exception {
                                      if (currentFragment != null && visible && currentTabId.equals(id)) {
                                          showTipsIfNeeded();
                                      }
                                  }
                              }));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_new_self_tab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
        firstSelection = !hidden;
        if (currentFragment != null) {
            currentFragment.onHiddenChanged(hidden);
        }
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentFragment != null && visible) {
            // 切到到前台，重新加载数据
            currentFragment.onShow();
            currentFragment.notifyChild();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 行情tab被切回来
        if (isVisibleToUser) {
            IdleReminderManager.getInstance().tryShowPrompt();
            if (currentFragment != null) {
                currentFragment.onShow();
                currentFragment.notifyCurrentVisible();
                currentFragment.notifyChild();
            }
        }
    }

    public QuotePageFragment getOrCreateFragment(String tabId, boolean shouldRefresh) {
        if (fragmentCache == null) {
            fragmentCache = new HashMap<>();
        }
        QuotePageFragment fragment = null;
        if (fragmentCache.containsKey(tabId)) {
            fragment = fragmentCache.get(tabId);
        } else {
            fragment = QuotePageFragment.newInstance(tabId, shouldRefresh);
            fragmentCache.put(tabId, fragment);
        }
        return fragment;
    }

    public final void setupViewPager() {
        companyId = EnvConfig.getCompanyId();
        tabRepository = HomeMenuHelper.loadModeItems();
        // 始终设置TabLayout为等宽
        tabLayout.setOnIsAverageWeight(true);
        int len = tabRepository.getItemCount();
        fragmentCache = new HashMap<>();
        for (int i = 0; i < len; i++) {
            ParamBundle menuVo = tabRepository.getItem(i);
            String tabId = menuVo.getString(StringDecoder.decode("", ""));
            // 预先为每个tab创建Fragment
            getOrCreateFragment(tabId, false);
        }
        // 页面上有不止一个tab的时候，才显示顶部tab栏
        if (tabRepository.getItemCount() <= 1) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setNoScroll(true);
        } else {
            viewPager.setNoScroll(false);
            tabLayout.setVisibility(View.VISIBLE);
        }
        viewPager.setAdapter(tabAdapter = new TabPagerAdapter(childManager, tabRepository,
                                                              new TabPagerAdapter.FragmentFactory() {
                                                                  @Override
                                                                  public BaseFragment createFragment(String tabId,
                                                                                                     int idx) {
                                                                      return getOrCreateFragment(tabId, false);
                                                                  }
                                                              }));
        viewPager.setOffscreenPageLimit(len);
        tabLayout.syncWithPager = true;
        tabLayout.setViewPager(viewPager);
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (firstSelection) {
                    RxBus.getInstance().post(StringDecoder.decode("", ""),
                                             new Bundle());
                } else {
                    RxBus.getInstance().post(StringDecoder.decode("", ""),
                                             new Bundle());
                }
                tabLayout.setClickChangeListener(new SlidingTabLayout.OnTabClickListener() {
                    @Override
                    public void onTabClick(int tabIndex) {
                        RxBus.getInstance().post(StringDecoder.decode("", ""),
                                                 new Bundle());
                    }
                });
            }

            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                firstSelection = false;
                int quoteFragmentPos = GTConfig.instance().getQuoteFragmentPosition();
                if (position >= 0 && position < tabRepository.getItemCount()) {
                    ParamBundle menuVo = tabRepository.getItem(position);
                    String tabId = menuVo.getString(StringDecoder.decode("", ""));
                    currentTabId = tabId;
                    if (position == quoteFragmentPos) {
                        currentFragment = getOrCreateFragment(tabId, true);
                    } else {
                        currentFragment = getOrCreateFragment(tabId, false);
                    }
                    if (pageListener != null) {
                        pageListener.onPageSelected2(position);
                    }
                }
                GTConfig.instance().setQuoteFragmentPosition(position);
                tabLayout.updateSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == 0) {
                    RxBus.getInstance().post(StringDecoder.decode("", ""), new Bundle());
                }
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        tabLayout.updateSelection(viewPager.getCurrentItem());
        int savedPos = GTConfig.instance().getQuoteFragmentPosition();
        if (savedPos == viewPager.getCurrentItem()) {
            pageChangeListener.onPageSelected(savedPos);
        } else {
            viewPager.setCurrentItem(savedPos);
        }
    }


    public void notifyVisibility(boolean isListMode) {
        for (int i = 0; i < tabRepository.getItemCount(); i++) {
            ParamBundle menuVo = tabRepository.getItem(i);
            String tabId = menuVo.getString(StringDecoder.decode("", ""));
            if (fragmentCache != null && fragmentCache.get(tabId) != null) {
                boolean isCurrent = currentTabId.equals(tabId);
                fragmentCache.get(tabId).setQuoteModel(isListMode, isCurrent);
            }
        }

    }

    /**
     * 按配置依次显示引导提示气泡，每个提示只显示一次
     */
    public void showTipsIfNeeded() {
        boolean isFirst = GTConfig.instance()
                                  .getBooleanValue(StringDecoder.decode("", ""), true);
        if (isFirst) {
            tabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showQuoteTip();
                }

            }, 200);
        } else {
            // 分别显示三个tips，只显示一次，无论是否发生点击了
            boolean flag = GTConfig.instance()
                                   .getBooleanValue(StringDecoder.decode("", ""),
                                                    false);
            if (!flag) {
                // 如果当前没数据，不显示tip
                if (currentFragment.getCurrentData() != null) {
                    if (leftTip == null) {
                        View target = currentFragment.getChildViewAt(0);
                        if (target != null) {
                            View indicator = target.findViewById(R.id.right_tips_layout);
                            leftTip = new TipsDialog(getActivity());
                            leftTip.showWithMargin(indicator, MainApplication.getAppString(
                                                           R.string.tips_title_quote1),
                                                   TipsDialog.TOP_RIGHT,
                                                   DeviceUtils.getInstance()
                                                              .dp2px(80.0F, getActivity()));
                            leftTip.setListener(new DialogClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showLeftTip();
                                }

                            });
                            leftTip.show();
                            GTConfig.instance()
                                    .setBooleanValue(StringDecoder.decode("", ""),
                                                     true);
                        }
                    }
                }
            }
        }
    }

    public void showLeftTip() {
        boolean flag = GTConfig.instance()
                               .getBooleanValue(StringDecoder.decode("", ""),
                                                false);
        if (flag) {
            if (leftTip != null) {
                leftTip.dismiss();
            }
        } else {
            if (leftTip != null && currentFragment != null) {
                View target = currentFragment.getChildViewAt(2);
                if (target != null) {
                    View indicator = target.findViewById(R.id.left_view);
                    leftTip.showWithDirection(indicator, MainApplication.getAppString(R.string.tips_title_quote4),
                                              TipsDialog.TOP_LEFT);
                    leftTip.setListener(new DialogClickListener() {
                        @Override
                        public void onClick(int which) {
                            leftTip.dismiss();
                            leftTip = null;
                        }
                    });
                    GTConfig.instance()
                            .setBooleanValue(StringDecoder.decode("", ""),
                                             true);
                } else {
                    leftTip.dismiss();
                    leftTip = null;
                }
            }
        }
    }

    public void showQuoteTip() {
        boolean flag = GTConfig.instance()
                               .getBooleanValue(StringDecoder.decode("", ""),
                                                false);
        if (!flag) {
            // 如果当前无数据，不显示tips
            if (currentFragment.getCurrentData() == null) {
                return;
            }
            if (quoteTip == null) {
                if (currentFragment != null) {
                    View target = currentFragment.getChildViewAt(0);
                    if (target != null) {
                        quoteTip = new TipsDialog(getActivity());
                        quoteTip.showWithMargin(target, MainApplication.getAppString(R.string.tips_title_quote2),
                                                TipsDialog.BOTTOM_CENTER,
                                                DeviceUtils.getInstance()
                                                           .dp2px(120.0F, getActivity()));
                        quoteTip.setListener(new DialogClickListener() {
                            @Override
                            public void onClick(int which) {
                                quoteTip.dismiss();
                                quoteTip = null;
                            }
                        });
                        quoteTip.show();
                        GTConfig.instance()
                                .setBooleanValue(StringDecoder.decode("", ""),
                                                 true);
                    }
                }
            }
        }

    }

    public static void reinitTabs(QuoteTabFragment fragment) {
        fragment.setupViewPager();
    }

    @Override
    public void initData() {
        setupViewPager();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    public void setPageSelectListener(PageSelectListener listener) {
        pageListener = listener;
    }

    public interface PageSelectListener {

        void onPageSelected2(int pos);
    }
}
