package app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.SearchListBinding2
import app.config.CommonUtil
import app.config.PrefsStore
import com.talledor.mktapp.R
import com.talledor.mktapp.database.ZJCHDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sea.cash.often.distinct.MainApplication
import t4.CheerModel

/**
 * Reminder editor (items of type 3): writes a new reminder or updates the one passed as "item",
 * with previous/next steps through the typed text like the other editors.
 */
class ReminderFragment : BaseFragment() {
    private var initModel: CheerModel? = null
    private val binding by lazy { SearchListBinding2.inflate(layoutInflater) }

    private var historyIndex = 0
    private val history = mutableListOf<String>()
    private var updatingText = false

    override fun getLayoutId(): Int = R.layout.frag_meeting_note
    override fun initView() {}
    override fun initData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (updatingText || s == null || s.isEmpty()) return
                if (history.isEmpty() || s.toString() != history.last()) {
                    history.add(s.toString())
                    historyIndex = history.size - 1
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.clearIcon.setOnClickListener { stepTo(historyIndex - 1) }
        binding.icon.setOnClickListener { stepTo(historyIndex + 1) }
        binding.header.setRightAction {
            val data = binding.searchInput.text.toString().trim()
            if (data.isEmpty()) {
                hostActivity?.showInfoDialog(getString(R.string.zjch_quick_note_hint))
                return@setRightAction
            }
            val dao = ZJCHDatabase.getDatabase(MainApplication.getApp()).getDao()
            val model = initModel?.let {
                CheerModel(it.id, data, CommonUtil.formatCurrentTime(), type = 3)
            } ?: CheerModel(content = data, time = CommonUtil.formatCurrentTime(), type = 3)
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    if (initModel != null) dao.update(model) else dao.insert(model)
                }
                hostActivity?.showInfoDialog(if (initModel != null) getString(R.string.zjch_update_list_done) else getString(R.string.zjch_save_list_done))
            }
        }
        val otherColor = PrefsStore.instance.getStringOrDefault("PREF_OTHER_BG", "#FFFFFF")
        binding.root.setBackgroundColor(Color.parseColor(otherColor))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (arguments?.containsKey("item") != true) return
        initModel = arguments?.getParcelable("item")
        arguments?.clear()
        binding.searchInput.setText(initModel?.content)
    }

    private fun stepTo(index: Int) {
        if (index < 0 || index >= history.size) return
        updatingText = true
        historyIndex = index
        binding.searchInput.setText(history[index])
        binding.searchInput.setSelection(binding.searchInput.length())
        updatingText = false
    }
}
