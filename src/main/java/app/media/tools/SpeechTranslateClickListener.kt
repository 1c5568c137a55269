/*
 * Opens TransListActivity with a filtered list of collected items. The filter is chosen from the
 * selected state of the view given at construction, not of the clicked view.
 */
package app.media.tools

import android.view.View
import app.home.media.CollectManager
import com.dorrorio.sgwysrf.ui.TransListActivity
import java.io.Serializable

class SpeechTranslateClickListener(private val view: View) : View.OnClickListener {

    private fun onClick0(v: View) {
        // When selected, it filters by source type using CollectManager.uyghurLabel as both the
        // key and the title. Otherwise it filters by a fixed type string and passes two fixed
        // titles.
        if (this.view.isSelected) {
            val uyghurLabel = CollectManager.uyghurLabel
            TransListActivity.Launcher.start(
                v.context,
                CollectManager.instance.getBySrcType(uyghurLabel) as Serializable,
                uyghurLabel,
                CollectManager.uyghurLabelAlt
            )
        } else {
            TransListActivity.Launcher.start(
                v.context,
                CollectManager.instance.getByType("语音") as Serializable,
                "语音",
                "ئاۋاز"
            )
        }
    }

    override fun onClick(v: View) {
        onClick0(v)
    }
}
