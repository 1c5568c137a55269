/*
 * Shows a short preview of collected translations. It uses a list with an editor header, a
 * placeholder for the empty case, and at most the first three CollectManager items. The fragment
 * registers a change listener with CollectManager, and each change reloads the same three-item
 * slice. CollectAdapter draws two row types: type 0 for CollectTimeItem time labels and type 2 for
 * CollectItem source/translation pairs. Its check views show only when manageMode is true.
 */
package com.dorrorio.sgwysrf.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.CollectItem
import com.dorrorio.sgwysrf.bean.CollectTimeItem
import com.dorrorio.sgwysrf.databinding.FragmentListBinding
import app.home.media.CollectManager
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.tools.util.DimenUtils
import app.media.tools.CollectLongClickListener
import app.media.tools.CollectToggleClickListener
import app.media.tools.CopySourceClickListener
import app.media.tools.CopyTranslationClickListener
import app.media.tools.PerformClickListener
import app.media.tools.SpeechTranslateClickListener
import app.media.tools.TextTranslateClickListener

class Fragment4() : MvvmFragment<FragmentListBinding, BaseViewModel>() {
    override fun getLoadType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {

    }

    /**
     * Nullable because it is created in initView; the change listener reaches it through this
     * field with a safe call.
     */
    var adapter: CollectAdapter? = null


    override fun initView(view: View?) {
        mViewDataBinding!!.recyclerView.setLayoutManager(
            LinearLayoutManager(
                requireActivity()
            )
        )
        adapter = CollectAdapter()
        adapter!!.headerWithEmptyEnable = true
        // The header is inflated without a parent. Its four action views all get listeners built
        // with the same check view, so they act on one shared control.
        val headerView: View = View.inflate(requireActivity(), R.layout.header_collect_editor, null)
        val check = headerView.findViewById<View>(R.id.check)
        val close = headerView.findViewById<View>(R.id.close)
        val delete = headerView.findViewById<View>(R.id.delete)
        val textSpeech = headerView.findViewById<View>(R.id.textSpeech)
        val textTranslate = headerView.findViewById<View>(R.id.textTranslate)
        close.setOnClickListener(ManageClickListener(check))
        delete.setOnClickListener(DeleteClickListener(check))
        textSpeech.setOnClickListener(SpeechTranslateClickListener(check))
        textTranslate.setOnClickListener(TextTranslateClickListener(check))

        adapter!!.addHeaderView(headerView)

        // The adapter was assigned just above, so this branch always runs.
        if (adapter != null) {
            val emptyView = View.inflate(requireActivity(), R.layout.layout_empty, null)
            emptyView.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dp2px(300)
                )
            )
            val ivEmpty = emptyView.findViewById<ImageView>(R.id.imgEmpty)
            ivEmpty.setImageResource(R.drawable.icon_empty)
            val tvCenter = emptyView.findViewById<TextView>(R.id.tv)
            tvCenter.setText("暂无收藏")
            adapter!!.setEmptyView(emptyView)
        }
        mViewDataBinding!!.recyclerView.setAdapter(adapter)
        // take(3) shows at most three entries; with fewer it shows what exists, and with none the
        // empty view appears.
        adapter?.setList(CollectManager.collectItems.take(3))
        // 监听收藏变更
        CollectManager.changeListeners.add(collectChanged)
    }

    // Refreshes the list on each collection change while the view exists.
    private val collectChanged: () -> Unit = { adapter?.setList(CollectManager.collectItems.take(3)) }

    override fun onDestroyView() {
        CollectManager.changeListeners.remove(collectChanged)
        super.onDestroyView()
    }

    /**
     * manageMode is fixed at construction; the no-arg constructor gives false, which is how
     * initView builds it, so both check views stay GONE here.
     */
    class CollectAdapter(val manageMode: Boolean) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
            null
        ) {
        constructor() : this(false)

        /**
         * The type ids must match each item's itemType; CollectItem rows use 2 and CollectTimeItem
         * rows use 0.
         */
        init {
            addItemType(0, R.layout.item_collect_time)
            addItemType(2, R.layout.item_left_right)
        }

        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            if (item is CollectItem) {
                val tvLeftHead = holder.getView<TextView>(R.id.tvLeftHead)
                // Each head text joins two type fields with no separator.
                tvLeftHead.setText(item.srcType + item.srcType1)
                val tvLeftContent = holder.getView<TextView>(R.id.tvLeftContent)
                tvLeftContent.setText(item.src)
                val tvRightHead = holder.getView<TextView>(R.id.tvRightHead)
                tvRightHead.setText(item.transType + item.transType1)
                val tvRightContent = holder.getView<TextView>(R.id.tvRightContent)
                tvRightContent.setText(item.trans)

                val checkV1 = holder.getView<View>(R.id.checkV1)
                // Selection is recomputed on every bind from CollectManager.contains, so recycled
                // views never keep a stale check state.
                checkV1.isSelected = CollectManager.instance.contains(item)
                checkV1.visibility = if (manageMode) View.VISIBLE else View.GONE
                checkV1.setOnClickListener(
                    CollectToggleClickListener(
                        holder,
                item
            ) )

                // 选中
                val checkV2 = holder.getView<View>(R.id.checkV2)
                checkV2.isSelected = CollectManager.instance.contains(item)
                checkV2.visibility = if (manageMode) View.VISIBLE else View.GONE
                checkV2.setOnClickListener(PerformClickListener(holder))

                val ivLeftCopy = holder.getView<View>(R.id.ivLeftCopy)
                ivLeftCopy.setOnClickListener(CopySourceClickListener(item))

                val ivRightCopy = holder.getView<View>(R.id.ivRightCopy)
                ivRightCopy.setOnClickListener(CopyTranslationClickListener(item))

                // 在根视图上设置长按监听
                val root = holder.getView<View>(R.id.root)
                root.setOnLongClickListener(CollectLongClickListener(item, this))
            } else if (item is CollectTimeItem) {
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                tvTime.setText(item.showTime)
            }
        }

        companion object {
            const val defaultIndex = 0
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
