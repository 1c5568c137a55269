/* Data binding of layout adapter_moban, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

abstract class AdapterMobanBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val ivMoban: ImageView = v(R.id.ivMoban)
}

class AdapterMobanBindingImpl(c: DataBindingComponent?, root: View) : AdapterMobanBinding(c, root)
