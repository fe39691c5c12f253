package com.talledor.mktapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import dialog2.LoadingDialog;
import dialog2.MessageDialog;

/**
 * J57: feedback is only shown as submitted (nothing is sent), then the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ZJCHFeedbackActivityTest {

    @Test
    public void feedbackShowsLoadingThenSubmittedAndCloses() throws Exception {
        Activity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        app.config.ActivityNavigator.startFeedback(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ZJCHFeedbackActivity activity = Robolectric.buildActivity(ZJCHFeedbackActivity.class, intent).setup().get();

        // Submitting shows a LoadingDialog first.
        activity.findViewById(R.id.give_opinion_submit).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Advances the main looper by 3 s of virtual time, so the delayed result dialog replaces
        // the loading one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MessageDialog done = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
        assertEquals(activity.getString(R.string.z_dp),
                ((TextView) done.findViewById(R.id.tv_content)).getText().toString());
        // Confirming the result dialog closes the screen.
        done.findViewById(R.id.btAgree).performClick();
        assertTrue(activity.isFinishing());
    }
}
