/*
 * Passes null to owner.onResult and does nothing when no callback exists.
 */
package app.home.media

class EmptyCallbackRunnable(val owner: SpeechRecognizer) : Runnable {

    override fun run() {
        owner.onResult?.invoke(null)
    }
}
