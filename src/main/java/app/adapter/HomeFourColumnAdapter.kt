/*
 * Lays out home items in four equal-width columns. Each item has an icon, a label and a
 * corner-shaped background picked by its position, and a click runs the item's action.
 */
package app.adapter

import android.view.View
import android.widget.LinearLayout
import com.talledor.mktapp.R
import com.talledor.mktapp.model.home.HomeItem
import app.binding.RelativeIconBinding as ItemRelativeIconBinding
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder
import sea.cash.often.distinct.MainApplication
import app.config.DisplayUtil

class HomeFourColumnAdapter(data: List<HomeItem>) :
    BaseBindingAdapter<HomeItem, BaseViewHolder>(R.layout.item_relative_icon, data) {

    override fun convert(holder: BaseViewHolder, item: HomeItem) {

        val screenWidth = DisplayUtil.getScreenWidth(MainApplication.getApp())
        // Integer division of the width left after 55dp: if 55dp is 165px on a 1080px screen, each
        // item gets (1080 - 165) / 4 = 228px, and the remainder is dropped.
        val itemWidth = (screenWidth - DisplayUtil.dpToPx(55f, MainApplication.getApp())) / 4
        val itemParams = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        holder.itemView.layoutParams = itemParams

        val b: ItemRelativeIconBinding = ItemRelativeIconBinding.bind(holder.itemView)
        val image = item.image
        // A null image leaves the icon view untouched, so a recycled view keeps its earlier icon.
        if (image != null) {
            b.iconView.setImageResource(image.toInt())
        }
        b.labelView.text = item.text
        // Only positions 0 to 7 get a shape; a recycled view at any other position keeps whatever
        // background it had before.
        when (holder.adapterPosition) {
            0, 5 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_left_and_bottom_right)
            1, 7 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_right_and_bottom_left)
            2, 4 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_left_and_bottom_left)
            3, 6 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_right_and_bottom_right)
        }
        holder.itemView.setOnClickListener { view: View? ->
            item.action.invoke()
        }
    }

}
