package app.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.strings.StringDecoder;

public interface RemoteFlagService extends IInterface {
    String getId() throws RemoteException;

    boolean updateFlag(boolean flag) throws RemoteException;

    public  abstract class Stub extends Binder implements RemoteFlagService {
        public static final String DESCRIPTOR = StringDecoder.decode("" +
                "", "");

        public static RemoteFlagService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin != null && iin instanceof RemoteFlagService
                    ? (RemoteFlagService)iin
                    : new Proxy(obj);
        }

        public static RemoteFlagService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy
            implements RemoteFlagService {
            public static RemoteFlagService sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override  // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override  // app.service.RemoteFlagService
            public String getId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(StringDecoder.decode("" +
                        "", ""));
                    if (!this.mRemote.transact(1, _data, _reply, 0) && RemoteFlagService.Stub.getDefaultImpl() != null) {
                        return RemoteFlagService.Stub.getDefaultImpl().getId();
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override  // app.service.RemoteFlagService
            public boolean updateFlag(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(StringDecoder.decode("" +
                        "", ""));
                    _data.writeInt(flag ? 1 : 0);
                    if (!this.mRemote.transact(2, _data, _reply, 0) && RemoteFlagService.Stub.getDefaultImpl() != null) {
                        return RemoteFlagService.Stub.getDefaultImpl().updateFlag(flag);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
