/*
 * Connects a BaseQuickAdapter to an ItemTouchHelper through a DragAndSwipeCallback built from this
 * helper. It also turns a holder's adapter position into an index in data, subtracting one when
 * hasHeaderLayout() returns true.
 */
package app.adapter.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * 拖拽、侧滑处理类
 */
open class DragSwipeHelper(val baseQuickAdapter: BaseQuickAdapter<*, *>){

    //初始化ItemTouchHelper，并设置其回调
    var dragAndSwipeCallback = DragAndSwipeCallback(BaseDraggableModule(baseQuickAdapter))
    /**
     * Field initializers run top to bottom, so the callback already exists when it is handed to
     * the touch helper here.
     */
    var itemTouchHelper = ItemTouchHelper(dragAndSwipeCallback)

    //默认开启
    var enableDrag = true

    /** 获取数据集合的position */
    fun getDataPosition(viewHolder: RecyclerView.ViewHolder) =
        viewHolder.adapterPosition - if (baseQuickAdapter.hasHeaderLayout()) 1 else 0

    /** 判断position是否在数据集合范围内 */
    fun isPositionValid(position: Int) =
        position in 0 until baseQuickAdapter.data.size
}
