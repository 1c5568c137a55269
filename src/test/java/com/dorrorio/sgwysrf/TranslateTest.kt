/* Voice translation (J15) on the "翻译" tab: press-to-talk, the stand-in speech and translation servers, result, history. */
package com.dorrorio.sgwysrf

import android.Manifest
import android.app.ProgressDialog
import android.content.ClipboardManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.common.AppUtils
import app.home.media.HistoryCache
import app.home.media.CollectManager
import app.media.tools.TranslateCallback
import com.dorrorio.sgwysrf.ui.MainActivity
import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

class TranslateTest : AppTest() {
    @Volatile private var left = 0 // bytes the microphone has still to give
    @Volatile private var held = false // while true a read waits, then gives its bytes late
    /**
     * Set by a held read just before it starts waiting, so the test knows the recorder has begun
     * reading before it lets the read go on.
     */
    @Volatile private var reading = false
    private lateinit var server: StandInServer

    @After
    fun stop() {
        // HistoryCache and CollectManager lists outlive the activity, so they are emptied here;
        // otherwise the single() checks in the next test would also see this test's items.
        server.stop()
        ShadowAudioRecord.clearSource()
        HistoryCache.historyItems.clear()
        CollectManager.collectItems.clear()
    }

    /**
     * The event is at (0,0) with down and event time 0; idle() is called after each dispatch,
     * before the caller makes its checks.
     */
    private fun touch(f: Fragment3, action: Int) =
        f.mViewDataBinding.btnRecord.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0)).also { idle() }

    /**
     * Polls every 50 ms for up to 15 s; running out of time is not an error here, so the assertion
     * after the call is what reports it.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
        idle()
    }

    /** The "翻译" tab with its first press (the hint) made. */
    private fun tab(data: File = File("stubs/server/data")): Fragment3 {
        server = StandInServer(data).apply { start() }
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(b: ByteArray, off: Int, size: Int, blocking: Boolean): Int {
                // A held read waits until the test clears held, then sleeps 200 ms more so that
                // its bytes come back after the button has been lifted.
                if (held) { reading = true; while (held) Thread.sleep(5); Thread.sleep(200) }
                // Each read gives at most size bytes and takes them off left, e.g. left 16000 and
                // size 3200 give five reads of 3200; once left is 0 a read returns 0 after a 5 ms
                // pause, so a reading loop does not spin.
                return minOf(size, left).also { left -= it; if (it == 0) Thread.sleep(5) }
            }
        })
        val main = start(MainActivity::class.java)
        // Grants RECORD_AUDIO before the tab is opened, so the presses below go past the app's
        // permission check.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(root(main), "翻译")
        val f = main.currentFragment as Fragment3
        // The first press and release only give the hint; the first test shows that audioRecorder
        // is still null afterwards.
        touch(f, MotionEvent.ACTION_DOWN)
        touch(f, MotionEvent.ACTION_UP)
        return f
    }

    /** Holds the record button while the microphone gives [bytes], releases it; returns the recording. */
    private fun say(f: Fragment3, bytes: Int): File {
        left = bytes
        touch(f, MotionEvent.ACTION_DOWN)
        // The recorder is read straight after ACTION_DOWN, so the recorder and its file path must
        // already exist once the press has been handled.
        val file = File(f.audioRecorder!!.filePath!!)
        // The file length must equal exactly the bytes given, which means the recording is stored
        // as raw bytes with no header; lifting only after this keeps all of the audio.
        waitFor { file.length() == bytes.toLong() }
        touch(f, MotionEvent.ACTION_UP)
        return file
    }

    private fun assertFailed(file: File) {
        assertEquals("翻译失败", ShadowToast.getTextOfLatestToast())
        assertFalse(file.exists())
        assertTrue(HistoryCache.historyItems.isEmpty())
        // showLoading shows a ProgressDialog (see loadingDialog), so a failure must have dismissed
        // it again.
        assertFalse(ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing })
    }

    @Test
    fun pressToTalkIsRecognisedTranslatedShownCollectedAndKeptInHistory() {
        val f = tab()
        val b = f.mViewDataBinding
        assertEquals("按住说话\nسۆزلەشنى تۇتۇپ تۇرۇڭ", b.tvHint.text.toString())
        assertNull(f.audioRecorder)
        b.btnTranslateSwitch.performClick()
        assertEquals("维语ئۇيغۇر تىلى", b.tvLanguage.text.toString())

        // 16000 bytes at 32000 bytes a second (16 kHz 16-bit mono) is half a second, which is why
        // both texts below say 0.5.
        say(f, 16000)
        waitFor { HistoryCache.historyItems.isNotEmpty() }
        val d = ShadowDialog.getLatestDialog()
        val said = "ئۈن ئېلىش 0.5 سېكۇنت"
        assertEquals(said, d.findViewById<TextView>(R.id.translation_input).text.toString())
        assertEquals("录音 0.5 秒", d.findViewById<TextView>(R.id.translation_output).text.toString())
        d.findViewById<View>(R.id.copyTranslationButton).performClick()
        val clip = f.requireContext().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("录音 0.5 秒", clip.getItemAt(0).text.toString())
        d.findViewById<View>(R.id.collect).performClick()
        assertTrue(d.findViewById<View>(R.id.collected).isSelected)
        assertEquals(said, CollectManager.collectItems.single().src)
        val h = HistoryCache.historyItems.single()
        assertEquals(listOf("维语", said, "汉语", "录音 0.5 秒"), listOf(h.srcType, h.src, h.transType, h.trans))
        // The history is also saved as a preference under "historyList", not only kept in memory.
        assertTrue((AppUtils.getParam(f.context, "historyList", "") as String).contains(said))

        // A second click swaps the pair back, from Uyghur source to Chinese source.
        b.btnTranslateSwitch.performClick()
        assertEquals("zh" to "uy", f.sourceLanguage to f.targetLanguage)
    }

    @Test
    fun failedRecognitionOrTranslationToastsAndDeletesTheRecording() {
        // Works on a copy of the data, so the shared data folder that the other tests use is left
        // unchanged.
        val data = Files.createTempDirectory("keys").toFile()
        File("stubs/server/data").copyRecursively(data)
        File(data, "keys.json").writeText("""{"appId": "YOUR_APP_ID", "secrets": {"YOUR_API_KEY": "other"}}""")
        val f = tab(data)
        // The speech server refuses the signature: no recognition.
        val recording = say(f, 16000)
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertFailed(recording)
        // The translation server refuses it: code != 0, no translation.
        val file = File.createTempFile("rec", ".pcm", f.requireContext().externalCacheDir)
        f.showLoading(true)
        TranslateCallback(f, file.path).invoke("你好")
        // The count is 2 because the recognition failure above already showed one toast.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertFailed(file)
    }

    @Test
    fun wordsStillBeingReadWhenTheButtonIsLiftedAreKept() {
        val f = tab()
        left = 16000
        // held is set before the press, so the recorder's first read blocks until the test
        // releases it.
        held = true
        touch(f, MotionEvent.ACTION_DOWN)
        waitFor { reading }
        // The lift follows at once, while the blocked read is still in its 200 ms sleep, so its
        // 16000 bytes arrive after ACTION_UP.
        held = false
        touch(f, MotionEvent.ACTION_UP)
        // Waits for either outcome, so that a failure shows up as the assertion below and not as a
        // timeout.
        waitFor { HistoryCache.historyItems.isNotEmpty() || ShadowToast.getTextOfLatestToast() == "翻译失败" }
        assertTrue(HistoryCache.historyItems.single().src.startsWith("录音"))
    }

    @Test
    fun recordingOfSixtySecondsIsRefusedAndDeleted() {
        val f = tab()
        val dialogs = ShadowDialog.getShownDialogs().size
        // 1,920,000 bytes is 60 s at 32000 bytes a second, which is exactly the length the app
        // refuses.
        val file = say(f, 1_920_000)
        assertEquals("录入时长最长60s", ShadowToast.getTextOfLatestToast())
        assertFalse(file.exists())
        // The dialog count is unchanged, so no loading dialog was shown.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size) // no recognition started
    }
}
