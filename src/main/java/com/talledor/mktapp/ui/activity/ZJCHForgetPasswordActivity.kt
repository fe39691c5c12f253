/*
 * Hosts a two-step password recovery flow in one frame: ForgetPasswordFragment first, then
 * ResetPasswordFragment. Each fragment is created on first use and reused after that.
 * showResetStep is public so the first step can move the flow forward, handing over the phone,
 * data and apackage values as arguments of the reset fragment.
 */
package com.talledor.mktapp.ui.activity

import android.os.Bundle
import base.BaseActivity
import app.binding.FrameBinding
import app.ui.fragment.ForgetPasswordFragment
import app.ui.fragment.ResetPasswordFragment
import com.talledor.mktapp.R

class ZJCHForgetPasswordActivity : BaseActivity() {
  
  private val binding by lazy { FrameBinding.inflate(layoutInflater) }
  
  /**
   * Null until showPhoneStep first runs; after that the same instance is shown again on later
   * calls.
   */
  private var phoneFragment: ForgetPasswordFragment? = null
  
  private var resetFragment: ResetPasswordFragment? = null
  
  override fun getLayoutView(): Int {
    return R.layout.a_franer
  }
  
  override fun initLayoutView() {
  }
  
  override fun initViewData() {
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    showPhoneStep()
  }
  
  fun showPhoneStep() {
    if (phoneFragment == null) {
      phoneFragment = ForgetPasswordFragment()
    }
    // Passes false explicitly, while showResetStep uses showFragment's default for the second
    // argument.
    showFragment(phoneFragment, false)
  }
  
  fun showResetStep(phone: String, data: String, apackage: String) {
    if (resetFragment == null) {
      resetFragment = ResetPasswordFragment()
    }
    // Every call builds a fresh Bundle that replaces the reset fragment's arguments, so each
    // handover carries only the latest three values under these keys.
    val bundle = Bundle()
    bundle.putString("KEY_MOBILE_VALUE", phone)
    bundle.putString("KEY_DATA_VALUE", data)
    bundle.putString("KEY_APACKAGE_VALUE", apackage)
    resetFragment?.arguments = bundle
    showFragment(resetFragment)
  }
  

}
