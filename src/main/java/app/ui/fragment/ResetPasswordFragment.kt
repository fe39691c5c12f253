/*
 * Collects a new password twice, checks it, and sends it through one of two reset paths chosen by
 * a type argument. onCreateView reads the mobile, data and type arguments and wires the two eye
 * icons and the submit button. The submit handler validates both fields, then calls
 * resetPwdByAccount when type is "1" and resetPwdByMobile otherwise. Both paths send success to
 * onResetSuccess, which shows a dialog whose confirm button finishes the host activity, and send
 * failures to an info dialog with the returned message.
 */
package app.ui.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.ResultCallback
import app.binding.InputFormBinding
import app.config.CommonUtil
import app.config2.LoginManager
import app.config2.RequestCallback
import com.talledor.mktapp.R
import com.talledor.mktapp.model.response.ZJCHResponse
import callback.ButtonCallback

class ResetPasswordFragment: BaseFragment() {
    private val binding by lazy { InputFormBinding.inflate(layoutInflater) }
    /**
     * Each flag is flipped before it is used, so the first tap on an eye icon switches its field
     * to visible text.
     */
    private var isPasswordVisible = false
    private var isConfirmVisible = false
    override fun getLayoutId(): Int = R.layout.activity_main2
    private var mobile = ""
    private var data = ""
    private var type = ""

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * Replacing inputType switches the field between visible and masked text, and the icon is
     * swapped in the same branch so it always matches that state.
     */
    private fun togglePasswordVisible(view: View?) {
        isPasswordVisible = !isPasswordVisible
        if (isPasswordVisible) {
            binding.imageView2.setImageResource(R.drawable.svg_10) // 睁眼图
            binding.eIcdeviceNo.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.imageView2.setImageResource(R.drawable.svg_9) // 闭眼图
            binding.eIcdeviceNo.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    private fun toggleConfirmVisible(view: View?) {
        isConfirmVisible = !isConfirmVisible
        if (isConfirmVisible) {
            binding.imageView3.setImageResource(R.drawable.svg_10) // 睁眼图
            binding.eIcdeviceOrderNo.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.imageView3.setImageResource(R.drawable.svg_9) // 闭眼图
            binding.eIcdeviceOrderNo.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    /**
     * Checks run in order and stop at the first failure: both fields filled, then equal after
     * trimming, then the CommonUtil letters-and-digits rule. Only the first field is checked
     * against that rule because both are equal by then. For example "abc1" and " abc1 " both trim
     * to "abc1", so they pass the equality check.
     */
    private fun onSubmitClick(view: View?) {
        if (binding.eIcdeviceNo.text.toString().trim().isEmpty() || binding.eIcdeviceOrderNo.text.toString().trim().isEmpty()) {
           hostActivity?.showInfoDialog("两个密码都需要填写")
            return
        }
        if (binding.eIcdeviceNo.text.toString().trim() != binding.eIcdeviceOrderNo.text.toString().trim()) {
           hostActivity?.showInfoDialog("两个密码不一致")
            return
        }
        if (!CommonUtil.isLettersAndDigits(binding.eIcdeviceNo.text.toString().trim())) {
            hostActivity?.showInfoDialog("密码不合规范")
            return
        }
        // Any type other than exactly "1", including an empty string, takes the mobile path.
        if (type == "1") {
            resetPwdByAccount()
        } else {
            resetPwdByMobile()
        }
    }

    /**
     * This path succeeds on the callback's onSuccess alone, with no result code to inspect, unlike
     * the account path.
     */
    private fun resetPwdByMobile() {
        val password = binding.eIcdeviceNo.text.toString().trim()
        LoginManager.getInstance()
            .register(requireActivity(), mobile, password, data, object : RequestCallback<Any> {
                override fun onSuccess(result: Any) {
                    onResetSuccess()
                }

                override fun onFailure(code: String, message: String) {
                    hostActivity?.showInfoDialog(message)
                }
            })
    }

    private fun resetPwdByAccount() {
        val password = binding.eIcdeviceNo.text.toString().trim()

        // The account path succeeds only when the response code is 0. Any other code shows the
        // response message, and nothing is shown if that message is null.
        hostActivity?.resetPassword(mobile, password, data, object : ResultCallback {
            override fun onSuccess(response: ZJCHResponse) {
               if (response.code == 0) {
                   onResetSuccess()
               } else {
                   response.message?.let { hostActivity?.showInfoDialog(it) }
               }
            }

            override fun onError(code: Int, message: String) {
               hostActivity?.showInfoDialog(message)
            }

        })

    }

    /**
     * Cancel does nothing and leaves the user on this screen; only confirm closes the host
     * activity.
     */
    private fun showResetSuccess() {
        hostActivity?.showInfoDialog(getString(R.string.zldg_reset_pwd_success), object :
            ButtonCallback {
            override fun onConfirm() {
                hostActivity?.finish()
            }

            override fun onCancel() {

            }

        })

    }

    private fun onResetSuccess() {
        showResetSuccess()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Mobile and data default to empty strings and type defaults to "1", so a missing type
        // argument selects the account path.
        mobile = arguments?.getString("KEY_MOBILE_VALUE", "").toString()
        data = arguments?.getString("KEY_DATA_VALUE", "").toString()
        type = arguments?.getString("KEY_APACKAGE_VALUE", "1").toString()
        // Each method reference receives the clicked view as its parameter, which the handlers
        // ignore.
        binding.imageView2.setOnClickListener(::togglePasswordVisible)
        binding.imageView3.setOnClickListener(::toggleConfirmVisible)
        binding.button.setOnClickListener(::onSubmitClick)
        return binding.root
    }
}
