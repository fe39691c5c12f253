/*
 * Lets the user write text with an emoji picker and saves it as a record of type 5, updating the
 * record passed in the arguments or inserting a new one. onCreateView loads the emoji list from a
 * bundled JSON asset, wires the two icons to step back and forward through text snapshots that a
 * TextWatcher records, and makes the header action write to the database on the IO dispatcher
 * before showing a dialog. onResume takes the "item" argument once and puts its content in the
 * editor, and the save path checks that record to choose between update and insert.
 */
package app.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.adapter.EmotionAdapter
import app.binding.ListEditBinding
import app.config.CommonUtil
import t4.CheerModel
import com.talledor.mktapp.R
import com.talledor.mktapp.database.ZJCHDatabase
import com.talledor.mktapp.model.response.EmotionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sea.cash.often.distinct.MainApplication

class EmotionFragment : BaseFragment() {

    /**
     * Stays null when the asset has no emoji entries, and the list then gets no adapter.
     */
    private var emotionAdapter: EmotionAdapter? = null
    private val binding by lazy { ListEditBinding.inflate(layoutInflater) }

    // Typed text snapshots walked by the previous/next buttons
    private var historyIndex = 0
    private var populated = false
    private val history = ArrayList<String>()
    // Set while the text is changed by code so the watcher records nothing
    private var updatingText = false;

    override fun getLayoutId(): Int {
        return R.layout.layout_list_edit
    }

    override fun initView() {

    }

    /**
     * Filled from the "item" argument in onResume; when set, saving reuses its id and calls update
     * instead of insert.
     */
    private var initModel: CheerModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Loading needs hostActivity to be non-null, because loadEmotions dereferences it with !!.
        if (!populated) loadEmotions()
        binding.run {
            secondIcon.setOnClickListener { v -> onPrevClick(v) }
            firstIcon.setOnClickListener { v-> onNextClick(v) }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?, start: Int, before: Int,
                    count: Int,
                ) {
                    // Changes made from code and empty text are skipped, so clearing the field
                    // adds no empty snapshot.
                    if (updatingText || charSequence == null || charSequence.isEmpty()) return
                    // Only text that differs from the last snapshot is added, and the index moves
                    // to the end; typing "a" then "ab" gives [a, ab] with index 1, and a new edit
                    // after stepping back is appended rather than replacing later entries.
                    if (history.isEmpty() || charSequence.toString() != history.last()) {
                        history.add(charSequence.toString())
                        historyIndex = history.size - 1
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

            headerView.setRightAction {
                // Text that is blank after trimming shows a hint dialog and writes nothing.
                if (editText.text.toString().trim().isEmpty()) {
                    hostActivity?.showInfoDialog(getString(R.string.zjch_emotion_content_hint))
                    return@setRightAction
                }
                val dao = ZJCHDatabase.getDatabase(MainApplication.getApp()).getDao()
                val data = editText.text.toString().trim()
                // Keeping the loaded id makes dao.update target the same row, while a new model
                // leaves the id to the constructor default.
                val model = initModel?.let {
                    CheerModel(it.id, data, CommonUtil.formatCurrentTime(), type = 5)
                } ?: CheerModel(content = data, time = CommonUtil.formatCurrentTime(), type = 5)
                // The database write runs off the main thread, and the dialog is shown only after
                // withContext returns; lifecycleScope cancels the coroutine if the fragment is
                // destroyed.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        if (initModel != null) dao.update(model) else dao.insert(model)
                    }
                    hostActivity?.let {
                        it.showInfoDialog(if (initModel != null) getString(R.string.zjch_update_list_done) else getString(R.string.zjch_save_list_done))
                    }
                }
            }
        }
        return binding.root
    }

    override fun initData() {

    }
    override fun onResume() {
        super.onResume()
        // Continues only when arguments exist and are not empty; clearing them afterwards stops a
        // later resume from overwriting the user's edits.
        if (arguments?.isEmpty() != false) return
        initModel = arguments?.getParcelable("item")
        arguments?.clear()
        // updatingText is false here, so the watcher records the loaded content as a history
        // entry.
        binding.editText.setText(initModel?.content)
    }
    /**
     * Steps back one snapshot and does nothing at index 0; updatingText stays set around setText
     * so the restored text is not appended again, and the cursor is moved to the end.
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
     * Steps forward one snapshot; with three entries, index 1 becomes 2, and at the last index
     * nothing happens.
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



    /**
     * Reads the "emoji_list" array, in which each object supplies a name and an integer code
     * point; a missing or empty array returns before any adapter is built.
     */
    private fun loadEmotions() {
        val json = CommonUtil.readJsonAsset(hostActivity!!, "emoji_list.json")
        val emotions = json.optJSONArray("emoji_list")
        val list = arrayListOf<EmotionItem>()
        if (emotions == null || emotions.length() == 0) {
            return
        }
        for (i in 0 until emotions.length()) {
            val emotion = emotions.optJSONObject(i)
            val name = emotion.optString("name")
            val unicode = emotion.optInt("unicode")
            list.add(EmotionItem(name, unicode))
        }
        emotionAdapter = EmotionAdapter(list)
        emotionAdapter?.setOnEmotionSelectListener(object : EmotionAdapter.OnEmotionSelectListener {
            override fun onEmotionSelected(code: Int) {
                // Character.toChars turns the code point into one char, or into a surrogate pair
                // above U+FFFF; the current text is trimmed before the emoji is appended, and the
                // watcher records the result.
                val text = binding.editText.text.toString().trim() + String(Character.toChars(code))
                binding.editText.setText(text)
                updatingText = false
            }
        })
        binding.listView.adapter = emotionAdapter
    }
}
