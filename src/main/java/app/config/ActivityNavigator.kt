/*
 * Builds explicit intents that open the app's screens, sets any extras each target expects, and
 * starts them from the caller. Login, user info and web page are started with
 * startActivityForResult, so their results return to the calling Activity's onActivityResult under
 * request codes 1005 or 1000. The extra keys are string literals that the target activities must
 * read back under the same names.
 */
package app.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talledor.mktapp.ui.activity.ZJCHCompanyInfoActivity
import com.talledor.mktapp.ui.activity.ZJCHFeedbackActivity
import com.talledor.mktapp.ui.activity.ZJCHForgetPasswordActivity
import com.talledor.mktapp.ui.activity.ZJCHLoginActivity
import com.talledor.mktapp.ui.activity.ZJCHMainActivity
import com.talledor.mktapp.ui.activity.ZJCHUserInfoActivity
import com.talledor.mktapp.ui.activity.ZJCHWebPageActivity

object ActivityNavigator {
    @JvmStatic
    fun startCompanyInfo(context: Activity) {
        val intent = Intent()
        intent.setClass(context, ZJCHCompanyInfoActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startFeedback(context: Activity) {
        val intent = Intent()
        intent.setClass(context, ZJCHFeedbackActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Only a plain Context is required here and in startMain, but no FLAG_ACTIVITY_NEW_TASK is
     * added, so a non-Activity context would make Android reject the launch.
     */
    @JvmStatic
    fun startForgetPassword(context: Context) {
        val intent = Intent()
        intent.setClass(context, ZJCHForgetPasswordActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startLogin(activity: Activity, initPage: Int, fromPage: String) {
        val intent = Intent()
        intent.setClass(activity, ZJCHLoginActivity::class.java)
        intent.putExtra("INIT_PAGE", initPage)
        intent.putExtra("FROM_PAGE", fromPage)
        // The caller checks for request code 1005 to recognise the login result; initPage and
        // fromPage travel as an Int and a String extra.
        activity.startActivityForResult(intent, 1005)
    }

    @JvmStatic
    fun startMain(context: Context) {
        val intent = Intent()
        intent.setClass(context, ZJCHMainActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startUserInfo(context: Activity, mobile: String?, password: String?, customerUuid: String?) {
        val intent = Intent()
        intent.setClass(context, ZJCHUserInfoActivity::class.java)
        intent.putExtra("mobile", mobile)
        intent.putExtra("pass", password)
        // Null arguments are stored as null extras, so the receiver reads null for them.
        intent.putExtra("updateCustomerUuid", customerUuid)
        // Request code 1000 is shared with startWebPage, so the code alone does not tell the
        // caller which screen returned.
        context.startActivityForResult(intent, 1000)
    }

    @JvmStatic
    fun startWebPage(context: Activity, title: String?, newsId: String?, webUrl: String?) {
        val intent = Intent()
        intent.setClass(context, ZJCHWebPageActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("id", newsId)
        intent.putExtra("key", webUrl)
        context.startActivityForResult(intent, 1000)
    }
}
