/* Data binding of layout fragment_home, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.R

abstract class FragmentHomeBinding(c: Any?, root: View) : BaseBinding(c, root, 3) {
    @JvmField val recyclerView: RecyclerView = v(R.id.recyclerView)
}

class FragmentHomeBindingImpl(c: DataBindingComponent?, root: View) : FragmentHomeBinding(c, root)
