// Stand-in for RongCloud IM (io.rong.message.RecallNotificationMessage): the notice left where a message was
// recalled.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RecallNotificationMessage extends MessageContent {
    @Override
    public String objectName() {
        return "RC:RcNtf";
    }
}
