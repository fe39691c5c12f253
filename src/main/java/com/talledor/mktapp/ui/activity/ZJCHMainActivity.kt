/*
 * Runs the main screen: a tab strip bound to TabSelectAdapter over four fragments, each created on
 * first selection and kept in a field. currentTab holds the index last switched to, and after each
 * switch it is pushed to the adapter so the highlight matches. Tab 1 needs a logged-in user;
 * without one the login screen is started instead. onActivityResult reacts to request code 1005.
 * The back key either pops the fragment back stack or asks before closing the task.
 */
package com.talledor.mktapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.adapter.TabSelectAdapter
import base.BaseActivity
import app.binding.RecyclerFrameBinding
import callback.ButtonCallback
import app.config.ActivityNavigator
import app.config.PrefsStore
import app.config2.DeviceReporter
import app.ui.fragment.HomeFragment
import app.ui.fragment.HomeFragment2
import app.ui.fragment.MyPageFragment
import app.ui.fragment.TimeLineFragment
import com.talledor.mktapp.R

class ZJCHMainActivity : BaseActivity() {
  private val binding by lazy { RecyclerFrameBinding.inflate(layoutInflater) }
  
  private var homeFragment: HomeFragment2? = null
  private var timeLineFragment: TimeLineFragment? = null
  private var secondFragment: HomeFragment? = null
  private var mineFragment: MyPageFragment? = null
  
  private var tabAdapter: TabSelectAdapter? = null
  
  /**
   * Indices map to fragments: 0 HomeFragment2, 1 TimeLineFragment, 2 HomeFragment, 3
   * MyPageFragment.
   */
  private var currentTab: Int = 0
  
  override fun getLayoutView(): Int {
    return R.layout.a_mar
  }
  
  override fun initLayoutView() {
  }
  
  override fun initViewData() {
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setupTabs()
    showTab0()
    // Device info is reported once per onCreate, after the first tab is shown.
    DeviceReporter.reportDeviceInfo(this)
  }
  
  private fun setupTabs() {
    tabAdapter = TabSelectAdapter(this)
    binding.list.adapter = tabAdapter
    tabAdapter?.setOnItemClickListener { adapter, view, position ->
      when (position) {
        0 -> {
          showTab0()
        }
        
        1 -> {
          showTab1()
        }
        
        2 -> {
          showTab2()
        }
        
        3 -> {
          showTab3("")
        }
      }
      // Uses currentTab rather than position, because showTab1 leaves currentTab unchanged when
      // the user is logged out. Example: on tab 0 while logged out, tapping position 1 starts
      // login, currentTab stays 0, and tab 0 stays highlighted.
      tabAdapter?.setSelectedPosition(currentTab)
    }
  }
  
  private fun showTab2() {
    currentTab = 2
    if (secondFragment == null) {
      secondFragment = HomeFragment()
    }
    showFragment(secondFragment, false)
  }
  
  private fun showTab0() {
    currentTab = 0
    if (homeFragment == null) {
      homeFragment = HomeFragment2()
    }
    showFragment(homeFragment, false)
  }
  
  /**
   * The type parameter is not read in the body.
   */
  private fun showTab3(type: String = "") {
    currentTab = 3
    if (mineFragment == null) {
      mineFragment = MyPageFragment()
    }
    showFragment(mineFragment, false)
  }
  
  private fun showTab1() {
    // currentTab changes only on this branch. When logged out, the login screen opens with page 0
    // and "TIME_LINE_PAGE", and the previous tab stays current.
    if (PrefsStore.initPrefs().isLoggedIn) {
      currentTab = 1
      if (timeLineFragment == null) {
        timeLineFragment = TimeLineFragment()
      }
      showFragment(timeLineFragment, false)
    } else {
      ActivityNavigator.startLogin(this, 0, "TIME_LINE_PAGE")
    }
  }
  
  /**
   * Unlike the click handler, this method sets currentTab before dispatching. Example: with type 1
   * while logged out, login is started, currentTab becomes 1 and tab 1 is highlighted. A type
   * outside 0..3 sets currentTab but shows no fragment.
   */
  fun showTab(type: Int, params: String = "") {
    currentTab = type
    when (type) {
      0 -> {
        showTab0()
      }
      
      1 -> {
        showTab1()
      }
      
      2 -> {
        showTab2()
      }
      
      3 -> {
        showTab3("")
      }
    }
    tabAdapter?.setSelectedPosition(currentTab)
  }
  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Result 2 calls showTab1 again and syncs the highlight. Result 4 passes the stored login
    // state to the my-page fragment, but only if that fragment was already created. Result 0 only
    // syncs the highlight, and other codes change nothing.
    if (requestCode == 1005) {
      when (resultCode) {
        2 -> {
          showTab1()
          tabAdapter?.setSelectedPosition(currentTab)
        }
        
        4 -> {
          val loggedIn = PrefsStore.initPrefs().isLoggedIn
          mineFragment?.updateLoginState(loggedIn)
          
        }
        
        0 -> {
          tabAdapter?.setSelectedPosition(currentTab)
        }
        
        else -> {}
      }
    }
  }
  
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The !! throws if supportFragmentManager is null.
      val backStackEntryCount = supportFragmentManager?.backStackEntryCount!!
      // With back-stack entries, goBack handles the key and false is returned. With none, a
      // confirm dialog appears and true consumes the key, so the activity stays open until the
      // user confirms. Confirming empties password and mobile and finishes every activity in the
      // task.
      if (backStackEntryCount > 0) {
        goBack()
        return false
      } else {
        val message = getString(R.string.zldg_main_exit_hint)
        showAgreementDialog(message, "", object : ButtonCallback {
          
          override fun onConfirm() {
            PrefsStore.initPrefs().password = ""
            PrefsStore.initPrefs().mobile = ""
            finishAffinity()
          }
          
          override fun onCancel() {
          
          }
        })
        return true
      }
      
    }
    return super.onKeyDown(keyCode, event)
  }
  
  
}
