package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.task.model.ParamBundle;
import manner.permanent.considerable.dialogue.Wallets;

// The transfer confirm dialog hands the decision to the screen, lets it confirm again after a failure, and after a
// success shows the result and only closes.
@RunWith(RobolectricTestRunner.class)
public class TransferDialogTest {
    @Test
    public void confirmHandsOverThenShowsTheResult() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<Boolean> confirmed = new ArrayList<>();
        TransferDialog dialog = new TransferDialog(activity, new ParamBundle(), Wallets.WalletType.UT, "100.00", "99.50", new TransferDialog.ConfirmListener() {
            @Override
            public void onConfirm(Boolean c) {
                confirmed.add(c);
            }
        });
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.positiveButton.performClick();
        assertEquals(1, confirmed.size());
        assertFalse(dialog.positiveButton.isEnabled());
        dialog.onFailure();
        assertTrue(dialog.positiveButton.isEnabled());
        dialog.onSuccess();
        assertEquals(View.VISIBLE, dialog.resultLayout.getVisibility());
        dialog.positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed.size());
        assertFalse(dialog.isShowing());
    }
}
