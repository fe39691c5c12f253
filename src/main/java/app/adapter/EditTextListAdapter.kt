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
        // The watcher from an earlier bind is removed first, so a recycled view keeps only one.
        (view.editText.getTag(R.layout.binding_linear_edit) as? TextWatcher)?.let { view.editText.removeTextChangedListener(it) }
        // Shows an empty box when inputs has no entry yet for the bound position.
        view.editText.setText(inputs.getOrElse(holder.adapterPosition) { "" })
        val watcher = EditTextWatcher(holder, this)
        view.editText.setTag(R.layout.binding_linear_edit, watcher)
        view.editText.addTextChangedListener(watcher)
    }

    /**
     * 数据同步
     */
    fun syncInputs() {
        // Rebuilds inputs, then adds empty entries or drops trailing entries until it matches
        // the size of data.
        val tmpList = ArrayList<String>()
        tmpList.addAll(inputs)
        inputs.clear()
        for (i in tmpList) {
            inputs.add(i)
        }
        while (inputs.size < this.data.size) {
            this.inputs.add("")
        }
        while (inputs.size > this.data.size) {
            inputs.removeAt(inputs.size - 1)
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
