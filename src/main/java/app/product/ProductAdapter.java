package app.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.batch.ChunkBatch;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;
import app.ui.touch.ItemTouchListener;
import cache2.RecordCache;
import callback.ItemHandler;
import hyh.ph.bn.R;

/**
 * The rows of the watch-list edit screen: the products of the saved order, each with a check mark, a to-top button
 * and a drag handle. Checked rows can be taken out of the list; the new order is written back to RecordCache.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> implements ItemTouchListener {

    public interface SelectionListener {
        void onSelectionChanged(int checkedCount);
    }

    public Activity activity;
    public ItemHandler itemHandler;
    public SelectionListener listener;
    public ChunkBatch items = new ChunkBatch();
    /**
     * Checks are kept by product id, not position, so they survive moves.
     */
    public HashSet<Integer> checkedIds = new HashSet<>();
    // the ids of the products last taken out of the list
    public ArrayList<Integer> selectedPositions = new ArrayList<>();

    public ProductAdapter(Activity activity, ItemHandler itemHandler) {
        this.activity = activity;
        this.itemHandler = itemHandler;
        reloadProducts();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * This id keys the check marks, removals and the saved order.
     */
    public static int idOf(ParamBundle item) {
        return item.getInt(StringDecoder.decode("", ""));
    }

    public void reloadProducts() {
        // Null ids give an empty list.
        List<Integer> ids = RecordCache.getInstance().getOrderIds();
        items = ids == null ? new ChunkBatch() : RecordCache.getInstance().itemsByIds(ids);
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean checked) {
        checkedIds.clear();
        if (checked) {
            for (int i = 0; i < items.getItemCount(); i++) {
                checkedIds.add(idOf(items.getItem(i)));
            }
        }
        notifyDataSetChanged();
    }

    public int countChecked() {
        return checkedIds.size();
    }

    public void moveCheckedToSelected() {
        selectedPositions.clear();
        // Walks backwards so removeAt doesn't shift rows still to visit. add(0, ...) keeps list
        // order: checked rows 1 and 3 give [id1, id3].
        for (int i = items.getItemCount() - 1; i >= 0; i--) {
            int id = idOf(items.getItem(i));
            if (checkedIds.contains(id)) {
                selectedPositions.add(0, id);
                items.removeAt(i);
            }
        }
        checkedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Writes the current row order. A move or a to-top tap saves at once with match false.
     */
    public void saveProducts(boolean match) {
        RecordCache.getInstance().setOrderIds(items, match);
    }

    public void addItem(ParamBundle item) {
        items.add(item);
        notifyItemInserted(items.getItemCount() - 1);
    }

    public void removeById(int id) {
        for (int i = 0; i < items.getItemCount(); i++) {
            if (idOf(items.getItem(i)) == id) {
                items.removeAt(i);
                // The check goes with the row, so countChecked stays right.
                checkedIds.remove(id);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Each reported step swaps two rows and saves, so one drag writes once per step.
        Collections.swap(items.getItems(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        saveProducts(false);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // A swipe only redraws the row; nothing is removed.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.getItemCount();
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_edit_optional, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        ParamBundle item = items.getItem(position);
        holder.nameView.setText(RecordCache.getInstance().getLocalizedName(item));
        holder.checkView.setImageResource(checkedIds.contains(idOf(item)) ? R.mipmap.theme_choose : R.mipmap.kg_unchoose);
    }

    public class ProductHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public TextView nameView;
        public ImageView topView;
        public ImageView dragView;

        @SuppressLint("ClickableViewAccessibility")
        public ProductHolder(View view) {
            super(view);
            checkView = view.findViewById(R.id.checkbox);
            nameView = view.findViewById(R.id.product_name);
            topView = view.findViewById(R.id.to_top);
            dragView = view.findViewById(R.id.editsort);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = idOf(items.getItem(getAdapterPosition()));
                    // Toggles the check: remove returns false when the id wasn't checked, and then
                    // it is added.
                    if (!checkedIds.remove(id)) {
                        checkedIds.add(id);
                    }
                    notifyItemChanged(getAdapterPosition());
                    if (listener != null) {
                        listener.onSelectionChanged(countChecked());
                    }
                }
            });
            topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Takes the row out and puts it first. One notifyItemMoved covers it, as the
                    // rows above shift down by one.
                    items.addAt(0, items.getItems().remove(position));
                    notifyItemMoved(position, 0);
                    saveProducts(false);
                }
            });
            dragView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        itemHandler.startItemDrag(ProductHolder.this);
                    }
                    // Returns false so the touch still reaches the view. The drag starts on
                    // ACTION_DOWN alone.
                    return false;
                }
            });
        }
    }
}
