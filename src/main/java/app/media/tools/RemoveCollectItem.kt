/*
 * Removes a collected entry from CollectManager, then calls adapter.removeAt with the item's index
 * in adapter.data.
 */
package app.media.tools

import app.home.media.CollectManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorrorio.sgwysrf.bean.CollectItem
import com.dorrorio.sgwysrf.ui.fragment.Fragment4

class RemoveCollectItem(
    private val item: MultiItemEntity, private val adapter: Fragment4.CollectAdapter
) : () -> Unit {
    override fun invoke() {
        // 从收藏管理器中删除指定项
        CollectManager.instance.removeItem(item as CollectItem)

        // 获取删除项在适配器中的位置，并刷新适配器
        val index = adapter.data.indexOf(item)
        // If the item is not in data, the adapter call is skipped.
        if (index != -1) {
            adapter.removeAt(index)
        }
    }
}
