package app.orderchart;

import order.director.under.boot.WholeBut;

public class RefreshTask implements Runnable {
    public final OrderTopKFragment fragment;
    public final WholeBut primary;
    public final WholeBut secondary;

    public RefreshTask(OrderTopKFragment fragment, WholeBut primary, WholeBut secondary) {
        this.fragment = fragment;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(200);
            fragment.loading = false;
            fragment.onDataChanged();
            if (fragment.getActivity() == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(new DelayedRefreshTask(this));
        } catch (Exception e) {

        }

    }
}
