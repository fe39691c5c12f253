package app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.TimeLineAdapter
import app.binding.ListHeaderBinding
import app.config.PrefsStore
import app.home.viewmodel.OrdersViewModel
import com.talledor.mktapp.R
import sea.cash.often.distinct.MainApplication
import t4.CheerModel

/**
 * Tab 1 of the shell: every saved item in time order (TimeLineAdapter; the filter icon flips the
 * order), on the background chosen under PREF_TIME_LINE_BG.
 */
class TimeLineFragment : BaseFragment() {
    private val binding by lazy { ListHeaderBinding.inflate(layoutInflater) }
    private var viewModel: OrdersViewModel? = null
    var adapter: TimeLineAdapter? = null

    override fun initView() {}
    override fun initData() {}
    override fun getLayoutId(): Int = R.layout.frag_time_line

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = OrdersViewModel(MainApplication.getApp(), viewLifecycleOwner)
        viewModel?.getItems()?.observe(viewLifecycleOwner) { showItems(it) }
        val bgStr = PrefsStore.initPrefs().getStringOrDefault("PREF_TIME_LINE_BG", "#FFFFFF")
        binding.root.setBackgroundColor(Color.parseColor(bgStr))
        return binding.root
    }

    private fun showItems(items: List<CheerModel>) {
        if (items.isEmpty()) {
            binding.layout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.layout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter = TimeLineAdapter(hostActivity, binding.icon, items.toMutableList())
            binding.recyclerView.adapter = adapter
        }
    }
}
