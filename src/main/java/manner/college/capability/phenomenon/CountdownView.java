package manner.college.capability.phenomenon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.strings.StringDecoder;

import hyh.ph.bn.R;

import widget.common.DialogClickListener;

/**
 * 倒计时
 */
public class CountdownView extends RelativeLayout {

    public View rootView;
    public TextView titleView;
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public CountDownTimer countDownTimer;
    public String defaultText;
    public Context context;
    public LayoutInflater inflater;
    public DialogClickListener clickListener;

    public int layoutType = 1;

    public CountdownView(Context context) {
        super(context);
        // Every constructor sets defaultText before inflating. This one skips readAttributes, so
        // layoutType stays 1.
        defaultText = StringDecoder.decode("", "");

        this.context = context;

        initViews(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        defaultText = StringDecoder.decode("", "");
        this.context = context;
        readAttributes(attrs);
        initViews(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultText = StringDecoder.decode("", "");
        this.context = context;
        readAttributes(attrs);
        initViews(context);
    }

    public void setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void cancelCountDown() {
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
    }

    public final void readAttributes(AttributeSet attrs) {
        // Defaults to 0 when the attribute is absent; 0 and 1 both use the type 1 layout.
        layoutType = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownTimerView).getInt(R.styleable.CountDownTimerView_layoutType, 0);
    }

    public final void initViews(final Context context) {
        inflater = LayoutInflater.from(context);
        // Only 2 and 3 have their own layouts; any other value falls back to type 1.
        if (layoutType == 2) {
            rootView = inflater.inflate(R.layout.view_countdown_type_2, this, true);
        } else if (layoutType == 3) {
            rootView = inflater.inflate(R.layout.view_countdown_type_3, this, true);
        } else {
            rootView = inflater.inflate(R.layout.view_countdown_type_1, this, true);
        }

        hourView = rootView.findViewById(R.id.tv_hour);
        minuteView = rootView.findViewById(R.id.tv_minute);
        secondView = rootView.findViewById(R.id.tv_second);

        titleView = rootView.findViewById(R.id.tv_title);
    }


    public void startCountDown(final long timerMillis) {
        // The previous timer is cancelled first, so only one countdown runs at a time.
        cancelCountDown();
        // A zero or negative time hides the view and never calls the listener.
        if (timerMillis <= 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(timerMillis, 1000) {

            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Worked example: 3,725,000 ms gives 3725 s, 62 min and 1 h. The modulo then gives
                // 5 s and 2 min, so the display reads 1:02:05.
                int second = (int) (millisUntilFinished / 1000);
                int minute = second / 60;
                int hour = minute / 60;

                // Hours are not wrapped, so they can go past 24.
                second = second % 60;
                minute = minute % 60;

                secondView.setText(String.format(StringDecoder.decode("", ""), second));
                minuteView.setText(String.format(StringDecoder.decode("", ""), minute));
                hourView.setText(String.format(StringDecoder.decode("", ""), hour));
            }

            @Override
            public void onFinish() {
                cancel();

                // Sends 0 to the listener when time runs out; the view stays visible.
                if (clickListener != null) clickListener.onClick(0);

            }
        };
        countDownTimer.start();
    }
}
