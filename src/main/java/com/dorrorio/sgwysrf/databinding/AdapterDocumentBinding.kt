/* Data binding of layout adapter_document, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

abstract class AdapterDocumentBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val layoutItem: View = v(R.id.layoutItem)
    @JvmField val tvFormat: TextView = v(R.id.tvFormat)
    @JvmField val tvName: TextView = v(R.id.tvName)
    @JvmField val tvSize: TextView = v(R.id.tvSize)
}

class AdapterDocumentBindingImpl(c: DataBindingComponent?, root: View) : AdapterDocumentBinding(c, root)
