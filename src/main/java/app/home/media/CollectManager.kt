/*
 * Keeps a newest-first list of collected items in the companion object, so every CollectManager
 * instance reads and changes the same data. Each add or remove notifies all registered change
 * listeners and then saves the whole list as JSON under the key "transCollectListStr". Lookups
 * filter the in-memory list and never touch storage.
 */
package app.home.media

import com.google.gson.Gson
import com.dorrorio.sgwysrf.MyApplication
import com.dorrorio.sgwysrf.bean.CollectItem
import app.common.AppUtils

class CollectManager {
    fun addItem(item: CollectItem) {
        // Inserted at index 0 with no duplicate check, so call contains first to avoid repeats.
        collectItems.add(0, item)
        // Listeners run before the save and already see the updated list.
        changeListeners.forEach { it() }
        val collectListJson = Gson().toJson(collectItems)
        AppUtils.putSp(MyApplication.getInstance(), "transCollectListStr", collectListJson)
    }

    fun removeItem(item: CollectItem) {
        // Matching is by id, not by equality. Only the first match is removed, and the listeners
        // and the save still run when nothing matches.
        val existingItem = collectItems.find { it.id == item.id }
        if (existingItem != null) {
            collectItems.remove(existingItem)
        }
        changeListeners.forEach { it() }
        val collectListJson = Gson().toJson(collectItems)
        AppUtils.putSp(MyApplication.getInstance(), "transCollectListStr", collectListJson)
    }

    fun getBySrcType(srcType: String): List<CollectItem> {
        // Returns a new list in stored order, which is empty when nothing matches.
        val filteredItems = mutableListOf<CollectItem>()
        for (item in collectItems) {
            if (item.srcType == srcType) {
                filteredItems.add(item)
            }
        }
        return filteredItems
    }

    fun getByType(type: String): List<CollectItem> {
        val filteredItems = mutableListOf<CollectItem>()
        for (item in collectItems) {
            if (type == item.type) {
                filteredItems.add(item)
            }
        }
        return filteredItems
    }

    fun contains(item: CollectItem): Boolean {
        val existingItem = collectItems.find { it.id == item.id }
        return existingItem != null
    }

    companion object {
        val instance: CollectManager = CollectManager()
        /**
         * Pairs the first two labels with their Alt counterparts; the English label has no entry.
         */
        val languageNames: Map<String, String> = mapOf("汉语" to "خەنزۇچە", "维语" to "ئۇيغۇر تىلى")
        val chineseLabel: String = "汉语"
        val chineseLabelAlt: String = "خەنزۇچە"
        val uyghurLabel: String = "维语"
        val uyghurLabelAlt: String = "ئۇيغۇر تىلى"
        val englishLabel: String = "英语"
        val englishLabelAlt: String = "ئىنگلىزچە"
        /**
         * Backs all instances, so assigning a new list changes what every manager reads.
         */
        var collectItems: MutableList<CollectItem> = mutableListOf()
        var changeListeners: MutableList<() -> Unit> = mutableListOf()
    }
}
