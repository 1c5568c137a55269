/*
 * Reports a failed wallpaper change when run. It passes the exception's message, which may be
 * null, to the callback if one was given; otherwise it shows a fixed toast through AppUtils.
 */
package app.home.media

import android.content.Context
import app.common.AppUtils

class WallpaperFailureTask(callback: BackgroundExecutor.ResultCallback?, exception: Exception, context: Context) :
    Runnable {
    private val callback: BackgroundExecutor.ResultCallback?
    private val context: Context
    private val exception: Exception

    override fun run() {
        if (this.callback != null) {
            this.callback.onFailure(this.exception.message)
        } else {
            AppUtils.showToast(this.context, "壁纸设置失败")
        }
    }

    init {
        this.callback = callback
        this.exception = exception
        this.context = context
    }
}
