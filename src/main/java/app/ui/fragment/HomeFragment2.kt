/*
 * Shows the home screen with two lists. The left list holds six fixed shortcut entries, and the
 * right list shows items from LayoutViewModel's LiveData. The shortcuts are built once per
 * fragment instance, while a new view model is created in each onCreateView and refreshed in each
 * onResume. Every LiveData update replaces the right list's adapter with a new TimeLineAdapter.
 * The header background comes from a stored preference. Five shortcuts open a sub-screen only for
 * a logged-in user and start the login screen otherwise; the sixth switches the main tab.
 */
package app.ui.fragment

import app.ui.fragment.StudyPlanFragment as StudyFragment
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeThreeColumnAdapter
import app.adapter.TimeLineAdapter
import app.binding.ListBinding
import app.config.ActivityNavigator
import app.config.PrefsStore
import app.home.viewmodel.LayoutViewModel
import com.talledor.mktapp.R
import com.talledor.mktapp.model.home.HomeItem
import com.talledor.mktapp.ui.activity.ZJCHMainActivity
import t4.CheerModel
import sea.cash.often.distinct.MainApplication

class HomeFragment2 : BaseFragment() {
    
    private val binding: ListBinding by lazy { ListBinding.inflate(layoutInflater) }
    private var contentAdapter: TimeLineAdapter? = null
    private var homeAdapter: HomeThreeColumnAdapter? = null
    private var viewModel: LayoutViewModel? = null
    /**
     * The binding is created lazily once per fragment, so its views and the left list's adapter
     * and decoration survive a second onCreateView. This flag stops a second decoration from being
     * added then.
     */
    private var menuBuilt = false
    
    override fun getLayoutId(): Int {
        return R.layout.frag_home
    }
    
    override fun initView() {
    }
    
    override fun initData() {
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!menuBuilt) {
            buildHomeItems()
        }
        
        // The view model is tied to viewLifecycleOwner, and its LiveData is observed with the same
        // owner below, so updates reach only the current view.
        viewModel = LayoutViewModel(MainApplication.getApp(), viewLifecycleOwner)
        
        // Values 0 to 6 pick one of seven header images: a missing preference gives 0 and img_ks1,
        // and 3 gives img_ks4. Any other value sets no background here.
        val bgStyle = PrefsStore.initPrefs().getIntOrDefault("PREF_HOME_BG", 0)
        when (bgStyle) {
            0 -> binding.header.setBackgroundResource(R.mipmap.img_ks1)
            1 -> binding.header.setBackgroundResource(R.mipmap.img_ks2)
            2 -> binding.header.setBackgroundResource(R.mipmap.img_ks3)
            3 -> binding.header.setBackgroundResource(R.mipmap.img_ks4)
            4 -> binding.header.setBackgroundResource(R.mipmap.img_ks5)
            5 -> binding.header.setBackgroundResource(R.mipmap.img_ks6)
            6 -> binding.header.setBackgroundResource(R.mipmap.img_ks7)
        }
        
        // Tapping the header tip switches the main activity to tab 1.
        binding.headerTip.setOnClickListener { onEmptyClick(it) }
        viewModel?.getLayoutItems()?.observe(viewLifecycleOwner) { onItemsChanged(it) }
        return binding.root
    }
    
    override fun onResume() {
        super.onResume()
        // The mask is shown and the data reloaded each time the fragment resumes, not only when it
        // is first created.
        hostActivity?.setMaskVisible(true)
        viewModel?.refresh()
    }
    
    private fun onEmptyClick(view: View) {
        (hostActivity as ZJCHMainActivity?)?.showTab(1)
    }
    
    private fun onItemsChanged(items: List<CheerModel>) {
        // An empty update gets a fresh empty list; otherwise toMutableList hands the adapter a
        // copy rather than the list held by the LiveData.
        contentAdapter = if (items.isEmpty()) 
            TimeLineAdapter(hostActivity, null, ArrayList<CheerModel>())
        else 
            TimeLineAdapter(hostActivity, null, items.toMutableList())
        binding.rightList.setAdapter(contentAdapter)
    }
    
    private fun buildHomeItems() {
        val items = mutableListOf<HomeItem>()
        
        // Login is checked when the entry is tapped, not when it is built, so logging in later
        // changes what the tap does without rebuilding the menu. Without a login, the login screen
        // starts with 0 and "HOME_PAGE".
        items.add(HomeItem(R.mipmap.img_xjb, getString(R.string.zjch_home_header_title1)) {
            if (PrefsStore.initPrefs().isLoggedIn) {
                hostActivity?.showFragment(QuickNoteFragment(), addToBackStack = true)
            } else {
                ActivityNavigator.startLogin(hostActivity!!, 0, "HOME_PAGE")
            }
        })
        
        items.add(HomeItem(R.mipmap.img_dbsx, getString(R.string.zjch_home_header_title2)) {
            if (PrefsStore.initPrefs().isLoggedIn) {
                hostActivity?.showFragment(TodoFragment(), addToBackStack = true)
            } else {
                ActivityNavigator.startLogin(hostActivity!!, 0, "HOME_PAGE")
            }
        })
        
        items.add(HomeItem(R.mipmap.img_xxb, getString(R.string.zjch_home_header_title3)) {
            if (PrefsStore.initPrefs().isLoggedIn) {
                hostActivity?.showFragment(StudyFragment(), addToBackStack = true)
            } else {
                ActivityNavigator.startLogin(hostActivity!!, 0, "HOME_PAGE")
            }
        })
        
        items.add(HomeItem(R.mipmap.img_lms, getString(R.string.zjch_home_header_title4)) {
            if (PrefsStore.initPrefs().isLoggedIn) {
                hostActivity?.showFragment(SoupCheerFragment(), addToBackStack = true)
            } else {
                ActivityNavigator.startLogin(hostActivity!!, 0, "HOME_PAGE")
            }
        })
        
        items.add(HomeItem(R.mipmap.img_qph, getString(R.string.zjch_home_header_title5)) {
            if (PrefsStore.initPrefs().isLoggedIn) {
                hostActivity?.showFragment(EmotionFragment(), addToBackStack = true)
            } else {
                ActivityNavigator.startLogin(hostActivity!!, 0, "HOME_PAGE")
            }
        })
        
        // This is the only entry with no login check; it just switches to tab 3.
        items.add(HomeItem(R.mipmap.img_jhb, getString(R.string.zjch_home_header_title6)) {
            (hostActivity as ZJCHMainActivity?)?.showTab(3)
        })
        
        homeAdapter = HomeThreeColumnAdapter(items)
        binding.leftList.setAdapter(homeAdapter)
        
        // The spacing is converted once from the value_11 dimension to pixels and shared by the
        // decoration.
        val itemSpacing = resources.getDimensionPixelSize(R.dimen.value_11)
        binding.leftList.addItemDecoration(TopSpacingDecoration(itemSpacing))
        menuBuilt = true
    }
    
    private class TopSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only adapter positions 3 and up get top spacing, so the first three entries sit
            // flush at the top. With six entries, positions 3, 4 and 5 are offset, and a view with
            // no adapter position (-1) gets nothing.
            if (parent.getChildAdapterPosition(view) >= 3) {
                outRect.top = topSpacing
            }
        }
    }
}
