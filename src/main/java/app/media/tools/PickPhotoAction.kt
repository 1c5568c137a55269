/*
 * Invoked as a click action, this sets values on the picker's selection config, makes sure one
 * shared image engine exists, and opens the picker activity with a fade transition. The result
 * listener, PickedMediaCallback, is stored in a static slot, so each launch replaces the previous
 * launch's callback.
 */
package app.media.tools

import android.content.Intent
import com.dorrorio.sgwysrf.ui.fragment.Fragment2
import com.dalnomex.tools.R
import com.dalnomex.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.dalnomex.tools.widgets.photoselect.lib.config.PictureSelectionConfig
import java.util.Objects
import app.sdk.core.base.context.holder.AppHolder
import app.home.media.SelectorImageEngine
import app.tools.widgets.picker.basic.FragmentHost

// 打开相册并配置选择逻辑
class PickPhotoAction(private val fragment: Fragment2) : () -> Unit {
    override fun invoke() {
        // Wraps the fragment so its host activity can be fetched for the launch below.
        val host = FragmentHost(fragment)

        // 配置选择相册参数
        val config = PictureSelectionConfig.getInstance()
        config.f()
        config.a = 1
        config.D = false
        config.k = 1

        // 设置图像加载引擎（单例，双重检查加锁）
        if (SelectorImageEngine.instance == null) {
            synchronized(SelectorImageEngine::class.java) {
                if (SelectorImageEngine.instance == null) {
                    SelectorImageEngine.instance = SelectorImageEngine()
                }
            }
        }
        PictureSelectionConfig.imageEngine = SelectorImageEngine.instance

        val listener = PickedMediaCallback(fragment)

        // 防止快速重复点击
        if (!AppHolder.isFastDoubleClick()) {
            val activity = Objects.requireNonNull(host.activity, "Activity cannot be null")
            config.t0 = true
            config.v0 = false
            PictureSelectionConfig.resultListener = listener // 设置结果监听器
            // The engine check is skipped when config.a equals 3, and otherwise throws before any
            // activity starts.
            if (PictureSelectionConfig.imageEngine == null && config.a != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }
            activity.startActivity(Intent(activity, PictureSelectorSupporterActivity::class.java))
            activity.overridePendingTransition(PictureSelectionConfig.style.windowAnimation().enterAnimation, R.anim.ps_anim_fade_in)
        }
    }
}
