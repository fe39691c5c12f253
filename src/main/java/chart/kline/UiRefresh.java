package chart.kline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import data.cache.ListCache;

import app.settings.PaymentSettings;

import app.strings.StringDecoder;

public class UiRefresh implements Runnable {
    public final DelayedRefresh parent;

    public UiRefresh(DelayedRefresh parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (ListCache.getInstance().loadCount == 1) {
            parent.owner.arrowView.setVisibility(View.VISIBLE);
        }
        parent.owner.setProgressVisible(false);
        if (parent.owner.codeData == null || parent.owner.klineChart == null) {
            return;
        }
        parent.owner.klineChart.precision = parent.owner.codeData.getInt(StringDecoder.decode("", ""));
        parent.owner.klineChart.setVisibility(View.VISIBLE);
        if (PaymentSettings.getInstance().isSyncEnabled())
            parent.owner.viceChart.setVisibility(View.VISIBLE);
        KlineFragment.applyCodeDataHelper(parent.owner, parent.mainBut, parent.secondBut);
        parent.owner.redrawTitles(ListCache.getInstance().items.size() + 1);
        KlineFragment.layoutArrowHelper(parent.owner);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.rightMargin = (int) parent.owner.klineChart.getViewPortHandler().getRightOffset();
        parent.owner.endLabel.setLayoutParams(params);
        parent.owner.klineChart.setLoading(false);
    }
}
