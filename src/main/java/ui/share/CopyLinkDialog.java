package ui.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import hyh.ph.bn.R;

/** Shows a link to share; its button copies the link to the clipboard. */
public class CopyLinkDialog {
    public final Activity activity;
    public final String link;

    public CopyLinkDialog(Activity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    public void show() {
        // Nothing is shown for a null or finishing activity, since a dialog needs a live window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(link)
                .setPositiveButton(android.R.string.copy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The link replaces the current primary clip as plain text with no label.
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, link));
                        Toast.makeText(activity, R.string.app_share_copy_success_2, Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(R.string.share_txt_cancle, null)
                .show();
    }
}
