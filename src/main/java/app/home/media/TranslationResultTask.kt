/*
 * Passes the translated text to the callback. The safe-call chain yields null if data, result or
 * trans_result is missing.
 */
package app.home.media

import com.dorrorio.sgwysrf.bean.ResponseData

class TranslationResultTask(private val callback: (String?) -> Unit, private val response: ResponseData) : Runnable {
    override fun run() {
        val result = response.data?.result?.trans_result?.dst
        callback(result)
    }
}
