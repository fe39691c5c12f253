package stock.quote;

import android.os.Handler;
import android.view.View;

import app.batch.ChunkBatch;
import cache2.RecordCache;
import app.strings.StringDecoder;

import therapy.historical.background.arise.ContentLayout;

public class LoadRunnable implements Runnable {
    public final QuoteAdapter adapter;
    public final int position;
    public final Handler handler;
    public final boolean refresh;
    public final ContentLayout contentView;
    public final View view;

    @Override
    public void run() {
        adapter.dataSet = RecordCache.getInstance().getItemsByType(adapter.groupType);
        ChunkBatch temp = new ChunkBatch();
        temp.merge(adapter.dataSet);
        if (adapter.groupType.equals(StringDecoder.decode("", ""))) {
            temp = RecordCache.getInstance().partitionByFlag(temp);
        } else {
            RecordCache.getInstance().sortByMode(temp, position);
        }
        handler.post(new UpdateRunnable(this, temp));
    }

    public LoadRunnable(QuoteAdapter adapter, int position, Handler handler,
                 boolean refresh, ContentLayout contentView, View view) {
        this.adapter = adapter;
        this.position = position;
        this.handler = handler;
        this.refresh = refresh;
        this.contentView = contentView;
        this.view = view;
    }
}
