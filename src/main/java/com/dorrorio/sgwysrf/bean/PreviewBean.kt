/*
 * One entry of the print preview: a file path, a template index or an image, its description and
 * whether it is the chosen one. Parcelable, to travel in the preview Intent.
 */
package com.dorrorio.sgwysrf.bean

import android.os.Parcel
import android.os.Parcelable

class PreviewBean() : Parcelable {
    @JvmField var pathStr: String? = null
    @JvmField var desStr: String? = null
    @JvmField var selected = false

    fun getPathStr() = pathStr
    fun setPathStr(s: String?) { pathStr = s }
    fun getDesStr() = desStr
    fun setDesStr(s: String?) { desStr = s }
    fun setSelected(b: Boolean) { selected = b }

    constructor(p: Parcel) : this() {
        pathStr = p.readString()
        desStr = p.readString()
        selected = p.readInt() == 1
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(pathStr)
        p.writeString(desStr)
        p.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewBean> {
            override fun createFromParcel(p: Parcel) = PreviewBean(p)
            override fun newArray(size: Int) = arrayOfNulls<PreviewBean>(size)
        }
    }
}
