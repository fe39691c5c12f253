// Stand-in for RongCloud IM (io.rong.message.ReferenceMessage): a reply that quotes another message's content.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ReferenceMessage extends MessageContent {
    private final String editSendText;
    private final MessageContent referenceContent;

    public ReferenceMessage(String editSendText, MessageContent referenceContent) {
        this.editSendText = editSendText;
        this.referenceContent = referenceContent;
    }

    public String getEditSendText() {
        return editSendText;
    }

    public MessageContent getReferenceContent() {
        return referenceContent;
    }

    @Override
    public String objectName() {
        return "RC:ReferenceMsg";
    }
}
