/*
 * Starts recognition of a recorded PCM file: the callback gets the recognised text on the main
 * thread, or null when nothing was recognised.
 */
package com.dorrorio.sgwysrf.utils

import app.home.media.SpeechRecognizer

class RecordManager {
    fun recognize(language: String, path: String, callback: (String?) -> Unit) {
        SpeechRecognizer(language, path, callback).start()
    }
}
