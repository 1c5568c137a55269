/*
 * Stands in, on this machine, for the services the app talks to: the translation service (checks
 * the request's HMAC signature and digest, answers from a glossary), the speech-recognition
 * WebSocket (answers with a description of the audio it received), the dictionary (checks the
 * token, answers from a word list), the expression service (lists by keyword and category, and
 * their images) and the agreement pages. Its data are in stubs/server/data. start() points
 * ServiceUrls at it.
 */
package stubs.server

import app.home.media.ServiceUrls
import com.dorrorio.sgwysrf.net.NetManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StandInServer(private val dataDir: File = File("stubs/server/data")) : Dispatcher() {
    val server = MockWebServer()
    private val gson = Gson()
    private fun data(name: String) = File(dataDir, name).reader().use { JsonParser.parseReader(it) }
    private val keys = data("keys.json").asJsonObject
    private val glossary = data("glossary.json").asJsonObject.entrySet().map { it.key to it.value.asString }
    private val dictionary = data("dictionary.json").asJsonObject
    private val expressions = data("expressions.json").asJsonArray.map { it.asJsonObject }

    /** Starts the server and points the app's service addresses at it; returns its base URL. */
    fun start(): String {
        server.dispatcher = this
        server.start()
        System.setProperty(ServiceUrls.OVERRIDE, server.url("/").toString())
        NetManager.translateClient.service = null
        return server.url("/").toString()
    }

    fun stop() {
        System.clearProperty(ServiceUrls.OVERRIDE)
        NetManager.translateClient.service = null
        server.shutdown()
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        return when {
            path == "/v2/ots" -> translate(request)
            path == "/v1" -> speech(request)
            path == "/TranslateApi/api/dict" -> lookUp(request)
            path == "/expressions" -> json(200, expressionList(request))
            path.startsWith("/img/") -> png(path.removePrefix("/img/").removeSuffix(".png").toInt())
            path.startsWith("/audio/") -> wav()
            path == "/privacy.html" || path == "/user.html" -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>${if (path == "/user.html") "用户协议" else "隐私政策"}</h1></body></html>")
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun json(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

    private fun host(request: RecordedRequest) = request.getHeader("Host").orEmpty().substringBefore(':')

    /** True when auth carries, for a known api_key, the HMAC-SHA256 of lines keyed with its secret. */
    private fun signed(auth: String, lines: String): Boolean {
        val fields = Regex("(\\w+)=\"([^\"]*)\"").findAll(auth).associate { it.groupValues[1] to it.groupValues[2] }
        val secret = keys["secrets"].asJsonObject[fields["api_key"]]?.asString ?: return false
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        return fields["signature"] == b64(mac.doFinal(lines.toByteArray()))
    }

    private fun translate(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        val digest = "SHA-256=" + b64(MessageDigest.getInstance("SHA-256").digest(body.toByteArray()))
        val lines = "host: ${host(request)}\ndate: ${request.getHeader("Date")}\nPOST /v2/ots HTTP/1.1\ndigest: $digest"
        val requestJson = JsonParser.parseString(body).asJsonObject
        if (request.getHeader("Digest") != digest || !signed(request.getHeader("Authorization").orEmpty(), lines) ||
            requestJson["common"].asJsonObject["app_id"].asString != keys["appId"].asString
        ) return json(200, mapOf("code" to 10313, "message" to "signature, digest or app_id invalid"))
        val business = requestJson["business"].asJsonObject
        val text = String(Base64.getDecoder().decode(requestJson["data"].asJsonObject["text"].asString))
        // Word by word from the glossary, longest first; what it lacks stays as it is.
        val pairs = if (business["from"].asString == "cn") glossary else glossary.map { it.second to it.first }
        // Unlike a real translation service, which renders whole sentences, this only swaps
        // glossary strings in place, so the word order of the source is always kept.
        val dst = pairs.sortedByDescending { it.first.length }.fold(text) { t, (a, b) -> t.replace(a, b) }
        val result = mapOf("from" to business["from"].asString, "to" to business["to"].asString,
            "trans_result" to mapOf("src" to text, "dst" to dst))
        return json(200, mapOf("code" to 0, "message" to "success", "sid" to "stand-in", "data" to mapOf("result" to result)))
    }

    private fun speech(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val auth = String(Base64.getDecoder().decode(url.queryParameter("authorization").orEmpty()))
        if (!signed(auth, "host: ${host(request)}\ndate: ${url.queryParameter("date")}\nGET /v1 HTTP/1.1"))
            return json(401, mapOf("message" to "signature invalid"))
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            val audio = ByteArrayOutputStream()
            var language = "zh"

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = JsonParser.parseString(text).asJsonObject
                frame["parameter"]?.let { language = it.asJsonObject["iat"].asJsonObject["ln"].asString }
                val chunk = frame["payload"].asJsonObject["audio"].asJsonObject
                audio.write(Base64.getDecoder().decode(chunk["audio"].asString))
                if (chunk["status"].asInt != 2) return
                // 16 kHz, 16-bit mono: 32000 bytes a second. No audio, no words.
                val seconds = audio.size() / 32000.0
                val said = String.format(Locale.US, if (language == "ug") "ئۈن ئېلىش %.1f سېكۇنت" else "录音%.1f秒", seconds)
                val words = if (audio.size() == 0) emptyList() else listOf(mapOf("cw" to listOf(mapOf("w" to said))))
                val result = b64(gson.toJson(mapOf("sn" to 1, "ls" to true, "ws" to words)).toByteArray())
                webSocket.send(gson.toJson(mapOf(
                    "header" to mapOf("code" to 0, "message" to "success", "sid" to "stand-in", "status" to 2),
                    "payload" to mapOf("result" to mapOf("encoding" to "utf8", "compress" to "raw", "format" to "json", "status" to 2, "text" to result)))))
                webSocket.close(1000, null)
            }
        })
    }

    private fun lookUp(request: RecordedRequest): MockResponse {
        val form = request.body.readUtf8().split('&').associate {
            val (k, v) = (it.split('=', limit = 2) + "").map { s -> URLDecoder.decode(s, "UTF-8") }
            k to v
        }
        val word = form["word"].orEmpty()
        val signSource = "appid=${keys["appId"].asString}&nonce_str=${form["nonce_str"]}$word"
        val token = MessageDigest.getInstance("MD5").digest(signSource.toByteArray()).joinToString("") { "%02X".format(it) }
        if (form["token"] != token) return json(401, mapOf("code" to 401, "msg" to "token invalid"))
        val entry = dictionary[word.lowercase()]?.deepCopy()?.asJsonObject
            ?: return json(404, mapOf("code" to 404, "msg" to "not found"))
        entry["base"].asJsonObject.apply {
            addProperty("word", word)
            addProperty("pronounce", server.url("/audio/$word.wav").toString())
        }
        return json(200, mapOf("code" to 200, "msg" to "success", "data" to mapOf("dict" to entry)))
    }

    private fun expressionList(request: RecordedRequest): List<Map<String, Any>> {
        val url = request.requestUrl!!
        val keyword = url.queryParameter("keyword").orEmpty()
        val category = url.queryParameter("category")?.toIntOrNull() ?: 0
        return expressions.withIndex().filter { (_, e: JsonObject) ->
            (category == 0 || e["category"].asInt == category) && e["name"].asString.contains(keyword)
        }.map { (i, e) -> mapOf("url" to server.url("/img/$i.png").toString(), "name" to e["name"].asString) }
    }

    // A plain square, one colour per expression.
    private fun png(index: Int): MockResponse {
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val rgb = java.awt.Color.HSBtoRGB(index / 12f, 0.6f, 0.9f)
        for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, rgb)
        val out = Buffer()
        ImageIO.write(image, "png", out.outputStream())
        return MockResponse().setHeader("Content-Type", "image/png").setBody(out)
    }

    // A fifth of a second of silence as 16 kHz 16-bit mono WAV.
    private fun wav(): MockResponse {
        val n = 6400
        val b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + n).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(16000).putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(n)
        return MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(b.array()))
    }
}
