/*
 * Robolectric tests for the home feed and for the wallpaper and avatar screens opened from it.
 * Most tests start MainActivity, tap a labelled header entry, follow the activity started next,
 * and then check its views, intent extras and toasts. ExpressionManager.searchCache is static
 * state shared between tests, so it is emptied around every test. Feed data arrives
 * asynchronously, so waitFor polls for it under a 15-second limit.
 */
package com.dorrorio.sgwysrf

import android.Manifest
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.home.click.WallpaperSetCallback
import app.home.media.ExpressionManager
import app.home.media.HomeItemCatalog
import app.home.media.WallpaperWriteTask
import com.dorrorio.sgwysrf.bean.HomeItemImage
import com.dorrorio.sgwysrf.bean.HomeItemWallpaper
import com.dorrorio.sgwysrf.net.utils.MyFragmentPagerAdapter
import com.dorrorio.sgwysrf.ui.*
import com.dorrorio.sgwysrf.ui.fragment.ResourceFragment
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

class HomeTest : AppTest() {
    @Before @After
    fun clearCache() { ExpressionManager.searchCache = mutableMapOf() }

    /**
     * Idles and sleeps 50 ms between checks until done() returns true, and fails through
     * assertTrue once 15000 ms have passed. The last idle() runs any work queued by the final
     * state change. waitFor { false } can only end by timing out or by something inside idle()
     * leaving the loop; the wallpaper test uses it under exitStatus.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) { assertTrue(System.currentTimeMillis() < end); idle(); Thread.sleep(50) }
        idle()
    }

    /**
     * Builds the gallery URI for row i. For example, i = 1 gives EXTERNAL_CONTENT_URI with "/1"
     * appended. The save test registers output streams on these URIs.
     */
    private fun galleryUri(i: Int) = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("$i").build()

    /**
     * Returns the ResourceActivity opened by tapping the given header label on a fresh
     * MainActivity.
     */
    private fun resources(label: String): ResourceActivity {
        val main = start(MainActivity::class.java)
        click(root(main), label)
        return startNext(main) as ResourceActivity
    }

    /**
     * The h5000dp qualifier makes the screen tall enough for every feed item to be laid out, which
     * the child-count check depends on.
     */
    @Test @Config(qualifiers = "h5000dp")
    fun feedMixesLocalItemsAndExpressionsWithTheBannerSecond() {
        // The first pass runs with no server, so the expression service cannot be reached. The
        // second pass starts StandInServer. finally stops the server even when an assertion fails.
        for (server in listOf(null, StandInServer())) {
            server?.start()
            try {
                val home = start(MainActivity::class.java).homeFragment!!
                waitFor { home.adapter!!.data.isNotEmpty() }
                // The last ProgressDialog shown is the loading dialog, and it must be closed once
                // the data is in.
                val loading = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().last()
                assertFalse(loading.isShowing)
                val data = home.adapter!!.data
                // Index 1 holds the icon2 banner image, which places the banner second in the
                // feed.
                assertEquals(R.drawable.icon2, (data[1] as HomeItemImage).res)
                // skins, wallpapers, avatars, expressions (none while the service is unreachable)
                assertEquals(listOf(6, 6, 6, if (server == null) 0 else 6), listOf(0, 2, 4, 3).map { t -> data.count { it.itemType == t } })
                // The recycler has one child more than the adapter data, so one view is laid out
                // beyond the items.
                assertEquals(data.size + 1, home.mViewDataBinding.recyclerView.childCount)
            } finally { server?.stop() }
        }
    }

    @Test
    fun headerLinksOpenTheirScreens() {
        val main = start(MainActivity::class.java)
        // A linked map keeps insertion order, so the labels are tapped in a fixed sequence. Two
        // different labels both lead to ResourceActivity, each with its own data.
        val links = linkedMapOf("皮肤" to SkinActivity::class.java, "表情包" to ExpressionListActivity::class.java,
            "壁纸" to ResourceActivity::class.java, "头像" to ResourceActivity::class.java,
            "键盘设置" to KeyboardSettingActivity::class.java, "我的表情" to MyExpressionActivity::class.java,
            "字体大小" to AppSizeSetActivity::class.java)
        for ((label, cls) in links) {
            click(root(main), label)
            val next = startNext(main)
            assertTrue(label, cls.isInstance(next))
            // ResourceActivity must show the tapped label as its title and receive a "dataMap"
            // whose keys match the matching HomeItemCatalog groups. Every other screen is started
            // with no extras at all.
            if (next is ResourceActivity) {
                assertEquals(label, next.mViewDataBinding.titleBar.tvTitle!!.text.toString())
                val groups = if (label == "壁纸") HomeItemCatalog.wallpaperGroups else HomeItemCatalog.avatarGroups
                assertEquals(groups.keys, (next.intent.getSerializableExtra("dataMap") as Map<*, *>).keys)
            } else assertNull(label, next.intent.extras)
        }
    }

