/*
 * Tests for the skin screen: unlocking, using and the reward-video path. SkinManager keeps the
 * current skin, the unlocked set and a change listener in static state, so all three are reset
 * after each test. Skin cards are found by their name text, and state is read from their badge
 * views.
 */
package com.dorrorio.sgwysrf

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.common.AppUtils
import app.home.media.AdRequestThrottle
import app.home.media.SkinManager
import com.dorrorio.sgwysrf.ui.MainActivity
import com.dorrorio.sgwysrf.ui.SkinActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SkinTest : AppTest() {
    @After
    fun resetSkins() {
        SkinManager.currentSkinName = "默认素雅"
        SkinManager.unlockedSkins.clear()
        SkinManager.onChange = null
    }

    private fun skins(): SkinActivity {
        val main = start(MainActivity::class.java)
        click(root(main), "皮肤")
        return startNext(main) as SkinActivity
    }

    /**
     * Returns the card whose view id is root and whose name0 text equals the given name.
     */
    private fun skin(a: Activity, name: String) =
        views(root(a)).first { it.id == R.id.root && it.findViewById<TextView>(R.id.name0).text == name }

    /**
     * Returns whether the badge view with this id on the named card is shown.
     */
    private fun flag(a: Activity, name: String, id: Int) = skin(a, name).findViewById<View>(id).isShown

    private fun tap(a: Activity, name: String) { skin(a, name).performClick(); idle() }

    /**
     * Checks that some text in the latest AlertDialog starts with message, then presses the given
     * button and idles.
     */
    private fun answer(button: Int, message: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shownTexts(dialog.window!!.decorView).any { it.startsWith(message) })
        dialog.getButton(button).performClick()
        idle()
    }

    @Test
    fun lockedSkinIsUnlockedAndPutInUse() {
        val a = skins()
        var changed = false
        SkinManager.onChange = { changed = true }
        // At first the default skin carries the in-use badge and the target skin carries the lock
        // badge.
        assertTrue(flag(a, "默认素雅", R.id.useFlag))
        assertTrue(flag(a, "素笺纸张", R.id.unLockFlag))
        tap(a, "素笺纸张")
        answer(DialogInterface.BUTTON_POSITIVE, "已使用")
        assertTrue(changed)
        // After confirming, the skin is saved as current and the unlocked list is stored as a JSON
        // array. The badges move to the new skin.
        assertEquals("素笺纸张", AppUtils.getParam(a, "curUseSkin", ""))
        assertEquals("[\"素笺纸张\"]", AppUtils.getParam(a, "unLockSkinList", ""))
        assertFalse(flag(a, "素笺纸张", R.id.unLockFlag))
        assertTrue(flag(a, "素笺纸张", R.id.useFlag))
        assertFalse(flag(a, "默认素雅", R.id.useFlag))
    }

    @Test
    fun rewardSwitchOnAsksForAVideoThatNeverFills() {
        val a = skins()
        // With "reward" set true in the HHADSDK preferences, the tap asks the user to watch a
        // video. After confirming, the dialog closes, but the skin stays locked because no video
        // arrives.
        a.getSharedPreferences("HHADSDK", Context.MODE_PRIVATE).edit().putBoolean("reward", true).commit()
        tap(a, "护眼柔光")
        answer(DialogInterface.BUTTON_POSITIVE, "是否确认完整观看视频解锁皮肤")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(SkinManager.unlockedSkins.isEmpty())
        assertTrue(flag(a, "护眼柔光", R.id.unLockFlag))
    }

    @Test
    fun unlockedSkinNotInUseRequestsAnAdAndOffersUse() {
        val a = skins()
        // The first tap unlocks the skin. Answering negative leaves it unlocked but not in use.
        tap(a, "护眼柔光")
        answer(DialogInterface.BUTTON_NEGATIVE, "已使用")
        assertFalse(flag(a, "护眼柔光", R.id.unLockFlag))
        assertFalse(flag(a, "护眼柔光", R.id.useFlag))
        // lastRequestTime is zeroed so the second tap is not held back and must record a new ad
        // request. A positive answer then puts the skin in use.
        AdRequestThrottle.getInstance().lastRequestTime = 0
        tap(a, "护眼柔光")
        assertTrue(AdRequestThrottle.getInstance().lastRequestTime > 0)
        answer(DialogInterface.BUTTON_POSITIVE, "已使用")
        assertTrue(flag(a, "护眼柔光", R.id.useFlag))
        assertEquals("护眼柔光", SkinManager.currentSkinName)
    }
}
