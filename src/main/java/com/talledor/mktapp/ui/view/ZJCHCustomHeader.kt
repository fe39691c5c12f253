/*
 * Builds a header bar by inflating RelativeItemBinding into this LinearLayout and setting the
 * label text, back-icon visibility (visible by default) and arrow visibility from ZLDGCustomHeader
 * attributes. The back icon runs the setAction callback, or otherwise the hosting BaseActivity's
 * goBack. setRightAction wires the arrow only if it is already visible, so show the arrow first.
 */
package com.talledor.mktapp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import base.BaseActivity
import app.binding.RelativeItemBinding
import com.talledor.mktapp.R

class ZJCHCustomHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: RelativeItemBinding? = null
    private var action: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = RelativeItemBinding.inflate(inflater, this, true)

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZLDGCustomHeader
        )

        // attribute indices within ZLDGCustomHeader
        binding?.labelView?.text = array.getText(2)

        if (array.getBoolean(0, true)) {
            binding?.iconView?.visibility = View.VISIBLE
        } else {
            binding?.iconView?.visibility = View.GONE
        }

        val title = array.getString(1)
        // The arrow shows only for a non-null, non-empty string, so a missing attribute hides it.
        if (!title.isNullOrEmpty() && title.isNotEmpty()) {
            binding?.arrowIcon?.visibility = View.VISIBLE
        } else {
            binding?.arrowIcon?.visibility = View.GONE
        }

        binding?.iconView?.setOnClickListener {
            // The action is read at click time, so setAction may be called after construction;
            // with no action set, the context must be a BaseActivity.
            if (action == null) {
                (context as BaseActivity).goBack()
            } else {
                action?.invoke()
            }
        }

        array.recycle()
    }

    fun setRightAction(act: () -> Unit) {
        binding?.arrowIcon?.run {
            if (visibility == View.VISIBLE) {
                setOnClickListener { act() }
            }
        }
    }

    /**
     * Only the arrow's visibility follows title; the text itself is not displayed.
     */
    fun setRightTitle(title: String) {
        binding?.arrowIcon?.run {
            if (title.isNotEmpty()) {
                this.visibility = View.VISIBLE
            }else {
                this.visibility = View.GONE
            }
        }
    }

    /**
     * Goes through the same listener, so a setAction callback replaces goBack here too.
     */
    fun performBackClick() {
        binding?.iconView?.performClick()
    }

    fun setAction(act: () -> Unit) {
        action = act
    }

    fun setTitle(title: String) {
        binding?.labelView?.text = title
    }
}
