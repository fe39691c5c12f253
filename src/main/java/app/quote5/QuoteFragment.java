package app.quote5;

import again.fashion.shirt.EssentialDistrict;
import again.one.shelter.ProteinLocate;

import am.investigator.back.okay.TownCutActivity;
import am.minority.ultimately.responsible.EnvConfig;
import am.shadow.write.visual.SignificancePlease;

import account2.AccountTips;
import app.account.AccountApi;
import app.base6.BaseFragment;
import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.config2.ConfigManager;
import app.config2.RequestCallback;
import app.device2.DeviceUtils;
import app.dialog8.ActionDialog;
import app.json2.JsonPayloadParser;
import widget.common.DialogClickListener;
import oe.HomeMenuHelper;
import app.task.model.ParamBundle;
import app.notice.NoticeHandler;
import app.pager.TabPagerAdapter;
import app.pridevo.PrideVoFragment;
import ui.reminder.IdleReminderManager;
import app.strings.StringDecoder;
import quote.tabs.QuoteTabFragment;
import app.analytics.NetworkUtils;
import app.analytics.RxBus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import room.reaction.visitor.mix.LikeAppend;

import sea.cash.often.distinct.MainApplication;

import tissue.teaching.various.GreenSecond;

public class QuoteFragment extends BaseFragment {
    public static final String TAG = StringDecoder.decode("",
            "");

    //---------------------------- widget ----------------------------//
    public ProteinLocate titleBar;
    public TextView errorText;
    public SignificancePlease errorLayout;
    public View statusView;
    public GreenSecond tabsView;
    public LikeAppend viewPager;
    public View searchView;

    //公告
    public View notifyLayout;
    public EssentialDistrict noticeView;

    //---------------------------- data ----------------------------//
    public ChunkBatch quoteList;//板块列表
    public BaseFragment currentFragment = null;
    public PrideVoFragment innerFragment = null; // 仅引用自选Fragment，用于调用QuoteSelfFragment特有方法（如 loadData）
    public QuoteTabFragment quoteTabs = null; //行情页

    public String currentCode = StringDecoder.decode("",
            "");
    public String defaultCode = "";

    public TabPagerAdapter pagerAdapter;
    public HashMap<String, BaseFragment> fragmentCache;//缓存
    public boolean pageFlag = true;
    public ActionDialog loadingDialog4;

    public NoticeHandler noticeHelper = null;
    public ChunkBatch quoteSource; //二级导航列表

    public String currentType = String.valueOf(16);

    public int companyId = 10;

    public boolean rightFlag = true;

    public boolean initialized = false;

    public static QuoteFragment newInstance() {
        return new QuoteFragment();
    }

