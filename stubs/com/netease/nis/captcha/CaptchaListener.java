// Stand-in for the NetEase (Yidun) captcha's CaptchaListener (com.netease.nis.captcha): told how a captcha check went.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String message);
}
