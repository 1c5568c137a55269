/*
 * Hands the owner's accumulated result, as a string, to onResult when set.
 */
package app.home.media

class RecognitionResultRunnable(val owner: SpeechRecognizer) : Runnable {

    override fun run() {
        owner.onResult?.invoke(owner.result.toString())
    }
}
