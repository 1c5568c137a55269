/* Data binding of layout adapter_item_pager, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

abstract class AdapterItemPagerBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val ivGuide: ImageView = v(R.id.ivGuide)
    @JvmField val tvNext: TextView = v(R.id.tvNext)
}

class AdapterItemPagerBindingImpl(c: DataBindingComponent?, root: View) : AdapterItemPagerBinding(c, root)
