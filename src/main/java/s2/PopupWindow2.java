package s2;

import android.widget.PopupWindow;

/** The popup window that a screen keeps open over its content. */
public class PopupWindow2 extends PopupWindow {
}
