/*
 * Shows a full-screen, non-cancelable progress overlay that closes itself after a timeout. show()
 * arms a main-looper Handler to call dismiss() after 20000 ms. dismiss() clears that Handler, so a
 * manual dismiss cancels the pending timeout. show2 builds and shows the dialog in one step.
 */
package dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Window
import androidx.core.graphics.drawable.toDrawable
import app.binding.ProgressBarLayoutBinding

class LoadingDialog(context: Context) : Dialog(context) {

    val binding by lazy {
        ProgressBarLayoutBinding.inflate(layoutInflater)
    }
    var handler: Handler? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // -1 is MATCH_PARENT, so the window fills both width and height.
        window?.setLayout(-1, -1)
        setCancelable(false)
    }

    override fun dismiss() {
        super.dismiss()
        handler?.removeCallbacksAndMessages(null);
        handler = null;
    }

    override fun show() {
        super.show()
        // Dismisses itself after 20 seconds at the latest
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed({ dismiss() }, 20000)
    }

    companion object {
        fun show2(context: Context): LoadingDialog {
            val dialog = LoadingDialog(context)
            dialog.show()
            return dialog
        }
    }
}
