/*
 * Shared helpers for screens: a click-debounce check, JSON asset loading, index-keyed colour and
 * label tables, spinner setup, date formatting and parsing, masking of phone numbers and URL
 * hosts, and simple character checks. Everything lives in one object, so the last-click timestamp
 * is shared by every caller in the process. To set up a spinner, setupSpinner installs
 * ColorSpinnerAdapter and SpinnerListener together, driven by the same flag. formatCurrentTime and
 * parseDateTimeToMillis use the same pattern and fixed time zone, so the output of the first
 * parses back with the second.
 */
package app.config

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talledor.mktapp.R
import app.config.SpinnerListener as OnSpinnerSelectListener
import sea.cash.often.distinct.MainApplication
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object CommonUtil {
    /**
     * 快速点击判断
     */
    private var lastClickTime = 0L
    /**
     * Returns true only when the previous call came 1 to 499 ms earlier, and every call resets the
     * timestamp. The first call measures from 0 and returns false, and two calls in the same
     * millisecond give an interval of 0, which also returns false.
     */
    @JvmStatic
    fun isRapidClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime
        lastClickTime = System.currentTimeMillis()
        return interval in 1..499
    }

    /**
     * 从配置文件读取json
     */
    fun readJsonAsset(context: Context, fileName: String): JSONObject {
        var jsonObject: JSONObject? = null
        // Only IOException is caught, which yields an empty object. Malformed JSON throws
        // JSONException, a runtime exception, which reaches the caller.
        try {
            val inputStream: InputStream = context.assets.open(fileName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charsets.UTF_8)
            jsonObject = JSONObject(json)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return jsonObject ?: JSONObject()
    }

    /**
     * Keys 0 to 6 line up with those of labelMap, so a label found through findKeyByValue indexes
     * the matching colour.
     */
    val colorMap: Map<Int, String> = mapOf(
        0 to "#FFFFFF",
        1 to "#F6F6F6",
        2 to "#FFF7F7",
        3 to "#FFFAF5",
        4 to "#F4FFE5",
        5 to "#F8FBFE",
        6 to "#FAF8FE"
    )
    /**
     * The strings are resolved once, when CommonUtil is first initialized, so a later change of
     * app language is not reflected here.
     */
    val labelMap: Map<Int, String> = mapOf(
        0 to MainApplication.getAppString(R.string.zlgt12001),
        1 to MainApplication.getAppString(R.string.zlgt12002),
        2 to MainApplication.getAppString(R.string.zlgt12003),
        3 to MainApplication.getAppString(R.string.zlgt12004),
        4 to MainApplication.getAppString(R.string.zlgt12005),
        5 to MainApplication.getAppString(R.string.zlgt12006),
        6 to MainApplication.getAppString(R.string.zlgt12007)
    )

    /**
     * 根据值查找对应的键
     */
    @JvmStatic
    fun findKeyByValue(map: Map<Int, String>, value: String): Int? {
        // Returns the key of the first entry whose value equals the argument, or null when none
        // matches.
        return map.entries.find { it.value == value }?.key
    }

    /**
     * 配置监听并设置Spinner的颜色
     */
    fun setupSpinner(context: Context, dataList: List<String>, spinner: Spinner, firstCheck: Boolean, listener: OnSpinnerSelectListener) {
        // The same firstCheck flag drives both objects. When it is false, item 0 acts as a grey
        // placeholder that cannot be picked from the dropdown.
        spinner.adapter = ColorSpinnerAdapter(context, dataList, firstCheck)
        spinner.onItemSelectedListener = SpinnerListener(firstCheck, context, listener)
    }

    /**
     * Spinner适配器
     */
    class ColorSpinnerAdapter(context: Context, objects: List<String>, private val defaultDisabled: Boolean) : ArrayAdapter<String>(context, R.layout.item_spinner_layout_m, objects) {
        /**
         * The row layout's root must be a TextView, because the cast below throws otherwise.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent)
            val textView = view as TextView
            if (!defaultDisabled) {
                if (position == 0) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.grey))
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_212529))
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_212529))
            }
            // Dropdown rows never show a drawable, while the closed spinner view gets the down
            // arrow in SpinnerListener.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            return textView
        }

        /**
         * With defaultDisabled false, position 0 is disabled, so the list cannot select it again
         * once another item is chosen.
         */
        override fun isEnabled(position: Int): Boolean {
            return if(defaultDisabled) true else position != 0
        }
    }

    class SpinnerListener(
        private val defaultDisabled: Boolean,
        private val context: Context,
        private val listener: OnSpinnerSelectListener
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // If the selected view lacks valueTv, the styling is skipped but the callback below
            // still runs.
            val textView = view?.findViewById<TextView>(R.id.valueTv)
            if (!defaultDisabled) {
                if (position == 0) {
                    textView?.setTextColor(ContextCompat.getColor(context, R.color.grey))
                } else {
                    textView?.setTextColor(ContextCompat.getColor(context, R.color.text_212529))
                }
            } else {
                textView?.setTextColor(ContextCompat.getColor(context, R.color.text_212529))
            }
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.tslgw_arrow_down, 0)

            // The callback gets every selection, including position 0, so callers must treat 0 as
            // "nothing chosen" themselves when the placeholder is in use.
            listener.onSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Do nothing
        }
    }

    /**
     * 格式化时间 yyyy年MM月dd日HH:mm
     */
    fun formatDateTime(mYear: Int, mMonth: Int, mDay: Int, hour: Int, minute: Int): String {
        // mMonth is 1-based. For example, 3 becomes Calendar index 2. The default Calendar is
        // lenient, so month 13 rolls into January of the next year. This method uses the device's
        // default time zone, unlike the two methods below.
        val calendar = Calendar.getInstance()

        calendar[Calendar.YEAR] = mYear
        calendar[Calendar.MONTH] = mMonth - 1
        calendar[Calendar.DAY_OF_MONTH] = mDay
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0

        // 创建日期时间格式化器
        val sdf = SimpleDateFormat("yyyy年MM月dd日HH:mm", Locale.getDefault())

        // 格式化时间并返回字符串
        return sdf.format(calendar.time)
    }

    /**
     * 获取当前时间，格式 yyyy年MM月dd日HH:mm:ss
     */
    fun formatCurrentTime():String{
        val date = Date()
        val sdf = SimpleDateFormat("yyyy年MM月dd日HH:mm:ss",Locale.getDefault())
        // A fixed zone makes the text independent of the device setting, and parseDateTimeToMillis
        // reads it back in the same zone.
        sdf.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        val formatDate :String = sdf.format(date)
        return formatDate
    }

    // 将 "yyyy年MM月dd日HH:mm:ss" 转换为毫秒数
    fun parseDateTimeToMillis(input: String): Long {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        // Input that does not match the pattern makes parse throw ParseException, so the 0L
        // fallback only covers a null result.
        val date: Date? = dateFormat.parse(input)
        return date?.time ?: 0L
    }

    /**
     * 手机号脱敏
     */
    fun maskPhone(input:String):String{
        var result = ""
        // Input of any length other than 11 gives an empty string. For example, "12345678901"
        // becomes "123****8901", keeping characters 0 to 2 and 7 to 10.
        if(input.isNotEmpty() && input.length == 11){
            result = input.substring(0, 3) + "****" + input.substring(7)
        }
        return result
    }

    /**
     * 域名脱敏，隐藏点号前的三个字符
     */
    @JvmStatic
    fun maskDomain(url:String?):String{
        var maskedDomain = ""
        try {
            val parsedUrl = URL(url)
            // URL.port is -1 when the URL names no port, and that is how the branch below decides
            // whether to append it.
            val domain = parsedUrl.host
            val port = parsedUrl.port

            val fullDomain = if(port != -1){
                "$domain:$port"
            }else{
                domain
            }
            Log.e("NHJYCommonUtil","失败域名11："+fullDomain)
            if(!TextUtils.isEmpty(fullDomain)){
                var masked = fullDomain
                if(fullDomain.contains(".")){
                    val index = fullDomain.indexOf(".")
                    // Up to three characters before the first dot are replaced, and maxOf stops
                    // the index from going negative. For example, "abcdef.org" becomes
                    // "abc******.org", and "ab.org:81" becomes "******.org:81".
                    masked = fullDomain.substring(0,maxOf(index-3, 0)) + "******" + fullDomain.substring(index,fullDomain.length)
                }
                Log.e("NHJYCommonUtil","失败域名2222："+masked)
                return masked
            }
        }catch (e: MalformedURLException){
            e.printStackTrace()
        }
        return maskedDomain
    }

    fun isLettersAndDigits(str: String): Boolean {
        var hasDigit = false
        var hasLetter = false

        for (char in str) {
            if (char.isDigit()) {
                hasDigit = true
            } else if (char.isLetter()) {
                hasLetter = true
            }
        }

        // isDigit and isLetter also accept non-ASCII characters, but this ASCII-only regex rejects
        // them. "abc123" passes, while "abc", "123" and "ab_1" fail.
        val match = str.matches(Regex("^[a-zA-Z0-9]+$")) // 检查字符串是否仅包含字母和数字
        return (hasDigit && hasLetter) && match
    }

    fun containsDigit(input: String): Boolean {
        // Only ASCII digits count, so "a1" is true and "ab" is false.
        val pattern = "[0-9]".toRegex()
        return pattern.containsMatchIn(input)
    }

    fun isDigitsOnly(s:String?):Boolean{
        // The pattern allows zero digits, so an empty string returns true.
        val pattern = Pattern.compile("[0-9]*")
        val matcher = pattern.matcher(s)
        return matcher.matches()
    }
}
