/* Data binding of layout activity_my_experssion, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.R

/**
 * btnDelete is typed TextView, so its label can be set through the binding, while btnSave and
 * btnManage are plain View. Each field is found once by id at construction.
 */
abstract class ActivityMyExperssionBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val btnManage: View = v(R.id.btnManage)
    @JvmField val recyclerView: RecyclerView = v(R.id.recyclerView)
    @JvmField val llBottom: View = v(R.id.llBottom)
    @JvmField val btnSave: View = v(R.id.btnSave)
    @JvmField val btnDelete: TextView = v(R.id.btnDelete)
}

/**
 * Adds nothing; setVariable accepts only id 1.
 */
class ActivityMyExperssionBindingImpl(c: DataBindingComponent?, root: View) : ActivityMyExperssionBinding(c, root)
