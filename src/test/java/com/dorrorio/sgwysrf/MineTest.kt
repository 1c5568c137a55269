/*
 * Tests for the entries on the "我的" tab. Each helper call starts a fresh MainActivity and switches
 * to that tab. Tapping an entry then opens a screen whose views, toasts or started intents are
 * checked.
 */
package com.dorrorio.sgwysrf

import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import com.dorrorio.sgwysrf.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MineTest : AppTest() {
    private fun mine() = start(MainActivity::class.java).also { click(root(it), "我的") }

    /**
     * Taps the labelled entry on the tab and returns the activity started by that tap.
     */
    private fun open(label: String) = mine().let { click(root(it), label); startNext(it) }

    @Test
    fun aboutShowsNameAndVersion() {
        val about = open("关于我们")
        // The about page shows app_name and the version text "V1.0".
        assertTrue(shownTexts(root(about)).containsAll(listOf(about.getString(R.string.app_name), "V1.0")))
    }

    @Test
    fun feedbackSendsTheTextAndRefusesEmpty() {
        val form = open("意见反馈")
        // Submitting empty text only shows a toast and starts nothing.
        click(root(form), "提交")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(form).nextStartedActivity)
        // The input has spaces at both ends, and EXTRA_TEXT carries it trimmed. The send goes out
        // as an ACTION_SENDTO intent with the subject set, and the form then finishes.
        form.findViewById<EditText>(R.id.etContent).setText(" 好用 ")
        click(root(form), "提交")
        val mail = shadowOf(form).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("好用", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("意见反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(form.isFinishing)
    }

    @Test
    fun privacyLoadsTheAddressGivenToTheSdk() {
        val web = open("隐私政策")
        val url = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The WebView loads exactly the URL that MyApplication.getSecretServiceUrl() returns.
        assertEquals(MyApplication.getInstance()!!.getSecretServiceUrl(), url)
        assertTrue("隐私政策" in shownTexts(root(web)))
    }

    @Test
    fun signInAndVipRefuse() {
        // Both the VIP entry and sign-in refuse with a toast. The login screen stays open after
        // its failed attempt.
        val main = mine()
        click(root(main), "开通会员")
        assertEquals("暂未开通会员", ShadowToast.getTextOfLatestToast())
        click(root(main), "点击登录")
        val login = startNext(main)
        click(root(login), "登录")
        assertEquals("登录失败，未登录", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }
}
