/*
 * Base of the app's Robolectric tests: starts screens as the app does, finds and clicks what a user sees,
 * and clears the process-wide singletons that Robolectric keeps from one test to the next.
 */
package com.dorrorio.sgwysrf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.sdk.core.base.context.holder.AppHolder
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun resetSingletons() {
        MyApplication.instance = null
        AppHolder.application = null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** Starts the activity that [from] asked for, as the system would. */
    fun startNext(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun shownTexts(root: View): List<String> =
        views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    fun click(root: View, text: String) {
        views(root).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
        idle()
    }

    fun root(activity: Activity): View = activity.window.decorView

    /** Runs [block] and returns the status it asked the process to exit with, or null; the process stays. */
    @Suppress("DEPRECATION", "removal")
    fun exitStatus(block: () -> Unit): Int? {
        var status: Int? = null
        val old = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit") }
        })
        try { block() } catch (e: SecurityException) { } finally { System.setSecurityManager(old) }
        return status
    }
}
