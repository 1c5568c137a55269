/*
 * A document found on storage: its name, its path and its size in kB.
 */
package com.dorrorio.sgwysrf.bean

class DocumentBean {
    @JvmField var nameStr: String? = null
    @JvmField var pathStr: String? = null
    @JvmField var sizeStr: String? = null
    fun getNameStr() = nameStr
    fun getSizeStr() = sizeStr
}
