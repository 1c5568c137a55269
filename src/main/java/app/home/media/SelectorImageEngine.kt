/*
 * Loads the picture picker's thumbnails through Glide, centre-cropped. One shared instance.
 */
package app.home.media

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dalnomex.tools.widgets.photoselect.lib.engine.ImageEngine

class SelectorImageEngine : ImageEngine {
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    companion object {
        @JvmField
        var instance: SelectorImageEngine? = null
    }
}
