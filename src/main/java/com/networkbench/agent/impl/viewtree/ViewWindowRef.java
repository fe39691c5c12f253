package com.networkbench.agent.impl.viewtree;

import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public class ViewWindowRef {
    private WeakReference<View> viewRef;
    private WindowManager.LayoutParams layoutParams;

    public ViewWindowRef(View view, WindowManager.LayoutParams layoutParams) {
        viewRef = new WeakReference<>(view);
        this.layoutParams = layoutParams;
    }
}
