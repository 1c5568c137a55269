/*
 * A Handler on the main thread, for posting results from background threads.
 */
package app.common.base.util

import android.os.Handler
import android.os.Looper

object HandlerUtils {
    @JvmStatic
    fun getMainHandler() = Handler(Looper.getMainLooper())
}
