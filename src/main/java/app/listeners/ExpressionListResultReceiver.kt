/*
 * Takes an expression search result, hides the activity's loading state, then shows a toast when
 * the result is null or opens MyExpressionActivity with the list.
 */
package app.listeners

import com.dorrorio.sgwysrf.ui.ExpressionListActivity
import com.dorrorio.sgwysrf.ui.MyExpressionActivity
import app.common.AppUtils
import java.io.Serializable

class ExpressionListResultReceiver(private val activity: ExpressionListActivity): (Any?)->Unit{
    override fun invoke(p1: Any?){
        // A non-null result that is not a List throws ClassCastException here.
        val result = p1 as List<*>?
        activity.showLoading(false)
        if (result == null) {
                AppUtils.showToast(activity, "")
            } else {
                MyExpressionActivity.start(activity, result as Serializable)
            }
        
    }
}
