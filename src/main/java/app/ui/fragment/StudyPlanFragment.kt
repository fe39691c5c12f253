/*
 * A free-text editor that keeps an in-memory undo/redo history of its text and saves that text as
 * a CheerModel with type 2. Non-empty text changes that differ from the last entry are appended to
 * history, and goBack/goForward move position through it. suppressWatcher is raised around their
 * setText calls so that navigating does not record new entries. An "item" argument read in
 * onResume switches saving from insert to update of that record.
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
import app.binding.SearchBarBinding2
import app.config.CommonUtil
import app.config.PrefsStore
import t4.CheerModel
import com.talledor.mktapp.R
import com.talledor.mktapp.database.ZJCHDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyPlanFragment : BaseFragment() {
    /**
     * Moves one entry back when position > 0. Example: history ["x","xy"] at position 1 shows "x"
     * and moves to position 0.
     */
    fun goBack(view: View) {
        if (position > 0) {
            suppressWatcher = true
            position--
            binding.editText.setText(history[position])
            binding.editText.setSelection(binding.editText.length())
            suppressWatcher = false
        }
    }

    /**
     * Moves one entry forward while position is below the last index. An empty history gives a
     * bound of -1, so nothing happens.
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
     * True only while goBack/goForward set the text, so the watcher skips those changes.
     */
    private var suppressWatcher = false

    /**
     * Non-null only after onResume loaded an item. It selects update over insert and supplies the
     * id.
     */
    private var initModel: CheerModel? = null

    override fun getLayoutId(): Int {
        return R.layout.zjch_fragment_study_plan
    }

    override fun initView() {


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // New typing after going back is appended at the end, and position jumps there.
                // Later entries are kept.
                if (suppressWatcher) return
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
            // Whitespace-only text is not saved. The study-plan hint is shown instead.
            if (binding.editText.text.toString().trim().isNotEmpty()) {


                val db = ZJCHDatabase.getDatabase(App.getApp())
                val dao = db.getDao()

                // Both branches use type 2 and the current time. Only an edited record keeps its
                // existing id.
                val model = if (initModel != null) CheerModel(
                    initModel!!.id,
                    binding.editText.text.toString().trim(), CommonUtil.formatCurrentTime(),
                    type = 2
                ) else CheerModel(
                    content = binding.editText.text.toString().trim(), time = CommonUtil
                        .formatCurrentTime(), type = 2
                )

                lifecycleScope.launch {
                    // The insert or update runs on the IO dispatcher. The result dialog follows on
                    // the coroutine's main context afterwards.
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
                hostActivity?.showInfoDialog(getString(R.string.zjch_study_plan_hint))
            }
        }


        // Falls back to white when no background color is stored.
        val color = PrefsStore.instance.getStringOrDefault("PREF_OTHER_BG", "#FFFFFF")
        binding.root.setBackgroundColor(android.graphics.Color.parseColor(color))


        return binding.root
    }

    override fun initData() {


    }

    override fun onResume() {
        super.onResume()

        // Clearing the arguments makes the item load only on the first resume after it is passed.
        if (arguments?.containsKey("item") == true) {
            initModel = arguments?.getParcelable("item")
            arguments?.clear()
            fillText()

        }

    }


    /**
     * Not suppressed, so the loaded content is recorded as a history entry.
     */
    private fun fillText() {
        binding.editText.setText(initModel?.content)
    }


    private val binding: SearchBarBinding2 by lazy {
        SearchBarBinding2.inflate(layoutInflater)
    }


    /**
     * Recorded texts, with no two equal entries next to each other. position is the index
     * currently displayed.
     */
    private val history = ArrayList<String>()
    private var position = 0

}
