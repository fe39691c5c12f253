package chart.kline;

import order.director.under.boot.WholeBut;

public class DelayedRefresh implements Runnable {
    public final KlineFragment owner;

    public final WholeBut mainBut;

    public final WholeBut secondBut;

    public DelayedRefresh(KlineFragment owner, WholeBut mainBut, WholeBut secondBut) {
        this.owner = owner;
        this.mainBut = mainBut;
        this.secondBut = secondBut;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(200L);
            owner.requesting = false;
            owner.onLayoutChanged();

            if (owner.getActivity() == null) {
                return;
            }

            owner.getActivity().runOnUiThread(new UiRefresh(this));
        } catch (Exception e) {

        }
    }
}
