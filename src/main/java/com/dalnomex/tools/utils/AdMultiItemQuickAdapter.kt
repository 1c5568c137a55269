/*
 * Keeps one ad row at a fixed index, adPosition, in a multi-type list and hands every other row to
 * the caller's itemInit with its index counted without the ad. setList puts the ad in when a whole
 * list is loaded. An observer registered on the adapter itself moves the ad back to adPosition
 * after rows are inserted or removed. convert maps positions back so callers never count the ad.
 */
package com.dalnomex.tools.utils

import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.tools.utils.AdItem
import com.dalnomex.tools.R

/**
 * 广告
 */
open class AdMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder>(
    @LayoutRes layoutId: Int,
    val adItemType: Int = 1,
    val adPosition: Int = 2,
    val adViewInit: (adView: FrameLayout) -> Unit,
    val itemInit: (
        adapter: AdMultiItemQuickAdapter<T, VH>,
        holder: VH,
        item: T,
        position: Int,
    ) -> Unit,
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    /**
     * Registers the caller's layout for type 0 and the ad layout for adItemType. It also
     * subscribes the observer to this adapter's own notifications.
     */
    init {
        addItemType(0, layoutId)
        addItemType(adItemType, R.layout.adview)
        registerAdapterDataObserver(AdMultiItemQuickAdapterObserver(this))
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val viewType = item.itemType
        // Ad rows only expose their FrameLayout container; what goes inside it is left to
        // adViewInit.
        if (viewType == adItemType) {
            val adView = holder.getView<FrameLayout>(R.id.adView)
            adViewInit.invoke(adView)
        } else {
            val position = holder.bindingAdapterPosition
            // Converts the adapter position to an index that skips the ad. For example, with
            // adPosition 2, position 3 becomes 2 and position 1 stays 1.
            val realPosition = if (position > adPosition) position - 1 else position
            itemInit.invoke(this, holder as VH, item as T, realPosition)
        }
    }

    override fun removeAt(position: Int) {
        var p = position
        // When asked for exactly adPosition and that index is above 0, the row before it is
        // removed instead. With adPosition 2, removeAt(2) removes index 1.
        if (position == adPosition) {
            if (p - 1 >= 0) {
                p--
            }
        }
        super.removeAt(p)
    }

    override fun setList(list: Collection<MultiItemEntity>?) {
        // Copies into a fresh list, so the caller's collection is never changed by the ad
        // insertion. A null list becomes empty.
        val dataList = arrayListOf<MultiItemEntity>()
        if (list != null) {
            dataList.addAll(list)
        }
        // An ad is added only if the list has at least adPosition items and holds no ad yet. With
        // adPosition 2, two items get the ad appended at index 2, while one item gets no ad.
        if (dataList.size >= adPosition) {
            val index = dataList.indexOfFirst { it.itemType == adItemType }
            if (index == -1) {
                dataList.add(adPosition, AdItem(adItemType))
            }
        }
        super.setList(dataList)
    }

    /**
     * 数据增删时让广告条目保持在 adPosition
     */
    class AdMultiItemQuickAdapterObserver(private val adapter: AdMultiItemQuickAdapter<*, *>) :
        RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // This local shadows adapter.adPosition: it is the ad's current index, or -1 when
            // there is no ad.
            val adPosition: Int = adapter.data.indexOfFirst { it.itemType == adapter.adItemType }
            if (positionStart <= adapter.adPosition) {
                if (adapter.data.size >= adapter.adPosition && adPosition == -1) {
                    // Writes to data directly and then notifies. The notified index is shifted by
                    // one when a header is shown, because the header sits ahead of data.
                    adapter.data.add(adapter.adPosition, AdItem(adapter.adItemType))
                    adapter.notifyItemInserted(adapter.adPosition + if (adapter.hasHeaderLayout()) 1 else 0)
                    adapter.compatibilityDataSizeChanged(1)
                } else if (adPosition != -1) {
                    // An ad that was already there has moved down by itemCount; move it back.
                    if (adapter.adPosition + itemCount < adapter.data.size) {
                        // Example: with adPosition 2, inserting 3 rows at 0 pushes the ad to index
                        // 5. Swapping index 5 with index 2 puts it back at 2.
                        val adItem = adapter.data[adapter.adPosition + itemCount]
                        adapter.data[itemCount + adapter.adPosition] = adapter.data[adapter.adPosition]
                        adapter.data[adapter.adPosition] = adItem
                    }
                }
            }
            // Rebinds every row from positionStart to the end, so convert recomputes the shifted
            // indices for itemInit.
            adapter.notifyItemRangeChanged(positionStart, adapter.data.size - positionStart)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            var adPosition: Int = adapter.data.indexOfFirst { it.itemType == adapter.adItemType }
            // The ad is dropped once data has no more rows than adPosition.
            if (adapter.data.size <= adapter.adPosition) {
                if (adPosition != -1) {
                    adapter.removeAt(adPosition)
                    adPosition = -1
                }
            }
            if (positionStart <= adapter.adPosition) {
                if (adPosition != -1 && adapter.adPosition - itemCount >= 0) {
                    // Example: with adPosition 2, removing 1 row at 0 pulls the ad up to index 1.
                    // Swapping index 1 with index 2 puts it back at 2.
                    val adItem = adapter.data[adapter.adPosition - itemCount]
                    adapter.data[adapter.adPosition - itemCount] = adapter.data[adapter.adPosition]
                    adapter.data[adapter.adPosition] = adItem
                    adapter.notifyItemRangeChanged(positionStart, adapter.data.size - positionStart)
                }
            }
        }
    }
}
