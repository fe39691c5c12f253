package app.sign;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import app.remote.RemoteStringService;
import app.strings.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureHelper {

    public RemoteStringService service = null;
    public String packageName = null;
    public String signatureHash = null;

    public final Object lock = new Object();

    private SignatureHelper() {

    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder svc) {
            service = RemoteStringService.Stub.asInterface(svc);
            synchronized (lock) {
                lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            service = null;
        }
    };

    public synchronized String queryService(Context context, String key) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringDecoder.decode("",""));
        }

        if (service == null) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decode("",""), StringDecoder.decode("","")));
            intent.setAction(StringDecoder.decode("",""));
            boolean hasBind = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (hasBind) {
                synchronized (lock) {
                    try {
                        lock.wait(3 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (service == null) {
            return "";
        } else {
            try {
                return fetchFromService(context, key);
            } catch (RemoteException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public boolean isAppInstalled(Context context){
        try {
            PackageManager pm = context.getPackageManager();
            String pkgName = StringDecoder.decode("","");
            PackageInfo pi = pm.getPackageInfo(pkgName, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return pi != null && pi.getLongVersionCode() >= 1;
            } else {
                return pi != null && pi.versionCode >= 1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Queries the remote service with this app's package name and signature hash.
     *
     * @throws RemoteException
     */
    public final String fetchFromService(Context context, String key) throws RemoteException {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(signatureHash)) {
            String pkgName = packageName;
            Signature[] sigs = null;
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
                sigs = pi.signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String result = null;
            if (sigs != null && sigs.length > 0) {
                Signature sign = sigs[0];
                String signatureAlgorithm = StringDecoder.decode("","");
                byte[] signatureBytes = sign.toByteArray();

                MessageDigest messageDigest = null;
                try {
                    messageDigest = MessageDigest.getInstance(signatureAlgorithm);
                    if (messageDigest != null) {
                        byte[] digestBytes = messageDigest.digest(signatureBytes);

                        StringBuilder sb = new StringBuilder();
                        for (byte b : digestBytes) {
                            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        result = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            signatureHash = result;
        }

        String token = service.queryText(packageName, signatureHash, key);
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public static class SingletonHolder {
        public static final SignatureHelper INSTANCE = new SignatureHelper();
    }
}
