/*
 * Shows a list of drawable resource ids as single-choice items and makes the second image visible
 * only on the selected item. A click or setSelectedPosition changes the selection and redraws all
 * items.
 */
package app.adapter

import android.view.View
import com.talledor.mktapp.R
import app.binding.ImagePairBinding as ItemImagePairBinding
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder

class IconAdapter(data: List<Int>) :
    BaseBindingAdapter<Int, BaseViewHolder>(R.layout.item_image_pair, data) {

    /**
     * Defaults to 0, so the first icon starts selected.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Int) {
        val b: ItemImagePairBinding = ItemImagePairBinding.bind(helper.itemView)
        b.firstImage.setImageResource(item)
        if (helper.adapterPosition == selectedPosition) {
            b.secondImage.visibility = View.VISIBLE
        } else {
            b.secondImage.visibility = View.GONE
        }

        helper.itemView.setOnClickListener { _: View ->
            if (selectedPosition == helper.adapterPosition) {
                return@setOnClickListener
            }
            selectedPosition = helper.adapterPosition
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
