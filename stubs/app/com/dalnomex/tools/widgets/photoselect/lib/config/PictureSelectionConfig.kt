/*
 * Stands in for the selection settings of the picture selector the maker ships, under the names
 * the app calls: getInstance() the shared settings, f() back to defaults, a the choose mode
 * (1 images, 3 audio), k the most to choose.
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
    var D = false
    @JvmField
    var t0 = false
    @JvmField
    var v0 = false

    fun f() {
        a = 1
        k = 1
    }

    class Style {
        fun windowAnimation() = WindowAnimation()
    }

    class WindowAnimation {
        @JvmField
        val enterAnimation = R.anim.ps_anim_fade_in
    }

    companion object {
        private val instance = PictureSelectionConfig()
        @JvmField
        var imageEngine: ImageEngine? = null
        @JvmField
        var resultListener: ResultListener<LocalMedia>? = null
        @JvmField
        val style = Style()

        @JvmStatic
        fun getInstance() = instance
    }
}
