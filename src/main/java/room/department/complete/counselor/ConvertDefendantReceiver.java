package room.department.complete.counselor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.analytics.NetworkUtils;
import app.strings.StringDecoder;

public class ConvertDefendantReceiver extends BroadcastReceiver {
    public Listener listener;
    public IntentFilter filter;

    public ConvertDefendantReceiver() {
        filter = new IntentFilter(StringDecoder.decode("",
                ""));
    }

    public void register(Context context, Listener listener) {
        if (filter != null) {
            context.registerReceiver(this, filter);
        }
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean networkAvailable = NetworkUtils.isConnectedAndAvailable(context);
        if (listener != null) {
            listener.onChanged(networkAvailable);
        }
    }

    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // Receiver was not registered
        }
    }

    public interface Listener {
        void onChanged(boolean available);
    }
}
