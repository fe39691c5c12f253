package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base4.BaseActivity;
import text.span.SpanTextBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the trading screens: every row is inflated from getLayoutId(), its holder made by
 * createViewHolder and filled by onBindItem; a bind with payloads goes to onBindPayloads.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public BaseActivity activity;

    public LayoutInflater inflater;

    public RecyclerView recyclerView;

    /**
     * While true the subclasses skip their row updates.
     */
    public boolean paused;

    /**
     * The simple (easy) row layout of the trade lists; TradePositionFragment switches it.
     */
    public boolean easyMode;

    /** Reused by the rows to build their styled texts. */
    public SpanTextBuilder textBuilder = new SpanTextBuilder();

    public BaseRecyclerAdapter(Context context, RecyclerView recyclerView) {
        // activity stays null when the context is not a BaseActivity, so subclasses must check it
        // before use.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
        this.inflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
    }

    public abstract int getLayoutId();

    public abstract RecyclerView.ViewHolder createViewHolder(View view, int viewType);

    public abstract void onBindItem(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindPayloads(RecyclerView.ViewHolder holder, List payloads);

    /**
     * Redraws every row.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Reloads the rows from their source; the trade lists (BaseTradeListFragment) call it.
     */
    public void refreshData() {
    }

    /**
     * Redraws the row of one record id.
     */
    public void updateItem(int id) {
    }

    /**
     * Redraws the rows of these record ids.
     */
    public void updateItems(ArrayList<Integer> ids) {
    }

    /**
     * Hook: the list starts over (subclasses drop their per-list state).
     */
    public void onReset() {
    }

    /**
     * Hook: the list's screen goes away (subclasses stop their timers and requests).
     */
    public void release() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the same getLayoutId(); viewType only reaches createViewHolder.
        View view = inflater.inflate(getLayoutId(), parent, false);
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload sends only the payloads to
        // onBindPayloads, which gets no position.
        if (payloads.isEmpty()) {
            onBindItem(holder, position);
        } else {
            onBindPayloads(holder, payloads);
        }
    }
}
