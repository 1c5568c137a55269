/*
 * Takes the result of an asynchronous expression load and either shows a toast when the result is
 * null or opens MyExpressionActivity with the list.
 */
package app.listeners

import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.dorrorio.sgwysrf.ui.ExpressionListActivity
import com.dorrorio.sgwysrf.ui.MyExpressionActivity
import app.common.AppUtils
import java.io.Serializable

class ExpressionLoadHandler(private val activity: ExpressionListActivity) : (List<HomeItemExpression>?) -> Unit {

    override fun invoke(result: List<HomeItemExpression>?) {
        // The indicator is hidden before the null check, so it clears on both outcomes.
        activity.showLoading(false)
        result ?: run {
            AppUtils.showToast(activity, "")
            return
        }
        MyExpressionActivity.start(activity, result as Serializable)
    }
}
