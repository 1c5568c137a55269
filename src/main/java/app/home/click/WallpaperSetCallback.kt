/*
 * Reports the result of a wallpaper write with a toast on the clicked view's context. On success
 * it ends the whole process with exit code 0.
 */
package app.home.click

import android.view.View
import app.home.media.BackgroundExecutor
import app.common.AppUtils
import kotlin.system.exitProcess

class  WallpaperSetCallback(private val view: View):BackgroundExecutor.ResultCallback {
    override fun onSuccess() {
        AppUtils.showToast(view.context, "设置壁纸成功")
        // The app quits once the wallpaper has been applied
        exitProcess(0)
    }

    /**
     * The failure message is ignored, and the toast text is always the same.
     */
    override fun onFailure(message: String?) {
        AppUtils.showToast(view.context, "设置壁纸失败")
    }
}
