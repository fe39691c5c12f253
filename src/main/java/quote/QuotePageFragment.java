package quote;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.base.common.GTConfig;

import hyh.ph.bn.R;

import therapy.historical.background.arise.OtherIndian;

import app.base6.BaseFragment;
import app.quote.self.PrideVoFragment;
import app.quote4.QuoteChartFragment;
import app.strings.StringDecoder;
import ui.reminder.IdleReminderManager;

/**
 * Shows either a chart child or a list child for one product. Switching hides the current child
 * and shows the chosen one.
 */
public class QuotePageFragment extends BaseFragment {
    public PrideVoFragment listFragment;

    public QuoteChartFragment chartFragment;
    public boolean quoteModel = false;

    public BaseFragment currentFragment = null;
    public String fragmentTag = StringDecoder.decode("", "");
    public String productCode = "";
    public boolean isChart = true;
    public static QuotePageFragment newInstance(String code, boolean isChart) {
        QuotePageFragment fragment = new QuotePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), code);
        bundle.putBoolean(StringDecoder.decode("", ""), isChart);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Chart mode unless the stored flag is false. isChart decides whether an existing child is
        // refreshed.
        quoteModel = GTConfig.instance().getBooleanValue(StringDecoder.decode("", ""), true);
        if (quoteModel) {
            switchToChartModel(isChart);
        } else {
            switchToListModel(isChart);
        }
    }

    @Override
    public void onShow() {
        if (listFragment != null && listFragment.isVisible()) {
            listFragment.onShow();
        }
        if (chartFragment != null && chartFragment.isVisible()) {
            chartFragment.onShow();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        notifyChild();
    }

    @Override
    public void onProgress(int inProgress) {
        super.onProgress(inProgress);
        if (listFragment != null && listFragment.isVisible()) {
            listFragment.onProgress(inProgress);
        }
        if (chartFragment != null && chartFragment.isVisible()) {
            chartFragment.onProgress(inProgress);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_quote_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productCode = getArguments().getString(StringDecoder.decode("", ""));
            isChart = getArguments().getBoolean(StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            onShow();
            notifyChild();
        }
    }

    /**
     * Delegates to whichever child is current. Returns null when neither is.
     */
    public View getChildViewAt(int position) {
        if (listFragment != null && currentFragment == listFragment) {
            return listFragment.getChildViewAt(position);
        } else if (chartFragment != null && currentFragment == chartFragment) {
            return chartFragment.getChildViewAt(position);
        } else {
            return null;
        }
    }


    public OtherIndian getCurrentData() {
        if (listFragment != null && currentFragment == listFragment) {
            return listFragment.productList;
        } else if (chartFragment != null && currentFragment == chartFragment) {
            return chartFragment.productList;
        } else {
            return null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Each time the page becomes visible, it prompts, refreshes the visible children and
            // notifies the current one.
            IdleReminderManager.getInstance().tryShowPrompt();
            onShow();
            notifyCurrentVisible();
            notifyChild();
        }
        // Forwards the hint to the chart child whether or not it is current.
        if (chartFragment != null) {
            chartFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    public void notifyChild(){
        if (listFragment != null && listFragment.isVisible()) {
            listFragment.updateView();
        }
        if(chartFragment!=null&&chartFragment.isVisible()){
            chartFragment.refreshView();
        }
    }


    public void notifyCurrentVisible(){
        if(listFragment!=null&&currentFragment == listFragment){
            listFragment.onHiddenChanged2();
        }
        if(chartFragment!=null&&currentFragment == chartFragment){
            chartFragment.updateSortIcon();
        }
    }

    /**
     * The child is added only if no fragment has the tag and this one is not yet added. An
     * IllegalStateException from add is swallowed. commitAllowingStateLoss avoids throwing after
     * state is saved, but that commit may be lost.
     */
    public void showFragment(BaseFragment fragment) {
        if (childManager == null) {
            childManager = getChildFragmentManager();
        }
        transaction = childManager.beginTransaction();
        Fragment fragmentByTag = childManager.findFragmentByTag(fragmentTag);
        if (fragmentByTag == null && !fragment.isAdded()) {
            try {
                transaction.add(R.id.contentFragment, fragment, fragmentTag);
            } catch (IllegalStateException e) {

            }
        }
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        // Recorded after the commit so the next call hides this child.
        this.currentFragment = fragment;
    }


    public void switchToChartModel(boolean autoRefresh) {
        // The tag is the decoded prefix followed by productCode, so each product keeps its own
        // child. A later switch reuses that child instead of creating a new one.
        fragmentTag = StringDecoder.decode("", "")+productCode;
        chartFragment = (QuoteChartFragment) childManager.findFragmentByTag(fragmentTag);
        if (chartFragment == null) {
            chartFragment = QuoteChartFragment.newInstance(productCode,autoRefresh);
        } else if(autoRefresh) {
            chartFragment.refreshView();
            chartFragment.updateSubTabColors();
        }
        showFragment(chartFragment);

    }

    public void switchToListModel(boolean autoRefresh) {
        fragmentTag = StringDecoder.decode("", "")+productCode;
        listFragment = (PrideVoFragment) childManager.findFragmentByTag(fragmentTag);
        if (listFragment == null) {
            listFragment = PrideVoFragment.newInstance(productCode,autoRefresh);
        } else if(autoRefresh){
            listFragment.updateView();
            listFragment.updateTabStyle();
        }
        showFragment(listFragment);
    }

    /**
     * Always switches with refresh enabled, so a reused child is updated right away.
     */
    public void setQuoteModel(boolean quoteModel, boolean autoRefresh) {
        this.quoteModel = quoteModel;
        if (quoteModel) {
            switchToChartModel(true);
        } else {
            switchToListModel(true);
        }
    }
}
