/*
 * Binds each CheerModel into a row layout: its cover drawable resource goes into an image view,
 * and its time and content strings go into two text views.
 */
package app.adapter

import app.binding.RelativeRowBinding
import t4.CheerModel
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder
import com.talledor.mktapp.R

class IconListAdapter(list: List<CheerModel>)
    : BaseBindingAdapter<CheerModel, BaseViewHolder>(R.layout.binding_relative_row,
    list) {
    override fun convert(holder: BaseViewHolder, item: CheerModel) {
        val view = RelativeRowBinding.bind(holder.itemView)
        view.mineTabSettingLabel.setImageResource(item.cover)
        view.waitFishTime.text = item.time
        view.espLogicLifecycleTime.text = item.content
    }
}
