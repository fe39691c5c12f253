/*
 * Builds a to-do from a picked date-time, a name and up to four text rows, and saves it to
 * ZJCHDatabase. inputValues backs the row adapter and is resynced after each change. inputHistory
 * and currentIndex together act as an undo/redo cursor over row counts. Saving first checks that
 * the time field holds a digit and that every row has text. It then inserts a CheerModel on the IO
 * dispatcher and confirms the save on the main thread.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.lifecycle.lifecycleScope
import app.adapter.EditTextListAdapter
import app.binding.SearchListBinding
import app.config.CommonUtil
import t4.CheerModel
import app.model.TaskItem
import com.talledor.mktapp.R
import com.talledor.mktapp.database.ZJCHDatabase
import dialog2.CalendarDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sea.cash.often.distinct.MainApplication

@SuppressLint("SetTextI18n")
class TodoFragment : BaseFragment() {

    private val binding by lazy { SearchListBinding.inflate(layoutInflater) }
    private var rowAdapter: EditTextListAdapter? = null
    /**
     * One entry per visible row; the row text itself is read back from the adapter through
     * getInputs, not from these values.
     */
    private val inputValues = ArrayList<Int>()
    // row count after each added row; undo and redo step through it
    private val inputHistory = ArrayList<Int>()
    /**
     * Points at the inputHistory entry that matches the current row count; it starts at 0, which
     * is the single initial row.
     */
    private var currentIndex = 0

    override fun getLayoutId(): Int = R.layout.search_list

    override fun initView() {
    }

    override fun initData() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Seeds the history with the one row that initAdapter creates, giving undo a baseline at
        // index 0.
        inputHistory.add(1)
        initAdapter()
        binding.searchInput.setOnClickListener { v -> onTimeClick(v) }
        binding.backIcon.setOnClickListener { v -> onAddRowClick(v) }
        binding.headerView.setRightAction {
            val rowTexts = ArrayList<TaskItem>()
            val trim: String = binding.searchInput.text.toString().trim()
            // An empty or unpicked time field has no digit, so it is rejected before the rows are
            // checked.
            if (!CommonUtil.containsDigit(trim)) {
                hostActivity?.showInfoDialog(getString(R.string.zjch_todo_time_hint))
                return@setRightAction
            }
            Log.d(this.simpleName, "onCreateView: check ddd " + rowAdapter?.getInputs())
            if (rowAdapter?.getInputs()?.contains("") == true) {
                hostActivity?.showInfoDialog(getString(R.string.zjch_todo_fill_all_hint))
                return@setRightAction
            }

            val adapter = rowAdapter!!
            for (text in adapter.getInputs()) {
                rowTexts.add(TaskItem(text, false))
            }
            // ":00" is appended to whatever text the time field holds; each row becomes a TaskItem
            // with false, and the other literal fields are passed as they are.
            val item = CheerModel(
                0,
                "",
                "${binding.searchInput.text}:00",
                0,
                binding.nameInput.text.toString().trim(),
                rowTexts,
                1
            )
            val dao = ZJCHDatabase.getDatabase(MainApplication.getApp()).getDao()
            // insert in the background, then confirm on the main thread
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    dao.insert(item)
                }
                // Shown only after the insert finishes; lifecycleScope cancels the job if the
                // fragment is destroyed first.
                hostActivity?.showInfoDialog(getString(R.string.zjch_default_add_hint))
            }
        }
        binding.clearIcon.setOnClickListener { v -> onUndoClick(v) }
        binding.searchIcon.setOnClickListener { v -> onRedoClick(v) }
        return binding.root
    }

    private fun initAdapter() {
        inputValues.clear()
        inputValues.add(0)
        val adapter = EditTextListAdapter(inputValues)
        this.rowAdapter = adapter
        adapter.syncInputs()
        binding.listView.adapter = adapter
    }

    private fun onTimeClick(view: View) {
        // A date is chosen first, and its values are captured for the time picker, which then
        // formats all five values into the time field.
        hostActivity?.showConfirmDialog(object : CalendarDialog.DateSelectListener {
            override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
                hostActivity?.showTimePicker(object : TimePickerDialog.OnTimeSetListener {
                    @SuppressLint("DefaultLocale")
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute2: Int) {
                        binding.searchInput.setText(CommonUtil.formatDateTime(year, month, dayOfMonth, hourOfDay, minute2))
                    }
                })
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onAddRowClick(view: View) {
        val currentSize: Int = inputValues.size
        // Caps the list at four rows: size 3 still adds a fourth row, while size 4 shows the
        // message and returns.
        if (currentSize > 3) {
            hostActivity?.showInfoDialog("一次最多只能添加4个内容")
            return
        }
        // The new value equals its index; for example, adding to [0] gives [0, 1].
        inputValues.add(currentSize)
        // From the start, one add turns the history [1] into [1, 2] and moves currentIndex from 0
        // to 1.
        inputHistory.add(inputValues.size)
        currentIndex += 1
        rowAdapter?.syncInputs()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onUndoClick(view: View) {
        // Undo stops at index 0; with history [1, 2] and index 1, it rebuilds the list with 1 row.
        if (currentIndex > 0) {
            currentIndex -= 1
            inputValues.clear()
            val historySize = inputHistory.get(currentIndex)
            for (i in 0..<historySize) {
                // Only the row count is restored; every rebuilt row holds 0.
                inputValues.add(0)
            }
            rowAdapter?.syncInputs()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onRedoClick(view: View) {
        // Redo needs a later entry; with history [1, 2, 3] and index 1, it moves to index 2 and
        // rebuilds 3 rows.
        if (currentIndex < inputHistory.size - 1) {
            currentIndex += 1
            inputValues.clear()
            val rowCount = inputHistory.get(currentIndex)
            for (i in 0..<rowCount) {
                inputValues.add(0)
            }
            rowAdapter?.syncInputs()
        }
    }
}
