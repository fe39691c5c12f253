/*
 * Lets the user pick which screen's background to edit from a spinner, choose an entry from a
 * seven-item tab list, and save that choice to preferences. onCreateView builds the tab adapter
 * once and then wires up the spinner. Picking a screen in the spinner loads that screen's stored
 * value into the adapter's selection. The header's right action writes the adapter's current
 * selection back to preferences. The home background is stored as the selected index itself, while
 * the other three screens store the CommonUtil.colorMap entry for that index, which findKeyByValue
 * turns back into an index on load.
 */
package app.ui.fragment

import com.talledor.mktapp.R
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.BottomTabAdapter
import app.binding.SpinnerListBinding
import app.config.CommonUtil
import app.config.PrefsStore
import app.config.SpinnerListener
import com.talledor.mktapp.model.tab.TabModel

class BackgroundSettingFragment : BaseFragment() {
    val binding by lazy { SpinnerListBinding.inflate(layoutInflater) }

    private var adapter: BottomTabAdapter? = null

    /**
     * Keeps initTabs from running again when onCreateView is called on the same instance. The
     * lazily built binding reuses the same RecyclerView, so a second run would stack another
     * SpacingDecoration and double the offsets.
     */
    private var initialized = false

    /**
     * Seven models give adapter positions 0–6. These are the indexes the save action stores
     * directly, or looks up in colorMap.
     */
    fun initTabs() {
        val models = mutableListOf<TabModel>()
        models.add(TabModel("", R.drawable.home_icon1, R.drawable.home_icon1_1))
        models.add(TabModel("", R.drawable.calendar_icon1, R.drawable.calendar_icon1_1))
        models.add(TabModel("", R.drawable.finish_list_icon1, R.drawable.finish_list_icon1_1))
        models.add(TabModel("", R.drawable.message_icon1, R.drawable.message_icon1_1))
        models.add(TabModel("", R.drawable.check_icon, R.drawable.check_icon1))
        models.add(TabModel("", R.drawable.star_icon, R.drawable.star_icon1))
        models.add(TabModel("", R.drawable.settings_icon, R.drawable.settings_icon1))

        adapter = BottomTabAdapter(models)
        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimensionPixelSize(R.dimen.size10)
        binding.recyclerView.addItemDecoration(SpacingDecoration(spacing))
        initialized = true
    }


    /**
     * Puts spacing on both sides of every item except the right edge of adapter position 6. That
     * constant only matches the last item while initTabs builds exactly seven tabs.
     */
    class SpacingDecoration(private val spacing: Int) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            // For a view being removed this can be RecyclerView.NO_POSITION (-1), which just gets
            // spacing on both sides.
            val position = parent.getChildAdapterPosition(view)

            // 每个 item 左右都加间距
            outRect.left = spacing
            outRect.right = spacing

            // 最后一个 item 不需要右边距
            if (position == 6) {
                outRect.right = 0
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * Spinner row 0 is the prompt and rows 1 onward come from R.array.select_theme, so spinner
     * position n is theme entry n-1 and selects the preference key used below.
     */
    fun setupColorSpinner() {
        val firstRow = mutableListOf<String>()

        firstRow.add(getString(R.string.select_bg_color))

        val array = resources.getStringArray(R.array.select_theme)
        firstRow.addAll(array.toList() as ArrayList<String>)

        CommonUtil.setupSpinner(
            hostActivity!!,
            firstRow,
            binding.spinner,
            false,
            object : SpinnerListener {
                // Position 0 (the prompt) and any position above 4 leave the selection unchanged.
                // Position 1 uses the stored int directly, defaulting to 1. The others look up the
                // stored color string in colorMap and fall back to index 0 when findKeyByValue
                // finds no match, for example when the "#FFFFFF" default is not a value in
                // colorMap.
                override fun onSelected(position: Int) {
                    if (position == 1) {
                        val key =
                            PrefsStore.instance.getIntOrDefault("PREF_HOME_BG", 1)

                        adapter?.setSelectedPosition(key)
                    } else if (position == 2) {
                        val othBg = PrefsStore.instance
                            .getStringOrDefault("PREF_TIME_LINE_BG", "#FFFFFF")
                        val key = CommonUtil.findKeyByValue(CommonUtil.colorMap, othBg)
                        adapter?.setSelectedPosition(key ?: 0)
                    } else if (position == 3) {
                        val finLsBg = PrefsStore.instance
                            .getStringOrDefault("PREF_FINISH_LIST_BG", "#FFFFFF")
                        val key = CommonUtil.findKeyByValue(CommonUtil.colorMap, finLsBg)
                        adapter?.setSelectedPosition(key ?: 0)
                    } else if (position == 4) {
                        val othBg = PrefsStore.instance
                            .getStringOrDefault("PREF_OTHER_BG", "#FFFFFF")
                        val key = CommonUtil.findKeyByValue(CommonUtil.colorMap, othBg)
                        adapter?.setSelectedPosition(key ?: 0)
                    }
                }
            })

    }

    override fun getLayoutId(): Int {
        return R.layout.spinner_list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!initialized)
            this.initTabs()

        this.setupColorSpinner()

        // Rejects the prompt row with a dialog before anything is written. Row 1 stores the raw
        // index. Rows 2 and 3, and every other row through the else branch, store colorMap at the
        // selected index. The adapter!! relies on initTabs having run above.
        binding.header.setRightAction {
            if (binding.spinner.selectedItemPosition == 0) {
                hostActivity?.showInfoDialog(getString(R.string.select_bg_color))
                return@setRightAction
            }
            when (binding.spinner.selectedItemPosition) {
                1 -> {
                    PrefsStore.instance
                            .putInt("PREF_HOME_BG", adapter!!.getSelectedPosition())
                }

                2 -> {
                    PrefsStore.instance
                        .putString("PREF_TIME_LINE_BG", CommonUtil.colorMap[adapter?.getSelectedPosition()])
                }

                3 -> {
                    PrefsStore.instance
                        .putString("PREF_FINISH_LIST_BG", CommonUtil.colorMap[adapter?.getSelectedPosition()])
                }

                else -> {
                    PrefsStore.instance
                        .putString("PREF_OTHER_BG", CommonUtil.colorMap[adapter?.getSelectedPosition()])
                }
            }
            hostActivity?.showInfoDialog(getString(R.string.setting_success))
        }

        return binding.root
    }
}
