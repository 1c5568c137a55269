/* Data binding of layout fragment_3, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

/**
 * Each view is found by id once, at construction. adContainer is typed FrameLayout, so callers can
 * add views into it, while tvLanguage and tvHint are TextView, so their text can be set.
 */
abstract class Fragment3Binding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val tvLanguage: TextView = v(R.id.tvLanguage)
    @JvmField val btnTranslateSwitch: View = v(R.id.btnTranslateSwitch)
    @JvmField val tvHint: TextView = v(R.id.tvHint)
    @JvmField val btnRecord: View = v(R.id.btnRecord)
    @JvmField val btnHistory: View = v(R.id.btnHistory)
    @JvmField val btnEnglishSearch: View = v(R.id.btnEnglishSearch)
    @JvmField val btnMainTab: View = v(R.id.btnMainTab)
    @JvmField val adContainer: FrameLayout = v(R.id.adContainer)
}

/**
 * Adds nothing; setVariable accepts only variable id 1, the base default.
 */
class Fragment3BindingImpl(c: DataBindingComponent?, root: View) : Fragment3Binding(c, root)
