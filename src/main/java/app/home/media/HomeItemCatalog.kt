/*
 * The app's built-in avatars and wallpapers, by group name, in the order the tabs show them.
 */
package app.home.media

import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.HomeItemAvatar
import com.dorrorio.sgwysrf.bean.HomeItemWallpaper

object HomeItemCatalog {
    val avatarGroups: Map<String, List<HomeItemAvatar>> = linkedMapOf(
        "卡通" to listOf(HomeItemAvatar(R.drawable.avatar1), HomeItemAvatar(R.drawable.avatar2)),
        "萌宠" to listOf(HomeItemAvatar(R.drawable.avatar3), HomeItemAvatar(R.drawable.avatar4)),
        "风景" to listOf(HomeItemAvatar(R.drawable.avatar5), HomeItemAvatar(R.drawable.avatar6))
    )
    val wallpaperGroups: Map<String, List<HomeItemWallpaper>> = linkedMapOf(
        "风景" to listOf(HomeItemWallpaper(R.drawable.wallpaper1), HomeItemWallpaper(R.drawable.wallpaper2)),
        "简约" to listOf(HomeItemWallpaper(R.drawable.wallpaper3), HomeItemWallpaper(R.drawable.wallpaper4)),
        "卡通" to listOf(HomeItemWallpaper(R.drawable.wallpaper5), HomeItemWallpaper(R.drawable.wallpaper6))
    )
}
