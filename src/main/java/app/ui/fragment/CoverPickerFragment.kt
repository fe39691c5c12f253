/*
 * Shows a list of four cover choices and, from the header's right action, opens a
 * ContentListFragment with the chosen cover's position in the "pos" argument. The view comes from
 * a lazily inflated binding kept for the life of the fragment instance, so list setup is guarded
 * to run once while the click handler is reattached each time the view is created.
 */
package app.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HomeTwoColumnAdapter
import app.binding.ListHeaderBinding2
import com.talledor.mktapp.R
import com.talledor.mktapp.model.home.HomeItem

class CoverPickerFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance, so a recreated view returns this same root and keeps
     * its adapter and decorations.
     */
    private val binding by lazy { ListHeaderBinding2.inflate(layoutInflater) }
    private var coverAdapter: HomeTwoColumnAdapter? = null
    private var initialized = false

    override fun getLayoutId(): Int = R.layout.list_header2

    override fun initView() {
    }

    override fun initData() {
    }

    private fun initCoverList() {
        val covers = ArrayList<HomeItem>()
        covers.add(HomeItem(R.drawable.banner_little_r_js, getString(R.string.zjch_note_tool_cover_choice_default)))
        covers.add(HomeItem(R.drawable.banner_little_r_gtsl, getString(R.string.zjch_note_tool_cover_choice_1)))
        covers.add(HomeItem(R.drawable.banner_little_r_mwhm, getString(R.string.zjch_note_tool_cover_choice_2)))
        covers.add(HomeItem(R.drawable.banner_little_r_mwhy, getString(R.string.zjch_note_tool_cover_choice_3)))

        coverAdapter = HomeTwoColumnAdapter(covers)
        binding.list.adapter = coverAdapter
        // Each item gets this spacing on both sides, so two neighbouring items end up 2 × spacing
        // apart.
        val spacing: Int = resources.getDimensionPixelSize(R.dimen.dimen8dp)
        binding.list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.right = spacing
                outRect.left = spacing
            }
        })
        // Set last so a repeat onCreateView does not add a second adapter and a second item
        // decoration to the reused list.
        initialized = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!initialized) {
            initCoverList()
        }
        binding.header.setRightAction {
            val fragment = ContentListFragment()
            val args = Bundle()
            // Falls back to the first cover, position 0, when the adapter has not been created.
            args.putInt("pos", coverAdapter?.getSelectedPosition() ?: 0)
            fragment.arguments = args
            hostActivity?.showFragment(fragment)
        }
        return binding.root
    }
}
