package com.base.act;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.base.common.GTConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sea.cash.often.distinct.MainApplication;

/**
 * J02: the launcher splash. With its strings hidden, its start stops early: the first-install flag and the language are
 * both kept under the key "" (a Boolean, then read as a String), and the routing step (forwardToActivity) first runs
 * MainApplication.initParam, whose X5 set-up execs the hidden getprop command ""; the company id is parsed from the
 * hidden channel region "". These tests check what runs before.
 */
@RunWith(RobolectricTestRunner.class)
public class ComWelcomeActivityTest {
    private MainApplication app;

    @Before
    public void setUp() {
        app = MainApplication.getApp();
        GTConfig.instance().readPreference(app);
    }

    private Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, ComWelcomeActivity.class);
    }

    @Test
    public void firstLaunchCountsTheInstallThenStopsAtTheLanguageKey() {
        assertFalse(GTConfig.instance().getBooleanValue(""));

        try {
            Robolectric.buildActivity(ComWelcomeActivity.class, launcher()).setup();
        } catch (ClassCastException e) {
            // initAppTerminal reads the language (a String) under "", where the install mark (a Boolean) now is
        }

        // the install was counted once and marked, and the app's start flag was taken by the splash
        assertTrue(GTConfig.instance().getBooleanValue(""));
        assertFalse(app.startFlag);
    }

    @Test
    public void splashBroughtToTheFrontClosesAtOnce() {
        Intent intent = launcher().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ActivityController<ComWelcomeActivity> splash = Robolectric.buildActivity(ComWelcomeActivity.class, intent);

        try {
            splash.setup();
        } catch (NumberFormatException e) {
            // after the base class closes it, onCreate parses the company id from the channel region ("" while hidden)
        }

        assertTrue(splash.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(GTConfig.instance().getBooleanValue(""));
    }

    @Test
    public void routingStopsAtTheSdkSetUpBeforeAnyScreen() {
        ComWelcomeActivity splash = Robolectric.buildActivity(ComWelcomeActivity.class, launcher()).get();

        // onInitCompleted's runnable calls forward(); initParam runs first and Runtime.exec("") refuses the command
        assertThrows(IllegalArgumentException.class, splash::forward);

        assertFalse(splash.isIntoActivity);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
