/*
 * Holds a mutable list of collected items in its companion, shared by every caller.
 */
package app.home.media

import com.dorrorio.sgwysrf.bean.CollectItem

class CollectCache {
    companion object {
        val instance: CollectCache? = null
        var collectItems = mutableListOf<CollectItem>()
    }
}
