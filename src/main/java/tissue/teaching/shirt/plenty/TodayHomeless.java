package tissue.teaching.shirt.plenty;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import am.investigator.academic.representative.InviteMusical;
import app.chart.config.ChartConfig;
import app.dialog7.PromptHelper;
import app.numeric.NumberUtils;
import app.strings.StringDecoder;
import app.task.model.ParamBundle;

/**
 * The stop-loss / take-profit inputs under the order screens (R.id.bottom_view of the create, modify and one-key modify
 * fragments): a loss and a win input, entered as prices or as points from the base price; the allowed ranges come from
 * the order's price rule (ChartConfig limits), the conversions from PromptHelper's calc helpers.
 */
public class TodayHomeless extends LinearLayout {

    /**
     * Called after every text change in either input.
     */
    public interface ErrorCheckListener {
        void onErrorCheck();
    }

    public enum FromType {
        ORDER_MODIFY, ONE_KEY_MODIFY
    }

    /** Allowed ranges of the two inputs, as prices and as points. */
    public static class TradeRangeModel {
        /**
         * These stay empty strings until applyRange runs with a non-null config.
         */
        public String pointMin = "", pointMax = "";
        public String winMin = "", winMax = "";
        public String lossMin = "", lossMax = "";
    }

    public InviteMusical winInputField;
    public InviteMusical lossInputField;
    public TextView priceTypeView;
    public TextView pointTypeView;
    /**
     * false means the inputs hold prices; true means they hold points counted from basePrice.
     */
    public boolean pointType = false;
    public ChartConfig config;
    public String lot = "";
    public ParamBundle product;
    /**
     * basePrice is openPrice when one was given, otherwise config.basePrice. It is recomputed on
     * every setProductInfo call.
     */
    public String basePrice = "";
    public String openPrice = "";
    public int positionId;
    public FromType fromType;
    public ErrorCheckListener errorCheckListener;
    public TradeRangeModel tradeRangeModel = new TradeRangeModel();

    public TodayHomeless(Context context) {
        this(context, null);
    }

