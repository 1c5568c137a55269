/* Data binding of layout activity_about_us, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

abstract class ActivityAboutUsBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val tvVersion: TextView = v(R.id.tvVersion)
}

class ActivityAboutUsBindingImpl(c: DataBindingComponent?, root: View) : ActivityAboutUsBinding(c, root)
