package again.approval.market.catholic;

import app.strings.StringDecoder;
import app.task.model.ParamBundle;

import closemarket.CloseMarketFragment;

import ui.order.OrderBaseActivity;

/**
 * The screen that closes a position: it hosts CloseMarketFragment with the bundle that
 * ActivityManager.showCloseOrderActivity puts in the intent (order id, position ...) as its arguments.
 */
public class CloseOrderActivity extends OrderBaseActivity {

    public CloseMarketFragment closeFragment;

    @Override
    public void initViewData() {
    }

    @Override
    public void loadData() {
        // The fragment is built once, so the intent's bundle is read only on the first loadData.
        // Later calls only show it again.
        if (closeFragment == null) {
            closeFragment = new CloseMarketFragment();
            closeFragment.setArguments(getIntent().getBundleExtra(StringDecoder.decode("", "")));
        }
        showFragment(closeFragment);
    }

    @Override
    public void refreshData() {
        // Updates that arrive before loadData are dropped while closeFragment is null.
        if (closeFragment != null) {
            closeFragment.refreshPriceLabels();
        }
    }

    @Override
    public void showOrderData(ParamBundle params) {
        if (closeFragment != null) {
            closeFragment.onDataUpdated(params);
        }
    }

    @Override
    public void updateOrderView(ParamBundle params) {
        if (closeFragment != null) {
            closeFragment.onDataUpdated(params);
        }
    }
}
