package app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ResultCallback
import app.binding.ItemDetailBinding
import app.config.ActivityNavigator
import app.config.PrefsStore
import com.talledor.mktapp.R
import com.talledor.mktapp.model.response.ZJCHResponse
import com.talledor.mktapp.ui.activity.ZJCHLoginActivity

/**
 * Shell login (page 0 of ZJCHLoginActivity): mobile and password against the shell's auth server;
 * on success the login is saved and the caller gets the result code of the page it came from, as
 * after registering.
 */
class LoginFragment : BaseFragment() {
    private val binding by lazy { ItemDetailBinding.inflate(layoutInflater) }
    private var passwordVisible = false

    override fun getLayoutId(): Int = R.layout.frag_login
    override fun initView() {}
    override fun initData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val prefs = PrefsStore.initPrefs()
        // Restores the saved name and password. The box starts checked exactly when a password was
        // saved.
        binding.nameInput.setText(prefs.getString("LOGIN_NAME"))
        binding.noteInput.setText(prefs.getString("LOGIN_PASS"))
        binding.checkBox.isChecked = prefs.getString("LOGIN_PASS").isNotEmpty()
        binding.badgeIcon.setOnClickListener { onPasswordToggleClick() }
        binding.titleLabel.setOnClickListener { ActivityNavigator.startForgetPassword(requireContext()) }
        binding.priceLabel.setOnClickListener { (hostActivity as ZJCHLoginActivity?)?.setInitPage(1) }
        binding.actionButton.setOnClickListener { onLoginClick() }
        return binding.root
    }

    private fun onPasswordToggleClick() {
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            binding.badgeIcon.setImageResource(R.drawable.icon_eye_blue)
            binding.noteInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.badgeIcon.setImageResource(R.drawable.icon_eye)
            binding.noteInput.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    private fun onLoginClick() {
        // Both fields are trimmed, and the trimmed values are the ones checked, sent and saved.
        val mobile = binding.nameInput.text.toString().trim()
        val password = binding.noteInput.text.toString().trim()
        // Mobile must be exactly 11 characters and the password 6 to 16 inclusive: 5 is rejected,
        // 16 accepted.
        if (mobile.length != 11) {
            hostActivity?.showInfoDialog("电话长度不符")
            return
        } else if (password.length < 6 || password.length > 16) {
            hostActivity?.showInfoDialog("密码长度不符")
            return
        }
        hostActivity?.loginWithPassword(mobile, password, object : ResultCallback {
            override fun onSuccess(response: ZJCHResponse) {
                // A nonzero code is a rejection. A null message shows an empty dialog.
                if (response.code != 0) {
                    hostActivity?.showInfoDialog(response.message ?: "")
                    return
                }
                // Saved only after a successful login, together with the checkbox state.
                PrefsStore.initPrefs().saveLogin(mobile, password, binding.checkBox.isChecked, "1")
                // Returns when there is no host. A host of another type throws ClassCastException,
                // because as T? only admits null.
                val loginActivity = hostActivity as ZJCHLoginActivity? ?: return
                // For example "MY_PAGE" gives 4, and any unknown page gives 0.
                val resultCode = when (loginActivity.getFromPage()) {
                    "mainHome" -> 5
                    "HOME_PAGE" -> 1
                    "MY_PAGE" -> 4
                    "TIME_LINE_PAGE" -> 2
                    else -> 0
                }
                // From "mainHome" the main screen is opened and no result is set. Both paths
                // finish the login screen.
                if (resultCode == 5) {
                    ActivityNavigator.startMain(loginActivity)
                } else {
                    loginActivity.setResult(resultCode, Intent())
                }
                loginActivity.finish()
            }

            override fun onError(code: Int, message: String) {
                hostActivity?.showInfoDialog(message)
            }
        })
    }
}
