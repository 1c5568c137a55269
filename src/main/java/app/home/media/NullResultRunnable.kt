/*
 * Delivers null to the owner's onResult callback when one is set.
 */
package app.home.media

class NullResultRunnable(val owner: SpeechRecognizer) : Runnable {

    override fun run() {
        owner.onResult?.invoke(null)
    }
}
