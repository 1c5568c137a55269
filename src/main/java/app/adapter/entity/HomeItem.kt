/*
 * A row of the app's multi-type lists: the adapter library's MultiItemEntity under the app's name.
 */
package app.adapter.entity

typealias HomeItem = com.chad.library.adapter.base.entity.MultiItemEntity
