/*
 * The app's start (README): the stand-in server of stubs/server, then MyApplication and the launcher
 * HomeSplashActivity under Robolectric, followed (through the guide on a first launch) to the main screen, whose
 * texts are printed and whose picture is written to target/start.png. Not part of the test run: `mvn -B test -Dtest=AppStart`.
 */
package com.dorrorio.sgwysrf

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dorrorio.sgwysrf.ui.GuideActivity
import com.dorrorio.sgwysrf.ui.HomeSplashActivity
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    @Test
    fun start() {
        val server = StandInServer()
        println("stand-in server: " + server.start())
        var screen = startNext(start(HomeSplashActivity::class.java))
        if (screen is GuideActivity) {
            // A first launch: through the guide as its user does, to the main screen.
            listOf("下一步", "下一步", "立即体验").forEach { click(root(screen), it) }
            screen = startNext(screen)
        }
        repeat(30) { idle(); Thread.sleep(100) } // lets what the screen loads from the server arrive
        println("screen: " + screen.javaClass.simpleName)
        shownTexts(root(screen)).forEach { println("  " + it) }
        val view = root(screen)
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
        server.stop()
    }
}
