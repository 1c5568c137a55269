/*
 * One category row of the skin screen: its name and its skins.
 */
package com.dorrorio.sgwysrf.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SkinTypeItem(@JvmField val name: String, @JvmField val skins: List<HomeItemSkin>) : MultiItemEntity {
    override val itemType get() = 0
}
