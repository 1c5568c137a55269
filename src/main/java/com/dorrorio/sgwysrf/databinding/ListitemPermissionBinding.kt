/* Data binding of layout listitem_permission, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ListitemPermissionBinding(c: Any?, root: View) : BaseBinding(c, root)

class ListitemPermissionBindingImpl(c: DataBindingComponent?, root: View) : ListitemPermissionBinding(c, root)
