package trade;

import androidx.fragment.app.FragmentActivity;

import app.dialog7.PromptHelper;
import app.numeric.NumberUtils;

// The last check before a quote's trade button opens an order: the product's trading status and error type,
// as the quote record holds them (text), go through the common trade prompt.
public class TradeGuard {

    /**
     * Both type strings are parsed to int before the prompt check. The result is whatever the
     * prompt check returns.
     */
    public static boolean check(FragmentActivity activity, String orderType, String errorType, boolean isAgreed) {
        return PromptHelper.checkAndShowDialog(activity, NumberUtils.parseInt(orderType), NumberUtils.parseInt(errorType), isAgreed);
    }
}
