package therapy.historical.interested.money;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The footer under the paged lists (records, deals): a spinner while a page loads, a hint otherwise,
// and the list's own "no more" text once the last page is in.
@RunWith(RobolectricTestRunner.class)
public class LoadingIndicatorTest {

    @Test
    public void showsTheSpinnerOnlyWhileAPageLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingIndicator footer = new LoadingIndicator(activity);

        // State 2 is a page loading: spinner shown, hint INVISIBLE, so it keeps its room and the
        // footer keeps its height.
        footer.setState(2);
        assertEquals(View.VISIBLE, footer.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, footer.hintView.getVisibility());

        // State 0 shows the hint in place of the spinner.
        footer.setState(0);
        assertEquals(View.INVISIBLE, footer.progressBar.getVisibility());
        assertEquals(View.VISIBLE, footer.hintView.getVisibility());
    }

    @Test
    public void theLastPageShowsTheListsOwnEndText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingIndicator footer = new LoadingIndicator(activity);
        // Set before state 3 is entered; that state then shows it in the hint view.
        footer.setStateEndText("No more records");

        // State 3, the last page: no spinner, the list's end text in the hint.
        footer.setState(3);

        assertEquals(View.VISIBLE, footer.hintView.getVisibility());
        assertEquals(View.INVISIBLE, footer.progressBar.getVisibility());
        assertEquals("No more records", footer.hintView.getText().toString());
    }
}
