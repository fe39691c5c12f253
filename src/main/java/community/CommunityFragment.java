package community;

import am.investigator.back.okay.TownCutActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountApi;
import app.base6.BaseFragment;
import app.analytics.RxBus;
import app.cache.ObjectStore;
import app.config2.RequestCallback;
import dialog.DialogHelper;
import widget.common.DialogClickListener;
import question.CommunityQuestionFragment;
import refund.UserRefundFragment;
import app.strings.StringDecoder;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import topoi.rejuvenescence.daughterly.fishable.ObserveDesign;

public class CommunityFragment extends BaseFragment implements View.OnClickListener {
    public String defaultTab = StringDecoder.decode("", "");
    public String currentTab = StringDecoder.decode("", "");
    public ViewPager viewPager;
    public TextView timeTab, answersTab, myQuestionTab;

    public RelativeLayout timeTabLayout, answersTabLayout, myQuestionTabLayout;

    public View timeIndicator, answersIndicator, myQuestionIndicator;

    public BaseFragment currentFragment = null;

    public ConcurrentHashMap<String, BaseFragment> fragmentCache = new ConcurrentHashMap<>();

    public AccountApi api;

    public View communityQuestionView, myQuestionTips;

    public int tipsState = 0;

    public static CommunityFragment newInstance(String tab) {
        CommunityFragment instance = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), tab);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            currentTab = getArguments().getString(StringDecoder.decode("", ""));
        }
        timeTab = (TextView) rootView.findViewById(R.id.tvTimeSelect);
        timeTabLayout = (RelativeLayout) rootView.findViewById(R.id.rlTimeSelect);
        timeIndicator = rootView.findViewById(R.id.viewTimeSelect);
        answersTab = (TextView) rootView.findViewById(R.id.tvAnswersSelect);
        answersTabLayout = (RelativeLayout) rootView.findViewById(R.id.rlAnswersSelect);
        answersIndicator = rootView.findViewById(R.id.viewAnswersSelect);
        myQuestionTab = (TextView) rootView.findViewById(R.id.tvMyQuestionSelect);
        myQuestionTabLayout = (RelativeLayout) rootView.findViewById(R.id.rlMyQuestionSelect);
        myQuestionIndicator = rootView.findViewById(R.id.viewMyQuestionSelect);
        timeTab.setOnClickListener(this);
        answersTab.setOnClickListener(this);
        myQuestionTab.setOnClickListener(this);
        communityQuestionView = rootView.findViewById(R.id.community_question_view);
        communityQuestionView.setOnClickListener(this);
        myQuestionTips = rootView.findViewById(R.id.myQuestionTips);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_page);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new TabAdapter(childManager));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(tabKeyAt(position));
                currentFragment = fragmentFor(tabKeyAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        api = new AccountApi(getActivity());
        selectTab(currentTab);
        updateTabs(currentTab);
    }

    // 通知刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 317 || requestCode == 310 || resultCode == 200 || resultCode == 316) {
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvTimeSelect) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.tvAnswersSelect) {
            viewPager.setCurrentItem(1);
        } else if (id == R.id.tvMyQuestionSelect) {
            viewPager.setCurrentItem(2);
        } else if (id == R.id.community_question_view) {
            if (GTConfig.instance().getAccountType() == 1) {
                ActivityManager.showCommunityQuestionActivity(hostActivity, 0, "");
            } else if (GTConfig.instance().getAccountType() == 2) {
                DialogHelper.showConfirmDialog(hostActivity, MainApplication.getAppString(R.string.change_real_account_title), MainApplication.getAppString(R.string.btn_change_trade_real), new DialogClickListener() {
                    @Override
                    public void onConfirm(int component) {
                        TownCutActivity activity = (TownCutActivity) ObjectStore.getValue(TownCutActivity.class.getSimpleName() + ObserveDesign.mainNum);
                        if (null != activity) {
                            activity.selectTab(StringDecoder.decode("", ""), "");
                            activity.refreshOrderFragment();
                        }
                    }
                });
            } else {
                ActivityManager.toLoginResult(hostActivity, 317, 2);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
            refreshTips();
        }
    }

    public final void onRefresh() {
        try {
            if (currentFragment != null && currentFragment instanceof CommunityQuestionFragment) {
                ((CommunityQuestionFragment) currentFragment).onRefresh();
            }else if (currentFragment != null && currentFragment instanceof UserRefundFragment) {
                if(currentFragment!=null && currentFragment instanceof UserRefundFragment){
                    ((UserRefundFragment) currentFragment).onRefresh();
                }
            }
        } catch (Exception e) {
        }
    }

    public void refreshTips() {
        if (tipsState == 1) {
            myQuestionTips.setVisibility(View.VISIBLE);
            return;
        }
        api.fetchUserInfo(getActivity(), 1, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                JSONObject jObj = (JSONObject) result;
                if (jObj != null) {
                    tipsState = jObj.optInt(StringDecoder.decode("", ""));
                    if (tipsState == 1) {
                        myQuestionTips.setVisibility(View.VISIBLE);
                        RxBus.getInstance().post(StringDecoder.decode("", ""), true);
                    } else {
                        myQuestionTips.setVisibility(View.GONE);
                        RxBus.getInstance().post(StringDecoder.decode("", ""), false);
                    }
                }
            }

            @Override
            public void onFailure(String message, String status) {
            }
        });
    }

    public void resetTips() {
        if (tipsState == 0) {
            myQuestionTips.setVisibility(View.GONE);
            return;
        }
        api.queryWalletState(getActivity(), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                tipsState = 0;
                myQuestionTips.setVisibility(View.GONE);
                RxBus.getInstance().post(StringDecoder.decode("", ""), false);
            }

            @Override
            public void onFailure(String message, String status) {

            }
        });
    }

    public class TabAdapter extends FragmentPagerAdapter {

        public FragmentManager fragmentManager;

        public TabAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentFor(tabKeyAt(position));
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    public final BaseFragment fragmentFor(String tab) {
        if (fragmentCache.containsKey(tab)) {
            return fragmentCache.get(tab);
        }
        if (!TextUtils.isEmpty(tab) && tab.equals(StringDecoder.decode("", ""))) {
            CommunityQuestionFragment fragment = CommunityQuestionFragment.newInstance(tab);
            fragmentCache.put(tab, fragment);
            return fragment;
        }
        if (!TextUtils.isEmpty(tab) && tab.equals(StringDecoder.decode("", ""))) {
            UserRefundFragment fragment = UserRefundFragment.newInstance(tab);
            fragmentCache.put(tab, fragment);
            return fragment;
        }
        if (!TextUtils.isEmpty(tab) && tab.equals(StringDecoder.decode("", ""))) {
            UserRefundFragment fragment = UserRefundFragment.newInstance(tab);
            fragmentCache.put(tab, fragment);
            return fragment;
        }
        return null;
    }

    public final String tabKeyAt(int position) {
        String tab;
        if (0 == position) tab = StringDecoder.decode("", "");
        else if (1 == position) tab = StringDecoder.decode("", "");
        else if (2 == position) tab = StringDecoder.decode("", "");
        else tab = StringDecoder.decode("", "");
        return tab;
    }

    public void updateTabs(String key) {
        currentTab = key;
        timeTab.setTextColor(getResources().getColor(R.color.color_c));
        answersTab.setTextColor(getResources().getColor(R.color.color_c));
        myQuestionTab.setTextColor(getResources().getColor(R.color.color_c));
        timeTab.setTypeface(Typeface.DEFAULT);
        answersTab.setTypeface(Typeface.DEFAULT);
        myQuestionTab.setTypeface(Typeface.DEFAULT);
        timeIndicator.setVisibility(View.GONE);
        answersIndicator.setVisibility(View.GONE);
        myQuestionIndicator.setVisibility(View.GONE);

        if (key.equals(StringDecoder.decode("", ""))) {
            timeTab.setTypeface(Typeface.DEFAULT_BOLD);
            timeTab.setTextColor(getResources().getColor(R.color.color_b));
            communityQuestionView.setVisibility(View.GONE);
            timeIndicator.setVisibility(View.VISIBLE);
            refreshTips();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            answersTab.setTypeface(Typeface.DEFAULT_BOLD);
            answersTab.setTextColor(getResources().getColor(R.color.color_b));
            communityQuestionView.setVisibility(View.VISIBLE);
            answersIndicator.setVisibility(View.VISIBLE);
            refreshTips();
        } else if (key.equals(StringDecoder.decode("", ""))) {
            myQuestionTab.setTypeface(Typeface.DEFAULT_BOLD);
            myQuestionTab.setTextColor(getResources().getColor(R.color.color_b));
            communityQuestionView.setVisibility(View.VISIBLE);
            myQuestionIndicator.setVisibility(View.VISIBLE);
            resetTips();
        }
    }

    public void selectTab(String key) {
        if (key.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(0);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(1);
        } else if (key.equals(StringDecoder.decode("", ""))) {
            viewPager.setCurrentItem(2);
        }
        currentFragment = fragmentFor(key);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_management;
    }
}
