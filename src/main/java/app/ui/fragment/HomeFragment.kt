/*
 * Builds the home screen's eight-entry grid once and hands it to HomeFourColumnAdapter. Seven
 * entries check PrefsStore.isLoggedIn when tapped. If the user is logged in, the entry pushes its
 * fragment onto the host's back stack. Otherwise it starts login with initPage 0 and fromPage
 * "DASH_PAGE". The design entry switches the host activity to tab 3 without a login check.
 * TopSpacingDecoration offsets every item from position 4 on, and onResume turns the host's mask
 * on each time the screen returns.
 */
package app.ui.fragment

import app.ui.fragment.ContentListFragment as DailyCheckInFrag
import app.ui.fragment.ReminderFragment as NoticeFragment
import app.ui.fragment.ZJCHLinkSaveFragment as LinkSaveFragment
import com.talledor.mktapp.R
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeFourColumnAdapter
import app.binding.RecyclerBinding
import app.config.ActivityNavigator
import app.config.PrefsStore
import com.talledor.mktapp.model.home.HomeItem
import com.talledor.mktapp.ui.activity.ZJCHMainActivity

class HomeFragment : BaseFragment() {
    val binding by lazy { RecyclerBinding.inflate(layoutInflater) }

    /**
     * Guards initHomeItems so that a repeated onCreateView on the same instance does not add a
     * second TopSpacingDecoration to the reused RecyclerView.
     */
    private var initialized = false

    private var adapter: HomeFourColumnAdapter? = null

    fun initHomeItems() {
        val homeItems = mutableListOf<HomeItem>()
        // Login is checked at tap time rather than when the list is built, so logging in later
        // takes effect without rebuilding the items.
        homeItems.add(HomeItem(R.drawable.mood_icon2, getString(R.string.daily_check_in)) {
            if (PrefsStore.instance.isLoggedIn) {
                // This is ContentListFragment created without a "pos" argument, so its position
                // stays 0 and its rows use check_in_item_1.
                val dailyCheckInFrag = DailyCheckInFrag()
                hostActivity?.showFragment(
                    dailyCheckInFrag,
                    addToBackStack = true
                )
            } else {
                // hostActivity!! assumes the fragment is still attached when the item is tapped.
                ActivityNavigator.startLogin(hostActivity!!,
                    initPage = 0, fromPage = "DASH_PAGE")
            }

        })

        homeItems.add((HomeItem(R.drawable.todo_icon, getString(R.string.todo)) {
            if (PrefsStore.instance.isLoggedIn) {
                val todoFrag = TodoFragment()
                hostActivity?.showFragment(
                    todoFrag,
                    addToBackStack = true
                )
            } else {
                ActivityNavigator.startLogin(hostActivity!!,
                    initPage = 0, fromPage = "DASH_PAGE")
            }

        }))

        homeItems.add((HomeItem(R.drawable.study_plan, getString(R.string.study_planner)) {
            if (PrefsStore.instance.isLoggedIn) {
                val studyPlanFrag = StudyPlanFragment()
                hostActivity?.showFragment(
                    studyPlanFrag,
                    addToBackStack = true
                )
            } else {
                ActivityNavigator.startLogin(hostActivity!!,
                    initPage = 0, fromPage = "DASH_PAGE")
            }

        }))

        homeItems.add((HomeItem(R.drawable.notice_icon, getString(R.string.notice)) {
            if (PrefsStore.instance.isLoggedIn) {
                val noticeFrag = NoticeFragment()
                hostActivity?.showFragment(
                    noticeFrag,
                    addToBackStack = true
                )
            } else {
                ActivityNavigator.startLogin(hostActivity!!,
                    initPage = 0, fromPage = "DASH_PAGE")
            }

        }))

        homeItems.add((HomeItem(R.drawable.save_link_icon, getString(R.string.save_link)) {
            if (PrefsStore.instance.isLoggedIn) {
                val saveLinkFrag = LinkSaveFragment()
                hostActivity?.showFragment(
                    saveLinkFrag,
                    addToBackStack = true
                )
            } else {
                ActivityNavigator.startLogin(hostActivity!!,
                    initPage = 0, fromPage = "DASH_PAGE")
            }

        }))

        homeItems.add((HomeItem(R.drawable.expression_icon, getString(R.string.expression)) {
            if (PrefsStore.instance.isLoggedIn) {
                val emotionFrag = EmotionFragment()
                hostActivity?.showFragment(
                    emotionFrag,
                    addToBackStack = true
                )
            } else {
                ActivityNavigator.startLogin(hostActivity!!,
                    initPage = 0, fromPage = "DASH_PAGE")
            }

        }))

        homeItems.add((HomeItem(R.drawable.manager_icon, getString(R.string.manage)) {
            if (PrefsStore.instance.isLoggedIn) {
                val soupCheerFrag = SoupCheerFragment()
                hostActivity?.showFragment(
                    soupCheerFrag,
                    addToBackStack = true
                )
            } else {
                ActivityNavigator.startLogin(hostActivity!!,
                    initPage = 0, fromPage = "DASH_PAGE")
            }

        }))

        // The nullable cast lets a null hostActivity skip the call, but any non-null host must be
        // a ZJCHMainActivity for the cast to succeed.
        homeItems.add((HomeItem(R.drawable.design_icon, getString(R.string.design)) {
            (hostActivity as ZJCHMainActivity?)?.showTab(3)
        }))

        adapter = HomeFourColumnAdapter(homeItems)
        binding.recyclerView.adapter = adapter
        this.initialized = true

        val spacing = resources.getDimensionPixelSize(R.dimen.size10)
        binding.recyclerView.addItemDecoration(TopSpacingDecoration(spacing))
    }

    /**
     * Positions 0–3 get no top offset and positions 4–7 get the spacing. With the eight items
     * built above, only the first four stay flush with the top.
     */
    class TopSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)

            // 从第 5 个 item（position >= 4）开始加上顶部间距
            if (position >= 4) {
                outRect.top = spacing
            }
        }
    }

    /**
     * Re-applied on every resume, including returning from any fragment pushed by the items above.
     */
    override fun onResume() {
        super.onResume()
        hostActivity?.setMaskVisible(true)
    }



    override fun initView() {

    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.recycler
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skips the rebuild when the binding and adapter already exist from an earlier
        // onCreateView.
        if (!this.initialized){
            this.initHomeItems()
        }
        return binding.root
    }
}
