package com.networkbench.agent.impl.viewtree;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.strings.StringDecoder;
import com.networkbench.agent.impl.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewCollector {

    private List<View> rootViews;
    private List<WindowManager.LayoutParams> rootParams;
    private static final String logTag = StringDecoder.decode("", "");

    public ViewCollector(List<View> rootViews, List<WindowManager.LayoutParams> rootParams) {
        this.rootViews = rootViews;
        this.rootParams = rootParams;
    }

    private List<View> collectVisibleViews() {
        List<View> visibleList = new ArrayList<>();
        for (View view : collectViews()) {
            if (view != null && view.getVisibility() == View.VISIBLE) {
                visibleList.add(view);
            }
        }
        return visibleList;
    }

    public List<View> collectViews() {
        List<View> allViewList = new ArrayList<>();
        for (View view : rootViews) {
            List<View> viewList = collectViewTree(view);
            allViewList.addAll(viewList);
        }
        return allViewList;
    }

    private Bitmap createBitmap(int widthPx, int heightPx) {
        return Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
    }

    private List<View> collectViewTree(View rootView) {
        List<View> allViews = new ArrayList<View>();
        if (rootView == null) {
            LogUtil.log(logTag, StringDecoder.decode("", ""));
            return allViews;
        }
        if (rootView instanceof ViewGroup) {
            ViewGroup rootViewGroup = (ViewGroup) rootView;
            int viewCount = rootViewGroup.getChildCount();
            for (int i = 0; i < viewCount; i++) {
                List<View> viewList = collectViewTree(rootViewGroup.getChildAt(i));
                allViews.addAll(viewList);
            }
        } else {
            allViews.add(rootView);
            onViewCollected(rootView);
        }
        return allViews;
    }

    public void onViewCollected(View view) {
    }
}
