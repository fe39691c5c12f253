package tissue.teaching.various.pour;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.base.common.GTConfig;
import com.libs.base.AppActivities;

import european.emphasize.annual.supply.DeclineBillion;

import hyh.ph.bn.R;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import app.click.TapGuard;

import app.dialog11.TwoButtonDialog;

import app.strings.StringDecoder;

public class LengthType extends LinearLayout implements View.OnClickListener {

	public Context context;

	public DeclineBillion pointInput;

	public TextView askPriceTitle;

	public TextView bidPriceTitle;

	public String direction;

	public TextView messageWarnView;

	public String label;

	public int priceMode = 1;

	public OnChangeListener afterTextChangedListener = null;

	public String initialValue;

	public TextView priceDownView;

	public TextView priceUpView;

	public TextView priceWarnHint;

	public TwoButtonDialog warnTipsDialog;

	public TextView pushWarnView;

	public final void updateCheck(TextView textView, boolean checked) {
		if (checked) {
			textView.setSelected(true);
			textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_check, 0, 0, 0);
		} else {
			textView.setSelected(false);
			textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_uncheck, 0, 0, 0);
		}
	}

	public LengthType(Context context) {
		super(context);
		label = StringDecoder.decode("", "");
		direction = StringDecoder.decode("", "");
		initialValue = StringDecoder.decode("", "");
		this.context = context;
	}

	public LengthType(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		label = StringDecoder.decode("", "");
		direction = StringDecoder.decode("", "");
		initialValue = StringDecoder.decode("", "");
		this.context = context;
	}

	public LengthType(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		label = StringDecoder.decode("", "");
		direction = StringDecoder.decode("", "");
		initialValue = StringDecoder.decode("", "");
		this.context = context;
	}

	/**
	 * Shows the warning type tips dialog, only once per phone.
	 */
	public void showWarnTypeTips() {
		if (GTConfig.instance().getBooleanByPhoneValue(StringDecoder.decode("", ""), false))
			return;
		if (warnTipsDialog == null) {
			String tips = MainApplication.getAppString(R.string.warning_list_type2_tips);
			TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder();
			builder.setTitle(MainApplication.getAppString(R.string.warning_list_type2_title));
			builder.setContent(tips);
			builder.setRightButtonText(MainApplication.getAppString(R.string.btn_know));
			BaseActivity activity = (BaseActivity) AppActivities.getSingleton().currentActivity();
			if (activity != null)
				warnTipsDialog = builder.build(activity);
		}
		if (warnTipsDialog != null) {
			warnTipsDialog.show();
			GTConfig.instance().setBooleanByPhoneValue(StringDecoder.decode("", ""), true);
		}
	}

	public int getNoticType() {
		if (pushWarnView.isSelected() && messageWarnView.isSelected())
			return 3;
		if (pushWarnView.isSelected())
			return 1;
		if (messageWarnView.isSelected())
			return 2;
		return 1;
	}

	public String getPoint() {
		if (pointInput != null)
			return pointInput.getEditValue();
		return StringDecoder.decode("", "");
	}

	@Override
	public void onClick(View view) {
		if (TapGuard.isRapidTap())
			return;
		int i = view.getId();
		if (i == R.id.current_bid_price_title) {
			setSell();
		} else if (i == R.id.current_ask_price_title) {
			setBuy();
		} else if (i == R.id.current_price_up) {
			setPriceUp();
		} else if (i == R.id.current_price_down) {
			setPriceDown();
		} else if (i == R.id.warn_type_push) {
			// a warn type can only be unchecked while the other one stays checked
			if (!pushWarnView.isSelected()) {
				updateCheck(pushWarnView, true);
			} else if (messageWarnView.isSelected()) {
				updateCheck(pushWarnView, false);
			}
		} else if (i == R.id.warn_type_message) {
			if (!messageWarnView.isSelected()) {
				updateCheck(messageWarnView, true);
			} else if (pushWarnView.isSelected()) {
				updateCheck(messageWarnView, false);
			}
		}
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		bidPriceTitle = (TextView) findViewById(R.id.current_bid_price_title);
		askPriceTitle = (TextView) findViewById(R.id.current_ask_price_title);
		bidPriceTitle.setOnClickListener(this);
		askPriceTitle.setOnClickListener(this);
		priceUpView = (TextView) findViewById(R.id.current_price_up);
		priceDownView = (TextView) findViewById(R.id.current_price_down);
		priceUpView.setOnClickListener(this);
		priceDownView.setOnClickListener(this);
		pointInput = (DeclineBillion) findViewById(R.id.morder_input_point);
		priceWarnHint = (TextView) findViewById(R.id.tv_price_warn_hint);
		pointInput.getNumericInput().setHasSelectBold(false);
		pushWarnView = (TextView) findViewById(R.id.warn_type_push);
		messageWarnView = (TextView) findViewById(R.id.warn_type_message);
		pushWarnView.setOnClickListener(this);
		messageWarnView.setOnClickListener(this);
		bidPriceTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
		askPriceTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
		priceUpView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
		priceDownView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
		pointInput.getNumericInput().setEncodeHint(R.string.input);
		pointInput.setIsWarnEdittext(true);
		pointInput.addTextWatcher(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (LengthType.this.afterTextChangedListener != null)
					LengthType.this.afterTextChangedListener.onChanged();
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		setSelectNotic(3);
	}

	public void setBuy() {
		bidPriceTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
		askPriceTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
		direction = StringDecoder.decode("", "");
		if (afterTextChangedListener != null)
			afterTextChangedListener.onChanged();
	}

	public void setNormalPoint(String value) {
		if (pointInput != null)
			pointInput.setDefalutValue(value);
	}

	public void setPoint(String value) {
		if (pointInput != null)
			pointInput.setText(value);
	}

	public void setPriceDown() {
		priceDownView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
		priceUpView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
		priceMode = 2;
		if (afterTextChangedListener != null)
			afterTextChangedListener.onChanged();
	}

	public void setPriceUp() {
		priceDownView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
		priceUpView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
		priceMode = 1;
		if (afterTextChangedListener != null)
			afterTextChangedListener.onChanged();
	}

	public void setSelectNotic(int type) {
		if (type == 1) {
			updateCheck(pushWarnView, true);
			updateCheck(messageWarnView, false);
		} else if (type == 2) {
			updateCheck(messageWarnView, true);
			updateCheck(pushWarnView, false);
		} else if (type == 3) {
			updateCheck(messageWarnView, true);
			updateCheck(pushWarnView, true);
		}
	}

	public void setSell() {
		bidPriceTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio_p, 0, 0, 0);
		askPriceTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.theme_radio, 0, 0, 0);
		direction = StringDecoder.decode("", "");
		if (afterTextChangedListener != null)
			afterTextChangedListener.onChanged();
	}

	public String getDirection() {
		return direction;
	}

	public void setAfterTextChangedListener(OnChangeListener listener) {
		this.afterTextChangedListener = listener;
	}

	public void setDecimalDigits(int digits) {
		pointInput.setDecimalDigits(digits);
	}

	public void setMinSteps(double minSteps) {
		pointInput.setMinSteps(minSteps);
	}

	public void setNorValue(String value, String altValue) {
		setNormalPoint(direction.equals(StringDecoder.decode("", "")) ? altValue : value);
	}

	public interface OnChangeListener {
		void onChanged();
	}
}
