package com.networkbench.agent.impl.okhttp3;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.instrumentation.NetworkLibInit;
import com.networkbench.agent.impl.okhttp3.tcp.NBSHttpTcpFactory;
import com.networkbench.agent.impl.okhttp3.tcp.NBSHttpTcpListener;
import com.networkbench.agent.impl.util.AgentConfig;

import app.strings.StringDecoder;

import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;

public class NBSOkHttpClientFactory {
    public static ThreadLocal<NBSTransactionState> transactionStateHolder = new ThreadLocal<>();
    public static boolean tcpEnabled = true;
    public static ArrayList<String> bodyClassNames = new ArrayList<String>();

    static {
        bodyClassNames.add(StringDecoder.decode("", ""));
        bodyClassNames.add(StringDecoder.decode("", ""));
        bodyClassNames.add(StringDecoder.decode("", ""));
    }

    public static OkHttpClient createClient() {
        NBSOkHttpInterceptor interceptor = new NBSOkHttpInterceptor();
        AgentConfig.getInstance().okhttpTcpSupported = isTcpSupported();
        return createTcpListenerClient(interceptor);
    }

    public static OkHttpClient createClientWithInterceptor(OkHttpClient.Builder builder) {
        NBSOkHttpInterceptor interceptor = new NBSOkHttpInterceptor();

        OkHttpClient.Builder newBuilder = builder.addInterceptor(interceptor);
        OkHttpClient client = newBuilder.build();

        interceptor.setClient(client);
        return client;
    }

    public static OkHttpClient createTcpClient(OkHttpClient.Builder builder) {
        try {
            AgentConfig.getInstance().okhttpTcpSupported = isTcpSupported();
            if (!AgentConfig.getInstance().okhttpTcpSupported) {
                return createClientWithInterceptor(builder);
            }
            try {
                NBSHttpTcpFactory factory = new NBSHttpTcpFactory();
                NBSOkHttpInterceptor interceptor = new NBSOkHttpInterceptor();
                OkHttpClient client;
                if (!tcpEnabled || !bindEventListenerFactory(builder, factory)) {
                    client = createClientWithInterceptor(builder);
                } else {
                    client = builder.addInterceptor(interceptor).eventListenerFactory(factory).build();
                    interceptor.setClient(client);
                }
                return client;
            } catch (NullPointerException e) {
                return createClientWithInterceptor(builder);
            }

        } catch (Throwable throwable) {
            return createClientWithInterceptor(builder);
        }
    }

    private static boolean isTcpSupported() {
        return NetworkLibInit.checkOkhttpVersionForTcp();
    }

    private static OkHttpClient createFallbackClient(NBSOkHttpInterceptor interceptor) {
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .build();
            interceptor.setClient(client);
            return client;
        } catch (Throwable e) {
            return new OkHttpClient();
        }
    }

    private static boolean bindEventListenerFactory(OkHttpClient.Builder builder, NBSHttpTcpFactory factory) {
        try {
            Field field = builder.getClass().getDeclaredField(StringDecoder.decode("", ""));
            field.setAccessible(true);
            EventListener.Factory originalFactory = (EventListener.Factory) field.get(builder);
            factory.setFactory(originalFactory);
            return true;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }

    private static OkHttpClient createTcpListenerClient(NBSOkHttpInterceptor interceptor) {
        if (!tcpEnabled || !isTcpSupported()) {
            return createFallbackClient(interceptor);
        }

        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .eventListenerFactory(NBSHttpTcpListener.FACTORY)
                    .build();
            interceptor.setClient(client);
            return client;
        } catch (NullPointerException e) {
            return createFallbackClient(interceptor);
        }
    }

    private static boolean isEventListenerFactory(NBSHttpTcpFactory factory) {
        return factory instanceof EventListener.Factory;
    }
}
