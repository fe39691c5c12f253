package app.chat;

import am.bottle.exposure.TaskExecutor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.libs.base.AppActivities;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;

import app.config2.RequestCallback;

import org.json.JSONObject;

import sea.cash.often.distinct.MainApplication;

import app.base4.BaseActivity;

import app.account.AccountApi;

import app.strings.StringDecoder;

public class ChatManager {
    public static volatile ChatManager instance;
    public String tag = StringDecoder.decode("", "");

    public AccountApi loginHelper;

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();

                    instance.registerListeners();
                }
            }
        }
        return instance;
    }

    public String token = "";
    public String targetId = "";
    public String userName = "";
    public String portraitUrl = "";
    public boolean connected = false;
    public boolean syncCompleted = false;

    public interface ChatListener {
        void onConnected();

        void onMessageSent(final Message message);

        void onSynced();

        void onMessageReceived(Message message);

        void onConnectError(int errorType);

        void onSendError(final String reason, RongIMClient.ErrorCode errorCode);

        void onMessageRecalled2(final Message message);
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setListener(ChatListener listener) {
        this.listener = listener;
    }

    public ChatListener listener;

    public boolean ensureConnected(Context context, boolean showToast) {
        BaseActivity baseActivity = (BaseActivity) context;
        String authToken = AccountApi.getToken();
        if (TextUtils.isEmpty(authToken)) {
            Log.d(tag, StringDecoder.decode("", ""));
            if (showToast) {
                baseActivity.showToastPopWindow(StringDecoder.decode("", ""));
            }
            return false;
        }

        if (TextUtils.isEmpty(this.token)) {
            Log.d(tag, StringDecoder.decode("", ""));

            fetchToken(context);
            return false;
        }

        if (!connected) {
            Log.d(tag, StringDecoder.decode("", ""));

            connect();
            return false;
        }

        if (listener != null) {
            listener.onConnected();
        }

        return true;
    }

    public final void fetchToken(Context context) {
        this.token = "";
        if (loginHelper == null) {
            loginHelper = new AccountApi(context);
        }

        loginHelper.fetchUserInfo((Activity)context, new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d(tag, StringDecoder.decode("", "") + result.toString());

                JSONObject jsonObject = (JSONObject) result;
                JSONObject rongInfo = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                if (rongInfo != null) {
                    JSONObject r = jsonObject.optJSONObject(StringDecoder.decode("", ""));
                    userName = r.optString(StringDecoder.decode("", "")) + StringDecoder.decode("", "") + r.optString(StringDecoder.decode("", "")) + StringDecoder.decode("", "");

                    token = r.optString(StringDecoder.decode("", ""));
                    portraitUrl = r.optString(StringDecoder.decode("", ""));

                    reconnect(ChatManager.this);
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                Log.d(tag, StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + msg);

                if (listener != null) {
                    listener.onConnectError(1);
                }
            }
        });
    }

    public final void connect() {
        Log.d(tag, StringDecoder.decode("", "") + this.token);

        RongCoreClient.connect(this.token, new IRongCoreCallback.ConnectCallback() {
            @Override
            public void onError(IRongCoreEnum.ConnectionErrorCode errorCode) {
                Log.d(tag, StringDecoder.decode("", "") + errorCode.getValue());

                if (listener != null) {
                    listener.onConnectError(2);
                }
            }

            @Override
            public void onSuccess(String userId) {
                Log.d(tag, StringDecoder.decode("", "") + userId);
                connected = true;
                if (listener != null) {
                    listener.onConnected();
                }

                try {
                    RongIMClient.getInstance().cancelSDKHeartBeat();
                } catch (Exception e) {
                }

                RongPushClient.cancelPushHeartBeat(MainApplication.getApp().getApplicationContext());
                RongPushClient.stopService(MainApplication.getApp().getApplicationContext());
                RongPushClient.stopRongPush(MainApplication.getApp().getApplicationContext());
            }

            public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus code) {
                Log.d(tag, StringDecoder.decode("", "") + code.toString());
            }
        });
    }

    public void sendMessage2(Uri file, final String text) {
        Log.d(tag, StringDecoder.decode("", "") + this.targetId);

        Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
        MessageContent content = null;
        Message message = null;
        UserInfo userInfo = new UserInfo(this.userName, this.portraitUrl, null);

        if (file == null) {
            TextMessage textMessage = TextMessage.obtain(text);
            textMessage.setUserInfo(userInfo);
            content = textMessage;

            message = Message.obtain(this.targetId, conversationType, content);

            RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                public void onAttached(Message message) {
                    Log.d(tag, StringDecoder.decode("", ""));
                }

                public void onSuccess(Message message) {
                    TextMessage textMessage = (TextMessage) message.getContent();
                    Log.d(tag, StringDecoder.decode("", "") + message.getMessageId() + StringDecoder.decode("", "") + message.getSentTime() + StringDecoder.decode("", "") + textMessage.getContent());

                    UserInfo userInfo = textMessage.getUserInfo();
                    if (listener != null && userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                        listener.onMessageSent(message);
                    }
                }

                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    Log.d(tag, StringDecoder.decode("", "") + errorCode.name() + StringDecoder.decode("", "") + errorCode.msg);

                    if (listener != null) {
                        listener.onSendError(StringDecoder.decode("", ""), errorCode);
                    }
                }
            });
        } else {
            ImageMessage imageMessage = ImageMessage.obtain(file, file);
            imageMessage.setUserInfo(userInfo);
            content = imageMessage;

            message = Message.obtain(this.targetId, conversationType, content);

            RongIMClient.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
                public void onSuccess(Message message) {
                    ImageMessage imageMessage = (ImageMessage) message.getContent();
                    Log.d(tag, StringDecoder.decode("", "") + message.getMessageId() + StringDecoder.decode("", "") + message.getSentTime() + StringDecoder.decode("", "") + imageMessage.getRemoteUri());

                    UserInfo userInfo = imageMessage.getUserInfo();
                    if (listener != null && userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                        listener.onMessageSent(message);
                    }
                }

                public void onProgress(Message message, int progress) {
                }

                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    Log.d(tag, StringDecoder.decode("", "") + errorCode.name() + StringDecoder.decode("", "") + errorCode.msg);

                    if (listener != null) {
                        listener.onSendError(StringDecoder.decode("", ""), errorCode);
                    }
                }

                public void onCanceled(Message message) {
                }

                public void onAttached(Message message) {
                }
            });
        }
    }

    public void release() {
        if (instance != null) {
            if (connectionStatusListener != null) {
                RongCoreClient.removeConnectionStatusListener(connectionStatusListener);
            }

            if (messageListener != null) {
                RongCoreClient.removeOnReceiveMessageListener(messageListener);
            }

            RongIMClient.setOnRecallMessageListener(null);

            instance = null;
        }

        this.token = "";
        this.syncCompleted = false;
        this.userName = "";
        this.portraitUrl = "";
        this.targetId = "";
        this.connected = false;

        RongCoreClient.getInstance().disconnect();
    }

    public IRongCoreListener.ConnectionStatusListener connectionStatusListener = new IRongCoreListener.ConnectionStatusListener() {
        public void onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus) {
            Log.d(tag, StringDecoder.decode("", "") + connectionStatus.getValue() + StringDecoder.decode("", "") + connectionStatus.getMessage());

            if (connectionStatus.getValue() == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT.getValue()) {
                // token过期，需要重新获取
                // 断开IM链接

                RongCoreClient.getInstance().disconnect();

                BaseActivity baseActivity = (BaseActivity) AppActivities.getSingleton().currentActivity();
                if (baseActivity != null) {
                    fetchTokenFor(ChatManager.this, baseActivity);
                }
            } else {
                if (connectionStatus.getValue() == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT.getValue()) {
                    connected = false;
                } else if (connectionStatus.getValue() == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
                    connected = true;
                } else if (connectionStatus.getValue() == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING.getValue()) {
                    connected = true;
                } else if (connectionStatus.getValue() == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE.getValue()) {

                }
            }
        }
    };

    public OnReceiveMessageWrapperListener messageListener = new OnReceiveMessageWrapperListener() {
        public void onOfflineMessageSyncCompleted() {
            Log.d(tag, StringDecoder.decode("", ""));
            syncCompleted = true;
            if (listener != null) {
                listener.onSynced();
            }

            super.onOfflineMessageSyncCompleted();
        }

        public void onReceivedMessage(Message message, ReceivedProfile profile) {
            Log.d(tag, StringDecoder.decode("", "") + message.getObjectName() + StringDecoder.decode("", "") + message.getTargetId() + StringDecoder.decode("", "") + message.getMessageId() + StringDecoder.decode("", "") + message.getSenderUserId() + StringDecoder.decode("", "") + message.getSentTime() + StringDecoder.decode("", "") + targetId + StringDecoder.decode("", "") + profile.isOffline());

            if (message.getTargetId().equals(targetId)) {
                if (!profile.isOffline()) {
                    if (listener != null) {
                        listener.onMessageReceived(message);
                    }
                }
            }
        }

        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            Log.d(tag, StringDecoder.decode("", "") + message.getObjectName() + StringDecoder.decode("", "") + message.getMessageId() + StringDecoder.decode("", "") + left + StringDecoder.decode("", "") + hasPackage + StringDecoder.decode("", "") + offline);

            return super.onReceived(message, left, hasPackage, offline);
        }

        public boolean onReceived(Message message, ReceivedProfile profile) {
            Log.d(tag, StringDecoder.decode("", "") + message.getObjectName() + StringDecoder.decode("", "") + message.getMessageId() + StringDecoder.decode("", "") + message.getSenderUserId() + StringDecoder.decode("", "") + message.getSentTime());

            return super.onReceived(message, profile);
        }
    };

    public RongIMClient.OnRecallMessageListener recallListener = new RongIMClient.OnRecallMessageListener() {
        public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
            Log.d(tag, StringDecoder.decode("", "") + message.getObjectName() + StringDecoder.decode("", "") + message.getTargetId() + StringDecoder.decode("", "") + message.getMessageId() + StringDecoder.decode("", "") + message.getSenderUserId() + StringDecoder.decode("", "") + message.getSentTime() + StringDecoder.decode("", "") + targetId);

            if (message.getTargetId().equals(targetId)) {
                if (listener != null) {
                    listener.onMessageRecalled2(message);
                }
            }

            return true;
        }
    };

    public static void reconnect(final ChatManager instance) {
        instance.connect();
    }

    public static void fetchTokenFor(final ChatManager instance, final Context context) {
        instance.fetchToken(context);
    }

    public final void registerListeners() {
        TaskExecutor.getInstance().execute(new Runnable() {
            public void run() {
                Log.d(tag, StringDecoder.decode("", ""));

                RongCoreClient.addConnectionStatusListener(connectionStatusListener);

                RongCoreClient.addOnReceiveMessageListener(messageListener);

                RongIMClient.setOnRecallMessageListener(recallListener);
            }
        });
    }
}
