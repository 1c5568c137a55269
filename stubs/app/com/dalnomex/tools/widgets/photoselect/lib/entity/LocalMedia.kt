/* Stands in for the picture selector's chosen file: f() is its path. */
package com.dalnomex.tools.widgets.photoselect.lib.entity

class LocalMedia(private val path: String) {
    fun f() = path
}
