/*
 * Base class for one row type: a subclass gives a layout id and binds an item in convert. Click,
 * long-click, child-click, recycle and payload hooks do nothing or return false unless overridden.
 */
package app.adapter.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.AppUtils

/**
 * 条目提供者：负责条目布局的创建与数据绑定
 */
abstract class ItemProvider<T> {

    /**
     * 获取条目对应的布局id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Both lists are created on first access with no locking, so use them from one thread only.
     */
    val firstDelegate by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    val secondDelegate by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    open fun onClick(helper: BaseViewHolder, view: View) {}

    open fun onLongClick(helper: BaseViewHolder, view: View): Boolean {
        return false
    }

    open fun onChildClick(helper: BaseViewHolder, view: View) {}

    open fun onChildLongClick(helper: BaseViewHolder, view: View): Boolean {
        return false
    }

    open fun onViewRecycled(viewHolder: BaseViewHolder) {}

    /**
     * 绑定条目数据
     * @param helper  ViewHolder
     * @param item 子项数据
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * 根据 payloads 局部更新条目
     *
     * @param helper  ViewHolder
     * @param payloads 任意数据对象
     */
    open fun convertPayloads(helper: BaseViewHolder, payloads: List<T>) {

    }

    /**
     * Inflates getLayoutId() into parent through AppUtils.inflate and wraps the view; override
     * this to build holders some other way.
     */
    open fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(AppUtils.inflate(parent, getLayoutId()))
    }

}
