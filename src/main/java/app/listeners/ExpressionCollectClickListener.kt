/*
 * Flips the view's selected state and uses the new state to add or remove the detail screen's
 * expression in ExpressionManager.collected. Either way it then fires onCompleted, saves the
 * collection and shows a toast.
 */
package app.listeners

import android.view.View
import app.home.media.ExpressionManager
import com.dorrorio.sgwysrf.ui.ExpressionDetailActivity
import app.common.AppUtils

internal class ExpressionCollectClickListener(private val activity: ExpressionDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
        if (!v.isSelected) {
            val expression = activity.expression!!
            // Entries are matched by url, and only the first match is removed. If nothing matches,
            // the list stays as it was.
            ExpressionManager.collected.firstOrNull { it.url == expression.url }?.let { ExpressionManager.collected.remove(it) }
            ExpressionManager.onCompleted?.invoke()
            ExpressionManager.saveCollection()
            AppUtils.showToast(activity, "取消收藏成功")
        } else {
            // The expression is inserted at index 0, so the newest one comes first.
            ExpressionManager.collected.add(0, activity.expression!!)
            ExpressionManager.onCompleted?.invoke()
            ExpressionManager.saveCollection()
            AppUtils.showToast(activity, "")
        }
    }
}
