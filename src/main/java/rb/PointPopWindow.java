package rb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** The message-centre notice that drops in at the top of the screen: the message's title and text. */
public class PointPopWindow {
    public PopupWindow popupWindow;
    public TextView messageView;

    /**
     * Must run before showMessage, which uses both fields without a null check. A null contentView
     * makes messageView the popup's content. Otherwise messageView is still built but is never
     * shown.
     */
    public void init(Activity activity, View contentView) {
        messageView = new TextView(activity);
        popupWindow = new PopupWindow(contentView != null ? contentView : messageView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }

    public void showMessage(Activity activity, String extra, String title, String message) {
        // A finishing activity's window is not used as the popup anchor.
        if (activity.isFinishing()) {
            return;
        }
        messageView.setText(title + "\n" + message);
        messageView.setTag(extra);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
