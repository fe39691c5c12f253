/*
 * A free-text editor that keeps an in-memory undo/redo history of its text and saves that text as
 * a CheerModel with type 6. The text watcher adds each non-empty text that differs from the last
 * entry to history, and goBack/goForward move position through it. suppressWatcher is raised
 * around their setText calls so that stepping through history does not record new entries. When
 * onResume finds an "item" argument, it fills the field for editing, and the header's right action
 * then updates that record instead of inserting a new one.
 */
package app.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import sea.cash.often.distinct.MainApplication as App
import app.binding.SearchHeaderBinding
import app.config.CommonUtil
import app.config.PrefsStore
import t4.CheerModel
import com.talledor.mktapp.R
import com.talledor.mktapp.database.ZJCHDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoupCheerFragment : BaseFragment() {

    /**
     * Steps one entry back. At position 0 it does nothing. Example: after typing "a" then "ab",
     * history is ["a","ab"] at position 1, and one call shows "a" at position 0.
     */
    fun goBack(view: View) {
        if (position > 0) {
            suppressWatcher = true
            position--
            binding.editText.setText(history[position])
            // Puts the cursor at the end of the restored text.
            binding.editText.setSelection(binding.editText.length())
            suppressWatcher = false
        }
    }

    /**
     * Steps one entry forward, up to the last index of history. With an empty history, size - 1 is
     * -1, so nothing happens.
     */
    fun goForward(view: View) {
        if (position < history.size - 1) {
            suppressWatcher = true
            position++
            binding.editText.setText(history[position])
            binding.editText.setSelection(binding.editText.length())
            suppressWatcher = false
        }
    }

    /**
     * Set only while goBack/goForward replace the text, so the watcher ignores those changes.
     */
    private var suppressWatcher = false

    /**
     * The record being edited. It is non-null only after onResume took it from the arguments, and
     * it makes saving update instead of insert.
     */
    private var initModel: CheerModel? = null

    override fun getLayoutId(): Int {
        return R.layout.zjch_fragment_soup_cheer
    }

    override fun initView() {


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing after going back appends to the end of history and jumps position there.
                // Later entries are not dropped.
                if (suppressWatcher) return
                // Empty text is never recorded, so clearing the field leaves history unchanged.
                if (s != null && s.isNotEmpty()) {
                    if (history.isEmpty() || s.toString() != history.last()) {
                        history.add(s.toString())
                        position = history.size - 1
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 按钮点击事件
        binding.rightMenu.setOnClickListener { goBack(it) }
        binding.icon.setOnClickListener { goForward(it) }

        binding.customHeader.setRightAction {
            // Only trimmed, non-empty text is saved. Otherwise the hint dialog is shown.
            if (binding.editText.text.toString().trim().isNotEmpty()) {


                val db = ZJCHDatabase.getDatabase(App.getApp())
                val dao = db.getDao()

                // Reuses the edited record's id so the update targets the same row. Both branches
                // store the current time and type 6.
                val model = if (initModel != null) CheerModel(
                    initModel!!.id,
                    binding.editText.text.toString().trim(), CommonUtil.formatCurrentTime(),
                    type = 6
                ) else CheerModel(
                    content = binding.editText.text.toString().trim(), time = CommonUtil
                        .formatCurrentTime(), type = 6
                )

                lifecycleScope.launch {
                    // The database write runs off the main thread. The dialog below appears only
                    // after it finishes.
                    withContext(Dispatchers.IO) {
                        if (initModel != null) {
                            dao.update(model)
                        } else {
                            dao.insert(model)
                        }
                    }


                    hostActivity?.showInfoDialog(
                        if (initModel != null) {
                            getString(R.string.zjch_edit_tip)
                        } else {
                            getString(R.string.zjch_save_tip)
                        }
                    )


                }

            } else {
                hostActivity?.showInfoDialog(getString(R.string.zjch_soup_cheer_hint))
            }
        }


        // The stored value must be a string Color.parseColor accepts. White is used when nothing
        // is stored.
        val color = PrefsStore.instance.getStringOrDefault("PREF_OTHER_BG", "#FFFFFF")
        binding.root.setBackgroundColor(android.graphics.Color.parseColor(color))


        return binding.root
    }

    override fun initData() {


    }

    override fun onResume() {
        super.onResume()

        // The arguments are cleared after reading, so a later resume does not reload the item over
        // the user's edits.
        if (arguments?.containsKey("item") == true) {
            initModel = arguments?.getParcelable("item")
            arguments?.clear()
            fillText()
        }

    }


    /**
     * This setText is not suppressed, so the loaded content becomes the first history entry.
     */
    private fun fillText() {
        binding.editText.setText(initModel?.content)
    }


    /**
     * Inflated on first use from the fragment's layoutInflater. onCreateView returns its root.
     */
    private val binding: SearchHeaderBinding by lazy {
        SearchHeaderBinding.inflate(layoutInflater)
    }


    /**
     * Texts in the order recorded, with no two equal entries next to each other. position indexes
     * the one shown.
     */
    private val history = ArrayList<String>()
    private var position = 0


}
