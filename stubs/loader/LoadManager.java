package loader;

import android.app.Activity;

import app.channel.index.ChannelIndex;
import app.task.BaseLoader;

/**
 * Stand-in for the picker view of a province/city/district picker library that is not served. Its wheels are not
 * rebuilt: start() loads the regions (ChannelIndex) and confirms the picker's opening position, the first channel, group
 * and item, to the loader; with no regions it cancels.
 */
public class LoadManager {
    public Activity activity;
    public LoadConfig config;
    public BaseLoader loader;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(LoadConfig config) {
        this.config = config;
    }

    public void setLoader(BaseLoader loader) {
        this.loader = loader;
    }

    public void start() {
        ChannelIndex index = new ChannelIndex();
        index.loadChannels(activity);
        if (index.firstChannel == null) {
            loader.cancel();
        } else {
            loader.request(index.firstChannel, index.firstGroup, index.firstItem);
        }
    }
}
