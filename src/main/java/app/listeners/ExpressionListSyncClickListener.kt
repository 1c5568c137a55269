/*
 * On click, shows the loading state and starts an expression search. ExpressionListResultCallback
 * later hides loading and shows the result.
 */
package app.listeners

import android.view.View
import app.home.media.ExpressionManager
import com.dorrorio.sgwysrf.ui.ExpressionListActivity

internal class ExpressionListSyncClickListener(private val activity: ExpressionListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showLoading(true)
        ExpressionManager.searchExpressions("", ExpressionListResultCallback(activity))
    }
}
