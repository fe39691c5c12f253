// Stand-in for RongCloud IM (io.rong.imlib.model.UserInfo): the sender's name and picture, as the app builds them.
package io.rong.imlib.model;

public class UserInfo {
    private final String name;
    private final String portraitUri;
    private final String extra;

    public UserInfo(String name, String portraitUri, String extra) {
        this.name = name;
        this.portraitUri = portraitUri;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getExtra() {
        return extra;
    }
}
