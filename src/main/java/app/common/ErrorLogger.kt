/*
 * Writes a caught error to the log.
 */
package app.common

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun log(t: Throwable) {
        Log.e("ErrorLogger", t.toString(), t)
    }
}
