/*
 * Handles a word lookup response. A WordBean result is passed to WordBeanUpdater on the UI thread,
 * and any other result or error leaves the screen unchanged.
 */
package app.listeners

import app.net.callback.RequestCallback
import com.dorrorio.sgwysrf.bean.WordBean
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity

internal class WordQueryCallback(private val activity: EnglishSearchActivity) : RequestCallback {
    override fun onSuccess(result: Any?) {
        val wordBean = result as? WordBean
        wordBean?.let {
            activity.runOnUiThread(WordBeanUpdater(activity, it))
        }
    }

    override fun onError(message: String?, url: String?, errorBody: String?) {
    }
}
