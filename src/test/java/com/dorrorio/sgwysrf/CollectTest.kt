/*
 * Drives the collect tab, the translation history and TransListActivity through MainActivity as a
 * user would, with CollectManager and HistoryCache emptied before and after each test. Items are
 * built with item(), lists are read back through srcs(), and saved state is checked in the
 * app_config preferences. confirm() presses the positive button of the latest dialog, which each
 * delete waits for before changing anything.
 */
package com.dorrorio.sgwysrf

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.home.media.HistoryCache
import app.home.media.CollectManager
import com.dorrorio.sgwysrf.bean.CollectItem
import com.dorrorio.sgwysrf.bean.CollectTimeItem
import com.dorrorio.sgwysrf.ui.MainActivity
import com.dorrorio.sgwysrf.ui.TransListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A very tall screen lays out every row, so views filtered by isShown include rows that a normal
 * screen would scroll out of view.
 */
@Config(qualifiers = "h2000dp")
class CollectTest : AppTest() {
    /**
     * Runs both before and after each test because CollectManager and HistoryCache are
     * process-wide objects that keep their lists from one test to the next.
     */
    @Before @After
    fun clear() {
        CollectManager.collectItems = mutableListOf()
        CollectManager.changeListeners.clear()
        HistoryCache.historyItems = mutableListOf()
    }

    /**
     * Only type, language, source and translation are set; the other CollectItem fields are left
     * empty. Defaults make a "语音" item in "维语" with translation "t".
     */
    private fun item(src: String, type: String = "语音", lang: String = "维语", trans: String = "t") =
        CollectItem(type, lang, "", src, "", "", trans)

    /**
     * Returns every shown view with the id, in tree order, so [0] is the first row's view.
     */
    private fun shown(root: View, id: Int) = views(root).filter { it.id == id && it.isShown }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * A row is either a CollectItem, read by its src, or a CollectTimeItem day header, read by its
     * showTime, so one list compares both kinds.
     */
    private fun srcs(list: List<Any>) = list.map { (it as? CollectItem)?.src ?: (it as CollectTimeItem).showTime }

    private fun collectTab() = start(MainActivity::class.java).also { click(root(it), "收藏") }

    /**
     * Reads a raw saved string, so a test can check what CollectManager or HistoryCache wrote to
     * the app_config file.
     */
    private fun sp(key: String) = MyApplication.getInstance()!!.getSharedPreferences("app_config", Context.MODE_PRIVATE).getString(key, null)!!

    /**
     * The click before this call must have started TransListActivity; the list's title and rows
     * are checked against title and items in order.
     */
    private fun assertOpened(main: MainActivity, title: String, vararg items: String) {
        val list = startNext(main) as TransListActivity
        assertTrue(title in shownTexts(root(list)))
        assertEquals(items.toList(), srcs(list.collectAdapter!!.data))
    }

    @Test
    fun previewShowsFirstThreeAndHeaderOpensFilteredLists() {
        val main = collectTab()
        assertTrue("暂无收藏" in shownTexts(root(main)))
        // Added in reverse, so the test expects the newest-first order a, b, c, d; the preview
        // shows the first three, leaving d out.
        listOf(item("a"), item("b", "文本", "汉语"), item("c", lang = "汉语"), item("d", "文本")).reversed()
            .forEach { CollectManager.instance.addItem(it) }
        idle()
        val texts = shownTexts(root(main))
        assertTrue(texts.containsAll(listOf("a", "b", "c")) && "d" !in texts && "暂无收藏" !in texts)
        click(root(main), "语音翻译")
        assertOpened(main, "语音", "a", "c")
        click(root(main), "文本翻译")
        assertOpened(main, "文本", "b", "d")
        // With the check view selected, the header buttons filter by language instead of type:
        // "维语" gives a and d, "汉语" gives b and c.
        click(root(main), "管理")
        click(root(main), "语音翻译")
        assertOpened(main, "维语", "a", "d")
        click(root(main), "文本翻译")
        assertOpened(main, "汉语", "b", "c")
        click(root(main), "删除")
        // Only after the confirm are all items removed, and the empty text returns on the tab.
        confirm()
        assertTrue(CollectManager.collectItems.isEmpty() && "暂无收藏" in shownTexts(root(main)))
    }

    @Test
    fun rowsCopyAndLongPressDeletesAfterConfirm() {
        // Item a has an empty translation, so its right copy button has nothing to copy.
        CollectManager.collectItems = mutableListOf(item("a", trans = ""), item("b"), item("c"), item("d"))
        val main = collectTab()
        shown(root(main), R.id.ivLeftCopy)[0].performClick()
        val clip = main.getSystemService(ClipboardManager::class.java)
        assertEquals("a", clip.primaryClip!!.getItemAt(0).text)
        shown(root(main), R.id.ivRightCopy)[0].performClick()
        // The empty translation gives a toast and leaves the clipboard holding "a" from the left
        // copy.
        assertEquals("内容为空", ShadowToast.getTextOfLatestToast())
        assertEquals("a", clip.primaryClip!!.getItemAt(0).text)
        shown(root(main), R.id.root)[0].performLongClick()
        // A long press only opens the dialog; the list keeps its four items until confirm().
        assertEquals(4, CollectManager.collectItems.size)
        confirm()
        assertEquals(listOf("b", "c", "d"), srcs(CollectManager.collectItems))
        // The saved list JSON no longer holds a's src, showing the removal was also written out.
        assertFalse("\"a\"" in sp("transCollectListStr"))
        assertTrue("d" in shownTexts(root(main)) && "a" !in shownTexts(root(main)))
    }

    @Test
    fun historyIsGroupedByDayAndClearsAll() {
        val now = System.currentTimeMillis()
        // Two days back, so h3 falls on a different date from h1 and h2.
        val old = now - 2 * 86_400_000L
        HistoryCache.historyItems = mutableListOf(item("h1"), item("h2"), item("h3").apply { addTime = old })
        val main = start(MainActivity::class.java)
        click(root(main), "翻译")
        click(root(main), "历史记录")
        val day = SimpleDateFormat("yyyy-MM-dd")
        val list = startNext(main) as TransListActivity
        // History is grouped newest day first, each day headed by its date in yyyy-MM-dd.
        assertEquals(listOf(day.format(Date(now)), "h1", "h2", day.format(Date(old)), "h3"), srcs(list.collectAdapter!!.data))
        assertTrue("历史记录" in shownTexts(root(list)))
        // checkV2 on the first row collects h1 into CollectManager and marks that row's checkV1
        // selected.
        shown(root(list), R.id.checkV2)[0].performClick()
        assertEquals(listOf("h1"), srcs(CollectManager.collectItems))
        assertTrue(shown(root(list), R.id.checkV1)[0].isSelected)
        click(root(list), "清空")
        confirm()
        assertTrue(HistoryCache.historyItems.isEmpty() && list.collectAdapter!!.data.isEmpty())
        // Clearing writes an empty JSON array, not a missing key, to historyList.
        assertEquals("[]", sp("historyList"))
        assertTrue("暂无数据" in shownTexts(root(list)))
    }
}
