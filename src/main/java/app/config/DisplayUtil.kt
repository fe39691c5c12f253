/*
 * Converts dp to pixels through the display density and reads the screen width in pixels.
 */
package app.config

import android.content.Context

object DisplayUtil {

    fun dpToPx(dp: Float, activity: Context): Int {
        // 获取屏幕密度
        val density = getDensity(activity)
        // 计算px值，加0.5f用于四舍五入
        return (dp * density + 0.5f).toInt()
    }

    fun getDensity(activity: Context): Float {
        var density = 1f // 获取失败时的默认密度
        try {
            density = activity.resources.displayMetrics.density
        } catch (e: Exception) {

        }
        return density
    }

    // 获取屏幕宽度
    fun getScreenWidth(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }
}
