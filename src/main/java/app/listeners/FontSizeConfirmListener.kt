/*
 * Turns the chosen seek-bar step into a font scale, applies it to this activity's resources and
 * stores the step. The value only takes full effect after a restart, as the toast says.
 */
package app.listeners

import android.content.res.Resources
import android.view.View
import app.home.media.FontScales
import com.dorrorio.sgwysrf.MyApplication
import com.dorrorio.sgwysrf.ui.AppSizeSetActivity
import app.common.AppUtils

class FontSizeConfirmListener(val activity: AppSizeSetActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = activity.mViewDataBinding
        // Seek bar progress maps onto steps 0..3
        val step = binding.sizeSeekBar.leftSeekBar.progress.toInt() / 33

        // Steps outside 0..3 leave the setting unchanged and keep the screen open.
        if (step in 0..3) {
            FontScales.step = step
            val value = FontScales.scales[step]
            val config = Resources.getSystem().configuration
            config.fontScale = value
            val metrics = Resources.getSystem().displayMetrics
            activity.resources.updateConfiguration(config, metrics)
            // The step index is persisted under "userSetStep", not the scale value itself.
            AppUtils.putSp(MyApplication.getInstance(), "userSetStep", FontScales.step)
            AppUtils.showToast(activity, "设置成功"+","+"重启app后生效")
            activity.finish()
        }
    }
}
