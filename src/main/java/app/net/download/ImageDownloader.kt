/*
 * Downloads an image URL into a file in the given folder and reports the file, or the failure, to
 * the callback on the main thread.
 */
package app.net.download

import app.common.base.util.HandlerUtils
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ImageDownloader {
    interface Callback {
        fun onSuccess(file: File)
        fun onFailure(message: String?)
    }

    private val client = OkHttpClient()

    fun download(url: String, dir: File, fileName: String, callback: Callback) {
        val main = HandlerUtils.getMainHandler()
        client.newCall(Request.Builder().url(url).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure(e.message) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) return onFailure(call, IOException("HTTP ${it.code}"))
                    dir.mkdirs()
                    val file = File(dir, fileName)
                    file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                    main.post { callback.onSuccess(file) }
                }
            }
        })
    }

    companion object {
        @JvmField
        var instance: ImageDownloader? = null
    }
}
