/*
 * Opens TransListActivity with a filtered list of collected items. The filter is chosen from the
 * selected state of the view given at construction, not of the clicked view.
 */
package app.media.tools

import android.view.View
import app.home.media.CollectManager
import com.dorrorio.sgwysrf.ui.TransListActivity
import java.io.Serializable

class TextTranslateClickListener(private val view: View) : View.OnClickListener {

    private fun onClick0(v: View) {
        // When selected, it filters by source type using CollectManager.chineseLabel as both the
        // key and the title. Otherwise it filters by a fixed type string and passes two fixed
        // titles.
        if (this.view.isSelected) {
            val chineseLabel = CollectManager.chineseLabel
            TransListActivity.Launcher.start(
                v.context,
                CollectManager.instance.getBySrcType(chineseLabel) as Serializable,
                chineseLabel,
                CollectManager.chineseLabelAlt
            )
        } else {
            TransListActivity.Launcher.start(
                v.context,
                CollectManager.instance.getByType("文本") as Serializable,
                "文本",
                "تېكىست"
            )
        }
    }

    override fun onClick(v: View) {
        onClick0(v)
    }
}
