// Stand-in for RongCloud IM (io.rong.message.CommandMessage): a command with its data.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class CommandMessage extends MessageContent {
    private final String name;
    private final String data;

    public CommandMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String objectName() {
        return "RC:CmdMsg";
    }
}
