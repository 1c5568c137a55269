/* Data binding of layout activity_guide, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.dorrorio.sgwysrf.R

abstract class ActivityGuideBinding(c: Any?, root: View) : BaseBinding(c, root, 2) {
    @JvmField val vp: ViewPager2 = v(R.id.vp)
}

class ActivityGuideBindingImpl(c: DataBindingComponent?, root: View) : ActivityGuideBinding(c, root)
