/*
 * Runs the first step of a password reset. The user types a phone number and taps the link text in
 * the title view to get a code, then types the code and presses the action button. A code can be
 * requested through the host activity or through LoginManager, and the route taken is stored in
 * mode so that validateAndSubmit checks the code the same way. When the check succeeds, any
 * countdown is cancelled and the host ZJCHForgetPasswordActivity moves on to its reset step with
 * the phone, the returned value and mode. One CountdownHelper is shared: it is created on the
 * first successful send and restarted after that.
 */
package app.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.ResultCallback
import app.binding.ButtonFormBinding
import app.config.CommonUtil
import app.config.PrefsStore
import app.config2.ConfigManager
import app.config2.LoginManager
import app.config2.RequestCallback
import com.talledor.mktapp.R
import com.talledor.mktapp.model.response.ZJCHResponse
import com.talledor.mktapp.ui.activity.ZJCHForgetPasswordActivity
import timer.CountdownHelper

class ForgetPasswordFragment : BaseFragment() {
    
    /**
     * Inflated on first access and returned by onCreateView, so every handler reads the two inputs
     * and the title view through this one binding.
     */
    private val binding: ButtonFormBinding by lazy { ButtonFormBinding.inflate(layoutInflater) }
    /**
     * Stays null until a code has been sent successfully. After that the same instance is
     * restarted each time, and onSubmitClick refuses new requests while it is unfinished.
     */
    private var countdownTimer: CountdownHelper? = null
    private var mode: String = "0"  // "1": code requested through the host activity, "0": through LoginManager
    
    override fun getLayoutId(): Int {
        return R.layout.frag_forget_password
    }
    
    override fun initView() {
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The action button submits the entered code, and the title link set up next requests one.
        binding.actionButton.setOnClickListener { validateAndSubmit(it) }
        setupAgreementLink()
        return binding.root
    }
    
    override fun initData() {
    }
    
    /**
     * Here the phone only has to be exactly 11 characters after trimming, and the code must not be
     * blank; the stricter phone rule lives in onSubmitClick. For example, "1380000000" has 10
     * characters and shows the length dialog. The branch on mode matches the route that sent the
     * code.
     */
    private fun validateAndSubmit(btn: View) {
        // 验证手机号
        if (binding.firstInput.getText().toString().trim().length != 11) {
            hostActivity?.showInfoDialog("电话长度不符")
            return
        }
        
        // 验证验证码/PIN
        if (binding.secondInput.getText().toString().trim().isEmpty()) {
            hostActivity?.showInfoDialog("Pin不能为空")
            return
        }
        
        // 提交验证
        if (mode == "1") {
            submitPin()
        } else {
            verifyPin()
        }
    }
    
