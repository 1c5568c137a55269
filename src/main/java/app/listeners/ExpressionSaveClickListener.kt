/*
 * Saves the detail screen's expression image to the storage save directory as a millisecond-named
 * .png through the shared ImageDownloader, reporting to an ExpressionSaveCallback bound to the
 * activity.
 */
package app.listeners

import android.view.View
import app.home.media.ExpressionSaveCallback
import app.home.media.StorageDirProvider
import app.net.download.ImageDownloader
import com.dorrorio.sgwysrf.ui.ExpressionDetailActivity
import app.common.ErrorLogger

internal class ExpressionSaveClickListener(private val activity: ExpressionDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The url is read outside the try, so a missing expression still throws from onClick.
        val url = activity.expression!!.url
        // Any Throwable from creating the downloader, resolving the directory or starting the
        // download is logged instead of propagating.
        try {
            // Shared downloader is created on first use
            if (ImageDownloader.instance == null) {
                ImageDownloader.instance = ImageDownloader()
            }
            ImageDownloader.instance!!.download(url, StorageDirProvider.getSaveDir(),
                    "${System.currentTimeMillis()}.png", ExpressionSaveCallback(activity))
        } catch (t: Throwable) {
            ErrorLogger.log(t)
        }
    }
}
