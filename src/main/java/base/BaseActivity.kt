/*
 * Gives activities a shared base. onCreate sets the content from getLayoutView, colors the status
 * bar, then calls initLayoutView and initViewData in that order. Fragment navigation swaps
 * fragments into the contentFragment container and keeps the fragmentStack list and
 * currentFragment in step with the FragmentManager back stack, and goBack unwinds both. The auth
 * helpers pass this activity to AuthRepository.setBaseActivity before each call. Each dialog
 * helper keeps one instance and ignores a call while it is still showing.
 */
package base

import android.app.TimePickerDialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import api.ResultCallback
import auth.AuthRepository
import callback.ButtonCallback
import com.gyf.barlibrary.ImmersionBar
import com.talledor.mktapp.R
import com.talledor.mktapp.model.account.ZJCHAccount
import dialog2.CalendarDialog
import dialog2.ConfirmDialog
import dialog2.LoadingDialog
import dialog2.MessageDialog
import app.ui.fragment.BaseFragment
import java.util.ArrayList
import java.util.Calendar

/**
 * Activity基类
 * 封装弹窗、生命周期、Fragment切换等基础功能
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set from supportFragmentManager in onCreate, set again in showFragment if null, and cleared
     * in onDestroy.
     */
    private var fragmentManager: FragmentManager? = null
    var fragmentTransaction: FragmentTransaction? = null
    /**
     * The fragment most recently shown; goBack moves it to the new top of fragmentStack.
     */
    var currentFragment: BaseFragment? = null
        private set
    private var title = ""
    /**
     * Set to this in onCreate; the dialog helpers show nothing while it is null.
     */
    private var activity: FragmentActivity? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Mirrors the fragments shown through showFragment, oldest first. It is created at the end of
     * onCreate, so a showFragment call made from initLayoutView or initViewData records nothing.
     */
    private var fragmentStack: ArrayList<BaseFragment>? = null
    protected var infoDialog: MessageDialog? = null
    private var agreementDialog: ConfirmDialog? = null
    protected var confirmDialog: CalendarDialog? = null
    private var timePickerDialog: TimePickerDialog? = null
    protected var TAG: String = "BaseActivity"

    abstract fun getLayoutView(): Int
    
    abstract fun initViewData()
    
    abstract fun initLayoutView()
    
    /**
     * Called before setContentView in onCreate and does nothing.
     */
    protected fun setActivityParam() {}

    fun getFragmentManagerRef(): FragmentManager? {
        return fragmentManager
    }

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun getPageTitle(): String {
        return title
    }

    fun setPageTitle(title: String) {
        this.title = title
    }

    /**
     * When the system font scale is not 1.0, a copy of the configuration with scale 1.0 is used.
     * On API 24 and up, the resources of a new configuration context are returned, and each call
     * builds one; below that, the shared Resources are updated in place. A system scale of 1.3
     * therefore still renders sp text at the default size.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        //固定字体缩放比例，不跟随系统字体大小变化
        if (res != null) {
            if (res.configuration.fontScale != 1.0f) {
                val configuration = Configuration(res.configuration)
                configuration.fontScale = 1.0f
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val configurationContext = createConfigurationContext(configuration)
                    return configurationContext.resources
                } else {
                    res.updateConfiguration(configuration, res.displayMetrics)
                }
            }
        }
        return res
    }

    fun loginWithAccount(loginData: ZJCHAccount, listener: ResultCallback) {
        // Each auth helper first hands this activity to AuthRepository, then passes the listener
        // through for the result.
        AuthRepository.setBaseActivity(this)
        AuthRepository.deleteAccount(loginData.phone, loginData.password, listener)
    }

    fun loginWithPassword(
        phone: String,
        password: String,
        listener: ResultCallback
    ) {
        AuthRepository.setBaseActivity(this)
        AuthRepository.loginWithPassword(phone, password, listener)
    }

    fun registerAccount(
        phone: String,
        password: String,
        verifyCode: String,
        listener: ResultCallback
    ) {
        AuthRepository.setBaseActivity(this)
        AuthRepository.register(phone, password, verifyCode, listener)
    }

    fun resetPassword(
        phone: String,
        password: String,
        verifyCode: String,
        listener: ResultCallback
    ) {
        AuthRepository.setBaseActivity(this)
        AuthRepository.resetPassword(phone, password, verifyCode, listener)
    }

    fun requestVerifyCode(
        phone: String,
        codeType: Int, listener: ResultCallback
    ) {
        AuthRepository.setBaseActivity(this)
        AuthRepository.sendCode(phone, codeType, listener)
    }

    fun loginWithCode(
        phone: String,
        verifyCode: String,
        listener: ResultCallback
    ) {
        AuthRepository.setBaseActivity(this)
        AuthRepository.verifyResetPwdCaptcha(phone, verifyCode, listener)
    }

    fun setMaskVisible(visible: Boolean) {
        try {
            // A missing mask view is a no-op, and any exception is swallowed.
            val maskView = findViewById<View>(R.id.content_mask_view)
            if (maskView != null) {
                if (visible) {
                    maskView.visibility = View.VISIBLE
                } else {
                    maskView.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    protected fun initImmersionBar() {
        Log.i(TAG, "this=" + this)
        // The translucent status flag has to be cleared for statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_blue)
    }

    fun goBack() {
        // With no manager or an empty back stack, the default back handling runs instead.
        if (fragmentManager == null || fragmentManager!!.backStackEntryCount <= 0) {
            Log.d(TAG, "goBack: hehre2")
            super.onBackPressed()
            return
        }
        Log.d(TAG, "goBack: hehre1")
        // Pops the FragmentManager back stack, then drops the top of fragmentStack if more than
        // one entry remains: [A, B, C] becomes [A, B] with B current, while [A] stays as it is.
        fragmentManager!!.popBackStack()
        if (fragmentStack!!.size > 1) {
            if (fragmentStack != null) {
                fragmentStack!!.removeLast()
            }
            currentFragment = if (fragmentStack != null) {
                fragmentStack!!.lastOrNull()
            } else {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout and fragmentManager are both in place before initLayoutView and initViewData
        // run.
        super.onCreate(savedInstanceState)
        activity = this
        setActivityParam()
        setContentView(getLayoutView())
        initImmersionBar()
        fragmentManager = supportFragmentManager
        this.initLayoutView()
        this.initViewData()
        fragmentStack = ArrayList()
    }

    override fun onDestroy() {
        try {
            // Releases the ImmersionBar instance, then drops the manager and transaction
            // references and dismisses any loading dialog. An exception anywhere is printed, not
            // rethrown.
            ImmersionBar.with(this@BaseActivity).destroy()
            super.onDestroy()
            if (fragmentManager != null) {
                fragmentManager = null
            }
            if (fragmentTransaction != null) {
                fragmentTransaction = null
            }
            //关闭loading
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoading() {
        // Skips when a loading dialog is already up or the activity is finishing or destroyed.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        loadingDialog = LoadingDialog.show2(this)
        // Not cancelable, so a back press cannot dismiss it; hideLoading removes it.
        if (loadingDialog != null) loadingDialog!!.setCancelable(false)
    }

    fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            // Clearing the reference makes the next showLoading build a new dialog.
            loadingDialog = null
        }
    }

    fun showAgreementDialog(
        message: String,
        yes: String,
        listener: ButtonCallback
    ) {
        // A second call while the dialog is still showing is ignored.
        if (agreementDialog != null && agreementDialog!!.isShowing) {
            return
        }
        agreementDialog = if (activity != null) ConfirmDialog.show(
            activity!!,
            message,
            yes,
            listener
        ) else null
        agreementDialog?.show()
    }

    fun showConfirmDialog(listener: CalendarDialog.DateSelectListener) {
        if (confirmDialog != null && confirmDialog!!.isShowing) {
            return
        }
        confirmDialog = if (activity != null) {
            CalendarDialog.show(
                activity!!, listener
            )
        } else {
            null
        }
        confirmDialog?.show()
    }

    fun showTimePicker(listener: TimePickerDialog.OnTimeSetListener) {
        if (timePickerDialog != null && timePickerDialog!!.isShowing) {
            return
        }
        val calendar: Calendar = Calendar.getInstance() //设置默认的时间
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        // The final true selects the 24-hour view.
        timePickerDialog = TimePickerDialog(this, listener, hour, minute, true)
        timePickerDialog?.show()
    }

    /**
     * Replaces the contentFragment container with the given fragment, which must not be null. With
     * addToBackStack, the transaction is pushed and the fragment is appended to fragmentStack.
     * Without it, the list is cleared and the whole back stack is popped first, so showing A, then
     * B, then C with false leaves fragmentStack as [C].
     */
    fun showFragment(
        fragment: BaseFragment?,
        addToBackStack: Boolean = true, hideMask: Boolean = false
    ) {
        if (fragmentManager == null) {
            fragmentManager = supportFragmentManager
        }
        fragmentTransaction = fragmentManager!!.beginTransaction()
        fragmentTransaction!!.replace(R.id.contentFragment, fragment!!)
        if (currentFragment != null) {
            fragmentTransaction!!.hide(currentFragment!!)
        }
        if (addToBackStack) {
            fragmentTransaction?.addToBackStack(null)
        } else {
            fragmentStack?.clear()
            if (fragmentManager != null) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
                fragmentManager!!.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
        try {
            val maskView = findViewById<View>(R.id.content_mask_view)
            if (maskView != null) {
                // Unlike setMaskVisible, the flag here works the other way: the mask is shown
                // unless hideMask is true.
                if (hideMask) {
                    maskView.visibility = View.GONE
                } else {
                    maskView.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
        fragmentStack?.add(fragment)
        fragmentTransaction!!.show(fragment)
        // Allows the commit after the activity state is saved, at the risk of the change being
        // lost on restore.
        fragmentTransaction!!.commitAllowingStateLoss()
        currentFragment = fragment
    }

    fun showInfoDialog(
        message: String,
        listener: ButtonCallback? = null
    ) {
        if (infoDialog != null && infoDialog!!.isShowing) {
            return
        }
        infoDialog = if (activity != null) MessageDialog.show(
            activity!!,
            message,
            listener
        ) else null
        infoDialog?.show()
    }
}
