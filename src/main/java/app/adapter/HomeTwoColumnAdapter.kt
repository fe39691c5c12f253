/*
 * Shows home items as a two-column single-choice list. Each item has a left icon, a label and a
 * right icon marking whether it is the selected one. A click goes through setSelectedPosition,
 * which stores the position and redraws every item so only one carries the selected mark.
 */
package app.adapter

import android.view.View
import android.widget.LinearLayout
import com.talledor.mktapp.R
import com.talledor.mktapp.model.home.HomeItem
import app.binding.IconTextBinding as ItemIconTextBinding
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder
import sea.cash.often.distinct.MainApplication
import app.config.DisplayUtil

class HomeTwoColumnAdapter(data: List<HomeItem>) :
    BaseBindingAdapter<HomeItem, BaseViewHolder>(R.layout.item_icon_text, data) {

    /**
     * Starts at 0, so the first item is marked selected until another is chosen.
     */
    private var selectedPosition = 0


    override fun convert(helper: BaseViewHolder, item: HomeItem) {

        val screenWidth = DisplayUtil.getScreenWidth(MainApplication.getApp())
        // 45dp is removed before halving: with 135px for 45dp on a 1080px screen, each item is
        // (1080 - 135) / 2 = 472px wide, with 15dp start and end margins added on top.
        val itemWidth = (screenWidth - DisplayUtil.dpToPx(45f, MainApplication.getApp())) / 2
        val itemParams = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (helper.adapterPosition % 2 == 0) {
            itemParams.marginStart = DisplayUtil.dpToPx(15f, MainApplication.getApp())
            itemParams.marginEnd = DisplayUtil.dpToPx(15f, MainApplication.getApp())
        } else {
            itemParams.marginStart = DisplayUtil.dpToPx(15f, MainApplication.getApp())
            itemParams.marginEnd = DisplayUtil.dpToPx(15f, MainApplication.getApp())
        }
        helper.itemView.layoutParams = itemParams

        val b: ItemIconTextBinding = ItemIconTextBinding.bind(helper.itemView)
        val image = item.image
        if (image != null) {
            // A null image leaves the left icon untouched, so a recycled view keeps its earlier
            // icon.
            b.leftIcon.setImageResource(image.toInt())
        }
        b.label.text = item.text
        if (helper.adapterPosition == selectedPosition) {
            b.rightIcon.setImageResource(R.drawable.ic_selected)
        } else {
            b.rightIcon.setImageResource(R.drawable.ic_select_bg)
        }
        // adapterPosition is read when the click happens, so the item's current position is stored
        // even if items moved after binding.
        helper.itemView.setOnClickListener { _: View ->
            setSelectedPosition(helper.adapterPosition)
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
