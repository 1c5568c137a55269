/* Data binding of layout dialog_tip, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

abstract class DialogTipBinding(c: Any?, root: View) : BaseBinding(c, root)

class DialogTipBindingImpl(c: DataBindingComponent?, root: View) : DialogTipBinding(c, root)
