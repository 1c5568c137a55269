/*
 * Empties the in-memory history list, writes the empty list as JSON under the "historyList"
 * preference key, and clears the activity's adapter.
 */
package app.listeners

import app.home.media.HistoryCache
import com.google.gson.Gson
import com.dorrorio.sgwysrf.MyApplication
import com.dorrorio.sgwysrf.ui.TransListActivity
import app.common.AppUtils

class HistoryClearAction(private val activity: TransListActivity) : () -> Unit {

    override fun invoke() {
        HistoryCache.historyItems.clear()
        // The now-empty collection is stored as JSON rather than removing the key, so later reads
        // of the key still get JSON.
        AppUtils.putSp(
            MyApplication.getInstance(),
            "historyList",
            Gson().toJson(HistoryCache.historyItems)
        )
        // collectAdapter may be null, and then only the data is cleared.
        activity.collectAdapter?.setList(null)
    }
}
