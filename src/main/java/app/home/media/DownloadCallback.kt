/*
 * Reports a finished image download with a toast on the application context.
 */
package app.home.media

import app.net.download.ImageDownloader
import com.dorrorio.sgwysrf.MyApplication
import java.io.File
import app.common.AppUtils

class DownloadCallback : ImageDownloader.Callback {
    override fun onSuccess(file: File) {
        AppUtils.showToast(MyApplication.getInstance(), "下载成功")
    }

    override fun onFailure(message: String?) {
        AppUtils.showToast(MyApplication.getInstance(), "下载失败")
    }
}
