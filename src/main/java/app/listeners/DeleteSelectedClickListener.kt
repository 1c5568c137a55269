/*
 * Asks for confirmation before deleting the expressions selected in manage mode. It does nothing
 * when there is no adapter or the selection is empty.
 */
package app.listeners

import android.view.View
import com.dorrorio.sgwysrf.ui.MyExpressionActivity
import app.common.AppUtils

class DeleteSelectedClickListener(val activity: MyExpressionActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val list = activity.listAdapter?.selectedItems
        if (!list.isNullOrEmpty()) {
            // ExpressionRemoveAction is handed the live selectedItems list and runs only on
            // confirm.
            AppUtils.showConfirmDialog("确定要删除已选择的表情？\nتاللانغان ئىپادىسىنى ئۆچۈرۈشنى جەزملەشتۈرۈڭ؟", activity, "提示كۆرسەتمە", onConfirm = ExpressionRemoveAction(list, activity))
        }
    }
}
