package com.talledor.mktapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.config.PrefsStore;
import com.talledor.mktapp.database.ZJCHDatabase;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;
import t4.CheerModel;

/**
 * Test support for the shell: the intents its callers build, layout at phone size, waiting for
 * the app's IO coroutines and Room's LiveData.
 */
public final class ShellRun {
    /**
     * Static helpers only; never instantiated.
     */
    private ShellRun() {}

    /** The launcher intent of the shell (the manifest's MAIN/LAUNCHER entry ZJCHMainActivity). */
    public static Intent launcher() {
        // An explicit class name makes the intent resolve to the shell's main activity under
        // Robolectric.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), ZJCHMainActivity.class.getName());
    }

    public static void login(String phone) {
        // Saves a logged-in session for the phone; the database opened afterwards is chosen by
        // this phone.
        PrefsStore.Companion.initPrefs().saveLogin(phone, "abc12345", true, "0");
    }

    /** Lets the main looper and the IO dispatcher run until nothing is left, laying out the window. */
    public static void settle(Activity activity) throws InterruptedException {
        // 30 rounds of idling the main looper and sleeping 10 ms, about 300 ms. The sleeps give
        // background IO work time to post results back to the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View decor = activity.getWindow().getDecorView();
        // Lays out at 1080×2340 so a RecyclerView binds its rows and tapRow can find their
        // holders.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        // Runs anything that layout posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every row the shell has stored for the logged-in account, read through its own DAO. */
    public static List<CheerModel> stored() throws Exception {
        LiveData<List<CheerModel>> data =
                ZJCHDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getDao().getAllItems();
        // Holds only the newest value delivered by Room.
        final List<List<CheerModel>> box = new ArrayList<>();
        data.observeForever(v -> { box.clear(); box.add(v); });
        // Waits at most 200 × 10 ms, about 2 s. If nothing arrives, box.get(0) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 200 && box.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return box.get(0);
    }

    /** Inserts a row off the main thread, as the editors do. */
    public static void store(CheerModel model) throws Exception {
        // The write runs off the main thread, where Room allows it. get() waits, so the row exists
        // when store returns.
        Executors.newSingleThreadExecutor().submit(() ->
                ZJCHDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getDao().insert(model)).get();
    }

    /** Taps the row at position of a laid-out RecyclerView. */
    public static void tapRow(RecyclerView list, int position) {
        // Throws NullPointerException if the row has no holder yet; settle the activity first.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts of the TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // TextViews with empty text are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first, children in index order, which gives the layout order.
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
