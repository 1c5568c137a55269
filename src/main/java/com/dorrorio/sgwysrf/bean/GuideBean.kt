/*
 * One page of the first-launch guide: its image.
 */
package com.dorrorio.sgwysrf.bean

class GuideBean(private val resId: Int) {
    fun getResId() = resId
}
