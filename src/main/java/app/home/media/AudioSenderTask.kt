/*
 * Streams a recorded PCM file over a speech-recognition WebSocket as JSON text frames. It reads
 * owner.filePath in 1280-byte chunks and sends the first chunk in a frame that carries the app id
 * and recognition parameters. Later chunks go out in continue frames, and after end of file it
 * sends an empty last frame, pausing 40 ms between frames. The first frame uses the literal status
 * 0, while the continue and last codes come from the owner, so those must differ from 0 for their
 * branches to be reached.
 */
package app.home.media

import android.util.Base64
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.WebSocket

class AudioSenderTask(
    val owner: SpeechRecognizer, val webSocket: WebSocket
) : Runnable {
    override fun run() {
        // This value selects the frame type for the next chunk. It is 0 until the first frame is
        // sent, then owner.statusContinue, then owner.statusLast.
        var status = 0 // 音频的状态
        try {

            FileInputStream(owner.filePath).use { fs ->
                val buffer = ByteArray(1280)
                var len: Int
                // seq increases before every read, so frames are numbered from 1. For example, a
                // 3000-byte file reads 1280, 1280 and 440 bytes as seq 1 to 3, and the read
                // returning -1 at seq 4 becomes the last frame.
                var seq = 0 // 音频数据的序号
                while (true) {
                    seq++
                    len = fs.read(buffer)
                    // End of file switches to the last-frame branch before the when runs, so no
                    // audio is built from a length of -1. An empty file sends only the last frame,
                    // without the parameter block.
                    if (len == -1) {
                        status = owner.statusLast // 文件读完，改变status 为 2
                    }
                    when (status) {
                        0 -> { // 第一帧音频status = 0
                            // The audio field is the Base64 of exactly the bytes read, with no
                            // line breaks so it stays a valid JSON string. The header and
                            // parameter blocks appear only in this frame.
                            val firstFrame =
                                """
                            {
                              "header": {
                                "app_id": "${owner.appId}",
                                "status": 0
                              },
                              "parameter": {
                                "iat": {
                                  "domain": "slm",
                                  "language": "mul_cn",
                                  "ln": "${owner.language}",
                                  "accent": "mandarin",
                                  "eos": 6000,
                                  "vinfo": 1,
                                  "result": {
                                    "encoding": "utf8",
                                    "compress": "raw",
                                    "format": "json"
                                  }
                                }
                              },
                              "payload": {
                                "audio": {
                                  "encoding": "raw",
                                  "sample_rate": 16000,
                                  "channels": 1,
                                  "bit_depth": 16,
                                  "seq": $seq,
                                  "status": 0,
                                  "audio": "${
                                        Base64.encodeToString(
                                            buffer.copyOf(len),
                                            Base64.NO_WRAP
                                        )
                                    }"
                                }
                              }
                            }
                            """.trimIndent()
                            webSocket.send(firstFrame)
                            // From here on, every chunk goes to the continue branch until end of
                            // file.
                            status = owner.statusContinue
                        }

                        owner.statusContinue -> { // 中间帧音频status = 1
                            // Continue frames carry only the header and the audio, with status 1
                            // in both places.
                            val continueFrame = """
                                            {
                                              "header": {
                                                "app_id": "${owner.appId}",
                                                "status": 1
                                              },
                                              "payload": {
                                                "audio": {
                                                  "encoding": "raw",
                                                  "sample_rate": 16000,
                                                  "channels": 1,
                                                  "bit_depth": 16,
                                                  "seq": $seq,
                                                  "status": 1,
                                                  "audio": "${
                                        Base64.encodeToString(
                                            buffer.copyOf(len),
                                            Base64.NO_WRAP
                                        )
                                    }"
                                                }
                                              }
                                            }
                            """.trimIndent()
                            webSocket.send(continueFrame)
                        }

                        owner.statusLast -> { // 最后一帧音频status = 2 ，标志音频发送结束
                            // The last frame has an empty audio field and marks the end of the
                            // stream for the server.
                            val lastFrame =
                                """
                            {
                              "header": {
                                "app_id": "${owner.appId}",
                                "status": 2
                              },
                              "payload": {
                                "audio": {
                                  "encoding": "raw",
                                  "sample_rate": 16000,
                                  "channels": 1,
                                  "bit_depth": 16,
                                  "seq": $seq,
                                  "status": 2,
                                  "audio": ""
                                }
                              }
                            }
                            """.trimIndent()
                            webSocket.send(lastFrame)
                            // Leaving the loop closes the file through use and ends the task.
                            break
                        }
                    }

                    // 模拟音频采样间隔
                    Thread.sleep(40)
                }
            }
        } catch (e: FileNotFoundException) {
            // Any of these failures prints the stack trace and ends the task without sending a
            // last frame and without telling the owner.
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            // An interrupt during the 40 ms pause ends streaming the same way.
            e.printStackTrace()
        }
    }
}
