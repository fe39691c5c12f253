package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringDecoder;

public interface RemoteStringService extends IInterface {

    String queryText(String packageName, String token, String timestamp) throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteStringService {
        public static RemoteStringService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(StringDecoder.decode("", ""));
            return iin != null && iin instanceof RemoteStringService
                    ? (RemoteStringService)iin
                    : new Proxy(obj);
        }

        public static class Proxy
            implements RemoteStringService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override  // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String queryText(String packageName, String token, String timestamp) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeString(packageName);
                    _data.writeString(token);
                    _data.writeString(timestamp);
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
