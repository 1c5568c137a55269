/*
 * A translation pair kept in the history and the collected list (row type 2), and the date label
 * that heads each day of the history (row type 0). Both travel as Serializable extras and as JSON.
 */
package com.dorrorio.sgwysrf.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.util.UUID

class CollectItem(
    @JvmField var type: String,
    @JvmField var srcType: String,
    @JvmField var srcType1: String,
    @JvmField var src: String,
    @JvmField var transType: String,
    @JvmField var transType1: String,
    @JvmField var trans: String
) : MultiItemEntity, Serializable {
    @JvmField var id: String = UUID.randomUUID().toString()
    @JvmField var addTime: Long = System.currentTimeMillis()
    override val itemType get() = 2
}

class CollectTimeItem(@JvmField var showTime: String) : MultiItemEntity, Serializable {
    override val itemType get() = 0
}
