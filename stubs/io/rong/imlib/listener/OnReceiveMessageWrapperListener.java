// Stand-in for RongCloud IM (io.rong.imlib.listener.OnReceiveMessageWrapperListener): the listener of incoming
// messages; both onReceived forms hand the message on to onReceivedMessage.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);

    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        onReceivedMessage(message, new ReceivedProfile(left, hasPackage, offline));
        return false;
    }

    public boolean onReceived(Message message, ReceivedProfile profile) {
        onReceivedMessage(message, profile);
        return false;
    }

    public void onOfflineMessageSyncCompleted() {
    }
}
