// Stand-in for RongCloud IM (io.rong.imlib.model.MessageContent): the content of a message, with its sender's info
// and its type name.
package io.rong.imlib.model;

/**
 * The real SDK reads the type name from a MessageTag annotation on each class.
 */
public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The type name that Message.getObjectName() reports. */
    public abstract String objectName();
}
