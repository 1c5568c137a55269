/* Data binding of layout fragment_2, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.widget.TabStrip

/**
 * The tab strip and the pager are only looked up here, once, at construction. Nothing in the
 * binding ties them together or gives the two permission buttons listeners, so callers do both.
 */
abstract class Fragment2Binding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val myTabs: TabStrip = v(R.id.myTabs)
    @JvmField val viewPager: ViewPager = v(R.id.viewPager)
    @JvmField val btnStoragePermission: View = v(R.id.btnStoragePermission)
    @JvmField val btnAllFilesAccess: View = v(R.id.btnAllFilesAccess)
}

/**
 * setVariable accepts only variable id 1.
 */
class Fragment2BindingImpl(c: DataBindingComponent?, root: View) : Fragment2Binding(c, root)