    /**
     * Route for mode "0": the code is checked through LoginManager, which is the same service
     * requestSmsCode used to send it.
     */
    private fun verifyPin() {
        val phone = binding.firstInput.getText().toString().trim()
        val pin = binding.secondInput.getText().toString().trim()
        
        LoginManager.getInstance().verifyCode(
            requireActivity(), 
            phone, pin, 
            object : RequestCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    // The timer is cancelled and the title set to the forget title string only if
                    // a countdown was ever started; otherwise the title is left untouched.
                    countdownTimer?.let {
                        it.cancel()
                        binding.titleView.setText(R.string.forget_title)
                    }
                    // This cast allows null, so a null host just skips the reset step, but a
                    // non-null host of another type makes the cast throw. A null result is passed
                    // on as the string "null".
                    val activity = hostActivity as ZJCHForgetPasswordActivity?
                    activity?.showResetStep(phone, result.toString(), mode)
                }
                
                override fun onFailure(code: String, msg: String) {
                    hostActivity?.showInfoDialog(msg)
                }
            }
        )
    }
    
    /**
     * Route for mode "1": the code is checked through the host's loginWithCode.
     */
    private fun submitPin() {
        val phone = binding.firstInput.getText().toString().trim()
        val pin = binding.secondInput.getText().toString().trim()
        
        hostActivity?.loginWithCode(phone, pin, object : ResultCallback {
            override fun onSuccess(response: ZJCHResponse) {
                // A reply that arrives with a non-zero code still counts as a failure. Its message
                // is shown only when there is one.
                if (response.code != 0) {
                    response.message?.let { hostActivity?.showInfoDialog(it) }
                    return
                }
                
                countdownTimer?.let {
                    it.cancel()
                    binding.titleView.setText(getString(R.string.forget_title))
                }
                // A reply with code 0 must carry data, because the !! throws when data is null.
                val activity = hostActivity as ZJCHForgetPasswordActivity?
                activity?.showResetStep(phone, response.data!!, mode)
            }
            
            override fun onError(code: Int, msg: String) {
                hostActivity?.showInfoDialog(msg)
            }
        })
    }
    
    /**
     * Called from the clickable title link. Rapid clicks are dropped first, then any tap while a
     * countdown is unfinished. A valid phone is 11 characters, starts with "1" and has only
     * digits, so "23800000000" fails and shows the correct-number dialog. A valid number goes to
     * sendResetCode only when tracking is enabled, isUserBlacklisted is false and isUserInBside is
     * true; otherwise it takes the host route directly with mode "1".
     */
    private fun onSubmitClick() {
        if (CommonUtil.isRapidClick()) return
        // a running countdown blocks a new request
        if (countdownTimer != null) {
            if (!countdownTimer?.isFinished()!!) return
        }
        
        val phone = binding.firstInput.getText().toString().trim()
        val isValid = phone.length > 0 && phone.length == 11 && phone.startsWith("1") && 
                     CommonUtil.isDigitsOnly(phone)
        
        if (phone.length == 0) {
            hostActivity?.showInfoDialog("手机不能为空")
        } else if (!isValid) {
            hostActivity?.showInfoDialog("请输入正确手机号")
        } else if (ConfigManager.getInstance().isTrackingEnabled() && 
                   !PrefsStore.initPrefs().isUserBlacklisted && 
                   PrefsStore.initPrefs().isUserInBside) {
            sendResetCode()
        } else {
            mode = "1"
            sendSmsCodeWithCountdown()
        }
    }
    
    /**
     * The result of loginWithCheck, called with "reset" and true, picks the route. Success uses
     * the host route and sets mode "1". Cancel sets mode "0" and uses the LoginManager route.
     * Failure also sets mode "0", but codes "10056" and "10057" only show the message and request
     * nothing.
     */
    private fun sendResetCode() {
        val phone = binding.firstInput.getText().toString().trim()
        
        LoginManager.getInstance().loginWithCheck(
            requireActivity(), phone, "reset", true, 
            object : LoginManager.LoginListener {
                override fun onSuccess() {
                    mode = "1"
                    sendSmsCodeWithCountdown()
                }
                
                override fun onCancel() {
                    mode = "0"
                    requestSmsCode()
                }
                
                override fun onFailure(code: String, msg: String) {
                    mode = "0"
                    if (code == "10056" || code == "10057") {
                        hostActivity?.showInfoDialog(msg)
                        return
                    }
                    requestSmsCode()
                }
            }
        )
    }
    
    /**
     * Sends the code through LoginManager. On success a 60000 ms countdown ticking every 1000 ms
     * starts, which means 60 ticks before the finish callback runs.
     */
    private fun requestSmsCode() {
        val phone = binding.firstInput.getText().toString().trim()
        
        LoginManager.getInstance().sendSmsCode(
            hostActivity, phone, 
            object : RequestCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    hostActivity?.showInfoDialog("验证码发送成功!")
                    if (countdownTimer == null) {
                        countdownTimer = CountdownHelper(hostActivity!!, binding.titleView, 
                            60000L, 1000L, 
                            CountdownFinishCallback(this@ForgetPasswordFragment)
                        )
                    }
                    // Runs for the new timer and for a reused one alike, so each successful send
                    // starts a full 60-second countdown again.
                    countdownTimer!!.start()
                }
                
                override fun onFailure(code: String, msg: String) {
                    hostActivity?.showInfoDialog(msg)
                }
            }
        )
    }
    
    /**
     * Asks the host for a code with the argument 1. A reply with a non-zero code shows its message
     * and starts no countdown.
     */
    private fun sendSmsCodeWithCountdown() {
        val phone = binding.firstInput.getText().toString().trim()
        
        hostActivity?.requestVerifyCode(phone, 1, object : ResultCallback {
            override fun onSuccess(response: ZJCHResponse) {
                if (response.code != 0) {
                    response.message?.let { hostActivity?.showInfoDialog(it) }
                    return
                }
                
                if (countdownTimer == null) {
                    // The timer is built with a finish listener that restores the clickable link
                    // when the countdown ends; the existing timer is reused on later requests.
                    countdownTimer = CountdownHelper(hostActivity!!, binding.titleView, 
                        60000L, 1000L, 
                        CountdownFinishCallback(this@ForgetPasswordFragment)
                    )
                }
                countdownTimer?.start()
            }
            
            override fun onError(code: Int, msg: String) {
                hostActivity?.showInfoDialog(msg)
            }
        })
    }
    
    /**
     * The span covers characters 0 to the full length, so a tap anywhere in the title runs
     * onSubmitClick. LinkMovementMethod is what passes those taps on to the ClickableSpan.
     * CountdownFinishCallback calls this method again, which puts the link back after a countdown.
     */
    private fun setupAgreementLink() {
        // The whole string becomes one clickable span. If hostActivity returns null, the
        // text!! call below throws.
        val text = hostActivity?.getString(R.string.input_phone_forget_text)
        val spannableString = SpannableString(text)
        
        val clickableSpan = object : ClickableSpan() {
            // The link text is drawn in the app's blue colour, underlined and without a shadow.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(hostActivity!!, R.color.color_3171E1)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
            
            override fun onClick(widget: View) {
                onSubmitClick()
            }
        }
        
        spannableString.setSpan(clickableSpan, 0, text!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView.setText(spannableString)
        binding.titleView.setMovementMethod(LinkMovementMethod.getInstance())
    }
    
    private class EmptyCountdownCallback : CountdownHelper.CountdownTickListener {
        override fun onFinish(view: TextView) {}
    }
    
    /**
     * Holds the fragment so that the end of a countdown rebuilds the link text in the title view,
     * which makes a new request possible again.
     */
    class CountdownFinishCallback(
        private val fragment: ForgetPasswordFragment
    ) : CountdownHelper.CountdownTickListener {
        override fun onFinish(view: TextView) {
            fragment.setupAgreementLink()
        }
    }
}
