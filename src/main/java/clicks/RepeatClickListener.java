package clicks;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.strings.StringDecoder;

public class RepeatClickListener implements View.OnTouchListener {


    public Handler handler = new Handler();


    public final View.OnClickListener clickListener;


    public int delayMillis;


    public final int intervalMillis;


    public View pressedView;


    public RepeatClickListener(int delayMillis, int intervalMillis, View.OnClickListener clickListener) {
        if (clickListener == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        if (delayMillis < 0 || intervalMillis < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        this.delayMillis = delayMillis;
        this.intervalMillis = intervalMillis;
        this.clickListener = clickListener;
    }


    public RepeatClickListener(View.OnClickListener clickListener) {
        this(400, 100, clickListener);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, delayMillis);
                pressedView = view;
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);
                pressedView = null;
                return true;
            default:
                break;
        }

        return true;
    }


    public Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, intervalMillis);
            clickListener.onClick(pressedView);
        }
    };
}
