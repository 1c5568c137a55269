/*
 * Lists the documents found on external storage; a tap selects one (selectedPath, selectedDisplayName,
 * selectedName) and the print button hands it to DocumentPrintClickListener.
 */
package com.dorrorio.sgwysrf.ui

import android.os.Build
import android.os.Environment
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.DocumentPrintClickListener
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.adapter.DocumentAdapter
import com.dorrorio.sgwysrf.bean.DocumentBean
import com.dorrorio.sgwysrf.databinding.ActivityDocumentBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class DocumentActivity : MvvmActivity<ActivityDocumentBinding, BaseViewModel>() {
    @JvmField
    var selectedPath = ""
    @JvmField
    var selectedDisplayName = ""
    @JvmField
    var selectedName = ""

    override fun getLayoutId() = R.layout.activity_document

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        val root = Environment.getExternalStorageDirectory()
        val exts = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt")
        // pathStr is relative to the storage root: from API 30 the folder (the click joins the
        // name to it), below that the file itself.
        val list = root.walkTopDown().filter { it.isFile && it.extension.lowercase() in exts }.map {
            DocumentBean().apply {
                nameStr = it.name
                pathStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.parentFile!!.toRelativeString(root).let { p -> if (p.isEmpty()) p else "$p/" }
                } else it.toRelativeString(root)
                sizeStr = (it.length() / 1024).toString()
            }
        }.toMutableList<DocumentBean?>()
        val adapter = DocumentAdapter(this, list)
        adapter.onItemClick = { path, text, name ->
            val on = adapter.selectedPosition >= 0
            selectedPath = if (on) path ?: "" else ""
            selectedDisplayName = if (on) text ?: "" else ""
            selectedName = if (on) name ?: "" else ""
        }
        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewDataBinding.recyclerView.adapter = adapter
        mViewDataBinding.btnPrint.setOnClickListener(DocumentPrintClickListener(this))
    }
}
