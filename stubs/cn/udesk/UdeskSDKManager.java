// Stand-in for Udesk's UdeskSDKManager (cn.udesk): the customer-service chat can't be had here. The keys and the chat
// request are kept on this machine; no chat opens and no message arrives from outside.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;
import cn.udesk.model.MsgNotice;

public class UdeskSDKManager {
    /** Told of a new customer-service message. */
    public interface NewMessageListener {
        void onNewMessage(MsgNotice notice);
    }

    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private String domain;
    private String appKey;
    private String appId;
    private NewMessageListener newMessageListener;
    private UdeskConfig lastConfig;
    private String lastCustomerId;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    public void setNewMessage(NewMessageListener listener) {
        this.newMessageListener = listener;
    }

    public void entryChat(Context context, UdeskConfig config, String customerId) {
        this.lastConfig = config;
        this.lastCustomerId = customerId;
    }
}
