/* Data binding of layout activity_login_account, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class ActivityLoginAccountBinding(c: Any?, root: View) : BaseBinding(c, root)

class ActivityLoginAccountBindingImpl(c: DataBindingComponent?, root: View) : ActivityLoginAccountBinding(c, root)
