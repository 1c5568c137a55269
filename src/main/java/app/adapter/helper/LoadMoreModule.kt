/*
 * Holds load-more state for a BaseQuickAdapter: visibility, status, footer view and enable flags.
 * autoScrollToLoadMore posts a delayed check, chosen by layout manager type. showLoading
 * moves the status to Loading, refreshes the footer row and posts a runnable holding this module.
 */
package app.adapter.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import app.adapter.loadmore.LoadMoreStatus
import app.adapter.loadmore.LoadMoreView

open class LoadMoreModule(val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    var loadMoreVisible = true
    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete

    //加载更多UI
    var loadMoreView: LoadMoreView = LoadMoreModuleConfig.defLoadMoreView

    var loadMoreEnabled: Boolean = true

    var loadMoreNotifyEnabled: Boolean = true

    var preloadItemCount = 1

    /**
     * 自动滚动加载更多
     */
    fun autoScrollToLoadMore() {
        // While loadMoreNotifyEnabled is true the method returns at once; only when it is false
        // does it hide the footer and schedule a scroll.
        if (loadMoreNotifyEnabled) {
            return
        } else {
            loadMoreVisible = false
        }
        // Stops when recyclerViewOrNull or its layout manager is null, and any other layout
        // manager type schedules nothing.
        val view = baseQuickAdapter.recyclerViewOrNull ?: return
        when (val manager = view.layoutManager ?: return) {
            is LinearLayoutManager -> {
                view.postDelayed(LinearAutoScroll(this, manager), 50L)
            }
            is StaggeredGridLayoutManager -> {
                view.postDelayed(StaggeredAutoScroll(manager, this), 50L)
            }
        }
    }


    /** 获取加载更多item的位置，有空布局时返回-1 */
    fun getLoadMoreItemCount(): Int {
        // Example: with hasHeaderLayout() true and 5 entries in data the footer index is 1 + 5 = 6;
        // it is -1 whenever hasEmptyView() is true.
        if (baseQuickAdapter.hasEmptyView()) return -1
        return 0 + (if (baseQuickAdapter.hasHeaderLayout()) 1 else 0) + baseQuickAdapter.data.size
    }

    fun showLoading() {
        //加载中 返回
        if (loadMoreStatus == LoadMoreStatus.Loading)
            // Repeat calls while already Loading end here, so each switch to Loading notifies and
            // posts only once.
            return
        loadMoreStatus = LoadMoreStatus.Loading
        //提示更新
        baseQuickAdapter.notifyItemChanged(getLoadMoreItemCount())
        baseQuickAdapter.recyclerViewOrNull?.apply {
            post(ShowLoadingRunnable(this@LoadMoreModule))
        }
    }
}
