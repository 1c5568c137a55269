/*
 * What LoadMoreModule posts: the checks run after autoScrollToLoadMore (the footer shows again
 * once the list is longer than the screen) and the footer refresh after showLoading.
 */
package app.adapter.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LinearAutoScroll(private val module: LoadMoreModule, private val manager: LinearLayoutManager) : Runnable {
    override fun run() {
        if (manager.findLastCompletelyVisibleItemPosition() + 1 != module.baseQuickAdapter.itemCount
            || manager.findFirstCompletelyVisibleItemPosition() != 0
        ) module.loadMoreVisible = true
    }
}

class StaggeredAutoScroll(private val manager: StaggeredGridLayoutManager, private val module: LoadMoreModule) : Runnable {
    override fun run() {
        val last = manager.findLastCompletelyVisibleItemPositions(IntArray(manager.spanCount)).maxOrNull() ?: -1
        if (last + 1 != module.baseQuickAdapter.itemCount) module.loadMoreVisible = true
    }
}

class ShowLoadingRunnable(private val module: LoadMoreModule) : Runnable {
    override fun run() {
        module.baseQuickAdapter.notifyItemChanged(module.getLoadMoreItemCount())
    }
}