    @Test
    fun resourceScreenShowsOneTabPerGroupAndNeedsGroups() {
        val res = resources("壁纸")
        val b = res.mViewDataBinding
        // Tabs show the wallpaper group names in catalog order. Tapping the third tab moves the
        // pager to index 2.
        assertEquals(View.VISIBLE, b.myTabs.visibility)
        assertEquals(listOf("风景", "简约", "卡通"), shownTexts(b.myTabs))
        assertEquals(3, b.viewPager.adapter!!.count)
        click(b.myTabs, "卡通")
        assertEquals(2, b.viewPager.currentItem)
        // Adapter item 2 is the third group's page. Its dataList must list that group's wallpapers
        // in catalog order, and its recycler shows 2 children.
        val page = (b.viewPager.adapter as MyFragmentPagerAdapter).getItem(2) as ResourceFragment
        assertEquals(HomeItemCatalog.wallpaperGroups["卡通"]!!.map { it.res }, page.dataList!!.map { (it as HomeItemWallpaper).res })
        assertEquals(2, page.mViewDataBinding.recyclerView.childCount)

        // Starts ResourceActivity directly with a title and an optional dataMap, to reach inputs
        // the home screen never sends.
        fun open(map: Serializable?) = start(ResourceActivity::class.java,
            Intent().putExtra("title", "t").apply { if (map != null) putExtra("dataMap", map) })
        // A map with a single group keeps the screen open but hides the tab bar.
        val one = open(linkedMapOf("风景" to HomeItemCatalog.avatarGroups["风景"]))
        assertFalse(one.isFinishing)
        assertEquals(View.GONE, one.mViewDataBinding.myTabs.visibility)
        // An empty map and an absent dataMap extra both make the activity finish at once.
        assertTrue(open(linkedMapOf<String, List<Any>>()).isFinishing)
        assertTrue(open(null).isFinishing)
    }

    @Test
    fun saveWritesTheCardToTheGallery() {
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        for ((i, label) in listOf("头像", "壁纸").withIndex()) {
            val out = ByteArrayOutputStream()
            // Each pass sets the next insert id to i, and the save for that pass writes into
            // galleryUri(i + 1): pass 0 writes to ".../1", pass 1 to ".../2". This puts the card's
            // bytes into out.
            resolver.setNextDatabaseIdForInserts(i)
            resolver.registerOutputStream(galleryUri(i + 1), out)
            click(root(resources(label)), "保存")
            assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
            val values = resolver.insertStatements.last().contentValues
            // The insert places the image under the Pictures relative path.
            assertEquals("Pictures", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
            // Bytes 1 to 3 of every PNG signature read "PNG", so the card was compressed as PNG.
            assertEquals("PNG", String(out.toByteArray(), 1, 3))
        }
        // A gallery that can't be written to
        resolver.registerOutputStreamSupplier(galleryUri(3)) { throw IOException() }
        // The third save lands on galleryUri(3), whose supplier throws IOException, so the failure
        // toast must be shown instead.
        click(root(resources("头像")), "保存")
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun setWallpaperAsksPermissionConfirmsSetsItAndQuits() {
        val res = resources("壁纸")
        click(root(res), "设为壁纸")
        // Without SET_WALLPAPER, the first tap only requests that permission and opens no confirm
        // dialog.
        assertArrayEquals(arrayOf(Manifest.permission.SET_WALLPAPER), shadowOf(res).lastRequestedPermission.requestedPermissions)
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)
        shadowOf(res.application).grantPermissions(Manifest.permission.SET_WALLPAPER)
        click(root(res), "设为壁纸")
        // Once the permission is granted, the tap opens an AlertDialog warning that the app will
        // quit after the wallpaper is set.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shownTexts(dialog.window!!.decorView).contains("设置壁纸后会退出本App,确认设置吗"))
        // The shadow is taken before confirming so the system bitmap can be read after the app
        // exits.
        val wallpapers = shadowOf(WallpaperManager.getInstance(res))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming starts the wallpaper write. waitFor { false } keeps idling until the app
        // exits, and exitStatus reports status 0.
        assertEquals(0, exitStatus { waitFor { false } })
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast())

        // A wallpaper service that can't be reached: the failure toast, and the app stays.
        val noService = object : ContextWrapper(res) { override fun getSystemService(name: String) = null }
        // The context's getSystemService returns null for every name, so no WallpaperManager can
        // be obtained. The task is run directly with a 1x1 bitmap.
        WallpaperWriteTask(noService, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), WallpaperSetCallback(root(res))).run()
        // A null exit status means the app did not exit after the failure.
        assertNull(exitStatus { idle() })
        assertEquals("设置壁纸失败", ShadowToast.getTextOfLatestToast())
    }
}
