/*
 * Converts dp to pixels with the screen's density.
 */
package app.tools.util

import android.content.res.Resources

object DimenUtils {
    @JvmStatic
    fun dp2px(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
