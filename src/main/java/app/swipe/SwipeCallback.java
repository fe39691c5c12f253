package app.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.touch.ItemTouchListener;

import draghelper.DragSwipeHolder;

/**
 * 对拖拽或侧滑的状态进行管理
 */
public class SwipeCallback extends ItemTouchHelper.Callback {
    public final ItemTouchListener listener;

    public SwipeCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled () {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled () {
        return false;
    }


    @Override
    public int getMovementFlags (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        final int swipeFlags;

        if(recyclerView.getLayoutManager() instanceof GridLayoutManager){ //GridView,四个方向全部支持
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        }else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove (RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        //不同Type之间不支持拖拽
        if(source.getItemViewType() != target.getItemViewType()){
            return false;
        }
        return true;
    }

    @Override
    public void onMoved (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        listener.onItemMove(fromPos, toPos);
    }

    @Override
    public void onSwiped (RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /**
     * 拖拽或者侧滑收尾，交给业务层实现
     */
    @Override
    public void clearView (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1);
        if (viewHolder instanceof DragSwipeHolder) {
            ((DragSwipeHolder) viewHolder).onItemClear();
        }
    }

    /**
     * 当前侧滑和拖拽时被调用，交给业务层实现
     */
    @Override
    public void onSelectedChanged (RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof DragSwipeHolder) {
            ((DragSwipeHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 动态设置透明度的值，根据用户滑动的距离设置透明度
     */
    @Override
    public void onChildDraw (Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1 - Math.abs(dX)/(float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

}
