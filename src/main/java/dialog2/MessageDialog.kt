/*
 * Shows a cancelable dialog with one label and one button. The button closes the dialog, then
 * calls onConfirm on the ButtonCallback if one is set. The companion show sets the text and the
 * callback and returns the dialog without showing it.
 */
package dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Window
import androidx.core.graphics.drawable.toDrawable
import app.binding.ButtonPanelBinding
import callback.ButtonCallback

class MessageDialog(context: Context) : Dialog(context) {

    val binding by lazy {
        ButtonPanelBinding.inflate(
            layoutInflater
        )
    }
    var callback: ButtonCallback? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Back or an outside tap also closes the dialog, and in that case onConfirm is not called.
        setCancelable(true)
        binding.button.setOnClickListener {
            dismiss()
            callback?.onConfirm()
        }
    }

    fun setMessage(info: String) {
        binding.label.text = info
    }

    companion object {
        fun show(context: Context, message: String, callback: ButtonCallback?): MessageDialog {
            val dialog = MessageDialog(context)
            if (callback != null) dialog.callback = callback
            dialog.setMessage(message)
            return dialog
        }
    }
}
