/*
 * Runnable calling its callback with null; Translator posts it for non-zero codes.
 */
package app.home.media

class ErrorCodeTask(private val callback: (String?) -> Unit) : Runnable {
    override fun run() {
        callback(null)
    }
}
