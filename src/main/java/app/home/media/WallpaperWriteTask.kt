/*
 * Sets the bitmap as the system wallpaper; run on BackgroundExecutor. The outcome reaches the
 * callback on the main thread, a failure through WallpaperFailureTask.
 */
package app.home.media

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import app.common.base.util.HandlerUtils

class WallpaperWriteTask(
    private val context: Context, private val bitmap: Bitmap, private val callback: BackgroundExecutor.ResultCallback?
) : Runnable {
    override fun run() {
        val main = HandlerUtils.getMainHandler()
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap)
            main.post { callback?.onSuccess() }
        } catch (e: Exception) {
            main.post(WallpaperFailureTask(callback, e, context))
        }
    }
}
