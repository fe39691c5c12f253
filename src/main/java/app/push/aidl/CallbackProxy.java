package app.push.aidl;

import android.os.IBinder;

public final class CallbackProxy implements AidlCallback {

    public CallbackProxy(IBinder obj) {
        remote = obj;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public static AidlCallback sDefaultCallback;

    public IBinder remote;
}
