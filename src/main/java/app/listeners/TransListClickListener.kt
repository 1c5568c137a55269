/*
 * On click, opens a confirm dialog whose confirm action is a HistoryClearAction for the
 * translation list activity.
 */
package app.listeners

import android.view.View
import com.dorrorio.sgwysrf.ui.TransListActivity
import app.common.AppUtils

internal class TransListClickListener(private val activity: TransListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        AppUtils.showConfirmDialog("", v.context, onConfirm = HistoryClearAction(activity))
    }
}
