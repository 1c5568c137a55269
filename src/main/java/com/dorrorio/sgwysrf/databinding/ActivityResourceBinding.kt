/* Data binding of layout activity_resource, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.widget.TabStrip
import com.dorrorio.sgwysrf.widget.TitleBar

/**
 * myTabs and viewPager are separate fields, each found once by id. This binding does not connect
 * them, so any linking of the strip to the pager is left to the caller.
 */
abstract class ActivityResourceBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val titleBar: TitleBar = v(R.id.titleBar)
    @JvmField val myTabs: TabStrip = v(R.id.myTabs)
    @JvmField val viewPager: ViewPager = v(R.id.viewPager)
}

/**
 * Adds nothing; setVariable accepts only id 1.
 */
class ActivityResourceBindingImpl(c: DataBindingComponent?, root: View) : ActivityResourceBinding(c, root)
