package service.bind;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import app.ipc.RemoteService;
import app.strings.StringDecoder;

public class ServiceBinder {
    public static String TAG = StringDecoder.decode("", "");
    public static boolean DEBUG = false;
    public Context context = null;

    public ServiceConnection connection;
    public RemoteService service;
    public ServiceBinder.BindCallback callback = null;

    public ServiceBinder() {
    }

    public int bind(Context context, ServiceBinder.BindCallback<String> callback) {
        if (context == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        } else {
            this.context = context;
            this.callback = callback;
            this.connection = new ServiceConnection() {
                @Override
                public synchronized void onServiceConnected(ComponentName className, IBinder service) {
                    ServiceBinder.this.service = RemoteService.Stub.asInterface(service);
                    if (ServiceBinder.this.callback != null) {
                        ServiceBinder.this.callback.onEvent(StringDecoder.decode("", ""), ServiceBinder.this);
                    }

                    logInfo(StringDecoder.decode("", ""));
                }

                @Override
                public void onServiceDisconnected(ComponentName className) {
                    ServiceBinder.this.service = null;
                    logInfo(StringDecoder.decode("", ""));
                }
            };
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            byte result;
            if (context.bindService(intent, this.connection, 1)) {
                result = 1;
                this.logInfo(StringDecoder.decode("", ""));
            } else {
                result = -1;
                this.logInfo(StringDecoder.decode("", ""));
            }

            return result;
        }
    }

    public String getVersion() {
        if (this.context == null) {
            this.logError(StringDecoder.decode("", ""));
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        } else {
            try {
                if (this.service != null) {
                    return this.service.getSessionId();
                }
            } catch (RemoteException e) {
                this.logError(StringDecoder.decode("", ""));
                e.printStackTrace();
            }

            return null;
        }
    }

    public boolean isActive() {
        try {
            if (this.service != null) {
                this.logInfo(StringDecoder.decode("", ""));
                return this.service.isEnabled();
            }
        } catch (RemoteException e) {
            this.logError(StringDecoder.decode("", ""));
        }

        return false;
    }

    public final void logInfo(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }

    }

    public final void logError(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }

    }

    public interface BindCallback<T> {
        void onEvent(T event, ServiceBinder binder);
    }
}
