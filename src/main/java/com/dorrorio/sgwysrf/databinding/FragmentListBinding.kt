/* Data binding of layout fragment_list, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.R

abstract class FragmentListBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val recyclerView: RecyclerView = v(R.id.recyclerView)
}

class FragmentListBindingImpl(c: DataBindingComponent?, root: View) : FragmentListBinding(c, root)
