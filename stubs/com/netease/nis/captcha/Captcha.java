// Stand-in for the NetEase (Yidun) captcha's Captcha (com.netease.nis.captcha): the captcha service can't be had here. Init
// succeeds and reports ready; a check can't be shown or passed, so validate() reports an error to the listener.
package com.netease.nis.captcha;

public class Captcha {
    /** How the captcha window was closed. */
    public enum CloseType {
        USER_CLOSE,
        VERIFY_SUCCESS_CLOSE
    }

    /** The error code validate() reports: the captcha service can't be reached. */
    public static final int SERVICE_UNAVAILABLE = -1;

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        if (configuration != null && configuration.listener != null) {
            configuration.listener.onReady();
        }
        return this;
    }

    public void validate() {
        if (configuration != null && configuration.listener != null) {
            // Always fails, unlike the SDK, which shows the captcha and reports through
            // onValidate.
            configuration.listener.onError(SERVICE_UNAVAILABLE, "captcha service unavailable");
        }
    }

    public void destroy() {
        configuration = null;
    }
}
