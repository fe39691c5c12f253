package manner.college.hire.deliver;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.click.TapGuard;

import app.strings.StringDecoder;

import european.emphasize.annual.supply.DeclineBillion;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import update.disability.red.OrientationSqueeze;

public class PositionWarningView extends LinearLayout implements View.OnClickListener {
    public DeclineBillion percentInput;                       //警提醒百分比输入框
    public TextView positionType2View;
    public TextView positionType1View;
    public TextView positionHintView;
    public TextView seekLeftText;
    public TextView seekRightText;
    public String keyName;
    public int selectedType = 2;

    public WarningChangeListener listener = null;
    public SeekBar offsetSeekBar;
    public TextView pushTypeView;
    public TextView messageTypeView;
    public Context context;

    public PositionWarningView(Context context) {
        super(context);
        keyName = StringDecoder.decode("", "");
        this.context = context;
    }

    public PositionWarningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        keyName = StringDecoder.decode("", "");
        this.context = context;
    }

    public PositionWarningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        keyName = StringDecoder.decode("", "");
        this.context = context;
    }


    public void selectPositionType1() {
        positionType1View.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
        positionType2View.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
        selectedType = 2;
    }

    public void selectPositionType2() {
        positionType2View.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
        positionType1View.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
        selectedType = 1;
    }

    public final void setWarnTypeChecked(TextView view, boolean check) {
        if (check) {
            view.setSelected(true);
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_check, 0, 0, 0);
        } else {
            view.setSelected(false);
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_uncheck, 0, 0, 0);
        }
    }


    public int getNoticType() {
        int type = 1; // 通知类型 1 push 2 短信 3 短信和push

        if (pushTypeView.isSelected() && messageTypeView.isSelected()) {
            type = 3;
        } else if (pushTypeView.isSelected()) {
            type = 1;
        } else if (messageTypeView.isSelected()) {
            type = 2;
        }
        return type;
    }


    public String getPoint() {
        return percentInput != null ? percentInput.getEditValue() : StringDecoder.decode("", "");
    }

    @Override
    public void onClick(View v) {

        if (TapGuard.isRapidTap()) {
            return;
        }
        if (v.getId() == R.id.warning_position_type1) {
            selectPositionType1();
            if (listener != null) {
                listener.onWarningChanged();
            }
        } else if (v.getId() == R.id.warning_position_type2) {
            selectPositionType2();
            if (listener != null) {
                listener.onWarningChanged();
            }
        } else if (v.getId() == R.id.warn_type_push) {
            if (!pushTypeView.isSelected()) {
                setWarnTypeChecked(pushTypeView, true);
            } else {
                if (messageTypeView.isSelected()) {
                    setWarnTypeChecked(pushTypeView, false);
                }
            }
        } else if (v.getId() == R.id.warn_type_message) {
            if (!messageTypeView.isSelected()) {
                setWarnTypeChecked(messageTypeView, true);
            } else {
                if (pushTypeView.isSelected()) {
                    setWarnTypeChecked(messageTypeView, false);
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        seekLeftText = findViewById(R.id.offset_seek_left);
        seekRightText = findViewById(R.id.offset_seek_right);
        positionType2View = findViewById(R.id.warning_position_type2);
        positionType1View = findViewById(R.id.warning_position_type1);
        positionHintView = findViewById(R.id.tv_position_hint);
        percentInput = findViewById(R.id.morder_input_percent);
        offsetSeekBar = findViewById(R.id.offset_seek);
        pushTypeView = findViewById(R.id.warn_type_push);
        messageTypeView = findViewById(R.id.warn_type_message);

        pushTypeView.setOnClickListener(this);
        messageTypeView.setOnClickListener(this);

        positionType2View.setOnClickListener(this);
        positionType1View.setOnClickListener(this);
        positionType1View.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
        positionType2View.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);

        percentInput.setDefalutValue(StringDecoder.decode("", ""));
        percentInput.setMinSteps(1.0d);
        percentInput.setMax(100d);
        percentInput.setDecimalDigits(0);
        percentInput.setAfterTextChangedListener(new OrientationSqueeze.TextChangeListener() {
            @Override
            public void onAfterTextChanged(EditText editText, Editable editable) {
                if (listener != null) {
                    listener.onWarningChanged();
                }
            }
        });
        percentInput.getNumericInput().setEncodeHint(R.string.input);
        percentInput.setIsWarnEdittext(true);

        offsetSeekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        offsetSeekBar.setEnabled(false);
        setSelectNotic(1);
    }

    public void setPoint(String point) {
        if (percentInput != null) {
            percentInput.setText(point);
        }
    }


    public interface WarningChangeListener {
        void onWarningChanged();
    }

    public void setAfterTextChangedListener(WarningChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectNotic(int selectNotic) {
        if (selectNotic == 1) {
            setWarnTypeChecked(pushTypeView, true);
            setWarnTypeChecked(messageTypeView, false);
        } else if (selectNotic == 2) {
            setWarnTypeChecked(messageTypeView, true);
            setWarnTypeChecked(pushTypeView, false);
        } else if (selectNotic == 3) {
            setWarnTypeChecked(messageTypeView, true);
            setWarnTypeChecked(pushTypeView, true);
        }
    }

    public void setWarnPercent(int value) {
        if (offsetSeekBar != null) {
            offsetSeekBar.setProgress(value);
            seekLeftText.setText(value + StringDecoder.decode("", "") + MainApplication.getAppString(R.string.more_driction));
            seekRightText.setText((100 - value) + StringDecoder.decode("", "") + MainApplication.getAppString(R.string.empty_driction));
        }
    }
}
