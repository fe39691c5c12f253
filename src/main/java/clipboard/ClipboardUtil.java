package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import sea.cash.often.distinct.MainApplication;

/** Puts text on the system clipboard (the deposit address the user copies). */
public class ClipboardUtil {

    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) MainApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }
}
