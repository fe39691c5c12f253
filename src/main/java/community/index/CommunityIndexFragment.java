package community.index;

import again.fashion.shirt.EssentialDistrict;

import account2.AccountTips;

import app.analytics.RxBus;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AccountApi;

import app.base6.BaseFragment;

import app.batch.ChunkBatch;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import community.CommunityFragment;

import app.config2.ConfigManager;
import app.config2.RequestCallback;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.json.JsonUtils;

import account3.LoginDialog;

import app.task.model.ParamBundle;

import app.news3.NewsListFragment;

import app.notice.NoticeHandler;

import app.json2.JsonPayloadParser;

import sea.cash.often.distinct.MainApplication;
import app.strings.StringDecoder;

import app.tabs.TabsFragment;

import app.time2.TimeUtils;

import app.tips.TipsDialog;

import app.product.WebPageFragment;

public class CommunityIndexFragment extends BaseFragment implements View.OnClickListener {
    public NoticeHandler navigator = null;
    public String currentTab = StringDecoder.decode("", "");
    public WebPageFragment communityFragment = null;
    public TabsFragment indexedFragment;
    public CommunityFragment listFragment = null;
    public NewsListFragment storeFragment;
    public BaseFragment currentFragment = null;
    public TipsDialog tipsPopup;
    public View statusView;
    public TextView tabBtn1;
    public TextView tabBtn2;
    public TextView tabBtn3;
    public TextView tabBtn4;
    public TextView rightButton;
    public View chatNewTips;
    public View tabLayout4;
    public View tabLayout3;
    public View tabNewTips3;
    public EssentialDistrict noticeView;
    public View noticeLayout;
    public String tabArgument;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public CommunityIndexFragment() {
        this.tabArgument = StringDecoder.decode("", "");
    }

