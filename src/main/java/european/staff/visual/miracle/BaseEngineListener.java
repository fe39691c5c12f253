package european.staff.visual.miracle;

import android.os.Handler;

import java.util.HashMap;

import app.strings.StringDecoder;

public abstract class BaseEngineListener {
    public static HashMap<String, Handler> jniCallbackHandlerList = new HashMap<>();

    public static BaseEngineListener instance = null;

    /**
     * 添加一个JNI的回调handler
     *
     * @param cbKey key
     * @return void
     */
    public void addJniCallBackHandler(String cbKey, Handler cbHandler) {
        if (cbKey == null || cbHandler == null)
            return;

        System.out.println(StringDecoder.decode("", "")+cbKey);
        jniCallbackHandlerList.put(cbKey, cbHandler);
    }

    public Handler getHandler(String cbKey) {
        if (jniCallbackHandlerList.containsKey(cbKey))
            return jniCallbackHandlerList.get(cbKey);

        return null;
    }

    /**
     * 移除一个JNI的回调handler
     *
     * @param cbKey key
     * @return void
     */
    public void removeJniCallBackHandler(String cbKey) {
        System.out.println(StringDecoder.decode("", "")+cbKey);
        jniCallbackHandlerList.remove(cbKey);
    }

    /**
     * 处理服务器发送过来的消息
     *
     * @return void
     */
    public abstract void onServerResponse(int curReqId, int cbKey, int arg1, int arg2, String json);
    public abstract void onServerResponse(int curReqId, int cbKey, Object obj, int arg1, int arg2);
}
