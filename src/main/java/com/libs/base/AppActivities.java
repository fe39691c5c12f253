package com.libs.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppActivities {
    public static volatile AppActivities singleton;
    public final List<Activity> activityStack = new ArrayList<>();

    /**
     * Double-checked locking. The volatile field makes a fully built instance visible to other
     * threads.
     */
    public static AppActivities getSingleton() {
        if (singleton == null) {
            synchronized (AppActivities.class) {
                if (singleton == null) {
                    singleton = new AppActivities();
                }
            }
        }
        return singleton;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        // The last activity pushed counts as the current one.
        return activityStack.get(activityStack.size() - 1);
    }

    public <T extends Activity> T getActivity(Class<T> cls) {
        for (Activity activity : activityStack) {
            // The class must match exactly, so a subclass of cls does not match.
            if (activity.getClass() == cls) {
                return cls.cast(activity);
            }
        }
        return null;
    }

    public void popAllActivityExceptOne(String simpleName) {
        // The loop runs over a copy, so removing from the stack during the loop does not throw.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // A null name finishes every activity. Otherwise all activities with that simple name
            // stay.
            if (simpleName == null || !activity.getClass().getSimpleName().equals(simpleName)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishAllActivities() {
        popAllActivityExceptOne(null);
    }
}
