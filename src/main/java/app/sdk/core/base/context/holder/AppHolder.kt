/*
 * Holds the running Application (set once by MyApplication) and guards against double clicks.
 */
package app.sdk.core.base.context.holder

import android.app.Application
import android.os.SystemClock

object AppHolder {
    @JvmField
    var application: Application? = null

    private var lastClickTime = 0L

    /** True when called again within 500 ms of the previous call. */
    @JvmStatic
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClickTime < 500
        lastClickTime = now
        return fast
    }
}
