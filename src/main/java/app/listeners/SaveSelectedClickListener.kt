/*
 * Moves the selected expressions to the front of ExpressionManager.collected, notifies and saves,
 * then leaves manage mode.
 */
package app.listeners

import android.view.View
import app.home.media.ExpressionManager
import com.dorrorio.sgwysrf.ui.MyExpressionActivity

class SaveSelectedClickListener(val activity: MyExpressionActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.run {
            val list = listAdapter?.selectedItems
            if (!list.isNullOrEmpty()) {
                for (item in list) {
                    // Each selected item first removes the collected entry with the same url, so
                    // re-adding does not duplicate it. For example, [A,B,C] with selection [C,A]
                    // becomes [C,A,B].
                    val realItem = ExpressionManager.collected.find { it.url == item.url }
                    if (realItem != null) {
                        ExpressionManager.collected.remove(realItem)
                    }
                }
                ExpressionManager.collected.addAll(0, list)
                // The listener is notified before saving, with the list already reordered.
                ExpressionManager.onCompleted?.invoke()
                ExpressionManager.saveCollection()
                // This runs last because toggling edit mode clears selectedItems, which list
                // refers to.
                mViewDataBinding.btnManage.performClick()
            }
        }
    }
}
