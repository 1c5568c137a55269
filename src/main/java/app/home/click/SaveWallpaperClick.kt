/*
 * Saves the clicked wallpaper's drawable resource to the gallery through ExpressionManager.
 * The item must be a HomeItemWallpaper, or the cast throws.
 */
package app.home.click

import android.view.View
import com.dorrorio.sgwysrf.bean.HomeItemWallpaper
import app.home.media.ExpressionManager
import com.chad.library.adapter.base.entity.MultiItemEntity

class SaveWallpaperClick(private  val item: MultiItemEntity): View.OnClickListener  {
    override fun onClick(v: View) {
        val homeItemWallpaper = item as HomeItemWallpaper
        ExpressionManager.saveDrawableToGallery(homeItemWallpaper.res)
    }
}
