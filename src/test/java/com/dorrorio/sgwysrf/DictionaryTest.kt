/* English dictionary (J17) from the "翻译" tab against the stand-in dictionary: look up, hear, collect. */
package com.dorrorio.sgwysrf

import android.view.inputmethod.EditorInfo
import app.common.AppUtils
import app.home.media.CollectManager
import com.dorrorio.sgwysrf.net.NetManager
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity
import com.dorrorio.sgwysrf.ui.MainActivity
import java.io.IOException
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubs.server.StandInServer

class DictionaryTest : AppTest() {
    /**
     * One server per test instance; open() starts it and stop() ends it after each test.
     */
    private val server = StandInServer()

    @After
    fun stop() {
        server.stop()
        // CollectManager is process-wide, so the collected word would leak into later tests
        // without this.
        CollectManager.collectItems.clear()
    }

    /**
     * Goes the user's way from MainActivity's "翻译" tab to "英语词典", starting the server first so the
     * search has something to reach.
     */
    private fun open(): EnglishSearchActivity {
        server.start()
        val main = start(MainActivity::class.java)
        click(root(main), "翻译")
        click(root(main), "英语词典")
        return startNext(main) as EnglishSearchActivity
    }

    /** Types [word], presses the keyboard's search action and waits for the answer to be handled. */
    private fun search(a: EnglishSearchActivity, word: String) {
        // The request count before the search lets the loop tell that this search has actually
        // reached the server.
        val n = server.server.requestCount
        a.mViewDataBinding.editView.setText(word)
        a.mViewDataBinding.editView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val end = System.currentTimeMillis() + 10000
        // Waits for a new request and for OkHttp to have no running calls, up to ten seconds,
        // idling the main looper so the callback can update the screen.
        while ((server.server.requestCount == n || NetManager.translateClient.okHttpClient!!.dispatcher.runningCallsCount() > 0) &&
            System.currentTimeMillis() < end) { idle(); Thread.sleep(50) }
        // One more idle handles whatever the finished call posted to the main thread.
        idle()
    }

    @Test
    fun wordIsShownPlayedAndCollected() {
        val a = open()
        val b = a.mViewDataBinding
        // Only spaces, so a search click must leave the word and meaning areas hidden.
        b.editView.setText("  ")
        b.iconSearch.performClick()
        assertFalse(b.ll1.isShown || b.tvMean.isShown)

        search(a, "hello")
        // Expected values are the server's answer for "hello" as shown: the meaning lines are
        // joined with a newline.
        assertEquals(listOf("hello", "həˈləʊ/", "həˈloʊ/", "int.你好;喂\nn.招呼", "Hello, how are you?(你好，你好吗？)"),
            listOf(b.tvWord, b.tvPronEn, b.tvPronAm, b.tvMean, b.tvExample).map { it.text.toString() })
        assertTrue(b.ll1.isShown && b.tvExample.isShown)

        // Gives the pronunciation URL a 500 ms duration and no preparation delay, so the shadow
        // player can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a.pronounceUrl), ShadowMediaPlayer.MediaInfo(500, 0))
        b.iconVoice.performClick()
        idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(a.mediaPlayer).state)

        b.iconCollect.performClick()
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals("hello", CollectManager.collectItems.single().src)
        assertTrue((AppUtils.getParam(a, "transCollectListStr", "") as String).contains("你好;喂"))
        // Searching a collected word again shows the collect icon selected, and the next click
        // uncollects it.
        search(a, "hello")
        assertTrue(b.iconCollect.isSelected)
        b.iconCollect.performClick()
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue(CollectManager.collectItems.isEmpty())
    }

    @Test
    fun unknownWordAndFailedPronunciationLeaveTheScreenUsable() {
        val a = open()
        val b = a.mViewDataBinding
        // An unknown word leaves the result area hidden and the screen still takes the next
        // search.
        search(a, "qwerty")
        assertFalse(b.ll1.isShown)
        search(a, "book")
        assertEquals("book", b.tvWord.text.toString())
        // setDataSource on this URL throws, and the activity is expected to toast the exception's
        // message instead of crashing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(a.pronounceUrl), IOException("无法播放"))
        b.llAmericaVoice.performClick()
        assertEquals("无法播放", ShadowToast.getTextOfLatestToast())
    }
}
