// Stand-in for RongCloud IM (io.rong.imlib.RongIMClient): the IM service can't be had here. Init succeeds; a message
// sent is kept on this machine and reported sent at once (id and time given here); nothing arrives from outside.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;

public class RongIMClient {
    /** Why an IM call failed. */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        NOT_CONNECTED(30001, "not connected");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    /** Told when a message is recalled. */
    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static String appKey;
    static OnRecallMessageListener recallListener;

    /**
     * The context is ignored here, unlike the real client, which sets up on it.
     */
    public static void init(Context context, String key) {
        appKey = key;
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallListener = listener;
    }

    public void cancelSDKHeartBeat() {
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (callback != null) {
            callback.onAttached(message);
        }
        RongCoreClient.getInstance().keep(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        if (callback != null) {
            callback.onAttached(message);
        }
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage image = (ImageMessage) message.getContent();
            image.setRemoteUri(image.getLocalUri());
        }
        RongCoreClient.getInstance().keep(message);
        if (callback != null) {
            // Progress jumps to 100 with no upload; the real client uploads the file first,
            // reporting progress as it goes.
            callback.onProgress(message, 100);
            callback.onSuccess(message);
        }
    }
}
