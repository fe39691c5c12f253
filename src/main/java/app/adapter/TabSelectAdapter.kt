/*
 * Builds a fixed four-tab bar from string and drawable resources and binds each tab as an image
 * with a title, each a quarter of the screen wide. The selected tab gets its active image and the
 * main_red color, and the others get their inactive image and grey_2. The adapter sets no click
 * handler, so the selection changes only through setSelectedPosition.
 */
package app.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.talledor.mktapp.R
import com.talledor.mktapp.model.tab.TabModel
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder
import app.config.DisplayUtil
import java.util.ArrayList

class TabSelectAdapter(private val context: Context) :
    BaseBindingAdapter<TabModel, BaseViewHolder>(R.layout.item_tab_image) {

    /**
     * Divides the screen width: on a 1080px screen each tab wrapper is 1080 / 4 = 270px wide.
     */
    private val columnCount = 4
    private var selectedPosition = 0
    private val tabs: MutableList<TabModel>

    init {
        this.tabs = ArrayList()
        tabs.add(TabModel(this.context.getString(R.string.ios_customer), R.drawable.ic_customer1, R.drawable.ic_customer2))
        tabs.add(TabModel(this.context.getString(R.string.paozhuxian), R.drawable.ic_paozhuxian2, R.drawable.ic_paozhuxian1))
        tabs.add(TabModel(this.context.getString(R.string.super_ios), R.drawable.ic_tab3_nomal, R.drawable.ic_tab3_select))
        tabs.add(TabModel(this.context.getString(R.string.invite), R.drawable.ic_tab4_normal, R.drawable.ic_tab4_select))

        // Hands the four tabs to the adapter as its data, since the base constructor is given only
        // the layout.
        setNewData(tabs)
    }

    override fun convert(helper: BaseViewHolder, item: TabModel) {

        val params = LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(context) / columnCount, LinearLayout.LayoutParams.MATCH_PARENT)
        helper.getView<View>(R.id.item_wrapper).layoutParams = params
        (helper.getView<View>(R.id.item_wrapper) as LinearLayout).gravity = Gravity.CENTER

        helper.setText(R.id.tv_title, item.title)

        // Compares against layoutPosition, while the other adapters here compare against
        // adapterPosition.
        if (selectedPosition == helper.layoutPosition) {
            helper.setImageResource(R.id.iv_image, item.activeImage)
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.main_red))
        } else {
            helper.setImageResource(R.id.iv_image, item.unactiveImage)
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.grey_2))
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

}
