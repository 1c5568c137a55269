/*
 * Runnable that hands its callback null, signalling a failed translation; Translator posts it
 * when its keys are missing.
 */
package app.home.media

class MissingKeysTask(private val callback: (String?) -> Unit) : Runnable {
    override fun run() {
        callback(null)
    }
}
