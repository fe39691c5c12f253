package sea.cash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.base.common.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.cache.ObjectStore;
import app.task.model.ParamBundle;
import sea.cash.often.distinct.MainApplication;

/** A community post's detail, which the community news list opens with the post kept in ObjectStore. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailActivityTest {
    @Test
    public void postWhoseQuoteIsNotCachedOpensWithoutQuote() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ParamBundle post = new ParamBundle(); // its quote is in no cached record
        ActivityManager.showCommunityDetailActivity(caller, ObjectStore.saveValue(post));
        CommunityDetailActivity detail = Robolectric.buildActivity(CommunityDetailActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        assertNull(detail.quote); // the chart button answers with its tip instead of a chart
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aRotatedPostKeepsItsDetailUntilTheScreenCloses() {
        MainApplication.getApp().startFlag = false;
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String key = ObjectStore.saveValue(new ParamBundle());
        ActivityManager.showCommunityDetailActivity(caller, key);
        ActivityController<CommunityDetailActivity> screen = Robolectric.buildActivity(CommunityDetailActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup();

        screen.recreate();
        assertNotNull(screen.get().detail);
        screen.get().finish();
        screen.pause().stop().destroy();
        assertNull(ObjectStore.getValue(key));
    }
}
