/*
 * Tests the expression screens against StandInServer, whose base address from start() builds each
 * image URL through img(). Each test starts the server and clears ExpressionManager's collected
 * list, search cache and onCompleted callback first, then stops and clears again after, since
 * those objects live for the whole process. until() idles the main looper for up to ten seconds
 * and fails the test when time runs out, because what is waited for is not ready right after a
 * click.
 */
package com.dorrorio.sgwysrf

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.home.media.ExpressionManager
import app.home.media.ServiceUrls
import app.home.media.StorageDirProvider
import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.dorrorio.sgwysrf.ui.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

class ExpressionTest : AppTest() {
    private val server = StandInServer()
    private lateinit var base: String

    @Before
    fun up() { base = server.start(); reset() }

    @After
    fun down() { server.stop(); reset() }

    /**
     * Fresh collections and no completion callback, so nothing from an earlier test is seen by the
     * next one.
     */
    private fun reset() {
        ExpressionManager.collected = mutableListOf(); ExpressionManager.searchCache = mutableMapOf()
        ExpressionManager.onCompleted = null
    }

    /**
     * Fails through assertTrue once ten seconds pass, so a screen that never loads ends the test
     * instead of hanging it.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) { assertTrue(System.currentTimeMillis() < end); idle(); Thread.sleep(50) }
    }

    /**
     * The first RecyclerView in the tree, which on these screens is the image grid.
     */
    private fun rv(a: Activity) = views(root(a)).first { it is RecyclerView } as RecyclerView
    /**
     * Rows that are not HomeItemExpression are dropped, so only images are compared.
     */
    private fun urls(a: Activity) = (rv(a).adapter as MyExpressionActivity.ListAdapter).data.mapNotNull { (it as? HomeItemExpression)?.url }
    private fun img(i: Int) = "${base}img/$i.png"
    private fun fromHome(label: String): Activity { val main = start(MainActivity::class.java); click(root(main), label); return startNext(main) }

    @Test
    fun listFromHomeAndCategory() {
        val list = fromHome("表情包")
        assertTrue(list is ExpressionListActivity)
        // The home list is expected to hold twelve images, img(0) to img(11), in order.
        until { urls(list).size == 12 }
        assertEquals((0..11).map(::img), urls(list))
        // Category "分类4" opens ClassifyListLocalActivity, expected to hold only img(6) and img(7).
        click(root(list), "分类4")
        val category = startNext(list)
        assertTrue(category is ClassifyListLocalActivity)
        until { urls(category).isNotEmpty() }
        assertEquals(listOf(img(6), img(7)), urls(category))
        // Tapping the second grid cell opens the detail screen for that cell's image.
        rv(category).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(img(7), (startNext(category) as ExpressionDetailActivity).expression!!.url)
    }

    @Test
    fun unreachableServiceToastsThenFallsBackToTheCacheRestoredAtStart() {
        // The service address is overridden with one the test expects to be unreachable, so the
        // list fails to load.
        System.setProperty(ServiceUrls.OVERRIDE, "http://localhost:1/")
        val list = start(ExpressionListActivity::class.java)
        // When loading fails, the adapter's empty layout is shown; its first child is the view the
        // user taps.
        val empty = { (rv(list).adapter as MyExpressionActivity.ListAdapter).emptyLayout!!.getChildAt(0) }
        until { empty().isShown }
        empty().performClick()
        until { ShadowToast.shownToastCount() > 0 }
        // With no service and no cache, the tap toasts and starts no screen.
        assertNull(shadowOf(list).nextStartedActivity)
        val app = RuntimeEnvironment.getApplication()
        // A cached download list is written under key "0/" holding img(3), and the app is
        // restarted so it reads that cache at start.
        AppUtils.putSp(app, "downloadListStr", "{\"0/\":[{\"url\":\"${img(3)}\"}]}")
        resetSingletons()
        (app as MyApplication).onCreate()
        empty().performClick()
        until { shadowOf(list).peekNextStartedActivity() != null }
        // The same tap now opens a list built from the cache alone: just img(3).
        assertEquals(listOf(img(3)), urls(startNext(list)))
    }

    @Test
    fun detailFavouritesSharesSavesAndReports() {
        val item = HomeItemExpression(img(0))
        // The detail screen gets its image through the "item" extra.
        val detail = start(ExpressionDetailActivity::class.java, Intent().putExtra("item", item))
        until { detail.mViewDataBinding.ivImg.drawable != null }
        click(root(detail), "收藏")
        assertEquals(listOf(item), ExpressionManager.collected)
        // Collecting also writes the image URL into the saved collectListStr.
        assertTrue(AppUtils.getParam(detail, "collectListStr", "").toString().contains(img(0)))
        click(root(detail), "收藏")
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue(ExpressionManager.collected.isEmpty())

        click(root(detail), "分享")
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an ACTION_SEND intent that carries the image as a stream.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))

        click(root(detail), "保存")
        until { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // Saving is done once the toast appears, and the save directory must then hold a non-empty
        // file.
        assertTrue(StorageDirProvider.getSaveDir().listFiles()!!.any { it.length() > 0 })

        click(root(detail), "举报")
        assertTrue(startNext(detail) is ReportAdviceActivity)

        // An intent without "item", or with a String under "item", makes the detail screen finish
        // at once.
        for (wrong in listOf(Intent(), Intent().putExtra("item", "x")))
            assertTrue(start(ExpressionDetailActivity::class.java, wrong).isFinishing)
    }

    @Test
    fun myExpressionsManageSaveAndDelete() {
        // Three collected images in the order a, b, c.
        val (a, b, c) = (0..2).map { HomeItemExpression(img(it)) }
        ExpressionManager.collected = mutableListOf(a, b, c)
        val my = fromHome("我的表情") as MyExpressionActivity
        assertEquals(listOf(a, b, c).map { it.url }, urls(my))
        val bind = my.mViewDataBinding
        fun tap(i: Int) { rv(my).findViewHolderForAdapterPosition(i)!!.itemView.performClick(); idle() }
        click(root(my), "管理")
        assertEquals(View.VISIBLE, bind.llBottom.visibility)
        // Taps the third cell, then the first; the delete button counts the selection.
        tap(2); tap(0)
        assertEquals("删除(2)", bind.btnDelete.text.toString())
        click(root(my), "保存")
        // Saving puts the selected images first in tap order, then the rest, giving c, a, b.
        assertEquals(listOf(c, a, b), ExpressionManager.collected)
        assertEquals(listOf(c, a, b).map { it.url }, urls(my))
        assertEquals(View.GONE, bind.llBottom.visibility)

        click(root(my), "管理")
        tap(2)
        click(root(my), "删除(1)")
        // The delete button only opens a dialog; nothing is removed until it is confirmed.
        assertEquals(3, ExpressionManager.collected.size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(c, a), ExpressionManager.collected)
        assertEquals(listOf(c, a).map { it.url }, urls(my))
        // The saved list must keep c's URL and drop b's.
        assertTrue(AppUtils.getParam(my, "collectListStr", "").toString().let { it.contains(img(2)) && !it.contains(img(1)) })
    }
}
