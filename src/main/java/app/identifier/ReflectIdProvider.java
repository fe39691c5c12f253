package app.identifier;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.strings.StringDecoder;
import device.vendor.IdException;
import device.vendor.IdProvider;
import device.vendor.Logger;
import device.vendor.TokenCallback;

public class ReflectIdProvider implements IdProvider {

    public final Context context;
    public Class<?> clazz;
    public Object instance;

    @SuppressLint("PrivateApi")
    public ReflectIdProvider(Context context) {
        this.context = context;
        try {
            // The class is loaded reflectively and may be absent on this device
            this.clazz = Class.forName(StringDecoder.decode("",""));
            instance = clazz.newInstance();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void requestId(TokenCallback callback) {
        if (context == null || callback == null) return;
        if (clazz == null || instance == null) {
            callback.onFailure(new IdException(StringDecoder.decode("", "")));
            return;
        }
        try {
            String id = invokeIdMethod();
            if (id == null || id.length() == 0) throw new IdException(StringDecoder.decode("", ""));
            Logger.debug(StringDecoder.decode("", "") + id);
            callback.onSuccess(id);
        } catch (Exception e) {
            Logger.error(e);
            callback.onFailure(e);
        }
    }

    public final String invokeIdMethod() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method method = clazz.getMethod(StringDecoder.decode("",""), Context.class);
        return (String) method.invoke(instance, context);
    }

    @Override
    public boolean isSupported() {
        return instance != null;
    }
}
