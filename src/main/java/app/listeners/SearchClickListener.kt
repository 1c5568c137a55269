/*
 * Starts a translation with the trimmed search text when the search button is tapped, and ignores
 * blank input.
 */
package app.listeners

import android.view.View
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity

class SearchClickListener(val activity: EnglishSearchActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val word = activity.mViewDataBinding.editView.text.toString().trim()
        if (word.isNotEmpty()) {
            activity.translateWord(word)
        }
    }
}
