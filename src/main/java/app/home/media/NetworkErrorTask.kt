/*
 * Runnable that hands its callback null, signalling a failed translation.
 */
package app.home.media

class NetworkErrorTask(private val callback: (String?) -> Unit) : Runnable {
    override fun run() {
        callback(null)
    }
}
