/*
 * Runs a phone-number registration form. It requests an SMS verification code, checks the phone,
 * password, code and privacy checkbox, then registers the user and routes the screen. There are
 * two backends. When loginType is "1", requestVerifyCode, registerAccount and loginWithPassword on
 * hostActivity are used. When it is "0", LoginManager's sendResetCode and resetPassword are used.
 * loginType is set while requesting the code, so the code request decides which path the later
 * register tap takes. binding.title holds a clickable get-code text, a CountdownHelper runs on it
 * after a code is sent, and a finish listener puts the link back.
 */
package app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.ResultCallback
import app.binding.FormBinding
import app.config.ActivityNavigator
import app.config.CommonUtil
import app.config.PrefsStore
import app.config2.ConfigManager
import app.config2.LoginManager
import app.config2.RequestCallback
import com.base.common.GTConfig
import com.talledor.mktapp.R
import com.talledor.mktapp.model.response.ZJCHResponse
import com.talledor.mktapp.ui.activity.ZJCHLoginActivity
import timer.CountdownHelper

class PhoneRegisterFragment : BaseFragment() {

    /**
     * Only "1" and "0" are ever assigned. It starts at "1", so registration goes to the server
     * unless sendLoginCode's failure or cancel path switched it to "0".
     */
    private var loginType = "1"
    /**
     * Inflated lazily on first access and kept for the fragment's lifetime, so a recreated view
     * reuses the same binding objects.
     */
    private val binding: FormBinding by lazy {
        FormBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until a code request succeeds. After that it is reused, and onLoginClick reads it
     * to block new requests while it is running.
     */
    private var countdownTimer: CountdownHelper? = null
    private var passwordVisible: Boolean = false

    /**
     * onCreateView returns binding.root instead of inflating this layout id.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }


    /** -------------------------
     * 注册
     * ------------------------- */
    private fun onRegisterClick(view: View?) {
        // The checks run in order, and the first failure shows a dialog and stops. Phone must be
        // exactly 11 trimmed characters, password 6 to 16 letters/digits, code non-empty, checkbox
        // ticked; e.g. password "abc12" fails on length before the content check.
        if (binding.addStartAreaStart.text.toString().trim().length != 11) {
            hostActivity?.showInfoDialog("电话长度不符")
            return
        } else if (binding.addStartLabel.text.toString().trim().length < 6 || binding.addStartLabel.text.toString().trim().length > 16) {
            hostActivity?.showInfoDialog("密码长度不符")
            return
        } else if (!CommonUtil.isLettersAndDigits(binding.addStartLabel.text.toString().trim())) {
            hostActivity?.showInfoDialog("密码不符合要求")
            return
        } else if (binding.multiEdit.text.toString().trim().isEmpty()) {
            hostActivity?.showInfoDialog("验证码不能为空")
            return
        } else if (!binding.checkboxBatch.isChecked) {
            hostActivity?.showInfoDialog("请同意隐私政策")
            return
        }
        // Follows the backend picked when the code was requested, so the code is verified by the
        // same service that sent it.
        if (loginType == "1") {
            registerWithServer()
        } else {
            registerWithSdk()
        }
    }

    override fun initView() {
    }

    override fun initData() {

    }

    /** 切换密码明文/密文显示 */
    private fun onPasswordToggleClick(view: View) {
        // The flag is flipped first, so the branch below applies the new state: icon_eye_blue with
        // visible text when true, icon_eye with masked text when false.
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            binding.imageView.setImageResource(R.drawable.icon_eye_blue)
            binding.addStartLabel.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.imageView.setImageResource(R.drawable.icon_eye)
            binding.addStartLabel.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    // ---- UI ----
    fun setupAgreementLink() {
        // Returns without changes when hostActivity is null.
        val fullText: String = hostActivity?.getString(R.string.text_get_verify_code) ?: return

        val spannableString: SpannableString = SpannableString(fullText)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLoginClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(ContextCompat.getColor(hostActivity!!, R.color.colorGreenD))
                ds.isUnderlineText = true // 添加下划线
            }
        }
        // The span covers the whole string, so tapping anywhere on the title requests a code. The
        // spannable is rebuilt on each call, which replaces whatever text the countdown left
        // there.
        spannableString.setSpan(clickableSpan, 0, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.title.setText(spannableString)
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        binding.title.setMovementMethod(LinkMovementMethod.getInstance())
    }

    fun onLoginClick() {

        // A rapid repeat tap only restores the link text and sends nothing.
        if (CommonUtil.isRapidClick()) {
            setupAgreementLink()
            return
        }

        // 已有计时器且 isRunning() 为 true 时，只恢复文案，不再发送
        if (countdownTimer != null) {
            // While the countdown is running, no new code is requested; only the link text is
            // reapplied.
            if (countdownTimer?.isRunning()!!) {
                setupAgreementLink()
                return
            }
        }
        // Phone checks run in this order: length 11, leading "1", digits only. Each failure shows
        // a dialog and restores the link; e.g. "2123456789a" fails on the leading digit before the
        // digit check.
        if ((
                binding.addStartAreaStart.text.toString().trim().length != 11)
        ) {
            hostActivity?.showInfoDialog("电话长度不符")
            setupAgreementLink()
            return
        } else {
            if (!binding.addStartAreaStart.text.toString().trim().startsWith("1")) {
                hostActivity?.showInfoDialog("请输入正确手机号")
                setupAgreementLink()
                return
            } else {
                if (!CommonUtil.isDigitsOnly(binding.addStartAreaStart.text.toString().trim())) {
                    hostActivity?.showInfoDialog("请输入正确手机号")
                    setupAgreementLink()
                    return
                }
            }
        }
        // The server path is taken directly when tracking is off, the user is blacklisted, or
        // isUserInBside is false. Otherwise sendLoginCode lets LoginManager's result pick the
        // path.
        if (!ConfigManager.getInstance().isTrackingEnabled || PrefsStore.initPrefs()
                .isUserBlacklisted || !PrefsStore.initPrefs()
                .isUserInBside
        ) {
            loginType = "1"
            requestSmsCodeFromServer()
        } else {
            sendLoginCode()
        }
    }

    fun sendLoginCode() {
        val phone = binding.addStartAreaStart.getText().toString().trim()

        // The result sets loginType: success keeps the server path, and failure or cancel switches
        // to the LoginManager path.
        LoginManager.getInstance().loginWithCheck(
            hostActivity,
            phone,
            "",
            false,
            object : LoginManager.LoginListener {
                override fun onSuccess() {
                    loginType = "1"
                    requestSmsCodeFromServer()
                }

                override fun onFailure(code: String, msg: String) {
                    loginType = "0"
                    // For these two codes, the message is shown and no code is requested, although
                    // loginType is already "0".
                    if (code == "10056" || code == "10057") {
                        hostActivity?.showInfoDialog(msg)
                    } else {
                        requestSmsCode()
                    }
                }

                override fun onCancel() {
                    loginType = "0"
                    requestSmsCode()
                }
            })
    }

    fun registerWithSdk() {
        val phone = binding.addStartAreaStart.getText().toString().trim()
        val password = binding.addStartLabel.getText().toString().trim()
        val code = binding.multiEdit.getText().toString().trim()

        hostActivity?.showLoading()
        // A loading indicator is shown here and hidden in both callbacks before anything else
        // runs.
        LoginManager.getInstance().resetPassword(requireActivity(), phone,
            password, code, object : RequestCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    hostActivity?.hideLoading()
                    // The result is turned into a string with toString, so a null result becomes
                    // "null".
                    val userId = result.toString()
                    if (countdownTimer != null) {
                        if (countdownTimer != null) {
                            countdownTimer!!.cancel()
                        }
                        binding.title.setText(getString(R.string.text_resend_verify_code))
                    }
                    // These two GTConfig values are passed on as user id "0". Any other result
                    // string is passed through unchanged.
                    if (userId == GTConfig.WAITDEAL || userId == GTConfig.SYSTEM_ERROR) {
                        ActivityNavigator.startUserInfo(
                            hostActivity!!,
                            phone,
                            password,
                            "0"
                        )
                    } else {
                        ActivityNavigator.startUserInfo(
                            hostActivity!!,
                            phone,
                            password,
                            userId
                        )
                    }
                }

                override fun onFailure(code: String, msg: String) {
                    hostActivity?.hideLoading()
                    hostActivity?.showInfoDialog(msg)
                }
            })
    }

    fun registerWithServer() {
        val phone = binding.addStartAreaStart.getText().toString().trim()
        val password = binding.addStartLabel.getText().toString().trim()
        val code = binding.multiEdit.getText().toString().trim()

        // register with server
        hostActivity?.registerAccount(phone, password, code, object : ResultCallback {
            override fun onSuccess(response: ZJCHResponse) {
                // Code 0 means success. The countdown is cancelled, the title shows the resend
                // text, and the same phone and password are used to log in right away.
                if (response.code == 0) {
                    if (countdownTimer != null) {
                        countdownTimer?.cancel()
                        binding.title.setText(getString(R.string.text_resend_verify_code))
                    }

                    // register success, then log in
                    loginWithSmsCode(phone, password)
                } else {
                    // A non-zero code with a null message shows nothing.
                    val msg = response.message
                    if (msg != null) {
                        hostActivity?.showInfoDialog(msg)
                    }
                }
            }

            override fun onError(code: Int, message: String) {
                hostActivity?.showInfoDialog(message)
            }
        })
    }

    fun requestSmsCode() {
        val phone = binding.addStartAreaStart.getText().toString().trim()
        LoginManager.getInstance().sendResetCode(
            hostActivity,
            phone,
            object : RequestCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    hostActivity?.showInfoDialog("验证码发送成功!")
                    // The helper is built only once, with 60000 and 1000 and binding.title. The
                    // first successful request method decides which finish listener stays
                    // attached, even for later requests through the other path.
                    if (countdownTimer == null) {
                        countdownTimer = CountdownHelper(
                            hostActivity!!,
                            binding.title,
                            60000,
                            1000,
                            CodeFinishHandler(this@PhoneRegisterFragment)
                        )
                    }
                    // Starts the existing helper again for every successful send.
                    countdownTimer!!.start()
                }

                override fun onFailure(code: String, msg: String) {
                    hostActivity?.showInfoDialog(msg)
                }
            })
    }


    fun requestSmsCodeFromServer() {
        val phone: String = binding.addStartAreaStart.getText().toString().trim()

        hostActivity?.requestVerifyCode(phone, 0, object : ResultCallback {
            override fun onSuccess(response: ZJCHResponse) {
                if (response.code == 0) {
                    hostActivity?.showInfoDialog("验证码发送成功！")
                    if (countdownTimer == null) {
                        countdownTimer = CountdownHelper(
                            hostActivity!!,
                            binding.title,
                            60000,
                            1000,
                            ResendFinishHandler(this@PhoneRegisterFragment)
                        )
                    }
                    // Same reuse as in requestSmsCode. The helper created here carries
                    // ResendFinishHandler.
                    countdownTimer?.start()
                } else {
                    val msg = response.message
                    if (msg != null) {
                        hostActivity?.showInfoDialog(msg)
                    }
                }
            }

            override fun onError(code: Int, message: String) {
                hostActivity?.showInfoDialog(message)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Click listeners are set on every view creation because the lazy binding outlives a
        // single view.
        binding.positiveButton.setOnClickListener { view ->
            onRegisterClick(view)
        }
        binding.imageView.setOnClickListener { view -> onPasswordToggleClick(view) }

        // Link配置
        setupAgreementText()

        return binding.root
    }


    fun setupAgreementText() {
        val fullText: String = getString(R.string.zldg_register_check_box)
        val spannableString: SpannableString = SpannableString(fullText)

        // Privacy配置
        val privacyText: String = getString(R.string.zjch_my_compmay_title_3)

        // The span starts at the first match and spans a fixed 4 characters, so it lines up with
        // privacyText only when that string is 4 characters long.
        var start: Int = fullText.indexOf(privacyText)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val baseActivity = hostActivity
                if (baseActivity != null) {
                    ActivityNavigator.startWebPage(
                        baseActivity, getString(R.string.zjch_my_compmay_title_3),
                        getString(R.string.text_url_privacy), "2"
                    )
                }
            }


            override fun updateDrawState(ds: TextPaint) {
                // This override does not call super, so only the colour, underline and cleared
                // shadow set here apply.
                ds.setColor(ContextCompat.getColor(hostActivity!!, R.color.colorGreenM))

                ds.isUnderlineText = true // 添加下划线
                ds.clearShadowLayer()
            }
        }, start, (start + 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.labelAddTimeType.setText(spannableString)
        binding.labelAddTimeType.setMovementMethod(LinkMovementMethod.getInstance())


        val registerText: String = getString(R.string.zldg_my_go_to_login)
        val completeText: String = getString(R.string.zldg_my_register_to_login)
        val inputSpannable: SpannableString = SpannableString(completeText)

        // The login link is added only when registerText is found, and it covers 3 characters from
        // the match.
        val inputStart: Int = completeText.indexOf(registerText)

        if (inputStart != -1) {
            inputSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping switches the hosting ZJCHLoginActivity to page 0.
                    val loginActivity = hostActivity as ZJCHLoginActivity?
                    if (loginActivity != null) {
                        loginActivity.setInitPage(0)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.setColor(ContextCompat.getColor(context!!, R.color.colorGreenD))
                    ds.setUnderlineText(true) // 添加下划线
                    ds.clearShadowLayer()
                }
            }, inputStart, (inputStart + 3), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.labelInputStart.setText(inputSpannable)
            binding.labelInputStart.setMovementMethod(LinkMovementMethod.getInstance())
        }

        // Also sets the get-code link, so the title can be tapped as soon as the view is shown.
        setupAgreementLink()
    }

    /**
     * Logs in through hostActivity.loginWithPassword. The credentials are also given to
     * LoginCallback so it can save them after success.
     */
    fun loginWithSmsCode(mobile: String, password: String) {
        hostActivity?.loginWithPassword(
            mobile,
            password,
            LoginCallback(mobile, password)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown when the view is torn down, so it no longer drives binding.title.
        countdownTimer?.cancel()
    }

    /**
     * An inner class so it can reach hostActivity. It keeps the phone and password for saveLogin
     * after a successful login.
     */
    private inner class LoginCallback(
        private val mobile: String,
        private val password: String
    ) : ResultCallback {
        override fun onSuccess(response: ZJCHResponse) {
            if (response.code == 0) {
                // 保存用户信息到本地
                PrefsStore.initPrefs()
                    .saveLogin(mobile, password, true, "1")

                val loginActivity = hostActivity as ZJCHLoginActivity?
                val resultIntent = Intent()
                // Stays 0 when the from-page is null or not one of the four known values.
                var resultCode: Int = 0
                val fromPage =
                    if (loginActivity != null) loginActivity.getFromPage() else null
                if (fromPage != null) {
                    // Maps the from-page to a result code; e.g. "MY_PAGE" gives 4, which is later
                    // passed to setResult.
                    when (fromPage) {
                        "mainHome" -> resultCode = 5
                        "HOME_PAGE" -> resultCode = 1
                        "MY_PAGE" -> resultCode = 4
                        "TIME_LINE_PAGE" -> resultCode = 2
                    }
                }
                // 从 mainHome 进入时打开主页，否则把结果码返回给上一页
                if (resultCode == 5) {
                    // For "mainHome" (code 5), the main screen is started and the host finishes
                    // without setting a result.
                    val context = getContext()
                    if (context != null) {
                        ActivityNavigator.startMain(context)
                    }
                    hostActivity?.finish()
                } else {
                    if (loginActivity != null) {
                        // Any other code, including 0, is returned to the caller with an empty
                        // Intent before the login activity finishes.
                        loginActivity.setResult(resultCode, resultIntent)
                    }
                    if (loginActivity != null) {
                        loginActivity.finish()
                    }
                }
            } else {
                // Falls back to a fixed failure message when the response has no message.
                hostActivity?.showInfoDialog(response.message ?: "登录失败")
            }
        }

        override fun onError(code: Int, message: String) {
            hostActivity?.showInfoDialog(message)
        }
    }

    /**
     * Listener used when requestSmsCode created the helper. When the countdown ends, the clickable
     * get-code text is restored.
     */
    private class CodeFinishHandler(private val fragment: PhoneRegisterFragment) :
        CountdownHelper.CountdownTickListener {
        override fun onFinish(tipsView: TextView) {
            fragment.setupAgreementLink()
        }
    }

    /**
     * Does the same as CodeFinishHandler, but is attached when requestSmsCodeFromServer created
     * the helper.
     */
    private class ResendFinishHandler(private val fragment: PhoneRegisterFragment) :
        CountdownHelper.CountdownTickListener {
        override fun onFinish(tipsView: TextView) {
            // 倒计时结束后，重新显示可点击的文案
            fragment.setupAgreementLink()
        }
    }
}
