/*
 * The app's start (README): the stand-in server of stubs/server, then MyApplication and the launcher
 * HomeSplashActivity under Robolectric, followed to the screen they open, whose texts are printed and whose
 * picture is written to target/start.png. Not part of the test run: `mvn -B test -Dtest=AppStart`.
 */
package com.dorrorio.sgwysrf

import android.graphics.Bitmap
import android.graphics.Canvas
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
        val screen = startNext(start(HomeSplashActivity::class.java))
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
