/* Data binding of layout activity_contact_us, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityContactUsBinding(c: Any?, root: View) : BaseBinding(c, root)

class ActivityContactUsBindingImpl(c: DataBindingComponent?, root: View) : ActivityContactUsBinding(c, root)
