/*
 * Lays out home items in three equal-width columns, each with an icon, a label and a background
 * chosen by position; clicking an item runs its action.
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

class HomeThreeColumnAdapter(data: List<HomeItem>) :
    BaseBindingAdapter<HomeItem, BaseViewHolder>(R.layout.item_relative_icon, data) {

    override fun convert(holder: BaseViewHolder, item: HomeItem) {

        val screenWidth = DisplayUtil.getScreenWidth(MainApplication.getApp())
        // 50dp is taken off the screen width before dividing by 3: with 150px for 50dp on a 1080px
        // screen, (1080 - 150) / 3 = 310px per item.
        val itemWidth = (screenWidth - DisplayUtil.dpToPx(50f, MainApplication.getApp())) / 3
        val itemParams = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        holder.itemView.layoutParams = itemParams

        val b: ItemRelativeIconBinding = ItemRelativeIconBinding.bind(holder.itemView)
        val image = item.image
        // A null image leaves the icon view as it was, so a recycled view shows its earlier icon.
        if (image != null) {
            b.iconView.setImageResource(image.toInt())
        }
        b.labelView.text = item.text
        // Positions 2 and 3 share one shape, and 4 and 5 repeat the shapes of 0 and 1; a recycled
        // view beyond position 5 keeps its old background.
        when (holder.adapterPosition) {
            0 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_left_and_bottom_right)
            1 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_right_and_bottom_left)
            2, 3 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_right_and_bottom_right)
            4 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_left_and_bottom_right)
            5 -> holder.itemView.setBackgroundResource(R.drawable.shape_top_right_and_bottom_left)
        }
        holder.itemView.setOnClickListener { view: View? ->
            item.action.invoke()
        }
    }

}