    public static CommunityIndexFragment newInstance(String tab, String argument) {
        CommunityIndexFragment fragment = new CommunityIndexFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), tab);
        bundle.putString(StringDecoder.decode("", ""), argument);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void selectTab(String argument) {
        this.tabArgument = argument;
        if (argument != null && argument.length() >= 1) {
            if (!this.tabArgument.equals(StringDecoder.decode("", "")) && !this.tabArgument.equals(StringDecoder.decode("", "")) && !this.tabArgument.equals(StringDecoder.decode("", ""))) {
                if (this.tabArgument.equals(StringDecoder.decode("", ""))) {
                    this.currentTab = StringDecoder.decode("", "");
                } else {
                    this.currentTab = StringDecoder.decode("", "");
                }
            } else {
                this.currentTab = StringDecoder.decode("", "");
            }
        } else {
            this.currentTab = StringDecoder.decode("", "");
        }

        this.switchTab(this.currentTab, argument);
    }

    public void showFragment(BaseFragment fragment) {
        if (this.childManager == null) {
            this.childManager = this.getChildFragmentManager();
        }

        this.transaction = this.childManager.beginTransaction();
        if (this.childManager.findFragmentByTag(this.currentTab) == null && !fragment.isAdded()) {
            try {
                this.transaction.add(R.id.contentFragment, fragment, this.currentTab);
            } catch (IllegalStateException e) {
            }
        }

        if (this.currentFragment != null) {
            this.transaction.hide(this.currentFragment);
        }

        this.transaction.show(fragment);
        this.transaction.commitAllowingStateLoss();
        this.currentFragment = fragment;
    }

    public void switchTab(String tab, String argument) {
        this.currentTab = tab;
        this.updateTabColors();
        this.showFragment(this.createFragment(tab, argument));
    }

    public final void updateTabColors() {
        if (this.currentTab.equals(StringDecoder.decode("", ""))) {
            this.tabBtn1.setTextColor(this.getResources().getColor(R.color.color_b));
            this.tabBtn2.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn3.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn4.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn1.setTypeface(Typeface.DEFAULT_BOLD);
            this.tabBtn2.setTypeface(Typeface.DEFAULT);
            this.tabBtn3.setTypeface(Typeface.DEFAULT);
            this.tabBtn4.setTypeface(Typeface.DEFAULT);
        } else if (this.currentTab.equals(StringDecoder.decode("", ""))) {
            this.tabBtn1.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn2.setTextColor(this.getResources().getColor(R.color.color_b));
            this.tabBtn3.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn4.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn1.setTypeface(Typeface.DEFAULT);
            this.tabBtn2.setTypeface(Typeface.DEFAULT_BOLD);
            this.tabBtn3.setTypeface(Typeface.DEFAULT);
            this.tabBtn4.setTypeface(Typeface.DEFAULT);
        } else if (this.currentTab.equals(StringDecoder.decode("", ""))) {
            this.tabBtn1.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn2.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn3.setTextColor(this.getResources().getColor(R.color.color_b));
            this.tabBtn4.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn1.setTypeface(Typeface.DEFAULT);
            this.tabBtn2.setTypeface(Typeface.DEFAULT);
            this.tabBtn3.setTypeface(Typeface.DEFAULT_BOLD);
            this.tabBtn4.setTypeface(Typeface.DEFAULT);
        } else if (this.currentTab.equals(StringDecoder.decode("", ""))) {
            this.tabBtn1.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn2.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn3.setTextColor(this.getResources().getColor(R.color.color_c));
            this.tabBtn4.setTextColor(this.getResources().getColor(R.color.color_b));
            this.tabBtn1.setTypeface(Typeface.DEFAULT);
            this.tabBtn2.setTypeface(Typeface.DEFAULT);
            this.tabBtn3.setTypeface(Typeface.DEFAULT);
            this.tabBtn4.setTypeface(Typeface.DEFAULT_BOLD);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        return this.rootView;
    }

    public void showTipsOnLayout() {
        boolean shown = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false);
        if (shown) {
            return;
        }

        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (CommunityIndexFragment.this.tipsPopup == null) {
                    CommunityIndexFragment.this.tipsPopup = new TipsDialog(CommunityIndexFragment.this.hostActivity);
                    CommunityIndexFragment.this.tipsPopup.showWithMargin(CommunityIndexFragment.this.tabBtn4, MainApplication.getAppString(R.string.tips_title_to_chat), TipsDialog.TOP_RIGHT, DeviceUtils.getInstance().dp2px(40.0F, CommunityIndexFragment.this.getActivity()));
                    CommunityIndexFragment.this.tipsPopup.show();
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                }

                CommunityIndexFragment.this.tabBtn4.getViewTreeObserver().removeOnGlobalLayoutListener(CommunityIndexFragment.this.layoutListener);
            }
        }
        ;
        this.tabBtn4.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override
    public void initViews() {
        this.statusView = this.rootView.findViewById(R.id.statu_view_height);
        this.tabBtn1 = (TextView) this.rootView.findViewById(R.id.title_tab_btn1);
        this.tabBtn2 = (TextView) this.rootView.findViewById(R.id.title_tab_btn2);
        this.tabBtn3 = (TextView) this.rootView.findViewById(R.id.title_tab_btn3);
        this.tabBtn4 = (TextView) this.rootView.findViewById(R.id.title_tab_btn4);
        this.rightButton = (TextView) this.rootView.findViewById(R.id.title_right_btn);
        this.chatNewTips = this.rootView.findViewById(R.id.item_new_tips);
        this.tabLayout4 = this.rootView.findViewById(R.id.title_tab_layout4);
        this.tabLayout3 = this.rootView.findViewById(R.id.title_tab_layout3);
        this.tabNewTips3 = this.rootView.findViewById(R.id.item_new_tips3);
        this.tabBtn1.setOnClickListener(this);
        this.tabBtn2.setOnClickListener(this);
        this.tabBtn3.setOnClickListener(this);
        this.tabBtn4.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.noticeLayout = this.rootView.findViewById(R.id.notify_layout);
        this.noticeView = (EssentialDistrict) this.rootView.findViewById(R.id.notify_title_view);
        this.navigator = new NoticeHandler(this.getActivity());
        if (ConfigManager.getInstance().isFlagThreeEnabled()) {
            this.tabLayout4.setVisibility(View.VISIBLE);
            this.showTipsOnLayout();
        } else {
            this.tabLayout4.setVisibility(View.GONE);
        }

        this.adjustStatusBarHeight();
        this.updateNewChatTips();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_community_index;
    }

    @Override
    public void initData() {
        this.switchTab(this.currentTab, this.tabArgument);
        this.onShow();
    }

    @Override
    public void onLoadData() {
        this.addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Boolean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean value) throws Exception {
                CommunityIndexFragment.refreshNotices(CommunityIndexFragment.this);
            }
        }));
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.listFragment != null && this.currentFragment == this.listFragment) {
            this.listFragment.onActivityResult(requestCode, resultCode, data);
        } else if (this.storeFragment != null && this.currentFragment == this.storeFragment) {
            this.storeFragment.reload();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            this.currentTab = this.getArguments().getString(StringDecoder.decode("", ""));
            this.tabArgument = this.getArguments().getString(StringDecoder.decode("", ""));
            if (this.tabArgument != null && this.tabArgument.length() >= 1) {
                if (!this.tabArgument.equals(StringDecoder.decode("", "")) && !this.tabArgument.equals(StringDecoder.decode("", "")) && !this.tabArgument.equals(StringDecoder.decode("", ""))) {
                    if (this.tabArgument.equals(StringDecoder.decode("", ""))) {
                        this.currentTab = StringDecoder.decode("", "");
                    } else {
                        this.currentTab = StringDecoder.decode("", "");
                    }
                } else {
                    this.currentTab = StringDecoder.decode("", "");
                }
            } else {
                this.currentTab = StringDecoder.decode("", "");
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (this.listFragment != null) {
            this.listFragment.onHiddenChanged(hidden);
        }

        if (this.communityFragment != null) {
            this.communityFragment.onHiddenChanged(hidden);
        }

        if (this.indexedFragment != null) {
            this.indexedFragment.onHiddenChanged(hidden);
        }

        if (this.storeFragment != null) {
            this.storeFragment.onHiddenChanged(hidden);
        }

        if (!hidden) {
            if (this.noticeView != null) {
                this.noticeView.startFlipping();
            }
        } else if (this.noticeView != null) {
            this.noticeView.stopFlipping();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.noticeView != null) {
            this.noticeView.stopFlipping();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isHidden() && this.noticeView != null) {
            this.noticeView.startFlipping();
        }

    }

    public void onTabClick(View view) {
        boolean tooSoon = TimeUtils.isWithinWindow();
        if (tooSoon) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.title_tab_btn1) {
            if (!this.currentTab.equals(StringDecoder.decode("", ""))) {
                this.switchTab(StringDecoder.decode("", ""), "");
            }
        } else if (viewId == R.id.title_tab_btn2) {
            if (!this.currentTab.equals(StringDecoder.decode("", ""))) {
                this.switchTab(StringDecoder.decode("", ""), "");
            }
        } else if (viewId == R.id.title_tab_btn3) {
            if (!this.currentTab.equals(StringDecoder.decode("", ""))) {
                GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                this.tabNewTips3.setVisibility(View.GONE);
                this.switchTab(StringDecoder.decode("", ""), "");
            }
        } else if (viewId == R.id.title_tab_btn4) {
            if (!this.currentTab.equals(StringDecoder.decode("", ""))) {
                this.switchTab(StringDecoder.decode("", ""), "");
            }
        } else if (viewId == R.id.title_right_btn) {
            if (GTConfig.instance().getAccountType() == 2) {
                (new LoginDialog(this.getActivity())).show(1, StringDecoder.decode("", ""));
            } else {
                ActivityManager.showActivityIndex(this.getActivity());
            }
        }

    }

    public final Bundle buildArguments() {
        Bundle bundle = new Bundle();
        ParamBundle params = new ParamBundle();
        params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        params.putString(StringDecoder.decode("", ""), MainApplication.getAppString(R.string.xueyuan_url));
        params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        params.putBoolean(StringDecoder.decode("", ""), Boolean.TRUE);
        params.putBoolean(StringDecoder.decode("", ""), Boolean.FALSE);
        params.putBoolean(StringDecoder.decode("", ""), Boolean.FALSE);
        bundle.putParcelable(StringDecoder.decode("", ""), params);
        return bundle;
    }

    public final BaseFragment createFragment(String tab, String argument) {
        if (this.currentTab.equals(StringDecoder.decode("", ""))) {
            if (this.communityFragment == null) {
                this.communityFragment = new WebPageFragment();
                this.communityFragment.setArguments(this.buildArguments());
            }

            return this.communityFragment;
        } else if (this.currentTab.equals(StringDecoder.decode("", ""))) {
            if (this.listFragment == null) {
                this.listFragment = CommunityFragment.newInstance(TextUtils.isEmpty(argument) ? StringDecoder.decode("", "") : argument);
            } else if (!TextUtils.isEmpty(argument)) {
                this.listFragment.selectTab(argument);
            }

            return this.listFragment;
        } else if (this.currentTab.equals(StringDecoder.decode("", ""))) {
            if (this.indexedFragment == null) {
                this.indexedFragment = TabsFragment.newInstance();
                Bundle arguments = this.indexedFragment.getArguments();
                int page = !TextUtils.isEmpty(argument) && JsonUtils.matchesPattern(argument) ? Integer.valueOf(argument) : 0;
                arguments.putInt(StringDecoder.decode("", ""), page);
                this.indexedFragment.setArguments(arguments);
            } else if (!TextUtils.isEmpty(argument) && JsonUtils.matchesPattern(argument)) {
                int page = Integer.valueOf(argument);
                this.indexedFragment.setCurrentPage(page);
            }

            return this.indexedFragment;
        } else if (this.currentTab.equals(StringDecoder.decode("", ""))) {
            if (this.storeFragment == null) {
                this.storeFragment = new NewsListFragment();
            }

            return this.storeFragment;
        } else {
            return this.currentFragment;
        }
    }

    public void updateNewChatTips() {
        if (GTConfig.instance().hasChatNew) {
            this.chatNewTips.setVisibility(View.VISIBLE);
        } else {
            this.chatNewTips.setVisibility(View.GONE);
        }

    }

    public final void adjustStatusBarHeight() {
        ViewGroup.LayoutParams layoutParams = this.statusView.getLayoutParams();
        layoutParams.height = DeviceUtils.getInstance().getStatusBarHeight(this.statusView);
        this.statusView.setLayoutParams(layoutParams);
    }

    public static void refreshNotices(CommunityIndexFragment fragment) {
        fragment.fetchNotices();
    }

    @Override
    public void onClick(View view) {
        this.onTabClick(view);
    }

    public final void fetchNotices() {
        AccountApi api = new AccountApi();
        api.queryBattery(this.getActivity(), AccountTips.codeP + "", new RequestCallback() {
            @Override
            public void onSuccess(Object response) {
                try {
                    final ChunkBatch batch = JsonPayloadParser.collectArraysByType(((String) response).trim(), AccountTips.codeP);
                    if (batch.getItemCount() > 0) {
                        List<String> notices = new ArrayList<>();
                        int count = batch.getItemCount();
                        if (count > 3) {
                            count = 3;
                        }

                        for (int i = 0; i < count; ++i) {
                            String notice = batch.getItem(i).getString(StringDecoder.decode("", ""));
                            notices.add(notice);
                        }

                        CommunityIndexFragment.this.noticeView.setNoticeList(notices, CommunityIndexFragment.this.getResources().getColor(R.color.color_F98F33), 13.0F, 1, false);
                        CommunityIndexFragment.this.noticeLayout.setVisibility(View.VISIBLE);
                        CommunityIndexFragment.this.noticeView.setOnItemClickListener(new EssentialDistrict.OnItemClickListener() {
                            @Override
                            public void onItemClick(TextView view, int position) {
                                ParamBundle item = batch.getItem(position);
                                if (item != null) {
                                    CommunityIndexFragment.this.navigator.handleAction(CommunityIndexFragment.this.getActivity(), item);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(String code, String message) {
                CommunityIndexFragment.this.noticeLayout.setVisibility(View.GONE);
            }
        });
    }

}
