// Stand-in for RongCloud IM (io.rong.message.RecallCommandMessage): the command that recalls a message.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RecallCommandMessage extends MessageContent {
    private final boolean delete;

    public RecallCommandMessage(boolean delete) {
        this.delete = delete;
    }

    public boolean isDelete() {
        return delete;
    }

    @Override
    public String objectName() {
        return "RC:RcCmd";
    }
}
