package trade.position;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import app.analytics.RxBus;
import app.base6.BaseFragment;
import app.tips.TipsDialog;
import app.order4.OrderPositionFragment;
import app.trade2.BaseTradeListFragment;
import app.notice.NoticeHandler;
import app.account.AccountApi;
import app.click.TapGuard;
import app.strings.StringDecoder;
import order2.OrderFragment;
import cache2.RecordCache;

import ui.widget.button.selectable.SelectableButton;

import sea.cash.often.distinct.MainApplication;
import ui.widget.toggle.switcher.SwitchButton;

import ui.widget.text.TitleTextView;

public class TradePositionFragment extends BaseFragment {
    public SelectableButton orderButton;
    public SelectableButton productButton;
    public View productOrderLayout;
    public SwitchButton orderEasyTypeSwitch;
    public TitleTextView orderEasyTitle;
    public ImageView sortTypeView;
    public TipsDialog tipDialog;
    public boolean productMode = false;
    public View inflatedView;

    public static TradePositionFragment newInstance() {
        TradePositionFragment fragment = new TradePositionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public NoticeHandler presenter = null;
    public BaseTradeListFragment currentFragment = null;
    public OrderPositionFragment orderFragment;
    public OrderFragment productFragment;
    public String fragmentTag = StringDecoder.decode("", "");
    public int positionType = -1;
    public int sortOrder = 2;//1-正序 2-倒序
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public String pendingTag = StringDecoder.decode("", "");
    public boolean isShown = false;

    public void showProductFragment() {
        fragmentTag = StringDecoder.decode("", "");
        productFragment = (OrderFragment) (childManager.findFragmentByTag(fragmentTag));
        if (productFragment == null) {
            productFragment = OrderFragment.newInstance(positionType);
        } else {
            productFragment.refreshList();
        }
        switchFragment(productFragment);
    }

    public void initOrderView() {
        if (inflatedView == null) {
            sortOrder = GTConfig.instance().getIntByPhoneValue(StringDecoder.decode("", ""), 2);
            inflatedView = ((ViewStub) (rootView.findViewById(R.id.view_stub_change))).inflate();
            productOrderLayout = inflatedView.findViewById(R.id.product_order_layout);
            orderButton = inflatedView.findViewById(R.id.order_btn);
            productButton = inflatedView.findViewById(R.id.product_btn);
            orderEasyTypeSwitch = inflatedView.findViewById(R.id.order_easy_type);
            orderEasyTitle = inflatedView.findViewById(R.id.order_easy_title);
            sortTypeView = inflatedView.findViewById(R.id.sort_type);
            if (sortOrder == 2) {
                sortTypeView.setImageResource(R.mipmap.theme_quote_sortdown);
            } else {
                sortTypeView.setImageResource(R.mipmap.theme_quote_sortup);
            }
            if (productMode) {
                productButton.setSelected(true);
                orderButton.setSelected(false);
            } else {
                productButton.setSelected(false);
                orderButton.setSelected(true);
            }
            orderEasyTypeSwitch.setChecked(GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true));
            if (orderEasyTypeSwitch.isChecked()) {
                orderEasyTitle.setText(MainApplication.getAppString(R.string.order_title_positon_type1));
            } else {
                orderEasyTitle.setText(MainApplication.getAppString(R.string.order_title_positon_type2));
            }
            orderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!productMode) return;
                    if (TapGuard.isRapidTap()) {
                        return;
                    }
                    productMode = false;
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), false);
                    productButton.setSelected(false);
                    orderButton.setSelected(true);
                    showOrderFragment();
                }
            });
            productButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productMode) return;
                    if (TapGuard.isRapidTap()) {
                        return;
                    }
                    productMode = true;
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), true);
                    productButton.setSelected(true);
                    orderButton.setSelected(false);
                    showProductFragment();
                }
            });

            orderEasyTypeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("", ""), isChecked);
                    if (isChecked) {
                        orderEasyTitle.setText(MainApplication.getAppString(R.string.order_title_positon_type1));
                    } else {
                        orderEasyTitle.setText(MainApplication.getAppString(R.string.order_title_positon_type2));
                    }
                    if (orderFragment != null && orderFragment.adapter != null) {
                        orderFragment.adapter.easyMode = isChecked;
                        orderFragment.adapter.refresh();
                    }
                    if (productFragment != null && productFragment.adapter != null) {
                        productFragment.adapter.easyMode = isChecked;
                        productFragment.adapter.refresh();
                    }
                }
            });

            sortTypeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sortOrder == 2) {
                        sortOrder = 1;
                        sortTypeView.setImageResource(R.mipmap.theme_quote_sortup);
                    } else {
                        sortOrder = 2;
                        sortTypeView.setImageResource(R.mipmap.theme_quote_sortdown);
                    }
                    GTConfig.instance().setIntByPhoneValue(StringDecoder.decode("", ""), sortOrder);
                    currentFragment.refreshList();
                }
            });
        }
        inflatedView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        presenter = new NoticeHandler(getActivity());
        //默认只是显示订单。
        productMode = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), false);
        initOrderView();
        if (productMode) {
            showProductFragment();
        } else {
            showOrderFragment();
        }
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        //当前显示的是产品列表的话，就会刷新
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle data) {
                        try {
                            if (!productMode || !isUserVisible()) return;
                            if (currentFragment != null) {
                                currentFragment.refreshList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle data) {
                        try {
                            if (!productMode || !isUserVisible()) return;
                            if (data != null && currentFragment != null) {
                                currentFragment.notifyItemsChanged(data.getIntegerArrayList(StringDecoder.decode("", "")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        //当前显示的是订单列表的话，就会刷新
        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle data) {
                        try {
                            if (RecordCache.getInstance().allItems.size() > 0) {
                                if (inflatedView != null) {
                                    inflatedView.setVisibility(View.VISIBLE);
                                }

                                if (isShown && getUserVisibleHint()) {
                                    showTipWhenLaidOut();
                                }
                            } else {
                                if (inflatedView != null) {
                                    inflatedView.setVisibility(View.GONE);
                                }
                                if (tipDialog != null) {
                                    tipDialog.dismiss();
                                }
                            }
                            if (productMode || !isUserVisible()) return;
                            if (currentFragment != null) {
                                currentFragment.refreshList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle data) {
                        try {
                            if (productMode || !isUserVisible()) return;
                            if (data != null && currentFragment != null) {
                                currentFragment.notifyItemsChanged(data.getIntegerArrayList(StringDecoder.decode("", "")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observe(StringDecoder.decode("", ""), Bundle.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bundle>() {
                    @Override
                    public void accept(@NonNull Bundle data) {
                        try {
                            if (productMode || !isUserVisible()) return;
                            if (data != null && currentFragment != null) {
                                currentFragment.notifyItemChanged(data.getInt(StringDecoder.decode("", "")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

        addDisposable(RxBus.getInstance().observeSticky(StringDecoder.decode("", ""), Integer.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer type) {
                        try {
                            positionType = type;
                            if (orderFragment != null) {
                                orderFragment.showEmptyState(positionType);
                            }
                            if (productFragment != null) {
                                productFragment.showEmptyState(positionType);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));

    }

    @Override
    public void onRefresh2() {
        transaction = childManager.beginTransaction();
        if (orderFragment != null) {
            transaction.remove(orderFragment);
            orderFragment = null;
        }
        if (productFragment != null) {
            transaction.remove(productFragment);
            productFragment = null;
        }
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isShown = !hidden;
        if (isShown && getUserVisibleHint()) {
            showTipWhenLaidOut();
        }
    }

    public void applyAccountType() {
        if (GTConfig.instance().getAccountType() == 2){
            positionType = 4;
            if (orderFragment != null) {
                orderFragment.showEmptyState(4);
            }
            if (productFragment != null) {
                productFragment.showEmptyState(positionType);
            }
        }
    }

    public void dismissTip() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isShown && isVisibleToUser) {
            showTipWhenLaidOut();
        }
    }

    public void refreshCurrentFragment() {
        if (GTConfig.instance().getAccountType() == 0) return;
        if (currentFragment != null) {
            currentFragment.refreshList();
        }
    }

    public void showTip() {
        if (tipDialog != null) {
            tipDialog.showWithDirection(productOrderLayout, MainApplication.getAppString(R.string.tips_title_position), TipsDialog.TOP_RIGHT);
        }
    }

    public void switchFragment(BaseTradeListFragment fragment) {
        if (childManager == null) childManager = getChildFragmentManager();
        transaction = childManager.beginTransaction();
        if (childManager.findFragmentByTag(fragmentTag) == null && !fragment.isAdded()) {
            try {
                transaction.add(R.id.positionFragment, fragment, fragmentTag);
            } catch (IllegalStateException e) {
            }
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    public void showTipWhenLaidOut() {
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("",""),false)) {
           return;
        }
        if (AccountApi.isLoggedIn) return;
        if (inflatedView == null || inflatedView.getVisibility() != View.VISIBLE) {
            return;
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (GTConfig.instance().
                        getBooleanValue(StringDecoder.decode("",""),false)) {
                    return;
                }
                if (tipDialog == null) {
                    tipDialog = new TipsDialog(getActivity());
                    tipDialog.showWithDirection(productOrderLayout,
                            MainApplication.getAppString(R.string.tips_title_position),
                            TipsDialog.TOP_RIGHT);
                    tipDialog.show();
                    GTConfig.instance().setBooleanValue(StringDecoder.decode("",""),true);
                }
                inflatedView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        };
        inflatedView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void bindTip(TipsDialog tipsDialog) {
        this.tipDialog = tipsDialog;
        if (GTConfig.instance().getBooleanValue(StringDecoder.decode("",""),false)) {
            if (tipsDialog != null) {
                tipsDialog.dismiss();
            }
            return;
        }
        if (inflatedView != null && inflatedView.getVisibility() == View.VISIBLE) {
            if (tipDialog != null) {
                tipDialog.showWithDirection(productOrderLayout,
                        MainApplication.getAppString(R.string.tips_title_position),
                        TipsDialog.TOP_RIGHT);
                tipDialog.show();
                GTConfig.instance().setBooleanValue(StringDecoder.decode("",""),true);
            }
        }
    }

    public void showOrderFragment() {
        fragmentTag = StringDecoder.decode("", "");
        orderFragment = (OrderPositionFragment) (childManager.findFragmentByTag(fragmentTag));
        if (orderFragment == null) {
            orderFragment = OrderPositionFragment.newInstance(positionType);
        } else {
            orderFragment.refreshList();
        }
        switchFragment(orderFragment);
    }

    @Override
    public void initViews() {
        isShown = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_trade_position;
    }
}
