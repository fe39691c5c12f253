/*
 * Hosts login and phone registration fragments in one container. It picks which one to show from
 * the INIT_PAGE extra, and setInitPage lets that choice be changed later. The FROM_PAGE extra
 * decides what the back key does. Coming from "mainHome", back clears the stored login state and
 * closes the whole task. Otherwise it returns RESULT_CANCELED to the caller.
 */
package com.talledor.mktapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import base.BaseActivity
import app.binding.FrameContainerBinding
import app.config.PrefsStore
import app.ui.fragment.LoginFragment
import app.ui.fragment.PhoneRegisterFragment
import com.talledor.mktapp.R

class ZJCHLoginActivity : BaseActivity() {
  private val binding by lazy { FrameContainerBinding.inflate(layoutInflater) }
  
  private var loginFragment: LoginFragment? = null
  
  private var otherFragment: PhoneRegisterFragment? = null
  
  /**
   * 0 shows LoginFragment and any other value shows PhoneRegisterFragment.
   */
  private var initPage = 0
  
  private var fromPage: String = ""
  
  override fun getLayoutView(): Int {
    return R.layout.a_loer
  }
  
  override fun initLayoutView() {
  }
  
  override fun initViewData() {
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initPage = intent.getIntExtra("INIT_PAGE", 0)
    // If FROM_PAGE is missing, toString on the null extra gives the text "null", so fromPage is
    // never null. It equals "mainHome" only when the caller passed exactly that.
    fromPage = intent.getStringExtra("FROM_PAGE").toString()
    showPage()
  }
  
  /**
   * Changing the page rebuilds nothing: each fragment is created once and then shown again, so
   * switching back and forth reuses the instances.
   */
  fun setInitPage(page: Int) {
    initPage = page
    showPage()
  }
  
  private fun showPage() {
    if (initPage == 0) {
      showLoginFragment()
    } else {
      showOtherFragment()
    }
  }
  
  private fun showLoginFragment() {
    if (loginFragment == null) {
      loginFragment = LoginFragment()
    }
    showFragment(loginFragment, false)
  }
  
  private fun showOtherFragment() {
    if (otherFragment == null) {
      otherFragment = PhoneRegisterFragment()
    }
    showFragment(otherFragment, false)
  }
  
  /**
   * From "mainHome", the login flag is set false, password and mobile are emptied, every activity
   * in the task is finished, and true consumes the key. Otherwise the activity sets
   * RESULT_CANCELED with an empty Intent and finishes. In that case the event still goes on to
   * super.onKeyDown.
   */
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (fromPage == "mainHome") {
        PrefsStore.initPrefs().putBoolean("LOGIN_STATUS", false)
        PrefsStore.initPrefs().password = ""
        PrefsStore.initPrefs().mobile = ""
        finishAffinity()
        
        return true
      } else {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
      }
    }
    return super.onKeyDown(keyCode, event)
  }
  
  /**
   * Returns the FROM_PAGE value read in onCreate, which is "null" when none was passed.
   */
  fun getFromPage(): String {
    return fromPage
  }
  
}
