package app.listeners

import app.home.media.CollectCache
import com.google.gson.Gson
import com.dorrorio.sgwysrf.MyApplication
import com.dorrorio.sgwysrf.ui.TransListActivity
import app.common.AppUtils

class HistoryClearAction(private val activity: TransListActivity) : () -> Unit {

    override fun invoke() {
        CollectCache.collectItems.clear()
        AppUtils.putSp(
            MyApplication.getInstance(),
            "historyList",
            Gson().toJson(CollectCache.collectItems)
        )
        activity.collectAdapter?.setList(null)
    }
}
