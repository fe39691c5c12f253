package manner.message.university.witness;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import app.webview.WebViewClientProxy;

/**
 * The app's web view: an X5 WebView whose touch and scroll events come back through
 * {@link WebViewClientProxy}, which hands each of them to the handle* methods (the view's own behaviour).
 */
public class SplitWould extends WebView {

    public SplitWould(Context context) {
        super(context);
    }

    public SplitWould(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplitWould(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Joins the web view to its client extension, which routes the touch and scroll callbacks here. */
    public void initialize(SplitWould webView) {
        // The extension is bound to the view passed in, which need not be this one.
        webView.setWebViewClientExtension(new WebViewClientProxy(webView));
    }

    /**
     * Same as initialize.
     */
    public void setup(SplitWould webView) {
        initialize(webView);
    }

    /**
     * Each handle* method calls the superclass method directly, so the proxy gets the default
     * WebView handling for that event.
     */
    public boolean handleDispatchTouchEvent(MotionEvent event, View view) {
        return super.dispatchTouchEvent(event);
    }

    public boolean handleInterceptTouchEvent(MotionEvent event, View view) {
        return super.onInterceptTouchEvent(event);
    }

    public boolean handleTouchEvent(MotionEvent event, View view) {
        return super.onTouchEvent(event);
    }

    public void handleOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public boolean handleOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                      int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent,
                                      View view) {
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
    }

    public void handleScrollChanged(int l, int t, int oldl, int oldt, View view) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void handleComputeScroll(View view) {
        super.computeScroll();
    }
}
