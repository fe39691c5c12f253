/*
 * Shows each emotion item as a single character built from its Unicode code point, and reports the
 * clicked code point to the listener set through setOnEmotionSelectListener.
 */
package app.adapter

import android.view.View
import com.talledor.mktapp.R
import com.talledor.mktapp.model.response.EmotionItem
import app.binding.RelativeTextBinding as ItemRelativeTextBinding
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder

class EmotionAdapter(data: List<EmotionItem>) :
    BaseBindingAdapter<EmotionItem, BaseViewHolder>(R.layout.item_relative_text, data) {

    private var listener: OnEmotionSelectListener? = null

    override fun convert(holder: BaseViewHolder, item: EmotionItem) {

        val b: ItemRelativeTextBinding = ItemRelativeTextBinding.bind(holder.itemView)
        // toChars turns a code point above 0xFFFF, such as 0x1F600, into a two-char surrogate
        // pair, so emoji outside the basic plane render whole.
        b.textView.text = String(Character.toChars(item.unicode))

        holder.itemView.setOnClickListener { view: View? ->
            listener?.onEmotionSelected(item.unicode)
        }
    }

    fun setOnEmotionSelectListener(listener: OnEmotionSelectListener) {
        this.listener = listener
    }

    interface OnEmotionSelectListener {
        fun onEmotionSelected(unicode: Int)
    }

}
