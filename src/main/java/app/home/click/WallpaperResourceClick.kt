/*
 * Opens ResourceActivity through its launch helper, passing the wallpaper title and
 * HomeItemCatalog.wallpaperGroups cast to Serializable.
 */
package app.home.click

import android.view.View
import com.dorrorio.sgwysrf.ui.ResourceActivity
import app.home.media.HomeItemCatalog
import java.io.Serializable

object WallpaperResourceClick:View.OnClickListener {
    override fun onClick(v: View) {
        ResourceActivity.launch(v.context, "壁纸", HomeItemCatalog.wallpaperGroups as Serializable)
    }
}
