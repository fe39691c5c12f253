// Stand-in for RongCloud IM (io.rong.imlib.RongCoreClient): the IM service can't be had here. Connecting succeeds at
// once on this machine (status CONNECTED to the listeners); disconnecting signs out; the messages sent are kept here.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;

public class RongCoreClient {
    /** The user id this machine connects as. */
    public static final String LOCAL_USER_ID = "local";

    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private static final List<IRongCoreListener.ConnectionStatusListener> statusListeners = new ArrayList<>();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new ArrayList<>();

    private final List<Message> sent = new ArrayList<>();
    private int nextMessageId = 1;
    private boolean connected;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    /**
     * The token is ignored here; the real client checks it with the server and can fail with
     * RC_CONN_TOKEN_INCORRECT.
     */
    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        INSTANCE.connected = true;
        if (callback != null) {
            callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        INSTANCE.tell(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(LOCAL_USER_ID);
        }
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            tell(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        }
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) {
            receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    /** Gives a sent message its id, time and sender, and keeps it on this machine. */
    synchronized void keep(Message message) {
        message.setMessageId(nextMessageId++);
        message.setSentTime(System.currentTimeMillis());
        message.setSenderUserId(LOCAL_USER_ID);
        message.setMessageDirection(Message.MessageDirection.SEND);
        sent.add(message);
    }

    private void tell(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        for (IRongCoreListener.ConnectionStatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onChanged(status);
        }
    }
}
