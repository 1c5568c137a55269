/*
 * Translates text through a signed JSON HTTP call on a background thread and delivers the result
 * to the callback on the main thread. translate builds the request body and signs it with
 * HMAC-SHA256 over the host, date, request line and body digest. It then passes the headers and
 * body to HttpRequest and parses the returned body into ResponseData. Every outcome is posted
 * through the main handler: the translated text on success, and null for no response or a non-zero
 * code.
 */
package app.home.media

import android.util.Base64
import app.common.base.util.HandlerUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorrorio.sgwysrf.bean.ResponseData
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

class Translator {
    /**
     * Shared across calls; translate overwrites both from its from and to arguments before writing
     * them into the request.
     */
    var sourceLang = "cn"
    var targetLang = "uy"

    fun translate(text: String, from: String, to: String, callback: (String?) -> Unit) {
        if ("YOUR_APP_ID" == "" || "YOUR_API_KEY" == "" || "YOUR_API_SECRET" == "") {
            HandlerUtils.getMainHandler().post(MissingKeysTask(callback))
            return
        }
        // Network and crypto work runs on a new thread for each call, so the caller returns at
        // once and the callback fires later on the main thread.
        thread {
            this@Translator.sourceLang = from
            this@Translator.targetLang = to

            // Build request JSON
            val requestJson = JsonObject()
            // The request has three sections: common carries the app id, business carries the
            // language pair, and data carries the encoded text.
            val commonJson = JsonObject()
            val businessJson = JsonObject()
            val dataJson = JsonObject()

            commonJson.addProperty("app_id", "YOUR_APP_ID")
            businessJson.addProperty("from", this@Translator.sourceLang)
            businessJson.addProperty("to", this@Translator.targetLang)
            // The text is sent as Base64 of its UTF-8 bytes with NO_WRAP, so no line breaks end up
            // inside the JSON string; for example, "hi" becomes "aGk=".
            val encodedText = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            dataJson.addProperty("text", encodedText)

            requestJson.add("common", commonJson)
            requestJson.add("business", businessJson)
            requestJson.add("data", dataJson)
            val requestBody = requestJson.toString()

            // Prepare headers
            val headers = HashMap<String, String?>()
            val httpUrl = URL(ServiceUrls.translate)
            // This is an RFC 1123 style date in GMT. Locale.US keeps day and month names in
            // English. The same string is signed and sent as the Date header, so the two must
            // match.
            val currentDate = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }.format(Date())

            val digestBuilder = StringBuilder()
            digestBuilder.append("SHA-256=")
            // The Digest value is "SHA-256=" plus the Base64 SHA-256 of the exact body string that
            // is sent later. If hashing throws, the value is just the prefix.
            val shaDigest = try {
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(requestBody.toByteArray(Charsets.UTF_8))
                Base64.encodeToString(messageDigest.digest(), Base64.NO_WRAP)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                ""
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                ""
            }
            digestBuilder.append(shaDigest)
            val digest = digestBuilder.toString()

            val signedTextBuilder = StringBuilder()
            // The signed text is four lines joined by "\n" in the order host, date, request line,
            // digest. This order must match the headers field of the Authorization value.
            signedTextBuilder.append("host: ").append(httpUrl.host).append("\n")
            signedTextBuilder.append("date: ").append(currentDate).append("\n")
            // httpUrl.path yields /v2/ots here, which gives the line "POST /v2/ots HTTP/1.1".
            signedTextBuilder.append("POST ").append(httpUrl.path).append(" HTTP/1.1")
            signedTextBuilder.appendLine().append("digest: ").append(digest)
            val signedText = signedTextBuilder.toString()

            val charset = Charsets.UTF_8
            // HMAC-SHA256, keyed with the secret's UTF-8 bytes, signs the text, and its Base64
            // output becomes the signature field.
            val mac = Mac.getInstance("hmacsha256")
            mac.init(SecretKeySpec("YOUR_API_SECRET".toByteArray(charset), "hmacsha256"))
            val authString = String.format("api_key=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"",
                "YOUR_API_KEY", "hmac-sha256", "host date request-line digest",
                Base64.encodeToString(mac.doFinal(signedText.toByteArray(charset)), Base64.NO_WRAP))
            headers["Authorization"] = authString
            headers["Content-Type"] = "application/json"
            headers["Accept"] = "application/json,version=1.0"
            // Host, Date and Digest repeat the exact values that were signed.
            headers["Host"] = httpUrl.host
            headers["Date"] = currentDate
            headers["Digest"] = digest

            // Send HTTP request
            val responseMap = HttpRequest(headers, requestBody)

            if (responseMap != null) {
                // The body is read as text and parsed into ResponseData. A code of 0 means
                // success; any other code delivers null to the callback.
                val body = responseMap["body"].toString()
                val responseData = Gson().fromJson(body, ResponseData::class.java)
                if (responseData.code != 0) {
                    HandlerUtils.getMainHandler().post(ErrorCodeTask(callback))
                } else {
                    HandlerUtils.getMainHandler().post(TranslationResultTask(callback, responseData))
                }
            } else {
                HandlerUtils.getMainHandler().post(NoResponseTask(callback))
            }
        }
    }

    /**
     * Sends the body with the given headers and returns a map holding Content-Type and body, plus
     * sid for audio replies. It returns null on a non-200 status or any exception.
     */
    private fun HttpRequest(headers: Map<String, String?>, body: String): Map<String, Any?>? {
        return try {
            val url = URL(ServiceUrls.translate)
            val connection = url.openConnection() as HttpURLConnection
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            // Enabling output makes HttpURLConnection send a POST, which is the method the signed
            // request line names.
            connection.doOutput = true
            connection.doInput = true
            val os = connection.getOutputStream()
            val writer = PrintWriter(os)
            writer.print(body)
            writer.flush()

            // Only status 200 yields a map. Content-Type then decides whether the body is kept as
            // raw bytes or as text.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                // This is an exact string match, so a value with parameters such as a charset
                // falls through to the text branch.
                if ("audio/mpeg" == connection.getHeaderField("Content-Type")) {
                    val inputStream = connection.getInputStream()
                    val outputStream = ByteArrayOutputStream()
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // Copies the stream in 4096-byte chunks until read returns -1 at the end of
                    // the stream.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    val responseBody = outputStream.toByteArray()
                    return mapOf(
                        "Content-Type" to "audio/mpeg",
                        "sid" to connection.getHeaderField("sid"),
                        "body" to responseBody
                    )
                } else {
                    val reader = BufferedReader(InputStreamReader(connection.getInputStream()))
                    // Lines are joined without their line breaks
                    var response = ""
                    while (true) {
                        val line = reader.readLine() ?: break
                        response += line
                    }
                    return mapOf(
                        "Content-Type" to "text/plain",
                        "body" to response
                    )
                }
            } else {
                // The first line of the error stream is read and discarded; the caller gets null
                // either way.
                val errorReader = BufferedReader(InputStreamReader(connection.errorStream))
                errorReader.readLine()
                return null
            }
        } catch (e: Exception) {
            // Connection or I/O failures become null here, so translate posts NoResponseTask.
            null
        }
    }
}
