package stock.quote;

import android.view.View;

import app.batch.ChunkBatch;

public class UpdateRunnable implements Runnable {
    public final LoadRunnable loader;
    public final ChunkBatch batch;

    @Override
    public void run() {
        loader.adapter.quoteList = batch;
        if (!loader.adapter.notifying) {
            if (loader.refresh) {
                loader.adapter.notifyDataSetChanged();
            } else {
                QuoteAdapter.callRefreshItems(loader.adapter);
            }
        }
        if (loader.contentView != null) {
            if (loader.adapter.getItemCount() < 1) {
                if (loader.contentView.getVisibility() == View.VISIBLE) {
                    loader.contentView.setVisibility(View.GONE);
                    loader.view.setVisibility(View.VISIBLE);
                }
            } else if (loader.contentView.getVisibility() == View.GONE) {
                loader.contentView.setVisibility(View.VISIBLE);
                loader.view.setVisibility(View.GONE);
            }
        }
    }

    public UpdateRunnable(LoadRunnable loadRunnable, ChunkBatch batch) {
        this.loader = loadRunnable;
        this.batch = batch;
    }

}
