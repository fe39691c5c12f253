/*
 * Presents a cancelable message dialog with a confirm control and a cancel button. Each control
 * closes the dialog and then calls the matching ButtonCallback method. The companion show fills in
 * the message, replaces the confirm label only when one is given, and returns the dialog unshown.
 */
package dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Window
import androidx.core.graphics.drawable.toDrawable
import app.binding.ButtonBarBinding
import callback.ButtonCallback

class ConfirmDialog(context: Context) : Dialog(context) {

    val binding by lazy {
        ButtonBarBinding.inflate(layoutInflater)
    }
    var callback: ButtonCallback? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        setCancelable(true)
        // The leftIcon view acts as the confirm control, and its text is what setAgreeText
        // replaces.
        binding.leftIcon.setOnClickListener {
            dismiss()
            callback?.onConfirm()
        }

        binding.rightButton.setOnClickListener {
            dismiss()
            callback?.onCancel()
        }
    }

    fun setAgreeText(confirm: String) {
        binding.leftIcon.text = confirm
    }

    fun setMessage(info: String) {
        binding.message.text = info
    }

    companion object {
        fun show(context: Context, message: String, agree: String, callback: ButtonCallback?): ConfirmDialog {
            val dialog = ConfirmDialog(context)
            if (callback != null) dialog.callback = callback
            dialog.setMessage(message)
            // An empty agree string keeps the label from the layout.
            if (agree.isNotEmpty()) dialog.setAgreeText(agree)
            return dialog
        }
    }
}
