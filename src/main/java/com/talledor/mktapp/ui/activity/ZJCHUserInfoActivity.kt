/*
 * Shows a user-info step after sign-up, driven by the mobile, password and customer id read from
 * the launch intent. onCreate sets the binding's root as content and calls initView, which wires
 * the header action and picks the body. A customer id of "0" hides the content area and shows an
 * inflated result stub. Any other id shows LoginUserInfoBsideFragment, whose result either
 * retitles the page or starts a login. A successful login stores the account as JSON and the login
 * state in PrefsStore.
 */
package com.talledor.mktapp.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import base.BaseActivity
import app.binding.StubHeaderBinding
import app.config.PrefsStore
import app.config2.LoginManager
import app.config2.RequestCallback
import app.login.userinfo.LoginUserInfoBsideFragment
import com.base.common.TipsDialog
import com.google.gson.Gson
import com.talledor.mktapp.R
import com.talledor.mktapp.model.account.ZJCHAccount
import sea.cash.often.distinct.MainApplication

class ZJCHUserInfoActivity : BaseActivity() {

    /**
     * Passed to LoginManager.login; set true by a non-zero fragment result and false by the
     * dialog's positive button, otherwise left false.
     */
    private var autoLogin: Boolean = false
    private var dialog: TipsDialog? = null
    private val binding: StubHeaderBinding by lazy { StubHeaderBinding.inflate(layoutInflater) }

    lateinit var fragment: LoginUserInfoBsideFragment
    /**
     * These three are filled from intent extras in getLayoutView and read by login and
     * initContent.
     */
    private var mobile = ""
    private var password = ""
    private var customerUuid = ""

    private fun login() {
        LoginManager.getInstance().login(
            this,
            mobile,
            password,
            autoLogin,
            object : RequestCallback<Any> {
                // Only success persists anything; the account is saved twice, once as Gson JSON
                // under LOGIN_ACCOUNT and once through saveLogin.
                override fun onSuccess(t: Any) {
                    hideLoading()
                    val loginAccount = ZJCHAccount(
                        null, mobile, password
                    )

                    PrefsStore.initPrefs()
                        .putString("LOGIN_ACCOUNT", Gson().toJson(loginAccount))

                    PrefsStore.initPrefs().saveLogin(
                        mobile,
                        password,
                        true,
                        "0"
                    )
                }

                // Failure only hides the loading state; nothing is stored and no message is shown
                // here.
                override fun onFailure(code: String, errorMessage: String) {
                    hideLoading()
                }
            })
    }



    private fun onCheckResult(t: Any) {
        // The fragment's result must be an Int or this cast throws; 0 keeps the user here with the
        // review title, any other value logs in with autoLogin on.
        val type = t as Int
        if (type == 0) {
            binding.headerView.setTitle(getString(R.string.zldg_user_info_shenhe))
        } else {
            autoLogin = true
            login()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun onExtraClick(view: View) {
        LoginManager.getInstance().openAgreement(this)
    }

    private fun inflateStub() {
        // The cast fails if the id is not a ViewStub, and a ViewStub can be inflated only once, so
        // this must run at most once per activity.
        val stub = findViewById<View>(R.id.user_info_result_layout) as ViewStub
        stubView = stub.inflate()

        val backBtn = stubView?.findViewById<TextView>(R.id.id_back_operate)
        val extraView = stubView?.findViewById<TextView>(R.id.id_register_user)

        // The register link is drawn underlined so it reads as a link.
        extraView?.paint?.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
        }

        backBtn?.setOnClickListener { onBackClick(it) }
        extraView?.setOnClickListener { onExtraClick(it) }
    }

    private fun initContent() {
        if (customerUuid == "0") {
            binding.headerView.setTitle(getString(R.string.zldg_user_info_shenhe))
            binding.contentLayout.visibility = View.GONE
            inflateStub()
        } else {
            binding.headerView.setTitle(getString(R.string.zldg_user_info_title))
            setPageTitle("userinfoFragment")
            fragment = LoginUserInfoBsideFragment()
            fragment.inviteCode = customerUuid
            fragment.setResultListener { onCheckResult(it) }
            showFragment(fragment)
        }
    }

    override fun getLayoutView(): Int {
        // String templates turn a missing extra into the text "null", so these fields are never
        // null or empty because of a missing key.
        mobile = "${intent.getStringExtra("mobile")}"
        password = "${intent.getStringExtra("pass")}"
        customerUuid = "${intent.getStringExtra("updateCustomerUuid")}"

        return R.layout.activity_base_content
    }

    override fun initLayoutView() {

    }

    override fun initViewData() {

    }

    fun initView() {
        // The header action depends on the same "0" check as initContent: a direct login in the
        // stub case, otherwise a confirmation first.
        binding.headerView.setAction {
            if (customerUuid == "0") {
                login()  //直接登陆
            } else {
                showConfirmDialog()
            }
        }

        initContent()
    }


    /**
     * Non-null only after inflateStub ran, that is, only when the customer id is "0".
     */
    private var stubView: View? = null

    private fun showConfirmDialog() {
        val builder = TipsDialog.TipsDialogBuilder()
        builder.setIconResId(R.drawable.icon_dialog_summary)
        builder.setTitle(MainApplication.getAppString(R.string.dialog_tips))
        builder.setContent(MainApplication.getAppString(R.string.msg_login_cancel))
        builder.setButton1Text(MainApplication.getAppString(R.string.action_close))
        builder.setButton2Text(MainApplication.getAppString(R.string.action_cancel))

        dialog = builder.create(this)
        // Negative only closes the dialog; positive closes it and logs in with autoLogin off.
        dialog?.setDialogClickListener(object : widget.common.DialogClickListener() { override fun onClick(it: Int) {
            if (it == R.id.id_negative_button) {
                dialog?.dismiss()
            } else if (it == R.id.id_positive_button) {
                dialog?.dismiss()
                autoLogin = false
                login()
            }
        } })

        dialog?.show()
    }

    private fun showFragment(page: LoginUserInfoBsideFragment) {
        // The shared fragment manager is set lazily on first use.
        if (getFragmentManagerRef() == null) {
            setFragmentManager(supportFragmentManager)
        }

        fragmentTransaction = getFragmentManagerRef()?.beginTransaction()
        val it = getFragmentManagerRef()?.findFragmentByTag(getPageTitle())
        // The page is added under the page title tag only when no fragment already holds that tag
        // and the page is not yet added, so repeated calls do not add duplicates.
        if (it == null) {
            if (!page.isAdded) {
                try {
                    fragmentTransaction?.add(R.id.contentFragment, page, getPageTitle())
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

        if (currentFragment != null) {
            fragmentTransaction?.hide(currentFragment!!)
        }

        fragmentTransaction?.show(page)

        // commitAllowingStateLoss does not throw after state is saved, but this change can be lost
        // on restore.
        fragmentTransaction?.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and routed through the header's back click so both paths behave the
        // same.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.headerView.performBackClick()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
