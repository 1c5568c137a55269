/*
 * Removes from ExpressionManager's collected list each entry whose url matches one of the given
 * items. It then fires the manager's completion callback, saves the collection and taps the manage
 * button.
 */
package app.listeners

import app.home.media.ExpressionManager
import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.dorrorio.sgwysrf.ui.MyExpressionActivity

class ExpressionRemoveAction(
    private val items: List<HomeItemExpression>,
    private val activity: MyExpressionActivity
) : () -> Unit {

    override fun invoke() {
        for (item in items) {
            // Matching is by url, not identity, and only the first match per item is removed, so
            // duplicate urls in the collection leave later copies behind.
            val match = ExpressionManager.collected.find { it.url == item.url }
            if (match != null) {
                ExpressionManager.collected.remove(match)
            }
        }
        // onCompleted is optional, and the safe call skips it when unset.
        ExpressionManager.onCompleted?.invoke()
        ExpressionManager.saveCollection()
        // Simulates a tap so the manage button's own click handler runs after the removal.
        activity.mViewDataBinding.btnManage.performClick()
    }
}
