/*
 * Shows CheerModel records as a timeline ordered by their parsed time and opens a screen for each
 * record by its type. The list is sorted on construction, in setItems, and whenever the optional
 * imageView is tapped, which flips between newest-first and oldest-first. In convert, type 1
 * expands its tasks into tappable rows that save through the database DAO. Type 5 and types 0, 2,
 * 3, 4 and 6 open a fragment through the navigator activity, with the item passed as a Parcelable
 * under "item".
 */
package app.adapter

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.binding.FrameContentBinding
import app.config.CommonUtil
import t4.CheerModel
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder
import app.ui.fragment.BaseFragment
import app.ui.fragment.EmotionFragment
import app.ui.fragment.ZJCHLinkSaveFragment as LinkSaveFragment
import app.ui.fragment.QuickNoteFragment
import app.ui.fragment.ReminderFragment
import app.ui.fragment.SoupCheerFragment
import app.ui.fragment.StudyPlanFragment
import com.talledor.mktapp.R
import com.talledor.mktapp.database.ZJCHDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sea.cash.often.distinct.MainApplication

class TimeLineAdapter(var navigator: BaseActivity?,
    imageView: ImageView?,
    list: List<CheerModel>) :
    BaseBindingAdapter<CheerModel, BaseViewHolder>(R.layout.binding_frame_content,
        list) {


    // 排序方式标志
    var sorted = true;

    /**
     * Sorting runs once here so the first layout already follows the sorted flag; a tap on
     * imageView then reverses the order and redraws all rows.
     */
    init {
        imageView?.setOnClickListener {
            sorted = !sorted
            sortItems()
            notifyDataSetChanged()
        }
        sortItems()
        notifyDataSetChanged()
    }

    fun setItems(list: ArrayList<CheerModel>) {
        setNewInstance(list)
        sortItems()
        notifyDataSetChanged()
    }

    /**
     * Sorts data in place oldest first with SortComparator, then reverses it when sorted is true,
     * so true means newest first: times A < B < C end up as C, B, A.
     */
    fun sortItems() {
        data.sortWith(SortComparator())
        if (sorted) {
            data.reverse()
        }
    }

    /**
     * 表格排序规则
     */
    class SortComparator : Comparator<CheerModel> {
        /**
         * Orders two records by the values CommonUtil.parseDateTimeToMillis returns for their time
         * strings; compareValues ranks a null result below any non-null value.
         */
        override fun compare(first: CheerModel, second: CheerModel): Int {
            val date1 = CommonUtil.parseDateTimeToMillis(first.time)
            val date2 = CommonUtil.parseDateTimeToMillis(second.time)
            return compareValues(date1, date2)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CheerModel) {
        val view = FrameContentBinding.bind(holder.itemView)

        val index = item.time.indexOf("年")
        // Only the row at position 0 shows iconView, and every other row shows spacerView instead.
        if (holder.adapterPosition == 0) {
            view.iconView.visibility = View.VISIBLE
            view.spacerView.visibility = View.GONE
        } else {
            view.iconView.visibility = View.GONE
            view.spacerView.visibility = View.VISIBLE
        }
        // Keeps the text after the first 年 and drops the last three characters. For a 10-character
        // time with 年 at index 4, only indices 5 and 6 remain. Without 年, indexOf gives -1 and the
        // text starts at index 0.
        val subtitle = item.time.substring(index + 1, item.time.length - 3)

        view.subtitleView.text = subtitle
        when (item.type) {
            1 -> {
                view.valueView.text = item.title

                view.titleView.visibility = View.GONE
                view.footerLayout.visibility = View.VISIBLE
                view.headerLayout.setBackgroundResource(R.drawable.shape_pink_rect)
                // Clears a click listener that a recycled header may still hold from a binding of
                // another type, because type 1 rows open nothing.
                view.headerLayout.setOnClickListener(null)

                // Old task rows are removed first, so a recycled view does not show rows from the
                // item it held before.
                view.footerLayout.removeAllViews()
                val taskItems = item.tasks
                val db = ZJCHDatabase.getDatabase(MainApplication.getApp())
                val dao = db.getDao()
                // 布局填充器
                for (obj in taskItems) {
                    val row = LayoutInflater.from(context)
                        .inflate(R.layout.binding_frame_row, view.headerLayout, false)
                    val content = row.findViewById<TextView>(R.id.zjch_to_do_task_content)!!
                    content.text = obj.content

                    val icon = row.findViewById<ImageView>(R.id.zjch_to_do_task_status)!!
                    icon.setImageResource(if (obj.done) R.drawable.ic_light_attention else R.drawable.ic_non_attention)
                    if (obj.done) {
                        content.paintFlags = content.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        content.paintFlags = content.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                    row.setOnClickListener {
                        obj.done = !obj.done
                        icon.setImageResource(if (obj.done) R.drawable.ic_light_attention else R.drawable.ic_non_attention)
                        if (obj.done) {
                            content.paintFlags = content.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            content.paintFlags = content.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        }
                        // Each tap flips the task's done flag in memory and restyles the row. It
                        // then saves the whole parent item on the IO dispatcher within the
                        // navigator's lifecycle scope. With no navigator, nothing is saved.
                        this.navigator?.lifecycleScope?.launch {
                            withContext(Dispatchers.IO) {
                                dao.update(item)
                            }
                        }
                    }
                    view.footerLayout.addView(row)
                }
            }
            5 -> {
                // Type 5 shows its content followed by the label CommonUtil.labelMap holds for
                // type 5.
                view.valueView.text = item.content + " " + CommonUtil.labelMap[item.type]
                view.titleView.visibility = View.GONE
                view.footerLayout.visibility = View.GONE
                view.headerLayout.setBackgroundResource(R.drawable.shape_yellow_rect)
                view.headerLayout.setOnClickListener {
                    val fragment = EmotionFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("item", item)
                    fragment.arguments = bundle
                    this.navigator?.showFragment(fragment, addToBackStack = true);
                }
            }
            else -> {
                view.headerLayout.setBackgroundResource(R.drawable.shape_pink_rect)
                view.valueView.text = CommonUtil.labelMap[item.type]
                view.titleView.visibility = View.VISIBLE
                view.footerLayout.visibility = View.GONE
                view.titleView.text = item.content
                view.headerLayout.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putParcelable("item", item)
                    // Types 0, 6, 2, 3 and 4 each pick a fragment; any other type leaves fragment
                    // null, so the tap does nothing.
                    var fragment: BaseFragment? = null
                    when (item.type) {
                        0 -> {
                            fragment = QuickNoteFragment()
                        }
                        6 -> {
                            fragment = SoupCheerFragment()
                        }
                        2 -> {
                            fragment = StudyPlanFragment()
                        }
                        3 -> {
                            fragment = ReminderFragment()
                        }
                        4 -> {
                            fragment = LinkSaveFragment()
                        }
                    }
                    fragment?.let { f ->
                        f.arguments = bundle
                        this.navigator?.showFragment(f, addToBackStack = true);
                    }
                }
            }
        }
    }
}
