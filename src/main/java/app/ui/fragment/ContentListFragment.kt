/*
 * Shows CheerModel items from FilteredOrdersViewModel and picks every item's row layout from a
 * "pos" argument. onViewCreated reads that argument before the LiveData observer registered in
 * onCreateView can deliver, because LiveData delivers only once the view lifecycle is started.
 * showItems then switches between the empty layout and the list.
 */
package app.ui.fragment

import com.talledor.mktapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapter.IconListAdapter
import app.binding.ListItemBinding
import t4.CheerModel
import app.home.viewmodel.FilteredOrdersViewModel

class ContentListFragment : BaseFragment() {
    private val binding by lazy { ListItemBinding.inflate(layoutInflater) }
    private val viewModel: FilteredOrdersViewModel by viewModels()
    private var adapter: IconListAdapter? = null
    /**
     * A value of 0, 1 or 2 selects check_in_item_1, _2 or _3, and any other value selects
     * expression_item.
     */
    private var position: Int = 0

    override fun initView() {

    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.list_item
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Overwrites layoutId on the emitted item objects themselves before they reach the
        // adapter.
        viewModel.getItems().observe(viewLifecycleOwner) { items ->
            when (position){
                0 -> {
                    for(item in items){
                        item.layoutId = R.layout.check_in_item_1
                    }
                }

                1 -> {
                    for(item in items){
                        item.layoutId = R.layout.check_in_item_2
                    }
                }

                2 -> {
                    for(item in items){
                        item.layoutId = R.layout.check_in_item_3
                    }
                }

                else ->{
                    for(item in items){
                        item.layoutId = R.layout.expression_item
                    }
                }
            }

            showItems(items)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are cleared after reading, so when the view is recreated on the same
        // instance, containsKey is false and the field keeps its earlier value.
        if (this.arguments?.containsKey("pos") == true){
            position = this.arguments?.getInt("pos", 0)!!
            this.arguments?.clear()
        }
    }

    /**
     * An empty list shows binding.layout and hides the list. A non-empty list builds a new
     * IconListAdapter on every emission.
     */
    fun showItems(items: List<CheerModel>){
        if (items.isEmpty()){
            binding.layout.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            this.showEmpty()
        } else {
            binding.layout.visibility = View.GONE
            binding.list.visibility = View.VISIBLE

            adapter = IconListAdapter(items as MutableList<CheerModel>)
            binding.list.adapter = adapter
        }
    }

    fun showEmpty(){

    }
}
