/*
 * Runs as a callback that receives the loaded item list, turns off the fragment's loading state
 * and passes the mixed list to the fragment's adapter.
 */
package app.home.click

import app.home.media.HomeItemCatalog
import app.home.media.SkinManager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.HomeItemImage
import com.dorrorio.sgwysrf.ui.home.HomeFragment
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Builds the home feed from a few skins, avatars, wallpapers and loaded items,
 * shuffles it and places an image at the second position.
 */
class HomeListLoader (private val fragment: HomeFragment):(List<MultiItemEntity>?)->Unit{
    override fun invoke(items: List<MultiItemEntity>?) {
        fragment.showLoading(false)
        val allItems = mutableListOf<MultiItemEntity>()
        val temp = mutableListOf<MultiItemEntity>()
        SkinManager.skinTypes.forEach {
            temp.addAll(it.skins)
        }
        // Only the first six entries of temp are kept for each category. Clearing it afterwards
        // keeps one category's entries out of the next.
        allItems += temp.take(6)
        temp.clear()
        HomeItemCatalog.avatarGroups.forEach {
            temp.addAll(it.value)
        }
        allItems += temp.take(6)
        temp.clear()
        HomeItemCatalog.wallpaperGroups.forEach {
            temp.addAll(it.value)
        }
        allItems += temp.take(6)
        // A null list skips this step.
        items?.let { allItems += it.take(6) }
        allItems.shuffle()
        // The image goes to index 1, right after the first shuffled item. Without this check,
        // add(1) on an empty list would throw, while with one item the image is simply appended.
        if (allItems.isNotEmpty()) {
            allItems.add(1, HomeItemImage(R.drawable.icon2))
        }
        fragment.adapter?.setList(allItems)
    }
}
