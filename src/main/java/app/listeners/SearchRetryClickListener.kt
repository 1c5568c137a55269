/*
 * Replays audio for the current word, and only when one has been set.
 */
package app.listeners

import android.view.View
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity

class SearchRetryClickListener(val activity: EnglishSearchActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.pronounceUrl.isNotEmpty()) {
            activity.playAudio(activity.pronounceUrl)
        }
    }
}
