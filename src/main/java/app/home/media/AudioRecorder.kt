/*
 * Records 16 kHz mono 16-bit PCM from the microphone into a temporary .pcm file in the external
 * cache directory. startRecording opens the file and an AudioRecord, then starts a
 * RecordingLoopRunnable thread that reads while isRecording stays true. stopRecording clears that
 * flag, waits for the thread's last write, releases the recorder, closes the file and passes the
 * file path to the caller.
 */
package app.home.media

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AudioRecorder(val context: Context) {

    // 音频录制参数
    val sampleRate = 16000 // 16kHz
    val channelConfig = AudioFormat.CHANNEL_IN_MONO // 单声道
    val audioFormat = AudioFormat.ENCODING_PCM_16BIT // 16位PCM格式
    /**
     * Starts at 2048 but is replaced by the platform minimum in startRecording. The AudioRecord
     * gets twice this size, and the loop thread sizes its read buffer from it.
     */
    var bufferSize: Int = 2048

    @Volatile
    var isRecording = false
    var recordingThread: Thread? = null
    var audioRecord: AudioRecord? = null
    var fileOutput: FileOutputStream? = null
    var filePath: String? = null

    /**
     * 开始录音
     * @return true表示开始成功，false表示失败
     */
    fun startRecording(): Boolean {
        // A second start during a session returns false and leaves the running session untouched.
        if (isRecording) return false

        // 创建输出文件
        val path = try {
            val outputFile =
                File.createTempFile("RECORD_${System.currentTimeMillis()}", ".pcm", context.externalCacheDir)
            outputFile.createNewFile()
            fileOutput = FileOutputStream(outputFile)
            outputFile.absolutePath
        } catch (e: IOException) {
            null
        }

        if (path == null) return false
        filePath = path

        // 获取最小缓冲区大小
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        // getMinBufferSize returns a negative error code for unsupported parameters, so a
        // non-positive value means capture cannot start.
        if (bufferSize <= 0) return false

        // 初始化AudioRecord
        audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize * 2
        )

        // An AudioRecord that failed to initialise, for example without microphone access, reports
        // a state other than STATE_INITIALIZED.
        if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord?.release()
            fileOutput?.close()
            return false
        }

        // 开始录音
        isRecording = true
        recordingThread = Thread(RecordingLoopRunnable(this@AudioRecorder)).also { it.start() }
        return true
    }

    /**
     * 停止录音并保存文件
     * @param onComplete 录音完成后的回调，参数为PCM文件路径
     */
    fun stopRecording(onComplete: (String?) -> Unit) {
        // Calling stop without an active session does nothing and never calls onComplete.
        if (!isRecording) return

        try {
            isRecording = false
            recordingThread?.join()
            audioRecord?.run {
                if (recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    stop()
                }
                release()
            }
        } catch (e: Exception) {
        } finally {
            isRecording = false
            fileOutput?.close()
            // Because this runs from finally, the caller receives the path even when stop or
            // release throws.
            onComplete(filePath) // 返回录制的PCM文件路径
        }
    }

}
