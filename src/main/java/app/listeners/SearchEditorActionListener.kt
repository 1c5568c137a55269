/*
 * Runs a translation when the keyboard's search action fires, using the trimmed search text.
 */
package app.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity

class SearchEditorActionListener(val activity: EnglishSearchActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val word = activity.mViewDataBinding.editView.text.toString().trim()
            if (word.isNotEmpty()) {
                activity.translateWord(word)
            }
            // The search action is consumed even for blank input, so the IME's default handling
            // does not run.
            return true
        }
        // Other actions return false and keep their default behaviour.
        return false
    }
}
