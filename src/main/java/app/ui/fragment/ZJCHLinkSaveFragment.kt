/*
 * Edits a titled link entry, stored as a CheerModel of type 4, and saves it to the local database.
 * The title field keeps an undo-style history: a text watcher appends each distinct non-empty user
 * edit, and the two icons step back and forward through it. The isUpdatingText flag stops those
 * programmatic setText calls from being recorded. onResume loads an optional "item" argument once
 * and fills the form, and whether initModel is then set decides if saving updates that record by
 * its id or inserts a new one. Database writes run on the IO dispatcher inside lifecycleScope, and
 * the result dialog appears after they finish.
 */
package app.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.SearchHeaderBinding2
import app.config.CommonUtil
import com.talledor.mktapp.R
import com.talledor.mktapp.database.ZJCHDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import t4.CheerModel
import sea.cash.often.distinct.MainApplication

class ZJCHLinkSaveFragment: BaseFragment() {
    private val binding by lazy { SearchHeaderBinding2.inflate(layoutInflater) }
    /**
     * history holds snapshots of the title text, and historyIndex points at the one currently
     * shown; it becomes size - 1 after each recorded edit.
     */
    private val history = mutableListOf<String>()
    private var historyIndex = 0
    private var isUpdatingText = false

    private var initModel: CheerModel? = null

    override fun getLayoutId(): Int {
        return R.layout.match_item
    }

    override fun initView() {

    }

    /**
     * Steps forward only when a later snapshot exists. For example, with history ["a", "ab"] and
     * index 0, a tap moves to index 1 and shows "ab". The cursor is then placed at the end of the
     * restored text.
     */
    private fun onNextClick(view: View?) {
        if (historyIndex < history.size - 1) {
            isUpdatingText = true
            historyIndex++
            binding.searchInput.setText(history[historyIndex])
            binding.searchInput.setSelection(binding.searchInput.length())
            isUpdatingText = false
        }
    }

    /**
     * Stops at index 0, so repeated taps at the oldest snapshot do nothing.
     */
    private fun onPrevClick(view: View?) {
        if (historyIndex > 0) {
            isUpdatingText = true
            historyIndex--
            binding.searchInput.setText(history[historyIndex])
            binding.searchInput.setSelection(binding.searchInput.length())
            isUpdatingText = false
        }
    }

    private fun fillForm() {
        // These setText calls run with isUpdatingText false, so the loaded title is recorded in
        // history as if the user had typed it.
        binding.searchInput.setText(initModel?.title)
        binding.input.setText(initModel?.content)
    }

    override fun initData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.clearIcon.setOnClickListener(::onPrevClick)
        binding.icon.setOnClickListener(::onNextClick)
        // Record each user edit so it can be stepped through with prev/next
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!isUpdatingText) {
                    if (s != null) {
                        // A change is skipped when it is empty or equal to the last entry, so
                        // clearing the field or repeating a value adds nothing. After stepping
                        // back, a new edit is still appended at the end and the index jumps there,
                        // so later entries are kept.
                        if (s.isNotEmpty() && (history.isEmpty() || s.toString() != history.last())) {
                            history.add(s.toString())
                            historyIndex = history.size - 1
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.header.setRightAction {
            // The content field is checked before the title; each failure shows its own message
            // and stops the save.
            if (binding.input.text.toString().trim().isEmpty()) {
                hostActivity?.showInfoDialog(getString(R.string.zjch_link_save_hint_link_hint))
                return@setRightAction
            }
            if (binding.searchInput.text.toString().trim().isEmpty()) {
                hostActivity?.showInfoDialog(getString(R.string.show_toast_26))
                return@setRightAction
            }
            val scope = lifecycleScope
            val context = MainApplication.getApp()

            val db = ZJCHDatabase.getDatabase(context)
            val dao = db.getDao()
            // With a loaded item, the new model reuses that item's id so update targets the same
            // row; otherwise the id is left to the constructor default. The time is refreshed on
            // every save.
            val user = if (initModel != null) {
                val mobile = initModel!!.id
                val name = binding.input.text.toString().trim()
                val url = binding.searchInput.text.toString().trim()
                CheerModel(mobile, name, CommonUtil.formatCurrentTime(), title = url, type = 4)
            } else {
                val name = binding.input.text.toString().trim()
                val url = binding.searchInput.text.toString().trim()
                CheerModel(content = name, time = CommonUtil.formatCurrentTime(), title = url, type = 4)
            }
            scope.launch {
                // The write runs off the main thread, and the dialog below runs only after
                // withContext returns, once the write has completed.
                withContext(Dispatchers.IO) {
                    if (initModel != null) {
                        dao.update(user)
                    }
                    else {
                        dao.insert(user)
                    }
                }
                hostActivity?.showInfoDialog(if (initModel != null) getString(R.string.show_toast_18) else getString(R.string.show_toast_16))
            }

        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clearing the arguments after reading them means later resumes do not reload the item and
        // overwrite edits made since.
        if (arguments?.containsKey("item") == true) {
            initModel = arguments?.getParcelable("item")
            arguments?.clear()
            fillForm()
        }
    }
}
