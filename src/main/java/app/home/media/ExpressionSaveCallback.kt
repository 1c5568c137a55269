/*
 * Tells the expression detail screen with a toast whether saving its image worked.
 */
package app.home.media

import app.net.download.ImageDownloader
import com.dorrorio.sgwysrf.ui.ExpressionDetailActivity
import java.io.File
import app.common.AppUtils

class ExpressionSaveCallback(private val activity: ExpressionDetailActivity) : ImageDownloader.Callback {
    override fun onSuccess(file: File) {
        AppUtils.showToast(activity, "保存成功")
    }

    override fun onFailure(message: String?) {
        AppUtils.showToast(activity, "保存失败")
    }
}
