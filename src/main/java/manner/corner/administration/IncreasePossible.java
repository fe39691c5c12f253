package manner.corner.administration;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import app.strings.StringDecoder;

public class IncreasePossible extends SmartRefreshLayout {
    public static String TAG = StringDecoder.decode("",
            "");
    public Context context;
    public View headerView;
    public TextView hintText; // 提示文字
    public ProgressBar progressBar;
    public int pullThreshold = 0; // 下拉阈值，在 setView 中计算
    public int delayMillis = 2000; // 完成状态延迟 2s
    public int downX = 0, downY = 0; // 记录按下事件的位置
    public LoadTriggerListener listener;
    public boolean scrollEnabled;

    public interface LoadTriggerListener {
        void onTrigger();
    }

    public IncreasePossible(Context context) {
        super(context);
        this.context = context;
    }

    public IncreasePossible(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    // 执行收起动画
    public final void collapseHeader(boolean fromTimer) {
        int startHeight = headerView.getHeight();
        ValueAnimator animator = createHeightAnimator(headerView, startHeight, 0);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                headerView.setVisibility(View.GONE);
            }
        });

        if (fromTimer) {
            // 延迟0.5秒后开始收起动画
            animator.setStartDelay(500);
        }

        animator.start();
    }

    // 拖动过程中的视觉反馈
    @SuppressLint("ResourceType")
    public final void showPulling(int pullHeight, int i) {
        headerView.setVisibility(VISIBLE);
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_rotate_white));
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_rotate_white));
        int headerHeight = 0;
        if (pullHeight > pullThreshold * 2) {
            // 下拉距离超过阈值，显示就绪提示
            hintText.setText(MainApplication.getAppString(R.string.listview_header_hint_ready));
            headerHeight = pullThreshold;
        } else {
            // 下拉距离在阈值内，显示普通提示
            headerHeight = pullHeight / 2;
            hintText.setText(MainApplication.getAppString(R.string.listview_header_hint_normal));
        }
        // 通过设置头部高度让其跟随下拉
        ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
        layoutParams.height = Math.round(headerHeight);
        headerView.setLayoutParams(layoutParams);
    }

    /**
     * 创建高度过渡动画
     */
    public static ValueAnimator createHeightAnimator(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算滑动距离
                int moveX = (int) event.getX() - downX;
                int moveY = (int) event.getY() - downY;
                // 只在垂直滑动时响应下拉刷新
                if (Math.abs(moveY) > Math.abs(moveX)) {
                    if (this.scrollEnabled) {
                        handleDrag(moveY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // 手指松开时检查是否触发刷新
                int pullDistance = (int) event.getY() - downY;
                int offset = this.getScrollY();
                if (offset == 0 && this.scrollEnabled) {
                    handleRelease(pullDistance);
                } else if (offset == 0) {
                    collapseHeader(false);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    // 处理手指松开的逻辑
    public final void handleRelease(int pullDistance) {
        if (pullDistance < pullThreshold * 2) {
            // 下拉距离不足，执行收起动画
            collapseHeader(false);
        } else {
            // 拉动达到下拉回弹距离
            hintText.setText(MainApplication.getAppString(R.string.listview_header_hint_loading_1));
            listener.onTrigger();
            // 延迟后显示完成状态并收起
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.a_icon_more_loading_finish));
                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.a_icon_more_loading_finish));
                    hintText.setText(MainApplication.getAppString(R.string.listview_header_hint_done));
                    collapseHeader(true);
                }
            }, delayMillis);
        }
    }

    // 处理拖动中的视觉逻辑
    public final void handleDrag(int pullDistance) {
        if (pullDistance > 0) {
            // 显示下拉提示
            showPulling(pullDistance, 0);
        } else {
            // 隐藏头部区域
            headerView.setVisibility(GONE);
        }
    }


    public void setView(View view, TextView hintText, ProgressBar progressBar) {
        this.headerView = view;
        this.hintText = hintText;
        this.progressBar = progressBar;
        this.pullThreshold = (DeviceUtils.getInstance().getStatusBarHeight(headerView) + dp2px(context, 25)) * 2;
    }

    public void detachFromWindow() {
        onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollChangeListener(LoadTriggerListener listener) {
        this.listener = listener;
    }

    public void setScrollStatus(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
