/*
 * Tests for the keyboard setting screen and the font size screen. PickerShadow replaces
 * InputMethodManager.showInputMethodPicker with a call that sets the static pickerShown flag.
 * FontScales.step and the system fontScale are global, so they are reset after every test.
 */
package com.dorrorio.sgwysrf

import android.content.Intent
import android.content.res.Resources
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import app.common.AppUtils
import app.home.media.FontScales
import com.dorrorio.sgwysrf.ui.AppSizeSetActivity
import com.dorrorio.sgwysrf.ui.KeyboardSettingActivity
import com.dorrorio.sgwysrf.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowToast

@Config(shadows = [SettingsTest.PickerShadow::class])
class SettingsTest : AppTest() {
    /**
     * Extends ShadowInputMethodManager so that setting the enabled input-method list still works,
     * and changes only the picker call.
     */
    @Implements(InputMethodManager::class)
    class PickerShadow : ShadowInputMethodManager() {
        @Implementation
        fun showInputMethodPicker() { pickerShown = true }
    }

    companion object { var pickerShown = false }

    @After
    fun resetFont() {
        FontScales.step = 1
        Resources.getSystem().configuration.fontScale = 1f
    }

    private fun fromHome(label: String): android.app.Activity {
        val main = start(MainActivity::class.java)
        click(root(main), label)
        return startNext(main)
    }

    /**
     * Returns the visibility of the two groups as [group1, group2].
     */
    private fun shown(a: KeyboardSettingActivity) =
        listOf(a.mViewDataBinding.group1.isShown, a.mViewDataBinding.group2.isShown)

    @Test
    fun keyboardSettingFollowsTheEnabledInputMethods() {
        val a = fromHome("键盘设置") as KeyboardSettingActivity
        // With no enabled input method from this package, only group1 shows.
        assertEquals(listOf(true, false), shown(a))
        a.mViewDataBinding.btnSettings.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, intent.action)
        // The settings intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val imm = a.getSystemService(InputMethodManager::class.java)
        // Enabling an input method for this package and refocusing the window switches the screen
        // to group2. A freshly started activity shows the same state.
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(a.packageName, "Ime", "ime", null)))
        a.onWindowFocusChanged(true)
        assertEquals(listOf(false, true), shown(a))
        assertEquals(listOf(false, true), shown(start(KeyboardSettingActivity::class.java)))
        // Cleared just before the click so that only this click can set it.
        pickerShown = false
        a.mViewDataBinding.btnPicker.performClick()
        assertTrue(pickerShown)
    }

    @Test
    fun chosenFontStepIsAppliedSavedAndRestoredAtTheNextStart() {
        val a = fromHome("字体大小") as AppSizeSetActivity
        // The default step 1 shows as progress 33. Moving the bar to 99 and confirming selects
        // step 3, which sets fontScale to 1.3 and saves 3 under "userSetStep".
        assertEquals(33, a.mViewDataBinding.sizeSeekBar.progress)
        a.mViewDataBinding.sizeSeekBar.setProgress(99f)
        a.mViewDataBinding.btnConfirm.performClick()
        assertEquals("设置成功,重启app后生效", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
        assertEquals(1.3f, a.resources.configuration.fontScale)
        assertEquals(3, AppUtils.getParam(a, "userSetStep", 1))

        // Singletons are reset and the step is forced back to 1. Rerunning the app's onCreate then
        // proves the saved preference alone restores progress 99.
        resetSingletons()
        FontScales.step = 1
        (RuntimeEnvironment.getApplication() as MyApplication).onCreate()
        assertEquals(99, start(AppSizeSetActivity::class.java).mViewDataBinding.sizeSeekBar.progress)
    }
}
