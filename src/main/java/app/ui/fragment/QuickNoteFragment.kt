/*
 * Lets the user write a quick note and saves it as a record of type 0, updating the record passed
 * in the arguments or inserting a new one. A TextWatcher records distinct text snapshots, which
 * two icons step back and forward through, and the header action writes on the IO dispatcher and
 * then shows a dialog. The root background takes its colour from a stored preference each time the
 * view is created.
 */
package app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.SearchBarBinding
import app.config.CommonUtil
import app.config.PrefsStore
import t4.CheerModel
import com.talledor.mktapp.R
import com.talledor.mktapp.database.ZJCHDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sea.cash.often.distinct.MainApplication

class QuickNoteFragment : BaseFragment() {
    /**
     * Set in onResume from the "item" argument; when present, saving updates that record under its
     * id.
     */
    private var initModel: CheerModel? = null
    private val binding by lazy { SearchBarBinding.inflate(layoutInflater) }

    override fun getLayoutId(): Int {
        return R.layout.layout_search_bar
    }

    override fun initView() {

    }

    // Typed text snapshots walked by the previous/next buttons
    private var historyIndex = 0
    private val history = mutableListOf<String>()
    // Set while the text is changed by code so the watcher records nothing
    private var updatingText = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.run {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Skips changes made from code and empty text, so neither becomes a snapshot.
                    if (updatingText || s == null || s.isEmpty()) return
                    // Appends only text that differs from the last entry and moves the index to
                    // the end; typing "x" then "xy" gives [x, xy] with index 1.
                    if (history.isEmpty() || s.toString() != history.last()) {
                        history.add(s.toString())
                        historyIndex = history.size - 1
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // ivToSearch steps back through the history, and ivClean steps forward.
            ivToSearch.setOnClickListener { v ->
                onPrevClick(v)
            }
            ivClean.setOnClickListener { v ->
                onNextClick(v)
            }

            header.setRightAction {
                // Text that is blank after trimming shows the quick note hint and saves nothing.
                if (editText.text.toString().trim().isEmpty()) {
                    hostActivity?.showInfoDialog(getString(R.string.zjch_quick_note_hint))
                    return@setRightAction
                }
                val dao = ZJCHDatabase.getDatabase(MainApplication.getApp()).getDao()
                val data = editText.text.toString().trim()
                // Reusing the existing id lets dao.update replace the same row, while a new model
                // is inserted.
                val model = initModel?.let {
                    CheerModel(it.id, data, CommonUtil.formatCurrentTime(), type = 0)
                } ?: CheerModel(content = data, time = CommonUtil.formatCurrentTime(), type = 0)
                // The write runs on the IO dispatcher, and the save or update dialog appears on
                // the main thread afterwards.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        if (initModel != null) dao.update(model) else dao.insert(model)
                    }
                    hostActivity?.let {
                        it.showInfoDialog(if (initModel != null) getString(R.string.zjch_update_list_done) else getString(R.string.zjch_save_list_done))
                    }
                }
            }
            // Falls back to white when the preference is unset; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            val otherColor = PrefsStore.instance.getStringOrDefault("PREF_OTHER_BG", "#FFFFFF")
            root.setBackgroundColor(Color.parseColor(otherColor))
        }
        return binding.root
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs only when the "item" key is present; clearing the arguments afterwards means a
        // later resume leaves the edited text alone.
        if (arguments?.containsKey("item") != true) return
        initModel = arguments?.getParcelable("item")
        arguments?.clear()
        applyInitModel()
    }

    private fun applyInitModel() {
        // The watcher is not suppressed here, so the loaded content becomes a history entry.
        binding.editText.setText(initModel?.content)
    }

    /**
     * Moves back one entry unless already at 0; updatingText stays set around setText so the
     * watcher does not append it, and the cursor goes to the end.
     */
    private fun onPrevClick(view: View?) {
        if (historyIndex > 0) {
            updatingText = true
            historyIndex--
            binding.editText.setText(history[historyIndex])
            val index = binding.editText.length()
            binding.editText.setSelection(index)
            updatingText = false
        }
    }

    /**
     * Moves forward one entry unless already at the last, for example from index 0 to 1 when the
     * history holds two entries.
     */
    private fun onNextClick(view: View?) {
        if (historyIndex < history.size - 1) {
            updatingText = true
            historyIndex++
            binding.editText.apply {
                setText(history[historyIndex])
                val index = length()
                setSelection(index)
            }
            updatingText = false
        }
    }
}
