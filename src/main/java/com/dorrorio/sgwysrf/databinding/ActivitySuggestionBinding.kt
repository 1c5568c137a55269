/* Data binding of layout activity_suggestion, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.widget.TitleBar

abstract class ActivitySuggestionBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val titleBar: TitleBar = v(R.id.titleBar)
    @JvmField val etContent: EditText = v(R.id.etContent)
    @JvmField val btnSubmit: View = v(R.id.btnSubmit)
}

class ActivitySuggestionBindingImpl(c: DataBindingComponent?, root: View) : ActivitySuggestionBinding(c, root)
