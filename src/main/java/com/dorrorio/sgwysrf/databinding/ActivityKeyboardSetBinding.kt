/* Data binding of layout activity_keyboard_set, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

/**
 * Views are found once by id when the binding is built. group1 and group2 are typed plain View, so
 * only View-level calls such as visibility reach them.
 */
abstract class ActivityKeyboardSetBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val ivLogo: ImageView = v(R.id.ivLogo)
    @JvmField val group1: View = v(R.id.group1)
    @JvmField val btnSettings: View = v(R.id.btnSettings)
    @JvmField val group2: View = v(R.id.group2)
    @JvmField val btnPicker: View = v(R.id.btnPicker)
}

/**
 * Adds nothing; setVariable accepts only id 1.
 */
class ActivityKeyboardSetBindingImpl(c: DataBindingComponent?, root: View) : ActivityKeyboardSetBinding(c, root)
