/*
 * Shows the view model's items that have at least one finished task in a list, on a background
 * color read from preferences. onCreateView subscribes to the item list for the view's lifetime,
 * and each emission builds a new adapter over the filtered copy.
 */
package app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.talledor.mktapp.R
import app.adapter.TodoAdapter
import app.binding.RecyclerPanelBinding
import app.config.PrefsStore
import t4.CheerModel as ContentItem
import app.home.viewmodel.FilteredItemsViewModel

class FinishListFragment(): BaseFragment() {
    private val binding by lazy { RecyclerPanelBinding.inflate(layoutInflater) }
    private val viewModel: FilteredItemsViewModel by viewModels()
    var adapter: TodoAdapter? = null
    override fun initView() {}
    override fun initData() {}
    override fun getLayoutId(): Int = R.layout.fragment_finish_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.getItems().observe(viewLifecycleOwner) { list ->
            updateContentList(list)
        }
        // The stored value must be a color string that Color.parseColor accepts, such as
        // "#RRGGBB", or parsing throws; when it is unset, white is used.
        val bgStr = PrefsStore.initPrefs().getStringOrDefault("PREF_FINISH_LIST_BG", "#FFFFFF")
        binding.root.setBackgroundColor(Color.parseColor(bgStr))
        return binding.root
    }

    private fun updateContentList(list: List<ContentItem>) {
        // Keep only items that have at least one entry flagged true
        val list1 =  list.filter {
            // Tasks done as [false, true] keep the item; all false or no tasks drops it.
            it.tasks.map { entry -> entry.done }.contains(true)
        }
        val list2 =  list1.toCollection(ArrayList()) as MutableList<ContentItem>
        // Rebuilt on every emission, so the RecyclerView always shows the latest filtered list.
        adapter = TodoAdapter(hostActivity, list2)
        binding.recyclerView.adapter = adapter
    }
}
