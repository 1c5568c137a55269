/*
 * The cards of the home feed and the resource screens; itemType is the row type HomeAdapter
 * registers for each (skin 0, image 1, wallpaper 2, expression 3, avatar 4).
 */
package com.dorrorio.sgwysrf.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class HomeItemSkin(@JvmField val res: Int, @JvmField val name: String, @JvmField val uyghurName: String) : MultiItemEntity, Serializable {
    override val itemType get() = 0
}

class HomeItemImage(@JvmField val res: Int) : MultiItemEntity, Serializable {
    override val itemType get() = 1
}

class HomeItemWallpaper(@JvmField val res: Int) : MultiItemEntity, Serializable {
    override val itemType get() = 2
}

/** A data class: lists compare expressions by value. */
data class HomeItemExpression(@JvmField var url: String) : MultiItemEntity, Serializable {
    override val itemType get() = 3
}

class HomeItemAvatar(@JvmField val res: Int) : MultiItemEntity, Serializable {
    override val itemType get() = 4
}
