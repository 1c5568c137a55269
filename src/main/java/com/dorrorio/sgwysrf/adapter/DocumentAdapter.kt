/*
 * Binds DocumentBean rows into the adapter_document layout, showing each document's name,
 * extension and size. The row whose index equals selectedPosition is marked selected. Each row's
 * click listener gets the adapter, the row's selection state at bind time, its position, its bean
 * and its binding.
 */
package com.dorrorio.sgwysrf.adapter

import android.app.Activity
import android.content.Context
import androidx.databinding.ViewDataBinding
import app.ui.adapter.DocumentClickListener
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.DocumentBean
import com.dorrorio.sgwysrf.databinding.AdapterDocumentBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter

/**
 * The context must be an Activity, because it is cast to one for the base adapter.
 */
class DocumentAdapter(val context: Context, private val documentList: MutableList<DocumentBean?>) :
    BaseRecycleAdapter(context as Activity, documentList) {
    var onItemClick: ((pathStr: String?, nameStr: String?, fileName: String?) -> Unit)? = null

    /**
     * -1 matches no row, so nothing starts highlighted.
     */
    var selectedPosition = -1

    public override fun getLayoutId(i: Int): Int {
        return R.layout.adapter_document
    }

    public override fun onBindItem(binding: ViewDataBinding, o: Any?, i: Int) {
        val documentBinding = binding as AdapterDocumentBinding

        val documentBean = o as DocumentBean

        documentBinding.tvName.setText(documentBean.getNameStr())
        //截取文件格式
        val documentName = documentBean.getNameStr()
        var split: List<String>? = null
        if (documentName != null) {
            // The format shown is the text after the last dot: "report.v2.pdf" shows "pdf". A name
            // with no dot splits into a one-element list, so the whole name is shown.
            split = documentName.split(".")
        }
        if (split != null && !split.isEmpty()) {
            documentBinding.tvFormat.setText(split.get(split.size - 1)) //文件格式
        } else {
            documentBinding.tvFormat.setText("")
        }

        //大小
        if (documentBean.getSizeStr() == null || documentBean.getSizeStr()!!.isEmpty()) {
            documentBinding.tvSize.setText("")
        } else {
            documentBinding.tvSize.setText(documentBean.getSizeStr() + "kb")
        }

        //控制选中问题
        val sel = (i == selectedPosition)
        documentBinding.layoutItem.setSelected(sel)

        //点击事件
        documentBinding.layoutItem.setOnClickListener(
            DocumentClickListener(
                this,
                sel,
                i,
                documentBean,
                documentBinding
            )
        )
    }
}
