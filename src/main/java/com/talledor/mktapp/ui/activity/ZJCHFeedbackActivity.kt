/*
 * Runs a feedback screen whose submit button shows a loading indicator, waits three seconds in
 * lifecycleScope, hides the loading and then shows an info dialog. Confirming that dialog finishes
 * the activity, and cancelling leaves the screen open.
 */
package com.talledor.mktapp.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.binding.RelativeHeaderBinding
import callback.ButtonCallback
import com.talledor.mktapp.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ZJCHFeedbackActivity : BaseActivity() {
  
  private val binding by lazy { RelativeHeaderBinding.inflate(layoutInflater) }
  
  override fun getLayoutView(): Int {
    return R.layout.a_ens
  }
  
  override fun initLayoutView() {
  }
  
  override fun initViewData() {
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    
    binding.submitButton.setOnClickListener {
      submitFeedback()
    }
  }
  
  private fun submitFeedback() {
    showLoading()
    
    // Because the coroutine runs in lifecycleScope, destroying the activity during the
    // three-second delay cancels it, and the dialog never appears.
    lifecycleScope.launch {
      delay(3000)
      
      hideLoading()
      
      val message = getString(R.string.z_dp)
      showInfoDialog(message, FeedbackDoneCallback(this@ZJCHFeedbackActivity))
    }
  }
  
  /**
   * Holds the activity directly so onConfirm can finish it. onCancel does nothing.
   */
  private class FeedbackDoneCallback(
    private val activity: ZJCHFeedbackActivity
  ) : ButtonCallback {
    
    override fun onConfirm() {
      activity.finish()
    }
    
    override fun onCancel() {
    }
    
  }
  
}
