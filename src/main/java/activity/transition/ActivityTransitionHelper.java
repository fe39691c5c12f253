package activity.transition;

import android.app.Activity;
import android.app.ActivityOptions;

import app.strings.StringDecoder;

import java.lang.reflect.Method;

public class ActivityTransitionHelper {

    /**
     * Invokes a hidden Activity method via reflection, passing the activity's own options.
     *
     * @param activity The associated activity
     */
    public static void startSharedTransition(Activity activity) {
        try {
            Method getActivityOptionsMethod = Activity.class.getDeclaredMethod(StringDecoder.decode("", ""));
            getActivityOptionsMethod.setAccessible(true);
            Object options = getActivityOptionsMethod.invoke(activity);

            Class<?> classes[] = Activity.class.getDeclaredClasses();
            Class<?> aClass = null;
            for (Class<?> cls : classes) {
                if (cls.getSimpleName().contains(StringDecoder.decode("", ""))) {
                    aClass = cls;
                }
            }

            Method method = Activity.class.getDeclaredMethod(StringDecoder.decode("", ""), new Class[]{aClass, ActivityOptions.class});
            method.setAccessible(true);
            method.invoke(activity, null, options);


        } catch (Throwable e) {

        }
    }

    public static void launchSharedTransition(Activity activity) {
        startSharedTransition(activity);
    }
}
