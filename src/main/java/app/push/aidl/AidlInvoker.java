package app.push.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface AidlInvoker extends IInterface {
    void invoke(PushData pushData, AidlCallback callback) throws RemoteException;
}
