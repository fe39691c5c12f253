package app.adapter

import android.text.Editable
import android.text.TextWatcher
import app.binding.LinearEditBinding
import recycler.BaseBindingAdapter
import recycler.BaseViewHolder
import com.talledor.mktapp.R

/**
 * Each row is an edit box; typed text is kept in inputs, indexed by adapter position.
 */
class EditTextListAdapter(list: List<Int>) : BaseBindingAdapter<Int, BaseViewHolder>(
    R.layout.binding_linear_edit,
    list) {
    /**
     * inputs is meant to have one string per row so bindText can read it by position.
     */
    private val inputs: ArrayList<String> = ArrayList()

    class EditTextWatcher(private val holder: BaseViewHolder,
    private val adapter: EditTextListAdapter) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Stores the trimmed text at this row's position, or appends it when the position is past
        // the end of inputs.
        override fun afterTextChanged(s: Editable?) {
            val str = s.toString().trim()
            if (this.holder.adapterPosition < adapter.inputs.size) {
                this.adapter.inputs[this.holder.adapterPosition] = str
            } else {
                this.adapter.inputs.add(str)
            }
        }
    }

    fun bindText(holder: BaseViewHolder, i: Int) {
        val view = LinearEditBinding.bind(holder.itemView)
        // Throws if inputs has fewer entries than the bound position.
        view.editText.setText(inputs[holder.adapterPosition])
        // A new watcher is added on every bind, so a recycled view keeps its earlier watchers too.
        view.editText.addTextChangedListener(EditTextWatcher(holder, this))
    }

    /**
     * 数据同步
     */
    fun syncInputs() {
        // Rebuilds inputs, then adds one empty entry when data outgrew it or drops the last entry
        // otherwise.
        val tmpList = ArrayList<String>()
        tmpList.addAll(inputs)
        inputs.clear()
        for (i in tmpList) {
            inputs.add(i)
        }
        if (tmpList.size < this.data.size) {
            this.inputs.add("")
        } else {
            // Throws NoSuchElementException when inputs is empty.
            inputs.removeLast()
        }
        this.notifyDataSetChanged()
    }

    fun getInputs(): List<String> {
        return inputs
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        this.bindText(holder, item)
    }

}
