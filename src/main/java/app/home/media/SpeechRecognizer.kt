/*
 * Recognises a recorded PCM file over the speech-recognition WebSocket. start opens the socket at
 * the signed service URL; once open, AudioSenderTask streams the file. Each result frame's words
 * are joined into result, and the last frame delivers it on the main thread through
 * RecognitionResultRunnable. An empty result, an error or a socket closed early deliver null.
 */
package app.home.media

import android.util.Base64
import app.common.base.util.HandlerUtils
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SpeechRecognizer(
    val language: String, val filePath: String, var onResult: ((String?) -> Unit)?
) : WebSocketListener() {
    val appId = "YOUR_APP_ID"
    val statusContinue = 1
    val statusLast = 2
    val result = StringBuilder()
    private var done = false

    // Signs host, date and request line with HMAC-SHA256 and sends them as query parameters.
    fun start() {
        val url = Request.Builder().url(ServiceUrls.speech).build().url
        val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date())
        val mac = Mac.getInstance("hmacsha256")
        mac.init(SecretKeySpec("YOUR_API_SECRET".toByteArray(), "hmacsha256"))
        val signature = Base64.encodeToString(
            mac.doFinal("host: ${url.host}\ndate: $date\nGET ${url.encodedPath} HTTP/1.1".toByteArray()), Base64.NO_WRAP)
        val auth = "api_key=\"YOUR_API_KEY\", algorithm=\"hmac-sha256\", headers=\"host date request-line\", signature=\"$signature\""
        val signed = url.newBuilder().addQueryParameter("authorization", Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP))
            .addQueryParameter("date", date).addQueryParameter("host", url.host).build()
        OkHttpClient().newWebSocket(Request.Builder().url(signed).build(), this)
    }

    private fun deliver(task: Runnable) {
        if (!done) {
            done = true
            HandlerUtils.getMainHandler().post(task)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        Thread(AudioSenderTask(this, webSocket)).start()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val frame = JsonParser.parseString(text).asJsonObject
        val header = frame.getAsJsonObject("header")
        if (header.get("code").asInt != 0) {
            deliver(NullResultRunnable(this))
            webSocket.close(1000, null)
            return
        }
        frame.getAsJsonObject("payload")?.getAsJsonObject("result")?.let {
            val words = String(Base64.decode(it.get("text").asString, Base64.NO_WRAP))
            JsonParser.parseString(words).asJsonObject.getAsJsonArray("ws").forEach { ws ->
                result.append(ws.asJsonObject.getAsJsonArray("cw")[0].asJsonObject.get("w").asString)
            }
        }
        if (header.get("status").asInt == statusLast) {
            deliver(if (result.isEmpty()) EmptyResultRunnable(this) else RecognitionResultRunnable(this))
            webSocket.close(1000, null)
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        deliver(NullResultRunnable(this))
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        deliver(EmptyCallbackRunnable(this))
        webSocket.close(1000, null)
    }
}
