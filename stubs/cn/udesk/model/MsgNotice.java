// Stand-in for Udesk's MsgNotice (cn.udesk.model): the notice of a new customer-service message.
package cn.udesk.model;

public class MsgNotice {
    private final String content;

    public MsgNotice(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
