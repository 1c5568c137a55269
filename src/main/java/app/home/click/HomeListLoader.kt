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
import m.h0.a.b.c.b
import m.k.a.a.a.l.a_2

/**
 * Builds the home feed from a few skins, avatars, wallpapers and loaded items,
 * shuffles it and places an image at the second position.
 */
class HomeListLoader (private val fragment: HomeFragment):(List<a_2>?)->Unit{
    override fun invoke(items: List<a_2>?) {
        fragment.showLoading(false)
        val allItems = mutableListOf<a_2>()
        val temp = mutableListOf<a_2>()
        SkinManager.skinTypes.forEach {
            b.c(temp, it.skins)
        }
        // Only the first six entries of temp are kept for each category. Clearing it afterwards
        // keeps one category's entries out of the next.
        allItems += temp.take(6)
        temp.clear()
        HomeItemCatalog.avatarGroups.forEach {
            b.c(temp, it.value)
        }
        allItems += temp.take(6)
        temp.clear()
        HomeItemCatalog.wallpaperGroups.forEach {
            b.c(temp, it.value)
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
        fragment.adapter?.t(allItems)
    }
}
