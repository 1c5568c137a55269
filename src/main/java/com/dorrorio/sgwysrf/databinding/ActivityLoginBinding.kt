/* Data binding of layout activity_login, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

abstract class ActivityLoginBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val btnLogin: View = v(R.id.btnLogin)
}

class ActivityLoginBindingImpl(c: DataBindingComponent?, root: View) : ActivityLoginBinding(c, root)
