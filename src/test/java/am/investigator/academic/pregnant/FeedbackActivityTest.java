package am.investigator.academic.pregnant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import client.module.feedback.record.FeedbackRecordListActivity;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import hyh.ph.bn.R;

import listdialog.ListSelectDialog;

import manner.permanent.consciousness.test.MaterialItemView;
import manner.resistance.branch.but.FeedbackRecordDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import sea.cash.often.distinct.MainApplication;

/**
 * J33: feedback - pick a type, write the text; the title's right button opens the record list. (Sending asks the
 * connectivity service by its hidden name, which answers null: the send is not run here.) A record's detail opens
 * under the common title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackActivity start() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showFeedbackActivity(caller);
        Intent it = shadowOf(caller).getNextStartedActivity();
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class, it).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void typesListedFromTheStoredAnswerArePickedAndWrittenTextReadiesTheSubmit() throws InterruptedException {
        FeedbackActivity feedback = start();
        // the feedback types as the notice request stores the server's answer
        GTConfig.instance().setStringValue("", "{\"1\":\"Quotes\",\"2\":\"Trading\"}");

        feedback.typeSelectView.performClick();
        ShadowLooper.idleMainLooper();
        ListSelectDialog dialog = (ListSelectDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, dialog.adapter.getItemCount());
        RecyclerView list = dialog.popList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        Thread.sleep(600); // a user's pause: the list ignores taps within 500 ms of the last (TapGuard)
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        ShadowLooper.idleMainLooper();
        // (the type's name and number go into a ParamBundle under hidden names "", which it drops: nothing to show)
        assertFalse(dialog.isShowing());

        feedback.contentInput.setText("The chart does not load");
        assertTrue(feedback.submitView.isSelected());
    }

    @Test
    public void tappingTheTypeBeforeTheTypesAreStoredOrWhenTheyAreEmptyKeepsTheScreen() {
        FeedbackActivity feedback = start();
        // the notice request that stores the types has not answered yet
        feedback.typeSelectView.performClick();
        GTConfig.instance().setStringValue("", "");
        feedback.typeSelectView.performClick();
        ShadowLooper.idleMainLooper();

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void photosPickedBackToBackAreAllShownAndARemoveTapKeepsTheListAndTheViewAlike() {
        FeedbackActivity feedback = start();
        // two picked photos come back one after the other, each kept and shown as the result callbacks do
        for (String path : new String[]{"/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"}) {
            feedback.selectedPaths.add(path);
            feedback.photoPicker.addImage(path);
        }
        assertEquals(2, feedback.photoPicker.selected.size());

        // the first photo's remove control, tapped while the fade-in still runs
        MaterialItemView first = feedback.photoPicker.selected.get(0);
        first.getChildAt(1).performClick();

        assertEquals(feedback.selectedPaths.size(), feedback.photoPicker.selected.size());
    }

    @Test
    public void aPhotoTakenWithTheCameraBeforeAndroid10IsAddedToTheFeedback() {
        FeedbackActivity feedback = start();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            feedback.openCamera(); // the camera writes the photo to the path it was given
            String photo = feedback.currentPhotoPath;
            feedback.onActivityResult(23, Activity.RESULT_OK, null);

            assertEquals(1, feedback.selectedPaths.size());
            assertEquals(photo, feedback.selectedPaths.get(0));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void recordButtonOpensTheRecordList() {
        FeedbackActivity feedback = start();

        feedback.mTitleBar.findViewById(R.id.title_right_btn).performClick();

        Intent next = shadowOf(feedback).getNextStartedActivity();
        assertEquals(FeedbackRecordListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRecordOpensItsDetailUnderTheCommonTitleBar() {
        FeedbackActivity feedback = start();

        ActivityManager.showFeedbackRecordDetailActivity(feedback, 7);
        FeedbackRecordDetailActivity detail = Robolectric.buildActivity(FeedbackRecordDetailActivity.class,
                shadowOf(feedback).getNextStartedActivity()).setup().get();

        assertEquals(R.id.common_title_bar, detail.mTitleBar.getId());
    }
}
