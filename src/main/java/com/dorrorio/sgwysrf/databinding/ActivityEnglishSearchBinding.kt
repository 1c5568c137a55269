/* Data binding of layout activity_english_search, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

abstract class ActivityEnglishSearchBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val editView: EditText = v(R.id.editView)
    @JvmField val iconSearch: View = v(R.id.iconSearch)
    @JvmField val ll1: View = v(R.id.ll1)
    /**
     * Five fields are typed TextView and the rest are plain View, so through this binding only
     * those five can take text.
     */
    @JvmField val tvWord: TextView = v(R.id.tvWord)
    @JvmField val iconCollect: View = v(R.id.iconCollect)
    @JvmField val ll2: View = v(R.id.ll2)
    @JvmField val tvPronEn: TextView = v(R.id.tvPronEn)
    @JvmField val iconVoice: View = v(R.id.iconVoice)
    @JvmField val llAmericaVoice: View = v(R.id.llAmericaVoice)
    @JvmField val tvPronAm: TextView = v(R.id.tvPronAm)
    @JvmField val tvMean: TextView = v(R.id.tvMean)
    @JvmField val tvExample: TextView = v(R.id.tvExample)
}

/**
 * Adds nothing; setVariable accepts only id 1.
 */
class ActivityEnglishSearchBindingImpl(c: DataBindingComponent?, root: View) : ActivityEnglishSearchBinding(c, root)
