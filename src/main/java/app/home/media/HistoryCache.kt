/*
 * Holds the translation history, a mutable list in its companion, shared by every caller.
 */
package app.home.media

import com.dorrorio.sgwysrf.bean.CollectItem

class HistoryCache {
    companion object {
        val instance: HistoryCache? = null
        var historyItems = mutableListOf<CollectItem>()
    }
}
