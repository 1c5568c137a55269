/*
 * Declares the success and failure callback used by background jobs and a shared single-thread
 * executor. The executor runs submitted tasks one at a time, in the order they were submitted.
 */
package app.home.media

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackgroundExecutor {

    interface ResultCallback {
        fun onFailure(message: String?)
        fun onSuccess()
    }

    companion object {
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        val instance: BackgroundExecutor? = null
    }
}
