/* Data binding of layout activity_expression_list, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.dorrorio.sgwysrf.R

abstract class ActivityExpressionListBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val rv: RecyclerView = v(R.id.rv)
}

class ActivityExpressionListBindingImpl(c: DataBindingComponent?, root: View) : ActivityExpressionListBinding(c, root)
