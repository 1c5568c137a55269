/*
 * The capture loop for AudioRecorder. It starts the recorder, reads into a buffer twice
 * bufferSize, and appends each non-empty read to the output file until isRecording turns false.
 */
package app.home.media

class RecordingLoopRunnable(val recorder: AudioRecorder) : Runnable {

    override fun run() {
        recorder.audioRecord?.startRecording()
        val buffer = ByteArray(recorder.bufferSize * 2)

        while (recorder.isRecording) {
            // A null recorder yields -1, so nothing is written and the loop keeps polling until
            // stopped.
            val read = recorder.audioRecord?.read(buffer, 0, buffer.size) ?: -1
            if (read > 0) {
                // 写入失败时忽略，继续录音
                runCatching {
                    recorder.fileOutput?.write(buffer, 0, read)
                }
            }
        }
    }
}
