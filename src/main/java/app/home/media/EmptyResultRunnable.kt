/*
 * Reports no result by invoking owner.onResult with null, if set.
 */
package app.home.media

class EmptyResultRunnable(val owner: SpeechRecognizer) : Runnable {

    override fun run() {
        owner.onResult?.invoke(null)
    }
}
