/* Data binding of layout adapter_preview, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

abstract class AdapterPreviewBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val ivPreview: ImageView = v(R.id.ivPreview)
    @JvmField val ivSelect: ImageView = v(R.id.ivSelect)
    @JvmField val tvTitle: TextView = v(R.id.tvTitle)
}

class AdapterPreviewBindingImpl(c: DataBindingComponent?, root: View) : AdapterPreviewBinding(c, root)
