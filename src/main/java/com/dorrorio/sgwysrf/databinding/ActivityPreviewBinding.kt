/* Data binding of layout activity_preview, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.ui.PreviewViewModel
import com.github.barteksc.pdfviewer.PDFView

abstract class ActivityPreviewBinding(c: Any?, root: View) : BaseBinding(c, root, 5) {
    @JvmField val layoutPageTip: View = v(R.id.layoutPageTip)
    @JvmField val recyclerView: RecyclerView = v(R.id.recyclerView)
    @JvmField val pdfLayout: View = v(R.id.pdfLayout)
    @JvmField val tvDesc: TextView = v(R.id.tvDesc)
    @JvmField val pdfView: PDFView = v(R.id.pdfView)
}

class ActivityPreviewBindingImpl(c: DataBindingComponent?, root: View) : ActivityPreviewBinding(c, root) {
    /**
     * Any id but 5 returns false. For id 5, a value that is not a PreviewViewModel, null included,
     * returns true with nothing wired. Example: setVariable(1, vm) returns false, while
     * setVariable(5, vm) returns true and makes each btnPrint click run vm.loader.execute().
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 5) return false
        val vm = value as? PreviewViewModel ?: return true
        // btnPrint is looked up on each call rather than kept as a field, and a second call
        // replaces the earlier listener.
        root.findViewById<View>(R.id.btnPrint).setOnClickListener { vm.loader.execute() }
        return true
    }
}