    @Override
    public void initViews() {
        titleBar = rootView.findViewById(R.id.main_tab_title_bar);
        errorText = (TextView) rootView.findViewById(R.id.tv_net_error_view);
        errorLayout = (SignificancePlease)
                rootView.findViewById(R.id.severerror_layout);
        statusView = rootView.findViewById(R.id.statu_view_height);

        tabsView = rootView.findViewById(R.id.tabs_self);
        viewPager = rootView.findViewById(R.id.viewpager_self);
        searchView = rootView.findViewById(R.id.search_view);

        notifyLayout = rootView.findViewById(R.id.notify_layout);
        noticeView = rootView.findViewById(R.id.notify_title_view);

        adjustStatusHeight();

        // 行情公告
        noticeHelper = new NoticeHandler(getActivity());

        onToggle(true);

        initTitleBar();

        initViewPager();

        updateClickable();
        // 获取券商公司id
        companyId = EnvConfig.getCompanyId();
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转搜索页面
                ActivityManager.showSearchActivity(getActivity());
            }
        });

        // 公告关闭
        rootView.findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void updateClickable() {
        if (RecordCache.getInstance().getFlag(StringDecoder.decode("", ""))) {
            titleBar.titleText.setClickable(true);
            titleBar.titleButton.setClickable(true);
            searchView.setClickable(true);
        } else {
            titleBar.titleText.setClickable(false);
            titleBar.titleButton.setClickable(false);
            searchView.setClickable(false);
        }
    }

    @Override
    public void onShow() {
        if (currentFragment != null) {
            currentFragment.onShow();
        }
    }

    @Override
    public void onEnable(Boolean aBoolean) {
        if (aBoolean) {
            IdleReminderManager.getInstance().stopShowing(true);

            if (isVisible() && currentFragment != null && currentFragment.isResumed()) {
                currentFragment.onShow();
            }
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void onLoadData() {
        addDisposable(
                RxBus
                .getInstance()
                .observeSticky(StringDecoder.decode("", ""), Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean connected) throws Exception {
                        if (connected) {
                            errorText.setVisibility(View.GONE);
                        } else {
                            errorText.setVisibility(View.VISIBLE);
                            errorLayout.setVisibility(View.GONE);
                        }
                    }
                })
        );

        addDisposable(
                RxBus
                .getInstance()
                .observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle bundle) throws Exception {
                        if (innerFragment != null) {
                            innerFragment.loadData();
                        }
                        onToggle(false);
                        refreshClickable(QuoteFragment.this);
                        if (NetworkUtils.isNetworkOnline()) {
                            errorText.setVisibility(View.GONE);
                        }
                        errorLayout.setVisibility(View.GONE);
                    }
                })
        );

        addDisposable(
                RxBus
                .getInstance()
                .observeSticky(StringDecoder.decode("",
                        ""),
                        Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean relogin) throws Exception {
                        if (currentFragment != null) {
                            currentFragment.onHide();
                        }
                        refreshClickable(QuoteFragment.this);
                    }
                })
        );

        addDisposable(
                RxBus
                .getInstance()
                .observeSticky(StringDecoder.decode("", ""),
                        Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean logout) throws Exception {
                        reloadNotice(QuoteFragment.this);
                    }
                })
        );

        addDisposable(
                RxBus
                .getInstance()
                .observe(StringDecoder.decode("",
                        ""),
                        Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean && innerFragment != null) {
                            innerFragment.loadData();
                        }
                    }
                })
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            defaultCode = getArguments().getString(StringDecoder.decode("",
                    ""));
            if (TextUtils.isEmpty(defaultCode)) {
                defaultCode = String.valueOf(16);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            if (currentFragment != null) {
                currentFragment.onHiddenChanged(hidden);
            }

            if (!hidden) {
                clearState();

                showDepositDialog();
                if (noticeView != null) {
                    noticeView.startFlipping();
                }
            } else {
                if (noticeView != null) {
                    noticeView.stopFlipping();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (noticeView != null) {
            noticeView.stopFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            clearState();
            if (noticeView != null) {
                noticeView.startFlipping();
            }
        }
    }

    public final void clearState() {

    }

    public void selectType(String type) {
        viewPager.setCurrentItem(0);
        currentType = type;
        if (titleBar != null) {
            if (type.equals(String.valueOf(14))) {
                titleBar.setLeftSendaryIcon(R.mipmap.egjh_edit);
                searchView.setVisibility(View.GONE);
            } else {
                titleBar.leftSecondaryIcon.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
            }
        }

        if (currentType.equals(String.valueOf(14))) {
            if (quoteTabs != null) {
                quoteTabs.selectTab(0);
            }
        } else if (currentType.equals(String.valueOf(16))) {
            if (quoteTabs != null) {
                quoteTabs.selectTab(1);
            }
        } else {
            if (quoteTabs != null) {
                quoteTabs.selectTab(findTypePosition());
            }
        }
    }

    public static int getPosition(QuoteFragment view) {
        return view.findTypePosition();
    }

    public static void checkDeposit(QuoteFragment fragment) {
        fragment.showDepositDialog();
    }

    public static void refreshClickable(QuoteFragment fragment) {
        fragment.updateClickable();
    }

    public static void reloadNotice(QuoteFragment fragment) {
        fragment.loadNotice();
    }

    public final int findTypePosition() {
        for (int i = 0; i < quoteList.getItemCount(); i++) {
            ParamBundle param = quoteList.getItem(i);
            if (param == null) {
                continue;
            }
            String type = param.getString(StringDecoder.decode("", ""));
            if (currentType.equals(type)) {
                return i;
            }
        }
        return 0;
    }

    public final void initTitleBar() {
        rightFlag = GTConfig.instance().getBooleanValue(
                StringDecoder.decode("",
                        ""), true);
        if (rightFlag) {
            titleBar.setRightResource(R.mipmap.ngg_quote_rise2, 0);
        } else {
            titleBar.setRightResource(R.mipmap.ngg_quote_rise, 0);
        }
        if (ConfigManager.getInstance().isFlagSevenEnabled()) {
            titleBar.setRightResource2(R.mipmap.ngg_quote_float, 0);
        }

        titleBar.titleText.setTextSize(19);
        titleBar.titleText.setTextBold(true);

        //标题栏
        titleBar.setLeftResource(R.mipmap.a_icon_menu, R.string.main_menu_item_quote);
        titleBar.setExtraVisibility(8);
        titleBar.setAppTitle("");
        quoteList = HomeMenuHelper.loadModeItems();
        if (quoteList.getItem(0) != null) {
            currentType = quoteList.getItem(0).getString(StringDecoder.decode("",
                    ""));
        }
        titleBar.setBtnClickListener(new DialogClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == R.id.title_left_btn) {
                    TownCutActivity activity = (TownCutActivity) getActivity();
                    if (activity != null) {
                        activity.openDrawer();
                    }
                } else if (viewId == R.id.title_right_btn2) { //行情浮窗
                    ActivityManager.gotoFloatSettingActivity(hostActivity);
                } else if (viewId == R.id.title_right_btn) { //切换开关
                    if (rightFlag) {
                        titleBar.setRightResource(R.mipmap.ngg_quote_rise, 0);
                    } else {
                        titleBar.setRightResource(R.mipmap.ngg_quote_rise2, 0);
                    }
                    rightFlag = !rightFlag;
                    if (quoteTabs != null) {
                        GTConfig.instance().setStringValue(
                                StringDecoder.decode("",
                                        ""), quoteTabs.currentTabId);
                        quoteTabs.notifyVisibility(rightFlag);
                    }
                    GTConfig.instance().setBooleanValue(
                            StringDecoder.decode("",
                                    ""), rightFlag);
                } else if (viewId == R.id.title_left_secondary_icon) {
                    if (GTConfig.instance().getAccountType() == 0) {
                        ActivityManager.toLoginResult(getActivity(), 200, 5);
                    } else {
                        if (currentCode.equals(StringDecoder.decode("",
                                ""))) {
                            ActivityManager.showPrideVoAddActivity(getActivity());
                        } else {
                            if (currentType.equals(String.valueOf(14))) {
                                ActivityManager.showEditOptionalActivity(
                                        getActivity(),
                                        MainApplication.getAppString(R.string.quote_title_edit_product)
                                );
                            } else {
                                ActivityManager.showPrideVoAddActivity(getActivity());
                            }
                        }
                    }
                }
            }
        });
    }

    public final void initViewPager() {

        quoteSource = HomeMenuHelper.loadSecondaryItems();
        tabsView.setOnQuoteTabWidth();

        fragmentCache = new HashMap<String, BaseFragment>();

        if (quoteSource.getItem(0) != null) {
            currentCode = quoteSource.getItem(0).getString(StringDecoder.decode("",
                    ""));
        }
        // 初始化时默认加载第一个Fragment
        currentFragment = getFragment(currentCode, true);
        fragmentCache.put(currentCode, currentFragment);

        if (quoteSource.getItemCount() < 2) {
            tabsView.setVisibility(View.GONE);
            viewPager.setNoScroll(true);
        } else {
            viewPager.setNoScroll(false);
            tabsView.setVisibility(View.VISIBLE);
        }

        pagerAdapter = new TabPagerAdapter(childManager, quoteSource,
                new TabPagerAdapter.FragmentFactory() {
                    @Override
                    public BaseFragment createFragment(String sourceCode, int position) {
                        return getFragment(sourceCode, false);
                    }
                });

        viewPager.setAdapter(pagerAdapter);
        tabsView.setViewPager(viewPager);
        /**
         * 默认缓存全部Fragment
         */
        viewPager.setOffscreenPageLimit(quoteSource.getItemCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

                if (pageFlag) {
                    RxBus.getInstance().post(StringDecoder.decode("",
                            ""), new Bundle());
                } else {
                    RxBus.getInstance().post(StringDecoder.decode("",
                            ""), new Bundle());
                }

                tabsView.setClickChangeListener(new GreenSecond.ClickChangeListener() {
                    @Override
                    public void onClickChange(int position) {
                        RxBus.getInstance().post(StringDecoder.decode("",
                                ""), new Bundle());
                    }
                });
            }

            @Override
            public void onPageSelected(int position) {
                int markPosition = GTConfig.instance().getQuoteFragmentPosition();

                // 安全检查：确保position在有效范围内
                if (position >= 0 && position < quoteSource.getItemCount()) {
                    ParamBundle mode = quoteSource.getItem(position);
                    currentCode = mode.getString(StringDecoder.decode("",
                            ""));

                    if (position == markPosition) {
                        currentFragment = getFragment(currentCode, true);
                    } else {
                        currentFragment = getFragment(currentCode, false);
                    }
                }

                tabsView.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == 0) {
                    RxBus.getInstance().post(StringDecoder.decode("",
                            ""), new Bundle());
                }
            }
        });

        tabsView.setCurrentTab(viewPager.getCurrentItem());

        viewPager.setCurrentItem(GTConfig.instance().getQuoteFragmentPosition());
    }

    public BaseFragment getFragment(String sourceCode, boolean refresh) {
        if (fragmentCache == null) {
            fragmentCache = new HashMap<String, BaseFragment>();
        }
        if (sourceCode.equals(StringDecoder.decode("",
                ""))) {
            if (titleBar != null) {
                titleBar.leftSecondaryIcon.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
            }
        } else {
            if (currentType.equals(String.valueOf(14))) {
                titleBar.setLeftSendaryIcon(R.mipmap.egjh_edit);
                searchView.setVisibility(View.GONE);
            } else {
                titleBar.leftSecondaryIcon.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
            }
        }
        if (fragmentCache.containsKey(sourceCode)) {
            return fragmentCache.get(sourceCode);
        } else if (sourceCode.equals(
                StringDecoder.decode("",
                        ""))) {
            innerFragment = PrideVoFragment.newInstance(
                    StringDecoder.decode("", ""), refresh);
            fragmentCache.put(sourceCode, innerFragment);
            return innerFragment;
        } else {
            quoteTabs = QuoteTabFragment.newInstance();
            setupPageListener();
            fragmentCache.put(sourceCode, quoteTabs);
            return quoteTabs;
        }
    }

    public final void setupPageListener() {
        if (quoteTabs != null) {
            quoteTabs.setPageSelectListener(new QuoteTabFragment.PageSelectListener() {
                @Override
                public void onPageSelected2(int pagePosition) {

                    ParamBundle param = quoteList.getItem(pagePosition);
                    currentType = param.getString(StringDecoder.decode("",
                            ""));

                    if (currentType.equals(String.valueOf(14))) {
                        titleBar.setLeftSendaryIcon(R.mipmap.egjh_edit);
                        searchView.setVisibility(View.GONE);
                    } else {
                        titleBar.leftSecondaryIcon.setVisibility(View.GONE);
                        searchView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 显示入金提示弹窗
     */
    public final void showDepositDialog() {
        if (GTConfig.instance().getAccountType() == 1
                && GTConfig.instance().mHasDeposit
                && !GTConfig.instance().getBooleanValue(
                GTConfig.instance().getLoginPhone() + StringDecoder.decode("",
                        ""), false)) {
            GTConfig.instance().setBooleanValue(
                    GTConfig.instance().getLoginPhone() + StringDecoder.decode("",
                            ""), true
            );
            if (loadingDialog4 == null) {
                loadingDialog4 = ActionDialog.showRiskDialog(
                        getActivity());
            }
            if (!loadingDialog4.isShowing()) {
                loadingDialog4.show();
            }
        }
    }

    /**
     * 加载数据
     * 延迟执行
     */
    @Override
    public void initData() {
        titleBar.post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                viewPager.setCurrentItem(0);
                currentType = defaultCode;
                GTConfig.instance().setQuoteFragmentPosition(getPosition(QuoteFragment.this));
                if (titleBar != null) {
                    if (currentType.equals(String.valueOf(14))) {
                        titleBar.setLeftSendaryIcon(R.mipmap.egjh_edit);
                        searchView.setVisibility(View.GONE);
                    } else {
                        titleBar.leftSecondaryIcon.setVisibility(View.GONE);
                        searchView.setVisibility(View.VISIBLE);
                    }
                }
                if (currentType.equals(String.valueOf(14))) {
                    if (quoteTabs != null) {
                        quoteTabs.selectTab(0);
                    }
                } else if (currentType.equals(String.valueOf(16))) {
                    if (quoteTabs != null) {
                        quoteTabs.selectTab(1);
                    }
                } else {
                    if (quoteTabs != null) {
                        quoteTabs.selectTab(getPosition(QuoteFragment.this));
                    }
                }
                checkDeposit(QuoteFragment.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_new_quote;
    }

    @Override
    public void onToggle(Boolean buttonState) {

    }

    public final void adjustStatusHeight() {
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = DeviceUtils.getInstance().getStatusBarHeight(statusView);
        statusView.setLayoutParams(params);
    }

    public final void loadNotice() {
        //查询消息推送
        new AccountApi().queryNotice(getActivity(), "" + AccountTips.noticeCode, new RequestCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            final ChunkBatch batch = JsonPayloadParser
                                    .collectArraysByType(((String) result).trim(), AccountTips.noticeCode);
                            if (batch.getItemCount() > 0) {
                                List<String> list = new ArrayList<>();
                                int numItems = batch.getItemCount();
                                if (numItems > (3)) {
                                    numItems = (3);
                                }
                                for (int i = 0; i < numItems; i++) {
                                    list.add(batch.getItem(i).getString(StringDecoder.decode(""
                                            , "")));
                                }
                                noticeView.setNoticeList(list
                                        , getResources().getColor(R.color.color_F98F33)
                                        , 13f, 1, false);
                                notifyLayout.setVisibility(View.VISIBLE);
                                noticeView.setOnItemClickListener(new EssentialDistrict.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(TextView textView, int position) {
                                        final ParamBundle param = batch.getItem(position);
                                        if (param != null) {
                                            noticeHelper.handleAction(getActivity(), param);
                                        }
                                    }
                                });
                            }
                        } catch (Exception ex) {
                            //ignore
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        notifyLayout.setVisibility(View.GONE);
                    }
                });
    }
}
