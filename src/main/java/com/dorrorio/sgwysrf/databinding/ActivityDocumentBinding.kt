/* Data binding of layout activity_document, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.R

abstract class ActivityDocumentBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val recyclerView: RecyclerView = v(R.id.recyclerView)
    @JvmField val btnPrint: View = v(R.id.btnPrint)
}

class ActivityDocumentBindingImpl(c: DataBindingComponent?, root: View) : ActivityDocumentBinding(c, root)
