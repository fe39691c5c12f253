/*
 * Builds a list of company menu entries and shows it in the recycler view of a view binding. Three
 * entries open a web page through ActivityNavigator.startWebPage, passing the entry title, a
 * string resource and a type code. The fourth entry carries an extra value 2 and an empty click
 * action.
 */
package com.talledor.mktapp.ui.activity

import android.os.Bundle
import app.adapter.HomeMenuAdapter
import base.BaseActivity
import app.binding.RecyclerHeaderBinding
import app.config.ActivityNavigator
import com.talledor.mktapp.R
import com.talledor.mktapp.model.home.HomeItem

class ZJCHCompanyInfoActivity : BaseActivity() {
  
  private val binding by lazy { RecyclerHeaderBinding.inflate(layoutInflater) }
  
  private lateinit var companyAdapter: HomeMenuAdapter
  
  override fun getLayoutView(): Int {
    return R.layout.a_cc
  }
  
  override fun initLayoutView() {
  }
  
  override fun initViewData() {
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setupList must run after the binding root becomes the content view, because it fills
    // binding.recyclerview, the list that is now on screen.
    setContentView(binding.root)
    setupList()
  }
  
  private fun setupList() {
    val items = mutableListOf<HomeItem>()
    // Each lambda captures this activity as the context for navigation. The type codes go "1",
    // "3", "2" in list order, so an entry's position does not give its code.
    items.add(
      HomeItem(null,
        getString(R.string.zjch_my_compmay_title_1)) {
          ActivityNavigator.startWebPage(this, getString(R.string.zjch_my_compmay_title_1), getString(R.string.z_ak), "1")
        })
    
    items.add(
      HomeItem(null,
        getString(R.string.zjch_my_compmay_title_2)) {
          ActivityNavigator.startWebPage(this, getString(R.string.zjch_my_compmay_title_2), getString(R.string.z_am), "3")
          
        })
    
    items.add(
      HomeItem(null,
        getString(R.string.zjch_my_compmay_title_3)) {
          ActivityNavigator.startWebPage(this, getString(R.string.zjch_my_compmay_title_3), getString(R.string.z_al), "2")
          
        })
    // This entry passes a third argument of 2 and a click action with an empty body, so tapping it
    // opens nothing from here.
    items.add(
      HomeItem(null,
        getString(R.string.zjch_my_compmay_title_4),
        2,
        {
        
        }))
    
    // The adapter is kept in a lateinit field, so reading companyAdapter before setupList has run
    // throws.
    companyAdapter = HomeMenuAdapter(items)
    binding.recyclerview.adapter = companyAdapter
  }
}
