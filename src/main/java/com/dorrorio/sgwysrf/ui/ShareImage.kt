/*
 * Shares the image an ImageView shows: writes it as a PNG into the cache and offers it to other
 * apps through the app's FileProvider (authority packageName + ".provider").
 */
package com.dorrorio.sgwysrf.ui

import android.content.Intent
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import java.io.File

fun ImageView.shareBitmap() {
    val bitmap = drawable?.toBitmap() ?: return
    val file = File(context.cacheDir, "share.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, null))
}
