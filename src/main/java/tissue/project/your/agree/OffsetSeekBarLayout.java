package tissue.project.your.agree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.device2.DeviceUtils;

import hyh.ph.bn.R;

/**
 * Seek bar with a text label that follows the thumb, plus a label showing the maximum.
 */
public class OffsetSeekBarLayout extends RelativeLayout {

    public int baseLeftMargin = 0;
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener;
    public ValueChangedListener valueChangedListener;
    public Context context;
    public SeekBar offsetSeekBar;
    public TextView offsetText;
    public TextView maxText;

    public OffsetSeekBarLayout(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public OffsetSeekBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public OffsetSeekBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    /**
     * Places offsetText centered over the thumb. Example: density 2, screen 1080 and no layout yet
     * give width 1080 - 312 = 768. With zero padding, progress 50 of max 100 gives 384. Subtract
     * half the fallback text width of 130 (65), then add 100 for the offset and add
     * baseLeftMargin, giving 419 + baseLeftMargin.
     */
    private void setMarginLeftForTextView(int currentProgress) {
        if (offsetSeekBar == null || offsetText == null) {
            return;
        }
        int paddingOffsetDisparity = (int) (DeviceUtils.getInstance().getDensity(context) * 50);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) offsetText.getLayoutParams();
        int seekBarWidth = offsetSeekBar.getWidth();
        // Before the first layout, getWidth() returns 0, so screen width minus 156dp stands in for
        // the bar width.
        if (seekBarWidth <= 0) {   //控件还未加载完成时，获取不到控件宽度
            seekBarWidth = DeviceUtils.getInstance().getScreenWidth(context) - (int) (DeviceUtils.getInstance().getDensity(context) * 156);
        }
        int trueBarWidth = seekBarWidth -
                offsetSeekBar.getPaddingLeft() - offsetSeekBar.getPaddingRight();
        // If max is 0, the float division gives NaN for progress 0, which casts to 0, or Infinity,
        // which casts to Integer.MAX_VALUE.
        float proportion = ((float) currentProgress) / offsetSeekBar.getMax();
        int leftMargin = (int) (proportion * trueBarWidth);
        int textWidth = offsetText.getWidth();
        if (textWidth <= 0) {   //同上
            textWidth = (int)(DeviceUtils.getInstance().getDensity(context) * 65);
        }
        // textWidth / 2 is integer division done before the multiplication, so an odd width rounds
        // down.
        leftMargin = leftMargin + offsetSeekBar.getPaddingRight() - (int) (textWidth / 2 * 1.0) + baseLeftMargin + paddingOffsetDisparity;
        layoutParams.leftMargin = leftMargin;
        // Every reposition also updates the text and notifies valueChangedListener.
        setText(Integer.toString(currentProgress));
        offsetText.setLayoutParams(layoutParams);
    }

    private void setText(String progress) {
        offsetText.setText(progress);
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(progress);
        }
    }

    public final void initView(Context context) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        View view = mLayoutInflater.inflate(R.layout.view_seekbar_progress, this, true);
        offsetSeekBar = (SeekBar) view.findViewById(R.id.trade_offset_seek);
        offsetText = (TextView) view.findViewById(R.id.trade_offset_text);
        maxText = (TextView) view.findViewById(R.id.trade_offset_max_text);
        // Captured once from the inflated layout, so each reposition adds to the XML margin
        // instead of the previous computed one.
        baseLeftMargin = ((RelativeLayout.LayoutParams) offsetText.getLayoutParams()).leftMargin;
        if (offsetSeekBar == null || offsetText == null) {
            return;
        }
        // The label is repositioned before the external listener is called.
        // setOnSeekBarChangeListener replaces only the forwarded listener, never this one.
        offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setMarginLeftForTextView(progress);
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /*************************
     * 外部设置数据
     *************************/
    public void setData(String data) {
        // data must parse as an int, or Integer.parseInt throws. The label is repositioned
        // explicitly because setProgress gives no callback when progress is unchanged.
        if (offsetSeekBar != null) {
            offsetSeekBar.setProgress(Integer.parseInt(data));
        }
        setMarginLeftForTextView(Integer.parseInt(data));
    }

    /**
     * Max is applied before any progress, so the new progress is checked against the new range.
     */
    public void setDataValue(int max, boolean isSetData, String data) {
        if (offsetSeekBar != null) {
            offsetSeekBar.setMax(max);
        }
        if (maxText != null) {
            maxText.setText(String.valueOf(max));
        }
        if (offsetSeekBar != null) {
            if (isSetData) {
                offsetSeekBar.setProgress(Integer.parseInt(data));
                // The listener is notified here and again through setMarginLeftForTextView, so it
                // may see the same value twice.
                if (valueChangedListener != null) {
                    valueChangedListener.onValueChanged(data);
                }
                setMarginLeftForTextView(Integer.parseInt(data));
            } else {
                if (offsetSeekBar.getProgress() > max) {
                    offsetSeekBar.setProgress(max);
                    if (valueChangedListener != null) {
                        valueChangedListener.onValueChanged(String.valueOf(max));
                    }
                    setMarginLeftForTextView(max);
                }
            }
        }
    }

    public void setProgress(int progress) {
        if (offsetSeekBar != null) {
            offsetSeekBar.setProgress(progress);
        }
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        this.seekBarChangeListener = seekBarChangeListener;
    }

    /**
     * Only the seek bar is enabled or disabled. super is not called, so the layout's own enabled
     * state does not change.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (offsetSeekBar != null) {
            offsetSeekBar.setEnabled(enabled);
        }
    }

    /**
     * Receives the progress as a decimal string.
     */
    public interface ValueChangedListener {
        void onValueChanged(String value);
    }

    public void setOnValueChangedListener(ValueChangedListener changedListener) {
        this.valueChangedListener = changedListener;
    }
}
