/* Stands in for the picture selector's image loader, which draws the picker's thumbnails. */
package com.dalnomex.tools.widgets.photoselect.lib.engine

import android.content.Context
import android.widget.ImageView

interface ImageEngine {
    fun loadGridImage(context: Context, url: String, imageView: ImageView)
}
