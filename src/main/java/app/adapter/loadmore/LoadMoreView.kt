/*
 * The load-more footer's states and view: the adapter library's under the app's names.
 */
package app.adapter.loadmore

typealias LoadMoreStatus = com.chad.library.adapter.base.loadmore.LoadMoreStatus
typealias LoadMoreView = com.chad.library.adapter.base.loadmore.BaseLoadMoreView
