/*
 * Print adapter that passes a document from a content Uri to the Android print framework without
 * rendering it. Layout reports a single document named after the file, and write streams the Uri's
 * bytes into the destination descriptor supplied by the print system. The file supplies only the
 * name; the bytes come from the Uri through the activity's ContentResolver.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import com.dorrorio.sgwysrf.ui.PreviewActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class PreviewPrintAdapter(
    private val file: File,
    private val activity: PreviewActivity,
    private val uri: Uri
) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttrs: PrintAttributes,
        newAttrs: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: LayoutResultCallback,
        extras: Bundle
    ) {
        // Cancellation is checked before layout is reported, so a cancelled request gets the
        // cancel callback instead of a result.
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }
        val documentInfo = PrintDocumentInfo.Builder(file.name)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // Passing true marks the layout as changed, so the framework requests a new write.
        callback.onLayoutFinished(documentInfo, true)
    }

    override fun onWrite(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback
    ) {
        try {
            val contentResolver = activity.contentResolver
            val input: InputStream? = contentResolver.openInputStream(uri)
            val output = FileOutputStream(destination.fileDescriptor)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // Copies 1024-byte chunks until read returns -1 at end of stream.
            while (input?.read(buffer)!!.also { bytesRead = it } > 0) {
                output.write(buffer, 0, bytesRead)
            }
            // ALL_PAGES is reported because the whole content is copied, whatever ranges were
            // requested.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            input?.close()
            output.close()
        } catch (e: Exception) {
            // Any exception during the copy reports a failed write with that exception's message.
            callback.onWriteFailed(e.message)
        }
    }
}
