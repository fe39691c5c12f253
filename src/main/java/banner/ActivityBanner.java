package banner;

import android.app.Activity;

import app.account.AccountApi;
import app.config2.RequestCallback;
import app.dialog8.ActionDialog;
import app.json2.JsonPayloadParser;
import app.strings.StringDecoder;

/** The campaign notice of the activity centre: asks the app's server for the current campaign and shows its text. */
public class ActivityBanner {
    public Activity activity;
    /**
     * A hidden banner still makes the request, but shows nothing when the reply comes.
     */
    public boolean visible = true;

    public ActivityBanner(Activity activity) {
        this.activity = activity;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void show(boolean force) {
        refresh(force);
    }

    public void refresh(final boolean force) {
        new AccountApi(activity).fetchAll(new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                org.json.JSONObject campaign = JsonPayloadParser.parseJsonObject(String.valueOf(data));
                // Checked only when the reply arrives, because the activity may have finished or
                // the banner been hidden while the request was running.
                if (campaign == null || !visible || activity == null || activity.isFinishing()) {
                    return;
                }
                String content = campaign.optString(StringDecoder.decode("", ""));
                // force shows the dialog even with empty content. Without it, empty content shows
                // nothing.
                if (force || content.length() > 0) {
                    ActionDialog.createSimpleDialog(activity, content, null).show();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }
}
