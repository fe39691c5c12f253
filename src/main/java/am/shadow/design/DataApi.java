package am.shadow.design;

import app.account.AccountApi;
import app.config2.RequestCallback;
import app.strings.StringDecoder;

/**
 * The account grade page's requests to the app's server: the net deposit and the grade tip.
 */
public class DataApi {

    /**
     * Each call builds a new AccountApi and posts to a fixed path; the result or failure goes to
     * callback.
     */
    public static void getDepositInfo(RequestCallback callback) {
        AccountApi api = new AccountApi();
        api.post(api.context, StringDecoder.decode("", ""), callback);
    }

    public static void requestGradeTip(RequestCallback callback) {
        AccountApi api = new AccountApi();
        api.post(api.context, StringDecoder.decode("", ""), callback);
    }
}
