package chart.kline;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A dialog where the user writes a short feedback text and sends it: the text goes to the listener the caller gives.
 */
public class FeedbackDialog extends Dialog {

    /** Receives the text the user sends. */
    public interface OnSubmitListener {
        void onSubmit(String content);
    }

    public EditText contentInput;

    /**
     * The listener must not be null, or a click on OK throws. The text is passed as typed, even
     * when empty, and the dialog closes only after onSubmit returns.
     */
    public FeedbackDialog(Activity activity, final OnSubmitListener listener) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        contentInput = new EditText(activity);
        root.addView(contentInput);
        Button submit = new Button(activity);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            listener.onSubmit(contentInput.getText().toString());
            dismiss();
        });
        root.addView(submit);
        setContentView(root);
    }
}
