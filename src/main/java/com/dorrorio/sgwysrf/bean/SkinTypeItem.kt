/*
 * One category row of the skin screen: its name and its skins.
 */
package com.dorrorio.sgwysrf.bean

import app.adapter.entity.HomeItem

class SkinTypeItem(@JvmField val name: String, @JvmField val skins: List<HomeItemSkin>) : HomeItem {
    override val itemType get() = 0
}
