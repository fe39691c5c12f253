package captcha;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import app.analytics.ToastHelper;
import log.AppLog;
import app.strings.StringDecoder;

public class CaptchaManager {

    public String captchaId = StringDecoder.decode("", "");
    // 验证码
    public Captcha captcha;
    public ToastHelper reporter;
    public ValidateCallback listener;
    public CaptchaConfiguration configuration;


    public CaptchaManager(Context context, String captchaId_, ValidateCallback validateCallback) {
        listener = validateCallback;
        if (!TextUtils.isEmpty(captchaId_)) {
            captchaId = captchaId_;
        }
        AppLog.debug(StringDecoder.decode("", "") + captchaId);
        initCaptcha(context, "", false);
    }

    public void release() {
        if (reporter != null) {
            reporter.cancel();
            reporter = null;
        }
        if (listener != null) {
            listener = null;
        }
        if (configuration != null) {
            configuration = null;
        }
        if (captcha != null) {
            captcha.destroy();
            captcha = null;
        }

    }

    public final void initCaptcha(final Context context, String loadText, boolean hideCloseButton) {
        /* 设置监听 */
        CaptchaListener listener = new CaptchaListener() {
            @Override
            public void onReady() {
                // 验证组件初始化完成
            }

            @Override
            public void onValidate(String result, String validate, String s2) {
                // 验证结果回调
                if (!TextUtils.isEmpty(validate)) {
                    // 验证成功
                    if (CaptchaManager.this.listener != null) {
                        CaptchaManager.this.listener.onResult(validate);
                    }
                } else {
                    // 验证失败
                    if (context != null) {
                        reporter = new ToastHelper(context.getApplicationContext(), StringDecoder.decode("", ""));
                        reporter.show();
                    }
                }
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
                // 验证图片被关闭
                AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + closeType.name());
                if (context != null && closeType.name().equals(StringDecoder.decode("", ""))) {
                    reporter = new ToastHelper(context.getApplicationContext(), StringDecoder.decode("", ""));
                    reporter.show();
                }
            }

            @Override
            public void onError(int code, String message) {
                // 验证过程中出现错误
                if (context != null) {
                    AppLog.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                    reporter = new ToastHelper(context.getApplicationContext(), StringDecoder.decode("", "")
                            + code + StringDecoder.decode("", "") + message);
                    reporter.show();
                }
            }

        };

        /* 配置项 */
        CaptchaConfiguration.Builder builder = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(listener)
                .debug(true)
                .touchOutsideDisappear(false)
                .failedMaxRetryCount(3)
                .hideCloseButton(hideCloseButton)
                .loadingText(loadText);// 字符串， 可替换默认的正在加载文字
        configuration = builder.build(context);
        //生成验证码实例
        validate2();

    }

    public final void validate2() {
        captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    public interface ValidateCallback {
        /**
         * 验证结果回调
         *
         * @param validateCode 验证结果
         */
        void onResult(String validateCode);
    }


}
