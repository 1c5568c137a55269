package app.listeners

import android.view.View
import com.dorrorio.sgwysrf.ui.TransListActivity
import utils.AppUtils

internal class TransListClickListener(private val activity: TransListActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        AppUtils.showDialog("", v.context, listener = HistoryClearAction(activity))
    }
}
