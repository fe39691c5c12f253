package holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter2;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class AmountViewHolder extends RecyclerView.ViewHolder {
    @Deprecated
    public View legacyItemView;
    public BaseAdapter2 item;

    public final SparseArray<View> views = new SparseArray<>();
    public final LinkedHashSet<Integer> clickIds = new LinkedHashSet<>();
    public final LinkedHashSet<Integer> longClickIds = new LinkedHashSet<>();
    public final HashSet<Integer> pendingIds = new HashSet<>();

    public AmountViewHolder(View itemView) {
        super(itemView);
        legacyItemView = itemView;
    }

    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
    
    public AmountViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
    
    public AmountViewHolder setText2(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
    
    public AmountViewHolder setItem(BaseAdapter2 item) {
        this.item = item;
        return this;
    }
}
