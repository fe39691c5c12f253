/*
 * Builds the settings menu as HomeItem entries and rebuilds it whenever the login flag changes.
 * Init seeds loginStatus from PrefsStore and observes it forever; updateSettings and a successful
 * logout also rebuild. Click actions reach screens through a weakly held BaseActivity, which the
 * host sets with setAccountView. Confirming the deregister entry's dialog goes through
 * DeregisterCallback to logout, which on success clears login data and tells the MyPageFragment
 * set by setSettingsView.
 */
package app.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ResultCallback
import base.BaseActivity
import callback.ButtonCallback
import com.talledor.mktapp.R
import app.config.ActivityNavigator
import app.config.PrefsStore
import app.ui.fragment.BackgroundSettingFragment
import app.ui.fragment.CoverPickerFragment
import app.ui.fragment.FinishListFragment
import app.ui.fragment.MyPageFragment
import com.talledor.mktapp.model.home.HomeItem
import com.talledor.mktapp.model.response.ZJCHResponse
import java.lang.ref.WeakReference
import sea.cash.often.distinct.MainApplication

/**
 * ViewModel for the settings screen.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
   private val loginStatus: MutableLiveData<Boolean>
   private val homeItems = MutableLiveData<List<HomeItem>>()
   /**
    * It is held weakly so a finished activity is not kept alive. Handlers read it at click time,
    * so a later setAccountView call still takes effect.
    */
   private var accountView: WeakReference<BaseActivity>? = null
   private var settingsView: WeakReference<MyPageFragment>? = null

   init {
      loginStatus = MutableLiveData<Boolean>()
      val state = PrefsStore.instance.getBooleanOrDefault("LOGIN_STATUS", false)
      loginStatus.setValue(state)
      // observeForever delivers the value just set at once, so the first menu is built during
      // construction.
      getLoginStatus().observeForever { loggedIn -> onLoginStatusChanged(loggedIn) }
   }

   private fun onLoginStatusChanged(loggedIn: Boolean) {
      buildSettings(loggedIn)
   }

   private fun buildSettings(loggedIn: Boolean) {
      val items = ArrayList<HomeItem>()
      var title = MainApplication.getApp().getString(R.string.zjch_my_setting_title_1)
      items.add(HomeItem(null, title) {
         // PrefsStore is read at click time, not the loggedIn argument, so the choice follows the
         // latest stored state.
         if (PrefsStore.instance.isLoggedIn) {
            val page = FinishListFragment()
            val ref = accountView
            val activity = ref?.get()
            activity?.showFragment(page, addToBackStack = true)
         } else {
            val ref = accountView
            val activity = ref?.get()
            // If there is no live activity, the click does nothing.
            activity?.let { ActivityNavigator.startLogin(it, 0, "MY_PAGE") }
         }
      })

      title = MainApplication.getApp().getString(R.string.zjch_my_setting_title_2)
      items.add(HomeItem(null, title) {
         val fragment = BackgroundSettingFragment()
         val ref = accountView
         val activity = ref?.get()
         activity?.showFragment(fragment, addToBackStack = true)
      })

      title = MainApplication.getApp().getString(R.string.zjch_my_setting_title_3)
      items.add(HomeItem(null, title) {
         if (PrefsStore.instance.isLoggedIn) {
            val picker = CoverPickerFragment()
            val ref = accountView
            val activity = ref?.get()
            activity?.showFragment(picker, addToBackStack = true)
         } else {
            val ref = accountView
            val activity = ref?.get()
            activity?.let { ActivityNavigator.startLogin(it, 0, "MY_PAGE") }
         }
      })

      title = MainApplication.getApp().getString(R.string.zjch_my_setting_title_4)
      items.add(HomeItem(null, title) {
         val current = accountView?.get()!!
         ActivityNavigator.startFeedback(current)
      })

      title = MainApplication.getApp().getString(R.string.zjch_my_setting_title_5)
      // Its action is empty, so clicking it does nothing here.
      items.add(HomeItem(null, title, 1) {})

      title = MainApplication.getApp().getString(R.string.zjch_my_setting_title_6)
      items.add(HomeItem(null, title) {
         val current = accountView?.get()!!
         ActivityNavigator.startCompanyInfo(current)
      })

      // The deregister entry exists only when loggedIn is true: seven entries then, six otherwise.
      if (loggedIn) {
         title = MainApplication.getApp().getString(R.string.zjch_my_setting_title_8)
         items.add(HomeItem(null, title) {
            val ref = accountView
            val activity = ref?.get()
            activity?.showAgreementDialog(
               MainApplication.getApp().getString(R.string.zjch_2131757788),
               MainApplication.getApp().getString(R.string.zjch_2131757789),
               DeregisterCallback(this)
            )
         })
      }

      // The list replaces the previous one for getHomeItems observers, delivered on the main
      // thread.
      homeItems.postValue(items)
   }

   /**
    * A null activity is stored as an empty weak reference, so later lookups yield null.
    */
   fun setAccountView(activity: BaseActivity?) {
      accountView = WeakReference<BaseActivity>(activity)
   }

   fun setSettingsView(view: MyPageFragment) {
      settingsView = WeakReference<MyPageFragment>(view)
   }

   fun getHomeItems(): LiveData<List<HomeItem>> = homeItems
   fun getLoginStatus(): LiveData<Boolean> = loginStatus

   fun updateSettings(loggedIn: Boolean) {
      buildSettings(loggedIn)
   }

   private fun logout() {
      // It returns silently when no account is stored or no activity was ever set.
      val account = PrefsStore.instance.getLoginAccount() ?: return
      val accountRef = accountView ?: return
      // Local login data is cleared only in onSuccess. An error keeps the user logged in and shows
      // the message instead.
      accountRef.get()?.loginWithAccount(account, object : ResultCallback {
         override fun onSuccess(res: ZJCHResponse) {
            PrefsStore.instance.clearLoginData()
            // The menu is rebuilt without the deregister entry. loginStatus itself is left
            // unchanged.
            buildSettings(false)
            val viewRef = settingsView ?: return
            viewRef.get()?.updateLoginState(false)
         }

         override fun onError(code: Int, message: String) {
            val ref = accountView ?: return
            ref.get()?.showInfoDialog(message)
         }
      })
   }

   /**
    * Nested so it can call the private logout. Cancelling does nothing.
    */
   private class DeregisterCallback(private val viewModel: SettingsViewModel) : ButtonCallback {
      override fun onConfirm() {
         viewModel.logout()
      }

      override fun onCancel() {}
   }
}
