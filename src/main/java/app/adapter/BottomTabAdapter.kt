/*
 * Binds tab models to image items, showing each tab's active image at the selected position and
 * its inactive image everywhere else. A click on an item's image moves the selection there and
 * redraws every item, and setSelectedPosition does the same from code.
 */
package app.adapter

import android.view.View
import com.talledor.mktapp.R
import com.talledor.mktapp.model.tab.TabModel
import app.binding.ImageOverlayBinding as ItemOverlayBinding
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder

class BottomTabAdapter(data: List<TabModel>) :
    BaseBindingAdapter<TabModel, BaseViewHolder>(R.layout.item_overlay, data) {

    /**
     * Starts at 0, so the first tab shows as active before any click.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: TabModel) {
        val b: ItemOverlayBinding = ItemOverlayBinding.bind(holder.itemView)
        if (selectedPosition == holder.adapterPosition) {
            b.image.setImageResource(item.activeImage)
        } else {
            b.image.setImageResource(item.unactiveImage)
        }
        b.image.setOnClickListener { _: View ->
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

}
