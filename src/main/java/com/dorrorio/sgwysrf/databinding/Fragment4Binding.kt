/* Data binding of layout fragment_4, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class Fragment4Binding(c: Any?, root: View) : BaseBinding(c, root)

class Fragment4BindingImpl(c: DataBindingComponent?, root: View) : Fragment4Binding(c, root)
