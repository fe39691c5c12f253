package keyboard.visibility;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityDetector {

    public KeyboardListener keyboardListener;
    public View decorView;
    public int previousHeight;

    public static void register(Activity activity, KeyboardListener listener) {
        new KeyboardVisibilityDetector(activity).setKeyboardListener(listener);
    }

    public KeyboardVisibilityDetector(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                System.out.println(height + "");
                if (previousHeight == 0) {
                    previousHeight = height;
                } else {
                    if (previousHeight == height) {
                        return;
                    } else if (previousHeight - height > 200) {
                        if (keyboardListener != null) {
                            keyboardListener.onKeyboardShown(previousHeight - height);
                        }
                        previousHeight = height;
                    } else if (height - previousHeight > 200) {
                        if (keyboardListener != null) {
                            keyboardListener.onKeyboardHidden(height - previousHeight);
                        }
                        previousHeight = height;
                    }
                }
            }
        });
    }

    public final void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
