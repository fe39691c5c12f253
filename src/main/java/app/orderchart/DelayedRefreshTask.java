package app.orderchart;

import android.view.View;
import android.widget.RelativeLayout;

import app.strings.StringDecoder;
import data.cache.ListCache;

public class DelayedRefreshTask implements Runnable {
    public final RefreshTask task;

    public DelayedRefreshTask(RefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (ListCache.getInstance().loadCount == 1) {
            task.fragment.arrowView.setVisibility(View.VISIBLE);
        }
        task.fragment.setLoading(false);
        task.fragment.kChartView.precision = task.fragment.codeInfo.getInt(StringDecoder.decode("", ""));
        task.fragment.kChartView.setVisibility(View.VISIBLE);
        OrderTopKFragment.storeRecordsOf(task.fragment, task.primary, task.secondary);
        task.fragment.refreshCount(ListCache.getInstance().items.size() + 1);
        OrderTopKFragment.placeArrowOf(task.fragment);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = (int) task.fragment.kChartView.getViewPortHandler().getRightOffset();
        task.fragment.endTextView.setLayoutParams(layoutParams);

    }
}
