package app.io;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Presents an Okio object under the app.io interface that extends its Okio interface.
 */
final class OkioAdapters {
    private OkioAdapters() {
    }

    @SuppressWarnings("unchecked")
    static <T> T adapt(Class<T> type, final Object delegate) {
        // An object that already implements the app interface is returned as it is. Otherwise a
        // proxy forwards every call to the delegate by reflection.
        if (type.isInstance(delegate)) {
            return (T) delegate;
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                try {
                    return method.invoke(delegate, args);
                } catch (InvocationTargetException e) {
                    // Rethrows the delegate's own exception, such as an IOException, instead of
                    // the reflection wrapper.
                    throw e.getCause();
                }
            }
        });
    }
}
