/*
 * Stands in for the picture selector's screen: a grid of the images in the public Pictures and
 * DCIM folders; a tap hands that image to PictureSelectionConfig.resultListener and closes, back cancels.
 */
package com.dalnomex.tools.widgets.photoselect.lib.basic

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.ScrollView
import com.dalnomex.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia

/**
 * Ignores the choose mode a and the limit k of PictureSelectionConfig: it lists only images and
 * one tap returns one file, whereas the real selector follows both settings.
 */
class PictureSelectorSupporterActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val grid = GridLayout(this).apply { columnCount = 3 }
        val size = resources.displayMetrics.widthPixels / 3
        for (dir in listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM)) {
            Environment.getExternalStoragePublicDirectory(dir).walk()
                .filter { it.isFile && it.extension.lowercase() in listOf("jpg", "jpeg", "png", "webp", "gif", "bmp") }
                .forEach { file ->
                    grid.addView(ImageView(this).apply {
                        layoutParams = ViewGroup.LayoutParams(size, size)
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        PictureSelectionConfig.imageEngine?.loadGridImage(context, file.path, this)
                        setOnClickListener {
                            PictureSelectionConfig.resultListener?.onResult(arrayListOf(LocalMedia(file.path)))
                            finish()
                        }
                    })
                }
        }
        setContentView(ScrollView(this).apply { addView(grid) })
    }

    override fun onBackPressed() {
        PictureSelectionConfig.resultListener?.onCancel()
        super.onBackPressed()
    }
}
