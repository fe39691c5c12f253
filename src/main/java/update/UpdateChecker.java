package update;

import com.base.common.BuildConfig_;

import org.json.JSONObject;

import app.config2.ConfigManager;
import app.strings.StringDecoder;

/**
 * Checks for a newer app version in the app's remote config: a newer version is offered (NORMAL), or forced when this
 * build is older than the oldest one still allowed (FORCED); otherwise there is none (NONE).
 */
public class UpdateChecker {

    public enum Status {
        NONE,
        NORMAL,
        FORCED
    }

    public interface Listener {
        void onCheckResult(Status status, String versionName, String versionContent);
    }

    public void check(Listener listener) {
        JSONObject config = ConfigManager.getInstance().config;
        // optInt gives 0 for a missing key. So a missing latest version means NONE, and a missing
        // oldest version never forces an update.
        int latestVersion = config.optInt(StringDecoder.decode("", ""));
        int oldestAllowed = config.optInt(StringDecoder.decode("", ""));
        int current = BuildConfig_.getVersionCode();
        Status status = Status.NONE;
        if (latestVersion > current) {
            // FORCED needs a newer version as well. For example, with current 50 and latest 60, an
            // oldest of 55 gives FORCED and an oldest of 40 gives NORMAL.
            status = current < oldestAllowed ? Status.FORCED : Status.NORMAL;
        }
        listener.onCheckResult(status, config.optString(StringDecoder.decode("", "")), config.optString(StringDecoder.decode("", "")));
    }
}
