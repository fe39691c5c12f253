package app.push.aidl;

import android.os.IBinder;
import android.os.RemoteException;

public final class InvokeProxy implements AidlInvoker {

    public InvokeProxy(IBinder obj) {
        remote = obj;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void invoke(PushData data, AidlCallback callback) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if ((data != null)) {
                _data.writeInt(1);
                data.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
            // One-way call; falls back to the default implementation if it was not delivered
            boolean _status = remote.transact(2, _data, null, android.os.IBinder.FLAG_ONEWAY);
            if (!_status && AidlStub.getDefaultImpl() != null) {
                AidlStub.getDefaultImpl().invoke(data, callback);
                return;
            }
        } finally {
            _data.recycle();
        }
    }

    public static AidlInvoker sDefaultImpl;

    public IBinder remote;
}
