package com.talledor.mktapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.ui.fragment.HomeFragment;
import app.ui.fragment.HomeFragment2;
import app.ui.fragment.MyPageFragment;
import app.ui.fragment.TimeLineFragment;

/**
 * J49: the shell's launcher screen with its four tabs; the timeline tab needs a login.
 */
@RunWith(RobolectricTestRunner.class)
public class ZJCHMainActivityTest {

    @Test
    public void tabsSwitchPagesAndTheTimelineAsksForALoginFirst() throws Exception {
        // setup() takes the launcher through create, start and resume, so the tab list and its
        // first page exist before settle runs.
        ZJCHMainActivity activity = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        ShellRun.settle(activity);
        RecyclerView tabs = activity.findViewById(R.id.bottom_tab_navigation);
        assertEquals(4, tabs.getAdapter().getItemCount());
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment2);

        // Without a login, tab 1 does not switch pages: it starts the login for a result, and the
        // home page stays current.
        ShellRun.tapRow(tabs, 1);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ZJCHLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1005, login.requestCode);
        assertEquals(0, login.intent.getIntExtra("INIT_PAGE", -1));
        assertEquals("TIME_LINE_PAGE", login.intent.getStringExtra("FROM_PAGE"));
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment2);

        // The login screen answers 2 for the timeline: the tab opens now.
        ShellRun.login("13800000011");
        // receiveResult is matched to the request by the started intent, so passing login.intent
        // routes result code 2 back under request 1005.
        shadowOf(activity).receiveResult(login.intent, 2, new Intent());
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof TimeLineFragment);

        // Tabs 2 and 3 need no login and switch as soon as the work posted by the tap settles.
        ShellRun.tapRow(tabs, 2);
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);
        ShellRun.tapRow(tabs, 3);
        ShellRun.settle(activity);
        assertTrue(activity.getCurrentFragment() instanceof MyPageFragment);
    }
}
