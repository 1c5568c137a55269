/*
 * Runnable delivering null to its callback; Translator posts it when no response arrives.
 */
package app.home.media

class NoResponseTask(private val callback: (String?) -> Unit) : Runnable {
    override fun run() {
        callback(null)
    }
}
