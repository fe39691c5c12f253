package app.push.aidl;

import android.os.Binder;

public abstract class AidlStub extends Binder implements AidlInvoker {

    public static AidlInvoker asInterface(android.os.IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        android.os.IInterface iin = obj.queryLocalInterface("cn.asus.push.IAIDLInvoke");
        if (((iin != null) && (iin instanceof AidlInvoker))) {
            return ((AidlInvoker) iin);
        }
        return new InvokeProxy(obj);
    }

    public static AidlInvoker getDefaultImpl() {
        return InvokeProxy.sDefaultImpl;
    }
}
