/*
 * Removes a collected entry from CollectManager, then calls adapter.r with the item's index in
 * adapter.b_3.
 */
package app.media.tools

import app.home.media.CollectManager
import app.adapter.entity.HomeItem
import com.dorrorio.sgwysrf.bean.CollectItem
import com.dorrorio.sgwysrf.ui.fragment.Fragment4

class RemoveCollectItem(
    private val item: HomeItem, private val adapter: Fragment4.CollectAdapter
) : () -> Unit {
    override fun invoke() {
        // 从收藏管理器中删除指定项
        CollectManager.removeItem(item as CollectItem)

        // 获取删除项在适配器中的位置，并刷新适配器
        val index = adapter.b_3.indexOf(item)
        // If the item is not in b_3, the adapter call is skipped.
        if (index != -1) {
            adapter.r(index)
        }
    }
}
