/*
 * Shows PreviewBean entries with a single-choice selection marker. Depending on type, each row
 * takes its image and title from the bean's own path and description, or from a fixed table of
 * drawable ids. The click handler keeps selectedPosition and the beans' selected flags in step,
 * then rebinds every row.
 */
package com.dorrorio.sgwysrf.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.PreviewBean
import com.dorrorio.sgwysrf.databinding.AdapterPreviewBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import com.bumptech.glide.Glide

class PreviewAdapter(
    val context: Context,
    private val previewList: List<PreviewBean?>,
    val type: Int
) : BaseRecycleAdapter(context as Activity, previewList) {
    /**
     * Starts at 0, so the first row is marked until another is tapped. The click handler reads
     * previewList at this index, so it must stay within the list.
     */
    var selectedPosition = 0

    val imageResIds = ArrayList<Int?>()

    public override fun getLayoutId(i: Int): Int {
        return R.layout.adapter_preview
    }

    public override fun onBindItem(binding: ViewDataBinding, o: Any?, i: Int) {
        val previewBinding = binding as AdapterPreviewBinding

        val previewBean = o as PreviewBean?

        Glide.with(context).asBitmap().load(previewList.get(i)).into(previewBinding.ivPreview)

        // With one preview or fewer the selection marker is hidden, since there is nothing to
        // choose between.
        if (previewList.size <= 1) {
            previewBinding.ivSelect.setVisibility(View.GONE)
        } else {
            previewBinding.ivSelect.setVisibility(View.VISIBLE)
        }
        previewBinding.ivSelect.setSelected(selectedPosition == i)

        // Type 1 uses the bean's path and description directly. Type 3 reads the path as a 0-based
        // index into imageResIds: "4" picks the fifth id and titles the row "模板5". Other types
        // leave the title unchanged.
        if (type == 1) {
            Glide.with(context).load(previewBean!!.getPathStr()!!).into(previewBinding.ivPreview)
            previewBinding.tvTitle.setText(previewBean.getDesStr())
        } else if (type == 3) {
            val resId = imageResIds.get(previewBean!!.getPathStr()!!.toInt())
            Glide.with(context).load(resId!!).into(previewBinding.ivPreview)
            previewBinding.tvTitle.setText("模板" + (previewBean.getPathStr()!!.toInt() + 1))
        }


        previewBinding.ivPreview.setOnClickListener {
            // Tapping the row that is already selected does nothing. Otherwise the old bean is
            // cleared, the new one is flagged, and a full rebind moves the marker.
            if (selectedPosition != i) {
                //修改选中状态
                previewList.get(selectedPosition)!!.setSelected(false)
                selectedPosition = i
                previewList.get(selectedPosition)!!.setSelected(true)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A fixed table of 28 drawable ids, read by the type 3 path value, so valid indices run from 0
     * to 27.
     */
    init {
        imageResIds.add(2131166387)
        imageResIds.add(2131166388)
        imageResIds.add(2131166389)
        imageResIds.add(2131166390)
        imageResIds.add(2131166391)
        imageResIds.add(2131166392)
        imageResIds.add(2131166393)
        imageResIds.add(2131166602)
        imageResIds.add(2131166603)
        imageResIds.add(2131166604)
        imageResIds.add(2131166605)
        imageResIds.add(2131166606)
        imageResIds.add(2131166607)
        imageResIds.add(2131166381)
        imageResIds.add(2131166382)
        imageResIds.add(2131166383)
        imageResIds.add(2131166384)
        imageResIds.add(2131166385)
        imageResIds.add(2131166386)
        imageResIds.add(2131166573)
        imageResIds.add(2131166574)
        imageResIds.add(2131166575)
        imageResIds.add(2131166576)
        imageResIds.add(2131166577)
        imageResIds.add(2131166578)
        imageResIds.add(2131166352)
        imageResIds.add(2131166353)
        imageResIds.add(2131166354)
    }
}
