package manner.estate.breakfast.flee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.base.common.ActivityManager;

import app.click.TapGuard;
import app.task.model.ParamBundle;
import app.time2.TimeUtils;
import hyh.ph.bn.R;
import sea.cash.often.distinct.MainApplication;
import start.ServerAnswer;

/** J28: the withdraw address list, as the withdraw form opens it to pick an address. */
@RunWith(RobolectricTestRunner.class)
public class DrawUtAddressListActivityTest {

    @After
    public void tearDown() {
        ServerAnswer.answerWith(null);
    }

    @Test
    public void afterDeletingTheFirstAddressTheRowBelowMovesUpAndPicksItsOwnAddress() {
        MainApplication.getApp().startFlag = false;
        ServerAnswer.answerWith("{\"code\":\"\",\"\":[{\"\":\"a\"},{\"\":\"b\"},{\"\":\"c\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.showDrawUtAddressListActivity(caller, "", "");
        ActivityController<DrawUtAddressListActivity> controller = Robolectric.buildActivity(DrawUtAddressListActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).create().start().resume();
        // once showing, the list asks for its first page, which stops in NetworkUtils (connectivity service name hidden),
        // so the page is asked for past it
        assertThrows(NullPointerException.class, controller::visible);
        DrawUtAddressListActivity screen = controller.get();
        screen.loadData(1);
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.listView;
        layOut(list);
        assertEquals(3, screen.adapter.getItemCount());
        View secondRow = list.findViewHolderForAdapterPosition(1).itemView;
        ParamBundle second = screen.adapter.getItem(1);

        // the server answers that the first address is deleted; its toast stops on the hidden layout-inflater service
        // name, so what the answer does next is done here (every address's id reads "", so the first one goes)
        screen.adapter.removeItemById("");
        layOut(list);
        assertEquals(2, screen.adapter.getItemCount());

        // the second address's row is now the first, and tapping it picks that address
        assertSame(secondRow, list.findViewHolderForAdapterPosition(0).itemView);
        final ParamBundle[] picked = {null};
        screen.adapter.itemClickListener = (position, item) -> picked[0] = item;
        tap(secondRow.findViewById(R.id.rl_content));
        assertSame(second, picked[0]);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void tap(View view) {
        TimeUtils.lastTickTime = 0; // each tap is the user's first in a while
        TapGuard.lastTapMillis = 0;
        view.performClick();
    }
}
