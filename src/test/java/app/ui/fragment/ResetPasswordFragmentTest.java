package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.talledor.mktapp.R;
import com.talledor.mktapp.ShellRun;
import com.talledor.mktapp.ui.activity.ZJCHForgetPasswordActivity;
import com.talledor.mktapp.ui.activity.ZJCHMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.ActivityNavigator;
import dialog2.MessageDialog;

/**
 * J47: the forgot-password steps check phone, PIN and the new password twice before anything is
 * sent; a refusal of the server stand-in keeps the user on the step.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordFragmentTest {

    /**
     * Reads the latest dialog's text and dismisses it, so the next check sees its own dialog. The
     * latest dialog must be a MessageDialog, or the cast throws.
     */
    private static String lastMessage() {
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.dismiss();
        return text;
    }

    private static void type(ZJCHForgetPasswordActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void bothStepsCheckWhatIsTyped() throws Exception {
        ZJCHMainActivity main = Robolectric.buildActivity(ZJCHMainActivity.class, ShellRun.launcher()).setup().get();
        // The navigator only records the intent under Robolectric. The forgot-password screen is
        // built from that recorded intent.
        ActivityNavigator.startForgetPassword(main);
        ZJCHForgetPasswordActivity forgot = Robolectric.buildActivity(ZJCHForgetPasswordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShellRun.settle(forgot);

        // The phone is checked before the PIN. Ten digits give the length message; eleven digits
        // get past it to the empty-PIN message. Both messages appear without a settle.
        type(forgot, R.id.zldg_forget_mobile_input, "1380000000");
        forgot.findViewById(R.id.modify_password_btn).performClick();
        assertEquals("电话长度不符", lastMessage());
        type(forgot, R.id.zldg_forget_mobile_input, "13800000000");
        forgot.findViewById(R.id.modify_password_btn).performClick();
        assertEquals("Pin不能为空", lastMessage());

        // The PIN goes to the trading backend, which refuses it: the step stays.
        type(forgot, R.id.zldg_forget_pin_input, "123456");
        // The settle lets the backend's refusal reach the main looper. The refusal shows a message
        // and the phone step stays current.
        forgot.findViewById(R.id.modify_password_btn).performClick();
        ShellRun.settle(forgot);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(forgot.getCurrentFragment() instanceof ForgetPasswordFragment);

        // The step the host shows once the PIN is accepted.
        forgot.showResetStep("13800000000", "123456", "0");
        ShellRun.settle(forgot);
        assertTrue(forgot.getCurrentFragment() instanceof ResetPasswordFragment);
        // With both fields empty, the empty-field check comes first.
        forgot.findViewById(R.id.reset_password_btn).performClick();
        assertEquals("两个密码都需要填写", lastMessage());
        type(forgot, R.id.zldg_reset_first_password_input, "abc123");
        // The mismatch is checked before the format: "abc123" against " abc124 " gives the
        // mismatch message.
        type(forgot, R.id.zldg_reset_second_password_input, " abc124 ");
        forgot.findViewById(R.id.reset_password_btn).performClick();
        assertEquals("两个密码不一致", lastMessage());
        type(forgot, R.id.zldg_reset_first_password_input, "abc-123");
        // The spaces around the second entry do not count: the pair passes the match check and
        // only fails on format. Since "abc123" later gets through, the hyphen is what fails.
        type(forgot, R.id.zldg_reset_second_password_input, " abc-123 ");
        forgot.findViewById(R.id.reset_password_btn).performClick();
        assertEquals("密码不合规范", lastMessage());

        type(forgot, R.id.zldg_reset_first_password_input, "abc123");
        type(forgot, R.id.zldg_reset_second_password_input, "abc123");
        // A valid pair is sent. The refusal is shown in a dialog and the screen stays open.
        forgot.findViewById(R.id.reset_password_btn).performClick();
        ShellRun.settle(forgot);
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(forgot.isFinishing());
    }
}
