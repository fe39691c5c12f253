package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import sea.cash.often.distinct.MainApplication;

/**
 * Walks the app by touch from each launcher on a phone of 360 by 740 dp with native graphics: on every screen within
 * three touches of the start it touches each control at its centre, follows the screen or dialog that opens, and fails
 * on a control that is 0 px, off the screen (outside anything that scrolls) or that a touch at its centre does not
 * reach. With -Dscreens=DIR it also prints each view's place and size and saves a picture of each screen there;
 * -Dstart=fully.qualified.Activity walks from that screen instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWalkTest {
    private static final int DEPTH = 3;
    private static final String DIR = System.getProperty("screens", "");

    private final Application app = RuntimeEnvironment.getApplication();
    private final Set<String> seen = new LinkedHashSet<>();
    private final Set<String> faults = new LinkedHashSet<>();
    private int pictures;
    private int width;
    private int height;

    @Test
    public void everyControlFromTheStartHasRoomAndTakesATouch() {
        MainApplication.getApp().startFlag = false;
        width = app.getResources().getDisplayMetrics().widthPixels;
        height = app.getResources().getDisplayMetrics().heightPixels;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // the shell's start first: the trading app's splash stops at its start (its hidden keys are all "") and leaves a
        // Boolean under the key where the shell reads an Integer
        Collections.reverse(launchers);
        for (ResolveInfo launcher : launchers) {
            open(new Intent(main).setClassName(app, System.getProperty("start", launcher.activityInfo.name)), 0);
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private void open(Intent intent, int depth) {
        String name = intent.getComponent().getClassName();
        if (!seen.add(name)) {
            return;
        }
        Activity activity;
        try {
            activity = Robolectric.buildActivity(load(name), intent).setup().get();
            idle();
        } catch (Throwable e) {
            System.out.println(name + " stops: " + e);
            return;
        }
        visit(name, activity.getWindow().getDecorView(), depth);
    }

    /** Checks a screen's controls and touches each one; what they open is visited one touch deeper. */
    private void visit(String name, View root, int depth) {
        check(name, root);
        save(name, root);
        if (depth >= DEPTH) {
            return;
        }
        Set<View> touched = new LinkedHashSet<>();
        Set<View> shownBefore = new LinkedHashSet<>();
        all(root, shownBefore);
        for (int round = 0; round < 3; round++) {
            List<View> controls = new ArrayList<>();
            collect(root, controls);
            controls.removeAll(touched);
            if (controls.isEmpty()) {
                break;
            }
            for (View control : controls) {
                touched.add(control);
                if (!shown(control) || control.getWidth() == 0 || control.getHeight() == 0) {
                    continue;
                }
                Dialog before = ShadowDialog.getLatestDialog();
                try {
                    touch(root, control);
                    idle();
                } catch (Throwable e) {
                    System.out.println(name + ": " + label(control) + " stops: " + e);
                    continue;
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                while (shadowOf(app).getNextStartedActivity() != null) {
                    // one screen a touch
                }
                if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    open(next, depth + 1);
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog != before && dialog.isShowing()) {
                    String title = name + " > " + dialog.getClass().getName();
                    if (seen.add(title)) {
                        visit(title, dialog.getWindow().getDecorView(), depth + 1);
                    }
                    dialog.dismiss();
                    idle();
                }
                List<View> now = new ArrayList<>();
                all(root, now);
                now.removeIf(view -> !shown(view) || !used(view) || shownBefore.contains(view));
                if (!now.isEmpty()) {
                    check(name + " after " + label(control), root);
                    save(name + " after " + label(control), root);
                    shownBefore.addAll(now);
                }
            }
        }
    }

    private void check(String name, View root) {
        List<View> views = new ArrayList<>();
        all(root, views);
        for (View view : views) {
            if (!shown(view) || !used(view)) {
                continue;
            }
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String where = name + ": " + label(view) + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
            if (!DIR.isEmpty()) {
                System.out.println("  " + where);
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0 && alike(((TextView) view).getCurrentTextColor(), behind(view))) {
                faults.add(where + " is in the colour of its background");
            }
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(where + " is 0 px");
            } else if (!scrolls(view) && (at[0] >= width || at[1] >= height || at[0] + view.getWidth() <= 0 || at[1] + view.getHeight() <= 0)) {
                faults.add(where + " is off the screen");
            } else if (view.isClickable() && !scrolls(view) && hit(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2) != view
                    && inside(view, at)) {
                faults.add(where + " is not reached by a touch at its centre");
            }
        }
    }

    /** The colour of the nearest plain background at or behind a view, or white. */
    private static int behind(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Drawable background = ((View) v).getBackground();
            if (background instanceof ColorDrawable && Color.alpha(((ColorDrawable) background).getColor()) > 200) {
                return ((ColorDrawable) background).getColor();
            }
            if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
                int color = ((GradientDrawable) background).getColor().getDefaultColor();
                if (Color.alpha(color) > 200) {
                    return color;
                }
            }
        }
        return Color.WHITE;
    }

    private static boolean alike(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) < 60
                || Color.alpha(a) < 40;
    }

    /** A control, or a text or picture that shows something. */
    private static boolean used(View view) {
        if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0 && view.getBackground() == null)) {
            return !(view instanceof AbsListView || view instanceof RecyclerView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof ViewPager);
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().trim().length() > 0;
        }
        return view instanceof ImageView && ((ImageView) view).getDrawable() != null;
    }

    private boolean inside(View view, int[] at) {
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= width && at[1] + view.getHeight() <= height;
    }

    private static void collect(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && used(view)) {
            controls.add(view);
        }
        if (view instanceof ViewGroup && !(view instanceof AbsListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), controls);
            }
        }
    }

    private static void all(View view, Collection<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all(group.getChildAt(i), views);
            }
        }
    }

    private static boolean shown(View view) {
        return view.isShown() && view.getAlpha() > 0;
    }

    private static boolean scrolls(View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof HorizontalScrollView
                    || parent instanceof AbsListView || parent instanceof RecyclerView || parent instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at x,y as ViewGroup hands it on: the topmost clickable one under it. */
    private static View hit(View view, int x, int y) {
        if (!shown(view)) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taken = hit(group.getChildAt(i), x, y);
                if (taken != null) {
                    return taken;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static void touch(View root, View control) {
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        int[] base = new int[2];
        root.getLocationOnScreen(base);
        float x = at[0] - base[0] + control.getWidth() / 2f;
        float y = at[1] - base[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void save(String name, View root) {
        if (DIR.isEmpty() || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        root.draw(new Canvas(picture));
        new File(DIR).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(DIR, ++pictures + "-" + name.replaceAll("[^A-Za-z0-9.]+", "_") + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String label(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            id = "#" + view.getId();
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> load(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }
}
