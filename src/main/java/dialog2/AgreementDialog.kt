/*
 * Builds a non-cancelable two-button dialog whose message text carries two clickable links. The
 * companion show builds the dialog, stores the callback and runs setMessage, which hands the text
 * to applyLinks. applyLinks finds both resource titles in the text and puts a TermsSpan and a
 * PrivacySpan over them. Each span opens a web page through ActivityNavigator and draws itself
 * underlined in the purple_200 color. The returned dialog is not yet shown, so the caller must
 * call show().
 */
package dialog2

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import com.talledor.mktapp.R
import app.binding.DialogBinding
import app.config.ActivityNavigator
import callback.ButtonCallback

class AgreementDialog(activity: Activity) : Dialog(activity) {

    /**
     * Inflated on first access. The init block triggers that through setContentView, so the views
     * exist before any setter runs.
     */
    val binding by lazy {
        DialogBinding.inflate(layoutInflater)
    }
    var callback: ButtonCallback? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // With both flags off, Back and outside touches do nothing, so only the two buttons close
        // the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.positiveButton.setOnClickListener {
            // Dismissing first means the dialog is already closing when onConfirm or onCancel
            // runs.
            dismiss()
            callback?.onConfirm()
        }
        binding.negativeButton.setOnClickListener {
            dismiss()
            callback?.onCancel()
        }
    }

    fun setMessage(activity: Activity, info: String) {
        applyLinks(activity, binding, info)
    }

    fun applyLinks(activity: Activity, binding: DialogBinding, text: String) {

        val termsTitle = activity.getString(R.string.zjch_my_compmay_title_2)
        val privacyTitle = activity.getString(R.string.zjch_my_compmay_title_3)

        val spannable = SpannableString(text)

        val termsIndex = text.indexOf(termsTitle)
        val privacyIndex = text.indexOf(privacyTitle)

        // If either title is absent, the method returns before touching binding.tip, so the view
        // keeps whatever text it had and no link is added.
        if (termsIndex == -1 || privacyIndex == -1) return

        // The first four characters of each title become the link
        spannable.setSpan(TermsSpan(activity, this), termsIndex, termsIndex + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(PrivacySpan(activity, this), privacyIndex, privacyIndex + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tip.text = spannable
        // Without LinkMovementMethod the spans would draw, but taps on them would not reach
        // onClick.
        binding.tip.movementMethod = LinkMovementMethod.getInstance()
    }

    class TermsSpan(val activity: Activity, val dialog: AgreementDialog) : ClickableSpan() {

        override fun onClick(view: View) {
            ActivityNavigator.startWebPage(activity,
                activity.getString(R.string.zjch_my_compmay_title_2),
                activity.getString(R.string.app_terms_url),
                "3"
            )
        }

        /**
         * The color comes from the dialog's context, and clearing the shadow layer keeps the link
         * text flat.
         */
        override fun updateDrawState(ds: TextPaint) = ds.run {
            color = ContextCompat.getColor(dialog.context, R.color.purple_200)
            isUnderlineText = true
            clearShadowLayer()
        }
    }

    class PrivacySpan(val activity: Activity, val dialog: AgreementDialog) : ClickableSpan() {

        override fun onClick(view: View) {
            ActivityNavigator.startWebPage(activity,
                activity.getString(R.string.zjch_my_compmay_title_3),
                activity.getString(R.string.app_privacy_url),
                "2"
            )
        }

        override fun updateDrawState(ds: TextPaint) = ds.run {
            color = ContextCompat.getColor(dialog.context, R.color.purple_200)
            isUnderlineText = true
            clearShadowLayer()
        }
    }

    companion object {
        fun show(activity: Activity, message: String, callback: ButtonCallback?): AgreementDialog {
            val dialog = AgreementDialog(activity)
            // A null callback leaves the field null, so button taps only dismiss.
            if (callback != null) dialog.callback = callback
            dialog.setMessage(activity, message)
            return dialog
        }
    }
}
