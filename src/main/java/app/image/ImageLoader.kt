/*
 * Loads an image (drawable id, URL or file path) into an ImageView with rounded corners, through
 * Glide.
 */
package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object ImageLoader {
    @JvmStatic
    fun loadRound(view: ImageView, radiusPx: Int, model: Any?) {
        Glide.with(view).load(model).transform(RoundedCorners(radiusPx)).into(view)
    }
}
