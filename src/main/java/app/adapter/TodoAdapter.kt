/*
 * Binds a CheerModel as a to-do card. The subtitle is the time text after the first 年, or the
 * whole text if there is none, and the title is item.title. Only tasks marked done are listed,
 * each as an inflated row with a filled status icon and struck-through text.
 */
package app.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import base.BaseActivity
import app.binding.TextRowsBinding
import t4.CheerModel
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder
import com.talledor.mktapp.R

class TodoAdapter(var activity: BaseActivity?, list: List<CheerModel>)
    : BaseBindingAdapter<CheerModel, BaseViewHolder>(R.layout.binding_text_rows,
    list) {
    override fun convert(holder: BaseViewHolder, item: CheerModel) {
        val view = TextRowsBinding.bind(holder.itemView)
        val index = item.time.indexOf("年")
        view.subtitle.text = item.time.substring(index + 1)
        view.title.text = item.title
        view.rightPanel.setBackgroundResource(R.drawable.shape_todo_rect)
        // Rows from an earlier binding are removed before adding, so a recycled view lists only
        // this item's done tasks.
        view.leftPanel.removeAllViews()
        for (obj in item.tasks) {
            if (obj.done) {
                // With attachToRoot false, rightPanel only supplies layout parameters; the row is
                // added to leftPanel.
                val row = LayoutInflater.from(context)
                    .inflate(R.layout.binding_frame_row, view.rightPanel, false)
                val text = row.findViewById<TextView>(R.id.zjch_to_do_task_content)!!
                text.text = obj.content
                val icon = row.findViewById<ImageView>(R.id.zjch_to_do_task_status)!!
                icon.setImageResource(R.drawable.ic_light_attention)
                text.paintFlags = text.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                view.leftPanel.addView(row)
            }
        }
    }
}
