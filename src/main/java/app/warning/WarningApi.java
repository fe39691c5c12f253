package app.warning;

import app.account.AccountApi;
import app.config2.RequestCallback;
import app.strings.StringDecoder;

/**
 * Server calls of the price-alert list (WarningFragment): one page of alerts, and deleting one alert.
 */
public class WarningApi {

    public static void getWarningList(int pageNum, int pageSize, RequestCallback callback) {
        // Each call builds its own AccountApi. The result arrives only through the callback.
        AccountApi api = new AccountApi();
        // The page number and page size are sent in that order after the callback.
        api.post(api.context, StringDecoder.decode("", ""), callback, pageNum, pageSize);
    }

    public static void deleteWarning(String noticeId, String symbolCode, RequestCallback callback) {
        AccountApi api = new AccountApi();
        // Both the notice id and the symbol code are sent, in that order.
        api.post(api.context, StringDecoder.decode("", ""), callback, noticeId, symbolCode);
    }
}
