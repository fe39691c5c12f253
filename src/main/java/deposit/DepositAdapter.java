package deposit;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.batch.ChunkBatch;

import funds.RecordListAdapter;

// The deposit record list of deposit2.DepositListFragment: the record rows of funds.RecordListAdapter in its
// deposit mode (2, as DepositCryptoActivity opens the record list), filled page by page.
public class DepositAdapter extends RecordListAdapter {

    public DepositAdapter(Activity activity, RecyclerView recyclerView) {
        // Mode 2 of RecordListAdapter is used for every deposit record list.
        super(activity, recyclerView, 2);
    }

    /**
     * Appends a further page. setData starts the list over with the given batch.
     */
    public void addData(ChunkBatch batch) {
        addItems(batch);
    }

    public void setData(ChunkBatch batch) {
        setItems(batch);
    }
}
