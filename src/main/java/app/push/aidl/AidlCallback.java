package app.push.aidl;

import android.os.IInterface;

public interface AidlCallback extends IInterface {
    void call(PushData data);
}
