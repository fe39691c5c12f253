/*
 * Binds menu rows of HomeItem into a two-sided row layout and picks the layout by item.type. Type
 * 1 shows a toggle icon backed by the PUSH_MANAGER boolean in PrefsStore, type 2 shows the app
 * version name, and any other type shows the left icon and runs the item's action when the row is
 * tapped.
 */
package app.adapter

import android.view.View
import app.binding.LinearPairBinding
import app.config.AppBuildConfig
import app.config.PrefsStore
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder
import com.talledor.mktapp.R
import com.talledor.mktapp.model.home.HomeItem

class HomeMenuAdapter(list: List<HomeItem>) :
    BaseBindingAdapter<HomeItem, BaseViewHolder>(
        R.layout.binding_linear_pair,
        list
    ) {
    override fun convert(holder: BaseViewHolder, item: HomeItem) {
        val view = LinearPairBinding.bind(holder.itemView)
        view.rightLabel.text = item.text
        // Clears any row click listener left from an earlier bind, because only the last branch
        // sets one again on a recycled view.
        view.root.setOnClickListener(null)
        if (item.type == 1) {
            view.rightIcon.visibility = View.VISIBLE
            view.leftIcon.visibility = View.GONE
            view.leftLabel.visibility = View.GONE
            if (PrefsStore.instance.getBoolean("PUSH_MANAGER")) {
                view.rightIcon.setImageResource(R.drawable.ic_qh_on)
            } else {
                view.rightIcon.setImageResource(R.drawable.ic_qh_off)
            }
            // Each tap reads the stored flag, writes its opposite and swaps the icon, so the
            // preference rather than the view holds the on or off state.
            view.rightIcon.setOnClickListener {
                if (PrefsStore.instance.getBoolean("PUSH_MANAGER")) {
                    PrefsStore.instance.putBoolean("PUSH_MANAGER", false)
                    view.rightIcon.setImageResource(R.drawable.ic_qh_off)
                } else {
                    PrefsStore.instance.putBoolean("PUSH_MANAGER", true)
                    view.rightIcon.setImageResource(R.drawable.ic_qh_on)
                }
            }
        } else if (item.type == 2) {
            view.rightIcon.visibility = View.GONE
            view.leftIcon.visibility = View.GONE
            view.leftLabel.text = "v" + AppBuildConfig.getVersionName()
        } else {
            view.rightIcon.visibility = View.GONE
            view.leftIcon.visibility = View.VISIBLE
            view.leftLabel.visibility = View.GONE
            view.root.setOnClickListener {
                item.action.invoke()
            }
        }
    }
}
