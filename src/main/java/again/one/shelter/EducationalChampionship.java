package again.one.shelter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.Scroller;

import java.util.concurrent.atomic.AtomicInteger;

public class EducationalChampionship extends ProgressBar {
    public Scroller scroller;

    public AtomicInteger targetProgress;
    public final String tag = EducationalChampionship.class.getSimpleName();

    public EducationalChampionship(Context context) {
        super(context);
        targetProgress = new AtomicInteger();
        initScroller(context);
    }

    public EducationalChampionship(Context context, AttributeSet attrs) {
        super(context, attrs);
        targetProgress = new AtomicInteger();
        initScroller(context);
    }

    public EducationalChampionship(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        targetProgress = new AtomicInteger();
        initScroller(context);
    }

    public final void initScroller(Context context) {
        scroller = new Scroller(context, new LinearInterpolator());
    }

    public void animateProgress(int progress) {
        /*先判断相较上次的进度是否发生了改变，如果没有改变的话则不做处理*/
        if (targetProgress.get() == progress) {
            return;
        }

        /*设置真实要处理的进度目标*/
        int lastProgress = targetProgress.getAndSet(progress);
        int currentProgress = targetProgress.get();

        if (lastProgress == 0 && currentProgress > 0) {
            /*如果上次的进度为0，表示开始动画*/
            setVisibility(VISIBLE);
            scroller.startScroll(0, 0, currentProgress, 0, scrollDuration(currentProgress));
            invalidate();

        } else if (scroller.isFinished() && currentProgress > lastProgress) {
            /*如果要滚动的差大于0，则进行滚动*/
            int dp = currentProgress - lastProgress;
            setVisibility(VISIBLE);
            scroller.startScroll(lastProgress, 0, dp, 0, scrollDuration(dp));
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int newProgress = Math.min(scroller.getCurrX(), scroller.getFinalX());
            listener.onProgress(newProgress);
            setProgress(newProgress);
            if (newProgress == scroller.getFinalX()) {
                scroller.abortAnimation();
            }
            postInvalidate();
        } else {
            int target = targetProgress.get();
            if (target > getProgress()) {
                int d = target - getProgress();
                scroller.startScroll(getProgress(), 0, d, 0, scrollDuration(d));
                postInvalidate();
            } else if (target >= getMax()) {
                scroller = new Scroller(getContext(), new LinearInterpolator());
                targetProgress.set(0);
                setVisibility(GONE);
            } else if (target < getProgress()) {
                setVisibility(VISIBLE);
                scroller = new Scroller(getContext(), new LinearInterpolator());
                scroller.startScroll(0, 0, target, 0, scrollDuration(target));
            }
        }
    }

    /*根据滚动的进度差决定滚动所需要的时间*/
    public final int scrollDuration(int progressDistance) {
        if (progressDistance <= 5) {
            return 80;
        } else if (progressDistance <= 20) {
            return 150;
        }
        return 200;
    }

    public ProgressListener listener;

    public void setOnProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
