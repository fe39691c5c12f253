package toast;

import android.content.Context;

public class NoticeToastHelper {
    public static NoticeToast currentToast;

    public static void showNotice(Context context, String text) {
        if (currentToast != null) {
            currentToast = null;
        }
        currentToast = new NoticeToast(context);
        currentToast.setNoticeText(text);
        currentToast.show();
    }
}
