package nor.volunteer.fit.due;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The thin loading bar over the app's web pages: shown when a page starts, follows its progress, hidden when done. */
public class MissMuslim extends ProgressBar {

    public MissMuslim(Context context) {
        this(context, null);
    }

    public MissMuslim(Context context, AttributeSet attrs) {
        // The horizontal style draws a bar that fills with progress instead of an indeterminate
        // spinner, and 100 as the maximum lets web progress values be passed as they come.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void startProgress() {
        setProgress(0);
        setVisibility(VISIBLE);
    }

    public void startLoading() {
        startProgress();
    }

    public void setWebProgress(int progress) {
        // Progress only moves forward, so a lower value from a later callback is ignored; only
        // startProgress brings the bar back to 0.
        if (progress > getProgress()) {
            setProgress(progress);
        }
    }

    public void hideProgress() {
        setVisibility(GONE);
    }

    public void finishLoading() {
        hideProgress();
    }
}
