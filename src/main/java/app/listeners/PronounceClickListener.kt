/*
 * Plays the search screen's pronunciation audio on click. Nothing plays while pronounceUrl is
 * empty, which WordBeanUpdater sets when the word has no pronunciation.
 */
package app.listeners

import android.view.View
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity

internal class PronounceClickListener(private val activity: EnglishSearchActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.pronounceUrl.isNotEmpty()) {
            activity.playAudio(activity.pronounceUrl)
        }
    }
}
