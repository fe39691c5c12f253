package ui.debounce;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime = 0;
    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if ((currentTime - lastClickTime) > 1000) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View view);
}
