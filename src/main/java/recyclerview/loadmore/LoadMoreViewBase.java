package recyclerview.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import holder.AmountViewHolder;

public abstract class LoadMoreViewBase {

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadEndViewId();

    public static final int STATE_LOADING = 2;
    public static final int STATE_LOAD_MORE_END = 4;
    public static final int STATE_LOAD_FAIL = 3;
    public static final int STATE_DEFAULT = 1;

    /**
     * load more state
     */
    public int loadMoreState = STATE_DEFAULT;
    public boolean loadMoreEndGone = false;

    public int getState() {
        return loadMoreState;
    }

    public void setState(int state) {
        loadMoreState = state;
    }

    public void applyState(AmountViewHolder holder) {
        switch (loadMoreState) {
            case STATE_DEFAULT:
                setLoadingVisible(holder, false);
                setFailViewVisible(holder, false);
                setEndViewVisible(holder, false);
                break;
            case STATE_LOADING:
                setLoadingVisible(holder, true);
                setFailViewVisible(holder, false);
                setEndViewVisible(holder, false);
                break;
            case STATE_LOAD_FAIL:
                setLoadingVisible(holder, false);
                setFailViewVisible(holder, true);
                setEndViewVisible(holder, false);
                break;
            case STATE_LOAD_MORE_END:
                setLoadingVisible(holder, false);
                setFailViewVisible(holder, false);
                setEndViewVisible(holder, true);
                break;
            default:
                break;
        }
    }

    /**
     * true when there is no end view or the end view is set to be gone
     */
    public final boolean canLoadMore() {
        return getLoadEndViewId() == 0 || loadMoreEndGone;
    }

    public final void setLoadingVisible(AmountViewHolder holder, boolean visible) {
         holder.setVisible(getLoadingViewId(), visible);
    }

    public final void setFailViewVisible(AmountViewHolder holder, boolean visible) {
        holder.setVisible(getLoadFailViewId(), visible);
    }

    public final void setEndViewVisible(AmountViewHolder holder, boolean visible) {
        int loadEndViewId = getLoadEndViewId();
        if (loadEndViewId != 0) {
            holder.setVisible(loadEndViewId, visible);
        }
    }




}