    public TodayHomeless(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        lossInputField = new InviteMusical(context);
        winInputField = new InviteMusical(context);
        addView(lossInputField);
        addView(winInputField);
        // One watcher is shared by both inputs, so any edit re-runs the error check.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (errorCheckListener != null) {
                    errorCheckListener.onErrorCheck();
                }
            }
        };
        lossInputField.addTextWatcher(watcher);
        winInputField.addTextWatcher(watcher);
    }

    public void setFromType(FromType fromType) {
        this.fromType = fromType;
    }

    /**
     * This only stores the position id that setPriceText compares against.
     */
    public void setDefaultLoss(int positionId) {
        this.positionId = positionId;
    }

    public void setPriceTypeView(TextView priceView, TextView pointView) {
        priceTypeView = priceView;
        pointTypeView = pointView;
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the mode already selected does nothing. Switching clears both inputs,
                // because a price is not a valid value in point mode and the reverse.
                if (pointType != (v == pointTypeView)) {
                    pointType = v == pointTypeView;
                    lossInputField.setText("");
                    winInputField.setText("");
                    showPriceType();
                }
            }
        };
        priceView.setOnClickListener(listener);
        pointView.setOnClickListener(listener);
        // Sets the bold state for the initial mode.
        showPriceType();
    }

    public final void showPriceType() {
        priceTypeView.setTypeface(pointType ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        pointTypeView.setTypeface(pointType ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setFocusChange(OnFocusChangeListener listener) {
        lossInputField.getNumericInput().setOnFocusChangeListener(listener);
        winInputField.getNumericInput().setOnFocusChangeListener(listener);
    }

    public void setErrorCheckLisenter(ErrorCheckListener listener) {
        errorCheckListener = listener;
    }

    public void setProductInfo(ChartConfig config, String lot, ParamBundle product) {
        this.config = config;
        this.lot = lot;
        this.product = product;
        // With an empty openPrice and a null config, basePrice becomes "".
        basePrice = "".equals(openPrice) && config != null ? config.basePrice : openPrice;
        applyRange();
    }

    /** For a position: the stop prices are measured from its open price. */
    public void setProductInfo(ChartConfig config, String lot, ParamBundle product, String openPrice) {
        // openPrice must be stored before delegating, because the base price is computed there. It
        // also stays in effect for later three-argument calls.
        this.openPrice = openPrice;
        setProductInfo(config, lot, product);
    }

    public void updateProductInfo(ChartConfig config, String lot, ParamBundle product) {
        setProductInfo(config, lot, product);
    }

    /**
     * With a null config the previous ranges are kept. Each limit pair may arrive in either order
     * and is sorted by value: limits 1.20 and 1.10 give lossMin 1.10 and lossMax 1.20.
     */
    public final void applyRange() {
        if (config == null) {
            return;
        }
        TradeRangeModel range = new TradeRangeModel();
        boolean lossFirst = NumberUtils.parseDouble(config.limitFirst) <= NumberUtils.parseDouble(config.limitSecond);
        range.lossMin = lossFirst ? config.limitFirst : config.limitSecond;
        range.lossMax = lossFirst ? config.limitSecond : config.limitFirst;
        boolean winFirst = NumberUtils.parseDouble(config.limitThird) <= NumberUtils.parseDouble(config.limitFourth);
        range.winMin = winFirst ? config.limitThird : config.limitFourth;
        range.winMax = winFirst ? config.limitFourth : config.limitThird;
        // The point range comes from loss-side values only and is used for both inputs in point
        // mode. For example, base 1.1000, presetFirst 1.0990 and pointFactor 10000 give a min of
        // 10.0. Limits 1.0950 and 1.0500 give a max of 500.0, taken from the farther limit.
        double base = NumberUtils.parseDouble(config.basePrice);
        double near = Math.abs(base - NumberUtils.parseDouble(config.presetFirst)) * config.pointFactor;
        double far = Math.max(Math.abs(base - NumberUtils.parseDouble(config.limitFirst)),
                Math.abs(base - NumberUtils.parseDouble(config.limitSecond))) * config.pointFactor;
        range.pointMin = NumberUtils.formatDigits(near, 1);
        range.pointMax = NumberUtils.formatDigits(far, 1);
        tradeRangeModel = range;
    }

    public TradeRangeModel getTradeRangeModel() {
        return tradeRangeModel;
    }

    public boolean getPointType() {
        return pointType;
    }

    public View getWinInput() {
        return winInputField.getNumericInput();
    }

    public View getLossInput() {
        return lossInputField.getNumericInput();
    }

    /** An empty input, when it gets the focus in price mode, starts from the rule's preset price. */
    public void handleFocusChange(View v, boolean hasFocus) {
        // The field is prefilled only when it gains focus, in price mode, with a config set, and
        // only if it is empty.
        if (!hasFocus || pointType || config == null) {
            return;
        }
        if (v == getLossInput() && lossInputField.isEmpty()) {
            lossInputField.setText(config.presetFirst);
        } else if (v == getWinInput() && winInputField.isEmpty()) {
            winInputField.setText(config.presetSecond);
        }
    }

    public void finishInput() {
        lossInputField.getNumericInput().clearFocus();
        winInputField.getNumericInput().clearFocus();
    }

    public void setLossValue(String value) {
        lossInputField.setText(value);
    }

    public void setProfitValue(String value) {
        winInputField.setText(value);
    }

    /** New stop prices of the position this view was set up for (after a modify went through). */
    public void setPriceText(int positionId, String lossText, String winText) {
        // Updates for any other position are ignored.
        if (positionId != this.positionId) {
            return;
        }
        lossInputField.setText(lossText);
        winInputField.setText(winText);
    }

    /**
     * The loss input is checked first, and its message wins. An empty result means both inputs are
     * within range.
     */
    public String getErrorText() {
        String loss = lossInputField.getText();
        String win = winInputField.getText();
        String lossMessage = PromptHelper.optStringIfOutOfRange(pointType ? tradeRangeModel.pointMin : tradeRangeModel.lossMin,
                pointType ? tradeRangeModel.pointMax : tradeRangeModel.lossMax, loss, StringDecoder.decode("", ""), false);
        if (!"".equals(lossMessage)) {
            return lossMessage;
        }
        return PromptHelper.optStringIfOutOfRange(pointType ? tradeRangeModel.pointMin : tradeRangeModel.winMin,
                pointType ? tradeRangeModel.pointMax : tradeRangeModel.winMax, win, StringDecoder.decode("", ""), false);
    }

    /**
     * Each getter returns the input as it is when it is already in the requested unit; otherwise
     * it converts from basePrice.
     */
    public String getLossPrice() {
        return pointType ? PromptHelper.calcPriceA(lossInputField.getText(), config, basePrice) : lossInputField.getText();
    }

    public String getWinPrice() {
        return pointType ? PromptHelper.calcValueDiffA(winInputField.getText(), config, basePrice) : winInputField.getText();
    }

    public String getLossPoint() {
        return pointType ? lossInputField.getText() : PromptHelper.calcBaseDiffA(lossInputField.getText(), config, basePrice);
    }

    public String getWinPoint() {
        // In price mode an empty win input is returned as it is, without conversion. basePrice and
        // the input are passed in the opposite order to getLossPoint.
        if (pointType || "".equals(winInputField.getText())) {
            return winInputField.getText();
        }
        return PromptHelper.calcBaseDiffA(basePrice, config, winInputField.getText());
    }

    /**
     * Detaches the error listener and both focus listeners.
     */
    public void release() {
        errorCheckListener = null;
        setFocusChange(null);
    }
}
