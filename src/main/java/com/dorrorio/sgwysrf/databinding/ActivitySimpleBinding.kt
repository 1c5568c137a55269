/* Data binding of layout activity_simple, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivitySimpleBinding(c: Any?, root: View) : BaseBinding(c, root)

class ActivitySimpleBindingImpl(c: DataBindingComponent?, root: View) : ActivitySimpleBinding(c, root)
