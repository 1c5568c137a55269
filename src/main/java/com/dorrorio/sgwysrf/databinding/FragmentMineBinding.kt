/* Data binding of layout fragment_mine, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

/**
 * Views are found once by id at construction. nativeAdContainer is a FrameLayout, so views can be
 * added to it, while tvFeedback, tvAbout and tvPrivacy are plain View, taking listeners but not
 * text.
 */
abstract class FragmentMineBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val ivLogo: ImageView = v(R.id.ivLogo)
    @JvmField val tvMine: View = v(R.id.tvMine)
    @JvmField val clCenter: View = v(R.id.clCenter)
    @JvmField val tvFeedback: View = v(R.id.tvFeedback)
    @JvmField val tvAbout: View = v(R.id.tvAbout)
    @JvmField val tvPrivacy: View = v(R.id.tvPrivacy)
    @JvmField val nativeAdContainer: FrameLayout = v(R.id.nativeAdContainer)
}

/**
 * Adds nothing; setVariable accepts only id 1.
 */
class FragmentMineBindingImpl(c: DataBindingComponent?, root: View) : FragmentMineBinding(c, root)
