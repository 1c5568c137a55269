/* Data binding of layout activity_skin, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.R

abstract class ActivitySkinBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val list: RecyclerView = v(R.id.list)
}

class ActivitySkinBindingImpl(c: DataBindingComponent?, root: View) : ActivitySkinBinding(c, root)
