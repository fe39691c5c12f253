package again.biological.vision;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.common.ActivityManager;
import com.base.common.GTConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;

/** J19: the contract properties of a product, opened from the chart screen (ActivityManager.showPropertyActivity). */
@RunWith(RobolectricTestRunner.class)
public class PropertyActivityTest {
    @Test
    public void propertiesShowTheProductsTitleAndItsSections() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().mSysPreferences = null; // a fresh install: re-read this test's preferences
        Activity chart = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManager.showPropertyActivity(chart, 5, 7, "EURUSD", "L2");
        Intent intent = shadowOf(chart).getNextStartedActivityForResult().intent;
        PropertyActivity properties = Robolectric.buildActivity(PropertyActivity.class, intent).setup().get();

        // the extras share one hidden key: the last one put (the KYC level) is what the title reads
        String title = ((TextView) properties.findViewById(R.id.contract_title)).getText().toString();
        assertTrue(title, title.contains("L2"));
        // no product is suspended (status 3): the list shows, the empty note does not
        assertEquals(View.VISIBLE, properties.findViewById(R.id.list_view).getVisibility());
        assertEquals(View.GONE, properties.findViewById(R.id.empty_title_layout).getVisibility());
        RecyclerView list = (RecyclerView) properties.findViewById(R.id.list_view);
        assertEquals(properties.items.getItemCount(), list.getAdapter().getItemCount());
    }
}
