package newbie;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.batch.ChunkBatch;
import app.dialog13.BaseDialog;
import app.strings.StringDecoder;
import callback.ActionCallback;
import hyh.ph.bn.R;

/**
 * The newbie pop-up of the activity centre: one line for each entry of the pop-up list the server sends; when it is
 * closed the screen goes on (its action callback runs on dismiss).
 */
public class NewbieDialog extends BaseDialog {
    public ChunkBatch popupList;

    /**
     * popupList must be non-null by the time initView runs, because the loop reads its count.
     */
    public NewbieDialog(Activity activity, ChunkBatch popupList) {
        super(activity);
        this.popupList = popupList;
    }

    @Override
    public void initLayout() {
        layoutId = R.layout.dialog_newbie;
    }

    @Override
    public void initView(View content) {
        LinearLayout listLayout = content.findViewById(R.id.list_layout);
        // Adds one TextView per entry, all reading the same key; an empty list leaves the layout
        // empty.
        for (int i = 0; i < popupList.getItemCount(); i++) {
            TextView line = new TextView(getContext());
            line.setText(popupList.getItem(i).getString(StringDecoder.decode("", "")));
            listLayout.addView(line);
        }
    }

    public void setActionCallback(ActionCallback callback) {
        // Registered as the dismiss listener, so the callback runs when the dialog closes.
        setDismissListener(callback);
    }
}
