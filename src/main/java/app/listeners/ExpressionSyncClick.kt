/*
 * Click listener that turns on the list activity's loading indicator and starts an expression
 * search, passing the result to an ExpressionListResultReceiver bound to the same activity.
 */
package app.listeners

import android.view.View
import app.home.media.ExpressionManager
import com.dorrorio.sgwysrf.ui.ExpressionListActivity

class ExpressionSyncClick(private val activity: ExpressionListActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.showLoading(true)
        ExpressionManager.searchExpressions("", ExpressionListResultReceiver(activity))
    }
}
