// Stand-in for the NetEase (Yidun) captcha's CaptchaConfiguration (com.netease.nis.captcha): the settings of a captcha check.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final String captchaId;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder builder) {
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;
        private boolean debug;
        private boolean touchOutsideDisappear = true;
        private int failedMaxRetryCount;
        private boolean hideCloseButton;
        private String loadingText;

        public Builder captchaId(String id) { captchaId = id; return this; }
        public Builder listener(CaptchaListener l) { listener = l; return this; }
        public Builder debug(boolean d) { debug = d; return this; }
        public Builder touchOutsideDisappear(boolean t) { touchOutsideDisappear = t; return this; }
        public Builder failedMaxRetryCount(int n) { failedMaxRetryCount = n; return this; }
        public Builder hideCloseButton(boolean h) { hideCloseButton = h; return this; }
        public Builder loadingText(String text) { loadingText = text; return this; }

        /**
         * Keeps only the id and listener, unlike the SDK, which also applies the other settings.
         */
        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}
