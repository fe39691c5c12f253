package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host, and prints what each screen shows. Not a test: its name keeps it out of
 * `mvn -B test`; run it with `mvn -q test -Dtest=AppStart` (README). It begins with the manifest's first launcher (the
 * trading app's splash), or with the activity that -Dstart=fully.qualified.Name names (the shell's
 * com.talledor.mktapp.ui.activity.ZJCHMainActivity, or any screen). It lets the app's clock run and follows each
 * activity that the app starts in turn, printing each screen the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Caps the screens followed, so an app that keeps starting activities ends the run after
     * eight.
     */
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        try {
            follow();
        } catch (RuntimeException e) {
            // a crash of the app's own code (e.g. two hidden keys that decode to the same ""): print it and stop
            System.out.println("It crashes: " + e);
            for (StackTraceElement frame : e.getStackTrace()) {
                // From the first Robolectric frame on the stack belongs to the harness, so
                // printing stops there and shows only the app's calls.
                if (frame.getClassName().startsWith("org.robolectric.")) {
                    break;
                }
                System.out.println("    at " + frame);
            }
        }
    }

    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The default "" stands for no -Dstart given.
        String name = System.getProperty("start", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            if (launchers.isEmpty()) {
                System.out.println("The manifest names no launcher activity.");
                return;
            }
            // Only the first launcher is used when the manifest declares several.
            name = launchers.get(0).activityInfo.name;
            // Keeps ACTION_MAIN and the launcher category, so the activity gets the intent a
            // launcher start gives it.
            intent = main.setClassName(app, name);
        } else {
            intent = new Intent().setClassName(app, name);
        }
        // Stops once a screen starts nothing more, or after MAX_SCREENS.
        for (int screen = 0; intent != null && screen < MAX_SCREENS; screen++) {
            Class<? extends Activity> cls = load(intent.getComponent().getClassName());
            if (cls == null) {
                return;
            }
            // setup runs create, start and resume and makes the window visible, as a user would
            // see the screen.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            show(activity);
            intent = null;
            // Runs the clock one second at a time, up to ten, so delayed starts such as a splash
            // timer fire; stops early once a next screen is started or this one finishes.
            for (int second = 0; second < 10 && intent == null && !activity.isFinishing(); second++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                intent = shadowOf(app).getNextStartedActivity();
            }
            // An activity that finished during setup skips the loop; a screen it started then is
            // picked up here.
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            // An intent without a component is for another app or the system, which this run does
            // not follow.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("It then starts " + intent + ", which is not one of the app's screens.");
                intent = null;
            }
        }
    }

    /**
     * Answers null after a note when the class is not on the test classpath, so the walk stops
     * instead of crashing.
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> load(String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not built yet (README: what the build leaves out).");
            return null;
        }
    }

    private static void show(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Lays the window out at a 1080x2340 pixel phone size so views have sizes as on a device.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        System.out.println("== " + activity.getClass().getName() + " ==");
        print(decor);
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out; newlines become spaces so each text prints on one line.
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
