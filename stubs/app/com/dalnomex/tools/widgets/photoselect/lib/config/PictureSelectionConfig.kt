/*
 * Stands in for the selection settings of the picture selector the maker ships, under the names
 * the app calls: a() the shared settings, f() back to defaults, a the choose mode (1 images,
 * 3 audio), k the most to choose; M0 the image engine, P0 the result listener, O0 the style.
 */
package com.dalnomex.tools.widgets.photoselect.lib.config

import app.tools.widgets.picker.callback.ResultListener
import com.dalnomex.tools.R
import com.dalnomex.tools.widgets.photoselect.lib.engine.ImageEngine
import com.dalnomex.tools.widgets.photoselect.lib.entity.LocalMedia

class PictureSelectionConfig {
    @JvmField
    var a = 1
    @JvmField
    var k = 1
    @JvmField
    var m_3 = 0
    @JvmField
    var D = false
    @JvmField
    var t0 = false
    @JvmField
    var v0 = false

    fun f() {
        a = 1
        k = 1
    }

    /** a() gives the window animations, whose a is the picker's enter animation. */
    class Style {
        fun a() = WindowAnimation()
    }

    class WindowAnimation {
        @JvmField
        val a = R.anim.ps_anim_fade_in
    }

    companion object {
        private val instance = PictureSelectionConfig()
        @JvmField
        var M0: ImageEngine? = null
        @JvmField
        var P0: ResultListener<LocalMedia>? = null
        @JvmField
        val O0 = Style()

        @JvmStatic
        fun a() = instance
    }
}
