package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import am.investigator.academic.grant.BulletinListActivity;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

// J40: the in-app chat connects only for a logged-in user, follows the IM server's connection state, and hands on only
// live messages of the open conversation.
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {
    private final List<Message> received = new ArrayList<>();

    @After
    public void tearDown() {
        ChatManager.getInstance().release();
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
