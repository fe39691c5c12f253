// Stand-in for Udesk's UdeskConfig (cn.udesk.config): the chat settings the app builds before opening customer service.
package cn.udesk.config;

import java.util.Map;

public class UdeskConfig {
    public final boolean userForm;
    public final Map<String, String> defaultUserInfo;

    private UdeskConfig(Builder builder) {
        this.userForm = builder.userForm;
        this.defaultUserInfo = builder.defaultUserInfo;
    }

    public static class Builder {
        private boolean userForm;
        private Map<String, String> defaultUserInfo;

        public Builder setUserForm(boolean userForm) {
            this.userForm = userForm;
            return this;
        }

        public Builder setDefaultUserInfo(Map<String, String> info) {
            this.defaultUserInfo = info;
            return this;
        }

        public UdeskConfig build() {
            return new UdeskConfig(this);
        }
    }
}
