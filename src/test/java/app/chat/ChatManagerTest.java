package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import am.investigator.academic.grant.BulletinListActivity;
import app.account.AccountApi;
import app.task.model.ParamBundle;
import chat.ui.MessageAdapter;
import com.base.common.ActivityManager;
import com.base.common.GTConfig;
import hyh.ph.bn.R;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import sea.background.teen.emphasize.ChatDetailActivity;
import sea.cash.often.distinct.MainApplication;
import start.HostScreen;

// J40: the in-app chat connects only for a logged-in user, follows the IM server's connection state, and hands on only
// live messages of the open conversation.
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {
    private final List<Message> received = new ArrayList<>();

    @After
    public void tearDown() {
        ChatManager.getInstance().release();
        AccountApi.token = "";
    }

    @Test
    public void theChatScreenSendsATextAndDropsItWhenRecalled() {
        MainApplication.getApp().startFlag = false;
        GTConfig.instance().readPreference(MainApplication.getApp());
        AccountApi.token = "session";
        // what fetchToken would take from the server's answer, whose names are hidden
        ChatManager chat = ChatManager.getInstance();
        chat.token = "im-token";
        chat.userName = "trader";
        HostScreen host = Robolectric.buildActivity(HostScreen.class).setup().get();
        ParamBundle room = new ParamBundle();
        room.putInt("", 12);
        ActivityManager.showChatDetailActivity(host, room);
        ChatDetailActivity screen = Robolectric.buildActivity(ChatDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(chat.connected);

        screen.inputText.setText("hello");
        screen.findViewById(R.id.btn_send).performClick();

        assertEquals(1, screen.adapter.getItemCount());
        assertEquals("hello", ((TextMessage) screen.adapter.getMessage(0).getContent()).getContent());
        assertEquals("", screen.inputText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        View row = screen.listView.getChildAt(0); // a row is as high as its content; a hidden side hides its views
        assertTrue(row.getHeight() < screen.listView.getHeight());
        assertFalse(((MessageAdapter.MessageViewHolder) screen.listView.getChildViewHolder(row)).leftName.isShown());

        chat.recallListener.onMessageRecalled(screen.adapter.getMessage(0), new RecallNotificationMessage());
        assertEquals(0, screen.adapter.getItemCount());
    }

    @Test
    public void loggedOutUserIsNotConnected() {
        ChatManager chat = ChatManager.getInstance();

        assertFalse(chat.ensureConnected(Robolectric.buildActivity(BulletinListActivity.class).get(), false));
        assertFalse(chat.connected);
        assertEquals("", chat.token);
    }

    @Test
    public void onlyLiveMessagesOfTheOpenConversationReachTheScreen() {
        ChatManager chat = ChatManager.getInstance();
        chat.setTargetId("agent-1");
        chat.setListener(new Recorder());
        Message mine = Message.obtain("agent-1", Conversation.ConversationType.PRIVATE, null);
        Message other = Message.obtain("agent-2", Conversation.ConversationType.PRIVATE, null);
        Message offline = Message.obtain("agent-1", Conversation.ConversationType.PRIVATE, null);

        chat.messageListener.onReceivedMessage(mine, new ReceivedProfile(0, false, false));
        chat.messageListener.onReceivedMessage(other, new ReceivedProfile(0, false, false));
        chat.messageListener.onReceivedMessage(offline, new ReceivedProfile(0, false, true));

        assertEquals(1, received.size());
        assertEquals(mine, received.get(0));
    }

    @Test
    public void connectionStateFollowsTheImServer() {
        ChatManager chat = ChatManager.getInstance();

        chat.connectionStatusListener.onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        assertTrue(chat.connected);

        chat.connectionStatusListener.onChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        assertFalse(chat.connected);
    }

    private class Recorder implements ChatManager.ChatListener {
        @Override public void onConnected() { }
        @Override public void onMessageSent(Message message) { }
        @Override public void onSynced() { }
        @Override public void onMessageReceived(Message message) { received.add(message); }
        @Override public void onConnectError(int errorType) { }
        @Override public void onSendError(String reason, RongIMClient.ErrorCode errorCode) { }
        @Override public void onMessageRecalled2(Message message) { }
    }
}
