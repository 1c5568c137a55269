/*
 * Long-pressing a collected entry asks for confirmation, and only on confirm runs
 * RemoveCollectItem with the item and the adapter.
 */
package app.media.tools

import android.view.View
import com.dorrorio.sgwysrf.ui.fragment.Fragment4
import app.common.AppUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class CollectLongClickListener(
    private val item: MultiItemEntity,
    private val adapter: Fragment4.CollectAdapter
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val context = v.context
        val removeCollectAction = RemoveCollectItem(item, adapter)
        AppUtils.showConfirmDialog("确认删除该收藏吗?", context, onConfirm = removeCollectAction)
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true
    }
}
