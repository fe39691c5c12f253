package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the shell: every row is inflated from one layout and filled by convert, the
 * rows' views reached by binding classes or through BaseViewHolder.
 */
public abstract class BaseBindingAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    private List<T> data;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Told which row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseBindingAdapter<?, ?> adapter, View view, int position);
    }

    public BaseBindingAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseBindingAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        this.data = data != null ? data : new ArrayList<T>();
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Uses the given list itself as the adapter's data.
     */
    public void setNewInstance(List<T> list) {
        // The caller's list is kept by reference, not copied. Later changes to it reach the rows
        // only after a notify call.
        this.data = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void setNewData(List<T> list) {
        setNewInstance(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context is refreshed on every create as well as on attach, so convert can use
        // getContext.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        // The holder is always a plain BaseViewHolder, whatever type VH names.
        final VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at click time rather than captured here, because holders are
            // reused for other rows. Clicks are dropped while the position is NO_POSITION.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(BaseBindingAdapter.this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Each data item is exactly one row, so the position indexes data directly.
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
