package com.networkbench.agent.impl.floatbtnmanager;

import android.view.View;
import android.view.ViewParent;

/**
 * Finds the view a click belongs to: the touched view if it is clickable, else its nearest clickable ancestor.
 */
public final class ClickTargetFinder {
    private ClickTargetFinder() {
    }

    public static View findTarget(View view) {
        View current = view;
        while (current != null) {
            // Long-clickable counts too, so a view with only a long-press handler is a target.
            if (current.isClickable() || current.isLongClickable()) {
                return current;
            }
            ViewParent parent = current.getParent();
            // Stops at the root, whose parent is not a View. Returns null if nothing on the path
            // is clickable.
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
