/*
 * Checks MainActivity's bottom tabs and its back-key handling. Tapping a tab label swaps
 * currentFragment to that tab's fragment. Back from another tab returns to home. On home, the
 * first back only shows a hint and the second one quits.
 */
package com.dorrorio.sgwysrf

import android.view.KeyEvent
import com.dorrorio.sgwysrf.ui.MainActivity
import com.dorrorio.sgwysrf.ui.fragment.Fragment2
import com.dorrorio.sgwysrf.ui.fragment.Fragment3
import com.dorrorio.sgwysrf.ui.fragment.Fragment4
import com.dorrorio.sgwysrf.ui.home.HomeFragment
import com.dorrorio.sgwysrf.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MainTabsTest : AppTest() {
    /**
     * Sends a KEYCODE_BACK down event straight to onKeyDown, then idles. Returns onKeyDown's
     * result, which is true when the key was consumed.
     */
    private fun back(activity: MainActivity) =
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)).also { idle() }

    @Test
    fun eachTabShowsItsFragmentAndBackReturnsHomeThenExits() {
        val main = start(MainActivity::class.java)
        assertTrue(main.currentFragment is HomeFragment)
        val tabs = mapOf("翻译" to Fragment3::class.java, "模板" to Fragment2::class.java,
            "收藏" to Fragment4::class.java, "我的" to MineFragment::class.java, "首页" to HomeFragment::class.java)
        // The map ends with the home label, so the loop leaves the home fragment visible again.
        for ((label, cls) in tabs) {
            click(root(main), label)
            assertTrue(label, cls.isInstance(main.currentFragment))
            assertTrue(main.currentFragment!!.isVisible)
        }
        click(root(main), "我的")
        assertTrue(back(main))
        assertTrue(main.currentFragment is HomeFragment)
        assertTrue(main.homeFragment!!.isVisible)

        // The first back on home shows the toast without exiting or finishing. The second back
        // exits with status 0 and finishes the activity.
        assertNull(exitStatus { back(main) })
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        assertEquals(0, exitStatus { back(main) })
        assertTrue(main.isFinishing)
    }
}
