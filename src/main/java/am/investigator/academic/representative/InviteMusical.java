package am.investigator.academic.representative;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.common.GTConfig;

import app.strings.StringDecoder;

import clicks.RepeatClickListener;

import hyh.ph.bn.R;

import room.reaction.brown.seize.MayorVideo;

import update.disability.red.OrientationSqueeze;

public class InviteMusical extends RelativeLayout {
    public RelativeLayout contentLayout;
    public MayorVideo fastDecButton;
    public MayorVideo fastIncButton;
    public MayorVideo fineDecButton;
    public MayorVideo fineIncButton;
    public OrientationSqueeze numericInput;
    public TextView pointView;
    public int adjustableType;
    public boolean buttonRepeatEnabled;
    public boolean initialized;

    public final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == fastIncButton) {
                numericInput.incrementLarge();

            } else if (v == fastDecButton) {
                numericInput.decrementLarge();
            } else if (v == fineIncButton) {
                numericInput.increment();

            } else if (v == fineDecButton) {
                numericInput.decrement();

            }
            numericInput.requestFocus();
            numericInput.setFocusable(true);
            numericInput.setSelection(numericInput.getText().length());
        }
    };

    public InviteMusical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialized = false;
        adjustableType = 0;
        buttonRepeatEnabled = true;
        fastDecButton = null;
        fineDecButton = null;
        fastIncButton = null;
        fineIncButton = null;
        numericInput = null;
        pointView = null;
        readAttributes(context, attrs);
        initView(context);
    }

    public InviteMusical(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialized = false;
        adjustableType = 0;
        buttonRepeatEnabled = true;
        fastDecButton = null;
        fineDecButton = null;
        fastIncButton = null;
        fineIncButton = null;
        numericInput = null;
        pointView = null;
        readAttributes(context, attrs);
        initView(context);
    }

    public InviteMusical(Context context) {
        super(context);
        initialized = false;
        adjustableType = 0;
        buttonRepeatEnabled = true;
        fastDecButton = null;
        fineDecButton = null;
        fastIncButton = null;
        fineIncButton = null;
        numericInput = null;
        pointView = null;
        initView(context);
    }

    public final void initView(Context context) {
        this.setGravity(Gravity.CENTER);
        View v = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        contentLayout = (RelativeLayout) v.findViewById(R.id.parent);
        fastDecButton = (MayorVideo) v.findViewById(R.id.input_left_fast_btn);
        fineDecButton = (MayorVideo) v.findViewById(R.id.input_left_btn);
        numericInput = (OrientationSqueeze) v.findViewById(R.id.number_input);
        fineIncButton = (MayorVideo) v.findViewById(R.id.input_right_btn);
        fastIncButton = (MayorVideo) v.findViewById(R.id.input_right_fast_btn);
        pointView = (TextView) v.findViewById(R.id.input_point);
        pointView.setVisibility(View.GONE);
        fastDecButton.setOnClickListener(clickListener);
        fineDecButton.setOnClickListener(clickListener);
        fineIncButton.setOnClickListener(clickListener);
        fastIncButton.setOnClickListener(clickListener);
        if (buttonRepeatEnabled) {
            fastDecButton.setOnTouchListener(new RepeatClickListener(clickListener));
            fineDecButton.setOnTouchListener(new RepeatClickListener(clickListener));
            fineIncButton.setOnTouchListener(new RepeatClickListener(clickListener));
            fastIncButton.setOnTouchListener(new RepeatClickListener(clickListener));
        }

        setAdjustableType(adjustableType);

        if(GTConfig.instance().typefaceMedium != null) {
            numericInput.setTypeface(GTConfig.instance().typefaceMedium);
        }
    }

    public boolean isEmpty() {
        return getText().equals("");
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.AdjustableNumericEdit);
        int N = styledAttrs.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = styledAttrs.getIndex(i);
            if (attr == R.styleable.AdjustableNumericEdit_adjusttype) {
                adjustableType = styledAttrs.getInt(attr, 0);
            }
        }
        styledAttrs.recycle();
    }

    public void addTextWatcher(TextWatcher watcher) {
        numericInput.addTextChangedListener(watcher);
    }

    public void setAdjustableType(int type) {
        adjustableType = type;
        if (type == 0) {
            fastIncButton.setVisibility(View.VISIBLE);
            fastDecButton.setVisibility(View.VISIBLE);
            fineIncButton.setVisibility(View.VISIBLE);
            fineDecButton.setVisibility(View.VISIBLE);
            fineIncButton.setImageResource(R.mipmap.a_smalledit_increase);
            fineDecButton.setImageResource(R.mipmap.a_smalledit_reduce);
        } else {
            fastIncButton.setVisibility(View.GONE);
            fastDecButton.setVisibility(View.GONE);
            fineIncButton.setVisibility(View.VISIBLE);
            fineDecButton.setVisibility(View.VISIBLE);
            fineIncButton.setImageResource(R.mipmap.a_smalledit_increase);
            fineDecButton.setImageResource(R.mipmap.a_smalledit_reduce);
        }
    }

    public boolean isDecimalAllowed(int decimalNum) {
        return numericInput.isValidDecimal(decimalNum);
    }

    @Override
    public void setBackgroundResource(int resid) {
        if (null != contentLayout) {
            contentLayout.setBackgroundResource(resid);
        }
    }

    public void setDigits(int allDigits, int integerDigits, int decimalDigits) {
        numericInput.setDigits(allDigits, integerDigits, decimalDigits);
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        numericInput.setEnabled(isEnabled);
        if (isEnabled) {
            setAdjustableType(adjustableType);
        } else {
            int v = (isEnabled ? View.VISIBLE : View.GONE);
            fastDecButton.setVisibility(v);
            fineDecButton.setVisibility(v);
            fineIncButton.setVisibility(v);
            fastIncButton.setVisibility(v);
        }
    }

    public void setDigits(String inputStr) {
        if (inputStr.contains(StringDecoder.decode("", ""))) {
            int digitsSize = inputStr.length();
            int decimalIndex = inputStr.indexOf(StringDecoder.decode("", ""));
            int decimalSize = inputStr.length() - inputStr.indexOf(StringDecoder.decode("", "")) - 1;
            setDigits(digitsSize, decimalIndex, decimalSize);
        } else {
            setDigits(inputStr.length(), inputStr.length(), 0);
        }
    }

    public void setButtonRepeatFired(boolean enabled) {
        buttonRepeatEnabled = enabled;
        fastDecButton.setOnTouchListener(enabled ? new RepeatClickListener(clickListener) : null);
        fineDecButton.setOnTouchListener(enabled ? new RepeatClickListener(clickListener) : null);
        fineIncButton.setOnTouchListener(enabled ? new RepeatClickListener(clickListener) : null);
        fastIncButton.setOnTouchListener(enabled ? new RepeatClickListener(clickListener) : null);
    }

    public void setAfterTextChangedListener(OrientationSqueeze.TextChangeListener afterTextChangedListener) {
        numericInput.setAfterTextChangedListener(afterTextChangedListener);
    }

    public void setDecimalDigits(int decimalDigits) {
        numericInput.setDecimalDigits(decimalDigits);
    }

    public int getLayoutId() {
        return R.layout.order_numeric_edit;
    }


    public void setDefalutValue(String defValue) {
        numericInput.setDefaultValue(defValue);
    }

    public void setIsWarnEdittext(boolean isWarn) {
        numericInput.setIsWarnEdittext(isWarn);
    }

    public void setMax(double d) {
        numericInput.setMax(d);
    }

    public void setMin(double d) {
        numericInput.setMin(d);
    }

    public void setMinSteps(double d) {
        numericInput.setMinSteps(d);
    }

    public void setMultipleSteps(int s) {
        numericInput.setMultipleSteps(s);
    }

    public void setPointVisible(int visibility) {
        pointView.setVisibility(visibility);
    }

    public void setSuffixStr(String str) {
        numericInput.setSuffixStr(str);
    }

    public void setText(String str) {
        numericInput.setTextValue(str);
    }

    public String getEditValue() {
        return numericInput.getText().toString();
    }

    public View getFastDecButton() {
        return fastDecButton;
    }

    public View getFastIncButton() {
        return fastIncButton;
    }

    public View getFineDecButton() {
        return fineDecButton;
    }

    public View getFineIncButton() {
        return fineIncButton;
    }

    public float getFloatValue() {
        return numericInput.getFloatValue();
    }

    public int getIntValue() {
        return numericInput.getIntValue();
    }

    public OrientationSqueeze getNumericInput() {
        return numericInput;
    }

    public String getText() {
        return numericInput.getStrValue();
    }

    public double getValue() {
        return numericInput.getValue();
    }

    public String getValueString() {
        return numericInput.getValueString();
    }
}
