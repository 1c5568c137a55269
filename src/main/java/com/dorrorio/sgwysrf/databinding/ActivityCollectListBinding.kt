/* Data binding of layout activity_collect_list, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.widget.TitleBar

/**
 * Each field is looked up once by id while the binding is built, after BaseBinding's init has run,
 * so it holds those view instances for its lifetime.
 */
abstract class ActivityCollectListBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val titleBar: TitleBar = v(R.id.titleBar)
    @JvmField val countText: TextView = v(R.id.countText)
    @JvmField val listView: RecyclerView = v(R.id.listView)
    @JvmField val btnDelAll: View = v(R.id.btnDelAll)
}

/**
 * Adds nothing to the base, so setVariable accepts only variable id 1.
 */
class ActivityCollectListBindingImpl(c: DataBindingComponent?, root: View) : ActivityCollectListBinding(c, root)
