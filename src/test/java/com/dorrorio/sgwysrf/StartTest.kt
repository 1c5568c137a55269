/*
 * Covers the two start paths from HomeSplashActivity. The "agree" flag in the JUZHEN_Account_DATA
 * preferences decides whether the guide or the main screen comes next.
 */
package com.dorrorio.sgwysrf

import android.content.Context
import app.common.AppUtils
import app.home.media.FontScales
import com.dorrorio.sgwysrf.ui.GuideActivity
import com.dorrorio.sgwysrf.ui.HomeSplashActivity
import com.dorrorio.sgwysrf.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {
    @Test
    fun firstLaunchGoesThroughTheGuideToTheMainScreen() {
        // On first launch the splash leads to the guide. Two "下一步" taps and then "立即体验" store
        // agree = true and open MainActivity.
        val guide = startNext(start(HomeSplashActivity::class.java))
        assertTrue(guide is GuideActivity)
        click(root(guide), "下一步")
        click(root(guide), "下一步")
        click(root(guide), "立即体验")
        val prefs = guide.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("agree", false))
        assertTrue(startNext(guide) is MainActivity)
    }

    @Test
    fun laterLaunchOpensTheMainScreenAndRestoresSavedState() {
        val app = RuntimeEnvironment.getApplication()
        // Presets agree and a saved step of 3. Rerunning the app's onCreate after resetting
        // singletons loads that step into FontScales, and the splash then goes straight to the
        // main screen.
        app.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putBoolean("agree", true).commit()
        AppUtils.putSp(app, "userSetStep", 3)
        resetSingletons()
        (app as MyApplication).onCreate()
        assertEquals(3, FontScales.step)
        assertTrue(startNext(start(HomeSplashActivity::class.java)) is MainActivity)
    }
}
