package touch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.callback7.ChartListener;
import app.callback5.OnPairSelectedListener;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public ItemTouchCallback() {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder holder, int
            actionState) {

        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (holder instanceof ChartListener) {
                ((ChartListener) holder).onDataReady();
            }
        }
        super.onSelectedChanged(holder, actionState);
    }

    @Override
    public void clearView(RecyclerView rv, RecyclerView.ViewHolder holder) {

        if (holder instanceof ChartListener) {
            ((ChartListener) holder).onDataCleared();
        }
        super.clearView(rv, holder);
    }

    @Override
    public int getMovementFlags(RecyclerView rv,
                                RecyclerView.ViewHolder viewHolder) {
        // grids drag in all four directions, lists only vertically
        return makeMovementFlags(
                rv.getLayoutManager() instanceof GridLayoutManager
                || rv.getLayoutManager() instanceof
                        StaggeredGridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                        : ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from,
                          RecyclerView.ViewHolder to) {

        if (from.getItemViewType() != to.getItemViewType()) {
            return false;
        }

        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter instanceof OnPairSelectedListener) {
            ((OnPairSelectedListener) adapter).onPairSelected
                    (from.getAdapterPosition(), to.getAdapterPosition());
        }
        return true;
    }
}
