/* Data binding of layout activity_app_size_set, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R
import com.jaygoo.widget.RangeSeekBar

abstract class ActivityAppSizeSetBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val sizeSeekBar: RangeSeekBar = v(R.id.sizeSeekBar)
    @JvmField val btnConfirm: View = v(R.id.btnConfirm)
}

class ActivityAppSizeSetBindingImpl(c: DataBindingComponent?, root: View) : ActivityAppSizeSetBinding(c, root)
