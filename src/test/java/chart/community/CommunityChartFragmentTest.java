package chart.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.base.common.GTConfig;

import sea.cash.often.distinct.MainApplication;
import start.HostScreen;
import start.ServerAnswer;

// The chart screen's community tab: a page request that fails ends the loading and shows the network-error layout.
@RunWith(RobolectricTestRunner.class)
public class CommunityChartFragmentTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void aFailedFirstPageShowsTheErrorLayoutInsteadOfTheLoading() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        CommunityChartFragment tab = CommunityChartFragment.newInstance(1, 10, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ServerAnswer.answerWith("{\"code\":\"500\",\"msg\":\"busy\"}");

        tab.requestPage(tab.currentPage); // what a refresh asks once the network is up

        assertFalse(tab.isLoadingData);
        assertEquals(View.VISIBLE, tab.netErrorLayout.getVisibility());
        assertEquals(View.GONE, tab.animView.getVisibility());
    }
}
