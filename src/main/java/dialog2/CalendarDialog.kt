/*
 * Shows a white, cancelable dialog holding a CalendarView and reports one picked date through
 * DateSelectListener. The companion show only builds the dialog and sets the listener, so the
 * caller still has to call show().
 */
package dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Window
import androidx.core.graphics.drawable.toDrawable
import app.binding.CalendarBinding

class CalendarDialog(context: Context) : Dialog(context) {

    val binding by lazy {
        CalendarBinding.inflate(layoutInflater)
    }
    var listener: DateSelectListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.WHITE.toDrawable())
        setCancelable(true)
        // CalendarView months are zero-based, the listener gets them one-based
        binding.calendar.setOnDateChangeListener { _, year, month, day ->
            listener?.onDateSelected(year, month + 1, day)
            // Closes on the first date change, so at most one date is reported per showing. The
            // listener is called before the dialog is dismissed.
            dismiss()
        }

    }

    companion object {
        fun show(context: Context, listener: DateSelectListener): CalendarDialog {
            val dialog = CalendarDialog(context)
            dialog.listener = listener
            return dialog
        }
    }

    interface DateSelectListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

}
