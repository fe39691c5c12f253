package manner.mistake.under;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's pull-to-refresh / load-more list: pulling down at the top asks the {@link LoadingListener} to refresh,
 * scrolling to the last item asks it for the next page until {@link #setNoMore(boolean)} says there is none.
 */
public class PhotoIgnore extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * In raw screen pixels, because the gesture is measured with getRawY.
     */
    private static final int PULL_DISTANCE = 150;

    private LoadingListener mLoadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing = false;
    private boolean isLoadingData = false;
    private boolean isNoMore = false;
    /**
     * -1 means no gesture is being tracked.
     */
    private float mLastY = -1;
    private float mPulled = 0;

    public PhotoIgnore(Context context) {
        this(context, null);
    }

    public PhotoIgnore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoIgnore(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /**
     * Disabling also clears a load in progress, so enabling again can ask for a page at once.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
        }
    }

    /**
     * Also ends any load in progress, so the next idle scroll can ask again unless noMore is true.
     */
    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        isLoadingData = loadingMore;
    }

    /**
     * Shares the loading flag: a visible footer blocks further load-more requests.
     */
    public void setFooterVisible(boolean visible) {
        isLoadingData = visible;
    }

    /** true: starts a refresh as a pull does (the screens load their first page so); false: ends the refreshing state. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            refresh();
        } else {
            isRefreshing = false;
        }
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    /** Shows the refreshing state and asks the listener for the first page once the list is showing. */
    public void refresh() {
        // The listener is called later through post, not during this call. Unlike a pull, this
        // does not clear the no-more state.
        if (pullRefreshEnabled && mLoadingListener != null) {
            isRefreshing = true;
            post(mLoadingListener::onRefresh);
        }
    }

    /**
     * A finished refresh also clears the no-more state, so paging starts again.
     */
    public void refreshComplete() {
        isRefreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    /**
     * The list's page is shown again (or its loading flags were set anew): re-arms the list, so a pull begun before
     * the page was left does not count. Callers name it also onPageShown/onShow/onShown/refreshDisplay/refreshViews,
     * resume/resumeState/resumeView/resumeLoading and notifyLoadingState.
     */
    public void onVisible() {
        mLastY = -1;
        mPulled = 0;
    }

    public void onPageShown() { onVisible(); }

    public void onShow() { onVisible(); }

    public void onShown() { onVisible(); }

    public void refreshDisplay() { onVisible(); }

    public void refreshViews() { onVisible(); }

    public void resume() { onVisible(); }

    public void resumeState() { onVisible(); }

    public void resumeView() { onVisible(); }

    public void resumeLoading() { onVisible(); }

    public void notifyLoadingState() { onVisible(); }

    /** A page load failed: like {@link #setNoMore(boolean)}, no next page is asked for until it is cleared. */
    public void setLoadError(boolean failed) { setNoMore(failed); }

    public void setLoadMoreFailed(boolean failed) { setNoMore(failed); }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Asks for more only when scrolling has stopped, nothing is loading or refreshing,
        // load-more is on and more pages remain.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || isNoMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        Adapter<?> adapter = getAdapter();
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        // With 20 items, a last visible position of 19 asks for the next page. An empty adapter
        // never asks.
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (last >= adapter.getItemCount() - 1 && adapter.getItemCount() > 0) {
            // Set before the call, so further idle events do not ask again until loadMoreComplete
            // or setNoMore.
            isLoadingData = true;
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any action other than DOWN and MOVE (up, cancel, secondary pointers) ends the gesture.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Only downward moves while the list is already at the top add to the pull; any
                // other move resets it. For example, three 60 px moves give 180, which starts a
                // refresh on release.
                if (!canScrollVertically(-1) && deltaY > 0) {
                    mPulled += deltaY;
                } else {
                    mPulled = 0;
                }
                break;
            default:
                mLastY = -1;
                // A refresh starts on release, not while pulling, and it clears the no-more state.
                if (mPulled > PULL_DISTANCE && pullRefreshEnabled && !isRefreshing && mLoadingListener != null) {
                    isRefreshing = true;
                    isNoMore = false;
                    mLoadingListener.onRefresh();
                }
                mPulled = 0;
                break;
        }
        // Every event also goes to RecyclerView, so normal scrolling works alongside the pull.
        return super.onTouchEvent(ev);
    }
}
