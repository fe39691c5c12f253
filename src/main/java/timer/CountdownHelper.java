package timer;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Verification-code countdown: while it runs the view shows the seconds left and takes no taps;
 * when it ends the listener restores the view.
 */
public class CountdownHelper {

    /**
     * Told when the countdown has run out, with the view it counted down in.
     */
    public interface CountdownTickListener {
        void onFinish(TextView view);
    }

    private final TextView view;
    private final CountdownTickListener listener;
    private final CountDownTimer timer;
    private boolean running;

    public CountdownHelper(Activity activity, TextView view, long millisInFuture, long countDownInterval,
            CountdownTickListener listener) {
        this.view = view;
        this.listener = listener;
        this.timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down: with 59999 ms left, the view shows "59s".
                CountdownHelper.this.view.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Taps are enabled again before the listener runs, so the listener may change
                // clickability once more.
                running = false;
                CountdownHelper.this.view.setClickable(true);
                if (CountdownHelper.this.listener != null) {
                    CountdownHelper.this.listener.onFinish(CountdownHelper.this.view);
                }
            }
        };
    }

    public void start() {
        running = true;
        view.setClickable(false);
        timer.start();
    }

    /**
     * Cancelling does not call the listener, so the caller must restore the view text itself.
     */
    public void cancel() {
        timer.cancel();
        running = false;
        view.setClickable(true);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Also true before start has ever been called.
     */
    public boolean isFinished() {
        return !running;
    }
}
