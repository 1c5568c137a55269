/* Data binding of layout dialog_trans_result, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogTransResultBinding(c: Any?, root: View) : BaseBinding(c, root)

class DialogTransResultBindingImpl(c: DataBindingComponent?, root: View) : DialogTransResultBinding(c, root)
