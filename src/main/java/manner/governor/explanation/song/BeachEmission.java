/*
 * A pull-to-refresh header whose visible height follows the user's drag. It moves through NORMAL,
 * READY, LOADING and DONE, and the hint text changes with each state. The caller calls moveHeader
 * while dragging and releaseToRefresh on release, then stopRefreshing when loading ends.
 * stopRefreshing shows DONE, collapses the header after 200 ms, and resets to NORMAL 500 ms after
 * that.
 */
package manner.governor.explanation.song;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.time.TimeFormatter;

import hyh.ph.bn.R;

import java.util.Date;

import text.TextDecoder;

import update.disability.strike.GentlyMistake;

/**
 * 下拉刷新列表的头部
 */
public class BeachEmission extends LinearLayout {

    /**
     * The inflated child whose layout-param height is the visible height; the outer layout only
     * wraps it.
     */
    public LinearLayout headerView;
    public ProgressBar progressBar;
    public GentlyMistake hintTextView;
    public GentlyMistake timeTextView;
    public ImageView arrowImageView;

    /**
     * The state constants are ordered, so checks such as state <= STATE_READY or state <
     * STATE_LOADING mean "not loading or done yet".
     */
    public int state = STATE_NORMAL;


    /**
     * Recorded at the end of initView. It is the pull distance past which a release starts a
     * refresh, and the height the header is held at while loading.
     */
    public int measuredHeight;
    public Animation rotateUpAnimation;
    public Animation rotateDownAnimation;

    public final int rotateDuration = 180;

    /**
     * Stays null until the first call to buildTimeText, so updateTimeText does nothing before
     * then.
     */
    public Date lastRefreshTime;

    /**
     * 正常
     */
    public final static int STATE_NORMAL = 0;
    /**
     * 松手刷新
     */
    public final static int STATE_READY = 1;
    /**
     * 载入中
     */
    public final static int STATE_LOADING = 2;
    /**
     * 完成
     */
    public final static int STATE_DONE = 3;

    public void updateTimeText() {
        if (null != lastRefreshTime) {
            String todayStr = TextDecoder.decode(getContext().getString(
                    R.string.listview_header_time_today));
            timeTextView.setText(todayStr + "  "
                    + TimeFormatter.getInstance().formatFull(lastRefreshTime));
        }
    }

    /**
     * The date argument is used only on the first call: it is stored, and a short date for the
     * current moment is returned. Every later call replaces lastRefreshTime with the current time
     * and returns the "today" label plus the full time.
     */
    public String buildTimeText(Date date) {
        if (lastRefreshTime == null) {
            lastRefreshTime = date;
            return TimeFormatter.getInstance().formatShortDate(new Date());
        }

        lastRefreshTime = new Date();
        String todayStr = TextDecoder.decode(getContext().getString(
                R.string.listview_header_time_today));
        return new StringBuilder().append(todayStr).append("  ")
                .append(TimeFormatter.getInstance().formatFull(lastRefreshTime)).toString();
    }

    public BeachEmission(Context context) {
        super(context);
        initView(context);
    }

    public BeachEmission(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        // 初始情况，设置下拉刷新view高度为0
        headerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.listview_header, null);
        LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        // The inner view starts at height 0, so the header is hidden until it is dragged.
        addView(headerView, new LayoutParams(
                LayoutParams.MATCH_PARENT, 0));
        this.setGravity(Gravity.BOTTOM);

        // These lookups search the inflated header, which is already a child of this view.
        arrowImageView = (ImageView) findViewById(R.id.xlistview_header_arrow);

        hintTextView = (GentlyMistake) findViewById(R.id.xlistview_header_hint_textview);

        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

        timeTextView = (GentlyMistake) findViewById(R.id.xlistview_header_time);


        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(rotateDuration);
        rotateUpAnimation.setFillAfter(true);
        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(rotateDuration);
        rotateDownAnimation.setFillAfter(true);

        // The result is stored as the threshold used by moveHeader and releaseToRefresh.
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        measuredHeight = getMeasuredHeight();
    }


    public void setArrowImageView(int resid) {
    }

    /**
     * The header moves only if it is already showing or the drag is downward. State switching is
     * skipped while loading or done. Example: measuredHeight 100, visible 90, delta 15 gives 105,
     * so the state becomes READY. Negative results are clamped to 0 in setVisibleHeight.
     */
    public void moveHeader(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) delta + getVisibleHeight());
            if (state <= STATE_READY) {
                if (getVisibleHeight() > measuredHeight) {
                    setState(STATE_READY);

                } else {
                    setState(STATE_NORMAL);
                }
            }
        }
    }

    /**
     * new Handler() attaches to the calling thread's Looper, so this must run on a Looper thread
     * such as the UI thread.
     */
    public void stopRefreshing() {
        timeTextView.setText(buildTimeText(new Date()));
        setState(STATE_DONE);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                hideHeader();
            }
        }, 200);
    }

    /**
     * Returns true only when this call starts loading. A release while already loading returns
     * false but still settles at measuredHeight. A short pull animates back to 0.
     */
    public boolean releaseToRefresh() {
        int height = getVisibleHeight();
        boolean isRefresh = false;
        if (height > measuredHeight && state < STATE_LOADING) {
            // 正在刷新
            setState(STATE_LOADING);
            isRefresh = true;
        }
        animateVisibleHeight(state == STATE_LOADING ? measuredHeight : 0);

        return isRefresh;
    }

    /**
     * The 500 ms delay lets the 300 ms collapse finish before the state resets to NORMAL.
     */
    public void hideHeader() {
        animateVisibleHeight(0);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                setState(STATE_NORMAL);
            }
        }, 500);
    }

    public int getVisibleHeight() {
        LayoutParams lp = (LayoutParams) headerView
                .getLayoutParams();
        return lp.height;
    }

    // 使用动画效果
    public final void animateVisibleHeight(int height) {
        ValueAnimator anim = ValueAnimator
                .ofInt(getVisibleHeight(), height);
        anim.setDuration(300).start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((Integer) animation
                        .getAnimatedValue());
            }
        });
        anim.start();
    }

    /**
     * 设置当前状态
     */
    public void setState(int state) {
        // Returning early on a repeated state stops the hint text from being set again on every
        // drag step.
        if (state == this.state)
            return;

        switch (state) {
            case STATE_NORMAL:
                hintTextView.setEncodeText(R.string.listview_header_hint_normal);
                break;
            case STATE_READY:
                if (this.state != STATE_READY) {
                    hintTextView.setEncodeText(R.string.listview_header_hint_ready);
                }
                break;
            case STATE_LOADING:
                hintTextView.setEncodeText(R.string.listview_header_hint_loading);
                break;
            case STATE_DONE:
                hintTextView.setEncodeText(R.string.listview_header_hint_done);
                break;
            default:
        }

        // The new value is stored after the switch; values outside the four constants are stored
        // without changing the text.
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setVisibleHeight(int mHeight) {
        // Negative heights are clamped to 0 so an upward drag cannot make the layout height
        // invalid.
        if (mHeight < 0)
            mHeight = 0;
        LayoutParams lp = (LayoutParams) headerView
                .getLayoutParams();
        lp.height = mHeight;
        headerView.setLayoutParams(lp);
    }

}
